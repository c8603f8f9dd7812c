/*
 * Each test runs the plug-in in a fresh console process through ConsoleRun.run and checks the
 * printed text. clean() runs before each test and deletes config.yml and players.yml, so each test
 * starts from the defaults. A null latestName gives the update check no files list, so the check
 * fails and prints nothing.
 */
package de.quanobex.msg;

import static de.quanobex.msg.ConsoleRun.*;
import static org.junit.Assert.*;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Before;
import org.junit.Test;

public class MainTest {

	static final String A = "[Alice] §9[MSG] §a";

	@Before
	public void start() {
		clean();
	}

	@Test
	public void msgBetweenTwoPlayers() throws Exception {
		String out = run(null, "join Alice\njoin Bob\nAlice /msg Bob hi there\nAlice /msgdev\n");
		assertHas(out, "Version: 1.0.3\n");
		// The expected text is one contiguous string, so the sender's copy must print before the
		// receiver's, and both before Alice's credits from the next command.
		assertHas(out, A + "§aAlice §8-> §a§cBob §8➤ §7 hi there\n[Bob] §9[MSG] §a§cAlice §8-> §aBob §8➤ §7 hi there\n" + A + "German:");
	}

	@Test
	public void unknownPlayerMissingArgumentHelpAndConsole() throws Exception {
		String out = run(null, "join Alice\n/msg Alice hi\nAlice /msg Carol hi\nAlice /msg\nAlice /msg help\n");
		String notFound = A + "This Player doesnt exist!\n", use = A + "Please use /msg <Player> <Message>\n";
		assertHas(out, notFound + use + notFound + use);
		assertFalse(out, out.contains(" hi"));
	}

	@Test
	public void creditsFromPlayerAndConsole() throws Exception {
		String out = run(null, "join Alice\nAlice /msgdev\nAlice /devmsg\n/msgdev\n/devmsg\n");
		String credits = A + "German: Dieses Plugin wurde von ExampleDev gecoded.\n" + A + "English: This Plugin was coded by ExampleDev.\n";
		String onlyPlayers = "§9[MSG] §aExecute this command only as a player.\n";
		// Both labels give the same credits. The console gets the player-only line with no
		// bracketed name, because it prints messages as they are.
		assertHas(out, credits + credits + onlyPlayers + onlyPlayers);
	}

	@Test
	public void configDefaultsAndEditedValue() throws Exception {
		run(null, "");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(CONFIG);
		assertTrue(cfg.getString("Help").startsWith("#The UTF codes"));
		assertEquals("&9[MSG] &a| &8-> &a| &8➤ &7", cfg.getString("MSG.prefix") + "|" + cfg.getString("MSG.BetweenTheNames") + "|" + cfg.getString("MSG.BeforeMSG"));
		cfg.set("MSG.prefix", "&6[PM] ");
		cfg.save(CONFIG);
		// A second process reads the edited file, so the saved prefix replaces the default on the
		// next start.
		assertHas(run(null, "join Alice\nAlice /msgdev\n"), "[Alice] §6[PM] German:");
	}

	@Test
	public void updateNoticeForOperatorsOnly() throws Exception {
		// Versions are compared number by number: 1.0.10 against version 1.0.3 gives 10 > 3 in the
		// third place, so an update is announced even though the text "1.0.10" sorts below
		// "1.0.3". Only the operator Bob sees it.
		String out = run("MSG v1.0.10", "join Alice\njoin Bob op\n");
		assertHas(out, "[Bob] New Update: MSG v1.0.10\n");
		assertFalse(out, out.contains("[Alice]"));
		assertFalse(run("MSG v1.0.3", "join Bob op\n").contains("New Update"));
		out = run(null, "join Bob op\njoin Alice\nBob /msg Alice hi\n");
		assertFalse(out, out.contains("New Update"));
		assertHas(out, "[Alice] §9[MSG] §a§cBob");
	}
}
