// Stand-in for Bukkit's SkullMeta (Spigot 1.8.8).
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
    private String owner;

    /**
     * This always returns true, while Bukkit returns false for owner names over 16 characters.
     */
    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }

    public SkullMeta clone() { return (SkullMeta) super.clone(); }

    public String toString() { return "SKULL_META:{meta-type=SKULL" + fields() + (owner != null ? ", skull-owner=" + owner : "") + "}"; }
}
