/*
 * Forwards each C0 argument to callback Q, reports P from D0, and always returns false from M.
 */
package unnamed;

public final class r51 extends lb4 implements bh6 {
    public boolean P;
    public Callback1 Q;

    @Override
    public final void C0(kh6 kh) {
        Q.invoke(kh);
    }

    @Override
    public final boolean D0() {
        return P;
    }

    @Override
    public final boolean M() {
        return false;
    }
}
