package unnamed;

/** Holds the preview being shown. */
public class PreviewViewModel {
    public final StateHolder2 previewState = new StateHolder2(null);
}
