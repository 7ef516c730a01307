// Stand-in: Compose UI's ModifierNodeElement under a third renamed name (rb4: j creates the node, k updates it) and
// the node ViewStateKey makes (uq2, Compose foundation's text field minimum-size node: the text style, the minimum
// lines, the cached sizes and the resolved style).
package unnamed;

abstract class rb4 implements Modifier {
    public abstract lb4 j();

    public abstract void k(lb4 node);
}

final class uq2 extends lb4 {
    f97 P;
    int Q;
    int R;
    boolean S;
    int T;
    int U;
    Object V;
}
