package unnamed;

public final class SerializerHolder {

    /**
     * Always returns the same ConfigSerializer instance.
     */
    public final Serializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
