// Stand-in: the key store a key holder keeps (a marker).
package unnamed;

public interface xo2 {
}
