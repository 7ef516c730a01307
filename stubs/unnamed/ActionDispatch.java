// Stand-in: Compose foundation's drag result receiver (foundation is not served): the last value dispatched.
package unnamed;

public final class ActionDispatch {
    public Object last;

    public static void dispatch(ActionDispatch target, Object value) {
        target.last = value;
    }
}
