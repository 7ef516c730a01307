// Stand-in for the ads SDK's channel worker (renamed): the context and executor it works on.
package unnamed;

import android.content.Context;
import java.util.concurrent.ExecutorService;

public final class ChannelWorker {
    public final Context context;
    public final ExecutorService executor;

    public ChannelWorker(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
