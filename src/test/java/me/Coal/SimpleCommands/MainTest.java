/*
 * Runs the plugin end to end through Server.main: each test scripts console lines on standard
 * input, captures standard output and compares the printed messages. Every run first makes Ann an
 * op and joins Ann then Bob, so broadcasts print for Ann before Bob.
 */
package me.Coal.SimpleCommands;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(("op Ann\njoin Ann\njoin Bob\n" + lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[] {folder.getRoot().getPath()});
		// Each join prints two greeting lines, so index 4 drops the four lines from Ann's and
		// Bob's joins, and the limit of 5 keeps the rest of the output whole.
		return out.toString().split("\n", 5)[4];
	}

	private String both(String message) {
		return "[Ann] " + message + "\n[Bob] " + message + "\n";
	}

	@Test
	public void enableMergesDefaults() throws Exception {
		// main puts the data folder at the root plus the name from plugin.yml, so this folder name
		// must match that name.
		var config = folder.newFolder("SimpleCommands").toPath().resolve("config.yml");
		Files.writeString(config, "motd: Hi\n");
		run("");
		assertEquals(new String(Main.class.getResourceAsStream("/config.yml").readAllBytes()).replace("Have fun!", "Hi"), Files.readString(config));
	}

	@Test
	public void joinGreets() throws Exception {
		assertEquals("[Cy] \u00a72Welcome!\n[Cy] \u00a7bType /dh for help\n", run("join Cy"));
	}

	@Test
	public void opsBroadcastMotdIpUrlHost() throws Exception {
		// Non-op Bob's /scmotd, /adip and /web print nothing, his /host reaches only him, and the
		// console counts as an op.
		assertEquals(both("Have fun!") + both("Ask for our IP") + both("See our site") + both("Hosted by DH") + "[Bob] Hosted by DH\n" + both("Have fun!"), run("Ann /scmotd\nAnn /adip\nAnn /web\nBob /scmotd\nBob /adip\nBob /web\nAnn /host\nBob /host\nconsole /scmotd"));
	}

	@Test
	public void thisipAndDhAnswerSender() throws Exception {
		System.setProperty("server-ip", "127.0.0.1");
		assertEquals("[Bob] 127.0.0.1\n[Bob] \u00a74Use '/help SimpleCommands' to access the Help menu\n", run("Bob /thisip\nBob /dh"));
	}

	@Test
	public void chatFilter() throws Exception {
		// Bob's "ass" is dropped, his "pass" gets through although it contains the word, and op
		// Ann's "ass" is broadcast.
		assertEquals(both("<Bob> pass") + both("<Ann> ass"), run("Bob ass\nBob pass\nAnn ass"));
	}
}
