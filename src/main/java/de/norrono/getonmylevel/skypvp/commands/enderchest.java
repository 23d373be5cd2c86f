/*
 * Handles /enderchest and /ec by opening the sender's own ender chest for players with
 * skypvp.enderchest, skypvp.ec or skypvp.*. The console and players without permission get
 * nothing.
 */
package de.norrono.getonmylevel.skypvp.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class enderchest implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
       Player p = sender instanceof Player ? (Player) sender : null;
        if (sender instanceof Player) {
            if (cmd.getName().equalsIgnoreCase("enderchest") || cmd.getName().equalsIgnoreCase("ec")) {
                if (p.hasPermission("skypvp.enderchest") || p.hasPermission("skypvp.ec") || p.hasPermission("skypvp.*")) {
                    p.openInventory(p.getEnderChest());
                }
            }
        }
        return false;
    }
}
