// Stand-in for the value a ValueHolder3 holds (renamed outside type), also the script engine's value that
// ScriptObject and RequireFunction hand around: a value and its string form; TRUE, FALSE and UNDEFINED are its constants.
package unnamed;

public class Value {
    public static final Value TRUE = new Value("true");
    public static final Value FALSE = new Value("false");
    public static final Value UNDEFINED = new Value("undefined");

    private final String text;

    public Value(String text) {
        this.text = text;
    }

    /** The value's string form (also named stringValue). */
    public String asString() {
        return text;
    }

    public String stringValue() {
        return asString();
    }
}
