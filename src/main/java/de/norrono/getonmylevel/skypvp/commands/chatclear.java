/*
 * Passes a clear request to API.ChatClear with the value 100 and the name of whoever asked. The
 * console is named as "§7der §cKonsole" and needs no permission or command-name check. A player
 * needs /chatclear or /cc and one of skypvp.chatclear, skypvp.cc or skypvp.*.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.API;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class chatclear implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender instanceof ConsoleCommandSender) {
            API.ChatClear(100, "§7der §cKonsole");
        } else if (sender instanceof Player) {
            Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("chatclear") || cmd.getName().equalsIgnoreCase("cc")) {
                if (p.hasPermission("skypvp.chatclear") || p.hasPermission("skypvp.cc") || p.hasPermission("skypvp.*")) {
                    API.ChatClear(100, p.getName());
                }
            }
        }
        return true;
    }
}
