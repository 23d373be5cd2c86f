/*
 * Starts the SkyPvP plugin on a Bukkit server: on enable it prepares config data, registers event
 * listeners and command executors, builds a scoreboard of rank teams, optionally connects to
 * MySQL, starts a repeating broadcast task and seeds per-player cookie counts. The static
 * scoreboard sb is shared state: registerTeams or registerTeamsByPerms must build it before
 * setPrefix or setPrefixByPerms puts a player on a team and pushes the board to everyone online.
 * The config's PermissionsEx switch decides which builder runs. Other classes reach the plugin
 * through getInstance and the database through the static mysql field.
 */
package de.norrono.getonmylevel.skypvp.main;

import de.norrono.getonmylevel.skypvp.adminpanel.Adminpanel;
import de.norrono.getonmylevel.skypvp.adminpanel.AdminpanelListener;
import de.norrono.getonmylevel.skypvp.commands.afk;
import de.norrono.getonmylevel.skypvp.commands.bewerbung;
import de.norrono.getonmylevel.skypvp.commands.broadcast;
import de.norrono.getonmylevel.skypvp.commands.build;
import de.norrono.getonmylevel.skypvp.commands.bypass;
import de.norrono.getonmylevel.skypvp.commands.chatclear;
import de.norrono.getonmylevel.skypvp.commands.check;
import de.norrono.getonmylevel.skypvp.commands.clearlag;
import de.norrono.getonmylevel.skypvp.commands.enderchest;
import de.norrono.getonmylevel.skypvp.commands.feed;
import de.norrono.getonmylevel.skypvp.commands.fix;
import de.norrono.getonmylevel.skypvp.commands.fly;
import de.norrono.getonmylevel.skypvp.commands.freeze;
import de.norrono.getonmylevel.skypvp.commands.giveall;
import de.norrono.getonmylevel.skypvp.commands.globalmute;
import de.norrono.getonmylevel.skypvp.commands.gm;
import de.norrono.getonmylevel.skypvp.commands.infos;
import de.norrono.getonmylevel.skypvp.commands.kick;
import de.norrono.getonmylevel.skypvp.commands.kit;
import de.norrono.getonmylevel.skypvp.commands.msg;
import de.norrono.getonmylevel.skypvp.commands.mute;
import de.norrono.getonmylevel.skypvp.commands.ping;
import de.norrono.getonmylevel.skypvp.commands.random;
import de.norrono.getonmylevel.skypvp.commands.report;
import de.norrono.getonmylevel.skypvp.commands.setjoinlocation;
import de.norrono.getonmylevel.skypvp.commands.skull;
import de.norrono.getonmylevel.skypvp.commands.skype;
import de.norrono.getonmylevel.skypvp.commands.skypvp;
import de.norrono.getonmylevel.skypvp.commands.spenden;
import de.norrono.getonmylevel.skypvp.commands.team;
import de.norrono.getonmylevel.skypvp.commands.teamspeak;
import de.norrono.getonmylevel.skypvp.commands.troll;
import de.norrono.getonmylevel.skypvp.commands.unfreeze;
import de.norrono.getonmylevel.skypvp.commands.update;
import de.norrono.getonmylevel.skypvp.commands.vanish;
import de.norrono.getonmylevel.skypvp.commands.website;
import de.norrono.getonmylevel.skypvp.listeners.AsyncPlayerChatListener;
import de.norrono.getonmylevel.skypvp.listeners.BlockBreakListener;
import de.norrono.getonmylevel.skypvp.listeners.BlockPlaceListener;
import de.norrono.getonmylevel.skypvp.listeners.EntityDamageListener;
import de.norrono.getonmylevel.skypvp.listeners.FoodLevelChangeListener;
import de.norrono.getonmylevel.skypvp.listeners.PlayerCommandPreprocessListener;
import de.norrono.getonmylevel.skypvp.listeners.PlayerDeathListener;
import de.norrono.getonmylevel.skypvp.listeners.PlayerJoinListener;
import de.norrono.getonmylevel.skypvp.listeners.PlayerMoveListener;
import de.norrono.getonmylevel.skypvp.listeners.PlayerQuitListener;
import de.norrono.getonmylevel.skypvp.listeners.PlayerRespawnListener;
import de.norrono.getonmylevel.skypvp.listeners.WeahterChangeListener;
import de.norrono.getonmylevel.skypvp.shop.Shop;
import de.norrono.getonmylevel.skypvp.shop.ShopListener;
import de.norrono.getonmylevel.skypvp.spawn.SetSpawnCommand;
import de.norrono.getonmylevel.skypvp.spawn.SpawnCommand;
import de.norrono.getonmylevel.skypvp.spawn.SpawnListener;
import de.norrono.getonmylevel.skypvp.spezial.CoockieClicker;
import de.norrono.getonmylevel.skypvp.spezial.exp;
import de.norrono.getonmylevel.skypvp.spezial.soup;
import de.norrono.getonmylevel.skypvp.utils.API;
import de.norrono.getonmylevel.skypvp.utils.Coins;
import de.norrono.getonmylevel.skypvp.utils.Data;
import de.norrono.getonmylevel.skypvp.utils.FreeSigns;
import de.norrono.getonmylevel.skypvp.warpsystem.WarpCommander;
import de.norrono.getonmylevel.skypvp.warpsystem.WarpListener;
import de.norrono.getonmylevel.skypvp.warpsystem.setWarp;
import de.norrono.getonmylevel.skypvp.warpsystem.warps;
import de.norrono.spigotdevs.skypvp.mysql.MySQL;
import de.norrono.spigotdevs.skypvp.mysql.stats;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Main extends JavaPlugin {
	
	/**
	 * Fetched when the plugin object is constructed, so it is ready before onEnable calls
	 * register.
	 */
	PluginManager pm = Bukkit.getPluginManager();
	/**
	 * Static so the static setPrefix methods can reach it; it is null until one of the two team
	 * builders runs, and each builder call replaces it with a fresh board.
	 */
	static Scoreboard sb;
	/**
	 * Assigned only in ConnectMySQL, so it stays null whenever the config's MySQL switch is
	 * anything other than the string "true".
	 */
	public static MySQL mysql;
	
	/**
	 * Set first thing in onEnable, so getInstance returns null if called before the plugin is
	 * enabled.
	 */
	private static Main instance;
	/**
	 * Countdown shared by the broadcast task; it starts at 305 so the first broadcast comes five
	 * ticks of the task after start, when the value reaches 300.
	 */
	static int seconds = 305;
	/**
	 * Scheduler id of the broadcast task, kept so the task can be identified later.
	 */
	static int taskId;
	public void onEnable(){
		// Assigned before anything else so that code run from the steps below can already call
		// getInstance.
		instance = this;
		
		Bukkit.getConsoleSender().sendMessage("§aSkyPvP §8> §7Das Plugin wurde von §bMaxDev §7Programmiert und ist in Version §a" + this.getDescription().getVersion());
		
		// Data is checked and given its defaults before register and before the Pex and MySQL
		// switches are read, since those reads depend on the filled config.
		Data.checkData();
		Data.addDefaults();
		register();
		
		// The switch is compared as a string, so only the exact text "true" selects the
		// PermissionsEx layout; any other value falls through to the permission-node layout.
		if(Data.getPex().equals("true")){
		registerTeams();
		}else{
			registerTeamsByPerms();
			Bukkit.getConsoleSender().sendMessage(Data.getPrefix() + "PermissionEx = false");
		}
		if(Data.getMysql().equals("true")){
		ConnectMySQL();
		}else{
			Bukkit.getConsoleSender().sendMessage("§cMySQL wurde nicht aktiviert, dar in der Config: MySQL = false eingetragen ist, änder es auf MySQL: true, damit MySQL aktiviert werden kann!");
		}
		// Started after the teams and database so the first broadcast finds the plugin fully set
		// up.
		autobroadcaster();
		
		// Players already online when the plugin enables (for example after a reload) fire no join
		// event, so their cookie counts are loaded here; a player with no stored value gets 0 from
		// getInt.
		for(Player all : Bukkit.getOnlinePlayers()){
		    CoockieClicker.counts.put(all, CoockieClicker.cfg.getInt(all.getUniqueId() + ".Cookies"));
		  }
		File file = new File("plugins//SkyPvP//Join.yml");
	    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	    // The Joins counter is written only when absent, so an existing count in the file is never
	    // reset by a restart.
	    if(cfg.get("Joins") == null) {
	             cfg.set("Joins", 1);
	        try {
	             cfg.save(file);
	        } catch (IOException e) {
	             e.printStackTrace();
	        }
	   }
	}
	
	
	public void onDisable(){}
	
	/**
	 * Each listener and executor is a new instance; classes such as stats, globalmute, freeze and
	 * spenden are created twice, once as listener and once as executor, so any instance fields are
	 * not shared between those two objects.
	 */
	public void register(){
		pm.registerEvents(new PlayerJoinListener(), this);
		pm.registerEvents(new PlayerQuitListener(), this);
		pm.registerEvents(new BlockPlaceListener(), this);
		pm.registerEvents(new BlockBreakListener(), this);
		pm.registerEvents(new FoodLevelChangeListener(), this);
		pm.registerEvents(new PlayerRespawnListener(), this);
		pm.registerEvents(new AsyncPlayerChatListener(this), this);
		pm.registerEvents(new PlayerDeathListener(), this);
		
		pm.registerEvents(new FreeSigns(), this);
		pm.registerEvents(new PlayerCommandPreprocessListener(), this);
		pm.registerEvents(new stats(), this);
		pm.registerEvents(new SpawnListener(), this);
		pm.registerEvents(new EntityDamageListener(), this);
		
		pm.registerEvents(new PlayerMoveListener(), this);
		pm.registerEvents(new globalmute(), this);
		pm.registerEvents(new WarpListener(), this);
		pm.registerEvents(new ShopListener(), this);
		pm.registerEvents(new AdminpanelListener(), this);
		
		pm.registerEvents(new exp(), this);
		pm.registerEvents(new CoockieClicker(), this);
		pm.registerEvents(new freeze(), this);
		pm.registerEvents(new soup(this), this);
		pm.registerEvents(new WeahterChangeListener(), this);
		
		pm.registerEvents(new spenden(), this);
		// Each command name must be declared in plugin.yml, because getCommand returns null for an
		// unknown name and the setExecutor call would then throw and abort enabling.
		getCommand("build").setExecutor(new build());
		getCommand("gm").setExecutor(new gm());
		getCommand("fly").setExecutor(new fly());
		getCommand("feed").setExecutor(new feed());
		// heal, cc, ec, v, ts and forum reuse the classes of feed, chatclear, enderchest, vanish,
		// teamspeak and website, each through its own instance.
		getCommand("heal").setExecutor(new feed());
		getCommand("chatclear").setExecutor(new chatclear());
		getCommand("cc").setExecutor(new chatclear());
		getCommand("fix").setExecutor(new fix());
		getCommand("enderchest").setExecutor(new enderchest());
		getCommand("ec").setExecutor(new enderchest());
		getCommand("kit").setExecutor(new kit());
		getCommand("ping").setExecutor(new ping());
		getCommand("vanish").setExecutor(new vanish());
		getCommand("v").setExecutor(new vanish());
		getCommand("teamspeak").setExecutor(new teamspeak());
		getCommand("ts").setExecutor(new teamspeak());
		getCommand("skype").setExecutor(new skype());
		getCommand("website").setExecutor(new website());
		getCommand("forum").setExecutor(new website());
		getCommand("team").setExecutor(new team());
		getCommand("stats").setExecutor(new stats());
		getCommand("bewerben").setExecutor(new bewerbung());
		getCommand("setspawn").setExecutor(new SetSpawnCommand());
		getCommand("spawn").setExecutor(new SpawnCommand());
		getCommand("report").setExecutor(new report());
		getCommand("skull").setExecutor(new skull());
		getCommand("kick").setExecutor(new kick());
		getCommand("afk").setExecutor(new afk());
		getCommand("globalmute").setExecutor(new globalmute());
		getCommand("setwarp").setExecutor(new setWarp());
		getCommand("warp").setExecutor(new WarpCommander());
		getCommand("warps").setExecutor(new warps());
		getCommand("shop").setExecutor(new Shop());
		getCommand("admin").setExecutor(new Adminpanel());
		getCommand("clearlag").setExecutor(new clearlag());
		getCommand("bypass").setExecutor(new bypass());
		getCommand("freeze").setExecutor(new freeze());
		getCommand("unfreeze").setExecutor(new unfreeze());
		getCommand("check").setExecutor(new check());
		getCommand("mute").setExecutor(new mute());
		getCommand("troll").setExecutor(new troll());
		getCommand("broadcast").setExecutor(new broadcast());
		getCommand("msg").setExecutor(new msg());
		getCommand("giveall").setExecutor(new giveall());
		getCommand("random").setExecutor(new random());
		getCommand("infos").setExecutor(new infos());
		getCommand("setjoinlocation").setExecutor(new setjoinlocation());
		getCommand("update").setExecutor(new update());
		getCommand("spenden").setExecutor(new spenden());
		getCommand("coins").setExecutor(new Coins());
		getCommand("skypvp").setExecutor(new skypvp());
		}
	
	
	/**
	 * Creates a new scoreboard each call, so players placed on the previous board lose their team
	 * until setPrefix runs for them again.
	 */
	public void registerTeams(){
		sb = Bukkit.getScoreboardManager().getNewScoreboard();
		
		// These exact names are the keys that setPrefix looks up with getTeam; renaming one here
		// without changing it there makes getTeam return null.
		sb.registerNewTeam("00000Owner");
		sb.registerNewTeam("00001Admin");
		sb.registerNewTeam("00002SrMod");
		sb.registerNewTeam("00003Mod");
		sb.registerNewTeam("00004Dev");
		sb.registerNewTeam("00005HeadBuilder");
		sb.registerNewTeam("00006Sup");
		sb.registerNewTeam("00007Builder");
		sb.registerNewTeam("00008Rekrut");
		sb.registerNewTeam("000090YouTuber");
		sb.registerNewTeam("000091Legende");
		sb.registerNewTeam("000092God");
		sb.registerNewTeam("000093Vip");
		sb.registerNewTeam("000094Spieler");
		
		
		sb.getTeam("00000Owner").setPrefix("§4Owner §7| §7");
		sb.getTeam("00001Admin").setPrefix("§cAdmin §7| §7");
		sb.getTeam("00002SrMod").setPrefix("§cSr§9§lMod §7|");
		sb.getTeam("00003Mod").setPrefix("§9§lMod §7| §7");
		sb.getTeam("00004Dev").setPrefix("§bDev §7| §7");
		sb.getTeam("00005HeadBuilder").setPrefix("§3Head-B §7| §7");
		sb.getTeam("00006Sup").setPrefix("§2Sup §7| §7");
		sb.getTeam("00007Builder").setPrefix("§2Builder §7| §7");
		sb.getTeam("00008Rekrut").setPrefix("§9Rekrut §7| §7");
		sb.getTeam("000090YouTuber").setPrefix("§5YT §7| §7");
		sb.getTeam("000091Legende").setPrefix("§6Legende §7| §7");
		sb.getTeam("000092God").setPrefix("§dGod §7| §7");
		sb.getTeam("000093Vip").setPrefix("§3Vip §7| §7");
		sb.getTeam("000094Spieler").setPrefix("§aSpieler §7| §7");
		
		}
	/**
	 * Precondition: registerTeams() must already have built sb, or sb is null here. Every team name
	 * used below has to be registered there, otherwise getTeam returns null.
	 */
	public static void setPrefix(Player p){
		String team = "";
		// Groups are tested from highest rank down and the first match wins; for example a player
		// in both Mod and Vip lands in the Mod team.
		if(PermissionsEx.getUser(p).inGroup("Owner")){
			team = "00000Owner";
		}else if(PermissionsEx.getUser(p).inGroup("Admin")){
			team = "00001Admin";
		}else if(PermissionsEx.getUser(p).inGroup("SrMod")){
			team = "00002SrMod";
		}else if(PermissionsEx.getUser(p).inGroup("Mod")){
			team = "00003Mod";
		}else if(PermissionsEx.getUser(p).inGroup("Dev")){
			team = "00004Dev";
		}else if(PermissionsEx.getUser(p).inGroup("Head-Builder")){
			team = "00005HeadBuilder";
		}else if(PermissionsEx.getUser(p).inGroup("Sup")){
			team = "00006Sup";
		}else if(PermissionsEx.getUser(p).inGroup("builder")){
			team = "00007Builder";
		}else if(PermissionsEx.getUser(p).inGroup("Rekrut")){
			team = "00008Rekrut";
		}else if(PermissionsEx.getUser(p).inGroup("YouTuber")){
			team = "000090YouTuber";
		}else if(PermissionsEx.getUser(p).inGroup("Legende")){
			team = "000091Legende";
		}else if(PermissionsEx.getUser(p).inGroup("God")){
			team = "000092God";
		}else if(PermissionsEx.getUser(p).inGroup("Vip")){
			team = "000093Vip";
		}else if(PermissionsEx.getUser(p).inGroup("Default")){
			// The Default branch and the final else pick the same team, so every player ends up on
			// some team.
			team = "000094Spieler";
		}else{
			team = "000094Spieler";
		}
		// The display name becomes the team prefix followed by the player name, so the rank also
		// shows wherever the display name is used.
		sb.getTeam(team).addPlayer(p);
		p.setDisplayName(sb.getTeam(team).getPrefix() + p.getName());
		
		
		// The shared board is pushed to every online player, not only p, so everyone sees the new
		// team entry at once.
		for(Player all : Bukkit.getOnlinePlayers()){
			all.setScoreboard(sb);
		}
	}
	
private void ConnectMySQL(){
	// Writes the bundled config.yml only if none exists, so getConfig below can read the
	// connection keys on a first start.
	saveDefaultConfig();
	// Host, database, user and password come from the keys host, datenbank, user and passwort; a
	// missing key yields null from getString.
	mysql = new MySQL(getConfig().getString("host"), getConfig().getString("datenbank"), getConfig().getString("user"), getConfig().getString("passwort"));
	// IF NOT EXISTS makes this safe to run on every enable; the table holds a UUID with kill and
	// death counts per row.
	mysql.update("CREATE TABLE IF NOT EXISTS Stats(UUID varchar(64), KILLS int, DEATHS int);");
	saveDefaultConfig();
}
public static Main getInstance(){
	return instance;
}
/**
 * The task runs on the main thread every 20 ticks after an initial 20-tick delay, which is about
 * once per second at the normal tick rate.
 */
public void autobroadcaster(){
	
	// Counts down once per second, broadcasts at fixed marks and restarts at 1
	taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
		
		@Override
		public void run() {
			// Decremented before the checks, so the first run sees 304 and message 1 fires on the
			// fifth run.
			seconds--;
			
			// Messages 1 to 5 fire at 300, 240, 180, 120 and 60, each going to chat and to every
			// online player's action bar, so they are 60 seconds apart.
			if(seconds == 300){
				Bukkit.broadcastMessage(Data.getBroadcastMessage1());
				for(Player all : Bukkit.getOnlinePlayers()){
				 API.sendActionbar(all, Data.getBroadcastMessage1());
				}
			}else if(seconds ==  240){
				Bukkit.broadcastMessage(Data.getBroadcastMessage2());
				for(Player all : Bukkit.getOnlinePlayers()){
					API.sendActionbar(all, Data.getBroadcastMessage2());
				}
			}else if(seconds == 180){
				Bukkit.broadcastMessage(Data.getBroadcastMessage3());
				for(Player all : Bukkit.getOnlinePlayers()){
					API.sendActionbar(all, Data.getBroadcastMessage3());
				}
			}else if(seconds == 120){
				Bukkit.broadcastMessage(Data.getBroadcastMessage4());
				for(Player all : Bukkit.getOnlinePlayers()){
					API.sendActionbar(all, Data.getBroadcastMessage4());
				}
			}else if(seconds == 60){
				Bukkit.broadcastMessage(Data.getBroadcastMessage5());
				for(Player all : Bukkit.getOnlinePlayers()){
					API.sendActionbar(all, Data.getBroadcastMessage5());
				}
			}else if(seconds == 1){
				// Reset at 1, so the next run sees 304; from message 5 at 60 the loop takes 59
				// runs to reach 1 plus 5 runs back to 300, a 64-second gap before message 1
				// repeats.
				seconds = 305;
			}
		}
	}, 20, 20);
}
/**
 * Builds the same team layout as registerTeams() for servers without PermissionsEx. Both methods have
 * to be changed together to stay in step.
 */
public void registerTeamsByPerms(){
	sb = Bukkit.getScoreboardManager().getNewScoreboard();
	
	sb.registerNewTeam("00000Owner");
	sb.registerNewTeam("00001Admin");
	sb.registerNewTeam("00002SrMod");
	sb.registerNewTeam("00003Mod");
	sb.registerNewTeam("00004Dev");
	sb.registerNewTeam("00005HeadBuilder");
	sb.registerNewTeam("00006Sup");
	sb.registerNewTeam("00007Builder");
	sb.registerNewTeam("00008Rekrut");
	sb.registerNewTeam("000090YouTuber");
	sb.registerNewTeam("000091Legende");
	sb.registerNewTeam("000092God");
	sb.registerNewTeam("000093Vip");
	sb.registerNewTeam("000094Spieler");
	
	
	sb.getTeam("00000Owner").setPrefix("§4Owner §7| §7");
	sb.getTeam("00001Admin").setPrefix("§cAdmin §7| §7");
	sb.getTeam("00002SrMod").setPrefix("§cSr§9§lMod §7|");
	sb.getTeam("00003Mod").setPrefix("§9§lMod §7| §7");
	sb.getTeam("00004Dev").setPrefix("§bDev §7| §7");
	sb.getTeam("00005HeadBuilder").setPrefix("§3Head-B §7| §7");
	sb.getTeam("00006Sup").setPrefix("§2Sup §7| §7");
	sb.getTeam("00007Builder").setPrefix("§2Builder §7| §7");
	sb.getTeam("00008Rekrut").setPrefix("§9Rekrut §7| §7");
	sb.getTeam("000090YouTuber").setPrefix("§5YT §7| §7");
	sb.getTeam("000091Legende").setPrefix("§6Legende §7| §7");
	sb.getTeam("000092God").setPrefix("§dGod §7| §7");
	sb.getTeam("000093Vip").setPrefix("§3Vip §7| §7");
	sb.getTeam("000094Spieler").setPrefix("§aSpieler §7| §7");
}
/**
 * Rule: this only works after registerTeamsByPerms() has created sb and registered these exact team
 * names.
 */
public static void setPrefixByPerms(Player p){
	String team = "";
	
	// Permission nodes are tested from highest rank down and the first one the player holds wins;
	// for example a player with both skypvp.mod and skypvp.vip is placed in the Mod team.
	if(p.hasPermission("skypvp.owner")){
		team = "00000Owner";
	}else if(p.hasPermission("skypvp.admin")){
		team = "00001Admin";
	}else if(p.hasPermission("skypvp.srmod")){
		team = "00002SrMod";
	}else if(p.hasPermission("skypvp.mod")){
		team = "00003Mod";
	}else if(p.hasPermission("skypvp.dev")){
		team = "00004Dev";
	}else if(p.hasPermission("skypvp.headbuilder")){
		team = "00005HeadBuilder";
	}else if(p.hasPermission("skypvp.sup")){
		team = "00006Sup";
	}else if(p.hasPermission("skypvp.builder")){
		team = "00007Builder";
	}else if(p.hasPermission("skypvp.rekrut")){
		team = "00008Rekrut";
	}else if(p.hasPermission("skypvp.youtube")){
		team = "000090YouTuber";
	}else if(p.hasPermission("skypvp.legende")){
		team = "000091Legende";
	}else if(p.hasPermission("skypvp.god")){
		team = "000092God";
	}else if(p.hasPermission("skypvp.vip")){
		team = "000093Vip";
	}else{
		// A player holding none of the listed nodes falls into the Spieler team, so every player
		// gets a team.
		team = "000094Spieler";
	}
	// The team's prefix is read back from sb to build the display name, so a prefix change in
	// registerTeamsByPerms shows up here without further edits.
	sb.getTeam(team).addPlayer(p);
	p.setDisplayName(sb.getTeam(team).getPrefix() + p.getName());
	
	
	// As in setPrefix, every online player receives the shared board so the new team membership is
	// visible to all of them.
	for(Player all : Bukkit.getOnlinePlayers()){
		all.setScoreboard(sb);
	}
}
}
