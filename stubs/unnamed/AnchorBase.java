// Stand-in: the library's anchor base (nothing is called on it).
package unnamed;

public abstract class AnchorBase {
}
