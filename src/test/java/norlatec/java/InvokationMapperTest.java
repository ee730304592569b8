/*
 * Tests that InvokationMapper.record at depth 1 returns a frame string naming its caller, that
 * print writes one count line per distinct frame, and that a depth past the stack throws.
 */
package norlatec.java;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.Test;

public class InvokationMapperTest {

	private final InvokationMapper mapper = new InvokationMapper();

	private String call() {
		return mapper.record(1);
	}

	@Test
	public void recordNamesTheCaller() {
		String frame = call();
		// Both calls come from the same line inside call(), so they yield an equal frame.
		assertEquals(frame, call());
		assertTrue(frame.contains(".call("));
		assertNotEquals(frame, mapper.record(1));
	}

	@Test
	public void printCountsEachFrame() {
		String twice = call();
		call();
		String once = mapper.record(1);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out));
		mapper.print();
		System.setOut(stdout);
		// Print order isn't assumed, so the lines are sorted; "1 >>> " sorts before "2 >>> ".
		String[] lines = out.toString().split("\\R");
		Arrays.sort(lines);
		assertArrayEquals(new String[] { "1 >>> " + once, "2 >>> " + twice }, lines);
	}

	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void depthPastTheStackThrows() {
		mapper.record(10000);
	}
}
