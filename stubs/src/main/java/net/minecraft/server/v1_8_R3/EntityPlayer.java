// Stand-in for NMS EntityPlayer (CraftBukkit v1_8_R3).
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class EntityPlayer {
    public int ping;
    public PlayerConnection playerConnection;

    /**
     * Unlike NMS, this is built from the Bukkit player and a ping.
     */
    public EntityPlayer(Player player, int ping) {
        this.ping = ping;
        playerConnection = new PlayerConnection(player);
    }
}
