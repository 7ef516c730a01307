// Stand-in: renamed assertion helpers of the bundled SDKs (formatted IllegalArgument/IllegalState
// failures) and the class of an object.
package unnamed;

public final class IdentityUtils {
    private IdentityUtils() {
    }

    public static void illegalArgument(String format, Object... args) {
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void fail(String format, Object... args) {
        throw new IllegalStateException(String.format(format, args));
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }

    /** The runtime class of the object. */
    public static Class g(Object value) {
        return value.getClass();
    }

    /** A Bundle of the pairs (androidx.core's bundleOf): each value stored under its own type. */
    public static android.os.Bundle bundleOf(Pair2[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (Pair2 pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) bundle.putString(key, null);
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof Byte) bundle.putByte(key, (Byte) value);
            else if (value instanceof Character) bundle.putChar(key, (Character) value);
            else if (value instanceof Double) bundle.putDouble(key, (Double) value);
            else if (value instanceof Float) bundle.putFloat(key, (Float) value);
            else if (value instanceof Integer) bundle.putInt(key, (Integer) value);
            else if (value instanceof Long) bundle.putLong(key, (Long) value);
            else if (value instanceof Short) bundle.putShort(key, (Short) value);
            else if (value instanceof android.os.Bundle) bundle.putBundle(key, (android.os.Bundle) value);
            else if (value instanceof CharSequence) bundle.putCharSequence(key, (CharSequence) value);
            else if (value instanceof android.os.Parcelable) bundle.putParcelable(key, (android.os.Parcelable) value);
            else if (value instanceof String[]) bundle.putStringArray(key, (String[]) value);
            else if (value instanceof int[]) bundle.putIntArray(key, (int[]) value);
            else if (value instanceof long[]) bundle.putLongArray(key, (long[]) value);
            else if (value instanceof java.io.Serializable) bundle.putSerializable(key, (java.io.Serializable) value);
            else throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
        }
        return bundle;
    }

    public static android.os.Bundle toBundle(Pair2[] pairs) {
        return bundleOf(pairs);
    }

    /** Compose UI's Rect(offset, size): the offset's and the size's float pairs packed high/low. */
    public static FloatRect rectOf(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new FloatRect(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }

    /** LazyVerticalGrid(cells, modifier) { content } (part of the Compose UI stand-in, see LazyItems). */
    public static void lazyGrid(CellSpec cells, Modifier modifier, Callback1 content, Composer composer, int changed) {
        LazyItems.compose(composer, "grid", (modifier == null ? Modifier.b : modifier).with("cells", cells), content);
    }

    /** WindowInsets.Companion under this name: e is the status bars' insets. */
    public static SystemInsets j(Composer composer) {
        return SystemInsets.INSTANCE;
    }
}
