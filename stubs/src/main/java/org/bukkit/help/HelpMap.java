// Stand-in for Bukkit's HelpMap (Spigot 1.8.8).
package org.bukkit.help;

import java.util.Map;
import java.util.TreeMap;

/**
 * This is a plain class, while Bukkit's HelpMap is an interface.
 */
public class HelpMap {
    public final Map<String, HelpTopic> topics = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public HelpTopic getHelpTopic(String name) { return topics.get(name); }
}
