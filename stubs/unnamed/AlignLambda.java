// Stand-in: the alignment lambda that Arrangement.spacedBy(space, alignment) keeps, under another renamed
// name (see ArrangementAlignment); the stand-in's arrangements only space children.
package unnamed;

public final class AlignLambda {
    public final Object alignment;
    public final byte kind;

    public AlignLambda(Object alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }
}
