package unnamed;

/** Something a task asks to show fresh content (BookStateTask's last kind): its refresher reloads it. */
public final class RefreshHost {
    public final BaseViewModel refresher;

    public RefreshHost(BaseViewModel refresher) {
        this.refresher = refresher;
    }
}
