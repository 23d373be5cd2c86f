/*
 * Breaking a redstone block, by any player with any tool, gives one experience level, a level-up
 * sound and a title plus subtitle, and the break itself goes ahead.
 */
package de.norrono.getonmylevel.skypvp.spezial;

import de.norrono.getonmylevel.skypvp.utils.API;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class exp implements Listener {

    @EventHandler
    public void onBlockBreak (BlockBreakEvent e) {
        Player p = e.getPlayer();
        if (e.getBlock().getType().equals(Material.REDSTONE_BLOCK)) {
            p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
            p.giveExpLevels(1);
            API.sendTitle(p, "§a§lSkyPvP", 15, 15, 15);
            API.sendSubTitle(p, "§7Du hast ein §eLevel §7bekommen!", 15, 15, 15);
        }
    }
}
