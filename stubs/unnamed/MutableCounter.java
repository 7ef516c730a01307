// Stand-in: Compose's MutableIntState as its readers and writers call it (current value, update).
package unnamed;

public interface MutableCounter {
    int current();

    void update(int value);
}
