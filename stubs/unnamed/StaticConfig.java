// Stand-in: the shared config object that ConfigHolder5 touches so it is initialized first (a marker; it holds nothing).
package unnamed;

public final class StaticConfig {
    public static final StaticConfig INSTANCE = new StaticConfig();

    private StaticConfig() {
    }
}
