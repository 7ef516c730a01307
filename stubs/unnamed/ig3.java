package unnamed;

/** Stand-in: Compose UI's LayoutDirection under its renamed name. */
public enum ig3 {
    Ltr, Rtl
}
