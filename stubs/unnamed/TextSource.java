// Stand-in: the calculation of a Compose derived state (see ComposeSupport.compute).
package unnamed;

public final class TextSource {
    public final Producer calculation;

    public TextSource(Producer calculation) {
        this.calculation = calculation;
    }
}
