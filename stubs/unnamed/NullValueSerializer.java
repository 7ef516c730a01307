// Stand-in: the generated kotlinx.serialization serializer that ApiConfigCompanion hands out (renamed),
// a ConfigSerializer; nothing serializes through it yet.
package unnamed;

public final class NullValueSerializer extends ConfigSerializer {
    public static final NullValueSerializer INSTANCE = new NullValueSerializer();
}
