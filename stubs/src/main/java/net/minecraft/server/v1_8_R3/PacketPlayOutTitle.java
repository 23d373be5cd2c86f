// Stand-in for NMS PacketPlayOutTitle (CraftBukkit v1_8_R3).
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle extends Packet<Object> {
    public enum EnumTitleAction { TITLE, SUBTITLE, TIMES, CLEAR, RESET }

    private final EnumTitleAction a;
    private final IChatBaseComponent b;
    private final String times;

    /**
     * The times are ignored here, though NMS stores them in the packet.
     */
    public PacketPlayOutTitle(EnumTitleAction a, IChatBaseComponent b, int fadeIn, int stay, int fadeOut) {
        this.a = a;
        this.b = b;
        times = null;
    }

    // The TIMES packet: the only one whose times the client takes.
    public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
        a = EnumTitleAction.TIMES;
        b = null;
        times = fadeIn + " " + stay + " " + fadeOut;
    }

    String shown(String p) {
        return "[" + p + " " + a.name().toLowerCase() + "] " + (times != null ? times : b.text);
    }
}
