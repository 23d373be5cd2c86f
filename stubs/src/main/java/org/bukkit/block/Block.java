// Stand-in for Bukkit's Block (Spigot 1.8.8).
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

public class Block {
    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;
    final String[] lines = {"", "", "", ""};

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() { return type; }

    /**
     * Also prints the change as server output, which Bukkit does not do.
     */
    public void setType(Material m) {
        type = m;
        CraftServer.get().out("[" + world.getName() + "] block " + x + " " + y + " " + z + ": " + m);
    }

    public BlockState getState() {
        return type == Material.SIGN_POST || type == Material.WALL_SIGN ? new Sign(this) : new BlockState(this);
    }

    public Location getLocation() { return new Location(world, x, y, z); }
}
