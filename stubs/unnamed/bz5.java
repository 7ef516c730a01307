package unnamed;

/** Stand-in: the Compose runtime's restart scope under one of the app's renamed names; d holds the restart lambda (see ScopeUpdateScope). */
public class bz5 {
    public Object d;
}
