/*
 * Turns a single argument from "0" to "3" into a game mode and switches the sender into it, once
 * skypvp.gm or skypvp.* is held. Every other input leaves the mode null and gets the usage line.
 * On success the player gets a confirmation and a level-up sound.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /gm 0 to 3 sets the sender's game mode: survival, creative, adventure, spectator.
 */
public class gm implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(sender instanceof Player) {
			if(p.hasPermission("skypvp.gm") || p.hasPermission("skypvp.*")) {
				// Stays null unless there is exactly one argument equal to one of the four digits;
				// "4", "01", "creative" or two arguments all lead to the usage message below.
				GameMode mode = null;
				if(args.length == 1) {
					if(args[0].equals("0")) {
						mode = GameMode.SURVIVAL;
					} else if(args[0].equals("1")) {
						mode = GameMode.CREATIVE;
					} else if(args[0].equals("2")) {
						mode = GameMode.ADVENTURE;
					} else if(args[0].equals("3")) {
						mode = GameMode.SPECTATOR;
					}
				}
				if(mode == null) {
					p.sendMessage(Data.getPrefix() + "Nutze: §e/gm <0, 1, 2, 3>");
					return true;
				}
				p.setGameMode(mode);
				// mode.name() prints the enum constant, so "/gm 1" reports CREATIVE.
				p.sendMessage(Data.getPrefix() + "Du bist nun im Spielmodus §e" + mode.name() + "§7!");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
			} else {
				p.sendMessage(Data.getNoPermissions());
			}
		}
		return true;
	}
}
