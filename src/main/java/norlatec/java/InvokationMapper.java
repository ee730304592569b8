package norlatec.java;

import gnu.trove.iterator.TObjectIntIterator;
import gnu.trove.map.hash.TObjectIntHashMap;

/**
 * Maps function calls and gives back totals for each call so the resulting data
 * can be used to identify call frequencies.
 */
public class InvokationMapper {

	protected TObjectIntHashMap<String> rootsCount;

	public InvokationMapper() {
		rootsCount = new TObjectIntHashMap<String>();
	}

	/**
	 * Record call on depth (depth adjustable to be called both at the caller's
	 * level and at any stage above level as well)
	 * 
	 * @param depth
	 *            depth at the stack at which to identify the caller
	 */
	public String record(int depth) {
		if (rootsCount == null) {
			rootsCount = new TObjectIntHashMap<String>();
		}
		// Index 0 is this method's own frame, so depth 1 names the direct caller; a depth past the
		// stack's length throws ArrayIndexOutOfBoundsException.
		String s = new Exception().getStackTrace()[depth].toString();
		// adjustValue leaves absent keys untouched, so a first sighting needs put.
		if (rootsCount.contains(s)) {
			rootsCount.adjustValue(s, 1);
		} else {
			rootsCount.put(s, 1);
		}
		return s;
	}

	public void print() {

		TObjectIntIterator<String> iterator = rootsCount.iterator();
		while (iterator.hasNext()) {
			iterator.advance();
			System.out.println(iterator.value() + " >>> " + iterator.key());
		}
	}
}
