// Stand-in: the settable future that SettableResultFuture hands on to, over Guava's AbstractFuture: set
// and setException succeed once; value is what it holds (a CancellationMarker once cancelled).
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class FutureDelegate extends AbstractFuture {
    public volatile Object value;

    @Override
    public boolean set(Object result) {
        if (!super.set(result)) {
            return false;
        }
        value = result;
        return true;
    }

    @Override
    public boolean setException(Throwable error) {
        if (!super.setException(error)) {
            return false;
        }
        value = error;
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (!super.cancel(mayInterruptIfRunning)) {
            return false;
        }
        value = new CancellationMarker(mayInterruptIfRunning);
        return true;
    }
}
