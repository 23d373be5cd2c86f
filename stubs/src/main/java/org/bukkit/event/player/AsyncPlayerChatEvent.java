// Stand-in for Bukkit's AsyncPlayerChatEvent (Spigot 1.8.8).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {
    private final String message;

    public AsyncPlayerChatEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    /**
     * No setMessage or recipients here, unlike Bukkit.
     */
    public String getMessage() { return message; }
}
