package unnamed;

/**
 * Stand-in for Compose runtime's Updater (renamed in the app, under several names): sets a property
 * of the node being composed when the value is new, and the changed-flags helper of restart lambdas.
 */
public class NodeUpdater {
    protected NodeUpdater() {
    }

    /** Updater.set: applies setter to the current node when inserting or when value differs from the last one. */
    public static void set(Object setter, Composer composer, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void setValue(Object setter, Composer composer, Object value) { set(setter, composer, value); }
    public static void rememberValue(Object setter, Composer composer, Object value) { set(setter, composer, value); }
    public static void update(Object setter, Composer composer, Object value) { set(setter, composer, value); }
    public static void applySetter(Object setter, Composer composer, Object value) { set(setter, composer, value); }
    public static void updateNode(Object setter, Composer composer, Object value) { set(setter, composer, value); }
    public static void l0(Object setter, Composer composer, Object value) { set(setter, composer, value); }

    /** The composite key hash of a layout node: applied when inserting or when it changed. */
    public static void setCompositeKey(int hash, Composer composer, Object setter, Composer same) {
        set(setter, composer, hash);
    }

    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer same) { setCompositeKey(hash, composer, setter, same); }
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) { setCompositeKey(hash, composer, setter, same); }
    public static void applyKeyHash(int hash, Composer composer, Object setter, Composer same) { setCompositeKey(hash, composer, setter, same); }

    /** The step between a layout node's key hash and its modifier; nothing to do for the node tree. */
    public static void syncNode(Composer composer) {
    }

    public static void setDefaultKey(Composer composer) { syncNode(composer); }
    public static void updateCompositeKey(Composer composer) { syncNode(composer); }
    public static void finishUpdate(Composer composer) { syncNode(composer); }
    public static void updateHash(Composer composer) { syncNode(composer); }
    public static void updateHash(int hash, Composer composer, Object setter, Composer same) { setCompositeKey(hash, composer, setter, same); }
    public static void applyKeyHash(Composer composer) { syncNode(composer); }
    public static void finishKeyHash(Composer composer) { syncNode(composer); }
    public static void syncKeyHash(Composer composer) { syncNode(composer); }
    public static void applyPending(Composer composer) { syncNode(composer); }
    public static void addDefaultKey(Composer composer) { syncNode(composer); }
    public static void i0(Composer composer) { syncNode(composer); }

    /** updateChangedFlags: a restart keeps the caller's "same" bits and drops its "changed" bits to "uncertain". */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & 0xC9249249) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int updateFlags(int flags) { return updateChangedFlags(flags); }
    public static int interleaveBits(int flags) { return updateChangedFlags(flags); }
    public static int o0(int flags) { return updateChangedFlags(flags); }

    /** materializeModifier: the modifier for a layout node (the stand-in has no composed modifiers). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier == null ? Modifier.b : modifier;
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) { return materialize(composer, modifier); }
    public static Modifier resolveModifier(Composer composer, Modifier modifier) { return materialize(composer, modifier); }
    public static Modifier J(Composer composer, Modifier modifier) { return materialize(composer, modifier); }
    public static Modifier J(Composer composer, mb4 modifier) { return materialize(composer, (Modifier) modifier); }

    public static void applyHash(int hash, Composer composer, Object setter, Composer same) { setCompositeKey(hash, composer, setter, same); }
    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer same) { setCompositeKey(hash, composer, setter, same); }

    /** The step after a node's key hash is set (see applyKeyHash). */
    public static void afterHashUpdate(Composer composer) {
        applyKeyHash(composer);
    }
}
