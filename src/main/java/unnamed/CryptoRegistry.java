package unnamed;

public abstract class CryptoRegistry {
	public static final KeySerializerFactory SERIALIZER;
	public static final PrimitiveBinding PRIMITIVE_WRAPPER;
	public static final PrimitiveBinding KEY_WRAPPER;
	public static final KeyTypeEntry AES_CMAC_TYPE_URL;

	static {
		SERIALIZER = new KeySerializerFactory((byte) 22);
		PrimitiveFactory chunkedFactory = new PrimitiveFactory((byte) 27);
		PRIMITIVE_WRAPPER = new PrimitiveBinding(ArgumentsHolder.class, ChunkedMacPrimitive.class, chunkedFactory);
		LegacyPrimitiveFactory macFactory = new LegacyPrimitiveFactory((byte) 27);
		KEY_WRAPPER = new PrimitiveBinding(ArgumentsHolder.class, MacPrimitive.class, macFactory);
		int number = AesCmacKeyMessage.NUMBER;
		ConfigSource.registerClass(AesCmacKeyMessage.class);
		AES_CMAC_TYPE_URL = new KeyTypeEntry(3, MacPrimitive.class, "type.googleapis.com/google.crypto.tink.AesCmacKey");
	}
}
