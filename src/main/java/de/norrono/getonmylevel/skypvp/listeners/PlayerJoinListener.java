/*
 * Prepares a joining player and refreshes the shared display for everyone online. It teleports the
 * player to spawn, sets the join message and game mode, then rebuilds tab header/footer, name
 * prefixes and scoreboards. First-time players bump a join counter kept in Join.yml and receive a
 * starter kit. Finally the joiner is hidden from players in the vanished list.
 */
package de.norrono.getonmylevel.skypvp.listeners;

import de.norrono.getonmylevel.skypvp.main.Main;
import de.norrono.getonmylevel.skypvp.utils.API;
import de.norrono.getonmylevel.skypvp.utils.Data;
import de.norrono.getonmylevel.skypvp.utils.ScoreboardManager;
import de.norrono.getonmylevel.skypvp.utils.Spawn;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(Spawn.getSkyPvP(p) != null) {
			p.teleport(Spawn.getSkyPvP(p));
		} else {
			p.sendMessage(Data.getPrefix() + "Bitte setze den Spawn!");
		}
		
		e.setJoinMessage(Data.getTrimedString("Config.JoinMessage", e.getPlayer().getName()));
		
		p.sendMessage("§7Nutze: §e/infos §7Für wichtige informationen!");
		
		p.setGameMode(GameMode.SURVIVAL);
		
		API.SendHeaderAndFooter(p, Data.getHeader(), Data.getFooter());
		
		// The config value is compared as the string "true"; any other value falls back to
		// permission-based prefixes.
		if(Data.getPex().equals("true")) {
			Main.setPrefix(p);
		} else {
			Main.setPrefixByPerms(p);
		}
		
		ScoreboardManager.setBoard(p);
		
		// The online list already includes the joiner, so the joiner's header, prefix and board
		// are set a second time here.
		for(Player all : Bukkit.getOnlinePlayers()) {
			API.SendHeaderAndFooter(all, Data.getHeader(), Data.getFooter());
			if(Data.getPex().equals("true")) {
				Main.setPrefix(all);
			} else {
				Main.setPrefixByPerms(all);
			}
		}
		
		for(Player all : Bukkit.getOnlinePlayers()) {
			ScoreboardManager.setBoard(all);
		}
		
		
		if(!p.hasPlayedBefore()) {
			File file = new File("plugins//SkyPvP//Join.yml");
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			// The counter is only raised when the player's UUID key has no value. The broadcast
			// shows the count read before the increment: with Joins at 4, the file stores 5 and
			// the message shows #4.
			if(cfg.get(e.getPlayer().getUniqueId() + ".")==null) {
			int i = cfg.getInt("Joins");
			cfg.set("Joins", i + 1);
			try {
				cfg.save(file);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			Bukkit.broadcastMessage(Data.getPrefix() + "Der Spieler §a" + p.getName() + " §7ist neu auf dem Server §8[§c#"+i+"§8]");
			// An empty join message replaces the configured one, so only the newcomer broadcast is
			// shown.
			e.setJoinMessage("");
			for(Player all : Bukkit.getOnlinePlayers()) {
				all.playSound(all.getLocation(), Sound.LEVEL_UP, 10.0F, 10.0F);
			}
			}
			// The kit is given to every first-time player, even when the counter block above was
			// skipped. It overwrites hotbar slots 0 to 8 and all four armour slots.
			p.getInventory().setItem(0, API.createitem2(Material.DIAMOND_SWORD, 0, 1, "§6Neulings-schwert", Enchantment.DAMAGE_ALL, 5));
			p.getInventory().setItem(8, API.createitem2(Material.BOW, 0, 1, "§6Neulings-bogen", Enchantment.ARROW_DAMAGE, 5));
			p.getInventory().setItem(2, API.createitem3(Material.GOLDEN_APPLE, 0, 32, "§6Neulings-äpfel"));
			p.getInventory().setItem(3, API.createitem3(Material.GOLDEN_APPLE, 1, 10, "§6Neulings-opäpfel"));
			p.getInventory().setItem(4, API.createitem3(Material.ENDER_PEARL, 0, 32, "§6Neulings-enderperlen"));
			p.getInventory().setItem(5, API.createitem3(Material.ARROW, 0, 64, "§6Neulings-pfeile"));
			p.getInventory().setItem(6, API.createitem3(Material.POTION, 8258, 1, "§6Neulings-speed"));
			p.getInventory().setItem(7, API.createitem3(Material.POTION, 8259, 1, "§6Neulings-feuerschutz"));
			p.getInventory().setItem(1, API.createitem2(Material.FISHING_ROD, 0, 1, "§6Neulings-angel", Enchantment.DURABILITY, 3));
			p.getInventory().setHelmet(API.createitem2(Material.DIAMOND_HELMET, 0, 1, "§6Neulings-helm", Enchantment.PROTECTION_ENVIRONMENTAL, 4));
			p.getInventory().setChestplate(API.createitem2(Material.DIAMOND_CHESTPLATE, 0, 1, "§6Neulings-brust", Enchantment.PROTECTION_ENVIRONMENTAL, 4));
			p.getInventory().setLeggings(API.createitem2(Material.DIAMOND_LEGGINGS, 0, 1, "§6Neulings-hose", Enchantment.PROTECTION_ENVIRONMENTAL, 4));
			p.getInventory().setBoots(API.createitem2(Material.DIAMOND_BOOTS, 0, 1, "§6Neulings-schuhe", Enchantment.PROTECTION_ENVIRONMENTAL, 4));	
		}
		
		for(Player hidden : Data.vanished) {
			e.getPlayer().hidePlayer(hidden);
			
		}
	}
}
