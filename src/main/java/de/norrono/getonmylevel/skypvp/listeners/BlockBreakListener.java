/*
 * Cancels every block break unless the player's own Player object is in the build list in Data.
 */
package de.norrono.getonmylevel.skypvp.listeners;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreakListener implements Listener {
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		if(!Data.build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
