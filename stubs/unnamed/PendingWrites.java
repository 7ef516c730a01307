// Stand-in: grpc-okhttp's flow controller WriteStatus under the project's renamed name: how many
// data frames a drain wrote (the writer is flushed only when there were some).
package unnamed;

public final class PendingWrites {
    public int count;
}
