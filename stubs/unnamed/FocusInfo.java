package unnamed;

/** Stand-in: a text field's focus state under one of the app's renamed names. */
public interface FocusInfo {
    boolean isFocused();
}
