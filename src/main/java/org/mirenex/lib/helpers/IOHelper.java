package org.mirenex.lib.helpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.mirenex.lib.api.Helper;

public final class IOHelper implements Helper {

	/**
	 * Throwing here blocks instantiation, even through reflection.
	 */
	private IOHelper() {
		throw new IllegalStateException();
	}

	/**
	 * Gets an {@link InputStream} from a resource name
	 *
	 * @param resourceName the name of the resource in the classpath
	 * @return an input stream or null
	 */
	public static InputStream getStreamFromResource(String resourceName) {
		// A null or empty name gives null without asking the class loader. A resource that is not
		// found also gives null.
		if (StringHelper.isNullOrEmpty(resourceName)) return null;
		return IOHelper.class.getClassLoader().getResourceAsStream(resourceName);
	}

	/**
	 * This will read the entire input stream until its end.
	 *
	 * @param inputStream the input stream
	 * @return a byte array with the data
	 * @throws IOException an IO exception
	 */
	public static byte[] toByteArray(InputStream inputStream) throws IOException {
		// Uses the default capacity and a one-byte chunk, so each read call fetches at most one
		// byte.
		return toByteArray(inputStream, -1, 1);
	}

	/**
	 * This will read the entire input stream until its end.
	 *
	 * @param inputStream the input stream
	 * @param arraySize   the initial capacity of the buffer, if less than
	 *                    or equal to zero, the default capacity is used
	 * @param chunkSize   the size of each chunk of data to read at a time,
	 *                    avoid less than one
	 * @return a byte array with the data
	 * @throws IOException an IO exception
	 */
	public static byte[] toByteArray(InputStream inputStream, int arraySize, int chunkSize) throws IOException {
		// A null stream gives null, not an empty array.
		if (inputStream == null) return null;
		ByteArrayOutputStream byteArrayOutputStream;
		if (arraySize <= 0) {
			byteArrayOutputStream = new ByteArrayOutputStream();
		} else {
			byteArrayOutputStream = new ByteArrayOutputStream(arraySize);
		}
		// If chunkSize is below one, nothing is copied and the result is an empty array.
		read(inputStream, byteArrayOutputStream, chunkSize);
		// Closing a ByteArrayOutputStream has no effect, so taking the copy first loses nothing.
		byte[] data = byteArrayOutputStream.toByteArray();
		byteArrayOutputStream.flush();
		byteArrayOutputStream.close();
		return data;
	}

	/**
	 * This will copy everything from the input stream and put it in the output stream.
	 *
	 * @param inputStream  the input stream to read from
	 * @param outputStream the output stream to write to
	 * @throws IOException an IO exception
	 */
	public static void read(InputStream inputStream, OutputStream outputStream) throws IOException {
		read(inputStream, outputStream, 1);
	}

	/**
	 * This will copy everything from the input stream and put it in the output stream.
	 *
	 * @param inputStream  the input stream to read from
	 * @param outputStream the output stream to write to
	 * @param blockSize    the size of each read/write, avoid less than one
	 * @throws IOException an IO exception
	 */
	public static void read(InputStream inputStream, OutputStream outputStream, int blockSize) throws IOException {
		// Invalid arguments return silently without copying. Neither stream is closed here.
		if (inputStream == null || outputStream == null || blockSize < 1) return;
		byte[] cache = new byte[blockSize];
		int count;
		// A read may return fewer than blockSize bytes, so only count bytes are written. -1 marks
		// the end of the stream.
		while ((count = inputStream.read(cache)) != -1) {
			outputStream.write(cache, 0, count);
		}
	}

	/**
	 * Reads bytes from one buffer to another
	 *
	 * @param amount       the amount of bytes to read
	 * @param src          the source buffer
	 * @param srcOffset    the source buffer offset
	 * @param dest         the destination buffer
	 * @param destOffset   the destination buffer offset
	 * @throws IndexOutOfBoundsException when the specified parameters will read out of bounds
	 */
	public static void read(int amount, ByteBuffer src, int srcOffset, ByteBuffer dest, int destOffset) throws IndexOutOfBoundsException {
		// Null or zero-capacity buffers are a no-op. This is checked before the arguments, so they
		// cannot throw in that case.
		if (src == null || src.capacity() == 0 || dest == null || dest.capacity() == 0) return;
		// Upper bounds are not checked up front. An overrun throws partway, after earlier bytes
		// are already written.
		if (amount < 1 || srcOffset < 0 || destOffset < 0) throw new IndexOutOfBoundsException();
		for (int i = 0; i < amount; i++) {
			// Absolute get and put leave both buffers' positions unchanged.
			dest.put(i + destOffset, src.get(i + srcOffset));
		}
	}

	/**
	 * Reads bytes from one buffer to a byte array
	 *
	 * @param amount       the amount of bytes to read
	 * @param src          the source buffer
	 * @param srcOffset    the source buffer offset
	 * @param dest         the destination buffer
	 * @param destOffset   the destination buffer offset
	 * @throws IndexOutOfBoundsException when the specified parameters will read out of bounds
	 */
	public static void read(int amount, ByteBuffer src, int srcOffset, byte[] dest, int destOffset) throws IndexOutOfBoundsException {
		// Null or empty source or destination is a no-op and throws nothing.
		if (src == null || src.capacity() == 0 || dest == null || dest.length == 0) return;
		if (amount < 1 || srcOffset < 0 || destOffset < 0) throw new IndexOutOfBoundsException();
		for (int i = 0; i < amount; i++) {
			// An index past the array end throws ArrayIndexOutOfBoundsException, a subclass of
			// IndexOutOfBoundsException.
			dest[i + destOffset] = src.get(i + srcOffset);
		}
	}

	/**
	 * Reads bytes from a buffer
	 *
	 * @param order  the byte order
	 * @param src    the source data
	 * @param offset the offset to start reading at
	 * @param amount the amount to read
	 * @return the buffer data
	 */
	public static int read(ByteOrder order, ByteBuffer src, int offset, int amount) {
		// Requires an array-backed, writable buffer. The offset indexes the backing array, so
		// position and arrayOffset are ignored. A null src throws NullPointerException.
		return read(order, src.array(), offset, amount);
	}

	/**
	 * Reads bytes from an array
	 *
	 * @param order  the byte order
	 * @param src    the source byte array
	 * @param offset the offset to start reading at
	 * @param amount the amount to read
	 * @return the buffer data
	 */
	public static int read(ByteOrder order, byte[] src, int offset, int amount) {
		// Invalid input returns -1 instead of throwing.
		if (order == null || ArrayHelper.isNullOrEmpty(src) || offset < 0 || amount < 0) return -1;
		StringBuilder builder = new StringBuilder(amount);
		for (int i = 0; i < amount; i++) {
			// A negative byte is sign-extended, so -1 yields "ffffffff" before correctHex is
			// applied.
			String hex = Integer.toHexString(src[offset + i]);
			hex = HexHelper.correctHex(hex);
			hex = HexHelper.padHex(hex, 2);
			// Little-endian prepends each pair, so the last byte becomes most significant. Bytes
			// 01 02 give "0201"; big-endian gives "0102".
			if (order == ByteOrder.LITTLE_ENDIAN) {
				builder.insert(0, hex);
			} else if (order == ByteOrder.BIG_ENDIAN) {
				builder.append(hex);
			}
		}
		return HexHelper.toHexInt(HexHelper.padHex(builder.toString(), 16));
	}
}
