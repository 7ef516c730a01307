/*
 * Implements MarkerInterface by wrapping one WrappedValue in a public final field.
 */
package unnamed;

public final class ZWrapper implements MarkerInterface {

    public final WrappedValue inner;

    public ZWrapper(WrappedValue inner) {
        this.inner = inner;
    }

}
