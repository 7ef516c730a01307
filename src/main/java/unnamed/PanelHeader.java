package unnamed;

/** What a panel's header shows: its title. */
public final class PanelHeader {
    public final String title;

    public PanelHeader(String title) {
        this.title = title;
    }
}
