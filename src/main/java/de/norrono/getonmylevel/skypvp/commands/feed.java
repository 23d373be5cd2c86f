/*
 * Refills the sending player's hunger and health for the feed or heal command, then confirms with
 * a chat line and a level-up sound. Non-players, other command names and players without
 * permission get no reply.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class feed implements CommandExecutor
{
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
        final Player p = sender instanceof Player ? (Player) sender : null;
        // Any one of the three permissions is enough, and p is only dereferenced after the
        // instanceof test has passed.
        if (sender instanceof Player && (cmd.getName().equalsIgnoreCase("feed") || cmd.getName().equalsIgnoreCase("heal")) && (p.hasPermission("skypvp.feed") || p.hasPermission("skypvp.heal") || p.hasPermission("skypvp.*"))) {
          // 20 food points is a full hunger bar, and 20.0 health is ten full hearts.
          p.setFoodLevel(20);
          p.setHealth(20.0);
          p.sendMessage(Data.getPrefix() + "Deine Hungerkeulen & Lebensbalken wurden aufgefüllt!");
          p.playSound(p.getLocation(), Sound.LEVEL_UP, 10.0f, 10.0f);
        }
		// Returns true on every path, including after a successful refill.
		return true;
		
}
	}
