/*
 * Static holder that does its work on class load. It builds a key serializer factory and binds
 * ArgumentsHolder to both ChunkedMac and Mac primitives through their factories. It also registers
 * the AES-CMAC key message class and describes the AES-CMAC key type for Mac.
 */
package unnamed;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.mac.ChunkedMac;

public abstract class CryptoRegistry {
	public static final KeySerializerFactory SERIALIZER;
	public static final PrimitiveBinding PRIMITIVE_WRAPPER;
	public static final PrimitiveBinding KEY_WRAPPER;
	public static final KeyTypeEntry AES_CMAC_TYPE_URL;

	static {
		SERIALIZER = new KeySerializerFactory((byte) 22);
		ChunkedMacCreator chunkedFactory = new ChunkedMacCreator((byte) 27);
		// The same input class is bound twice: once producing streaming ChunkedMac instances and
		// once producing one-shot Mac instances.
		PRIMITIVE_WRAPPER = new PrimitiveBinding(ArgumentsHolder.class, ChunkedMac.class, chunkedFactory);
		LegacyPrimitiveFactory macFactory = new LegacyPrimitiveFactory((byte) 27);
		KEY_WRAPPER = new PrimitiveBinding(ArgumentsHolder.class, Mac.class, macFactory);
		int number = AesCmacKeyMessage.NUMBER;
		GeneratedMessageLite.registerClass(AesCmacKeyMessage.class);
		AES_CMAC_TYPE_URL = new KeyTypeEntry(3, Mac.class, "type.googleapis.com/google.crypto.tink.AesCmacKey");
	}
}
