// Stand-in: the crypto library's key material (a marker).
package unnamed;

public interface KeyMaterial {
}
