/*
 * Handles /broadcast for players with skypvp.broadcast, skypvp.bc or skypvp.*. It joins the
 * arguments into one message, turns & color codes into § codes and broadcasts the result with the
 * plugin prefix to everyone.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class broadcast implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        Player p = sender instanceof Player ? (Player) sender : null;
        if (sender instanceof Player) {
            if (cmd.getName().equalsIgnoreCase("broadcast")) {
                if (p.hasPermission("skypvp.broadcast") || p.hasPermission("skypvp.bc") || p.hasPermission("skypvp.*")) {

                    if(args.length == 0) {
                        p.sendMessage(Data.getPrefix() + "Nutze: §e/broadcast <Nachricht>");
                        return true;
                    }
                    String msg = "";

                    // Each word is followed by a space. For example, args {"Hallo", "&cWelt"}
                    // gives "Hallo &cWelt " and, after translation, "Hallo §cWelt ".
                    for(int i=0; i<args.length; i++)
                        msg = msg + args[i] + " ";

                    msg = ChatColor.translateAlternateColorCodes('&', msg);

                    Bukkit.broadcastMessage(Data.getPrefix()+ msg);

                }
            }
        }
        return true;
    }
}
