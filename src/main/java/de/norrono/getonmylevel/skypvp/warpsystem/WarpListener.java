/*
 * Acts only on moves that change the block coordinates. It stops the player's countdown through a
 * new Warp instance and then clears the chosen warp with Warp.forget.
 */
package de.norrono.getonmylevel.skypvp.warpsystem;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * A move to another block cancels a running warp countdown and forgets the chosen warp, so a
 * later /warp goes where it says.
 */
public class WarpListener implements Listener {

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		if(e.getFrom().getBlockX() != e.getTo().getBlockX() || e.getFrom().getBlockY() != e.getTo().getBlockY() || e.getFrom().getBlockZ() != e.getTo().getBlockZ()) {
			Player p = e.getPlayer();
			new Warp(p).stop();
			Warp.forget(p);
		}
	}
}
