/*
 * Handles /clearlag for players with skypvp.clearlag or skypvp.*. It removes every dropped item,
 * animal and monster in the world named skypvp and then announces this to the server.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;

public class clearlag implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
         Player p = sender instanceof Player ? (Player) sender : null;
         if (sender instanceof Player){
             if(cmd.getName().equalsIgnoreCase("clearlag")) {
                 if (p.hasPermission("skypvp.clearlag") || p.hasPermission("skypvp.*")){
                     // A world named skypvp must be loaded, because getWorld returns null for an
                     // unknown name. Entities in other worlds are left alone.
                     for (Entity entity : Bukkit.getServer().getWorld("skypvp").getEntities()) {
                         // Players and any entity that is not an Item, Animals or Monster are left
                         // in place.
                         if(entity instanceof Item || entity instanceof Animals || entity instanceof Monster) {
                             entity.remove();
                         }
                     }
                     Bukkit.broadcastMessage(Data.getPrefix() + "Die am §eBodenliegende §7Items wurden gecleart!");
                 }
             }
         }
        return false;
    }
}
