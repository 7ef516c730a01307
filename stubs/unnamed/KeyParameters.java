// Stand-in: the crypto library's key parameters (compared with equals only).
package unnamed;

public abstract class KeyParameters {
}
