// Stand-in for Bukkit's Item entity, a dropped item (Spigot 1.8.8).
package org.bukkit.entity;

import org.bukkit.Location;

public class Item extends Entity {
    public Item(String type, Location loc) { super(type, loc); }
}
