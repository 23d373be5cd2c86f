/*
 * Screens each command a player types before it runs. It rejects commands the server's help map
 * does not know, then blocks a fixed set of commands for players outside certain permission
 * groups.
 */
package de.norrono.getonmylevel.skypvp.listeners;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class PlayerCommandPreprocessListener implements Listener {
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		final Player p = e.getPlayer();
		// Only the first token is looked up, so "/spawn home" checks "/spawn". An unknown command
		// is cancelled with its own message.
		if(!e.isCancelled()) {
			final String cmd = (e.getMessage().split(" "))[0];
			final HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(cmd);
			if(topic == null) {
				p.sendMessage(Data.getPrefix() + "Diesen Befehl gibts es in unserem System nicht!");
				e.setCancelled(true);
			}
		}
		
		// The checks below run even when the command is already cancelled, so one command can
		// produce two messages. Each applies when the player is not in group "Owner" or is in
		// group "Dev". Because startsWith is case-sensitive, each spelling listed matches only
		// that exact prefix.
		if((e.getMessage().startsWith("/Bukkit")) && ((!PermissionsEx.getUser(p).inGroup("Owner")) || (PermissionsEx.getUser(p).inGroup("Dev")))) {
			   e.setCancelled(true);
					   p.sendMessage(Data.getNotAllowedCommands());
				   }
				   if((e.getMessage().startsWith("/BUkkit")) && ((!PermissionsEx.getUser(p).inGroup("Owner")) || (PermissionsEx.getUser(p).inGroup("Dev")))) {
				   e.setCancelled(true);
					   p.sendMessage(Data.getNotAllowedCommands());
				   }
				   if((e.getMessage().startsWith("/BUKitt")) && ((!PermissionsEx.getUser(p).inGroup("Owner")) || (PermissionsEx.getUser(p).inGroup("Dev")))) {
					   e.setCancelled(true);
					   p.sendMessage(Data.getNotAllowedCommands());
				   }
				   if((e.getMessage().startsWith("/BUKITt")) && ((!PermissionsEx.getUser(p).inGroup("Owner")) || (PermissionsEx.getUser(p).inGroup("Dev")))) {
					   e.setCancelled(true);
					   p.sendMessage(Data.getNotAllowedCommands());
				   }
				   if((e.getMessage().startsWith("/BUKKIT")) && ((!PermissionsEx.getUser(p).inGroup("Owner")) || (PermissionsEx.getUser(p).inGroup("Dev")))) {
					   e.setCancelled(true);
					   p.sendMessage(Data.getNotAllowedCommands());
				   }
				   
					   // equalsIgnoreCase matches only the bare command, so "/pl" and "/PL" are
					   // blocked but "/pl x" is not.
					   if(((e.getMessage().equalsIgnoreCase("/pl")) || (e.getMessage().equalsIgnoreCase("/plugins")) || (e.getMessage().equalsIgnoreCase("/plugin")) || (e.getMessage().equalsIgnoreCase("/help"))) && ((!PermissionsEx.getUser(p).inGroup("Owner")) || (PermissionsEx.getUser(p).inGroup("Dev")))) {
				   e.setCancelled(true);
								   p.sendMessage(Data.getNotAllowedCommands());
					   }
				   
					   if(((e.getMessage().equalsIgnoreCase("/me")) || (e.getMessage().equalsIgnoreCase("/say")) || (e.getMessage().equalsIgnoreCase("/tell"))) && ((!PermissionsEx.getUser(p).inGroup("Owner")) || (PermissionsEx.getUser(p).inGroup("Dev")))) {
					   e.setCancelled(true);
					   p.sendMessage(Data.getNotAllowedCommands());
				   }
	}
	
}
