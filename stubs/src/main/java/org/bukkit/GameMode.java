// Stand-in for Bukkit's GameMode (Spigot 1.8.8).
package org.bukkit;

public enum GameMode { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }
