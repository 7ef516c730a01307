package unnamed;

/** Part of the Compose UI stand-in: Material's text-field input phase, which drives the label and placeholder animations. */
public enum InputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
