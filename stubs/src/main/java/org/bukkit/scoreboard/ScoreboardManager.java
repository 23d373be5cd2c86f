// Stand-in for Bukkit's ScoreboardManager (Spigot 1.8.8).
package org.bukkit.scoreboard;

public class ScoreboardManager {
    public Scoreboard getNewScoreboard() { return new Scoreboard(); }
}
