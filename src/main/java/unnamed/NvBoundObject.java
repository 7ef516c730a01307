/*
 * Final BaseFuture subtype that passes its host and value to the superclass.
 */
package unnamed;

public final class NvBoundObject extends BaseFuture {
    public NvBoundObject(WorkerFuture host, Object value) {
        super(host, value);
    }
}
