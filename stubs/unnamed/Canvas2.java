// Stand-in: Compose UI's window-insets ruler provider of a view (the view whose insets it reads).
package unnamed;

public final class Canvas2 {
    public final InvalidatableView view;

    public Canvas2(InvalidatableView view) {
        this.view = view;
    }
}
