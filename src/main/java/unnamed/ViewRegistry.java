package unnamed;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/** The views that are on screen while their effect lasts (TaggedDispatcher tag 1 adds one, its ViewEffect removes it). */
public final class ViewRegistry {
    public static final Set<View> views = new LinkedHashSet<>();

    private ViewRegistry() {
    }
}
