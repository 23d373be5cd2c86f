// Stand-in for Bukkit's Listener (Spigot 1.8.8).
package org.bukkit.event;

public interface Listener {}
