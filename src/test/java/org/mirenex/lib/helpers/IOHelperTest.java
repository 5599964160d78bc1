/*
 * Unit tests that pin down the stream, buffer and byte-order helpers: resource loading,
 * whole-stream reads, stream and range copies, and multi-byte number decoding. Small fixed inputs
 * are checked against exact results, including null or -1 for empty, missing or invalid input.
 */
package org.mirenex.lib.helpers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class IOHelperTest {

	private static final byte[] DATA = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

	@Test
	void getsStreamFromResource() throws IOException {
		try (InputStream in = IOHelper.getStreamFromResource("sample.txt")) {
			assertEquals("hello resource\n", new String(IOHelper.toByteArray(in), StandardCharsets.UTF_8));
		}
		// An empty or missing resource name is expected to yield null rather than throw.
		assertNull(IOHelper.getStreamFromResource(""));
		assertNull(IOHelper.getStreamFromResource("missing.txt"));
	}

	@Test
	void readsWholeStreamInChunks() throws IOException {
		// Whatever the two size arguments, all ten bytes must come back; a null stream gives null.
		assertArrayEquals(DATA, IOHelper.toByteArray(new ByteArrayInputStream(DATA), 4, 3));
		assertNull(IOHelper.toByteArray(null));
	}

	@Test
	void copiesStream() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		IOHelper.read(new ByteArrayInputStream(DATA), out, 4);
		assertArrayEquals(DATA, out.toByteArray());
		out.reset();
		IOHelper.read(new ByteArrayInputStream(DATA), out, 0);
		assertEquals(0, out.size());
	}

	@Test
	void copiesBytesBetweenBuffers() {
		ByteBuffer src = ByteBuffer.wrap(DATA);
		ByteBuffer buffer = ByteBuffer.allocate(5);
		// Copies 3 bytes from source offset 2 (values 3, 4, 5) into the buffer at offset 1, so
		// both ends stay zero.
		IOHelper.read(3, src, 2, buffer, 1);
		assertArrayEquals(new byte[] {0, 3, 4, 5, 0}, buffer.array());
		byte[] array = new byte[5];
		IOHelper.read(3, src, 7, array, 2);
		assertArrayEquals(new byte[] {0, 0, 8, 9, 10}, array);
		// A zero count or a negative source offset must throw rather than copy.
		assertThrows(IndexOutOfBoundsException.class, () -> IOHelper.read(0, src, 0, array, 0));
		assertThrows(IndexOutOfBoundsException.class, () -> IOHelper.read(1, src, -1, buffer, 0));
	}

	@Test
	void readsNumberInByteOrder() {
		byte[] bytes = {0x12, 0x34, 0x56, 0x78};
		assertEquals(0x12345678, IOHelper.read(ByteOrder.BIG_ENDIAN, bytes, 0, 4));
		assertEquals(0x78563412, IOHelper.read(ByteOrder.LITTLE_ENDIAN, bytes, 0, 4));
		byte[] high = {(byte) 0x80, 0x01};
		// The 0x80 high byte shows bytes combine unsigned into 0x8001, while four 0xFF bytes fill
		// the int and give -1.
		assertEquals(0x8001, IOHelper.read(ByteOrder.BIG_ENDIAN, high, 0, 2));
		assertEquals(0x0180, IOHelper.read(ByteOrder.LITTLE_ENDIAN, high, 0, 2));
		assertEquals(-1, IOHelper.read(ByteOrder.BIG_ENDIAN, new byte[] {-1, -1, -1, -1}, 0, 4));
		assertEquals(0x3456, IOHelper.read(ByteOrder.BIG_ENDIAN, ByteBuffer.wrap(bytes), 1, 2));
		// A null byte order or a zero length is expected to return -1.
		assertEquals(-1, IOHelper.read(null, bytes, 0, 4));
		assertEquals(-1, IOHelper.read(ByteOrder.BIG_ENDIAN, new byte[0], 0, 0));
	}
}
