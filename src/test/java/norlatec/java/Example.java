package norlatec.java;

/**
 * Records calls from two places, one of them three times, and prints the totals.
 */
public class Example {

	public static void main(String[] args) {
		InvokationMapper mapper = new InvokationMapper();
		for (int i = 0; i < 3; i++) {
			mapper.record(1);
		}
		// A separate call site from the loop, so print counts it once.
		mapper.record(1);
		mapper.print();
	}
}
