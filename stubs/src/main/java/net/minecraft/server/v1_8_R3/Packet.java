// Stand-in for NMS Packet (CraftBukkit v1_8_R3); each packet knows what the client shows for it.
package net.minecraft.server.v1_8_R3;

public abstract class Packet<T> {
    abstract String shown(String player);
}
