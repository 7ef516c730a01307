package unnamed;

/**
 * The registry of protobuf extensions handed to the messages' parseFrom methods. The app's messages
 * declare no extensions, so the registry holds none; loadExtensionRegistry finds no other one.
 */
public final class ConfigKeys2 {
    public static final ConfigKeys2 empty = new ConfigKeys2();

    public static final ConfigKeys2 INSTANCE = empty;

    private ConfigKeys2() {
    }
}
