/*
 * Gives the sender a player head showing the skin of the named player, for holders of skypvp.skull
 * or skypvp.*.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

@SuppressWarnings("ALL")
public class skull implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = sender instanceof Player ? (Player) sender : null;

        if(sender instanceof Player) {
            if(cmd.getName().equalsIgnoreCase("skull")) {
                if(p.hasPermission("skypvp.skull") || p.hasPermission("skypvp.*")) {
                    if(args.length == 1) {
                        // Data value 3 of SKULL_ITEM selects the player-head variant, the one that
                        // shows the owner set below.
                        ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
                        SkullMeta m = (SkullMeta) skull.getItemMeta();
                        // The owner comes straight from the argument. The changed meta only takes
                        // effect once it is written back with setItemMeta.
                        m.setOwner(args[0]);
                        skull.setItemMeta(m);
                        p.getInventory().addItem(skull);
                        p.sendMessage(Data.getPrefix() + "Du hast erfolreich denn Kopf von §a" + args[0] + " §7bekommen!");
                    } else {
                        // Wrong argument counts get this usage line; players without permission
                        // get nothing at all.
                        p.sendMessage(Data.getPrefix() + "Nutze: §a/skull <spielername>");
                    }
                }
            }
        }
        return true;
    }
}
