/*
 * Gives a copy of the item the sender holds to every online player, the sender included, and tells
 * each of them in chat. Only players with permission can use it; everyone else gets no reply.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class giveall implements CommandExecutor
	{
	
		public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) 
		{
			Player p = sender instanceof Player ? (Player) sender : null;
			if (sender instanceof Player && cmd.getName().equalsIgnoreCase("giveall")) 
			{
				 if (p.hasPermission("skypvp.giveall") || p.hasPermission("skypvp.*")) 
				 {
					 		// A copy, as the held stack is live and would grow when the sender gets it too.
					 		ItemStack item = p.getItemInHand().clone();
					 		for (Player all : Bukkit.getOnlinePlayers())
					 		{
					 			all.getInventory().addItem(item);
					 			// The item is named by ItemStack.toString(), so the message shows
					 			// the stack's raw string form rather than a display name.
					 			all.sendMessage(Data.getPrefix() + "Ihr habt alle ein §e" + item.toString() + " §7bekommen!");
					 		}
			 
			}
		}
	                return false;
	}
		
}
