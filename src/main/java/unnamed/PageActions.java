package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import java.util.Collections;
import kotlin.Unit;

/**
 * The book panel's actions on the book's file (ReaderContent); each closes the panel: kind 0 copies
 * the file's path to the clipboard, kind 1 shares the file, kind 2 only closes the panel.
 */
public final class PageActions implements Producer {
    private final String path;
    private final StateHolder2 panel;
    private final byte kind;

    public PageActions(String path, StateHolder2 panel, byte kind) {
        this.path = path;
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        panel.setValue(Boolean.FALSE);
        if (kind == 0) {
            ClipboardManager clipboard = (ClipboardManager) AppDirs.context().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(path, path));
        } else if (kind == 1) {
            ((AppInterface) org.koin.java.KoinJavaComponent.get(AppInterface.class)).shareFiles(Collections.singletonList(path));
        }
        return Unit.INSTANCE;
    }
}
