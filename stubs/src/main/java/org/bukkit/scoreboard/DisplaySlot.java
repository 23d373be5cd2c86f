// Stand-in for Bukkit's DisplaySlot (Spigot 1.8.8).
package org.bukkit.scoreboard;

public enum DisplaySlot { BELOW_NAME, PLAYER_LIST, SIDEBAR }
