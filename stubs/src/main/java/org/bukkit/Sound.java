// Stand-in for Bukkit's Sound (Spigot 1.8.8).
package org.bukkit;

public enum Sound { LEVEL_UP, CHEST_OPEN, CREEPER_DEATH, CAT_MEOW, BURP, NOTE_PLING, CLICK }
