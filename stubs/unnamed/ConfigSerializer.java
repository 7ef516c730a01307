// Stand-in: the generated kotlinx.serialization serializer of the app's config classes (renamed);
// one shared instance, nothing serializes through it yet.
package unnamed;

public class ConfigSerializer implements Serializer {
    public static final ConfigSerializer INSTANCE = new ConfigSerializer();
}
