// Stand-in: Compose UI's traversable node key holder (the key a traversal looks for).
package unnamed;

public final class Template {
    public final Object key;

    public Template(Object key) {
        this.key = key;
    }
}
