// Stand-in for Bukkit's PlayerInventory (Spigot 1.8.8).
package org.bukkit.inventory;

/**
 * Bukkit's PlayerInventory is an interface, while this class has 36 slots and four armor fields.
 */
public class PlayerInventory extends Inventory {
    private ItemStack helmet, chestplate, leggings, boots;

    public PlayerInventory() { super(36, "Inventory"); }

    public ItemStack getHelmet() { return helmet; }
    public ItemStack getChestplate() { return chestplate; }
    public ItemStack getLeggings() { return leggings; }
    public ItemStack getBoots() { return boots; }
    public void setHelmet(ItemStack i) { helmet = copy(i); }
    public void setChestplate(ItemStack i) { chestplate = copy(i); }
    public void setLeggings(ItemStack i) { leggings = copy(i); }
    public void setBoots(ItemStack i) { boots = copy(i); }

    public void clear() {
        super.clear();
        helmet = chestplate = leggings = boots = null;
    }
}
