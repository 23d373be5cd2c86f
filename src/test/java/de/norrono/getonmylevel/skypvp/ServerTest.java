/*
 * Gives every test a fresh server in an emptied working folder, plus helpers to type console lines
 * and check what comes back. start clears the folder, lets setUp write start-up files and only
 * then builds the server; stop shuts it down after each test. The asserts differ in how they
 * match: assertHas needs an exact whole line, assertPart a substring in any line, and assertNone
 * no line containing the part.
 */
package de.norrono.getonmylevel.skypvp;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server with the plugin in a scratch server folder (the working directory,
 * target/test-server) that is emptied before every test; tests type console lines and read what
 * people would see.
 */
abstract class ServerTest {

	/**
	 * Prefix that most plugin messages begin with; tests put it in front of expected lines.
	 */
	static final String P = "§aSkyPvP §8» §7";

	CraftServer server;

	@BeforeEach
	void start() throws IOException {
		// Emptying any other folder, such as the project root of an IDE run, would delete the sources.
		Path dir = Paths.get("").toAbsolutePath();
		assertTrue(dir.endsWith(Paths.get("target", "test-server")), "The tests run only in target/test-server (mvn verify), not in " + dir);
		for (File f : dir.toFile().listFiles()) {
			delete(f);
		}
		// setUp must run before the constructor, because the plugin is enabled while the server
		// starts and reads the files then.
		setUp();
		server = new CraftServer();
	}

	/** Writes files the server reads at start (settings, permissions), before it starts. */
	void setUp() throws IOException {
	}

	/** Stops the server and starts a new one in the same folder. */
	void restart() {
		server.shutdown();
		server = new CraftServer();
	}

	@AfterEach
	void stop() {
		// server is still null when the folder check or setUp failed before the server was built.
		if (server != null) {
			server.shutdown();
		}
	}

	List<String> run(String... lines) {
		List<String> out = new ArrayList<>();
		for (String line : lines) {
			// Each line's output is appended in order, so one list covers a whole sequence.
			out.addAll(server.run(line));
		}
		return out;
	}

	static void write(String path, String text) throws IOException {
		File f = new File(path);
		// The absolute form ensures there is a parent folder even for a bare file name.
		f.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	static void assertHas(List<String> out, String line) {
		assertTrue(out.contains(line), () -> "no line \"" + line + "\" in:\n" + String.join("\n", out));
	}

	static void assertPart(List<String> out, String part) {
		assertTrue(out.stream().anyMatch(l -> l.contains(part)), () -> "no \"" + part + "\" in:\n" + String.join("\n", out));
	}

	static void assertNone(List<String> out, String part) {
		assertTrue(out.stream().noneMatch(l -> l.contains(part)), () -> "\"" + part + "\" in:\n" + String.join("\n", out));
	}

	static void delete(File f) {
		// listFiles returns null for a plain file. Children are deleted first because File.delete
		// fails on a directory that is not empty.
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				delete(c);
			}
		}
		f.delete();
	}
}
