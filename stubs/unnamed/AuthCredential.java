// Stand-in: the crypto library's key (a marker of the keys its factories take).
package unnamed;

public interface AuthCredential {
}
