// Stand-in for Bukkit's PlayerRespawnEvent (Spigot 1.8.8).
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {
    private Location location;

    /**
     * This constructor has no bed-spawn flag, unlike Bukkit's.
     */
    public PlayerRespawnEvent(Player player, Location location) {
        super(player);
        this.location = location;
    }

    public Location getRespawnLocation() { return location; }

    public void setRespawnLocation(Location l) {
        if (l == null) throw new IllegalArgumentException("Respawn location can not be null");
        location = l;
    }
}
