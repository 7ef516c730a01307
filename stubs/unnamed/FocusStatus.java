package unnamed;

/** Part of the Compose UI stand-in (focus, which the node tree does not run): a focus target's state. */
public enum FocusStatus {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
