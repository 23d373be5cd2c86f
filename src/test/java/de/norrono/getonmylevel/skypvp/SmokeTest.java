/*
 * Checks that the plugin logs its start banner at enable and that a newly joined player can read
 * /infos.
 */
package de.norrono.getonmylevel.skypvp;

import org.junit.jupiter.api.Test;

class SmokeTest extends ServerTest {

	@Test
	void pluginEnablesAndAPlayerReadsTheInfos() {
		assertHas(server.log, "[console] §aSkyPvP §8> §7Das Plugin wurde von §bMaxDev §7Programmiert und ist in Version §a1.0");
		assertHas(run("join Alice", "Alice: /infos"), "[Alice] §8» §7Wir befinden uns derzeit in der §eBeta Phase!");
	}
}
