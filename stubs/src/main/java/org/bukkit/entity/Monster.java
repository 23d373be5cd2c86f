// Stand-in for Bukkit's Monster entity, monsters such as zombies (Spigot 1.8.8).
package org.bukkit.entity;

import org.bukkit.Location;

public class Monster extends Entity {
    public Monster(String type, Location loc) { super(type, loc); }
}
