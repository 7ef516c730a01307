/*
 * Full-window dialog whose content is a DialogWindowHost, built on a themed wrapper of ownerView's
 * context with decor-fits-system-windows turned off. The constructor prepares the window, then
 * builds the host layout and tags it with the owner view's lifecycle, view-model and saved-state
 * owners. It then applies the parameters through updateDialogParams, sets status- and
 * navigation-bar appearance from the scrim colour and registers a back-press callback.
 * updateDialogParams can be called again later to swap the touch callback, properties, scrim
 * colour and layout direction.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.obvivan.R;

import java.util.UUID;

public final class EdgeToEdgeDialog extends ComponentDialog {
    public Producer onTouchCallback;
    public DialogProperties dialogProperties;
    public long scrimColor;
    public final View ownerView;
    public final DialogWindowHost dialogLayout;

    public EdgeToEdgeDialog(
            final Producer onTouchCallback,
            final DialogProperties dialogProperties,
            final long scrimColor,
            final View ownerView,
            final LayoutDirection layoutDirection,
            final Density density,
            final UUID dialogId,
            final BackPressCondition shouldDismissOnBackPress,
            final DialogDismisser dismissDialog) {
        // The window takes its theme from the EdgeToEdgeFloatingDialogWindowTheme style, which
        // wraps the owner view's context.
        super(new ContextThemeWrapper(ownerView.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme), 0);
        this.onTouchCallback = onTouchCallback;
        this.dialogProperties = dialogProperties;
        this.scrimColor = scrimColor;
        this.ownerView = ownerView;
        Window window = this.getWindow();
        // A dialog without a window cannot be set up; StateChecks.fail reports it, and throw null
        // ends construction if fail returns.
        if (window == null) {
            StateChecks.fail("Dialog has no window");
            throw null;
        } else {
            window.requestFeature(1);
            window.setBackgroundDrawableResource(17170445);
            WindowSetup.setDecorFitsSystemWindows(window, false);
            Context context = this.getContext();
            final DialogWindowHost dialogLayout = new DialogWindowHost(context, window);
            // Prefixing dialogId gives each dialog its own key, for example "Dialog:" followed by
            // the UUID text.
            dialogLayout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + dialogId);
            dialogLayout.setClipChildren(false);
            // Elevation is 8 units converted to pixels through density, so it scales with screen
            // density.
            dialogLayout.setElevation(density.toPx(8.0f));
            dialogLayout.setOutlineProvider(new ElevationOutline((byte) 1));
            this.dialogLayout = dialogLayout;
            this.setContentView(this.dialogLayout);
            // The dialog has its own view hierarchy apart from ownerView, so the owners found from
            // ownerView are copied onto the host layout under the view-tree tag ids.
            this.dialogLayout.setTag(R.id.view_tree_lifecycle_owner, MathUtils.findLifecycleOwner(ownerView));
            this.dialogLayout.setTag(R.id.view_tree_view_model_store_owner, Cursors.findViewModelStoreOwner(ownerView));
            this.dialogLayout.setTag(R.id.view_tree_saved_state_registry_owner, ComposeSupport.findSavedStateRegistryOwner(ownerView));
            // This must run after dialogLayout is assigned, because updateDialogParams sets the
            // layout direction on it.
            this.updateDialogParams(this.onTouchCallback, this.dialogProperties, this.scrimColor, layoutDirection);
            final View decorView = window.getDecorView();
            final q78 viewWindowInsets = new q78(decorView);
            final int sdk = Build.VERSION.SDK_INT;
            ay7 insetsController;
            // Picks the controller class by SDK level: dy7 from 35, cy7 from 30 to 34, by7 from 26
            // to 29, and ay7 below 26.
            if (sdk >= 35) {
                insetsController = new dy7(window, viewWindowInsets);
            } else if (sdk >= 30) {
                insetsController = new cy7(window, viewWindowInsets);
            } else if (sdk >= 26) {
                insetsController = new by7(window, viewWindowInsets);
            } else {
                insetsController = new ay7(window, viewWindowInsets);
            }
            this.dialogProperties.getClass();
            // Light bars are requested only when the scrim is not transparent and its luminance is
            // at most 0.5; a transparent scrim gives false without reading luminance.
            insetsController.setLightStatusBars(!ColorUtils.equals(this.scrimColor, ComposeColor.Transparent) && ComposeUtils.luminance(this.scrimColor) <= 0.5);
            this.dialogProperties.getClass();
            insetsController.setLightNavigationBars(!ColorUtils.equals(this.scrimColor, ComposeColor.Transparent) && ComposeUtils.luminance(this.scrimColor) <= 0.5);
            final OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
            this.dialogProperties.getClass();
            // Passing this as the first argument ties the callback to the dialog's lifecycle; the
            // callback gets dismissDialog, shouldDismissOnBackPress and a BackPressHandler for
            // this dialog.
            onBackPressedDispatcher.addCallback(this, new DialogBackCallback(dismissDialog, shouldDismissOnBackPress, new BackPressHandler(this, (byte)10)));
        }
    }

    /**
     * Empty override: calling cancel() on this dialog has no effect.
     */
    @Override
    public final void cancel() {
    }

    public final void updateDialogParams(
            final Producer onDismissRequest,
            final DialogProperties dialogProperties,
            final long scrimColor,
            final LayoutDirection layoutDirection) {
        this.onTouchCallback = onDismissRequest;
        this.dialogProperties = dialogProperties;
        this.scrimColor = scrimColor;
        this.dialogProperties.getClass();
        // When the root view's params are not WindowManager.LayoutParams, secure stays false and
        // the flag is cleared on the dialog.
        final ViewGroup.LayoutParams layoutParams = this.ownerView.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2 = null;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            layoutParams2 = (WindowManager.LayoutParams) layoutParams;
        }
        // Keep the owner window's FLAG_SECURE on the dialog.
        boolean secure = false;
        if (layoutParams2 != null && (layoutParams2.flags & 0x2000) != 0x0) {
            secure = true;
        }
        final Window window = this.getWindow();
        window.getClass();
        // The mask 8192 limits the change to that one bit: the value 8192 sets it, and -8193,
        // which is ~8192, clears it.
        window.setFlags(secure ? 8192 : -8193, 8192);
        // Only ordinals 0 and 1 are handled. Any other ordinal reaches Assertions.fail and returns
        // early, skipping the window size and soft-input steps below.
        switch (layoutDirection.ordinal()) {
            case 0: {
                this.dialogLayout.setLayoutDirection(0);
                break;
            }
            case 1: {
                this.dialogLayout.setLayoutDirection(1);
                break;
            }
            default: {
                Assertions.fail();
                return;
            }
        }
        final Window window2 = this.getWindow();
        if (window2 != null) {
            window2.setLayout(-1, -1);
        }
        final Window window3 = this.getWindow();
        if (window3 != null) {
            window3.setSoftInputMode((Build.VERSION.SDK_INT >= 30) ? 48 : 16);
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // The callback runs only when the base class reports the touch as handled, and that same
        // result is returned.
        final boolean onTouchEvent = super.onTouchEvent(motionEvent);
        if (onTouchEvent) {
            this.onTouchCallback.invoke();
        }
        return onTouchEvent;
    }
}
