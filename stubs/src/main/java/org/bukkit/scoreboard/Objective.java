// Stand-in for Bukkit's scoreboard Objective (Spigot 1.8.8).
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {
    private final Scoreboard board;
    private String displayName;
    DisplaySlot slot;
    private final Map<String, Score> scores = new LinkedHashMap<>();

    Objective(Scoreboard board, String name) {
        this.board = board;
        displayName = name;
    }

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String d) { displayName = Scoreboard.limit(d, 32, "Display name"); }

    public void setDisplaySlot(DisplaySlot s) {
        for (Objective o : board.objectives.values()) if (o.slot == s) o.slot = null;
        slot = s;
    }

    public Score getScore(String entry) { return scores.computeIfAbsent(Scoreboard.limit(entry, 40, "Score"), k -> new Score()); }

    /**
     * This is not part of Bukkit's Objective: it maps each entry to its score in the order first
     * requested, and entries only fetched through getScore show 0.
     */
    public Map<String, Integer> scores() {
        Map<String, Integer> m = new LinkedHashMap<>();
        scores.forEach((k, v) -> m.put(k, v.getScore()));
        return m;
    }
}
