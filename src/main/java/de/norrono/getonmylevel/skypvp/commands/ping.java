/*
 * Replies to a player with the ping value stored on his server-side entity, reached by casting to
 * CraftPlayer. Other senders get no reply.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Shows the sender his ping, read from the CraftBukkit handle as check does.
 */
public class ping implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			// The field is shown as it stands with "ms" appended, so a ping of 7 reads "Dein Ping:
			// §e7ms".
			p.sendMessage(Data.getPrefix() + "Dein Ping: §e" + ((CraftPlayer) p).getHandle().ping + "ms");
		}
		return true;
	}
}
