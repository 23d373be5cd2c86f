/*
 * Kicks an online player with a one-word reason and reports the result to the sender. The console
 * branch checks neither the command name nor a permission. The player branch checks both and plays
 * a level-up sound on success. Every path returns true.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class kick implements  CommandExecutor {
		
		
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
		{
			
			
			if (sender instanceof ConsoleCommandSender) 
			{
				
				// Exactly two arguments are needed: a name and a single-word reason, as in /kick
				// Steve Spam. One argument only prints the usage, and three or more fall through
				// with no reply.
				if (args.length == 0)
				{
					sender.sendMessage(Data.getPrefix() + "Nutze: §e/kick <Spieler> <Grund>");
					return true;
				}
				else if (args.length == 1)
				{
					sender.sendMessage(Data.getPrefix() + "Nutze: §e/kick <Spieler> <Grund>");
				}
				else if (args.length == 2)
	
				{
				Player t = Bukkit.getPlayer(args[0]);
				if (t != sender)
				{
					if (t != null)
					{
						// The reason follows a colour reset and line breaks, so it appears on its
						// own line of the kick screen.
						t.kickPlayer(Data.getPrefix() + "§r\n§7Du wurdest vom Server gekickt!\n §eGrund: §4§l" + args[1]);
						sender.sendMessage(Data.getPrefix() + "Du hast §e" + t.getName() + " §7erfolgreich gekickt!");
					}
					else 
					{
						sender.sendMessage(Data.getPrefix() + "Der Spieler §e" + args[0] + " §7ist nicht Online!");
					}
				}
				else
				{
					sender.sendMessage(Data.getPrefix() + "Du kannst dich nicht §eselber §7kicken!");
				}
			}
			}
			else
			{
				 
			if (sender instanceof Player)
			{
				Player p = (Player)sender;
		        if (cmd.getName().equalsIgnoreCase("kick")) {
		            if (p.hasPermission("skypvp.kick") || p.hasPermission("skypvp.*"))
		            {
		            	if (args.length == 0) 
		            	{
		                 p.sendMessage(Data.getPrefix() + "Nutze: §e/kick <Spieler> <Grund>");
		                 return true;
		            	}
		            	else if (args.length == 1)
		            	{
		            		p.sendMessage(Data.getPrefix() + "Nutze: §e/kick <Spieler> <Grund>");
		            	}
		            	else if (args.length == 2)
		            	{
		            		// Bukkit.getPlayer only finds online players, so an offline name gives
		            		// null and leads to the not-online message.
		            		Player t = Bukkit.getPlayer(args[0]);
		            		// This is a reference comparison, so the kick is refused when the name
		            		// resolves to the sender's own Player object.
		            		if (t != p) 
		            		{
								
		            			if (t != null) 
		            			{
									t.kickPlayer(Data.getPrefix() + "§r\n§7Du wurdest vom Server gekickt!\n §eGrund: §4§l" 
		            									+ args[1]);
		            									p.sendMessage(Data.getPrefix() + "Du hast §e" + t.getName() +  " §7erfolgreich gekickt!");
		            									p.playSound(p.getLocation(), Sound.LEVEL_UP, 10.0f, 10.0f);
									}
								else 
								{
									p.sendMessage(Data.getPrefix() + "Der Spieler §e" + args[0] + " §7ist nicht Online!");
								}
								
							}
							else
							{
								p.sendMessage(Data.getPrefix() + "Du kannst dich nicht §eselber §7kicken!");
							}
		            	}
					}
				}
				}
			
			}
			return true;
		}
		
		}
