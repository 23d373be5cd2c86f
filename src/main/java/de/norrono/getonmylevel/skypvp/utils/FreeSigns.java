/*
 * Marks a sign in onSignChange by rewriting its first line to the FREE marker and its second to
 * the canonical material name. onInteract later matches that marker exactly, resolves the name
 * again and opens a new 36-slot inventory filled with full stacks.
 */
package de.norrono.getonmylevel.skypvp.utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A sign with "[Free]" on its first line and an item on its second becomes a free sign; a
 * right-click on it opens an inventory full of that item to take.
 */
public class FreeSigns implements Listener {

	/**
	 * Written by onSignChange and compared exactly by onInteract, so both rely on this one
	 * constant.
	 */
	private static final String FREE = "§8[§aFree§8]";

	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		Player p = e.getPlayer();
		// The match ignores case, so "[free]" and "[FREE]" qualify as well.
		if(e.getLine(0).equalsIgnoreCase("[Free]")) {
			if(!p.hasPermission("skypvp.freesigns") && !p.hasPermission("skypvp.*")) {
				p.sendMessage(Data.getNoPermissions());
				return;
			}
			// matchMaterial accepts names such as "diamond" or "DIAMOND"; an unknown name returns
			// null, and the sign keeps the text as typed.
			Material m = Material.matchMaterial(e.getLine(1));
			if(m == null) {
				p.sendMessage(Data.getPrefix() + "Das Item §e" + e.getLine(1) + " §7gibt es nicht!");
				return;
			}
			e.setLine(0, FREE);
			// Storing the enum name, such as DIAMOND, means onInteract can resolve the same
			// material from this line.
			e.setLine(1, m.name());
			p.sendMessage(Data.getPrefix() + "Du hast ein §eFree-Schild §7erstellt!");
		}
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			if(s.getLine(0).equals(FREE)) {
				Material m = Material.matchMaterial(s.getLine(1));
				// An inventory title may be 32 characters at most, so a long item name is cut.
				String title = "§aFree §8» §e" + m.name();
				Inventory inv = Bukkit.createInventory(null, 36, title.substring(0, Math.min(32, title.length())));
				for(int i = 0; i < inv.getSize(); i++) {
					// Each of the 36 slots gets one full stack, such as 64 diamonds or 16 ender
					// pearls.
					inv.setItem(i, new ItemStack(m, m.getMaxStackSize()));
				}
				// Every click opens a new filled inventory, so taking items never empties the
				// sign.
				e.getPlayer().openInventory(inv);
			}
		}
	}
}
