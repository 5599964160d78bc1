/*
 * Declares a single-method contract for producing data as a ByteBuffer; implementers decide its
 * contents and position.
 */
package org.mirenex.lib.api.io;

import java.nio.ByteBuffer;

public interface WriteBytes {
	ByteBuffer write();
}
