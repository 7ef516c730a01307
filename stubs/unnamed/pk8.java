// Stand-in: protobuf-lite's MapEntryLite under its obfuscated name: a map field's key and value types
// and the value's default, as a message's schema names them.
package unnamed;

public final class pk8 {
    public final gn8 keyType;
    public final gn8 valueType;
    public final Object defaultValue;

    public pk8(gn8 keyType, gn8 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
