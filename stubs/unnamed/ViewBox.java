// Stand-in: Compose UI's Owner (the view that owns a composition's layout nodes; the AndroidComposeView
// stand-in InvalidatableView is one), under the name TypedThunk casts the local view to.
package unnamed;

public interface ViewBox {
}
