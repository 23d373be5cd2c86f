// Stand-in for NMS PacketPlayOutPlayerListHeaderFooter (CraftBukkit v1_8_R3); the footer is set into field b by reflection.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutPlayerListHeaderFooter extends Packet<Object> {
    private final IChatBaseComponent a;
    private IChatBaseComponent b;

    public PacketPlayOutPlayerListHeaderFooter(IChatBaseComponent a) { this.a = a; }

    String shown(String p) { return "[" + p + " tablist] " + a.text + " || " + (b == null ? "" : b.text); }
}
