package unnamed;

/** Keeps the last text layout a label reported (how its text was laid out), for the screen that asked. */
public final class LayoutChecker implements EventHandler {
    public Object lastLayout;

    public void check(Object layoutResult) {
        this.lastLayout = layoutResult;
    }

    @Override
    public void handle(InputEvent event) {
        check(event);
    }
}
