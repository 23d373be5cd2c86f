/*
 * Sends a player a prefixed heading and then four fixed chat lines on where to apply and what to
 * include. Any sender that is not a player gets no text at all.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /bewerben tells how to apply for the team.
 */
public class bewerbung implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console falls through here without any reply.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			p.sendMessage(Data.getPrefix() + "Bewerbung");
			p.sendMessage("§8» §7Du möchtest ins §eTeam§7? Dann bewirb dich bei uns!");
			p.sendMessage("§8» §7Schreibe deine Bewerbung im §eForum §7oder komm auf unseren §eTeamspeak§7!");
			p.sendMessage("§8» §7Nenne dein Alter, deine Erfahrung und warum wir dich nehmen sollen.");
			p.sendMessage("§8» §7Wir suchen derzeit §eBuilder §7und §eSupporter§7!");
		}
		// Returning true keeps Bukkit from printing the command's usage text, even when nothing
		// was sent.
		return true;
	}
}
