// Stand-in: grpc-okhttp's outbound flow-control state of a stream (stream 0: the connection) under the
// project's renamed name: its send window, the data queued while the window is too small, and the data
// it has written out (the frames' payload, in output).
package unnamed;

public final class FlowControl {
    /** The flow controller (Grid kind 7); its next is the connection's state. */
    public final Grid grid;
    public final int streamId;
    public int window;
    public final Object stream;
    public final Buffer2 buffer = new Buffer2();
    public boolean endStream;
    /** The bytes this round of flushStreams gave the stream. */
    public int sent;
    public final Buffer2 output = new Buffer2();
    public boolean outFinished;

    public FlowControl(Grid grid, int streamId, int window, Object stream) {
        this.grid = grid;
        this.streamId = streamId;
        this.window = window;
        this.stream = stream;
    }

    private FlowControl connection() {
        return (FlowControl) grid.next;
    }

    public void addWindow(int delta) {
        if (delta > 0 && Integer.MAX_VALUE - delta < window) {
            throw new IllegalArgumentException("Window size overflow for stream: " + streamId);
        }
        window += delta;
    }

    /** Writes bytes of source out as one data frame; both this stream's and the connection's window shrink. */
    public void write(int bytes, Buffer2 source, boolean endOfStream) {
        output.append(bytes, source);
        window -= bytes;
        FlowControl connection = connection();
        if (connection != this) {
            connection.window -= bytes;
        }
        outFinished |= endOfStream;
    }

    /** Writes up to bytes of the queued data, as far as the windows allow, counting the frames in status. */
    public void drain(int bytes, PendingWrites status) {
        int attempted = 0;
        int max = Math.min(bytes, Math.min(window, connection().window));
        while (buffer.size > 0 && max > 0) {
            if (max >= buffer.size) {
                attempted += (int) buffer.size;
                write((int) buffer.size, buffer, endStream);
            } else {
                attempted += max;
                write(max, buffer, false);
            }
            status.count++;
            max = Math.min(bytes - attempted, Math.min(window, connection().window));
        }
    }
}
