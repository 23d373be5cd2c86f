/*
 * Builds the items shown in the admin panel. Each static method returns a new single item with a
 * colored display name and a level-100 enchantment. AdminpanelListener tells items apart only by
 * these display names, so a renamed item here needs the same text there. Each an/aus pair differs
 * only in its name.
 */
package de.norrono.getonmylevel.skypvp.adminpanel;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AdminItems {

    /**
     * Each call creates a new ItemStack, so the caller gets its own item to place in the shared
     * panel. The § codes color the name in the client.
     */
    public static ItemStack freeze_an() {
        ItemStack item = new ItemStack(Material.ICE, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§bFreeze §ean");
        // The third argument true lets addEnchant store level 100, above the enchantment's normal
        // maximum. The enchantment type differs per item, but the listener never reads it back.
        meta.addEnchant(Enchantment.LUCK, 100, true);
        item.setItemMeta(meta);
        return item;
    }

    public static ItemStack freeze_aus() {
        ItemStack item = new ItemStack(Material.ICE, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§bFreeze §eaus");
        meta.addEnchant(Enchantment.LUCK, 100, true);
        item.setItemMeta(meta);
        return item;
    }


    public static ItemStack kickall() {
        ItemStack item = new ItemStack(Material.BARRIER, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§cKickall");
        meta.addEnchant(Enchantment.DEPTH_STRIDER, 100, true);
        item.setItemMeta(meta);
        return item;
    }

    public static ItemStack killall() {
        ItemStack item = new ItemStack(Material.GLOWSTONE_DUST, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§4Killall");
        meta.addEnchant(Enchantment.DAMAGE_ALL, 100, true);
        item.setItemMeta(meta);
        return item;
    }

    public static ItemStack tpall() {
        ItemStack item = new ItemStack(Material.ENDER_PEARL);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§5TP all");
        meta.addEnchant(Enchantment.FIRE_ASPECT, 100, true);
        item.setItemMeta(meta);
        return item;
    }

    public static ItemStack specmode_an() {
        // Both specmode items use the same material and data value and differ only in display
        // name, which is what the listener compares.
        ItemStack item = new ItemStack(Material.POTION, 1, (short) 8238);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§3Specmode an");
        meta.addEnchant(Enchantment.KNOCKBACK, 100, true);
        item.setItemMeta(meta);
        return item;
    }

    public static ItemStack specmode_aus() {
        ItemStack item = new ItemStack(Material.POTION, 1, (short) 8238);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§3Specmode aus");
        meta.addEnchant(Enchantment.KNOCKBACK, 100, true);
        item.setItemMeta(meta);
        return item;
    }
}
