/*
 * Gives one of five kits by name, each with its own per-player cooldown: 10 minutes for Spieler
 * and 6 hours for Vip, God, Legende and YouTuber. Each branch reads the last-give time from its
 * map. If the cooldown has not run out, it sends the remaining time; otherwise it calls the
 * matching newkits method and stores the current time. Spieler needs no permission; the others
 * need their own permission, skypvp.kits or skypvp.*.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.kits.newkits;
import de.norrono.getonmylevel.skypvp.utils.Data;

import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Each map is keyed by player name and holds the time in milliseconds when that kit was last
 * given, one map per kit. The maps live in memory on this instance and start empty after every
 * restart.
 */
public class kit implements CommandExecutor
		{

			public HashMap<String, Long> spieler;
			public HashMap<String, Long> vip;
			public HashMap<String, Long> god;
			public HashMap<String, Long> legende;
			public HashMap<String, Long> youtuber;
			
			public kit()
			{
				this.spieler = new HashMap<String, Long>();
				this.vip = new HashMap<String, Long>();
				this.god = new HashMap<String, Long>();
				this.legende = new HashMap<String, Long>();
				this.youtuber = new HashMap<String, Long>();
				
			}
			
			@Override
			public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
			{
				Player p = sender instanceof Player ? (Player) sender : null;
				
				// Senders that are not players, and other command names, fall through to return
				// true with no reply.
				if (sender instanceof Player && cmd.getName().equalsIgnoreCase("kit"))
				{
					if (args.length == 0)
					{
						p.sendMessage(Data.getPrefix() + "Nutze " + "§a" + "/Kit <Spieler, Vip, God, Legende, YouTuber>");
						return true;
						
						
					}
					else if (args[0].equalsIgnoreCase("Spieler"))
					{
						// jetzt is read once and used both for the remaining-time check and as the
						// newly stored time.
						long jetzt = System.currentTimeMillis();
						long be = 0l;
						
						int rest = 0;
						// A player with no entry has not taken this kit since the server started,
						// so rest stays 0 and the kit is given at once.
						if (this.spieler.containsKey(p.getName()))
						{
							be = this.spieler.get(p.getName());
							
							// This gives the milliseconds left of the 600000 ms (10 minute)
							// cooldown; a kit taken 250000 ms ago gives rest = 350000. Zero or
							// less means the wait is over.
							rest = (int)(be + 600000 - jetzt);
							
							if (rest > 0)
							{
								// Splits rest into whole minutes and seconds: 350000 gives minute
								// = 5 and leaves 50000, so sekunde = 50; leftover milliseconds are
								// dropped.
								int minute = rest / 1000 / 60;
								rest = rest - minute * 1000 * 60;
								final int sekunde = rest / 1000;
								// With exactly 1 minute left the singular is used, and the seconds
								// still follow.
								p.sendMessage(Data.getPrefix() + "Du musst noch " + "§a" + minute + ((minute == 1) ? " Minute und " : " Minuten und ") + sekunde + ((sekunde == 1) ? " Sekunde" : " Sekunden §7warten.")
										);
								return true;
							}
						}
							newkits.Spieler(p);
							p.sendMessage(Data.getPrefix() + "Du hast das §aSpieler §7kit erhalten.");
							// The time is stored only after the kit is handed out, so a refused
							// request keeps the old time and asking again does not restart the
							// wait.
							this.spieler.put(p.getName(), jetzt);
							
					
				}
						
					// This is a separate if, not an else if, so the chain is checked again after
					// the Spieler branch; Spieler matches none of the later names, so nothing else
					// runs.
					if (args[0].equalsIgnoreCase("Vip"))
					{
						// Without permission the player gets Data's no-permission message, and no
						// cooldown is checked or stored.
						if (p.hasPermission("skypvp.vip") || p.hasPermission("skypvp.kits") || p.hasPermission("skypvp.*"))
						{
						long jetzt = System.currentTimeMillis();
						long be = 0l;
						int rest = 0;
						if (this.vip.containsKey(p.getName()))
						{
							be = this.vip.get(p.getName());
							// 21600000 ms is 6 hours, the same cooldown used by Vip, God, Legende
							// and YouTuber.
							rest = (int) (be + 21600000 - jetzt);
							if (rest > 0) 
							{
								// For example, rest = 3725000 gives hour = 1 and leaves 125000,
								// then minute = 2 and leaves 5000, then sekunde = 5, sent as 1
								// Stunde 2 Minuten und 5 Sekunden.
								int hour = rest / 1000 / 60 / 60;
								rest = rest - hour * 1000 * 60 * 60;
								int minute = rest / 1000 / 60;
								rest = rest - minute * 1000 * 60;
								int sekunde = rest / 1000;
								// With exactly 1 hour left the singular is used, and the minutes and
								// seconds still follow. The same applies to 1 minute.
								p.sendMessage(Data.getPrefix() + "Du musst noch" + "§a" + " " + hour + ((hour == 1)	? " Stunde "	: " Stunden ") + 		minute 
												+((minute == 1) ? " Minute und "	: " Minuten und ") + 	sekunde + ((sekunde == 1) ? " Sekunde" : " Sekunden §7warten."));
									return true;
							}
									}
						newkits.Vip(p);
						p.sendMessage(Data.getPrefix() + "Du hast das §bVip §7kit erhalten.");
						// Each kit has its own map, so a running Vip cooldown does not block God,
						// Legende or YouTuber.
						this.vip.put(p.getName(), jetzt);
						
				}
						else
						{
							p.sendMessage(Data.getNoPermissions());
						}
					}
					else if (args[0].equalsIgnoreCase("God"))
					{
						if (p.hasPermission("skypvp.god") || p.hasPermission("skypvp.kits") || p.hasPermission("skypvp.*")) 
						{
							long jetzt =  System.currentTimeMillis();
							long be = 0l;
							int rest = 0;
							// Same steps as the Vip branch, applied to the god map.
							if (god.containsKey(p.getName()))
							{
								be = this.god.get(p.getName());
								
								rest = (int)(be + 21600000 - jetzt);
								if (rest > 0)
								{
									int hour = rest / 1000 / 60 / 60;
									rest = rest - hour * 1000 * 60 * 60;
									int minute = rest / 1000 / 60;
									rest = rest - minute * 1000 * 60;
									int sekunde = rest / 1000;
									p.sendMessage(Data.getPrefix() + "Du musst noch" + "§a" + " " + hour + ((hour == 1)	? " Stunde "	: " Stunden ") + 		minute 
													+((minute == 1) ? " Minute und "	: " Minuten und ") + 	sekunde + ((sekunde == 1) ? " Sekunde" : " Sekunden §7warten."));
										return true;
								}
								
								}
							newkits.God(p);
							p.sendMessage(Data.getPrefix() + "Du hast das §dGod §7kit erhalten.");
							this.god.put(p.getName(), jetzt);
							
						}
						else 
						{
							p.sendMessage(Data.getNoPermissions());
						}
						
					}
					else if (args[0].equalsIgnoreCase("Legende"))
					{
						if (p.hasPermission("skypvp.legende") || p.hasPermission("skypvp.kits") || p.hasPermission("skypvp.*")) 
						{
							long jetzt = System.currentTimeMillis();
							long be = 0l;
							int rest = 0;
							
							if (this.legende.containsKey(p.getName())) 
							{
								be = this.legende.get(p.getName());
								rest = (int) (be + 21600000 - jetzt);
								if (rest > 0)
								{
									int hour = rest / 1000 / 60 / 60;
									rest = rest - hour * 1000 * 60 * 60;
									int minute = rest / 1000 / 60;
									rest = rest - minute * 1000 * 60;
									int sekunde = rest / 1000;
									p.sendMessage(Data.getPrefix() + "Du musst noch" + "§a" + " " + hour + ((hour == 1)	? " Stunde "	: " Stunden ") + 		minute 
													+((minute == 1) ? " Minute und "	: " Minuten und ") + 	sekunde + ((sekunde == 1) ? " Sekunde" : " Sekunden §7warten."));
										return true;
								}
							}
							newkits.Legende(p);
							p.sendMessage(Data.getPrefix() + "Du hast das §6§lLegende §7kit erhalten.");
							this.legende.put(p.getName(), jetzt);
						}
						else 
						{
							p.sendMessage(Data.getNoPermissions());
						}
						
					}
					else if (args[0].equalsIgnoreCase("YouTuber"))
					{
						if (p.hasPermission("skypvp.youtuber") || p.hasPermission("skypvp.kits") || p.hasPermission("skypvp.*"))
						{
							long jetzt = System.currentTimeMillis();
							long be = 0l;
							int rest = 0;
							
							if (this.youtuber.containsKey(p.getName()))
							{
								be = this.youtuber.get(p.getName());
								rest = (int) (be + 21600000 - jetzt);
								if (rest > 0)
								{
									int hour = rest / 1000 / 60 / 60;
									rest = rest - hour * 1000 * 60 * 60;
									int minute = rest / 1000 / 60;
									rest = rest - minute * 1000 * 60;
									int sekunde = rest / 1000;
									p.sendMessage(Data.getPrefix() + "Du musst noch" + "§a" + " " + hour + ((hour == 1)	? " Stunde "	: " Stunden ") + 		minute 
													+((minute == 1) ? " Minute und "	: " Minuten und ") + 	sekunde + ((sekunde == 1) ? " Sekunde" : " Sekunden §7warten."));
										return true;
								}
							}
							newkits.YouTuber(p);
							p.sendMessage(Data.getPrefix() + "Du hast das §5YouTuber §7kit erhalten.");
							this.youtuber.put(p.getName(), jetzt);
						}
						else {
					
							p.sendMessage(Data.getNoPermissions());
				
						}
					}
					}
				
					// Returns true after a kit is given as well, and also when nothing matched.
					return true;
					}
					
				}
