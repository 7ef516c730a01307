// Stand-in: where a library keeps its shared PropertyDefaults (OptionSet reads it).
package unnamed;

public final class PropertyDefaultsHolder {
    public static final PropertyDefaults DEFAULTS = new PropertyDefaults();
}
