package unnamed;

import android.content.Context;

/** Something that is handed the application context. */
public interface ContextConsumer {
    void accept(Context context);
}
