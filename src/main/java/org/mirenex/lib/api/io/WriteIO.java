/*
 * Declares a single-method contract for writing data to a caller-supplied OutputStream, which may
 * throw IOException.
 */
package org.mirenex.lib.api.io;

import java.io.IOException;
import java.io.OutputStream;

public interface WriteIO {
	void write(OutputStream outputStream) throws IOException;
}
