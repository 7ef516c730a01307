package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows the app's short messages to the user (a toast), from any thread. */
public class MessageNotifier {
    private final Context context;

    public MessageNotifier(Context context) {
        this.context = context.getApplicationContext();
    }

    public void show(String message) {
        show(message, false);
    }

    /** longer keeps the message up for the long toast duration. */
    public void show(String message, boolean longer) {
        int duration = longer ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, duration).show());
    }

    /** Reports a message (shows it). */
    public void report(String message) {
        show(message);
    }

    public static void show(MessageNotifier notifier, String message) {
        notifier.show(message);
    }
}
