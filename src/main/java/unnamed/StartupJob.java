package unnamed;

/** Work the app registers in its Koin root scope to run once at start (CoroutineTask kind 8 runs it). */
public interface StartupJob {
    void run();
}
