// Stand-in for Bukkit's PlayerCommandPreprocessEvent (Spigot 1.8.8).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {
    private final String message;

    public PlayerCommandPreprocessEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    /**
     * No setMessage here, unlike Bukkit.
     */
    public String getMessage() { return message; }
}
