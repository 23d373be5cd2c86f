// Stand-in for Bukkit's Server API (Spigot 1.8.8).
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.help.HelpMap;

public interface Server {
    Collection<? extends Player> getOnlinePlayers();
    World getWorld(String name);
    HelpMap getHelpMap();
}
