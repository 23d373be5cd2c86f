package de.norrono.getonmylevel.skypvp.warpsystem;

import de.norrono.getonmylevel.skypvp.utils.Data;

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
			Data.arena.remove(p);
			Data.vz.remove(p);
			Data.event.remove(p);
		}
	}
}
