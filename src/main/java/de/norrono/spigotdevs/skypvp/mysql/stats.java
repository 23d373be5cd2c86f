/*
 * Links player events and the /stats command to SQLstats. Joining makes sure a stats row exists
 * for the player. Dying adds a death to the victim and, when another player made the kill, a kill
 * to that player. The command shows the sender's kills, deaths and kill/death ratio while the
 * MySQL flag is "true".
 */
package de.norrono.spigotdevs.skypvp.mysql;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class stats implements Listener, CommandExecutor {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		SQLstats.CreatePlayer(p.getUniqueId().toString());
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		
		if (p.getKiller() instanceof Player) {
			SQLstats.addDeaths(p.getUniqueId().toString(), 1);
			SQLstats.addKills(p.getKiller().getUniqueId().toString(), 1);	
		} else {
			SQLstats.addDeaths(p.getUniqueId().toString(), 1);
		}
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		
		// p stays null only for non-players, and the branches below use it only for players.
		Player p = sender instanceof Player ? (Player) sender : null;
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cDas koennen nur Spieler!");
		} else if (Data.getMysql().equals("true")) {
			// Both counts are read before the command name and arguments are checked.
			int deaths = SQLstats.getDeaths(p.getUniqueId().toString());
			int kills = SQLstats.getKills(p.getUniqueId().toString());
			double KD = (double) kills/deaths;
			String kd = Double.valueOf(KD).toString();
			if (cmd.getName().equalsIgnoreCase("stats") && args.length == 0){
				p.sendMessage("");
				p.sendMessage("§c§lStats:");
				p.sendMessage("§7Tötungen: §c" + kills);
				p.sendMessage("§7Tode: §c" + deaths);
				p.sendMessage("§7KD: §c" + kd.replace("Infinity", "0").replace("NaN", "0"));
				p.sendMessage("");
			}
		} else {
			p.sendMessage(Data.getPrefix() + "Das geht nicht, dar MySQL deaktiviert ist!");
		}
		
		
		
		return true;
	}
}
