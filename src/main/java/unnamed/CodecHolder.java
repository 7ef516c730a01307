package unnamed;

public abstract class CodecHolder {
    /** Shared codec; left {@code null} if creating it fails and the failure is not rethrown. */
    public static final Codec DEFAULT_CODEC;

    static {
        Codec codec;
        try {
            CodecOptions options = CodecOptions.DEFAULT;
            codec = new Codec(64, options);
        } catch (Exception e) {
            ThrowHelper.rethrow(e);
            codec = null;
        }
        DEFAULT_CODEC = codec;
    }
}
