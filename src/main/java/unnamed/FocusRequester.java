/*
 * Keeps the UI nodes linked to a requester and, when focus is requested, searches below each of
 * them for a focus target and asks it to take focus. The search is a depth-first walk over an
 * explicit stack, guided by bit 0x400 in each node's kind sets, and it descends into delegating
 * nodes whose delegates carry that bit. The shared Default and Cancel instances refuse requests
 * with a log message. A requester with no linked nodes prints a warning and does nothing.
 */
package unnamed;

public final class FocusRequester extends na2 {
    public static final FocusRequester Default = new FocusRequester();

    public static final FocusRequester Cancel = new FocusRequester();

    public static final FocusRequester Redirect = new FocusRequester();

    /**
     * Holds the linked nodes. requestFocus reads the first size entries of this vector's backing
     * array, which starts with room for 16.
     */
    public final NodeVector nodes = new NodeVector(new UiNode[16]);

    /** The worker's run (CoroutineDispatch kinds 1 and 2, a field's focus effect): asks for focus. */
    @Override
    public void a() {
        requestFocus(this);
    }

    /**
     * Asks the focusable nodes below each node attached to the given requester to take focus.
     */
    public static void requestFocus(FocusRequester focusRequester) {
        // The comparison is by identity, so only the shared sentinel objects themselves are
        // refused.
        if (focusRequester == Default) {
            Logger.debug("\n"
                    + "    Please check whether the focusRequester is FocusRequester.Cancel or "
                    + "FocusRequester.Default\n    before invoking any functions on the "
                    + "focusRequester."
                    + "\n");
            return;
        }
        if (focusRequester == Cancel) {
            Logger.debug("\n"
                    + "    Please check whether the focusRequester is FocusRequester.Cancel or "
                    + "FocusRequester.Default\n    before invoking any functions on the "
                    + "focusRequester."
                    + "\n");
            return;
        }
        NodeVector nodeList = focusRequester.nodes;
        int length = nodeList.size;
        if (length == 0) {
            System.out.println(
                    "FocusRelatedWarning: \n"
                            + "   FocusRequester is not initialized. Here are some possible "
                            + "fixes:\n"
                            + "\n"
                            + "   1. Remember the FocusRequester: val focusRequester = remember "
                            + "{ FocusRequester() }\n"
                            + "   2. Did you forget to add a Modifier.focusRequester() ?\n"
                            + "   3. Are you attempting to request focus during composition? "
                            + "Focus requests should be made in\n"
                            + "   response to some event. Eg Modifier.clickable { focusRequester"
                            + ".requestFocus() }\n");
            return;
        }
        Object[] content = nodeList.content;
        // Each linked node gets its own search. A target that accepts focus ends only that node's
        // search, so with two linked nodes up to two targets can be asked and accept.
        for (int i = 0; i < length; i++) {
            UiNode focusNode = (UiNode) content[i];
            // An unattached entry is reported through Checks.fail before its subtree is walked.
            if (!focusNode.node.isAttached) {
                Checks.fail("visitChildren called on an unattached node");
            }
            // The walk starts from the root's child when it has one, otherwise from whatever
            // Checks.addChildren pushes for the root. The root itself is never tested.
            NodeVector stack = new NodeVector(new UiNode[16]);
            UiNode root = focusNode.node;
            UiNode child = root.child;
            if (child == null) {
                Checks.addChildren(stack, root);
            } else {
                stack.add(child);
            }
            // Depth-first search; bit 0x400 of the kind sets marks focus nodes.
            search:
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    break;
                }
                // Taking the last entry makes the stack last-in, first-out, so the walk goes depth
                // first.
                UiNode node = (UiNode) stack.removeAt(size - 1);
                // When childKindSet lacks the bit, this node is skipped and its children are
                // pushed for later.
                if ((node.childKindSet & 0x400) == 0) {
                    Checks.addChildren(stack, node);
                    continue;
                }
                // Otherwise the child chain is followed to the first node whose own kindSet has
                // the bit. Only that node is resolved, and nothing further down this chain is
                // pushed.
                for (; node != null; node = node.child) {
                    if ((node.kindSet & 0x400) != 0) {
                        NodeVector branches = null;
                        while (node != null) {
                            if (node instanceof FocusTarget) {
                                // A target that accepts ends this linked node's search. One that
                                // declines falls through to the pop below, which moves on to a
                                // pending delegate branch if there is one.
                                if (((FocusTarget) node).requestFocus(7)) {
                                    break search;
                                }
                            } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                UiNode delegate = ((DelegatingNode) node).delegate;
                                // Counts the marked delegates along the delegate chain. With
                                // exactly one, that delegate replaces the node and is resolved
                                // next. With more, every marked delegate, the first included, goes
                                // into branches and node becomes null. Example: marked delegates
                                // A, B and C leave branches holding A, B, C after the loop.
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new NodeVector(new UiNode[16]);
                                            }
                                            if (node != null) {
                                                branches.add(node);
                                                node = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Reached after a declining target, after several marked delegates, or
                            // after none. The next node comes from branches through
                            // Checks.popOrNull, and a null result ends this loop.
                            node = (UiNode) Checks.popOrNull(branches);
                        }
                        // Once one marked node is resolved, the chain walk stops and the search
                        // returns to the stack.
                        break;
                    }
                }
            }
        }
    }
}
