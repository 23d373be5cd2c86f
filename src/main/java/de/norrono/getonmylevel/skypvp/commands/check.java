/*
 * Handles /check <Spieler> by printing an online player's ping, address, ban state, mute state and
 * freeze state. The console and player branches print the same report. Players also need
 * skypvp.check or skypvp.*, while the console path skips both that check and the command-name
 * check.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class check implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        if(sender instanceof ConsoleCommandSender){
            // Zero arguments give the usage line and exactly one looks the player up. Two or more
            // fall through to the usage line at the end.
            if(args.length == 0) {
                sender.sendMessage(Data.getPrefix() + "Nutze: §e/check <Spieler>");
                return true;
            }
            else if (args.length == 1) {
                // Bukkit.getPlayer only finds online players and may match a name prefix. A null
                // result means no match.
                Player t = Bukkit.getPlayer(args[0]);
                if (t != null) {
                    sender.sendMessage("");
                    sender.sendMessage(Data.getPrefix() + "Check von §e" + t.getName());
                    // The cast to CraftPlayer reaches the server's own player object to read its
                    // ping field. This ties the line to the v1_8_R3 implementation imported above.
                    sender.sendMessage("§8» §7Ping: " + ((CraftPlayer)t).getHandle().ping + "ms");
                    sender.sendMessage("§8» §7Ip: " + t.getAddress());
                    if(t.isBanned()){
                        sender.sendMessage("§8» §7Der Spieler ist §cgebannt");
                    } else {
                        sender.sendMessage("§8» §7Der Spieler ist §anicht §cgebannt");
                    }
                    // Data.muted is checked with the name string, while Data.freeze below is
                    // checked with the Player itself. Each collection must be filled with that
                    // same kind of key.
                    if(Data.muted.contains(t.getName())){
                        sender.sendMessage("§8» §7Der Spieler ist §cgemuted!");
                    } else {
                        sender.sendMessage("§8» §7Der Spieler ist §anicht §cgemuted");
                    }

                    if(Data.freeze.contains(t)){
                        sender.sendMessage("§8» §7Der Spieler ist §cgefreezed!");
                    } else {
                        sender.sendMessage("§8» §7Der Spieler ist §anicht §cgefreezed!");
                    }
                } else {
                    sender.sendMessage(Data.getPrefix() + "Der Spieler ist nicht Online!");
                }
                // In the console branch this blank line follows both the report and the not-online
                // message. The player branch sends its closing blank line only after a found
                // report.
                sender.sendMessage("");
        } else {
            sender.sendMessage(Data.getPrefix() + "Nutze: §e/check <Spieler>");
        }

    } else if (sender instanceof Player) {
            Player p = (Player) sender;
         // From here the player branch repeats the console logic with p as the receiver, so any
         // change to the report is needed in both places.
         if(cmd.getName().equalsIgnoreCase("check")) {
             if (p.hasPermission("skypvp.check") || p.hasPermission("skypvp.*")) {

                 if(args.length == 0) {
                     p.sendMessage(Data.getPrefix() + "Nutze: §e/check <Spieler>");
                     return true;
                 }
                 else if (args.length == 1) {
                     Player t = Bukkit.getPlayer(args[0]);
                     if (t != null) {
                         p.sendMessage("");
                         p.sendMessage(Data.getPrefix() + "Check von §e" + t.getName());
                         p.sendMessage("§8» §7Ping: " + ((CraftPlayer)t).getHandle().ping + "ms");
                         p.sendMessage("§8» §7IP: " + t.getAddress());
                         if(t.isBanned()){
                             p.sendMessage("§8» §7Der Spieler ist §cgebannt");
                         } else {
                             p.sendMessage("§8» §7Der Spieler ist §anicht §cgebannt");
                         }
                         if(Data.muted.contains(t.getName())){
                             p.sendMessage("§8» §7Der Spieler ist §cgemuted!");
                         } else {
                             p.sendMessage("§8» §7Der Spieler ist §anicht §cgemuted");
                         }

                         if(Data.freeze.contains(t)){
                             p.sendMessage("§8» §7Der Spieler ist §cgefreezed!");
                         } else {
                             p.sendMessage("§8» §7Der Spieler ist §anicht §cgefreezed!");
                         }
                         p.sendMessage("");
                     } else {
                         p.sendMessage(Data.getPrefix() + "Der Spieler ist nicht Online!");
                     }
                 } else {
                     p.sendMessage(Data.getPrefix() + "Nutze: §e/check <Spieler>");
                 }
             }
            }
        }
        return false;
    }
}
