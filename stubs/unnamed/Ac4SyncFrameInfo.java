package unnamed;

/** Stand-in: ExoPlayer's Ac4Util.SyncFrameInfo under its renamed name: sample rate, frame size in bytes and samples per frame. */
public final class Ac4SyncFrameInfo {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public Ac4SyncFrameInfo(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
