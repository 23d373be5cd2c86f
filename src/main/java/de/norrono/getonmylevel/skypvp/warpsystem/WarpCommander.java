package de.norrono.getonmylevel.skypvp.warpsystem;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /warp. With no argument it lists the warps; Arena, VZ or Event (any case) marks the
 * player and starts the countdown, once that warp is set.
 */
public class WarpCommander implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage("Du musst ein Spieler sein!");
			return true;
		}
		
		Player p = (Player) sender;
		
		// Any other argument gets no reply.
		if(cmd.getName().equalsIgnoreCase("warp")) {
			if(args.length == 0) {
				p.sendMessage(Data.getPrefix() + "Warps: §eArena, VZ, Event");
			}
			else if (args[0].equalsIgnoreCase("Arena")) {
				if (new WarpConfig().getArenaWarp() == null) {
					p.sendMessage(Data.getPrefix() + "Der §eWarp-Arena §7wurde noch nicht gesetzt!");
					return true;
				}
				// The set must be filled before start, because the final tick of the countdown
				// picks the target from it. A new choice replaces one made while a countdown runs.
				Warp.forget(p);
				Data.arena.add(p);
				new Warp(p).start();
				p.sendMessage(Data.getPrefix() + "Du wirst zu: §eWarp-Arena §7teleportiert!");
			}
			else if (args[0].equalsIgnoreCase("vz")) {
				if (new WarpConfig().getVzWarp() == null) {
					p.sendMessage(Data.getPrefix() + "Der §eWarp-VZ §7wurde noch nicht gesetzt!");
					return true;
				}
				Warp.forget(p);
				Data.vz.add(p);
				new Warp(p).start();
				p.sendMessage(Data.getPrefix() + "Du wirst zu: §eWarp-VZ §7teleportiert!");
			}
			else if (args[0].equalsIgnoreCase("event")) {
				if (new WarpConfig().getEventWarp() == null) {
					p.sendMessage(Data.getPrefix() + "Der §eWarp-Event §7wurde noch nicht gesetzt!");
					return true;
				}
				Warp.forget(p);
				Data.event.add(p);
				new Warp(p).start();
				p.sendMessage(Data.getPrefix() + "Du wirst zu: §eWarp-Event §7teleportiert!");
			}
		}
		return true;
	}
}
