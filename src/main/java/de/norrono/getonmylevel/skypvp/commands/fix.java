/*
 * Repairs the item the sending player holds for the fix command by clearing its damage. It answers
 * in chat on success, on an empty hand and when permission is missing.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class fix implements CommandExecutor {

    public boolean onCommand(final CommandSender commandSender, final Command cmd, final String label, final String[] args) {
        final Player p = commandSender instanceof Player ? (Player) commandSender : null;
        if (commandSender instanceof Player && cmd.getName().equalsIgnoreCase("fix")) {
            if (p.hasPermission("skypvp.fix") || p.hasPermission("skypvp.*")) {
                // Only the bare command repairs; with any argument nothing happens and no message
                // is sent.
                if (args.length == 0) {
                    if (p.getItemInHand() != null && p.getItemInHand().getType() != Material.AIR) {
                        final ItemStack item = p.getItemInHand();
                        // Durability 0 means no damage taken, so the tool shows as new; the stack
                        // is then written back into the hand.
                        item.setDurability((short) 0);
                        p.setItemInHand(item);
                        p.sendMessage(Data.getPrefix() + "Das Item in der Hand wurde Repariert.");
                    } else {
                        p.sendMessage(Data.getPrefix() + "Du hast kein Item in der Hand!");
                    }
                }
            } else {
                p.sendMessage(Data.getNoPermissions());
            }
        }
        return false;
    }
}
