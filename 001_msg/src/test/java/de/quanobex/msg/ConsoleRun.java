package de.quanobex.msg;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Scanner;

/** Starts the stand-in console on this module's plug-in in a JVM of its own, working in target/. */
public final class ConsoleRun {

	/**
	 * The child runs in DIR, so the plug-in's relative plugins/Vanille-msg is this same folder.
	 */
	static final File DIR = new File("target"), CONFIG = new File(DIR, "plugins/Vanille-msg/config.yml");

	static void clean() {
		CONFIG.delete();
		new File(CONFIG.getParentFile(), "players.yml").delete();
	}

	/** Returns all that the console printed; the update check finds latestName last, or nothing where it is null. */
	static String run(String latestName, String input) throws Exception {
		// Null points at a folder never created here, so the update check fails.
		File host = new File(DIR, latestName == null ? "no-host" : "host");
		if (latestName != null) {
			new File(host, "servermods").mkdirs();
			Files.write(new File(host, "servermods/files").toPath(), ("[{\"name\":\"MSG v1.0.0\"},{\"name\":\"" + latestName + "\"}]").getBytes(UTF_8));
		}
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-Dupdater.host=file:" + host.getAbsolutePath(),
				"-cp", System.getProperty("java.class.path"), "org.bukkit.Console", "classes").directory(DIR).redirectErrorStream(true).start();
		// Closing stdin ends the console's input; it then disables the plug-in and exits, ending
		// the read below.
		try (OutputStream in = process.getOutputStream()) {
			in.write(input.getBytes(UTF_8));
		}
		try (Scanner out = new Scanner(process.getInputStream(), "UTF-8").useDelimiter("\\A")) {
			return out.hasNext() ? out.next() : "";
		}
	}

	static void assertHas(String out, String expected) {
		org.junit.Assert.assertTrue(out, out.contains(expected));
	}
}
