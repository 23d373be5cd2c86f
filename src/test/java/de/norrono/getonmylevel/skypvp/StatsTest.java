/*
 * Runs the plugin against a separate MySQL database and checks its kill and death statistics.
 * setUp empties the Stats table and writes plugin settings that turn MySQL on and point at
 * skypvp_test. The test then joins two players, checks that each got a zero row, and reads /stats
 * after kills.
 */
package de.norrono.getonmylevel.skypvp;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.Test;

class StatsTest extends ServerTest {

	static Connection db() throws SQLException {
		return DriverManager.getConnection("jdbc:mysql://localhost:3306/skypvp_test", "skypvp", "skypvp");
	}

	// The tests' own database, so the server's kills and deaths in skypvp stay untouched.
	@Override
	void setUp() throws IOException {
		try (Connection c = db()) {
			// The plugin must create Stats again by itself, or the count query below fails.
			c.createStatement().executeUpdate("DROP TABLE IF EXISTS Stats");
		} catch (SQLException e) {
			throw new IOException(e);
		}
		write("plugins/SkyPvP/einstellungen.yml", "Config:\n  Mysql: 'true'\n");
		write("plugins/SkyPvP/config.yml", "host: localhost\ndatenbank: skypvp_test\nuser: skypvp\npasswort: skypvp\n");
	}

	@Test
	void joinMakesARowAndKillsAndDeathsAreCounted() throws SQLException {
		run("join Alice", "join Bob");
		try (Connection c = db()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM Stats WHERE KILLS=0 AND DEATHS=0");
			assertTrue(rs.next() && rs.getInt(1) == 2);
		}
		run("kill Bob by Alice");
		List<String> out = run("Alice: /stats");
		assertHas(out, "[Alice] §c§lStats:");
		assertHas(out, "[Alice] §7Tötungen: §c1");
		assertHas(out, "[Alice] §7Tode: §c0");
		// With 1 kill and no deaths, KD is expected to show 0; after Alice's later death, 1 kill
		// and 1 death show 1.0.
		assertHas(out, "[Alice] §7KD: §c0");
		out = run("Bob: /stats");
		assertHas(out, "[Bob] §7Tötungen: §c0");
		assertHas(out, "[Bob] §7Tode: §c1");
		out = run("kill Alice", "Alice: /stats");
		assertHas(out, "[Alice] §7Tode: §c1");
		assertHas(out, "[Alice] §7KD: §c1.0");
	}
}
