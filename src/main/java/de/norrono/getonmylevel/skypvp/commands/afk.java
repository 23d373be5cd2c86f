/*
 * Handles /afk. A player with skypvp.afk or skypvp.* is added to Data.afk and the whole server is
 * told by broadcast. Senders without permission and non-players get no reply.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class afk implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        Player p = sender instanceof Player ? (Player) sender : null;
        if (sender instanceof Player) {
            if (cmd.getName().equalsIgnoreCase("afk")) {
                if (p.hasPermission("skypvp.afk") || p.hasPermission("skypvp.*")) {
                    // The command only adds; nothing in this class removes a player from Data.afk.
                    Data.afk.add(p);
                    Bukkit.broadcastMessage(Data.getPrefix() + "Der Spieler §e" + p.getName() + " §7ist nun §e§lAFK");


                }
            }
        }
        return false;
    }
}
