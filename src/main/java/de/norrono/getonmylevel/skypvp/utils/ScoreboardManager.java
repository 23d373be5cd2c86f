/*
 * Builds a new scoreboard on every call. It clones the player's current teams by name, prefix and
 * entries, then adds a dummy sidebar objective. Its four lines are scored 4 down to 1, so they
 * appear in that order, and the finished board replaces the player's board.
 */
package de.norrono.getonmylevel.skypvp.utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

/**
 * Gives a player his own sidebar with his coins and the players online. The rank teams of the
 * board Main gave him are copied onto the new board, so the prefixes stay in the tab list.
 */
public class ScoreboardManager {

	public static void setBoard(Player p) {
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		// Reads the board the player has before the switch, so a repeat call copies the teams from
		// the previous sidebar board.
		for(Team team : p.getScoreboard().getTeams()) {
			Team copy = board.registerNewTeam(team.getName());
			copy.setPrefix(team.getPrefix());
			for(String entry : team.getEntries()) {
				copy.addEntry(entry);
			}
		}
		Objective obj = board.registerNewObjective("skypvp", "dummy");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName("§e§lSkyPvP");
		obj.getScore("§7Coins:").setScore(4);
		// The trailing space keeps this line separate from the online count: with 5 coins and 5
		// players online, both would otherwise be the same "§e5" entry.
		obj.getScore("§e" + Coins.getCoins(p) + " ").setScore(3);
		obj.getScore("§7Online:").setScore(2);
		obj.getScore("§e" + Bukkit.getOnlinePlayers().size()).setScore(1);
		p.setScoreboard(board);
	}
}
