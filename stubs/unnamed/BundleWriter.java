// Stand-in: a writer of values into a Bundle handed over as an Object.
package unnamed;

public interface BundleWriter {
    void write(Object bundle);
}
