// Stand-in: the crypto library's key-type factory role (a marker here).
package unnamed;

public interface TypeFactory {
}
