package unnamed;

/** The DjVu format row's summary while the renderer cannot be used: enabled but not answering, or not installed (string resources). */
public abstract class DecoderStrings {
    public static final LazyHolder enabledSummary = ResourceTable.string("djvu_librera_pro_not_answering");
    public static final LazyHolder disabledSummary = ResourceTable.string("djvu_install_librera_pro");
}
