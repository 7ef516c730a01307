package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The file browser's dialogs and its add-folder panel, as nodes of the UI tree: the panel's button
 * opens the folder picker; the import dialog copies the chosen entries into the app's documents
 * folder; the info dialog lists each entry's name, size and date; the delete dialog asks before
 * onConfirm deletes.
 */
public final class BrowserDialogs {
    private BrowserDialogs() {
    }

    /** The attached root's empty state: a button that opens the folder picker (onAttachFolder gets no start folder). */
    public static void AddFolderPanel(Modifier modifier, Callback1 onAttachFolder, Object style, Composer composer, int changed, int defaults) {
        UiKit.layout(composer, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.button((Composer) c, "Add folder", (Producer) () -> onAttachFolder.invoke(null), null, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Imports the entries into the documents folder (move: moved instead of copied) off the main
     * thread, then onDone; the dialog closes at once.
     */
    public static void OperationDialog(Collection items, Producer onDone, Producer onDismiss, boolean move, Composer composer, int changed, int defaults) {
        List<String> paths = new ArrayList<>((Collection<String>) items);
        Producer onImport = () -> {
            onDismiss.invoke();
            new Thread(() -> {
                File target = new File(DiskCache.documentsFolder().path.toString());
                for (String path : paths) {
                    File source = new File(path);
                    try {
                        if (move) {
                            try {
                                Files.move(source.toPath(), new File(target, source.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                            } catch (DirectoryNotEmptyException e) {
                                // A folder on another volume can't be moved directly: copy it, then remove the original.
                                if (kotlin.io.FilesKt.copyRecursively(source, new File(target, source.getName()), true, (file, error) -> kotlin.io.OnErrorAction.TERMINATE)) {
                                    kotlin.io.FilesKt.deleteRecursively(source);
                                }
                            }
                        } else {
                            kotlin.io.FilesKt.copyRecursively(source, new File(target, source.getName()), true, (file, error) -> kotlin.io.OnErrorAction.SKIP);
                        }
                    } catch (IOException e) {
                        // An entry that can't be copied is left out; the others go on.
                    }
                }
                onDone.invoke();
            }).start();
            return kotlin.Unit.INSTANCE;
        };
        dialog(composer, (move ? "Move " : "Import ") + paths.size() + " items", onDismiss, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.button((Composer) c, move ? "Move" : ComposeSupport.stringResource(LibraryStrings.importAction(), (Composer) c, 0), onImport, null, null);
            UiKit.button((Composer) c, ComposeSupport.stringResource((TaggedSet) ErrorStrings.cancel.getValue(), (Composer) c, 0), onDismiss, null, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Each entry's name, size (KB) and modification date. */
    public static void FileListDialog(List paths, Object title, Object style, Producer onDismiss, Composer composer, int changed, int defaults) {
        dialog(composer, ComposeSupport.stringResource(ResourceTable.resource("info"), composer, 0), onDismiss, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (Object path : paths) {
                File file = new File((String) path);
                UiKit.text((Composer) c, file.getName() + "  " + (file.length() + 1023) / 1024 + " KB  "
                        + java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(file.lastModified())), null);
            }
            UiKit.button((Composer) c, ComposeSupport.stringResource(ResourceTable.resource("close"), (Composer) c, 0), onDismiss, null, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Delete's question: its title and message; the confirm button hands the entries to onConfirm, then onDone and closes. */
    public static void ConfirmDialog(String title, String message, String single, List items, Callback1 onConfirm, Producer onDone, Producer onDismiss, Composer composer, int changed, int defaults) {
        Producer confirm = () -> {
            onConfirm.invoke(items);
            onDone.invoke();
            onDismiss.invoke();
            return kotlin.Unit.INSTANCE;
        };
        dialog(composer, "Delete " + title + "?", onDismiss, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.text((Composer) c, message, null);
            UiKit.button((Composer) c, ComposeSupport.stringResource((TaggedSet) SettingsStrings.delete.getValue(), (Composer) c, 0), confirm, null, null);
            UiKit.button((Composer) c, ComposeSupport.stringResource((TaggedSet) ErrorStrings.cancel.getValue(), (Composer) c, 0), onDismiss, null, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static void dialog(Composer composer, String title, Producer onDismiss, Object content) {
        WidgetUtils.backHandler(true, onDismiss, composer, 0, 0);
        UiKit.node(composer, "dialog", title, Modifier.b.with("onDismiss", onDismiss), content);
    }
}
