package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The apps that take selected text (ShareTarget) which the text menu shows, saved as "shownTextApps". */
public final class TextApps {
    private TextApps() {
    }

    /** Before the user has chosen: every app found is shown, by package name in the order found. */
    public static Set defaultSelection(List apps) {
        Set selection = new LinkedHashSet();
        for (Object app : apps) {
            selection.add(((ShareTarget) app).getPackageName());
        }
        return selection;
    }
}
