// Stand-in for NMS PacketPlayOutChat (CraftBukkit v1_8_R3).
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat extends Packet<Object> {
    private final IChatBaseComponent a;
    private final byte b;

    public PacketPlayOutChat(IChatBaseComponent a, byte b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Gives display text, not wire bytes.
     */
    String shown(String p) { return "[" + p + (b == 2 ? " actionbar] " : "] ") + a.text; }
}
