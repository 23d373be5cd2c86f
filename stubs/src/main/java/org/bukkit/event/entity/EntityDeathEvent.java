// Stand-in for Bukkit's EntityDeathEvent (Spigot 1.8.8).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDeathEvent extends Event {
    private final Entity entity;

    /**
     * Bukkit's also takes drops, experience.
     */
    public EntityDeathEvent(Entity entity) { this.entity = entity; }

    public Entity getEntity() { return entity; }
}
