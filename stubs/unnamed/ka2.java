// Stand-in: an outside interface under its obfuscated name ka2, with the members its one implementor (StateMachine)
// overrides: a() reads the enabled flag and c(enabled) sets it, b and e take the success and failure callbacks, d the
// bounds (lz5, a Rect). Nothing here calls them.
package unnamed;

public interface ka2 {
    boolean a();

    void b(x92 callback);

    void c(boolean enabled);

    void d(lz5 bounds);

    void e(x92 callback);
}
