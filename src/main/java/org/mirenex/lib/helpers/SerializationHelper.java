package org.mirenex.lib.helpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.mirenex.lib.api.Helper;

public final class SerializationHelper implements Helper {

	private SerializationHelper() {
		throw new IllegalStateException();
	}

	/**
	 * Serializes an object.
	 *
	 * @param object the object to serialize
	 * @return the serialized object or null if invalid
	 * @throws IOException an io exception
	 */
	public static byte[] serializeObject(Object object) throws IOException {
		// Objects that are not Serializable give null rather than NotSerializableException. A
		// non-serializable field inside the object can still throw.
		if (object == null || !(object instanceof Serializable)) return null;
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
		objectOutputStream.writeObject(object);
		byte[] serializedData = byteArrayOutputStream.toByteArray();
		objectOutputStream.flush();
		objectOutputStream.close();
		byteArrayOutputStream.flush();
		byteArrayOutputStream.close();
		return serializedData;
	}

	/**
	 * Deserializes an object.
	 *
	 * @param serializedData the serialized data
	 * @return the object or null if invalid
	 * @throws IOException            an io exception
	 * @throws ClassNotFoundException the class of the serialized object cannot be found
	 */
	public static Object deserializeObject(byte[] serializedData) throws IOException, ClassNotFoundException {
		// Null or empty data gives null before an ObjectInputStream, which reads a header on
		// construction, is created.
		if (ArrayHelper.isNullOrEmpty(serializedData)) return null;
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(serializedData);
		ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
		// This builds whatever class the stream names. The caller casts the result to the expected
		// type.
		Object object = objectInputStream.readObject();
		objectInputStream.close();
		byteArrayInputStream.close();
		return object;
	}
}
