package unnamed;

/** Part of the Compose UI stand-in: a node told of focus changes (FocusEventModifierNode). */
public interface FocusEventListener {
    void onFocusEvent(FocusStatus status);
}
