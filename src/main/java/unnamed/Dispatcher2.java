/*
 * Dispatches TaskItems with options and handles, and flushes TsPacket data.
 */
package unnamed;

public interface Dispatcher2 {
    void dispatch(TaskItem item, DispatchOptions options, DispatchHandle handle);
    void flush(TsPacket packet);
}
