/*
 * Hands out a second set of rank kits, one method per rank. Each method adds its items to free
 * inventory slots through addItem, so nothing is equipped or replaced. The sword, bow and armor
 * come from the Vip, God, YouTuber and Legende classes, while potions, golden apples, arrows and
 * ender pearls are built here as plain ItemStacks. The later methods mostly give larger amounts of
 * the same consumables, and YouTuber and Legende also get a second armor set from Helm1, Brust1,
 * Hose1 and Schuhe1.
 */
package de.norrono.getonmylevel.skypvp.kits;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class newkits {

	
	/**
	 * The only kit here made entirely of plain iron items with no custom names or enchantments,
	 * plus 32 arrows for the bow.
	 */
	public static void Spieler(Player p) {
		p.getInventory().addItem(new ItemStack(Material.IRON_SWORD));
		p.getInventory().addItem(new ItemStack(Material.BOW));
		p.getInventory().addItem(new ItemStack(Material.ARROW, 32)); 
		
		p.getInventory().addItem(new ItemStack(Material.IRON_HELMET)); 
		p.getInventory().addItem(new ItemStack(Material.IRON_CHESTPLATE)); 
		p.getInventory().addItem(new ItemStack(Material.IRON_LEGGINGS)); 
		p.getInventory().addItem(new ItemStack(Material.IRON_BOOTS));
	
	}
	
	/**
	 * Inside this method, Vip refers to the class of that name, because a method name cannot
	 * qualify a call; the same holds for God, YouTuber and Legende below.
	 */
	public static void Vip(Player p) {
		 p.getInventory().addItem(Vip.schwert());
         p.getInventory().addItem(Vip.bogen());
         // Potion and golden-apple variants are chosen by the short data value in the third
         // ItemStack argument, and the second argument is the amount.
         p.getInventory().addItem(new ItemStack(Material.POTION, 1, (short) 8194));
         p.getInventory().addItem(new ItemStack(Material.ARROW)); 
         p.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 32)); 
         p.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 16, (short) 1)); 
         p.getInventory().addItem(Vip.Helm());
         p.getInventory().addItem(Vip.Brust());
         p.getInventory().addItem(Vip.Hose());
         p.getInventory().addItem(Vip.Schuhe());
	}
	
	public static void God(Player p) {
		p.getInventory().addItem(God.schwert());
        p.getInventory().addItem(God.bogen());
        p.getInventory().addItem(new ItemStack(Material.POTION, 1, (short) 8194));
        p.getInventory().addItem(new ItemStack(Material.POTION, 1, (short) 8201));
        // The one-argument ItemStack constructor uses an amount of 1, so this kit gets a single
        // arrow.
        p.getInventory().addItem(new ItemStack(Material.ARROW)); 
        p.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 64)); 
        p.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 32, (short) 1)); 
        p.getInventory().addItem(new ItemStack(Material.ENDER_PEARL, 64)); 
        p.getInventory().addItem(God.Helm());
        p.getInventory().addItem(God.Brust());
        p.getInventory().addItem(God.Hose());
        p.getInventory().addItem(God.Schuhe());
	}
	
	public static void YouTuber(Player p) {
		p.getInventory().addItem(YouTuber.schwert());
        p.getInventory().addItem(YouTuber.bogen());
        p.getInventory().addItem(new ItemStack(Material.POTION, 1, (short) 8194));
        p.getInventory().addItem(new ItemStack(Material.POTION, 1, (short) 8201));
        p.getInventory().addItem(new ItemStack(Material.ARROW)); 
        p.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 64)); 
        // The second golden-apple stack grows across the ranks: 32 for God, 48 for YouTuber and 64
        // for Legende.
        p.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 48, (short) 1)); 
        p.getInventory().addItem(new ItemStack(Material.ENDER_PEARL, 64)); 
        p.getInventory().addItem(YouTuber.Helm());
        p.getInventory().addItem(YouTuber.Brust());
        p.getInventory().addItem(YouTuber.Hose());
        p.getInventory().addItem(YouTuber.Schuhe());
        p.getInventory().addItem(YouTuber.Helm1());
        p.getInventory().addItem(YouTuber.Brust1());
        p.getInventory().addItem(YouTuber.Hose1());
        p.getInventory().addItem(YouTuber.Schuhe1());
	}
	
	public static void Legende(Player p) {

		p.getInventory().addItem(Legende.schwert());
        p.getInventory().addItem(Legende.bogen());
        // Legende gets each of its two potion types as a stack of 2, where Vip, God and YouTuber
        // get 1.
        p.getInventory().addItem(new ItemStack(Material.POTION, 2, (short) 8194));
        p.getInventory().addItem(new ItemStack(Material.POTION, 2, (short) 8201));
        p.getInventory().addItem(new ItemStack(Material.ARROW)); 
        p.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 64)); 
        p.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 64, (short) 1)); 
        p.getInventory().addItem(new ItemStack(Material.ENDER_PEARL, 64)); 
        p.getInventory().addItem(Legende.Helm());
        p.getInventory().addItem(Legende.Brust());
        p.getInventory().addItem(Legende.Hose());
        p.getInventory().addItem(Legende.Schuhe());
        // The second armor set repeats the four pieces. Armor does not stack, so the eight pieces
        // alone need eight free slots.
        p.getInventory().addItem(Legende.Helm1());
        p.getInventory().addItem(Legende.Brust1());
        p.getInventory().addItem(Legende.Hose1());
        p.getInventory().addItem(Legende.Schuhe1());
		
	}
	
}
