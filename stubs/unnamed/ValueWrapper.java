// Stand-in: the base class of a library's boxed values (FloatWrapper) under the app's renamed name; it declares nothing.
package unnamed;

public abstract class ValueWrapper {
}
