// Stand-in: a resource closed when SwitchFunction1's default branch runs.
package unnamed;

public interface Closeable2 {
    void close();
}
