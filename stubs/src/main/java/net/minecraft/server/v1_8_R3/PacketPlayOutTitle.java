// Stand-in for NMS PacketPlayOutTitle (CraftBukkit v1_8_R3).
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle extends Packet<Object> {
    public enum EnumTitleAction { TITLE, SUBTITLE, TIMES, CLEAR, RESET }

    private final EnumTitleAction a;
    private final IChatBaseComponent b;

    public PacketPlayOutTitle(EnumTitleAction a, IChatBaseComponent b, int fadeIn, int stay, int fadeOut) {
        this.a = a;
        this.b = b;
    }

    String shown(String p) {
        return a == EnumTitleAction.TITLE || a == EnumTitleAction.SUBTITLE ? "[" + p + " " + a.name().toLowerCase() + "] " + b.text : null;
    }
}
