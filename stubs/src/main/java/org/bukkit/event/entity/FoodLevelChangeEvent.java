// Stand-in for Bukkit's FoodLevelChangeEvent (Spigot 1.8.8).
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
    private final Player entity;
    private final int level;

    public FoodLevelChangeEvent(Player entity, int level) {
        this.entity = entity;
        this.level = level;
    }

    public Player getEntity() { return entity; }
    /**
     * No setFoodLevel here, unlike Bukkit.
     */
    public int getFoodLevel() { return level; }
}
