// Stand-in: the crypto library's ProtoParametersSerialization (a key template: type URL, the key
// format's bytes and its output prefix type).
package unnamed;

public final class KeyData {
    public final Object typeUrl;
    public final Object value;
    public final Object prefix;

    public KeyData(String typeUrl, ProtoBytes value, OutputPrefixKind prefix) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.prefix = prefix;
    }

    public static KeyData create(String typeUrl, OutputPrefixKind prefix, ProtoBytes value) {
        return new KeyData(typeUrl, value, prefix);
    }
}
