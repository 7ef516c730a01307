package unnamed;

import android.app.Activity;

import com.obvivan.ComposeMainActivity;

/** The content of ComposeMainActivity: kind 0 is the main (library) screen. */
public final class ActivityContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final Activity activity;

    public ActivityContent(Activity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int i = (Integer) changed;
        if (c.shouldExecute(i & 1, (i & 3) != 2)) {
            // The activity's book (bookState: set by an open intent or the cold start's reopen) shows in
            // the first commit's reader, ReaderUtils2.bookReader; without one, the main screen.
            Object book = activity instanceof ComposeMainActivity ? ((ComposeMainActivity) activity).bookState.getValue() : null;
            c.startReplaceGroup(book != null ? -162456078 : -1204117432);
            if (book != null) {
                ReaderUtils2.bookReader((BookOpenParams) book, () -> kotlin.Unit.INSTANCE, bookmarks -> kotlin.Unit.INSTANCE, c, 0);
            } else {
                LibraryScreen.Screen(activity, c, 0);
            }
            c.endReplaceGroup();
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
