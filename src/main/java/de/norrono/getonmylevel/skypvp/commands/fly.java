/*
 * Turns flight on or off for the sending player with the argument an or aus, and gives a usage
 * hint when there is no argument. The permission is checked but the command name is not, so it
 * acts for any command bound to this executor. Any other argument gets no reply.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fly implements CommandExecutor
{
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
        Player p = sender instanceof Player ? (Player) sender : null;
        if (sender instanceof Player && (p.hasPermission("skypvp.fly") || p.hasPermission("skypvp.*"))) {
          if (args.length == 0) {
        	  p.sendMessage(Data.getPrefix() + "Nutze: §a/fly <an, aus>");
            return true;
          }
          if (args[0].equalsIgnoreCase("an")) {
        	  // Flight must be allowed before setFlying(true) is called, since Bukkit refuses to
        	  // make a player fly while getAllowFlight() is false.
        	  p.setAllowFlight(true);
        	  p.setFlying(true);
      	  p.playSound(p.getLocation(), Sound.LEVEL_UP, 10.0f, 10.0f);
        	p.sendMessage(Data.getPrefix() + "Du kannst nun Fliegen!");
          }
          else if (args[0].equalsIgnoreCase("aus")) {
        	  p.setAllowFlight(false);
        	  p.setFlying(false);
      	  p.playSound(p.getLocation(), Sound.LEVEL_UP, 10.0f, 10.0f);
        	p.sendMessage(Data.getPrefix() + "Du kannst nun nicht mehr Fliegen!");
          }
        }
		return false;
		
}
	}
