package unnamed;

/// Shared default [DefaultHolder].
public abstract class Defaults {

    /// The default [DefaultHolder].
    public static final DefaultHolder DEFAULT;


    static {
        DefaultFactory factory = new DefaultFactory((byte) 2);
        DEFAULT = new DefaultHolder(factory, (byte) 0);
    }

}
