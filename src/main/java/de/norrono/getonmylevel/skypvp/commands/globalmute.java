/*
 * Keeps one server-wide chat mute flag. The command turns it on or off, or toggles it, and
 * broadcasts the change; the chat handler cancels messages from non-exempt players while it is on.
 * The flag is static, so every instance shares it; it starts off and resets on restart.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class globalmute implements CommandExecutor, Listener {
    private static boolean globalmute = false;


    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {


        // Only permissions are checked, so the console can run this too; without permission
        // nothing happens, and the method still returns true.
        if (sender.hasPermission("skypvp.globalmute") || sender.hasPermission("skypvp.*")) {


            if (args.length == 0) {

                // With no argument the flag flips, so on becomes off and off becomes on.
                if (globalmute) {
                    deactivateGlobalMute();
                } else {
                    activateGlobalMute();
                }


            } else if (args.length == 1) {

                if (args[0].equalsIgnoreCase("an")) {
                    activateGlobalMute();
                } else if (args[0].equalsIgnoreCase("aus")) {
                    deactivateGlobalMute();
                } else {
                    sendHelp(sender);
                }

            } else {
                sendHelp(sender);
            }


        }

        return true;
    }


    /**
     * Turning the mute on announces that the global chat was deactivated, and turning it off
     * announces that it was activated.
     */
    private void activateGlobalMute() {
        globalmute = true;
        Bukkit.broadcastMessage(Data.getPrefix() + "Der §eGlobale Chat §7wurde deaktiviert!");

    }


    private void deactivateGlobalMute() {
        globalmute = false;
        Bukkit.broadcastMessage(Data.getPrefix() + "Der §eGlobale Chat §7wurde aktiviert!");
    }


    /**
     * Sent for an unknown argument or for more than one argument.
     */
    private void sendHelp(CommandSender sender) {
        sender.sendMessage(Data.getPrefix() + "§e/Globalmute");
        sender.sendMessage(Data.getPrefix() + "/§eGlobalmute <an, aus>");
    }


    /**
     * A message is blocked while the mute is on if the player is neither op nor holds
     * getonmylevel.globalmute or getonmylevel.*. These checks use the
     * getonmylevel namespace, not the skypvp namespace the command checks.
     */
    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {

        Player player = event.getPlayer();
        if (globalmute && !player.isOp() && !player.hasPermission("getonmylevel.globalmute") && !player.hasPermission("getonmylevel.*")) {

            event.setCancelled(true);
            player.sendMessage(Data.getPrefix() + "Der §eGlobale Chat §7ist derzeit deaktiviert!");

        }


    }
}
