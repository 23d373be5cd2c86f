// Stand-in for Bukkit's ItemStack (Spigot 1.8.8).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack implements Cloneable {
    private Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) { this(type, 1); }
    public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public Material getType() { return type; }
    public void setType(Material type) { this.type = type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public short getDurability() { return durability; }
    public void setDurability(short d) { durability = d; }
    public boolean hasItemMeta() { return meta != null; }

    public ItemMeta getItemMeta() {
        if (meta != null) return meta.clone();
        return type == Material.AIR ? null : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
    }

    /**
     * This always returns true and never checks that the meta suits the type, while Bukkit returns
     * false for meta that cannot apply.
     */
    public boolean setItemMeta(ItemMeta m) {
        meta = m == null ? null : m.clone();
        return true;
    }

    public boolean isSimilar(ItemStack o) {
        // Meta is compared by its toString text, so an empty meta never matches no meta here,
        // while Bukkit treats the two as equal.
        return o != null && o.type == type && o.durability == durability && String.valueOf(o.meta).equals(String.valueOf(meta));
    }

    public ItemStack clone() {
        try {
            ItemStack i = (ItemStack) super.clone();
            i.meta = meta == null ? null : meta.clone();
            return i;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    public String toString() { return "ItemStack{" + type + " x " + amount + (meta != null ? ", " + meta : "") + "}"; }
}
