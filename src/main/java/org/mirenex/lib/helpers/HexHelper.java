package org.mirenex.lib.helpers;

import org.mirenex.lib.api.Helper;

public final class HexHelper implements Helper {

	private HexHelper() {
		throw new IllegalStateException();
	}

	/**
	 * Corrects the hex string of a sign-extended byte to its own two digits
	 *
	 * @param hex the hex string, such as "ffffff80"
	 * @return the last two digits, or the string itself if it is shorter
	 */
	public static String correctHex(String hex) {
		if (hex.length() <= 2) return hex;
		// For "ffffff80" this keeps "80". A one-digit input such as "f" stays one digit, so padHex
		// is still needed.
		return hex.substring(hex.length() - 2);
	}

	/**
	 * Pads a hex string on the left with zeros
	 *
	 * @param hex    the hex string
	 * @param length the length to pad to
	 * @return the padded hex string, or the string itself if it is long enough
	 */
	public static String padHex(String hex, int length) {
		StringBuilder builder = new StringBuilder(length);
		// The loop starts at the current length, so longer input gets no zeros and is never cut.
		for (int i = hex.length(); i < length; i++) {
			builder.append('0');
		}
		return builder.append(hex).toString();
	}

	/**
	 * Parses a hex string of up to sixteen digits into an int
	 *
	 * @param hex the hex string
	 * @return the int of the lowest 32 bits
	 */
	public static int toHexInt(String hex) {
		// Parsing unsigned accepts "ffffffff" where Integer.parseInt would overflow. The cast
		// keeps the low 32 bits, so that input gives -1.
		return (int) Long.parseUnsignedLong(hex, 16);
	}
}
