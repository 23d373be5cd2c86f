/*
 * Checks what the plugin does without a command: what it writes and logs at enable, how join and
 * quit are announced, chat filtering, the timed broadcasts, and reactions to damage, deaths, item
 * use, block breaking and signs. Each test types its own join lines, so a player exists only where
 * a test adds them. Tests that need other settings write the files and call restart, because the
 * server read the files at start. read returns a file's whole text, so a test can check what the
 * plugin saved.
 */
package de.norrono.getonmylevel.skypvp;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;

class PlayerJobsTest extends ServerTest {

	/**
	 * Reads as UTF-8, the charset write uses, so section signs and umlauts compare as written.
	 */
	static String read(String path) throws IOException {
		return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
	}

	@Test
	void enableWritesDefaultsAndRanksByPermissionNode() throws IOException {
		assertHas(server.log, "[console] " + P + "PermissionEx = false");
		assertHas(server.log, "[console] §cMySQL wurde nicht aktiviert, dar in der Config: MySQL = false eingetragen ist, änder es auf MySQL: true, damit MySQL aktiviert werden kann!");
		// Without a settings file, the plugin saves its defaults to disk at enable, before any
		// player joins.
		assertTrue(read("plugins/SkyPvP/einstellungen.yml").contains("Mysql: 'false'"));
		assertTrue(read("plugins/SkyPvP/Join.yml").contains("Joins: 1"));
		// With the group option off, the rank in the display name comes from the permission node.
		// The node is set before the join, so the join already sees it.
		assertHas(run("perm Alice skypvp.vip", "join Alice", "show Alice"), "[show Alice] display name: §3Vip §7| §7Alice");
	}

	@Test
	void enableWithPexKeepsSettingsAndRanksByGroup() throws IOException {
		// The settings file holds only two keys. After the restart the plugin keeps them, adds the
		// missing database key, and uses the custom prefix in its messages.
		write("plugins/SkyPvP/einstellungen.yml", "Config:\n  Pex: 'true'\n  Prefix: '&cX &7'\n");
		write("plugins/PermissionsEx/permissions.yml", "users:\n  Alice:\n    group: [Owner]\n");
		// restart is needed because start() enabled the plugin before this test wrote the files.
		restart();
		assertNone(server.log, "PermissionEx = false");
		String cfg = read("plugins/SkyPvP/einstellungen.yml");
		assertTrue(cfg.contains("Pex: 'true'") && cfg.contains("Mysql: 'false'"), cfg);
		List<String> out = run("join Alice", "join Bob", "show Alice", "show Bob");
		assertHas(out, "[Bob] §cX §7Bitte setze den Spawn!");
		assertHas(out, "[show Alice] display name: §4Owner §7| §7Alice");
		// A player with no group in the permissions file gets the default rank.
		assertHas(out, "[show Bob] display name: §aSpieler §7| §7Bob");
	}

	@Test
	void firstJoin() {
		List<String> out = run("join Alice", "show Alice");
		assertHas(out, "[Alice] " + P + "Bitte setze den Spawn!");
		assertHas(out, "[Alice] §7Nutze: §e/infos §7Für wichtige informationen!");
		assertHas(out, "[console] " + P + "Der Spieler §aAlice §7ist neu auf dem Server §8[§c#1§8]");
		assertPart(out, "[Alice tablist]  §e§l§oDeinServer.de ");
		assertHas(out, "[show Alice] display name: §aSpieler §7| §7Alice");
		assertHas(out, "[show Alice] sidebar: §e§lSkyPvP | §7Coins:=4 | §e0 =3 | §7Online:=2 | §e1=1");
		assertHas(out, "[show Alice] hand: ItemStack{DIAMOND_SWORD x 1, UNSPECIFIC_META:{meta-type=UNSPECIFIC, display-name=§6Neulings-schwert, enchants={DAMAGE_ALL=5}}}");
		// The platform's own join message is suppressed.
		assertNone(out, "joined the game");
	}

	@Test
	void returningJoinAtSpawnAndVanishedStayHidden() {
		// Quitting and rejoining after /setspawn makes this a returning join. The player lands on
		// the spawn and gets the returning message instead of the newcomer count, and no starter
		// sword.
		run("join Alice", "op Alice", "move Alice 10 70 10", "Alice: /setspawn", "quit Alice");
		List<String> out = run("join Alice", "show Alice");
		assertHas(out, "[Alice teleported] world 10.0 70.0 10.0");
		assertHas(out, "[console] " + P + " Der Spieler §aAlice §7ist dem Server beigetreten!");
		assertHas(out, "[show Alice] hand: none");
		assertNone(out, "ist neu");
		run("Alice: /vanish");
		// A new player joining while the op is vanished cannot see the op. That player also
		// becomes newcomer number 2, because the counter keeps counting.
		out = run("join Bob", "show Bob");
		assertHas(out, "[console] " + P + "Der Spieler §aBob §7ist neu auf dem Server §8[§c#2§8]");
		assertHas(out, "[show Bob] hidden: Alice");
	}

	@Test
	void quit() {
		run("join Alice", "join Bob", "op Alice", "Alice: /vanish");
		// The vanished op quits, and a player joining afterwards has nobody hidden.
		List<String> out = run("quit Alice", "join Carl", "show Carl");
		assertHas(out, "[Bob] " + P + " Der Spieler §aAlice §7hat den Server verlassen!");
		assertNone(out, "left the game");
		assertHas(out, "[show Carl] hidden: none");
	}

	@Test
	void chatSpamTeamAndMute() {
		run("join Alice", "join Bob", "join Carl", "perm Alice getonmylevel.teamchat", "perm Bob getonmylevel.teamchat");
		assertHas(run("Carl: hello"), "[Alice] <§aSpieler §7| §7Carl> hello");
		// A message 1.4 s after the first counts as spam and is dropped. 0.1 s later, 1.5 s after
		// the last accepted line, chat goes through again, so the dropped attempt did not restart
		// the interval.
		List<String> out = run("wait 1.4", "Carl: again");
		assertHas(out, "[Carl] " + P + "Es liegt verdacht auf Spam vor, bitte warte!");
		assertNone(out, "again");
		assertHas(run("wait 0.1", "Carl: third"), "[Alice] <§aSpieler §7| §7Carl> third");
		// @team lines reach only holders of the teamchat node, so the third player receives
		// nothing.
		out = run("Alice: @team hi");
		assertHas(out, "[Bob] §c§lTEAMCHAT §f➥ §aSpieler §7| §7Alice§a hi");
		assertNone(out, "[Carl]");
		// Each later step first waits 2 s, so the spam check cannot be what blocks the line.
		out = run("wait 2", "Carl: @team yo");
		assertHas(out, "[Carl] " + P + " §cDafür hast du keine Rechte!");
		assertNone(out, "> @team yo");
		out = run("wait 2", "mute Carl", "Carl: psst");
		assertHas(out, "[Carl] " + P + "Du bist §egemutet!");
		assertNone(out, "psst");
	}

	@Test
	void commandFilter() throws IOException {
		run("join Alice", "op Alice");
		// Unknown commands get their own message. The listed commands are blocked even for an op,
		// and neither the plugin list nor the help text appears.
		assertHas(run("Alice: /foo"), "[Alice] " + P + "Diesen Befehl gibts es in unserem System nicht!");
		for (String c : new String[] {"/pl", "/plugins", "/help", "/me", "/say", "/tell", "/Bukkit:help"}) {
			List<String> out = run("Alice: " + c);
			assertHas(out, "[Alice] " + P + " Dieser befehl ist nicht verfügbar!");
			assertNone(out, "Plugins (");
			assertNone(out, "Help:");
		}
		// With no settings file, /ts answers with the built-in default text.
		assertHas(run("Alice: /ts"), "[Alice] " + P + " Unsere Teamspeak IP: §ets.deinserver.de");
		// The permissions file is rewritten without a restart and takes effect on the next
		// command. With Owner as the only group the op may list plugins, but adding a second group
		// blocks the list again.
		write("plugins/PermissionsEx/permissions.yml", "users:\n  Alice:\n    group: [Owner]\n");
		assertHas(run("Alice: /pl"), "[Alice] Plugins (1): SkyPvP");
		write("plugins/PermissionsEx/permissions.yml", "users:\n  Alice:\n    group: [Owner, Dev]\n");
		assertNone(run("Alice: /pl"), "Plugins (");
	}

	@Test
	void autoBroadcasterCyclesTheConfiguredMessages() throws IOException {
		// The key '3' replaces only the third broadcast; the others keep their defaults, which
		// msgs lists in sending order.
		write("plugins/SkyPvP/einstellungen.yml", "Config:\n  BroadcastMessage:\n    '3': '&cDrei'\n");
		restart();
		run("join Alice");
		String[] msgs = {P + " Wir suchen derzeit Teammitglieder!", P + " Unsere Teamspeak IP: §ets.deinserver.de", "§cDrei",
				P + " Du möchtest einen Rang? Dann komm auf unseren §eTeamspeak!", P + " Unser Server Skype Account: §eDeinServer"};
		// The first message arrives at exactly 5.0 s and each next one 60.0 s later. The window
		// just before stays silent, and the following 0.1 s brings the message both to the console
		// and to the player's action bar.
		for (int i = 0; i < 5; i++) {
			assertNone(run(i == 0 ? "wait 4.9" : "wait 59.9"), "[console]");
			List<String> out = run("wait 0.1");
			assertHas(out, "[console] " + msgs[i]);
			assertHas(out, "[Alice actionbar] " + msgs[i]);
		}
		// After the fifth message, the cycle returns to the first one after 64 s rather than 60.
		assertNone(run("wait 63.9"), "[console]");
		assertHas(run("wait 0.1"), "[console] " + msgs[0]);
	}

	@Test
	void meleeKillGivesOneCoinAndHidesDeathMessages() {
		run("join Alice", "join Bob", "join Carl");
		// A melee kill pays the killer one coin in the action bar and hides the death message. A
		// projectile kill and a death with no killer pay nothing and stay silent too.
		List<String> out = run("kill Bob by Alice");
		assertHas(out, "[Alice actionbar] " + P + "Du hast §eBob §7getötet! + 1 Coin!");
		assertNone(out, "slain");
		out = run("damage Alice PROJECTILE 30 by Bob", "kill Carl");
		assertNone(out, "Coin");
		assertNone(out, "died");
		// Only the melee kill counted: 1 coin, in the singular, for the killer and none for the
		// others.
		assertHas(run("Alice: /coins"), "[Alice] " + P + "Deine Coins: §c1 Coin");
		assertHas(run("Bob: /coins"), "[Bob] " + P + "Deine Coins: §c0 Coins");
	}

	@Test
	void respawnAtSpawnWithKitAndTitle() {
		// The player dies in creative mode. Respawn resets the mode to survival, teleports to the
		// spawn, shows the title with 25 25 25 timings and hands out the starter kit.
		run("join Alice", "op Alice", "move Alice 10 70 10", "Alice: /setspawn", "Alice: /gm 1", "kill Alice");
		List<String> out = run("respawn Alice", "show Alice");
		assertHas(out, "[Alice teleported] world 10.0 70.0 10.0");
		assertHas(out, "[Alice times] 25 25 25");
		assertHas(out, "[Alice title] §eAuaaa...");
		assertHas(out, "[Alice subtitle] §fDu bist gestorben :c");
		assertHas(out, "[show Alice] game mode: SURVIVAL");
		assertHas(out, "[show Alice] inventory: 0=ItemStack{WOOD_SWORD x 1}, 1=ItemStack{ENDER_PEARL x 16}");
		assertHas(out, "[show Alice] armour: helmet=ItemStack{LEATHER_HELMET x 1}, chestplate=ItemStack{LEATHER_CHESTPLATE x 1}, leggings=ItemStack{LEATHER_LEGGINGS x 1}, boots=ItemStack{LEATHER_BOOTS x 1}");
	}

	@Test
	void noHungerNoWeatherNoFallDamage() {
		// Fall damage of 5 is cancelled and custom damage of 3 applies, leaving 17. Hunger does
		// not lower food, and no weather change is reported.
		List<String> out = run("join Alice", "hunger Alice", "weather", "damage Alice FALL 5", "damage Alice CUSTOM 3", "show Alice");
		assertHas(out, "[show Alice] food: 20");
		assertHas(out, "[show Alice] health: 17.0");
		assertNone(out, "weather:");
	}

	@Test
	void soupHealsSevenLeavesABowlThenCoolsDown() {
		// Custom damage of 15 leaves 5 health; the soup heals 7 to 12 and becomes a bowl. A second
		// soup during the cooldown does nothing. After 5 s a message ends the cooldown, and the
		// held soup heals from 12 to 19.
		run("join Alice", "damage Alice CUSTOM 15", "hold Alice MUSHROOM_SOUP", "rightclick Alice");
		assertHas(run("show Alice"), "[show Alice] health: 12.0");
		assertHas(run("show Alice"), "[show Alice] hand: ItemStack{BOWL x 1, UNSPECIFIC_META:{meta-type=UNSPECIFIC}}");
		run("hold Alice MUSHROOM_SOUP", "rightclick Alice");
		assertHas(run("show Alice"), "[show Alice] health: 12.0");
		assertHas(run("wait 5"), "[Alice] " + P + "Du kannst wieder eine §eSuppe §7essen!");
		assertHas(run("rightclick Alice", "show Alice"), "[show Alice] health: 19.0");
	}

	@Test
	void soupCapsAtTwentyAndIsKeptAtFullHealth() {
		// At full health the soup is not eaten. After 2 damage it heals from 18 by 7 but stops at
		// 20.
		run("join Alice", "hold Alice MUSHROOM_SOUP", "rightclick Alice");
		assertHas(run("show Alice"), "[show Alice] hand: ItemStack{MUSHROOM_SOUP x 1}");
		run("damage Alice CUSTOM 2", "rightclick Alice");
		assertHas(run("show Alice"), "[show Alice] health: 20.0");
	}

	@Test
	void breakingARedstoneBlockGivesALevel() {
		// Build mode lets the op place blocks. Breaking plain stone gives nothing; only the
		// redstone block raises the level.
		run("join Alice", "op Alice", "Alice: /build", "place Alice REDSTONE_BLOCK 1 64 1", "place Alice STONE 2 64 2", "break Alice 2 64 2");
		List<String> out = run("break Alice 1 64 1", "show Alice");
		assertHas(out, "[Alice times] 15 15 15");
		assertHas(out, "[Alice title] §a§lSkyPvP");
		assertHas(out, "[Alice subtitle] §7Du hast ein §eLevel §7bekommen!");
		assertHas(out, "[show Alice] level: 1");
	}

	@Test
	void cookieCountIsKeptPerPlayerAcrossARestart() {
		run("join Alice", "join Bob", "hold Alice COOKIE", "hold Bob COOKIE", "rightclick Alice", "rightclick Bob");
		assertHas(run("rightclick Alice"), "[Alice actionbar] " + P + "Cookies: §e2");
		// Right-clicking with anything but a cookie is not counted.
		assertNone(run("hold Alice STONE", "rightclick Alice"), "Cookies");
		// Counts are kept per player and survive a restart: 2 before it, and 3 after one more
		// click.
		restart();
		assertHas(run("join Alice", "hold Alice COOKIE", "rightclick Alice"), "[Alice actionbar] " + P + "Cookies: §e3");
	}

	@Test
	void freeSignOpensItsItemToTake() {
		run("join Alice", "op Alice");
		// The second sign line is resolved to an item, so lower-case cookie becomes COOKIE, and
		// the first line is rewritten into the marked form.
		List<String> out = run("sign Alice 3 64 3 [Free]|cookie");
		assertHas(out, "[Alice] " + P + "Du hast ein §eFree-Schild §7erstellt!");
		assertHas(out, "[world] sign 3 64 3: §8[§aFree§8]|COOKIE||");
		assertHas(run("rightclick Alice 3 64 3"), "[Alice] opens inventory: §aFree §8» §eCOOKIE");
		// Clicking the offered item hands out a full stack of 64.
		assertPart(run("click Alice 0", "show Alice"), ", 9=ItemStack{COOKIE x 64}");
		// A name with a space is joined with an underscore. The inventory title is cut to 32
		// characters, so the material name is checked in its shortened form.
		run("sign Alice 1 64 1 [Free]|chainmail chestplate", "hold Alice AIR");
		assertHas(run("rightclick Alice 1 64 1"), "[Alice] opens inventory: §aFree §8» §eCHAINMAIL_CHESTPLAT");
	}

	@Test
	void freeSignRefusedWithoutPermissionOrForUnknownItem() {
		run("join Alice");
		// Without rights, the sign keeps its raw text and right-clicking it opens nothing.
		List<String> out = run("sign Alice 3 64 3 [Free]|cookie", "rightclick Alice 3 64 3");
		assertHas(out, "[Alice] " + P + " §cDafür hast du keine Rechte!");
		assertHas(out, "[world] sign 3 64 3: [Free]|cookie||");
		assertNone(out, "opens inventory");
		// Even an op gets an error for a name that matches no item.
		assertHas(run("op Alice", "sign Alice 4 64 4 [Free]|nothing"), "[Alice] " + P + "Das Item §enothing §7gibt es nicht!");
	}
}
