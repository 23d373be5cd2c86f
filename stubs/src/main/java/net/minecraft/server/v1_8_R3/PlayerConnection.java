// Stand-in for NMS PlayerConnection (CraftBukkit v1_8_R3): prints what the client shows.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;

public class PlayerConnection {
    private final Player player;

    PlayerConnection(Player player) { this.player = player; }

    public void sendPacket(Packet<?> packet) {
        String s = packet.shown(player.getName());
        if (s != null) CraftServer.get().out(s);
    }
}
