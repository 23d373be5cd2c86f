/*
 * Handles /setwarp. The sender needs skypvp.setwarp or skypvp.* and must be a player. It saves the
 * sender's current position as the Arena, VZ or Event warp through WarpConfig, then confirms with
 * a message and a level-up sound.
 */
package de.norrono.getonmylevel.skypvp.warpsystem;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class setWarp implements CommandExecutor {

	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("skypvp.setwarp") && !sender.hasPermission("skypvp.*")) {
			sender.sendMessage(Data.getNoPermissions());
			return true;
		}
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cNe");
			return true;
		} 
		// Any argument other than arena, vz or event (any case) falls through with no reply.
		if (cmd.getName().equalsIgnoreCase("setwarp")) {
			if (args.length == 0) {
				Player p = (Player) sender;
				p.sendMessage(Data.getPrefix() + "Nutze: §e/setwarp <Arena, VZ, Event>");
				return true;
			} else if (args[0].equalsIgnoreCase("arena")) {								
					Player p = (Player) sender;
					// A new WarpConfig reloads warps.yml first, so this save keeps the other two
					// warps already in the file.
					new WarpConfig().setArenaWarp(p.getLocation());
					p.sendMessage(Data.getPrefix() + "Du hast §eWarp-Arena §7gesetzt");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
			}
			else if (args[0].equalsIgnoreCase("vz")) {								
				Player p = (Player) sender;
				new WarpConfig().setVzWarp(p.getLocation());
				p.sendMessage(Data.getPrefix() + "Du hast §eWarp-VZ §7gesetzt");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
		}
			else if (args[0].equalsIgnoreCase("event")) {								
				Player p = (Player) sender;
				new WarpConfig().setEventWarp(p.getLocation());
				p.sendMessage(Data.getPrefix() + "Du hast §eWarp-Event §7gesetzt");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
		}
			
			}
		return true;
		}
}
