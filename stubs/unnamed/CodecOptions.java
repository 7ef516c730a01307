// Stand-in for the options of an outside codec (renamed): the DEFAULT set.
package unnamed;

public final class CodecOptions {
    public static final CodecOptions DEFAULT = new CodecOptions();
}
