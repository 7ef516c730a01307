package unnamed;

/** The value a cleared text state starts from again: no text. */
public final class StateDefaults {
    private StateDefaults() {
    }

    public static Object initialValue() {
        return "";
    }
}
