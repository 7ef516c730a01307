/*
 * Holds a single text value and reports exactly that text from toString.
 */
package unnamed;

public abstract class NamedItem implements Describable {
    public final String text;


    public NamedItem(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
