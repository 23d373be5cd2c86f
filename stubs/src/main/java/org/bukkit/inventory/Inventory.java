// Stand-in for Bukkit's Inventory (Spigot 1.8.8).
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;
import org.bukkit.Material;

/**
 * This is a class over a plain slot array, while Bukkit's Inventory is an interface.
 */
public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public String getName() { return title; }
    public int getSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void clear() { Arrays.fill(items, null); }

    static ItemStack copy(ItemStack i) { return i == null || i.getType() == Material.AIR ? null : i.clone(); }

    public void setItem(int slot, ItemStack item) { items[slot] = copy(item); }

    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int n = 0; n < add.length; n++) {
            ItemStack item = copy(add[n]);
            // Null entries are skipped silently here, while CraftBukkit's addItem throws
            // IllegalArgumentException for them.
            if (item == null) continue;
            int amount = item.getAmount(), max = item.getType().getMaxStackSize();
            for (int i = 0; i < items.length && amount > 0; i++) {
                if (items[i] != null && items[i].isSimilar(item) && items[i].getAmount() < max) {
                    int k = Math.min(amount, max - items[i].getAmount());
                    items[i].setAmount(items[i].getAmount() + k);
                    amount -= k;
                }
            }
            // An empty slot takes up to 64 whatever the material, as on Spigot.
            for (int i = 0; i < items.length && amount > 0; i++) {
                if (items[i] == null) {
                    items[i] = item.clone();
                    items[i].setAmount(Math.min(amount, 64));
                    amount -= items[i].getAmount();
                }
            }
            if (amount > 0) {
                item.setAmount(amount);
                left.put(n, item);
            }
        }
        return left;
    }
}
