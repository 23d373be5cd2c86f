/*
 * Handles /admin for a player with skypvp.adminpanel or skypvp.*. It fills one shared nine-slot
 * inventory with AdminItems and opens it. The freeze and specmode toggles are chosen from the
 * sender's own membership in Data.freeze and Data.specmode. AdminpanelListener reacts to clicks in
 * this inventory by matching its title and item names.
 */
package de.norrono.getonmylevel.skypvp.adminpanel;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Adminpanel implements CommandExecutor {

    /**
     * Created once when the class loads and shared by every admin. Calls to setItem here and in
     * the listener change what all open viewers see. The title is the string the listener matches.
     */
    public static Inventory admin = Bukkit.createInventory(null, 9, "§aSkyPvP");

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        Player p = sender instanceof Player ? (Player) sender : null;
        // For a non-player sender p is null and nothing happens. p is only used inside this check.
        if (sender instanceof Player) {
            if (cmd.getName().equalsIgnoreCase("admin")) {
                if (!p.hasPermission("skypvp.adminpanel") && !p.hasPermission("skypvp.*")) {
                    p.sendMessage(Data.getNoPermissions());
                    return false;
                }
                // Both branches fill slots 0, 2, 4, 6 and 8 in the same way except slot 0. That
                // slot offers freeze aus when the sender is frozen and freeze an otherwise.
                if (Data.freeze.contains(p)) {
                    admin.setItem(0, AdminItems.freeze_aus());
                    admin.setItem(2, AdminItems.tpall());
                    admin.setItem(4, AdminItems.kickall());
                    admin.setItem(8, AdminItems.killall());

                    // For example, a sender already in Data.specmode gets specmode aus in slot 6,
                    // and any other sender gets specmode an.
                    if (Data.specmode.contains(p)) {
                        admin.setItem(6, AdminItems.specmode_aus());
                    } else {
                        admin.setItem(6, AdminItems.specmode_an());
                    }
                } else {
                    admin.setItem(0, AdminItems.freeze_an());
                    admin.setItem(2, AdminItems.tpall());
                    admin.setItem(4, AdminItems.kickall());
                    if (Data.specmode.contains(p)) {
                        admin.setItem(6, AdminItems.specmode_aus());
                    } else {
                        admin.setItem(6, AdminItems.specmode_an());
                    }
                    admin.setItem(8, AdminItems.killall());
                }
                p.openInventory(admin);
                p.playSound(p.getLocation(), Sound.CHEST_OPEN, 10, 10);
            }
        }
        return false;
    }
}
