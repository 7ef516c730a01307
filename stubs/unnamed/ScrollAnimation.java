// Stand-in: Compose foundation's anchored drag animation (foundation is not served): snapTo moves
// the value at once and gives the new value; holder receives the result.
package unnamed;

public final class ScrollAnimation {
    public final ActionDispatch holder;
    public float value;

    public ScrollAnimation(ActionDispatch holder) {
        this.holder = holder;
    }

    public float snapTo(float target) {
        value = target;
        return target;
    }
}
