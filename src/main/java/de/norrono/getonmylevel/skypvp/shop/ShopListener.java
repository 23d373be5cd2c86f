/*
 * Matches the clicked inventory against Shop.TITLE and cancels the click. It then reads the item's
 * lore price through Shop.preis, charges it through Coins, and gives a plain stack of the same
 * type and amount.
 */
package de.norrono.getonmylevel.skypvp.shop;

import de.norrono.getonmylevel.skypvp.utils.Coins;
import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Clicks in the shop are cancelled; a click on an item buys it when the coins are enough.
 */
public class ShopListener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if(!e.getInventory().getName().equals(Shop.TITLE)) {
			return;
		}
		// Cancelling before any other check keeps items from moving while the shop is open, even
		// when nothing is bought.
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		// Empty slots and items without lore are skipped, since preis() reads the first lore line.
		if(item == null || !item.hasItemMeta() || !item.getItemMeta().hasLore()) {
			return;
		}
		int preis = Shop.preis(item);
		if(Coins.hasEnough(p, preis)) {
			Coins.removeCoins(p, preis);
			// The new stack carries no meta, so the bought item has neither the price lore nor the
			// shop's data value.
			p.getInventory().addItem(new ItemStack(item.getType(), item.getAmount()));
			p.sendMessage(Data.getPrefix() + "Du hast §e" + item.getAmount() + "x " + item.getType().name() + " §7für §e" + preis + " Coins §7gekauft!");
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
		} else {
			p.sendMessage(Data.getPrefix() + "Du hast nicht genug §eCoins§7!");
		}
	}
}
