package unnamed;

/** Part of the Compose UI stand-in: the view that owns the composed tree (AndroidComposeView); it holds the focus state. */
public class OwnerView {
    /** The one window of the stand-in: every attached node belongs to it. */
    public static final OwnerView DEFAULT = new OwnerView();

    public final FocusController focusOwner = new FocusController();

    /** The window's density: the display's. */
    public final bj1 density = () -> android.content.res.Resources.getSystem().getDisplayMetrics().density;

    public FocusController getFocusOwner() {
        return focusOwner;
    }

    private final RectManager rectManager = new RectManager();

    /** The owner's layout rects of its nodes and the callbacks registered on them. */
    public RectManager getRectManager() {
        return rectManager;
    }
}
