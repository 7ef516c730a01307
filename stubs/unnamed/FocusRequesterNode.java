// Stand-in: Compose UI's FocusRequesterNode (Compose UI is not served): the modifier node that
// Modifier.focusRequester makes, bound to its requester.
package unnamed;

public final class FocusRequesterNode extends NodeLink {
    public FocusRequester focusRequester;
}
