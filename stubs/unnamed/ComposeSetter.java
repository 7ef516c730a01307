// Stand-in: renamed kotlin-generated toString helpers of data classes (name=value pairs).
package unnamed;

public final class ComposeSetter {
    private ComposeSetter() {
    }

    public static StringBuilder startStringPair(String head, String first, String middle, String second, String tail) {
        return new StringBuilder(head).append(first).append(middle).append(second).append(tail);
    }

    public static void appendLongPair(StringBuilder builder, String head, long value, String tail) {
        builder.append(head).append(value).append(tail);
    }

    public static void appendStringPair(StringBuilder builder, String head, String first, String middle, String second) {
        builder.append(head).append(first).append(middle).append(second);
    }

    public static StringBuilder newBuilder(String head, String first, String middle, String second, String tail) {
        return startStringPair(head, first, middle, second, tail);
    }

    public static void appendAll(StringBuilder builder, String first, String middle, String second, String tail) {
        builder.append(first).append(middle).append(second).append(tail);
    }

    public static StringBuilder startBuilder(String head, String first, String middle, String second, String tail) {
        return startStringPair(head, first, middle, second, tail);
    }

    public static String concat(String head, String value, String tail) {
        return head + value + tail;
    }

    public static String finishBuilder(StringBuilder builder, String value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static StringBuilder concatParts(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String appendParts(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static StringBuilder openWithPair(float first, float second, String head, String middle, String tail) {
        return new StringBuilder(head).append(first).append(middle).append(second).append(tail);
    }

    public static String appendAndClose(StringBuilder builder, String value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static StringBuilder builderOf(String head, String first, String middle, String second, String tail) {
        return startStringPair(head, first, middle, second, tail);
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    public static int mixFloatHash(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    public static int mixHash(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    public static StringBuilder startFloatPair(float first, float second, String head, String middle, String tail) {
        return new StringBuilder(head).append(first).append(middle).append(second).append(tail);
    }

    public static String format(long value, String head, String tail) {
        return head + value + tail;
    }

    public static String appendClosing(StringBuilder builder, String value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, char close) {
        return appendClosing(builder, value, close);
    }

    /** Sets the node's composite key hash (the set-composite-key setter) when it changed. */
    public static void applyHash(int hash, Composer composer, Object setter, Composer target) {
        NodeUpdater.set(setter, target, hash);
    }

    public static void setCompositeKey(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.setCompositeKey(hash, composer, setter, same);
    }

    /** A layout node's content: the content lambda composes its children; endNode closes the node. */
    public static void setContent(int changed, ComposableContent2 content, Composer composer, boolean endNode) {
        Fn.call(content, composer, changed);
        if (endNode) {
            composer.end(true);
        }
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) as setKeyHash (see NodeUpdater). */
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.setCompositeKey(hash, composer, setter, same);
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash) under another renamed name (see NodeUpdater). */
    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.setCompositeKey(hash, composer, setter, same);
    }

    /** Compose's Updater.set of the composite key hash (a node setter), under this merged name (see NodeUpdater). */
    public static void set(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.setKeyHash(hash, composer, setter, same);
    }
}
