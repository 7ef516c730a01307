package unnamed;

/** What scrolls a pager: its page state. */
public class ScrollHost {
    public final PageState state;

    public ScrollHost(PageState state) {
        this.state = state;
    }
}
