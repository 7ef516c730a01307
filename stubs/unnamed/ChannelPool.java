// Stand-in for the ads SDK's channel pool (renamed): the context and executor it works on.
package unnamed;

import android.content.Context;
import java.util.concurrent.ExecutorService;

public final class ChannelPool {
    public final Context context;
    public final ExecutorService executor;

    public ChannelPool(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
