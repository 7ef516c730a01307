package unnamed;

/** Where named entries are kept: the preferences file's name. */
public final class StoreConfig {
    public final String name;

    public StoreConfig(String name) {
        this.name = name;
    }
}
