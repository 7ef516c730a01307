package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A Compose activity with screens: the back stack of routes, whose last is shown. */
public abstract class BaseComposeActivity extends HostActivity {
    public final List<Route> backStack = new ArrayList<>();
    public final ObservableState currentRoute = StateFactory.mutableStateOf(null);

    /** Shows route; with replace, it takes the place of the screen shown. */
    public void navigate(Route route, boolean replace) {
        if (replace && !backStack.isEmpty()) {
            backStack.remove(backStack.size() - 1);
        }
        backStack.add(route);
        currentRoute.setValue(route);
    }
}
