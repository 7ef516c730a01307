// Stand-in: the crypto library's key source base (renamed ryb); byb is one.
package unnamed;

public abstract class ryb {
}
