/*
 * Run as a coroutine block, it opens url in the app that handles it through an ACTION_VIEW intent
 * started from the Context Koin supplies, and returns Unit without suspending.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Opens a link in the app that shows it (TaskRunner kind 27 launches it, kind 6). */
public final class LinkTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final String url;
    public final byte kind;

    public LinkTask(String url, Continuation continuation, byte kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        Context context = org.koin.java.KoinJavaComponent.get(Context.class);
        // The new-task flag lets a Context that is not an Activity start the activity; Android
        // refuses such a start without it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
