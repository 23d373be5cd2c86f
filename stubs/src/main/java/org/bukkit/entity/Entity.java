// Stand-in for Bukkit's Entity (Spigot 1.8.8).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.event.entity.EntityDamageEvent;

public class Entity {
    private final String name;
    private EntityDamageEvent lastDamageCause;
    public Location loc;

    public Entity(String name, Location loc) {
        this.name = name;
        this.loc = loc;
    }

    public String getName() { return name; }
    public Location getLocation() { return loc.clone(); }
    public World getWorld() { return loc.getWorld(); }
    public EntityDamageEvent getLastDamageCause() { return lastDamageCause; }
    public void setLastDamageCause(EntityDamageEvent e) { lastDamageCause = e; }

    /**
     * Bukkit's remove prints nothing; this stub logs the removal through CraftServer.
     */
    public void remove() {
        if (getWorld().entities.remove(this)) CraftServer.get().out("[" + getWorld().getName() + "] entity " + name + " removed");
    }
}
