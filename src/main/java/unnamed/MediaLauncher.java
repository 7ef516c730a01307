package unnamed;

import com.obvivan.ObviVanApp;
import com.obvivan.media.BookMediaService;

public final class MediaLauncher {
    public final ObviVanApp app;

    public MediaLauncher(ObviVanApp app) {
        this.app = app;
    }

    public final void start() {
        // The TtsWidgetUpdater.l path runs only when N is null and TTS neither speaks nor is active. Every other
        // case refreshes the TTS service (PlatformCompat.refreshTtsService, which the code also named z43.J).
        if (BookMediaService.N == null
                && !TtsController.isSpeaking()
                && !TtsController.isActive()) {
            TtsWidgetUpdater.l(this.app, TtsWidgetUpdater.g());
            return;
        }
        PlatformCompat.refreshTtsService(this.app);
    }
}
