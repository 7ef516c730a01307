package unnamed;

/** Stand-in: what ExoPlayer's AC-4 parsing (renamed in the app) keeps of a stream: its channel count and presentation level (-1 until read). */
public final class Ac4Info {
    public int channelCount;
    public int presentationLevel = -1;
}
