/*
 * Static factories for the Vip gear, each built anew through API.createitem2 with data value 0,
 * amount 1 and one level-2 enchantment. The sword and armour are iron and the bow is a plain bow.
 * Sharpness goes on the sword, power on the bow and protection on the four armour parts.
 */
package de.norrono.getonmylevel.skypvp.kits;

import de.norrono.getonmylevel.skypvp.utils.API;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

/**
 * The gear of the Vip kit, enchanted to level 2.
 */
public class Vip {

	public static ItemStack schwert() {
		return API.createitem2(Material.IRON_SWORD, 0, 1, "§3Vip Schwert", Enchantment.DAMAGE_ALL, 2);
	}

	public static ItemStack bogen() {
		return API.createitem2(Material.BOW, 0, 1, "§3Vip Bogen", Enchantment.ARROW_DAMAGE, 2);
	}

	public static ItemStack Helm() {
		return API.createitem2(Material.IRON_HELMET, 0, 1, "§3Vip Helm", Enchantment.PROTECTION_ENVIRONMENTAL, 2);
	}

	public static ItemStack Brust() {
		return API.createitem2(Material.IRON_CHESTPLATE, 0, 1, "§3Vip Brust", Enchantment.PROTECTION_ENVIRONMENTAL, 2);
	}

	public static ItemStack Hose() {
		return API.createitem2(Material.IRON_LEGGINGS, 0, 1, "§3Vip Hose", Enchantment.PROTECTION_ENVIRONMENTAL, 2);
	}

	public static ItemStack Schuhe() {
		return API.createitem2(Material.IRON_BOOTS, 0, 1, "§3Vip Schuhe", Enchantment.PROTECTION_ENVIRONMENTAL, 2);
	}
}
