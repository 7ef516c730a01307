// Stand-in: Compose UI's pointer input scope (Compose UI is not served; the tree sends no pointer
// events): the size of the node it reads pointers for.
package unnamed;

public class CoroutineScope2 {
    /** The pointer input node: its size (width in the high, height in the low 32 bits). */
    public static final class Node {
        public long sizeValue;
    }

    public final Node context = new Node();
}
