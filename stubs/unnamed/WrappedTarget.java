// Stand-in for the outside library detail (renamed) that BuilderAdapter hands to ExceptionWrapper.
package unnamed;

public class WrappedTarget {
}
