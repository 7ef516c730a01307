// Stand-in: renamed kotlin-generated hashCode helpers of data classes (one field mixed in, then
// multiplied), closeQuietly (a close whose failure is ignored), a string template (formatWeight) and an array growth step.
package unnamed;

public final class ActionRunner {
    private ActionRunner() {
    }

    /** A string template of two parts. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** A growing array's next length: length * numerator / denominator + extra, at least minimum (ProtobufArrayList's growth). */
    public static int grow(int length, int numerator, int denominator, int extra, int minimum) {
        return Math.max(length * numerator / denominator + extra, minimum);
    }

    public static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /** Closes a reader's source (kotlin's use {} on a ParcelDescriptor). */
    public static void closeSource(ParcelDescriptor source) throws Exception {
        source.close();
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int addStringHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, String value) {
        return addStringHash(hash, multiplier, value);
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int addListHash(int hash, int multiplier, java.util.List value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixString(int hash, int multiplier, String value) {
        return mixHash(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, String value) {
        return addStringHash(hash, multiplier, value);
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return mixLong(value, hash, multiplier);
    }

    /** Appends value and tail to builder and gives the text (a data class's toString end). */
    public static String appendAndBuild(int value, String tail, StringBuilder builder) {
        return builder.append(value).append(tail).toString();
    }

    public static int hashStep(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** Appends first, firstLabel, second, secondLabel (two fields of a toString text). */
    public static void appendPair(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        builder.append(first).append(firstLabel).append(second).append(secondLabel);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    public static int mixObjectHash(int hash, int multiplier, java.util.List value) {
        return addListHash(hash, multiplier, value);
    }

    public static int mixIntHash(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** A string template of a number and its unit ("120" + "%"). */
    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** A string template of a weight and its suffix ("700" + "i"). */
    public static String formatWeight(int weight, String suffix) {
        return weight + suffix;
    }

    /** A sorted map's slot read as the entry it throws on (the code throws what the slot holds). */
    public static RuntimeException asThrowable(Object slot) {
        return slot instanceof RuntimeException ? (RuntimeException) slot : new ClassCastException(String.valueOf(slot));
    }
}
