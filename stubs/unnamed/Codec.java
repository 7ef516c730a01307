// Stand-in for an outside codec (renamed Codec): made with a buffer size and options.
package unnamed;

public final class Codec {
    public final int bufferSize;
    public final CodecOptions options;

    public Codec(int bufferSize, CodecOptions options) {
        this.bufferSize = bufferSize;
        this.options = options;
    }
}
