/*
 * Extends LittleEndianReader by forwarding prepare, metadata, value, item and release calls to
 * whatever getDelegate() returns, calling it again on each call so a subclass can change the
 * target. Most forwarders are final; setItems, release and toString can be overridden.
 */
package unnamed;

import java.util.List;

/** Forwards all calls to the instance returned by {@link #getDelegate()}. */
public abstract class DelegatingWrapper3 extends LittleEndianReader {

    /** Returns the wrapped instance that calls are forwarded to. */
    public abstract LittleEndianReader getDelegate();

    @Override
    public final void prepare() {
        getDelegate().prepare();
    }

    @Override
    public final ComposeSupport getMetadata() {
        return getDelegate().getMetadata();
    }

    @Override
    public final Object getValue() {
        return getDelegate().getValue();
    }

    @Override
    public void setItems(List values) {
        getDelegate().setItems(values);
    }

    @Override
    public final List getItems() {
        return getDelegate().getItems();
    }

    @Override
    public void release() {
        getDelegate().release();
    }

    @Override
    public String toString() {
        // The text shows the delegate's own string under the key delegate.
        ObserverTracker result = ResultUtils.toStringHelper(this);
        result.add(getDelegate(), "delegate");
        return result.toString();
    }
}
