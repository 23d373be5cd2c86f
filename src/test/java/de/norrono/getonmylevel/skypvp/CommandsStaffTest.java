/*
 * Drives the plugin with command strings and asserts on the output lines they produce. Each test
 * checks what every side sees, including messages, kicks, inventories, positions, game modes,
 * effects and display names. Console versions of the same commands are run to show they work
 * without a player sender.
 */
package de.norrono.getonmylevel.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Staff and console commands; Alice is op, Bob (ping 7) has no rights; the world is "skypvp".
class CommandsStaffTest extends ServerTest {

	@Override
	void setUp() throws IOException {
		// The world name must match the "skypvp" expected in the position and entity lines below.
		write("server.properties", "level-name=skypvp\n");
	}

	@BeforeEach
	void players() {
		// Runs before every test; tests that kick or quit a player join him again themselves
		// before using him.
		run("join Alice", "op Alice", "join Bob 7");
	}

	@Test
	void kickFromPlayerAndConsole() {
		List<String> out = run("Alice: /kick Bob Spam");
		// The expected reason holds a literal backslash-n, because \\n in Java source is two
		// characters.
		assertHas(out, "[Bob kicked] " + P + "§r\\n§7Du wurdest vom Server gekickt!\\n §eGrund: §4§lSpam");
		assertHas(out, "[Alice] " + P + "Du hast §eBob §7erfolgreich gekickt!");
		// Bob must rejoin, because the kick above took him offline, before the console can kick
		// him.
		run("join Bob");
		out = run("kick Bob Cheat");
		assertHas(out, "[Bob kicked] " + P + "§r\\n§7Du wurdest vom Server gekickt!\\n §eGrund: §4§lCheat");
		assertHas(out, "[console] " + P + "Du hast §eBob §7erfolgreich gekickt!");
	}

	@Test
	void kickRefusals() {
		// Each refusal is checked on its own: kicking oneself, an unknown name, and a missing
		// reason from both a player and the console.
		assertHas(run("Alice: /kick Alice x"), "[Alice] " + P + "Du kannst dich nicht §eselber §7kicken!");
		assertHas(run("Alice: /kick Zed x"), "[Alice] " + P + "Der Spieler §eZed §7ist nicht Online!");
		assertHas(run("Alice: /kick Bob"), "[Alice] " + P + "Nutze: §e/kick <Spieler> <Grund>");
		assertHas(run("kick"), "[console] " + P + "Nutze: §e/kick <Spieler> <Grund>");
		assertHas(run("kick Zed x"), "[console] " + P + "Der Spieler §eZed §7ist nicht Online!");
		// Bob lacks the right, so no kick line may appear at all.
		assertNone(run("Bob: /kick Alice x"), "kicked");
	}

	@Test
	void adminPanelOpensWithButtons() {
		assertHas(run("Bob: /admin"), "[Bob] " + P + " §cDafür hast du keine Rechte!");
		assertHas(run("Alice: /admin"), "[Alice] opens inventory: §aSkyPvP");
		// The panel dump is joined into one string so that each slot can be found as a substring.
		String panel = String.join("\n", run("show Alice"));
		// Buttons sit only in the even slots 0 to 8; the freeze and spectator labels end in a
		// state word that later tests see flip.
		for (String b : new String[] {"0=ItemStack{ICE x 1, UNSPECIFIC_META:{meta-type=UNSPECIFIC, display-name=§bFreeze §ean",
				"2=ItemStack{ENDER_PEARL x 1, UNSPECIFIC_META:{meta-type=UNSPECIFIC, display-name=§5TP all",
				"4=ItemStack{BARRIER x 1, UNSPECIFIC_META:{meta-type=UNSPECIFIC, display-name=§cKickall",
				"6=ItemStack{POTION:8238 x 1, UNSPECIFIC_META:{meta-type=UNSPECIFIC, display-name=§3Specmode an",
				"8=ItemStack{GLOWSTONE_DUST x 1, UNSPECIFIC_META:{meta-type=UNSPECIFIC, display-name=§4Killall"}) {
			assertTrue(panel.contains(b), panel);
		}
		// Clicking the empty slot 1 must print no stack trace, so System.err is captured, and the
		// finally restores it even if run throws.
		PrintStream err = System.err;
		ByteArrayOutputStream trace = new ByteArrayOutputStream();
		System.setErr(new PrintStream(trace));
		try {
			run("click Alice 1");
		} finally {
			System.setErr(err);
		}
		assertEquals("", trace.toString());
	}

	@Test
	void adminFreezeAndUnfreezeAll() {
		run("Alice: /admin");
		assertHas(run("click Alice 0"), "[Bob] " + P + "Es wurden alle Spieler §eeingefroren!");
		// While frozen, the move to 5 64 5 is undone and Bob stays at 0.5 64.0 0.5; after thawing,
		// the same move sticks.
		run("move Bob 5 64 5");
		assertHas(run("show Bob"), "[show Bob] position: skypvp 0.5 64.0 0.5 0.0 0.0");
		assertHas(run("Alice: /check Bob"), "[Alice] §8» §7Der Spieler ist §cgefreezed!");
		// Reopening the panel shows the freeze label switched to aus, so the button tracks the
		// current state.
		run("Alice: /admin");
		assertPart(run("show Alice"), "0=ItemStack{ICE x 1, UNSPECIFIC_META:{meta-type=UNSPECIFIC, display-name=§bFreeze §eaus");
		assertHas(run("click Alice 0"), "[Bob] " + P + "Es wurden alle Spieler §eaufgetaut!");
		run("move Bob 5 64 5");
		assertHas(run("show Bob"), "[show Bob] position: skypvp 5.0 64.0 5.0 0.0 0.0");
	}

	@Test
	void adminSpectatorOnAndOff() {
		// The first click in slot 6 puts Bob in SPECTATOR, and the second click below returns him
		// to SURVIVAL.
		run("Alice: /admin", "click Alice 6");
		assertHas(run("show Bob"), "[show Bob] game mode: SPECTATOR");
		run("Alice: /admin");
		assertPart(run("show Alice"), "6=ItemStack{POTION:8238 x 1, UNSPECIFIC_META:{meta-type=UNSPECIFIC, display-name=§3Specmode aus");
		run("click Alice 6");
		assertHas(run("show Bob"), "[show Bob] game mode: SURVIVAL");
	}

	@Test
	void adminTeleportKillAndKickAll() {
		// Alice moves to 10 64 10 first, so the teleport-all in slot 2 shows up as Bob arriving
		// there.
		run("move Alice 10 64 10", "Alice: /admin");
		List<String> out = run("click Alice 2");
		assertHas(out, "[Bob teleported] skypvp 10.0 64.0 10.0");
		assertHas(out, "[Bob] " + P + "Es wurden alle Spieler §eteleportiert!");
		// Slot 8 kills everyone, the clicker included, as Alice's health of 0.0 shows.
		run("click Alice 8");
		assertHas(run("show Bob"), "[show Bob] health: 0.0");
		assertHas(run("show Alice"), "[show Alice] health: 0.0");
		// Carl joins just before the kick-all, which must reach every online player, Alice
		// included.
		run("join Carl", "Alice: /admin");
		out = run("click Alice 4");
		assertHas(out, "[Bob kicked] §e§o§lSkyServer.example§r\\n §7Es wurden alle Spieler gekickt! \\n §eGrund: §4§lUnbekannt");
		assertPart(out, "[Alice kicked]");
		assertPart(out, "[Carl kicked]");
	}

	@Test
	void clearlagRemovesItemsAnimalsMonsters() {
		run("entity ITEM 1 64 1", "entity COW 2 64 2", "entity ZOMBIE 3 64 3");
		// The rights check comes first, so Bob's attempt removes nothing.
		assertNone(run("Bob: /clearlag"), "removed");
		List<String> out = run("Alice: /clearlag");
		assertHas(out, "[skypvp] entity ITEM removed");
		assertHas(out, "[skypvp] entity COW removed");
		assertHas(out, "[skypvp] entity ZOMBIE removed");
		// Bob gets the announcement, so it goes to all players and not only to the sender.
		assertHas(out, "[Bob] " + P + "Die am §eBodenliegende §7Items wurden gecleart!");
	}

	@Test
	void consoleRunsPlayerCommandsWithoutAnError() {
		// Each of these commands, run from the console, must finish without an internal error
		// line.
		for (String c : new String[] {"msg Alice hi", "skull Notch", "vanish", "report Alice x", "spenden", "setjoinlocation", "team", "troll", "unfreeze Alice"}) {
			assertNone(run(c), "internal error");
		}
	}

	@Test
	void checkFromPlayerAndConsole() {
		List<String> out = run("Alice: /check Bob");
		assertHas(out, "[Alice] " + P + "Check von §eBob");
		// The 7ms comes from Bob's join line in players().
		assertHas(out, "[Alice] §8» §7Ping: 7ms");
		assertHas(out, "[Alice] §8» §7Der Spieler ist §anicht §cgemuted");
		// The console version also reports the freeze state, which is missing from the player's
		// check above.
		out = run("check Bob");
		assertHas(out, "[console] §8» §7Ping: 7ms");
		assertHas(out, "[console] §8» §7Der Spieler ist §anicht §cgefreezed!");
	}

	@Test
	void checkUsageAndOffline() {
		assertHas(run("Alice: /check"), "[Alice] " + P + "Nutze: §e/check <Spieler>");
		assertHas(run("Alice: /check Zed"), "[Alice] " + P + "Der Spieler ist nicht Online!");
		assertHas(run("check"), "[console] " + P + "Nutze: §e/check <Spieler>");
		assertHas(run("check Zed"), "[console] " + P + "Der Spieler ist nicht Online!");
		// Bob has no right to /check, so no report header may be sent.
		assertNone(run("Bob: /check Alice"), "Check von");
	}

	@Test
	void trollBlindsAndUnblindsAll() {
		// The first /troll blinds and the second removes it again, so the command toggles.
		assertHas(run("Alice: /troll"), "[Bob] " + P + "Ihr wurdet §eBlind! §7:D");
		assertPart(run("show Bob"), "[show Bob] effects: BLINDNESS");
		assertHas(run("Alice: /troll"), "[Bob] " + P + "Ihr wurdet §eEntblindet! §7:D");
		assertHas(run("show Bob"), "[show Bob] effects: none");
		assertNone(run("Bob: /troll"), "Blind");
	}

	@Test
	void broadcastWithColours() {
		// &c is turned into §c, and the broadcast text ends in a trailing space.
		assertHas(run("Alice: /broadcast &cHallo Welt"), "[Bob] " + P + "§cHallo Welt ");
		assertHas(run("Alice: /broadcast"), "[Alice] " + P + "Nutze: §e/broadcast <Nachricht>");
		assertNone(run("Bob: /broadcast hi"), P + "hi");
	}

	@Test
	void msgToAnotherPlayer() {
		List<String> out = run("Bob: /msg Alice hi there");
		assertHas(out, "[Bob] " + P + "§cIch §8» §aAlice §8» §ahi there ");
		assertHas(out, "[Alice] " + P + "§cBob §8» §aMir §8» §ahi there ");
		// A valid message must not trigger the usage line.
		assertNone(out, "/msg");
		assertHas(run("Bob: /msg Alice again"), "[Alice] " + P + "§cBob §8» §aMir §8» §aagain ");
	}

	@Test
	void msgRefusals() {
		assertHas(run("Bob: /msg Bob hi"), "[Bob] " + P + "Du kannst keine §eNachricht §7an dich selber schreiben!");
		assertHas(run("Bob: /msg Zed hi"), "[Bob] " + P + "Der Spieler §eZed §7ist nicht Online!");
		assertHas(run("Bob: /msg Alice"), "[Bob] " + P + "Nutze: §e/msg <Spieler> <Nachricht>");
	}

	@Test
	void giveallCopiesHeldItem() {
		// Alice holds 5 glowstone and everyone gets a copy, Alice included: her hand grows to 10,
		// and Bob finds his copy in slot 9.
		run("join Carl", "hold Alice GLOWSTONE_DUST 5");
		assertHas(run("Alice: /giveall"), "[Carl] " + P + "Ihr habt alle ein §eItemStack{GLOWSTONE_DUST x 5} §7bekommen!");
		assertPart(run("show Bob"), "9=ItemStack{GLOWSTONE_DUST x 5}");
		assertHas(run("show Alice"), "[show Alice] hand: ItemStack{GLOWSTONE_DUST x 10}");
		// A second /giveall adds the new stack next to the first one instead of replacing it, so
		// Carl holds both in slots 9 and 10.
		run("hold Alice ENDER_PEARL 64", "Alice: /giveall");
		assertPart(run("show Carl"), "9=ItemStack{GLOWSTONE_DUST x 5}, 10=ItemStack{ENDER_PEARL x 64}");
		assertNone(run("Bob: /giveall"), "bekommen");
	}

	@Test
	void randomPicksOnlinePlayer() {
		// With only Alice online the draw has a single candidate, so the result is fixed.
		run("quit Bob");
		assertHas(run("Alice: /random"), "[Alice] " + P + "Der zufällige Spieler ist §eAlice§7!");
		run("quit Alice");
		// With nobody online, the console gets the empty-list message.
		assertHas(run("random"), "[console] " + P + "Es ist kein Spieler Online!");
		run("join Bob");
		// Bob fails the permission check before any draw happens.
		assertHas(run("Bob: /random"), "[Bob] " + P + " §cDafür hast du keine Rechte!");
	}

	@Test
	void updateFromPlayerAndConsole() {
		// Granting skypvp.vip before the update gives Bob the Vip display name; after switching to
		// skypvp.god, the next update shows God.
		run("perm Bob skypvp.vip true");
		List<String> out = run("update");
		assertHas(out, "[console] " + P + "Du hast erfolgreich das Scoreboard, die Prefixe und die Tablist geupdated!");
		assertPart(out, "[Bob tablist]");
		assertHas(run("show Bob"), "[show Bob] display name: §3Vip §7| §7Bob");
		// Holding skypvp.vip does not let Bob run /update himself.
		assertHas(run("Bob: /update"), "[Bob] " + P + " §cDafür hast du keine Rechte!");
		run("perm Bob skypvp.vip false", "perm Bob skypvp.god true");
		assertHas(run("Alice: /update"), "[Alice] " + P + "Du hast erfolgreich das Scoreboard, die Prefixe und die Tablist geupdated!");
		assertHas(run("show Bob"), "[show Bob] display name: §dGod §7| §7Bob");
		// After Carl joins, one console update gives all three players a sidebar.
		run("join Carl", "update");
		for (String name : new String[] {"Alice", "Bob", "Carl"}) {
			assertPart(run("show " + name), "[show " + name + "] sidebar: §");
		}
	}
}
