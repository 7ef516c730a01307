package unnamed;

/** Stand-in: Glance's LambdaAction: a tap that runs a block of the widget's session under its key. */
public final class ClickAction implements Action {
    public final String key;
    public final Producer block;

    public ClickAction(String key, Producer block) {
        this.key = key;
        this.block = block;
    }

    public void run() {
        block.invoke();
    }
}
