package unnamed;

import android.content.Context;

/** The application context as the DI container hands it out (the library scan enqueues its work with it). */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
