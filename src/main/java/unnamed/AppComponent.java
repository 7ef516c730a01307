package unnamed;

/** What the read-aloud's chunking reads (SwitchSuspendLambda kind 0): its config, the letters and digits under which short pieces are joined. */
public final class AppComponent {
    public final Config config;

    public AppComponent(Config config) {
        this.config = config;
    }

    public interface Config {
        int limit();
    }
}
