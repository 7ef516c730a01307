// Stand-in: the action a scatter set's forEach hands each element to.
package unnamed;

public final class ElementSink {
    public final Callback1 action;

    public ElementSink(Callback1 action) {
        this.action = action;
    }

    public void accept(Object element) {
        action.invoke(element);
    }
}
