// Stand-in for Bukkit's scoreboard Team (Spigot 1.8.8).
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;
import org.bukkit.entity.Player;

public class Team {
    private final Scoreboard board;
    private final String name;
    private String prefix = "";
    private final Set<String> entries = new LinkedHashSet<>();

    Team(Scoreboard board, String name) {
        this.board = board;
        this.name = name;
    }

    public String getName() { return name; }
    public String getPrefix() { return prefix; }
    public void setPrefix(String prefix) { this.prefix = Scoreboard.limit(prefix, 16, "Prefix"); }
    public Set<String> getEntries() { return new LinkedHashSet<>(entries); }
    public void addPlayer(Player p) { addEntry(p.getName()); }

    /**
     * A null entry is stored here, while Bukkit's addEntry throws IllegalArgumentException.
     */
    public void addEntry(String entry) {
        for (Team t : board.teams.values()) t.entries.remove(entry);
        entries.add(entry);
    }
}
