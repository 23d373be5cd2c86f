/*
 * Clears a player's AFK state on any movement and holds players in the freeze list in place.
 */
package de.norrono.getonmylevel.skypvp.listeners;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMoveListener implements Listener {
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		// Being in the AFK list is what triggers the broadcast, so it is announced once per AFK
		// period.
		if(Data.afk.contains(e.getPlayer())) {
			Data.afk.remove(e.getPlayer());
			Bukkit.broadcastMessage(Data.getPrefix() + "Der Spieler §e" + e.getPlayer().getName() + " §7ist wieder §e§lda!");
		}
		if(Data.freeze.contains(e.getPlayer())) {
			e.setCancelled(true);
		} else if(!Data.freeze.contains(e.getPlayer())) {
			// Setting cancelled to false reverses any cancellation by an earlier handler for
			// players who are not frozen.
			e.setCancelled(false);
		}
	}
}
