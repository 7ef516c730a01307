// Stand-in: an outside library's wrapper of an Android Handler (MessageHelpers.createHandler makes it).
package unnamed;

import android.os.Handler;

public final class HandlerAdapter {
    public final Handler handler;

    public HandlerAdapter(Handler handler) {
        this.handler = handler;
    }
}
