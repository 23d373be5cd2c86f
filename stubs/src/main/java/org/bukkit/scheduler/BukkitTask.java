// Stand-in for Bukkit's BukkitTask (Spigot 1.8.8).
package org.bukkit.scheduler;

/**
 * Only cancel is public here, unlike Bukkit's task interface.
 */
public class BukkitTask {
    final int id;
    final Runnable task;
    final long period;
    long next;
    boolean cancelled;

    BukkitTask(int id, Runnable task, long next, long period) {
        this.id = id;
        this.task = task;
        this.next = next;
        this.period = period;
    }

    public void cancel() { cancelled = true; }
}
