/*
 * Takes a named online player out of the shared Data.singlefreeze collection, for holders of
 * skypvp.freeze or skypvp.*, and tells both players.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

@SuppressWarnings("ALL")
public class unfreeze implements CommandExecutor, Listener {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = sender instanceof Player ? (Player) sender : null;

        if(sender instanceof Player) {
            if(cmd.getName().equalsIgnoreCase("unfreeze")) {
                if(p.hasPermission("skypvp.freeze") || p.hasPermission("skypvp.*")) {
                    if(args.length == 0) {
                        p.sendMessage(Data.getPrefix() + "Nutze: §e/unfreeze <Spieler>");
                        return true;
                    }
                    // Only exactly one argument is handled; two or more end without any reply.
                    if(args.length == 1) {
                        Player t = Bukkit.getPlayer(args[0]);
                        if(t != null) {
                            // The removal runs whether or not the player was in the collection,
                            // and both confirmation messages are sent either way.
                            Data.singlefreeze.remove(t);
                            t.sendMessage(Data.getPrefix() + "Du wurdest §eentfreezt!");
                            p.sendMessage(Data.getPrefix() + "Du hast §e" + t.getName() + " §7erfolgreich entfreezt!");
                        } else {
                            p.sendMessage(Data.getPrefix() + "Der Spieler §e" + args[0] + " §7ist nicht Online!");
                        }
                    }
                }
            }
        }
        // The no-permission and non-player cases also end here, with no message.
        return true;
    }
}
