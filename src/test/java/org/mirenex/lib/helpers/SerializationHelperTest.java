/*
 * Checks that a serializable list survives a serialize-then-deserialize round trip equal to the
 * original, and that failing input gives null instead of an exception.
 */
package org.mirenex.lib.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SerializationHelperTest {

	@Test
	void roundTripsSerializableObject() throws IOException, ClassNotFoundException {
		List<String> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
		assertEquals(list, SerializationHelper.deserializeObject(SerializationHelper.serializeObject(list)));
	}

	@Test
	void givesNullForInvalidInput() throws IOException, ClassNotFoundException {
		// A plain Object is not Serializable, so serializing it is expected to give null, as is
		// deserializing empty bytes.
		assertNull(SerializationHelper.serializeObject(new Object()));
		assertNull(SerializationHelper.deserializeObject(new byte[0]));
	}
}
