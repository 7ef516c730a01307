// Stand-in: the root of the library's generated classes (the argument is unused).
package unnamed;

public abstract class GeneratedRoot {
    protected GeneratedRoot(Object unused) {
    }
}
