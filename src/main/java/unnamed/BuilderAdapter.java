/*
 * Subclass of ExceptionWrapper that passes its WrappedTarget straight to the superclass
 * constructor.
 */
package unnamed;

public final class BuilderAdapter extends ExceptionWrapper {

  public BuilderAdapter(WrappedTarget target) {
    super(target);
  }
}
