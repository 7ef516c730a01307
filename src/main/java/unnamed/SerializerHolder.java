package unnamed;

public final class SerializerHolder {
    /** The serializer AppBootstrap.init hands it. */
    public static Object serializer;

    /**
     * Always returns the same ConfigSerializer instance.
     */
    public final Serializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
