/*
 * Runs the plug-in end to end through the stub Server.main, feeding one player's chat lines on
 * standard input and capturing standard output. The helper says puts a fixed arena setup first,
 * and each test adds its own lines and names text the output must contain. A //pos1 line is reused
 * to print where the player stands.
 */
package me.alsavio.ButterSlap;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class ButterSlapTest {
	private void says(String lines, String... expected) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The player starts at (0, 64, 0), so the box runs from there to (9, 70, 5), the corners
		// addarena expects.
		System.setIn(new ByteArrayInputStream(("/budderslap in\n/budderslap addarena\n//pos1\n/tp 9 70 5\n//pos2\n/budderslap addarena\n" + lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(null);
		System.setOut(stdout);
		// Server.main prints an internal error for any exception a command throws, so this fails
		// on one.
		assertTrue(!out.toString().contains("internal"));
		for (String line : expected) {
			assertTrue(line, out.toString().contains(line));
		}
	}

	@Test
	public void addarena() throws Exception {
		says("", "max Points are in world world its co ordinates are X=9.0 Y=70.0 Z=5.0",
				"min Points are in world world its co ordinates are X=0.0 Y=64.0 Z=0.0");
	}

	@Test
	public void in() throws Exception {
		says("/budderslap in\n/tp 30 60 2\n/budderslap in\n//pos1\n", "is in the region", "not in the region\npos1");
	}

	@Test
	public void addspawn() throws Exception {
		says("/tp 30 0 0\n/budderslap addspawn\n/tp 1 65 1\n/budderslap addspawn\n/tp 2 65 2\n/budderslap addspawn 0\n"
				+ "/tp 3 65 3\n/budderslap addspawn 1\n/budderslap gotospawn 2\n//pos1\n/budderslap gotospawn 1\n//pos1\n",
				"Sorry", "(2.0, 65.0, 2.0)", "(3.0, 65.0, 3.0)");
	}

	@Test
	public void gotospawn() throws Exception {
		// The //pos1 after unknown ID 9 must still show (30, 0, 0), so a failed gotospawn leaves
		// the player in place.
		says("/tp 5 65 5\n/budderslap addspawn 7\n/tp 30 0 0\n/budderslap gotospawn\n/budderslap gotospawn x\n"
				+ "/budderslap gotospawn 9\n//pos1\n/budderslap gotospawn 7\n//pos1\n", "must set a spawn ID",
				"must be an int", "find the spawn point 9", "(30.0, 0.0, 0.0)", "spawned to point 7", "(5.0, 65.0, 5.0)");
	}

	@Test
	public void otherArgument() throws Exception {
		says("/budderslap\n/budderslap foo\n", "/budderslap!\nInvalid Argument");
	}
}
