/*
 * Gives a player one of several fixed equipment sets; each method takes the target player and
 * writes straight into its inventory, with no permission check of its own. Two placement styles
 * are used. The first-join and respawn kits set fixed hotbar slots and the armor slots, replacing
 * whatever was there. The other kits call addItem, which fills free or matching slots and leaves
 * the armor unworn. Enchanted items come from API.createitem2 and named plain items from
 * API.createitem3, while the god and legend kits take their gear from the God and Legende classes.
 */
package de.norrono.getonmylevel.skypvp.kits;

import de.norrono.getonmylevel.skypvp.utils.API;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Kits {
	
	/**
	 * Slot 0 gets the sword, slot 1 the bow and slot 2 a full stack of 64 arrows, and all four
	 * armor pieces are equipped directly. Every piece carries the same display name and level 3 of
	 * its enchantment.
	 */
	public static void getFirstJoinKit(Player p) {
		
		p.getInventory().setItem(0, API.createitem2(Material.DIAMOND_SWORD, 0, 1,
				"§e§oGetOnMyLevel §8- §7Starter Eqip", Enchantment.DAMAGE_ALL, 3));
		p.getInventory().setItem(1, API.createitem2(Material.BOW, 0, 1, "§e§oGetOnMyLevel §8- §7Starter Eqip",
				Enchantment.ARROW_DAMAGE, 3));
		p.getInventory().setItem(2, API.createitem3(Material.ARROW, 0, 64, "§e§oGetOnMyLevel §8- §7Starter Eqip"));
		p.getInventory().setHelmet(API.createitem2(Material.DIAMOND_HELMET, 0, 1,
				"§e§oGetOnMyLevel §8- §7Starter Eqip", Enchantment.PROTECTION_ENVIRONMENTAL, 3));
		p.getInventory().setChestplate(API.createitem2(Material.DIAMOND_CHESTPLATE, 0, 1,
				"§e§oGetOnMyLevel §8- §7Starter Eqip", Enchantment.PROTECTION_ENVIRONMENTAL, 3));
		p.getInventory().setLeggings(API.createitem2(Material.DIAMOND_LEGGINGS, 0, 1,
				"§e§oGetOnMyLevel §8- §7Starter Eqip", Enchantment.PROTECTION_ENVIRONMENTAL, 3));
		p.getInventory().setBoots(API.createitem2(Material.DIAMOND_BOOTS, 0, 1,
				"§e§oGetOnMyLevel §8- §7Starter Eqip", Enchantment.PROTECTION_ENVIRONMENTAL, 3));
		
	}

	/**
	 * Uses the same slots 0 and 1 and the same armor slots as the first-join kit, so it overwrites
	 * those items instead of stacking with them; slot 2 and the rest of the inventory stay
	 * untouched.
	 */
	public static void getRespawnKit(Player p) {
		p.getInventory().setItem(0, new ItemStack(Material.WOOD_SWORD));
		p.getInventory().setItem(1, new ItemStack(Material.ENDER_PEARL, 16));
		p.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
		p.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
		p.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
		p.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
	}
	
	/**
	 * Gives the same items as the respawn kit, but adds them to free slots, so the armor lands in
	 * the inventory instead of being worn, and a second call gives a second set.
	 */
	public static void getSpielerKit(Player p) {
		p.getInventory().addItem(new ItemStack(Material.WOOD_SWORD));
		p.getInventory().addItem(new ItemStack(Material.ENDER_PEARL, 16));
		p.getInventory().addItem(new ItemStack(Material.LEATHER_HELMET));
		p.getInventory().addItem(new ItemStack(Material.LEATHER_CHESTPLATE));
		p.getInventory().addItem(new ItemStack(Material.LEATHER_LEGGINGS));
		p.getInventory().addItem(new ItemStack(Material.LEATHER_BOOTS));
	}
	
	/**
	 * Each piece gets its own VIP display name, while the enchantments match the starter kit at
	 * level 3.
	 */
	public static void getVipKit(Player p) {
		  p.getInventory().addItem(API.createitem2(Material.DIAMOND_SWORD, 0, 1, "§bVIP Schwert",                                              
		                Enchantment.DAMAGE_ALL, 3));                                         
		      
		      
		          p.getInventory().addItem(API.createitem2(Material.BOW, 0, 1, "§bVIP Bogen",                       
		                Enchantment.ARROW_DAMAGE, 3));                                         
		      
		          p.getInventory().addItem(API.createitem3(Material.ARROW, 0, 64, "§bVIP Pfeile"));                 
		                                                           
		          p.getInventory().addItem(API.createitem2(Material.DIAMOND_HELMET, 0, 1, "§bVIP Helm",                                         
		                Enchantment.PROTECTION_ENVIRONMENTAL, 3));                                         
		      
		          p.getInventory().addItem(API.createitem2(Material.DIAMOND_CHESTPLATE, 0, 1, "§bVIP Brust",                                  
		                Enchantment.PROTECTION_ENVIRONMENTAL, 3));                                         
		      
		          p.getInventory().addItem(API.createitem2(Material.DIAMOND_LEGGINGS, 0, 1, "§bVIP Hose",                                         
		                Enchantment.PROTECTION_ENVIRONMENTAL, 3));                                         
		      
		          p.getInventory().addItem(API.createitem2(Material.DIAMOND_BOOTS, 0, 1, "§bVIP Schuhe",                                         
		                Enchantment.PROTECTION_ENVIRONMENTAL, 3));  
	}
	
	/**
	 * All items, the potion stack included, go to free slots through addItem.
	 */
	public static void getGodKit(Player p) {
		// addItem returns a map of whatever did not fit, and that result is not read here, so in a
		// full inventory those stacks are simply not given.
		p.getInventory().addItem(God.schwert());
		p.getInventory().addItem(God.bogen());
		p.getInventory().addItem(new ItemStack(Material.ARROW, 1));
		p.getInventory().addItem(new ItemStack(Material.ENDER_PEARL, 16));
		// The potion type comes from the short data value passed as the third constructor
		// argument, and 16 is the amount.
		p.getInventory().addItem(new ItemStack(Material.POTION, 16, (short) 8259));
		p.getInventory().addItem(God.Helm());
		p.getInventory().addItem(God.Brust());
		p.getInventory().addItem(God.Hose());
		p.getInventory().addItem(God.Schuhe());
		
	}
	
	/**
	 * Mirrors getGodKit item for item, taking the sword, bow and armor from Legende instead of
	 * God.
	 */
	public static void getLegendenKit(Player p) {
	
		p.getInventory().addItem(Legende.schwert());
		p.getInventory().addItem(Legende.bogen());
		p.getInventory().addItem(new ItemStack(Material.ARROW, 1));
		p.getInventory().addItem(new ItemStack(Material.ENDER_PEARL, 16));
		p.getInventory().addItem(new ItemStack(Material.POTION, 16, (short) 8259));
		p.getInventory().addItem(Legende.Helm());
		p.getInventory().addItem(Legende.Brust());
		p.getInventory().addItem(Legende.Hose());
		p.getInventory().addItem(Legende.Schuhe());
	}
}
