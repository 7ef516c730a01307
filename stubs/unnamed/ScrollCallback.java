// Stand-in: the app's renamed (Float) -> Unit callback of a fling that hears each consumed delta.
package unnamed;

public interface ScrollCallback extends Callback1 {
}
