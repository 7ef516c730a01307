// Stand-in: Tink's registration parts under the app's renamed names, as CryptoRegistry (the AES-CMAC
// MAC registrations) builds them: PrimitiveBinding (a primitive constructor: key class, primitive class
// and the creator that makes the primitive from the key), the creators of the chunked and the plain MAC
// (ChunkedMacCreator, LegacyPrimitiveFactory: lambda classes by kind), the key serializer
// (KeySerializerFactory, by kind), KeyTypeEntry (a key manager entry: its kind, primitive and type URL)
// and AesCmacKeyMessage (the AES-CMAC key message, its schema blanked; NUMBER is its version field's
// number). Nothing here makes a primitive: no caller asks for one.
package unnamed;

public final class PrimitiveBinding {
    public final Class keyClass;
    public final Class primitiveClass;
    public final Object creator;

    public PrimitiveBinding(Class keyClass, Class primitiveClass, Object creator) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.creator = creator;
    }
}

final class ChunkedMacCreator {
    final byte kind;

    ChunkedMacCreator(byte kind) {
        this.kind = kind;
    }
}

final class LegacyPrimitiveFactory {
    final byte kind;

    LegacyPrimitiveFactory(byte kind) {
        this.kind = kind;
    }
}

final class KeySerializerFactory {
    final byte kind;

    KeySerializerFactory(byte kind) {
        this.kind = kind;
    }
}

final class KeyTypeEntry {
    final int kind;
    final Class primitiveClass;
    final String typeUrl;

    KeyTypeEntry(int kind, Class primitiveClass, String typeUrl) {
        this.kind = kind;
        this.primitiveClass = primitiveClass;
        this.typeUrl = typeUrl;
    }
}

final class AesCmacKeyMessage extends GeneratedMessageLite {
    static final int NUMBER = 1;
    private static final AesCmacKeyMessage DEFAULT_INSTANCE = new AesCmacKeyMessage();

    static {
        registerDefaultInstance(AesCmacKeyMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessageLite argument) {
        return method == 4 ? new AesCmacKeyMessage() : method == 5 ? new ProcessorBase(DEFAULT_INSTANCE) : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
