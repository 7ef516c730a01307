// Stand-in: the alignment lambda of Arrangement.spacedBy under another renamed name (kind 23, see ArrangementAlignment).
package unnamed;

public final class ArrangementAlign {
    public final byte kind;

    public ArrangementAlign(byte kind) {
        this.kind = kind;
    }
}
