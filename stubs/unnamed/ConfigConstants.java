// Stand-in: the protobuf runtime's shared constants that the generated message holders touch in
// their static blocks (so the runtime is initialized first); DEFAULT_VALUE is the default int.
package unnamed;

public final class ConfigConstants {
    public static final int DEFAULT_VALUE = 0;

    private ConfigConstants() {
    }
}
