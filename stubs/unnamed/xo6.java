package unnamed;

/** Stand-in: a divider's layout state under one of the app's renamed names: l is its orientation. */
public final class xo6 {
    public vv4 l = vv4.Horizontal;
}
