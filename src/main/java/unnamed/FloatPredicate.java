package unnamed;

/** A (Float) -> Boolean test (DispatchLambda mode 16 asks whether an animated scroll is finished). */
public interface FloatPredicate extends Callback1 {
}
