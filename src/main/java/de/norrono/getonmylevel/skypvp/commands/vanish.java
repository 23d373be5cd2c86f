/*
 * Toggles whether the calling player is hidden from everyone online. The hidden players are kept
 * in the shared Data.vanished collection, so the next call knows which way to switch. Console
 * senders and players without one of the three permission nodes get no message and no change.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class vanish implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		Player p = sender instanceof Player ? (Player) sender : null;
		
		if(sender instanceof Player && (cmd.getName().equalsIgnoreCase("vanish") || cmd.getName().equalsIgnoreCase("v"))) {
			if(p.hasPermission("skypvp.vanish") || p.hasPermission("skypvp.v") || p.hasPermission("skypvp.*")) {
				
				// Membership in Data.vanished is the only record of this state, which is why the
				// hide or show loop and the matching add or remove always run together.
				if(!Data.vanished.contains(p)) {
					
					for(Player pl : Bukkit.getServer().getOnlinePlayers()) {
						pl.hidePlayer(p); 
						
					}
					
					Data.vanished.add(p);
						p.sendMessage(Data.getPrefix() + "Du bist nun im §eVanish!");
						return true;
					
				} else {
					for(Player pl : Bukkit.getServer().getOnlinePlayers()) {
						pl.showPlayer(p); 
						
					}
					
					Data.vanished.remove(p);
						p.sendMessage(Data.getPrefix() + "Du bist nun nicht mehr im §eVanish!");
						return true;
				}
				
			}

		}
		return true; 
	}

	
}
