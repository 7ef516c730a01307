package unnamed;

/** Stand-in: Compose foundation's text field selection manager as its context menu reads it: g() the selected range and text, V the menu state. */
public abstract class eg6 {
    public Object V;

    public abstract c15 g();
}
