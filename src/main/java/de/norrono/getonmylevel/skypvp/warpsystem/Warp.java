/*
 * Runs a per-player teleport countdown from 5 to 0, drawn each second as an action-bar meter, and
 * at 0 teleports the player to the warp whose Data set holds them. A static map from player to
 * scheduler task is shared by all instances. Because of that, start is ignored while the player
 * already has a task there, and stop on any new instance can cancel it. Both the final tick and
 * stop cancel the task and drop the map entry.
 */
package de.norrono.getonmylevel.skypvp.warpsystem;

import de.norrono.getonmylevel.skypvp.main.Main;
import de.norrono.getonmylevel.skypvp.utils.Data;

import java.util.HashMap;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

public class Warp {

	private Player p;
	
	private int count;
	
	private static HashMap<Player, BukkitTask> countdown = new HashMap<Player, BukkitTask>();
	
	public Warp(Player p) {
		this.p = p;
		this.count = 5;
	}
	
	public void start() {
		if(countdown.containsKey(p)) {
			return;
		}
		// No delay and a 20-tick period, so the bar shows 5 at once and then counts down about a
		// second apart.
		BukkitTask task = Bukkit.getScheduler().runTaskTimer(Main.getInstance(), new Runnable() {
			
			@Override
			public void run() {
				sendBar(count);
				if(count == 0) {
					// The first matching set wins, checked in the order arena, vz, event. The
					// teleport comes last, so one that fails still ends the countdown.
					if(Data.arena.contains(p)) {
						countdown.get(p).cancel();
						countdown.remove(p);
						Data.arena.remove(p);
						p.teleport(new WarpConfig().getArenaWarp());
					}
					else if(Data.vz.contains(p)) {
						countdown.get(p).cancel();
						countdown.remove(p);
						Data.vz.remove(p);
						p.teleport(new WarpConfig().getVzWarp());
					}
					else if(Data.event.contains(p)) {
						countdown.get(p).cancel();
						countdown.remove(p);
						Data.event.remove(p);
						p.teleport(new WarpConfig().getEventWarp());
					}
				}
				
				// Decremented after drawing, so the first run shows 5.
				count--;
			}
		}, 0L, 20L);
		
		countdown.put(p, task);
	}
	
	public void stop() {
		if(!countdown.containsKey(p)) {
			return;
		}
		countdown.get(p).cancel();
		p.sendMessage(Data.getPrefix() + "Du hast dich bewegt, daher wurde die §aTeleportation §7abgebrochen");
		sendBar(p, "§8[§cXXXXX§8] §e§lX");
		countdown.remove(p);
	}
	
	/**
	 * Forgets the warp the player chose, so only a later choice decides where a countdown goes.
	 */
	public static void forget(Player p) {
		Data.arena.remove(p);
		Data.vz.remove(p);
		Data.event.remove(p);
	}
	
	/**
	 * Red squares stand for the seconds left and gray ones for those passed, so count 3 gives
	 * three red, two gray, then 3.
	 */
	private void sendBar(int count) {
		String s = "§8[";
		for(int i = 0; i < count;i++) {
			s += "§c⬛";
		}
		for(int i = 0; i < 5 - count;i++) {
			s += "§7⬛";
		}
		s +="§8] §e§l" + count;
		sendBar(p, s);
	}
	
	@SuppressWarnings("deprecation")
	private void sendBar(Player p, String msg) {
		IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + msg + "\"}");
		// Position byte 2 puts the text in the action bar rather than the chat.
		PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte) 2);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(bar);
	}
}
