/*
 * Builds one chat line from the description of Main's instance, with its name, version and first
 * listed author, and sends it to any sender.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.main.Main;
import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Shows the plugin's name, version and author, as onEnable prints them.
 */
public class skypvp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// get(0) takes only the first author; an empty author list would make the call throw.
		sender.sendMessage(Data.getPrefix() + "§a" + Main.getInstance().getDescription().getName() + " §7in Version §a" + Main.getInstance().getDescription().getVersion() + " §7von §b" + Main.getInstance().getDescription().getAuthors().get(0));
		return true;
	}
}
