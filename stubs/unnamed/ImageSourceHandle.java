// Stand-in: Compose foundation's HoverInteraction.Exit under the app's renamed name: the end of the
// hover that its enter (a MarkerImpl, HoverInteraction.Enter) began.
package unnamed;

public final class ImageSourceHandle implements MarkerInterface {
    public final MarkerImpl enter;

    public ImageSourceHandle(MarkerImpl enter) {
        this.enter = enter;
    }
}
