/*
 * Handles /bypass <kit> for a player with skypvp.bypass or skypvp.*. The player names one of Vip,
 * God, YouTuber or Legende, the matching newkits method is called with that player, and a
 * confirmation follows. With no argument the usage line is sent. An unknown name gets no reply,
 * and arguments after the first are ignored.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.kits.newkits;
import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class bypass implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Player p = sender instanceof Player ? (Player) sender : null;
        if (sender instanceof Player){
            if (cmd.getName().equalsIgnoreCase("bypass")) {
                if (p.hasPermission("skypvp.bypass") || p.hasPermission("skypvp.*")) {

                    // Checked first because the branches below read args[0], which needs at least
                    // one argument.
                    if(args.length == 0) {
                        p.sendMessage(Data.getPrefix() + "Nutze: §e/Bypass <Vip, God, YouTuber, Legende>");
                        return true;
                    }
                    // The name is matched ignoring case, so "vip" and "VIP" both pick the Vip
                    // branch.
                    if(args[0].equalsIgnoreCase("Vip")){
                        newkits.Vip(p);
                        p.sendMessage(Data.getPrefix() + "Du hast das §eVip §7kit erfolgreich erhalten!");
                    } else if(args[0].equalsIgnoreCase("God")){
                        newkits.God(p);
                        p.sendMessage(Data.getPrefix() + "Du hast das §eGod §7kit erfolgreich erhalten!");

                    } else if(args[0].equalsIgnoreCase("YouTuber")){
                        newkits.YouTuber(p);
                        p.sendMessage(Data.getPrefix() + "Du hast das §eYouTuber §7kit erfolgreich erhalten!");

                    } else if(args[0].equalsIgnoreCase("Legende")){
                        newkits.Legende(p);
                        p.sendMessage(Data.getPrefix() + "Du hast das §eLegende §7kit erfolgreich erhalten!");

                    }

                }
            }

        }
        return false;
    }
}
