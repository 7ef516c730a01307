package unnamed;

/** Bytes per character of a sample of a book, for page count estimates. */
public final class ReadingSpeed {
    private ReadingSpeed() {
    }

    /** The sample's size over its decoded length, kept between 1 and 4; 1 for an empty sample. */
    public static double bytesPerChar(byte[] sample, String text) {
        if (sample.length == 0 || text.length() == 0) {
            return 1.0d;
        }
        return MathUtils.clamp((double) sample.length / text.length(), 1.0d, 4.0d);
    }
}
