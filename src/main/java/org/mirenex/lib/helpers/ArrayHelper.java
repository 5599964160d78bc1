package org.mirenex.lib.helpers;

import org.mirenex.lib.api.Helper;

public final class ArrayHelper implements Helper {

	/**
	 * These helpers are static only; throwing also stops reflective instantiation.
	 */
	private ArrayHelper() {
		throw new IllegalStateException();
	}

	/**
	 * Checks if a byte array is null or empty
	 *
	 * @param array the array to check
	 * @return true if the array is null or has no elements
	 */
	public static boolean isNullOrEmpty(byte[] array) {
		return array == null || array.length == 0;
	}
}
