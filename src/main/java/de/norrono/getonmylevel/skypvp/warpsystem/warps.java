/*
 * Replies to any sender with one fixed line naming Arena, VZ and Event; the list is written here
 * and not read from any warp store.
 */
package de.norrono.getonmylevel.skypvp.warpsystem;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /warps: lists the warps as /warp without an argument does.
 */
public class warps implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		sender.sendMessage(Data.getPrefix() + "Warps: §eArena, VZ, Event");
		return true;
	}
}
