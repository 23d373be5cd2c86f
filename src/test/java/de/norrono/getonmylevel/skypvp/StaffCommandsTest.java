/*
 * Exercises the staff commands: build mode, spawn and warps with their countdown, AFK, global and
 * single mute, and freeze. Rights come either from op or from single nodes set with perm. Each
 * refusal is checked by the state that stayed unchanged. Countdowns are timed with wait lines, so
 * the order and length of the waits matter.
 */
package de.norrono.getonmylevel.skypvp;

import java.util.List;

import org.junit.jupiter.api.Test;

class StaffCommandsTest extends ServerTest {

	/**
	 * No-rights reply as the first joined player receives it, with a space after the prefix.
	 */
	static final String NOPERM = "[Alice] " + P + " §cDafür hast du keine Rechte!";
	/**
	 * Cancel notice without a recipient, so each test can put the receiving player's tag in front.
	 */
	static final String MOVED = P + "Du hast dich bewegt, daher wurde die §aTeleportation §7abgebrochen";

	@Test
	void buildModeAllowsBreakingAndPlacing() {
		run("join Alice", "op Alice");
		assertHas(run("Alice: /build"), "[Alice actionbar] " + P + "Du kannst nun bauen!");
		assertHas(run("place Alice STONE 1 64 1"), "[world] block 1 64 1: STONE");
		assertHas(run("break Alice 1 64 1"), "[world] block 1 64 1: AIR");
		assertHas(run("Alice: /build"), "[Alice actionbar] " + P + "Du kannst nun nicht mehr bauen!");
		// After leaving build mode, a place attempt changes no block.
		assertNone(run("place Alice STONE 1 64 1"), "[world]");
	}

	@Test
	void buildRefusedWithoutModeOrPermission() {
		run("join Alice", "join Bob", "op Alice", "Alice: /build", "place Alice STONE 1 64 1");
		assertNone(run("break Bob 1 64 1", "place Bob STONE 2 64 2"), "[world]");
		// A non-op can neither break nor place, and /build does not give them the mode.
		assertNone(run("Bob: /build", "break Bob 1 64 1"), "[world]");
	}

	@Test
	void setSpawnThenSpawnCountsDownAndTeleports() {
		run("join Alice", "op Alice", "move Alice 10 70 10");
		assertHas(run("Alice: /setspawn"), "[Alice] " + P + "Du hast denn §eSpawn §7gesetzt");
		// The countdown starts at 5 with all marks filled and reaches 1 within 5 s without a
		// teleport. The teleport to the saved spawn comes in the sixth second.
		List<String> out = run("move Alice 0 64 0", "Alice: /spawn", "wait 5");
		assertHas(out, "[Alice] " + P + "Du wirst zum §eSpawn §7teleportiert!");
		assertHas(out, "[Alice actionbar] §8[§c⬛§c⬛§c⬛§c⬛§c⬛§8] §e§l5");
		assertHas(out, "[Alice actionbar] §8[§c⬛§7⬛§7⬛§7⬛§7⬛§8] §e§l1");
		assertNone(out, "teleported]");
		assertHas(run("wait 1"), "[Alice teleported] world 10.0 70.0 10.0");
		run("move Alice 3 64 3");
		out = run("Alice: /setjoinlocation");
		assertHas(out, "[Alice] " + P + "Du hast erfolgreich die §eJoinLocation §7gesetzt!");
		assertNone(out, "/setjoinlocation");
		// Once a join location is set, rejoining teleports there instead of to the spawn.
		assertHas(run("quit Alice", "join Alice"), "[Alice teleported] world 3.0 64.0 3.0");
	}

	@Test
	void spawnRefusalsAndMoveCancel() {
		run("join Alice");
		assertHas(run("Alice: /setspawn"), NOPERM);
		assertNone(run("Alice: /setjoinlocation"), "gesetzt");
		assertHas(run("Alice: /spawn"), "[Alice] " + P + "Bitte setze den Spawn!");
		// Only players can set a spawn; the console gets a plain refusal.
		assertHas(run("setspawn"), "[console] Das koennen nur Spieler!");
		run("op Alice", "Alice: /setspawn", "move Alice 5 64 5", "Alice: /spawn", "wait 2");
		// Moving inside the same block, from x 5 to 5.9, does not cancel the countdown. Crossing
		// into block 6 does: the bar turns to X marks and no teleport follows.
		assertNone(run("move Alice 5.9 64 5.5"), "abgebrochen");
		List<String> out = run("move Alice 6 64 5");
		assertHas(out, "[Alice] " + MOVED);
		assertHas(out, "[Alice actionbar] §8[§cXXXXX§8] §e§lX");
		assertNone(run("wait 6"), "teleported");
	}

	@Test
	void afkUntilMoved() {
		run("join Alice", "join Bob");
		// An AFK request without rights produces no message for anyone.
		assertNone(run("Bob: /afk"), "AFK");
		run("op Alice");
		assertHas(run("Alice: /afk"), "[Bob] " + P + "Der Spieler §eAlice §7ist nun §e§lAFK");
		assertHas(run("move Alice 1 64 1"), "[Bob] " + P + "Der Spieler §eAlice §7ist wieder §e§lda!");
		// Only the first move after /afk announces the return.
		assertNone(run("move Alice 2 64 1"), "wieder");
	}

	@Test
	void globalMuteBlocksChatForPlayersWithoutTheRight() {
		run("join Alice", "join Bob", "join Carl", "op Alice", "perm Carl getonmylevel.globalmute");
		assertHas(run("Alice: /globalmute an"), "[Bob] " + P + "Der §eGlobale Chat §7wurde deaktiviert!");
		List<String> out = run("Bob: hi");
		assertHas(out, "[Bob] " + P + "Der §eGlobale Chat §7ist derzeit deaktiviert!");
		assertNone(out, "> hi");
		// The player with the globalmute node and the op can still chat while global chat is off.
		assertHas(run("Carl: ok"), "[Bob] <§aSpieler §7| §7Carl> ok");
		assertHas(run("Alice: still"), "[Bob] <§aSpieler §7| §7Alice> still");
		// Without an argument, the command switched chat back on here.
		assertHas(run("Alice: /globalmute"), "[Bob] " + P + "Der §eGlobale Chat §7wurde aktiviert!");
		// The 2 s wait keeps the spam check from blocking the repeated hi.
		assertHas(run("wait 2", "Bob: hi"), "[Alice] <§aSpieler §7| §7Bob> hi");
		assertHas(run("globalmute an"), "[Bob] " + P + "Der §eGlobale Chat §7wurde deaktiviert!");
		assertHas(run("globalmute"), "[Bob] " + P + "Der §eGlobale Chat §7wurde aktiviert!");
	}

	@Test
	void globalMuteRefusalsAndHelp() {
		run("join Alice", "join Bob");
		assertNone(run("Bob: /globalmute an", "wait 2", "Bob: hi"), "deaktiviert");
		List<String> out = run("op Alice", "Alice: /globalmute foo");
		// An unknown argument prints two help lines and changes nothing.
		assertHas(out, "[Alice] " + P + "§e/Globalmute");
		assertHas(out, "[Alice] " + P + "/§eGlobalmute <an, aus>");
		assertNone(out, "wurde");
	}

	@Test
	void setWarpThenWarpCountsDownAndTeleports() {
		// 10.7 and -3.2 are stored as block coordinates, so the teleport below lands on 10.0 70.0
		// -4.0.
		run("join Alice", "perm Alice skypvp.setwarp", "move Alice 10.7 70 -3.2");
		assertHas(run("Alice: /setwarp Arena"), "[Alice] " + P + "Du hast §eWarp-Arena §7gesetzt");
		run("move Alice 5 64 5", "Alice: /setwarp vz", "move Alice 0 64 0");
		// Warp names match regardless of case: Arena is reached as arena, and vz as VZ.
		List<String> out = run("Alice: /warp arena", "wait 5");
		assertHas(out, "[Alice] " + P + "Du wirst zu: §eWarp-Arena §7teleportiert!");
		assertHas(out, "[Alice actionbar] §8[§c⬛§c⬛§c⬛§c⬛§7⬛§8] §e§l4");
		assertNone(out, "teleported]");
		assertHas(run("wait 1"), "[Alice teleported] world 10.0 70.0 -4.0");
		assertHas(run("Alice: /warp VZ", "wait 6"), "[Alice teleported] world 5.0 64.0 5.0");
		// A second /warp 2 s into a countdown still lands on the new target within 4 s, so it does
		// not start a full new countdown.
		run("Alice: /warp arena", "wait 2", "Alice: /warp vz");
		assertHas(run("wait 4"), "[Alice teleported] world 5.0 64.0 5.0");
		// /warp without a name lists the same warps as /warps.
		assertHas(run("Alice: /warps"), "[Alice] " + P + "Warps: §eArena, VZ, Event");
		assertHas(run("Alice: /warp"), "[Alice] " + P + "Warps: §eArena, VZ, Event");
	}

	@Test
	void warpRefusalsAndMoveCancel() {
		run("join Alice");
		assertHas(run("Alice: /setwarp Arena"), NOPERM);
		run("op Alice");
		assertHas(run("Alice: /setwarp"), "[Alice] " + P + "Nutze: §e/setwarp <Arena, VZ, Event>");
		// From the console, setwarp is refused and warp asks for a player.
		assertHas(run("setwarp Arena"), "[console] §cNe");
		assertHas(run("warp Arena"), "[console] Du musst ein Spieler sein!");
		List<String> out = run("Alice: /warp vz", "wait 1");
		// An unset warp is refused before any countdown bar appears.
		assertHas(out, "[Alice] " + P + "Der §eWarp-VZ §7wurde noch nicht gesetzt!");
		assertNone(out, "⬛");
		run("move Alice 5 64 5", "Alice: /setwarp event", "move Alice 0 64 0", "Alice: /warp event", "wait 1");
		assertHas(run("move Alice 1 64 0"), "[Alice] " + MOVED);
		// After the cancel no teleport follows, but a fresh /warp works normally.
		assertNone(run("wait 6"), "teleported");
		assertHas(run("Alice: /warp event", "wait 6"), "[Alice teleported] world 5.0 64.0 5.0");
	}

	@Test
	void frozenPlayerCannotMoveUntilUnfrozen() {
		run("join Alice", "join Bob", "op Alice");
		List<String> out = run("Alice: /freeze Bob", "move Bob 5 64 5", "show Bob");
		assertHas(out, "[Bob] " + P + "Du wurdest §egefreezt, §7wenn du dich auslogst wirst du §4§lgebannt!");
		assertHas(out, "[Alice] " + P + "Du hast §eBob §7erfolgreich gefreezt!");
		// The frozen player's move is undone, so the position stays where it was.
		assertHas(out, "[show Bob] position: world 0.5 64.0 0.5 0.0 0.0");
		out = run("Alice: /unfreeze Bob", "move Bob 5 64 5", "show Bob");
		assertHas(out, "[Bob] " + P + "Du wurdest §eentfreezt!");
		assertHas(out, "[Alice] " + P + "Du hast §eBob §7erfolgreich entfreezt!");
		assertHas(out, "[show Bob] position: world 5.0 64.0 5.0 0.0 0.0");
	}

	@Test
	void freezeRefusalsAndFrozenQuitterIsBanned() {
		run("join Alice", "join Bob");
		// Without op, freeze and unfreeze reach the target with no message at all.
		assertNone(run("Alice: /freeze Bob", "Alice: /unfreeze Bob"), "[Bob]");
		run("op Alice");
		assertHas(run("Alice: /freeze"), "[Alice] " + P + "Nutze: §e/freeze <Spieler>");
		assertHas(run("Alice: /unfreeze"), "[Alice] " + P + "Nutze: §e/unfreeze <Spieler>");
		assertHas(run("Alice: /unfreeze Carl"), "[Alice] " + P + "Der Spieler §eCarl §7ist nicht Online!");
		assertHas(run("Alice: /freeze Carl"), "[Alice] " + P + "Der Spieler §eCarl §7ist nicht Online!");
		// Quitting while not frozen has no consequence; quitting while frozen bans the player on
		// the next join.
		assertNone(run("quit Bob", "join Bob"), "banned");
		assertHas(run("Alice: /freeze Bob", "quit Bob", "join Bob"), "[Bob kicked] You are banned from this server!");
	}

	@Test
	void muteTogglesFromConsoleAndPlayer() {
		run("join Alice", "join Bob");
		// Mute toggles: the console mutes, and the op's /mute on the player who is already muted
		// unmutes them.
		List<String> out = run("mute Bob");
		assertHas(out, "[console] " + P + "Du hast §eBob §7gemutet!");
		assertHas(out, "[Bob] " + P + "Du wurdest §egemutet!");
		assertHas(run("Bob: hi"), "[Bob] " + P + "Du bist §egemutet!");
		out = run("op Alice", "Alice: /mute Bob");
		assertHas(out, "[Alice] " + P + "Du hast §eBob §7entmutet!");
		assertHas(out, "[Bob] " + P + "Du wurdest §eentmutet!");
		assertNone(out, "/mute");
		// The wait keeps the earlier hi from tripping the spam check.
		assertHas(run("wait 2", "Bob: hi"), "[Alice] <§aSpieler §7| §7Bob> hi");
	}

	@Test
	void muteRefusals() {
		run("join Alice", "join Bob");
		assertHas(run("Alice: /mute Bob"), NOPERM);
		run("op Alice");
		assertHas(run("Alice: /mute"), "[Alice] " + P + "Nutze: §e/mute <Spieler>");
		assertHas(run("Alice: /mute Alice"), "[Alice] " + P + "Du kannst dich nicht §eselber §7muten!");
		assertHas(run("Alice: /mute Carl"), "[Alice] " + P + "Der Spieler §eCarl §7ist nicht Online!");
		// From the console, a second argument gets the usage text and an offline name gets the
		// same error a player would.
		assertHas(run("mute Bob Bob"), "[console] " + P + "Nutze: §e/mute <Spieler>");
		assertHas(run("mute Carl"), "[console] " + P + "Der Spieler §eCarl §7ist nicht Online!");
		// None of the refused attempts muted the player.
		assertHas(run("Bob: hi"), "[Alice] <§aSpieler §7| §7Bob> hi");
	}
}
