// Stand-in for Bukkit's BukkitScheduler: 20 ticks a second, run by the server's `wait` (Spigot 1.8.8).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<BukkitTask> tasks = new ArrayList<>();
    private int ids;
    private long tick;

    private BukkitTask add(Runnable r, long delay, long period) {
        BukkitTask t = new BukkitTask(++ids, r, tick + Math.max(1, delay), period);
        tasks.add(t);
        return t;
    }

    /**
     * The plugin argument is ignored here, while Bukkit rejects a null or disabled plugin.
     */
    public int scheduleSyncRepeatingTask(Plugin p, Runnable r, long delay, long period) { return add(r, delay, Math.max(1, period)).id; }
    public int scheduleSyncDelayedTask(Plugin p, Runnable r, long delay) { return add(r, delay, -1).id; }
    public BukkitTask runTaskTimer(Plugin p, Runnable r, long delay, long period) { return add(r, delay, Math.max(1, period)); }

    public void tick() {
        tick++;
        for (BukkitTask t : new ArrayList<>(tasks)) {
            if (t.cancelled || t.next > tick) continue;
            if (t.period < 0) t.cancel();
            else t.next += t.period;
            try {
                t.task.run();
            } catch (Throwable e) {
                System.err.println("Task #" + t.id + " generated an exception");
                e.printStackTrace();
            }
        }
        tasks.removeIf(t -> t.cancelled);
    }
}
