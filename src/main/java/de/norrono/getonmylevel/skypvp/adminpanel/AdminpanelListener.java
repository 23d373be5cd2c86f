/*
 * Reacts to clicks in the admin panel that Adminpanel opens. Any view whose inventory is titled
 * §aSkyPvP is locked against item movement. The clicked item's display name selects one action,
 * which is applied to every online player, the clicker included. Freeze and specmode state live in
 * Data.freeze and Data.specmode, which Adminpanel reads when it chooses the toggle items. The
 * freeze branches also swap slot 0 of the shared panel themselves.
 */
package de.norrono.getonmylevel.skypvp.adminpanel;

import de.norrono.getonmylevel.skypvp.utils.Data;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class AdminpanelListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        if (e.getInventory().getName().equalsIgnoreCase("§aSkyPvP")) {
            // Cancelling every click in the panel keeps its items from being taken or moved. It
            // happens before the name checks, so it covers every click.
            e.setCancelled(true);
            // empty slots and items without a display name do nothing
            if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
                return;
            }
            // Names are compared ignoring case against the exact strings from AdminItems, color
            // codes included, so both sides must change together.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bFreeze §ean")) {
                for (Player all : Bukkit.getOnlinePlayers()) {
                    Data.freeze.add(all);
                    all.sendMessage(Data.getPrefix() + "Es wurden alle Spieler §eeingefroren!");
                    // This runs once per online player but always writes the same item. Slot 0
                    // therefore ends as freeze aus for the next viewer of the shared panel.
                    Adminpanel.admin.setItem(0, AdminItems.freeze_aus());
                }

            } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bFreeze §eaus")) {
                for (Player all : Bukkit.getOnlinePlayers()) {
                    Data.freeze.remove(all);
                    all.sendMessage(Data.getPrefix() + "Es wurden alle Spieler §eaufgetaut!");
                    Adminpanel.admin.setItem(0, AdminItems.freeze_an());
                    // Closes only the clicking admin's panel.
                    p.closeInventory();
                }

            } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cKickall")) {
                // A copy: a kick takes the player out of the live online list at once.
                for (Player all : new ArrayList<Player>(Bukkit.getOnlinePlayers())) {
                    all.kickPlayer("§e§o§lSkyServer.example§r\n §7Es wurden alle Spieler gekickt! \n §eGrund: §4§lUnbekannt");
                }

            } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Killall")) {
                for (Player all : Bukkit.getOnlinePlayers()) {
                    // Setting health to 0 kills each online player, including the admin who
                    // clicked.
                    all.setHealth(0);
                }
            } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5TP all")) {

                for (Player all : Bukkit.getOnlinePlayers()) {
                    // Every online player, the clicker too, is moved to the clicker's current
                    // location.
                    all.teleport(p);
                    all.sendMessage(Data.getPrefix() + "Es wurden alle Spieler §eteleportiert!");
                }
            } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Specmode an")) {

                // Slot 6 of the panel is not swapped here. Adminpanel picks the specmode item
                // again on the next /admin.
                for (Player all : Bukkit.getOnlinePlayers()) {
                    all.setGameMode(GameMode.SPECTATOR);
                    Data.specmode.add(all);
                    all.playSound(all.getLocation(), Sound.CREEPER_DEATH, 10, 10);
                }
            } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3Specmode aus")) {

                for (Player all : Bukkit.getOnlinePlayers()) {
                    // Leaving specmode always sets survival, whatever mode a player had before.
                    all.setGameMode(GameMode.SURVIVAL);
                    Data.specmode.remove(all);
                    all.playSound(all.getLocation(), Sound.CAT_MEOW, 10, 10);
                }
            }
        }
    }
}
