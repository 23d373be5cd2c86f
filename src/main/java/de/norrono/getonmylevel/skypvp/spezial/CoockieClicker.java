/*
 * Keeps a per-player cookie count in a map and mirrors it into one YAML file, loaded once when the
 * class is initialised. Joining seeds the map from the file. Each right-click with a cookie raises
 * the count, writes it back, saves the whole file and shows the total in the action bar.
 */
package de.norrono.getonmylevel.skypvp.spezial;

import de.norrono.getonmylevel.skypvp.utils.API;
import de.norrono.getonmylevel.skypvp.utils.Data;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Counts each right-click with a cookie in hand. The counts are kept in
 * plugins/SkyPvP/Cookies.yml under "<uuid>.Cookies".
 */
public class CoockieClicker implements Listener {

    /**
     * Keyed by the Player object, so onJoin must have stored an entry before onClick reads it for
     * that player.
     */
    public static HashMap<Player, Integer> counts = new HashMap<>();
    private static File file = new File("plugins//SkyPvP//Cookies.yml");
    public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // getInt returns 0 for a UUID not yet in the file, so a new player starts at zero.
        counts.put(p, cfg.getInt(p.getUniqueId() + ".Cookies"));
    }

    @EventHandler
    public void onClick(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.COOKIE) {
            int cookies = counts.get(p) + 1;
            counts.put(p, cookies);
            cfg.set(p.getUniqueId() + ".Cookies", cookies);
            try {
                // The file is saved on every click, so the disk never lags the map; a failed save
                // is only printed, and the raised count stays in memory.
                cfg.save(file);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            API.sendActionbar(p, Data.getPrefix() + "Cookies: §e" + cookies);
        }
    }
}
