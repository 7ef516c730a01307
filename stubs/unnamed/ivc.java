// Stand-in: a media library's Format under its renamed name (media3 is not served here), with the
// members the Ogg stream readers set: the MIME type, the channel count and the sample rate (J).
package unnamed;

public final class ivc {
    public final String sampleMimeType;
    public final int channelCount;
    public final int J;

    public ivc(String sampleMimeType, int channelCount, int sampleRate) {
        this.sampleMimeType = sampleMimeType;
        this.channelCount = channelCount;
        this.J = sampleRate;
    }
}
