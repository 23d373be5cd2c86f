/*
 * Rate-limits, routes and blocks chat messages through three handlers on the same asynchronous
 * chat event. Each handler can cancel the message independently. They share the name-keyed spam
 * and mute lists in Data with other code.
 */
package de.norrono.getonmylevel.skypvp.listeners;

import de.norrono.getonmylevel.skypvp.main.Main;
import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AsyncPlayerChatListener implements Listener {
	
	public AsyncPlayerChatListener(Main main) {
		this.pl = main;
	}
	/**
	 * Used only as the owning plugin when scheduling the delayed removal from the spam list.
	 */
	private Main pl;
	
	@EventHandler
	public void onChatSpam(final AsyncPlayerChatEvent e) {
		final Player p = e.getPlayer();
		// A name stays in the list for 30 ticks after a message passes; any further message in
		// that window is cancelled and does not restart the timer.
		if(!Data.spam.contains(p.getName())) {
			Data.spam.add(p.getName());
			Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
				
				@Override
				public void run() {
					Data.spam.remove(p.getName());
					
				}
			}, 30L);
			} else {
				e.setCancelled(true);
				p.sendMessage(Data.getPrefix() + "Es liegt verdacht auf Spam vor, bitte warte!");
			}
		}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// For example, "@team hi" is sent to permitted players as "§c§lTEAMCHAT §f➥ " plus the
		// display name plus "§a hi", because every "@team" in the text is replaced. The event is
		// cancelled inside the loop, which is reached because the sender is online and permitted.
		if(e.getMessage().startsWith("@team")) {
			if((p.hasPermission("getonmylevel.teamchat")) || (p.hasPermission("getonmylevel.*"))) {
				String msg = e.getMessage();
				for(Player team : Bukkit.getOnlinePlayers()) {
					if((team.hasPermission("getonmylevel.teamchat")) || (team.hasPermission("getonmylevel.*"))) {
						e.setCancelled(true);
						team.sendMessage("§c§lTEAMCHAT §f➥ " + p.getDisplayName() + msg.replaceAll("@team", "§a"));
					}
				}
			} else {
				e.setCancelled(true);
				p.sendMessage(Data.getNoPermissions());
			}
		}
	}
	
	@EventHandler
	public void onMute(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if(Data.muted.contains(p.getName())) {
			e.setCancelled(true);
			p.sendMessage(Data.getPrefix() + "Du bist §egemutet!");
		}
	}
	
}
