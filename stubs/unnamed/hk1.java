// Stand-in: Compose UI's DialogProperties under a renamed name (kind 3: the defaults; the tree shows no window).
package unnamed;

public final class hk1 {
    public final int kind;

    public hk1(int kind) {
        this.kind = kind;
    }
}
