// Stand-in: the library's default values object (the int is the decompiler's kind).
package unnamed;

public final class DefaultValues {
    public DefaultValues() {
    }

    public DefaultValues(int kind) {
    }
}
