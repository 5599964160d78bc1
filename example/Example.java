/*
 * Reads the file named by the first argument into memory, then prints its size, its first four
 * bytes read as a big-endian and as a little-endian number, and the path after a serialization
 * round trip.
 */
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

import org.mirenex.lib.helpers.IOHelper;
import org.mirenex.lib.helpers.SerializationHelper;

public class Example {

	public static void main(String[] args) throws IOException, ClassNotFoundException {
		byte[] data;
		// Try-with-resources closes the file once its bytes are copied, even if reading throws.
		try (InputStream in = new FileInputStream(args[0])) {
			data = IOHelper.toByteArray(in);
		}
		System.out.println(data.length);
		System.out.println(IOHelper.read(ByteOrder.BIG_ENDIAN, data, 0, 4));
		System.out.println(IOHelper.read(ByteOrder.LITTLE_ENDIAN, data, 0, 4));
		System.out.println(SerializationHelper.deserializeObject(SerializationHelper.serializeObject(args[0])));
	}
}
