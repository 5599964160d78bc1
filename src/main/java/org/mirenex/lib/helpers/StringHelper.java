package org.mirenex.lib.helpers;

import org.mirenex.lib.api.Helper;

public final class StringHelper implements Helper {

	/**
	 * Static use only; throwing also blocks instantiation through reflection.
	 */
	private StringHelper() {
		throw new IllegalStateException();
	}

	/**
	 * Checks if a string is null or empty
	 *
	 * @param string the string to check
	 * @return true if the string is null or empty
	 */
	public static boolean isNullOrEmpty(String string) {
		// Null is tested first, so isEmpty is never called on null.
		return string == null || string.isEmpty();
	}
}
