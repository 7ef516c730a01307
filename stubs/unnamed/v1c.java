// Stand-in: protobuf-lite's GeneratedMessageLite under the obfuscated name SettingsMessage and
// VersionedMessage extend (see GeneratedMessageLite): t registers the default instance, p makes a
// builder, and v is dynamicMethod in the messages' own form (its method number goes through l61.H).
package unnamed;

public abstract class v1c extends GeneratedMessageLite {
    public static void t(Class type, v1c instance) {
        GeneratedMessageLite.registerDefaultInstance(type, instance);
    }

    public final Object p() {
        return createBuilder();
    }

    public abstract Object v(int method, v1c argument);

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite argument) {
        return v(method, (v1c) argument);
    }
}
