package unnamed;

import android.view.Window;

/** Stand-in for Compose UI's DialogWindowProvider (renamed): the view's dialog window. */
public interface WindowProvider {
    Window getWindow_2();
}
