/*
 * Updates the shared display when a player leaves. It sets the configured quit message, refreshes
 * every online player's tab header/footer and scoreboard, updates the leaving player's prefix, and
 * drops them from the vanished list.
 */
package de.norrono.getonmylevel.skypvp.listeners;

import de.norrono.getonmylevel.skypvp.main.Main;
import de.norrono.getonmylevel.skypvp.utils.API;
import de.norrono.getonmylevel.skypvp.utils.Data;
import de.norrono.getonmylevel.skypvp.utils.ScoreboardManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener {
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		e.setQuitMessage(Data.getTrimedString("Config.QuitMessage", e.getPlayer().getName()));
		for(Player all : Bukkit.getOnlinePlayers()) {
			API.SendHeaderAndFooter(all, Data.getHeader(), Data.getFooter());
		}
		if(Data.getPex().equals("true")) {
			Main.setPrefix(p);
		} else {
			Main.setPrefixByPerms(p);
		}
		
		for(Player all : Bukkit.getOnlinePlayers()) {
			ScoreboardManager.setBoard(all);
		}
		
		// Without this, the departed Player object would stay in the list that new joiners hide.
		Data.vanished.remove(e.getPlayer());
	}
	
}
