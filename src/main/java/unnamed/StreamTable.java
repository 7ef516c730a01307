// Stand-in: the transport's table of active streams that grpc-okhttp's outbound flow controller
// (Grid kind 7) walks, under the project's renamed name.
package unnamed;

public interface StreamTable {
    FlowControl[] getStreams();
}
