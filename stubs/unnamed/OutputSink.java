// Stand-in: the output a protobuf writer or a frame writer flushes.
package unnamed;

public interface OutputSink {
    void flush() throws java.io.IOException;
}
