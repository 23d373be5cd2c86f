// Stand-in for Bukkit's Material with the 1.8 legacy ids (Spigot 1.8.8).
package org.bukkit;

/**
 * Only these types exist here, and there is no getId(), unlike Bukkit's full enum.
 */
public enum Material {
    AIR(0), STONE(1), GRASS(2), DIRT(3), SIGN_POST(63, 1), WALL_SIGN(68, 1), ICE(79), REDSTONE_BLOCK(152), BARRIER(166),
    IRON_SWORD(267, 1), WOOD_SWORD(268, 1), DIAMOND_SWORD(276, 1), BOW(261, 1), ARROW(262), MUSHROOM_SOUP(282, 1), BOWL(281),
    LEATHER_HELMET(298, 1), LEATHER_CHESTPLATE(299, 1), LEATHER_LEGGINGS(300, 1), LEATHER_BOOTS(301, 1),
    CHAINMAIL_HELMET(302, 1), CHAINMAIL_CHESTPLATE(303, 1), CHAINMAIL_LEGGINGS(304, 1), CHAINMAIL_BOOTS(305, 1),
    IRON_HELMET(306, 1), IRON_CHESTPLATE(307, 1), IRON_LEGGINGS(308, 1), IRON_BOOTS(309, 1),
    DIAMOND_HELMET(310, 1), DIAMOND_CHESTPLATE(311, 1), DIAMOND_LEGGINGS(312, 1), DIAMOND_BOOTS(313, 1),
    GOLDEN_APPLE(322), SIGN(323, 16), PAPER(339), BOOK(340), FISHING_ROD(346, 1), GLOWSTONE_DUST(348), COOKIE(357),
    ENDER_PEARL(368, 16), POTION(373, 1), EXP_BOTTLE(384), ITEM_FRAME(389), SKULL_ITEM(397);

    private final int id, max;

    Material(int id) { this(id, 64); }
    Material(int id, int max) { this.id = id; this.max = max; }

    public int getMaxStackSize() { return max; }

    /**
     * These are private here; Bukkit's getMaterial(int) and getMaterial(String) are public.
     */
    private static Material getMaterial(int id) {
        for (Material m : values()) if (m.id == id) return m;
        return null;
    }

    private static Material getMaterial(String name) {
        for (Material m : values()) if (m.name().equals(name)) return m;
        return null;
    }

    public static Material matchMaterial(String name) {
        String f = name.toUpperCase().replaceAll("\\s+", "_").replaceAll("\\W", "");
        return f.matches("\\d+") ? getMaterial(Integer.parseInt(f)) : getMaterial(f);
    }
}
