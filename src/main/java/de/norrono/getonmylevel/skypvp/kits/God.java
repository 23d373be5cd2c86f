/*
 * Static factories that each build a new named item through API.createitem2, always with data
 * value 0 and amount 1 and a single level-3 enchantment. The diamond sword gets sharpness, the bow
 * gets power and the four diamond armour parts get protection. Every call returns a fresh
 * ItemStack, so one handed out can be changed without touching the next.
 */
package de.norrono.getonmylevel.skypvp.kits;

import de.norrono.getonmylevel.skypvp.utils.API;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

/**
 * The gear of the God kit, enchanted to level 3.
 */
public class God {

	public static ItemStack schwert() {
		return API.createitem2(Material.DIAMOND_SWORD, 0, 1, "§dGod Schwert", Enchantment.DAMAGE_ALL, 3);
	}

	public static ItemStack bogen() {
		return API.createitem2(Material.BOW, 0, 1, "§dGod Bogen", Enchantment.ARROW_DAMAGE, 3);
	}

	public static ItemStack Helm() {
		return API.createitem2(Material.DIAMOND_HELMET, 0, 1, "§dGod Helm", Enchantment.PROTECTION_ENVIRONMENTAL, 3);
	}

	public static ItemStack Brust() {
		return API.createitem2(Material.DIAMOND_CHESTPLATE, 0, 1, "§dGod Brust", Enchantment.PROTECTION_ENVIRONMENTAL, 3);
	}

	public static ItemStack Hose() {
		return API.createitem2(Material.DIAMOND_LEGGINGS, 0, 1, "§dGod Hose", Enchantment.PROTECTION_ENVIRONMENTAL, 3);
	}

	public static ItemStack Schuhe() {
		return API.createitem2(Material.DIAMOND_BOOTS, 0, 1, "§dGod Schuhe", Enchantment.PROTECTION_ENVIRONMENTAL, 3);
	}
}
