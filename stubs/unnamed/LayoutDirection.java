// Stand-in: Compose UI's LayoutDirection (renamed in the app); Android's Compose UI is not served.
package unnamed;

/** The direction of a layout: left to right (ordinal 0) or right to left (ordinal 1). */
public enum LayoutDirection {
    Ltr,
    Rtl
}
