package unnamed;

/** Stand-in: Compose UI's ToggleableState under its renamed name. */
public enum ec7 {
    On,
    Off,
    Indeterminate
}
