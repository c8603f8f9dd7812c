/*
 * Runs the later plug-in version through the same console harness, with clean() before each test.
 * Within one test, the runs share the files they write, which the /msgoff test relies on across
 * restarts.
 */
package de.quanobex.msg;

import static de.quanobex.msg.ConsoleRun.*;
import static org.junit.Assert.*;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Test;

public class Main002Test {

	static final String A = "[Alice] §9[MSG] §a", B = "[Bob] §9[MSG] §a", USAGE = "[Alice] /msg <Player> <Message>\n", JOIN = "join Alice\njoin Bob\n";

	@Before
	public void start() {
		clean();
	}

	@Test
	public void msgAndCreditsBetweenTwoPlayers() throws Exception {
		String out = run(null, JOIN + "Alice /msg Bob hi there\nAlice /msgdev\n");
		assertHas(out, "Version: 1.1.0\n");
		assertHas(out, A + "§aAlice §8-> §cBob §8➤ §7 hi there\n" + B + "§cAlice §8-> §aBob §8➤ §7 hi there\n" + A + "German:");
	}

	@Test
	public void unknownPlayerAndMissingArgument() throws Exception {
		// PluginCommand.execute sends the usage line only after the executor returns false. So
		// USAGE right after the not-found line means the Carol command returned false, while a
		// bare /msg prints only the plug-in's own hint.
		assertHas(run(null, "join Alice\nAlice /msg Carol hi\nAlice /msg\n"),
				A + "This Player doesnt exist!\n" + USAGE + A + "Please use /msg <Player> <Message>\n");
	}

	@Test
	public void msgoffSurvivesRestartUntilMsgon() throws Exception {
		String out = run(null, JOIN + "Bob /msgoff\nBob /msgoff\nAlice /msg Bob hi\n");
		assertHas(out, B + "You will not get messages anymore.\n" + B + "You will not get messages anymore.\n" + A + "You cant send Bob a message!\n");
		assertFalse(out, out.contains(" hi"));
		// Nothing is cleaned between these runs, so the refusal in the second run comes from the
		// players.yml that /msgoff wrote.
		out = run(null, JOIN + "Alice /msg Bob hi\nBob /msgon\nAlice /msg Bob hi\n");
		assertHas(out, A + "You cant send Bob a message!\n" + B + "You will get messages again.\n");
		assertHas(out, B + "§cAlice §8-> §aBob §8➤ §7 hi\n");
	}

	@Test
	public void configWritesEightKeysAndUsesEditedColour() throws Exception {
		run(null, "");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(CONFIG);
		assertTrue(cfg.getString("Help").startsWith("#The UTF codes"));
		String values = "";
		for (String key : new String[] { "prefix", "BetweenTheNames", "BeforeMSG", "Sender.Front", "Sender.Back", "Receiver.Front", "Receiver.Back" }) {
			values += cfg.getString("MSG." + key) + "|";
		}
		// These seven MSG keys plus Help make the eight written keys.
		assertEquals("&9[MSG] &a| &8-> | &8➤ &7|&a|&c|&c|&a|", values);
		cfg.set("MSG.Sender.Front", "&e");
		cfg.save(CONFIG);
		// Only the sender's own name on her line changes colour, from the default &a to &e.
		assertHas(run(null, JOIN + "Alice /msg Bob hi\n"), A + "§eAlice §8-> §cBob");
	}

	@Test
	public void updateNoticeForEveryPlayer() throws Exception {
		// Unlike the earlier version, every joining player gets the notice, not only operators.
		assertHas(run("MSG v1.1.1", JOIN), A + "New Update: MSG v1.1.1\n" + B + "New Update: MSG v1.1.1\n");
		assertFalse(run("MSG v1.1.0", JOIN).contains("New Update"));
	}
}
