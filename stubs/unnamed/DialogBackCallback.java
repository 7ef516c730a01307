package unnamed;

/**
 * Stand-in for Material 3's back callback of a modal sheet's dialog (renamed): a back press runs the dialog's dismiss
 * request. The predictive-back progress and the scope that would animate it are kept; the stand-in animates nothing.
 */
public final class DialogBackCallback extends BaseController {
    public final DialogDismisser scope;
    public final BackPressCondition progress;
    public final Producer onDismissRequest;

    public DialogBackCallback(DialogDismisser scope, BackPressCondition progress, Producer onDismissRequest) {
        super(true);
        this.scope = scope;
        this.progress = progress;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public void refresh() {
        onDismissRequest.invoke();
    }
}
