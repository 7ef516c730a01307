// Stand-in: the crypto library's primitive (what a key's PrimitiveConstructor returns).
package unnamed;

public interface iw {
}
