// Stand-in for Bukkit's World (Spigot 1.8.8).
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class World {
    private final String name;
    private final Map<String, Block> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public boolean storm;

    public World(String name) { this.name = name; }

    public String getName() { return name; }

    public List<Entity> getEntities() {
        List<Entity> l = new ArrayList<>(entities);
        for (Player p : Bukkit.getOnlinePlayers()) if (p.getWorld() == this) l.add(p);
        return l;
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block(this, x, y, z));
    }

    /**
     * Does nothing here; Bukkit plays the sound to nearby players.
     */
    public void playSound(Location l, Sound s, float volume, float pitch) {}
}
