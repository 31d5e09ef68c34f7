/*
 * Produces process-wide unique string ids by appending an atomically incremented counter to a
 * prefix; the first id ends in 1.
 */
package base.sys.utils;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
	private static AtomicInteger counter = new AtomicInteger(0);
	private static AtomicInteger spareCounter = new AtomicInteger(0);
	
	public static String nextId(String prefix) {
		return prefix + counter.incrementAndGet();
	}
}
