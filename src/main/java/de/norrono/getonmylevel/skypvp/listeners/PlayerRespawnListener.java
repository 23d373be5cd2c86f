/*
 * Sends dead players back to the SkyPvP spawn in survival mode. Each respawn gets the respawn kit
 * and a title and subtitle, both with timing values of 25.
 */
package de.norrono.getonmylevel.skypvp.listeners;

import de.norrono.getonmylevel.skypvp.kits.Kits;
import de.norrono.getonmylevel.skypvp.utils.API;
import de.norrono.getonmylevel.skypvp.utils.Spawn;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerRespawnListener implements Listener {
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		final Player p = e.getPlayer();
		e.setRespawnLocation(Spawn.getSkyPvP(p));
		p.setGameMode(GameMode.SURVIVAL);
		Kits.getRespawnKit(p);
		API.sendTitle(p, "§eAuaaa...", 25, 25, 25);
		API.sendSubTitle(p, "§fDu bist gestorben :c", 25, 25, 25);
	}
}
