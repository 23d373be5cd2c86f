// Stand-in for CraftBukkit's CraftPlayer (v1_8_R3): the Player class, with its NMS handle.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;

public class CraftPlayer extends Player {
    private final EntityPlayer handle;

    /**
     * Builds its own handle here, whereas CraftBukkit wraps an existing EntityPlayer.
     */
    public CraftPlayer(String name, Location loc, int ping, int port, boolean played, Scoreboard board) {
        super(name, loc, port, played, board);
        handle = new EntityPlayer(this, ping);
    }

    public EntityPlayer getHandle() { return handle; }
}
