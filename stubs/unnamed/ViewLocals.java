package unnamed;

/** Stand-in: Compose UI's LocalView under one of the app's renamed names (see vc.f). */
public final class ViewLocals {
    private ViewLocals() {
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal<Object> localView = vc.f;
}
