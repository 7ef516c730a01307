package unnamed;

/** How much of the offer card the plans screen shows: none, the compact line, or the full card (PaywallUi.resolveDisplayMode). */
public enum DisplayMode {
    NONE,
    COMPACT,
    FULL
}
