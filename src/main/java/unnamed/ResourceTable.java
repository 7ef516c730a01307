package unnamed;

import java.util.Collections;

/** Builds the entries of the app's generated resource tables (LibraryStrings, SettingsStrings …). */
public final class ResourceTable {
    private ResourceTable() {
    }

    /** The string resource named key. */
    public static TaggedSet resource(String key) {
        return new TaggedSet("string:" + key, key, Collections.emptySet());
    }

    /** A table entry: the string resource named key, made on first use. */
    public static LazyHolder string(String key) {
        return new LazyHolder(() -> resource(key));
    }

    /** The drawable resource named key. */
    public static DrawableResource drawableResource(String key) {
        return new DrawableResource("drawable:" + key, key, Collections.emptySet());
    }

    /** A table entry: the drawable resource named key, made on first use. */
    public static LazyHolder drawable(String key) {
        return new LazyHolder(() -> drawableResource(key));
    }
}
