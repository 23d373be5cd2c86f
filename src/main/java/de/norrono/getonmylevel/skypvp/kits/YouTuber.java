/*
 * Static factories for the YouTuber gear, each returning a new named item from API.createitem2
 * with data value 0, amount 1 and one enchantment at level 4. The diamond sword gets sharpness,
 * the bow gets power and the diamond armour gets protection. The second set switches to chainmail
 * armour with unbreaking under the same display names, so the material and enchantment, not the
 * name, tell the sets apart.
 */
package de.norrono.getonmylevel.skypvp.kits;

import de.norrono.getonmylevel.skypvp.utils.API;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

/**
 * The gear of the YouTuber kit, enchanted to level 4.
 */
public class YouTuber {

	public static ItemStack schwert() {
		return API.createitem2(Material.DIAMOND_SWORD, 0, 1, "§5YouTuber Schwert", Enchantment.DAMAGE_ALL, 4);
	}

	public static ItemStack bogen() {
		return API.createitem2(Material.BOW, 0, 1, "§5YouTuber Bogen", Enchantment.ARROW_DAMAGE, 4);
	}

	public static ItemStack Helm() {
		return API.createitem2(Material.DIAMOND_HELMET, 0, 1, "§5YouTuber Helm", Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	}

	public static ItemStack Brust() {
		return API.createitem2(Material.DIAMOND_CHESTPLATE, 0, 1, "§5YouTuber Brust", Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	}

	public static ItemStack Hose() {
		return API.createitem2(Material.DIAMOND_LEGGINGS, 0, 1, "§5YouTuber Hose", Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	}

	public static ItemStack Schuhe() {
		return API.createitem2(Material.DIAMOND_BOOTS, 0, 1, "§5YouTuber Schuhe", Enchantment.PROTECTION_ENVIRONMENTAL, 4);
	}

	/**
	 * The second armour set.
	 */
	public static ItemStack Helm1() {
		// Level 4 unbreaking exceeds the usual maximum of 3; addEnchant accepts it only because
		// createitem2 passes true.
		return API.createitem2(Material.CHAINMAIL_HELMET, 0, 1, "§5YouTuber Helm", Enchantment.DURABILITY, 4);
	}

	public static ItemStack Brust1() {
		return API.createitem2(Material.CHAINMAIL_CHESTPLATE, 0, 1, "§5YouTuber Brust", Enchantment.DURABILITY, 4);
	}

	public static ItemStack Hose1() {
		return API.createitem2(Material.CHAINMAIL_LEGGINGS, 0, 1, "§5YouTuber Hose", Enchantment.DURABILITY, 4);
	}

	public static ItemStack Schuhe1() {
		return API.createitem2(Material.CHAINMAIL_BOOTS, 0, 1, "§5YouTuber Schuhe", Enchantment.DURABILITY, 4);
	}
}
