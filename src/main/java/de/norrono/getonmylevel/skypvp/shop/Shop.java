/*
 * Builds a new nine-slot inventory on every /shop and opens it for the player, with five items in
 * the even slots and each price written as lore. ShopListener recognises this inventory by TITLE
 * and reads each price back through preis(). The lore text written by item() and the parsing in
 * preis() must therefore stay in step.
 */
package de.norrono.getonmylevel.skypvp.shop;

import de.norrono.getonmylevel.skypvp.utils.Data;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles /shop: opens the shop, where each item carries its coin price in its lore.
 */
public class Shop implements CommandExecutor {

	/**
	 * ShopListener compares inventory names with this exact string, colour codes included.
	 */
	public static final String TITLE = "§eSkyPvP §8» §aShop";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Das koennen nur Spieler!");
			return true;
		}
		Inventory shop = Bukkit.createInventory(null, 9, TITLE);
		shop.setItem(0, item(Material.GOLDEN_APPLE, 8, 10));
		shop.setItem(2, item(Material.ENDER_PEARL, 4, 15));
		shop.setItem(4, item(Material.ARROW, 32, 5));
		shop.setItem(6, item(Material.MUSHROOM_SOUP, 1, 2));
		shop.setItem(8, item(Material.EXP_BOTTLE, 16, 20));
		((Player) sender).openInventory(shop);
		return true;
	}

	/**
	 * The lore has exactly one line, which is the line preis() reads as index 0.
	 */
	private static ItemStack item(Material m, int amount, int preis) {
		ItemStack item = new ItemStack(m, amount);
		ItemMeta meta = item.getItemMeta();
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§7Preis: §e" + preis + " Coins");
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * The price written in the item's lore by item().
	 */
	public static int preis(ItemStack item) {
		// Stripping colours and then every non-digit from "§7Preis: §e10 Coins" leaves "10", so 10
		// is returned; a lore line without a digit would leave an empty string and make parseInt
		// throw.
		return Integer.parseInt(ChatColor.stripColor(item.getItemMeta().getLore().get(0)).replaceAll("\\D", ""));
	}
}
