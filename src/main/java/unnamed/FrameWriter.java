package unnamed;

/** Writes an HTTP/2 frame: its stream, header block, the sink it goes to, the settings and its sequence number. */
public interface FrameWriter {
    void write(int streamId, Header header, Sink sink, Settings settings, int sequence);
}
