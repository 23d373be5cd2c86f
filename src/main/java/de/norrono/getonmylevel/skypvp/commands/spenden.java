/*
 * Builds and drives a donation menu. The command fills the shared Data.spenden inventory with
 * three buttons, puts the PaySafeCard item into Data.zahlungsarten and opens the main menu. The
 * click listener recognizes the main menu by its title, cancels every click there and opens the
 * sub-inventory whose button was clicked, matched by display name. The static builders must
 * produce the same display names that onClick compares against, or the buttons open nothing.
 * Clicks in the three sub-menus are cancelled too.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@SuppressWarnings("Duplicates")
public class spenden implements CommandExecutor, Listener {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = sender instanceof Player ? (Player) sender : null;

        if(sender instanceof Player) {
            if(cmd.getName().equalsIgnoreCase("spenden")) {
                // The buttons are rebuilt and placed on every call, overwriting slots 0, 4 and 8
                // of the one inventory that all players open.
                Data.spenden.setItem(0, zahlungsarten());
                Data.spenden.setItem(4, ränge());
                Data.spenden.setItem(8, regeln());
                // Data.zahlungsarten gets its PaySafeCard item at slot 4 here as well, before the
                // main menu is opened.
                Data.zahlungsarten.setItem(4, paysafe());
                p.openInventory(Data.spenden);
            }
        }
        return true;
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();

        // The main menu is identified only by its title string, compared ignoring case, so it must
        // match the name Data.spenden was created with.
        if(e.getInventory().getName().equalsIgnoreCase("§eGetOnMyLevel §8» §cSpenden")) {
            // Cancelling before the item checks means even clicks on empty slots move nothing.
            e.setCancelled(true);
            // empty slots and items without a display name open nothing
            if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
                return;
            }
            // Display names are compared ignoring case with the strings set in ränge(),
            // zahlungsarten() and regeln().
            if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cRänge")) {
                p.openInventory(Data.ränge);

            } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cZahlungsarten")) {
                p.openInventory(Data.zahlungsarten);

            } else if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cRegeln")) {
                p.openInventory(Data.regeln);
            }
        } else if(e.getInventory().getName().equals(Data.ränge.getName()) || e.getInventory().getName().equals(Data.zahlungsarten.getName()) || e.getInventory().getName().equals(Data.regeln.getName())) {
            // The buttons in the sub-menus stay in place as well.
            e.setCancelled(true);
        }
    }

    /**
     * Each builder returns a fresh item. Its first lore line is the chat prefix, and its display
     * name is the key that onClick routes on.
     */
    public static ItemStack ränge() {
        ItemStack item = new ItemStack(Material.ITEM_FRAME);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§cRänge");
        ArrayList<String> lore = new ArrayList<>();
        lore.add(Data.getPrefix());
        lore.add("§8» §7In dieser abteilung findest du eine Liste unserer §4Ränge §7aufgelistet!");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    public static ItemStack zahlungsarten() {
        ItemStack item = new ItemStack(Material.PAPER);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§cZahlungsarten");
        ArrayList<String> lore = new ArrayList<>();
        lore.add(Data.getPrefix());
        lore.add("§8» §7In dieser abteilung findest du eine Liste unserer §4Zahlungsarten §7aufgelistet!");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    public static ItemStack regeln() {
        ItemStack item = new ItemStack(Material.BOOK);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§cRegeln");
        ArrayList<String> lore = new ArrayList<>();
        lore.add(Data.getPrefix());
        lore.add("§8» §7In dieser abteilung findest du eine Liste unserer §4Regeln für den Kauf eines Ranges §7aufgelistet!");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
    /**
     * The one builder that onClick does not route on. It goes into the Zahlungsarten sub-menu,
     * where clicks are only cancelled.
     */
    public static ItemStack paysafe() {
        ItemStack item = new ItemStack(Material.PAPER);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("§cPaySafeCard");
        ArrayList<String> lore = new ArrayList<>();
        lore.add(Data.getPrefix());
        lore.add("§8» §7Du kannst bei uns nur mit einer Paysafecard bezahlen, wenn du auf unser §4TS³ §7kommst!");
        lore.add("§8» §7Außerdem dauert es etwas länger wen du über §4paysafecard §7bezahlst!");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
}
