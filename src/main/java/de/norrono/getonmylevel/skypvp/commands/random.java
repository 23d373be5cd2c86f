/*
 * Checks skypvp.random or skypvp.* first, then copies the online players into a list and draws one
 * with a new Random. The name is broadcast to everyone, not only to the sender, and the console
 * may run it too.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Picks a random online player and tells everyone who it is.
 */
public class random implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!sender.hasPermission("skypvp.random") && !sender.hasPermission("skypvp.*")) {
			sender.sendMessage(Data.getNoPermissions());
			return true;
		}
		// Copying into an ArrayList gives the index access the draw needs.
		ArrayList<Player> online = new ArrayList<Player>(Bukkit.getOnlinePlayers());
		if(online.isEmpty()) {
			sender.sendMessage(Data.getPrefix() + "Es ist kein Spieler Online!");
			return true;
		}
		// nextInt(size) returns 0 to size-1, so with 3 players the index is 0, 1 or 2; the empty
		// check above keeps size from being 0, which would make nextInt throw.
		Player t = online.get(new Random().nextInt(online.size()));
		Bukkit.broadcastMessage(Data.getPrefix() + "Der zufällige Spieler ist §e" + t.getName() + "§7!");
		return true;
	}
}
