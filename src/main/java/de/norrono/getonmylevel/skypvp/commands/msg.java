/*
 * Relays a private message from one player to another online player and echoes it to both with
 * arrow-formatted lines. The message words are collected into the shared msg field and then
 * cleared, so each call starts from an empty string.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("Duplicates")
public class msg implements CommandExecutor {

    /**
     * Holds the joined message words between the loop and the two sendMessage calls. It is reset
     * to "" after sending, so words never carry over into the next call.
     */
    String msg = "";

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = sender instanceof Player ? (Player) sender : null;

        if(sender instanceof Player) {
            if(cmd.getName().equalsIgnoreCase("msg")) {
                if(args.length >= 2) {
                    Player t = Bukkit.getPlayer(args[0]);
                    if(t != null) {
                        if(t != p) {
                            // Joins every argument after the target name, each followed by a
                            // space. For example, args {name, "hi", "there"} gives "hi there ".
                            for(int i = 1; i < args.length; i++) {
                                msg = msg + args[i] + " ";
                            }
                            p.sendMessage(Data.getPrefix() + "§cIch §8» §a" + t.getName() + " §8» §a" + msg);
                            t.sendMessage(Data.getPrefix() + "§c" + p.getName() + " §8» §aMir §8» §a" + msg);
                            msg = "";
                        } else {
                            p.sendMessage(Data.getPrefix() + "Du kannst keine §eNachricht §7an dich selber schreiben!");
                            // Returning false makes Bukkit also show the command's registered
                            // usage text after this error line.
                            return false;
                        }
                    } else {
                        p.sendMessage(Data.getPrefix() + "Der Spieler §e" + args[0] + " §7ist nicht Online!");
                    }
                } else {
                    p.sendMessage(Data.getPrefix() + "Nutze: §e/msg <Spieler> <Nachricht>");
                }
            }
        }
        // Returning true keeps Bukkit from also sending the usage text registered for the command.
        return true;
    }
}
