// Stand-in for Bukkit's Event base class, with the cancelled flag of its Cancellable events (Spigot 1.8.8).
package org.bukkit.event;

public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
