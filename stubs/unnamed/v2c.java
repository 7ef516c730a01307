// Stand-in: protobuf-lite's RawMessageInfo under its obfuscated name: a message's schema as the
// generated code hands it over (default instance, info string, field objects; blanked in the code).
package unnamed;

public final class v2c {
    public final v1c defaultInstance;
    public final String info;
    public final Object[] objects;

    public v2c(v1c defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
