// Stand-in for Bukkit's WeatherChangeEvent (Spigot 1.8.8).
package org.bukkit.event.weather;

import org.bukkit.World;
import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {
    private final World world;

    /**
     * There is no target weather state or cancel flag, unlike Bukkit.
     */
    public WeatherChangeEvent(World world) {
        this.world = world;
    }

    public World getWorld() { return world; }
}
