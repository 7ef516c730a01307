// Stand-in for androidx concurrent-futures' AbstractResolvableFuture (renamed): a Guava AbstractFuture
// whose pending description comes from describe().
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class BaseFuture extends AbstractFuture {
    public String describe() {
        return null;
    }

    @Override
    protected final String pendingToString() {
        return describe();
    }
}
