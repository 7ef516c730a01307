package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for androidx.activity's ComponentDialog (an AAR, not served): a dialog whose back presses go to its
 * OnBackPressedDispatcher, and to the dialog's own back press when no enabled callback takes them.
 */
public class ComponentDialog extends Dialog {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
