package unnamed;

/** Stand-in: the sectioned list's drag-selection state under the app's renamed name: whether a drag selects items, and the key of the item it started on. */
public final class r72 {
    public final StateHolder2 dragging = new StateHolder2(Boolean.FALSE);
    public Object startKey;
}
