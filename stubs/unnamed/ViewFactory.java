// Stand-in: Compose's CompositionContext as an AndroidView's holder takes it (the parent composition
// that the hosted view's own compositions join), under the name TypedThunk gives it.
package unnamed;

public interface ViewFactory {
}
