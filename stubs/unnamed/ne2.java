package unnamed;

/** Stand-in: Glance's text style defaults (FontWeight/TextAlign holder) under its renamed name; kept, not drawn. */
public final class ne2 {
}
