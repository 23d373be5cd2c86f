// Stand-in for Bukkit's Scoreboard (Spigot 1.8.8).
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Scoreboard {
    final Map<String, Team> teams = new LinkedHashMap<>();
    final Map<String, Objective> objectives = new LinkedHashMap<>();

    static String limit(String s, int max, String what) {
        if (s.length() > max) throw new IllegalArgumentException(what + " '" + s + "' is longer than the limit of " + max + " characters");
        return s;
    }

    public Team registerNewTeam(String name) {
        if (teams.containsKey(limit(name, 16, "Team name"))) throw new IllegalArgumentException("Team name '" + name + "' is already in use");
        Team t = new Team(this, name);
        teams.put(name, t);
        return t;
    }

    public Team getTeam(String name) { return teams.get(name); }
    public Set<Team> getTeams() { return new LinkedHashSet<>(teams.values()); }

    /**
     * The criteria is dropped here, while Bukkit keeps it for Objective.getCriteria.
     */
    public Objective registerNewObjective(String name, String criteria) {
        if (objectives.containsKey(limit(name, 16, "The name"))) throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
        Objective o = new Objective(this, name);
        objectives.put(name, o);
        return o;
    }

    public Objective getObjective(String name) { return objectives.get(name); }

    public Objective getObjective(DisplaySlot slot) {
        for (Objective o : objectives.values()) if (o.slot == slot) return o;
        return null;
    }
}
