/*
 * Drives player commands through the running server and checks each result twice: in the messages
 * a player receives and in the state that the show command reports afterwards. setUp writes a
 * settings file with contact texts before the server starts. players() then adds an op with ping
 * 42 and an unprivileged player with ping 7. The superclass @BeforeEach runs first, so the server
 * already exists when players() types its lines. Every test starts from an emptied folder, so
 * coins, cooldowns and permissions never carry over between tests.
 */
package de.norrono.getonmylevel.skypvp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Player commands; Alice (ping 42) is op, Bob (ping 7) has no rights.
class CommandsTest extends ServerTest {

	@Override
	void setUp() throws IOException {
		// Only the three contact texts are set; contactCommandsSendConfiguredTexts expects the
		// %prefix% placeholder back as the shared prefix and the & code back as a section-sign
		// code.
		write("plugins/SkyPvP/einstellungen.yml", "Config:\n  Teamspeak: '%prefix%TS: &ets.example.org'\n"
				+ "  Skype: '%prefix%Skype: example'\n  Website: '%prefix%Web: www.example.org'\n");
	}

	@BeforeEach
	void players() {
		run("join Alice 42", "op Alice", "join Bob 7");
	}

	@Test
	void gmSetsGameMode() {
		assertHas(run("Alice: /gm 1"), "[Alice] " + P + "Du bist nun im Spielmodus §eCREATIVE§7!");
		assertHas(run("show Alice"), "[show Alice] game mode: CREATIVE");
	}

	@Test
	void flyOnAndOff() {
		assertHas(run("Alice: /fly an"), "[Alice] " + P + "Du kannst nun Fliegen!");
		assertHas(run("show Alice"), "[show Alice] flight: allowed, flying");
		assertHas(run("Alice: /fly aus"), "[Alice] " + P + "Du kannst nun nicht mehr Fliegen!");
		assertHas(run("show Alice"), "[show Alice] flight: not allowed, not flying");
	}

	@Test
	void feedAndHealRefill() {
		// Fire damage of 5 takes health from 20 to 15, and hunger lowers the food level, so /heal
		// has both bars to refill.
		run("damage Alice FIRE 5", "hunger Alice");
		assertHas(run("show Alice"), "[show Alice] health: 15.0");
		assertHas(run("Alice: /heal"), "[Alice] " + P + "Deine Hungerkeulen & Lebensbalken wurden aufgefüllt!");
		List<String> out = run("show Alice");
		assertHas(out, "[show Alice] health: 20.0");
		assertHas(out, "[show Alice] food: 20");
		// /feed is checked on its own after a fresh hunger, because /heal above already restored
		// food.
		run("hunger Alice", "Alice: /feed");
		assertHas(run("show Alice"), "[show Alice] food: 20");
	}

	@Test
	void chatClearFromPlayerAndConsole() {
		List<String> out = run("Alice: /cc");
		// Clearing sends exactly 100 empty lines to every other player; they are counted as exact
		// matches on the receiver's bare tag.
		assertEquals(100, Collections.frequency(out, "[Bob] "));
		assertHas(out, "[Bob] " + P + "Der Chat wurde von §eAlice §7geleert!");
		out = run("chatclear");
		assertEquals(100, Collections.frequency(out, "[Bob] "));
		assertHas(out, "[Bob] " + P + "Der Chat wurde von §e§7der §cKonsole §7geleert!");
	}

	@Test
	void fixRepairsHeldItem() {
		// The last argument is the damage value. show prints it after a colon (DIAMOND_SWORD:100
		// in refusedWithoutPermission), so its absence below means the durability was reset.
		run("hold Alice DIAMOND_SWORD 1 100");
		assertHas(run("Alice: /fix"), "[Alice] " + P + "Das Item in der Hand wurde Repariert.");
		assertHas(run("show Alice"), "[show Alice] hand: ItemStack{DIAMOND_SWORD x 1}");
	}

	@Test
	void enderchestOpens() {
		assertHas(run("Alice: /ec"), "[Alice] opens inventory: Ender Chest");
		assertHas(run("show Alice"), "[show Alice] open inventory: Ender Chest | empty");
		assertHas(run("Alice: /enderchest"), "[Alice] opens inventory: Ender Chest");
	}

	@Test
	void kitThenCooldown() {
		assertHas(run("Bob: /kit Spieler"), "[Bob] " + P + "Du hast das §aSpieler §7kit erhalten.");
		assertPart(run("show Bob"), "ItemStack{IRON_CHESTPLATE x 1}");
		// A second /kit within the cooldown only gets a remaining-time message and hands out
		// nothing. The other player's request right after still succeeds.
		List<String> out = run("Bob: /kit Spieler");
		assertPart(out, "[Bob] " + P + "Du musst noch §a");
		assertNone(out, "erhalten");
		assertHas(run("Alice: /kit Spieler"), "[Alice] " + P + "Du hast das §aSpieler §7kit erhalten.");
	}

	@Test
	void kitNeedsItsPermission() {
		assertHas(run("Bob: /kit Vip"), "[Bob] " + P + " §cDafür hast du keine Rechte!");
		assertNone(run("show Bob"), "Vip Schwert");
		run("perm Bob skypvp.vip true");
		assertHas(run("Bob: /kit Vip"), "[Bob] " + P + "Du hast das §bVip §7kit erhalten.");
		// Granting skypvp.vip unlocks only that kit, and God stays refused.
		assertHas(run("Bob: /kit God"), "[Bob] " + P + " §cDafür hast du keine Rechte!");
	}

	@Test
	void bypassGivesKitDespiteCooldown() {
		run("perm Bob skypvp.vip true", "perm Bob skypvp.bypass true", "Bob: /kit Vip");
		assertPart(run("Bob: /kit Vip"), "Du musst noch");
		assertHas(run("Bob: /bypass Vip"), "[Bob] " + P + "Du hast das §eVip §7kit erfolgreich erhalten!");
		// split with limit -1 yields one more part than there are matches, so 3 parts means
		// exactly two Vip swords: one from /kit and one from /bypass despite the running cooldown.
		assertEquals(3, String.join("", run("show Bob")).split("§3Vip Schwert", -1).length);
	}

	@Test
	void pingShowsOwnPing() {
		// The 42 is the ping given in the join line of players().
		assertHas(run("Alice: /ping"), "[Alice] " + P + "Dein Ping: §e42ms");
	}

	@Test
	void vanishHidesAndShows() {
		assertHas(run("Alice: /v"), "[Alice] " + P + "Du bist nun im §eVanish!");
		// Vanish is checked from the other player's side, where show lists the players that player
		// cannot see.
		assertHas(run("show Bob"), "[show Bob] hidden: Alice");
		assertHas(run("Alice: /vanish"), "[Alice] " + P + "Du bist nun nicht mehr im §eVanish!");
		assertHas(run("show Bob"), "[show Bob] hidden: none");
	}

	@Test
	void contactCommandsSendConfiguredTexts() {
		// /teamspeak and /forum return the same configured texts as /ts and /website.
		assertHas(run("Bob: /ts"), "[Bob] " + P + "TS: §ets.example.org");
		assertHas(run("Bob: /teamspeak"), "[Bob] " + P + "TS: §ets.example.org");
		assertHas(run("Bob: /skype"), "[Bob] " + P + "Skype: example");
		assertHas(run("Bob: /website"), "[Bob] " + P + "Web: www.example.org");
		assertHas(run("Bob: /forum"), "[Bob] " + P + "Web: www.example.org");
	}

	@Test
	void teamListsOnlineState() {
		List<String> out = run("Bob: /team");
		assertHas(out, "[Bob] §e§o§lGetOnMyLevel §8| §aTeam:");
		assertHas(out, "[Bob] §8» §eSampleDev §bDev §8» §c§lOffline");
		run("join SampleDev");
		assertHas(run("Bob: /team"), "[Bob] §8» §eSampleDev §bDev §8» §a§lOnline");
	}

	@Test
	void bewerbenExplainsHowToApply() {
		List<String> out = run("Bob: /bewerben");
		assertHas(out, "[Bob] " + P + "Bewerbung");
		assertHas(out, "[Bob] §8» §7Wir suchen derzeit §eBuilder §7und §eSupporter§7!");
	}

	@Test
	void reportIsBroadcast() {
		List<String> out = run("Alice: /report Bob hacks");
		assertHas(out, "[console] §8» §eBob §7wurde von §eAlice §7Reportet!");
		assertHas(out, "[Bob] §8» §eGrund §7des Reports: §4§lhacks");
		// The reporter also gets the reported player's ping, 7 from players(), and the raw command
		// line is not echoed to anyone.
		assertHas(out, "[Alice] §8» §7Der Ping von §eBob 7 ms");
		assertNone(out, "/report");
	}

	@Test
	void skullGivesHead() {
		assertHas(run("Alice: /skull Notch"), "[Alice] " + P + "Du hast erfolreich denn Kopf von §aNotch §7bekommen!");
		assertPart(run("show Alice"), "ItemStack{SKULL_ITEM:3 x 1, SKULL_META:{meta-type=SKULL, skull-owner=Notch}}");
	}

	@Test
	void shopSellsForCoins() {
		// Starting at 12 coins and paying 10 for eight golden apples leaves 2, which the /coins
		// line below confirms.
		run("Alice: /coins set Bob 12");
		assertHas(run("Bob: /shop"), "[Bob] opens inventory: §eSkyPvP §8» §aShop");
		assertHas(run("click Bob 0"), "[Bob] " + P + "Du hast §e8x GOLDEN_APPLE §7für §e10 Coins §7gekauft!");
		List<String> out = run("show Bob");
		assertPart(out, "ItemStack{GOLDEN_APPLE x 8}");
		// The shop slot still holds the apples after the purchase, so buying leaves the shop
		// inventory filled.
		assertPart(out, "[show Bob] open inventory: §eSkyPvP §8» §aShop | 0=ItemStack{GOLDEN_APPLE x 8");
		assertHas(run("Bob: /coins"), "[Bob] " + P + "Deine Coins: §c2 Coins");
	}

	@Test
	void shopRefusesWithoutEnoughCoins() {
		run("Alice: /coins set Bob 14", "Bob: /shop");
		// The item in slot 2 costs more than 14 coins, so the click is refused and the balance is
		// left unchanged.
		assertHas(run("click Bob 2"), "[Bob] " + P + "Du hast nicht genug §eCoins§7!");
		assertNone(run("show Bob"), "ItemStack{ENDER_PEARL x 4}");
		assertHas(run("Bob: /coins"), "[Bob] " + P + "Deine Coins: §c14 Coins");
	}

	@Test
	void spendenOpensSubMenusAndKeepsItems() {
		assertHas(run("Bob: /spenden"), "[Bob] opens inventory: §eGetOnMyLevel §8» §cSpenden");
		// Slot 0 of the main menu opens a sub-menu, and clicking slot 4 there leaves that sub-menu
		// open with its item still in place.
		assertHas(run("click Bob 0"), "[Bob] opens inventory: §eGetOnMyLevel §8» §cZahlung");
		run("click Bob 4");
		assertPart(run("show Bob"), "open inventory: §eGetOnMyLevel §8» §cZahlung | 4=ItemStack{PAPER x 1, UNSPECIFIC_META:{meta-type=UNSPECIFIC, display-name=§cPaySafeCard");
		run("Bob: /spenden");
		assertHas(run("click Bob 4"), "[Bob] opens inventory: §eGetOnMyLevel §8» §cRänge");
		run("Bob: /spenden");
		assertHas(run("click Bob 8"), "[Bob] opens inventory: §eGetOnMyLevel §8» §cRegeln");
		// None of the clicked menu items ends up in the player's own inventory.
		assertNone(run("show Bob"), "display-name=§c");
	}

	@Test
	void coinsAddRemoveSet() {
		assertHas(run("Alice: /coins add Bob 5"), "[Alice] " + P + "Du hast dem Spieler §cBob 5 Coins §7gegeben!");
		assertHas(run("Bob: /coins"), "[Bob] " + P + "Deine Coins: §c5 Coins");
		// Removing 9 from a balance of 5 gives 0, not -4.
		assertHas(run("Alice: /coins remove Bob 9"), "[Alice] " + P + "Du hast dem Spieler §cBob 9 Coins §7abgezogen!");
		assertHas(run("Bob: /coins"), "[Bob] " + P + "Deine Coins: §c0 Coins");
		assertHas(run("Alice: /coins set Bob 1"), "[Alice] " + P + "Du hast dem Spieler §cBob 1 Coins §7gesetzt!");
		// A balance of exactly 1 prints the singular word.
		assertHas(run("Bob: /coins"), "[Bob] " + P + "Deine Coins: §c1 Coin");
	}

	@Test
	void coinsErrors() {
		assertHas(run("Alice: /coins add Bob x"), "[Alice] " + P + "Du musst eine Zahl angeben!");
		assertHas(run("Alice: /coins add Zed 3"), "[Alice] " + P + "Der Spieler ist nicht Online!");
		// An unknown sub-command falls back to the usage line.
		assertHas(run("Alice: /coins give Bob 3"), "[Alice] " + P + "Nutze: §c/Coins <add, remove, set> <Spieler> <Punkte>");
		// Without rights, even setting one's own balance is refused, and the balance stays at 0.
		assertHas(run("Bob: /coins set Bob 100"), "[Bob] " + P + "Dafür hast du keine Rechte!");
		assertHas(run("Bob: /coins"), "[Bob] " + P + "Deine Coins: §c0 Coins");
	}

	@Test
	void statsRefusedWithMysqlOff() {
		// The database stays disabled by default, so /stats answers with a refusal.
		assertHas(run("Alice: /stats"), "[Alice] " + P + "Das geht nicht, dar MySQL deaktiviert ist!");
	}

	@Test
	void skypvpShowsPluginInfo() {
		assertHas(run("Bob: /skypvp"), "[Bob] " + P + "§aSkyPvP §7in Version §a1.0 §7von §bMaxDev");
	}

	@Test
	void refusedWithoutPermission() {
		assertHas(run("Bob: /gm 1"), "[Bob] " + P + " §cDafür hast du keine Rechte!");
		// Each refused command is checked by the state it would have changed, read back in a
		// single show below.
		run("Bob: /fly an", "damage Bob FIRE 5", "Bob: /heal", "Bob: /ec", "Bob: /bypass Vip", "Bob: /skull Notch");
		assertNone(run("Bob: /cc"), "geleert");
		assertNone(run("Bob: /v"), "Vanish");
		run("hold Bob DIAMOND_SWORD 1 100");
		assertHas(run("Bob: /fix"), "[Bob] " + P + " §cDafür hast du keine Rechte!");
		List<String> out = run("show Bob");
		assertHas(out, "[show Bob] game mode: SURVIVAL");
		assertHas(out, "[show Bob] flight: not allowed, not flying");
		// Health is still 15 from the fire damage, so /heal did nothing.
		assertHas(out, "[show Bob] health: 15.0");
		assertHas(out, "[show Bob] open inventory: none");
		// The damage value 100 is still there, so /fix did nothing.
		assertHas(out, "[show Bob] hand: ItemStack{DIAMOND_SWORD:100 x 1}");
		assertNone(out, "Vip");
		assertNone(out, "SKULL");
		// The unprivileged /v left the op visible.
		assertHas(run("show Alice"), "[show Alice] hidden: none");
	}

	@Test
	void usageOnMissingArguments() {
		assertHas(run("Alice: /gm"), "[Alice] " + P + "Nutze: §e/gm <0, 1, 2, 3>");
		// 5 lies outside the modes 0 to 3 and gets the same usage text as a missing argument.
		assertHas(run("Alice: /gm 5"), "[Alice] " + P + "Nutze: §e/gm <0, 1, 2, 3>");
		assertHas(run("Alice: /fly"), "[Alice] " + P + "Nutze: §a/fly <an, aus>");
		assertHas(run("Alice: /kit"), "[Alice] " + P + "Nutze §a/Kit <Spieler, Vip, God, Legende, YouTuber>");
		assertHas(run("Alice: /bypass"), "[Alice] " + P + "Nutze: §e/Bypass <Vip, God, YouTuber, Legende>");
		assertHas(run("Alice: /skull"), "[Alice] " + P + "Nutze: §a/skull <spielername>");
		assertHas(run("Alice: /team x"), "[Alice] " + P + "Nutze: §e/team");
		assertHas(run("Alice: /report"), "[Alice] " + P + "Nutze: §e/report <Spieler> <Grund>");
		// A name alone, without a reason, is treated as missing arguments.
		assertHas(run("Alice: /report Bob"), "[Alice] " + P + "Nutze: §e/report <Spieler> <Grund>");
	}

	@Test
	void reportRefusesSelfAndOffline() {
		// Both commands run in one call, so one output is checked for both refusals and for the
		// absence of any report notice.
		List<String> out = run("Alice: /report Alice hacks", "Alice: /report Zed hacks");
		assertHas(out, "[Alice] " + P + "Du kannst dich nicht §eselber §7reporten!");
		assertHas(out, "[Alice] " + P + "Der Spieler §eZed §7ist nicht Online!");
		assertNone(out, "Reportet");
	}
}
