/*
 * Hands the sending player to Spawn.setSkyPvP to set the join location, for players holding
 * skypvp.setspawn or skypvp.*. It then confirms with a level-up sound and a chat line.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;
import de.norrono.getonmylevel.skypvp.utils.Spawn;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("Duplicates")
public class setjoinlocation implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = sender instanceof Player ? (Player) sender : null;

        if(sender instanceof Player) {
            if(cmd.getName().equalsIgnoreCase("setjoinlocation")) {
                // Without either permission the command ends silently, with no message.
                if(p.hasPermission("skypvp.setspawn") || p.hasPermission("skypvp.*")) {
                    Spawn.setSkyPvP(p);
                    // The sound plays at the player's own location with volume 10 and pitch 10.
                    p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
                    p.sendMessage(Data.getPrefix() + "Du hast erfolgreich die §eJoinLocation §7gesetzt!");
                }
            }
        }
        return true;
    }
}
