// Stand-in: the wrapper StreamMapper hands out around each MappedStream.
package unnamed;

public final class MappedStreamWrapper {
    public final MappedStream stream;

    public MappedStreamWrapper(MappedStream stream) {
        this.stream = stream;
    }
}
