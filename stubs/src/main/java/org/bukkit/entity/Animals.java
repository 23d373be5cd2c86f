// Stand-in for Bukkit's Animals entity, animals such as cows (Spigot 1.8.8).
package org.bukkit.entity;

import org.bukkit.Location;

public class Animals extends Entity {
    public Animals(String type, Location loc) { super(type, loc); }
}
