// Stand-in for an outside coroutine-side worker (obfuscated na2): a(source) runs the source's work.
package unnamed;

public abstract class na2 {
    public abstract void a();

    public static void a(na2 source) {
        source.a();
    }
}
