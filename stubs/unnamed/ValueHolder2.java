// Stand-in: Compose foundation's TextFieldValue (foundation is not served): the text, the selection
// range (a packed TextRange) and the composition range (null: none).
package unnamed;

public final class ValueHolder2 {
    public final Object content;
    public final long value;
    public final Object composition;

    public ValueHolder2(Object content, long value, Object composition) {
        this.content = content;
        this.value = value;
        this.composition = composition;
    }
}
