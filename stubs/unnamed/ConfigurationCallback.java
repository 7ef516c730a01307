// Stand-in: what a view runs when the configuration changes.
package unnamed;

public interface ConfigurationCallback {
    void run();
}
