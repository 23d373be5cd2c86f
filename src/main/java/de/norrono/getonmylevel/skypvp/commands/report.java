/*
 * Announces a player report to the whole server. The sender names a target and a one-word reason,
 * and the result is broadcast as a framed block that includes the target's current ping. The ping
 * is read through the CraftBukkit v1_8_R3 player handle, so this class depends on that server
 * implementation.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class report implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = sender instanceof Player ? (Player) sender : null;

        if(sender instanceof Player) {
            if(cmd.getName().equalsIgnoreCase("report")) {
                // Zero or one argument both produce the usage line and stop here.
                if(args.length == 0) {
                    p.sendMessage(Data.getPrefix() + "Nutze: §e/report <Spieler> <Grund>");
                    return true;
                }
                if(args.length == 1) {
                    p.sendMessage(Data.getPrefix() + "Nutze: §e/report <Spieler> <Grund>");
                    return true;
                }
                // A report is broadcast only with exactly two arguments, so the reason is the
                // single word args[1].
                if(args.length == 2) {
                    Player t = Bukkit.getPlayer(args[0]);
                    // The self-check comes first. An offline target is null, which still differs
                    // from the sender, so it falls through to the "not online" reply.
                    if(t != p) {
                        if(t != null) {
                            // Empty broadcast lines above and below separate the report block from
                            // the surrounding chat.
                            Bukkit.broadcastMessage("");
                            Bukkit.broadcastMessage(Data.getPrefix() + "§cReport");
                            Bukkit.broadcastMessage("§8» §e" + t.getName() + " §7wurde von §e" + p.getName() + " §7Reportet!");
                            Bukkit.broadcastMessage("§8» §eGrund §7des Reports: §4§l" + args[1]);
                            // Casting to CraftPlayer exposes the underlying server player, whose
                            // ping field is printed with an ms suffix.
                            Bukkit.broadcastMessage("§8» §7Der Ping von §e" + t.getName() + " " + ((CraftPlayer) t).getHandle().ping + " ms");
                            Bukkit.broadcastMessage(Data.getPrefix() + "§cReport");
                            Bukkit.broadcastMessage("");
                        } else {
                            p.sendMessage(Data.getPrefix() + "Der Spieler §e" + args[0] + " §7ist nicht Online!");
                        }
                    } else {
                        p.sendMessage(Data.getPrefix() + "Du kannst dich nicht §eselber §7reporten!");
                    }
                }
            }
        }
        return true;
    }
}
