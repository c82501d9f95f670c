/*
 * Runs the IllegalName plugin on the stub server and checks the console text. setUp points
 * System.out at a buffer, so joins, refusals, messages to players and the disable notice appear
 * there as text, in order. The static Permissions field is cleared first because a static value
 * outlives each test's plugin instance.
 */
package me.zalronor.IllegalName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nijikokun.bukkit.Permissions.Permissions;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class IllegalNameTest {
	private final Server server = new Server();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void setUp() {
		IllegalName.Permissions = null;
		System.setOut(new PrintStream(out));
	}

	@Test
	public void refusesIllegalNameAndTellsOps() throws Exception {
		IllegalName plugin = (IllegalName) server.load();
		server.login(new Player("Op", true));
		server.login(new Player("Bob", false));
		// The message to Op comes before the refusal because the listener runs inside login, and
		// login prints its result only afterwards. Bob, not an op, gets nothing.
		assertEquals("KICK_OTHER", server.login(new Player("a-b", false)).getResult().name());
		server.login(new Player("Al_2", false));
		plugin.onDisable();
		assertEquals("Op joined\nBob joined\n[to Op] \u00a7ca-b (localhost) is kicked for illegal Name!\n"
				+ "a-b refused: You have a illegal username!\nAl_2 joined\nIllegalName V2.0 Disabled\n", out.toString());
	}

	@Test
	public void tellsHoldersOfTheNodeWithPermissions() throws Exception {
		Permissions permissions = new Permissions();
		permissions.getHandler().grant("Staff", "illegalname.see");
		server.getPluginManager().addPlugin("Permissions", permissions);
		server.load().onDisable();
		server.load();
		server.login(new Player("Op", true));
		server.login(new Player("Staff", false));
		server.login(new Player("a", false));
		assertTrue(out.toString().contains("[to Staff]"));
		// Once Permissions is registered, the node decides who is told: Staff is told, and Op is
		// not, even though it is an op.
		assertFalse(out.toString().contains("[to Op]"));
	}

	@Test
	public void nameRule() {
		IllegalName plugin = new IllegalName();
		assertFalse(plugin.isIlligal("a_"));
		// Sixteen characters (11 letters, an underscore and 4 digits) pass, while seventeen
		// characters or a single letter fail, so the test accepts lengths from 2 to 16.
		assertFalse(plugin.isIlligal("Abcdefghijk_1234"));
		for (String name : new String[] {"a", "Abcdefghijk_12345", "", "a b", "a-b"}) {
			assertTrue(name, plugin.isIlligal(name));
		}
	}
}
