/*
 * On each move, compares the block coordinates before and after. When they differ, it creates a
 * new Spawn for the player and calls stop() on it.
 */
package de.norrono.getonmylevel.skypvp.spawn;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * A move to another block cancels a running spawn countdown; turning the head does not.
 */
public class SpawnListener implements Listener {

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        // Block coordinates ignore small steps inside one block: x going from 5.2 to 5.9 stays
        // block 5 and stops nothing.
        if (e.getFrom().getBlockX() != e.getTo().getBlockX() || e.getFrom().getBlockY() != e.getTo().getBlockY() || e.getFrom().getBlockZ() != e.getTo().getBlockZ()) {
            new Spawn(e.getPlayer()).stop();
        }
    }
}
