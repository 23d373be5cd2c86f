/*
 * Sends whatever Data.getWebsite() returns to any sender, console included, with no prefix added
 * here and no permission check.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Sends the configured Config.Website text.
 */
public class website implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		sender.sendMessage(Data.getWebsite());
		return true;
	}
}
