package unnamed;

public final class ConfigWrapper extends nw8 {
    public ConfigWrapper(tw8 source) {
        super(source);
    }
}
