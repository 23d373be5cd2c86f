/*
 * Handles every entity damage event, for players and mobs alike, and cancels only those caused by
 * falling; all other damage causes pass through unchanged.
 */
package de.norrono.getonmylevel.skypvp.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityDamageListener implements Listener {
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// Fall damage is cancelled, so falling never hurts.
		if(e.getCause() == EntityDamageEvent.DamageCause.FALL) {
			e.setCancelled(true);
		}
	}
}
