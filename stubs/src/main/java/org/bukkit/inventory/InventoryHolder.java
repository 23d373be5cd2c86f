// Stand-in for Bukkit's InventoryHolder (Spigot 1.8.8).
package org.bukkit.inventory;

/**
 * The body is empty here, while Bukkit's InventoryHolder declares getInventory.
 */
public interface InventoryHolder {}
