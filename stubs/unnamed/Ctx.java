// Stand-in: Compose UI's DrawModifierNode (Compose UI is not served): the node a draw scope draws for.
package unnamed;

public interface Ctx {
}
