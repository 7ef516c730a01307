// Stand-in: a stream of a source mapped to a target, as StreamMapper makes one per name.
package unnamed;

public final class MappedStream {
    public final MappingSource source;
    public final MappingTarget target;

    public MappedStream(MappingSource source, MappingTarget target) {
        this.source = source;
        this.target = target;
    }
}
