// Stand-in for Bukkit's HelpTopic (Spigot 1.8.8).
package org.bukkit.help;

/**
 * The body is empty here, while Bukkit's HelpTopic is abstract with a name and text.
 */
public class HelpTopic {}
