/*
 * Prints a fixed block of server notes to a player who runs the Infos command. The name is
 * compared ignoring case, and there is no permission check.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class infos implements CommandExecutor
{
	
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) 
	{
		Player p = sender instanceof Player ? (Player) sender : null;
	    if (sender instanceof Player && cmd.getName().equalsIgnoreCase("Infos"))
	    {
	    	// Only this header line carries Data's prefix; the lines after it use their own
	    	// leading marker.
	    	p.sendMessage(Data.getPrefix() + "infos");
	        p.sendMessage("§8» §7Mit §e/ec §7kannst du deine Enderchest öffnen!");
	        p.sendMessage("§8» §7Wir befinden uns derzeit in der §eBeta Phase!");
	        p.sendMessage("§8» §7Wir suchen noch dringend §eBuilder!");
	        p.sendMessage("§8» §7Euch erwarten noch viele spannende §eupdates!");
		
}
	    // Returns true after the lines are sent.
	    return true;
	}
}
