package unnamed;

import com.obvivan.ObviVanApp;
import com.obvivan.media.BookMediaService;

public final class MediaLauncher {
    public final ObviVanApp app;

    public MediaLauncher(ObviVanApp app) {
        this.app = app;
    }

    public final void start() {
        // The yo2.l path runs only when N is null and both oj7 checks are false. Every other case
        // goes to z43.J.
        if (BookMediaService.N == null
                && !oj7.s()
                && !oj7.o()) {
            yo2.l(this.app, yo2.g());
            return;
        }
        z43.J(this.app);
    }
}
