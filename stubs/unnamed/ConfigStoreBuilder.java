// Stand-in: the protobuf-lite builder of ConfigStore (see ProcessorBase).
package unnamed;

public final class ConfigStoreBuilder extends ProcessorBase {
    public ConfigStoreBuilder(ConfigStore message) {
        super(message);
    }
}
