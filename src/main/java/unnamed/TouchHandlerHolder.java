package unnamed;

/** Holds the current touch handler. */
public class TouchHandlerHolder {
    private Object handler;

    public Object getHandler() {
        return handler;
    }

    public void setHandler(Object handler) {
        this.handler = handler;
    }
}
