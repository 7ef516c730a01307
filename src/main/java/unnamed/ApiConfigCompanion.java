/*
 * Singleton config companion whose serializer is always the shared null-value serializer instance.
 */
package unnamed;

public final class ApiConfigCompanion extends ConfigBase {
    public static final ApiConfigCompanion INSTANCE = new ApiConfigCompanion();
    public final ConfigSerializer serializer() {
        return NullValueSerializer.INSTANCE;
    }
}
