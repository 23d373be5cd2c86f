/*
 * Static factories for the Legende gear, each returning a new named item from API.createitem2 with
 * data value 0, amount 1 and one enchantment at level 5. The diamond sword gets sharpness, the bow
 * gets power and the first diamond armour set gets protection. The second set repeats the same
 * diamond pieces under the same display names but carries unbreaking instead, so only the
 * enchantment tells the two sets apart.
 */
package de.norrono.getonmylevel.skypvp.kits;

import de.norrono.getonmylevel.skypvp.utils.API;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

/**
 * The gear of the Legende kit, enchanted to level 5.
 */
public class Legende {

	public static ItemStack schwert() {
		return API.createitem2(Material.DIAMOND_SWORD, 0, 1, "§6Legende Schwert", Enchantment.DAMAGE_ALL, 5);
	}

	public static ItemStack bogen() {
		return API.createitem2(Material.BOW, 0, 1, "§6Legende Bogen", Enchantment.ARROW_DAMAGE, 5);
	}

	public static ItemStack Helm() {
		return API.createitem2(Material.DIAMOND_HELMET, 0, 1, "§6Legende Helm", Enchantment.PROTECTION_ENVIRONMENTAL, 5);
	}

	public static ItemStack Brust() {
		return API.createitem2(Material.DIAMOND_CHESTPLATE, 0, 1, "§6Legende Brust", Enchantment.PROTECTION_ENVIRONMENTAL, 5);
	}

	public static ItemStack Hose() {
		return API.createitem2(Material.DIAMOND_LEGGINGS, 0, 1, "§6Legende Hose", Enchantment.PROTECTION_ENVIRONMENTAL, 5);
	}

	public static ItemStack Schuhe() {
		return API.createitem2(Material.DIAMOND_BOOTS, 0, 1, "§6Legende Schuhe", Enchantment.PROTECTION_ENVIRONMENTAL, 5);
	}

	/**
	 * The second armour set.
	 */
	public static ItemStack Helm1() {
		// Level 5 unbreaking is above the usual maximum of 3; createitem2 passes true to
		// addEnchant, which lets the level through.
		return API.createitem2(Material.DIAMOND_HELMET, 0, 1, "§6Legende Helm", Enchantment.DURABILITY, 5);
	}

	public static ItemStack Brust1() {
		return API.createitem2(Material.DIAMOND_CHESTPLATE, 0, 1, "§6Legende Brust", Enchantment.DURABILITY, 5);
	}

	public static ItemStack Hose1() {
		return API.createitem2(Material.DIAMOND_LEGGINGS, 0, 1, "§6Legende Hose", Enchantment.DURABILITY, 5);
	}

	public static ItemStack Schuhe1() {
		return API.createitem2(Material.DIAMOND_BOOTS, 0, 1, "§6Legende Schuhe", Enchantment.DURABILITY, 5);
	}
}
