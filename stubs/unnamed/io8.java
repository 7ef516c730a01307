// Stand-in: Guava's CommonPattern, the base of its regex pattern wrappers (the int is the
// decompiler's kind).
package unnamed;

public abstract class io8 {
    public io8(int kind) {
    }
}
