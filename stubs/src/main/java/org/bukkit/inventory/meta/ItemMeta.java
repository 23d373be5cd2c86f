// Stand-in for Bukkit's ItemMeta (Spigot 1.8.8).
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {
    private String name;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

    public String getDisplayName() { return name; }
    public void setDisplayName(String name) { this.name = name; }
    public boolean hasDisplayName() { return name != null; }
    public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }
    public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }
    public boolean hasLore() { return lore != null; }

    /**
     * The flag is ignored and any level is stored, while Bukkit refuses an out-of-range level
     * unless the flag is true.
     */
    public boolean addEnchant(Enchantment e, int level, boolean ignoreLevelRestriction) {
        return !Integer.valueOf(level).equals(enchants.put(e, level));
    }

    public ItemMeta clone() {
        try {
            ItemMeta m = (ItemMeta) super.clone();
            m.enchants = new LinkedHashMap<>(enchants);
            return m;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    String fields() {
        return (name != null ? ", display-name=" + name : "") + (lore != null ? ", lore=" + lore : "") + (enchants.isEmpty() ? "" : ", enchants=" + enchants);
    }

    public String toString() { return "UNSPECIFIC_META:{meta-type=UNSPECIFIC" + fields() + "}"; }
}
