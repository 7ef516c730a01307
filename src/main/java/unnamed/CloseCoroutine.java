/*
 * Builds one FileMeta per folder path, in order: each direct child of a folder goes in as a
 * subfolder path, as the path of a file the filter calls unchanged, or as the entry of any other
 * file.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 16: lists a batch of storage-access folders (SafDocumentStorage.loadAll, on the IO
 * dispatcher), one FileMeta per folder in order; a file counts as unchanged when the filter says so.
 */
public final class CloseCoroutine implements Function2<Object, Object, Object> {
    public final List folders;
    public final Context context;
    public final Callback1 unchanged;
    public final byte kind;

    public CloseCoroutine(List folders, Context context, Callback1 unchanged, Continuation continuation, byte kind) {
        this.folders = folders;
        this.context = context;
        this.unchanged = unchanged;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ArrayList result = new ArrayList();
        for (Object folder : folders) {
            ArrayList children = new ArrayList();
            ArrayList files = new ArrayList();
            ArrayList stats = new ArrayList();
            for (Object item : SafDocuments.listChildDocuments(context, (String) folder)) {
                FileEntry entry = (FileEntry) item;
                if (entry.isDirectory) {
                    children.add(entry.path);
                } else if (Boolean.TRUE.equals(unchanged.invoke(entry))) {
                    stats.add(entry.path);
                } else {
                    files.add(entry);
                }
            }
            // Added even for an empty folder, so result[i] belongs to folders[i]: subfolder A,
            // unchanged b and new c give ([A], [c], [b]).
            result.add(new FileMeta(children, files, stats));
        }
        return result;
    }
}
