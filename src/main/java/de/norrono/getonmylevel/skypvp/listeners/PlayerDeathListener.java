/*
 * Rewards a killer with one coin when a player dies from a direct melee hit. Hides every player
 * death message.
 */
package de.norrono.getonmylevel.skypvp.listeners;

import de.norrono.getonmylevel.skypvp.utils.API;
import de.norrono.getonmylevel.skypvp.utils.Coins;
import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener {
	/**
	 * MONITOR priority lets this run after the other handlers have seen the death.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onEntityDeath(EntityDeathEvent e) {
		// only player deaths are rewarded
		if(!(e.getEntity() instanceof Player)) {
			return;
		}
		Player p = (Player) e.getEntity();
		Player k = p.getKiller();
		EntityDamageEvent ede = p.getLastDamageCause();
		// A death without a recorded damage event, such as health set to 0, has no cause.
		EntityDamageEvent.DamageCause dc = ede != null ? ede.getCause() : null;
		// Projectile and environmental deaths do not have cause ENTITY_ATTACK, so they and
		// killer-less deaths pay nothing.
		if((dc == EntityDamageEvent.DamageCause.ENTITY_ATTACK) && (k != null)) {
			API.sendActionbar(k, Data.getPrefix() + "Du hast §e" + p.getName() + " §7getötet! + 1 Coin!");
			Coins.addCoins(k, 1);
		} else {
			p.sendMessage("");
		}
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		e.setDeathMessage(null);
	}
}
