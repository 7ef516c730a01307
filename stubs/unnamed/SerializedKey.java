// Stand-in: the crypto library's ProtoKeySerialization (a key as its type URL, value bytes, key
// material type, output prefix type and ID requirement).
package unnamed;

public final class SerializedKey {
    public final String typeUrl;
    public final Object value;
    public final KeyOption materialType;
    public final OutputPrefixKind outputPrefix;
    public final Integer idRequirement;

    private SerializedKey(String typeUrl, Object value, KeyOption materialType, OutputPrefixKind outputPrefix, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    public static SerializedKey create(String typeUrl, ProtoBytes value, KeyOption materialType, OutputPrefixKind outputPrefix, Integer idRequirement) {
        if (outputPrefix == OutputPrefixKind.RAW ? idRequirement != null : idRequirement == null) {
            throw new IllegalArgumentException("ID requirement does not match the output prefix type " + outputPrefix);
        }
        return new SerializedKey(typeUrl, value, materialType, outputPrefix, idRequirement);
    }
}
