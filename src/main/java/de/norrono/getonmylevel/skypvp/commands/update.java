/*
 * Refreshes the tab list header and footer, the chat prefix and the scoreboard of every online
 * player, either from the console or for a player who holds the update permission. Both paths make
 * the same two passes over Bukkit.getOnlinePlayers(): the first sets header, footer and prefix for
 * each player, and the second sets each board. The prefix method depends on Data.getPex(): exactly
 * "true" picks Main.setPrefix, and any other value picks Main.setPrefixByPerms.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.main.Main;
import de.norrono.getonmylevel.skypvp.utils.API;
import de.norrono.getonmylevel.skypvp.utils.Data;
import de.norrono.getonmylevel.skypvp.utils.ScoreboardManager;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class update implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

	
		// Console senders are handled first and return early, so they need no permission.
		if(sender instanceof ConsoleCommandSender) {
			for(Player all : Bukkit.getOnlinePlayers()) {
				
		API.SendHeaderAndFooter(all, Data.getHeader(), Data.getFooter());
		
		if(Data.getPex().equals("true")) 		
				Main.setPrefix(all);
		else
			Main.setPrefixByPerms(all);
			}
			// The prefixes give everyone the shared rank board, so the boards come after all of them.
			for(Player all : Bukkit.getOnlinePlayers()) {
        
        ScoreboardManager.setBoard(all);
	
	}
		sender.sendMessage(Data.getPrefix() + "Du hast erfolgreich das Scoreboard, die Prefixe und die Tablist geupdated!");
			return true;
		}
	
		if(sender instanceof Player) {
			
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("update")) {
				
				// Either the specific node or the skypvp.* wildcard grants access. Without them,
				// the player only gets the no-permission message and nothing is refreshed.
				if(p.hasPermission("skypvp.update") || sender.hasPermission("skypvp.*")) {
					for(Player all : Bukkit.getOnlinePlayers()) {
				
						API.SendHeaderAndFooter(all, Data.getHeader(), Data.getFooter());
						
						if(Data.getPex().equals("true")) 		
								Main.setPrefix(all);
						else
							Main.setPrefixByPerms(all);
					}
					for(Player all : Bukkit.getOnlinePlayers()) {
				        
				        ScoreboardManager.setBoard(all);
			    
					}
					p.sendMessage(Data.getPrefix() + "Du hast erfolgreich das Scoreboard, die Prefixe und die Tablist geupdated!");
					// The level-up sound is played to the calling player alone, and console
					// senders get only the text.
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
					
				} else {
					p.sendMessage(Data.getNoPermissions());
					
				}
			}
		}
		// In Bukkit, a return of false makes the server also show the command's configured usage
		// message, so a handled call returns true.
		return true;
	}

}
