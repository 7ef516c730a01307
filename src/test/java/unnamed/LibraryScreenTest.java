package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LibraryScreenTest {
    @Test
    public void mainScreenShowsShelvesTabsAndMenuAndReactsToClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentHost.setContent(activity, new ComposableBlock(-1689390350, true,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    LibraryScreen.Screen(activity, (Composer) c, 0);
                    return kotlin.Unit.INSTANCE;
                }));
        String screen = UiTree.text(activity);
        assertTrue(screen, screen.contains("[button: • Library]") && screen.contains("[button: Settings]")
                && screen.contains("[button: First shelf title]") && screen.contains("[button: Menu]"));
        assertFalse(screen, screen.contains("About"));

        assertTrue(UiTree.click(activity, "Menu"));
        assertTrue(UiTree.text(activity).contains("[button: About]"));
        assertTrue(UiTree.click(activity, "Second shelf title"));
        screen = UiTree.text(activity);
        assertTrue(screen, screen.contains("[button: < Second shelf title]") && !screen.contains("Third shelf title"));
        assertTrue(UiTree.click(activity, "Settings"));
        screen = UiTree.text(activity);
        assertTrue(screen, screen.contains("[button: • Settings]") && screen.contains("Advanced settings")
                && !screen.contains("shelf title"));
    }
}
