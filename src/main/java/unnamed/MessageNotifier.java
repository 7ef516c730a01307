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
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    public static void show(MessageNotifier notifier, String message) {
        notifier.show(message);
    }
}
