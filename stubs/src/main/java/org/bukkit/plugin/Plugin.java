// Stand-in for Bukkit's Plugin (Spigot 1.8.8).
package org.bukkit.plugin;

/**
 * The body is empty here, unlike Bukkit's Plugin interface.
 */
public interface Plugin {}
