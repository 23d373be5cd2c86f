// Stand-in for Bukkit's Enchantment (Spigot 1.8.8).
package org.bukkit.enchantments;

public enum Enchantment {
    PROTECTION_ENVIRONMENTAL, DEPTH_STRIDER, DAMAGE_ALL, KNOCKBACK, FIRE_ASPECT, DURABILITY, ARROW_DAMAGE, ARROW_FIRE, ARROW_INFINITE, LUCK;

    public String getName() { return name(); }
}
