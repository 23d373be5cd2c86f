/*
 * Freezes a named online player using the shared set Data.singlefreeze. The command adds the
 * target to the set, the move handler cancels every movement of players in the set, and the quit
 * handler bans any of them who log out. No method in this file removes a player from the set.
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
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class freeze implements CommandExecutor, Listener
{
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		
		Player p = sender instanceof Player ? (Player) sender : null;
		if (sender instanceof Player && cmd.getName().equalsIgnoreCase("freeze")) {
			 if (p.hasPermission("skypvp.freeze") || p.hasPermission("skypvp.*")) {
				 if (args.length == 0) {
					 p.sendMessage(Data.getPrefix() + "Nutze: §e/freeze <Spieler>");
					 return true;
				 }
				 // Only exactly one argument is looked up as a name; with two or more, nothing
				 // happens.
				 if (args.length == 1) {
					 Player t = Bukkit.getPlayer(args[0]);
					 if (t == null) {
						 p.sendMessage(Data.getPrefix() + "Der Spieler §e" + args[0] + " §7ist nicht Online!");
						 return true;
					 }
					 // From here on every move event of t is cancelled, and t is banned on quit.
					 Data.singlefreeze.add(t);
					 t.sendMessage(Data.getPrefix() + "Du wurdest §egefreezt, §7wenn du dich auslogst wirst du §4§lgebannt!");
					 p.sendMessage(Data.getPrefix() + "Du hast §e" + t.getName() + " §7erfolgreich gefreezt!");
				}
		}
	}
                return false;
}
	

	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		 if (Data.singlefreeze.contains(p))
			 p.setBanned(true);
		
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		 if (Data.singlefreeze.contains(p))
		e.setCancelled(true);
	}
}
