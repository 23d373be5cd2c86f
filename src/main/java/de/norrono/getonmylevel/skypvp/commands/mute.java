/*
 * Toggles whether an online player's name is in the shared Data.muted collection. The console can
 * do this without a permission check; players need skypvp.mute or skypvp.*. Both branches take the
 * same steps: check for exactly one argument, look up the online player, refuse self-targets, then
 * add or remove the name and tell both sides. Senders that are neither console nor player get no
 * reply.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("Duplicates")
public class mute implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console senders skip the permission check entirely and reach the argument check
        // directly.
        if(sender instanceof ConsoleCommandSender) {
            if (args.length != 1) {
                sender.sendMessage(Data.getPrefix() + "Nutze: §e/mute <Spieler>");
            } else {
                Player t = Bukkit.getPlayer(args[0]);
                if (t != null) {
                    if (t != sender) {
                        // Mutes are keyed by player name, so this is a toggle per name: a name
                        // already present is removed (unmute), otherwise it is added (mute).
                        if (Data.muted.contains(t.getName())) {
                            Data.muted.remove(t.getName());
                            sender.sendMessage(Data.getPrefix() + "Du hast §e" + t.getName() + " §7entmutet!");
                            t.sendMessage(Data.getPrefix() + "Du wurdest §eentmutet!");
                        } else {
                            Data.muted.add(t.getName());
                            sender.sendMessage(Data.getPrefix() + "Du hast §e" + t.getName() + " §7gemutet!");
                            t.sendMessage(Data.getPrefix() + "Du wurdest §egemutet!");
                        }
                    } else {
                        sender.sendMessage(Data.getPrefix() + "Du kannst dich nicht §eselber §7muten!");
                    }
                } else {
                    sender.sendMessage(Data.getPrefix() + "Der Spieler §e" + args[0] + " §7ist nicht Online!");
                }
            }
        } else if (sender instanceof Player) {
            Player p = (Player) sender;

            if(cmd.getName().equalsIgnoreCase("mute")) {
                // Either permission is enough; a player with neither only gets the no-permission
                // message.
                if(!p.hasPermission("skypvp.mute") && !p.hasPermission("skypvp.*")) {
                    p.sendMessage(Data.getNoPermissions());
                } else {
                    if(args.length != 1) {
                        p.sendMessage(Data.getPrefix() + "Nutze: §e/mute <Spieler>");
                    } else {
                        // Bukkit.getPlayer returns null for players who are not online, which
                        // leads to the "not online" reply.
                        Player t = Bukkit.getPlayer(args[0]);
                        if(t != null) {
                            if(t != p) {
                                if(Data.muted.contains(t.getName())) {
                                    Data.muted.remove(t.getName());
                                    p.sendMessage(Data.getPrefix() + "Du hast §e" + t.getName() + " §7entmutet!");
                                    t.sendMessage(Data.getPrefix() + "Du wurdest §eentmutet!");
                                } else {
                                    Data.muted.add(t.getName());
                                    p.sendMessage(Data.getPrefix() + "Du hast §e" + t.getName() + " §7gemutet!");
                                    t.sendMessage(Data.getPrefix() + "Du wurdest §egemutet!");
                                }
                            } else {
                                p.sendMessage(Data.getPrefix() + "Du kannst dich nicht §eselber §7muten!");
                            }
                        } else {
                            p.sendMessage(Data.getPrefix() + "Der Spieler §e" + args[0] + " §7ist nicht Online!");
                        }
                    }
                }
            }
        }

        // Every path returns true, so Bukkit never adds its own usage text; wrong argument counts
        // get the usage line sent explicitly above.
        return true;
    }
}
