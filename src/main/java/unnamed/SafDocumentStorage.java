/*
 * Manages documents through Android's Storage Access Framework, using the stored Context's
 * ContentResolver and DocumentsContract, with SafDocuments supplying tree URIs, listings, display
 * names and .nomedia checks. Most operations run inside try/catch and turn a thrown error into a
 * Result.Failure. That failure is then mapped to a neutral value, such as null, false or 0,
 * instead of being rethrown. The constructor's byte decides whether the given Context or its
 * application context is kept, and every resolver call goes through that one field. loadAll walks
 * folder trees in batches on the IO dispatcher while blocking its caller.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;

import kotlin.collections.ArrayDeque;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SafDocumentStorage implements SettingsStore, DocumentProvider {
    public final Context context;

    /**
     * A type of 1 keeps the caller's context as is. Any other value, 0 for example, stores
     * getApplicationContext() instead, so the storage does not hold on to the caller's context.
     */
    public SafDocumentStorage(Context context, byte type) {
        switch (type) {
            case 1:
                this.context = context;
                break;
            default:
                this.context = context.getApplicationContext();
                break;
        }
    }

    @Override
    public final String formatValue(String treeUri, String displayName, String mimeType) {
        Object result;
        treeUri.getClass();
        Set authorities = SafDocuments.EXTERNAL_AUTHORITIES;
        Context context = this.context;
        context.getClass();
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri createDocument = DocumentsContract.createDocument(contentResolver, Uri.parse(treeUri), mimeType, displayName);
            if (createDocument == null) {
                return null;
            }
            String uriString = createDocument.toString();
            uriString.getClass();
            // The name the provider reports for the new document can differ from the one
            // requested. That name is compared ignoring case, and a rename back to the requested
            // name is tried when they differ. A failed rename is swallowed, and the created URI is
            // still returned.
            if (!StringUtils.equals(SafDocuments.getDisplayName(context, uriString), displayName, true)) {
                try {
                    DocumentsContract.renameDocument(contentResolver, createDocument, displayName);
                } catch (Throwable ignored) {
                }
            }
            result = createDocument.toString();
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        return (String) (result instanceof Result.Failure ? null : result);
    }

    @Override
    public final List listKeys(String str) {
        str.getClass();
        Set authorities = SafDocuments.EXTERNAL_AUTHORITIES;
        Context context = this.context;
        context.getClass();
        // Exceptions from the listing are not caught here and reach the caller.
        return SafDocuments.listChildDocuments(context, str);
    }

    @Override
    public final boolean hasFlag(String str) {
        Object deleted;
        Context context = this.context;
        try {
            // First tries to delete the URI directly as a document.
            deleted = Boolean.valueOf(DocumentsContract.deleteDocument(context.getContentResolver(), Uri.parse(str)));
        } catch (Throwable e) {
            deleted = new Result.Failure(e);
        }
        Boolean bool = Boolean.FALSE;
        if (!(Boolean) (deleted instanceof Result.Failure ? bool : deleted)) {
            Object treeDeleted;
            try {
                Set authorities = SafDocuments.EXTERNAL_AUTHORITIES;
                context.getClass();
                // Next looks up the persisted tree URI matching this string and deletes that. If
                // no tree matches, the result is false.
                Uri findPersistedTreeUri = SafDocuments.findPersistedTreeUri(context, str);
                treeDeleted = findPersistedTreeUri != null ? DocumentsContract.deleteDocument(context.getContentResolver(), findPersistedTreeUri) : false;
            } catch (Throwable e2) {
                treeDeleted = new Result.Failure(e2);
            }
            Boolean bool2 = Boolean.FALSE;
            if (!(Boolean) (treeDeleted instanceof Result.Failure ? bool2 : treeDeleted)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEnabled(String str) {
        Object result;
        str.getClass();
        Set authorities = SafDocuments.EXTERNAL_AUTHORITIES;
        Context context = this.context;
        context.getClass();
        try {
            Iterator it = SafDocuments.listChildDocuments(context, str).iterator();
            while (true) {
                if (!it.hasNext()) {
                    result = null;
                    break;
                }
                result = it.next();
                FileEntry knowledgeEntry = (FileEntry) result;
                // Only a non-directory child whose name equals .nomedia, ignoring case, ends the
                // search. A folder with that name is skipped.
                if (!knowledgeEntry.isDirectory && StringUtils.equals(knowledgeEntry.name, ".nomedia", true)) {
                    break;
                }
            }
            FileEntry knowledgeEntry2 = (FileEntry) result;
            if (knowledgeEntry2 == null) {
                return true;
            }
            result = Boolean.valueOf(DocumentsContract.deleteDocument(context.getContentResolver(), Uri.parse(knowledgeEntry2.uri)));
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        Boolean bool = Boolean.FALSE;
        return ((Boolean) (result instanceof Result.Failure ? bool : result)).booleanValue();
    }

    @Override
    public final String getRawValue(String str) {
        str.getClass();
        return CollectionUtils.joinToString(CharSequenceUtils.split(str, '/'), "", null, null, null, 62);
    }

    @Override
    public final boolean contains(String str) {
        Object result;
        str.getClass();
        try {
            // Asks only for the display name column. The answer depends on whether the cursor has
            // a first row, not on the value in it.
            Cursor cursor = this.context.getContentResolver().query(Uri.parse(str), new String[]{"_display_name"}, null, null, null);
            if (cursor == null) {
                result = false;
            } else {
                boolean moveToFirst;
                // If moveToFirst throws, closeFinally closes the cursor with the original error
                // and the error is rethrown. The outer catch then turns it into false.
                try {
                    moveToFirst = cursor.moveToFirst();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable e2) {
                        CloseableKt.closeFinally(cursor, e);
                        throw e2;
                    }
                }
                cursor.close();
                result = Boolean.valueOf(moveToFirst);
            }
        } catch (Throwable e3) {
            result = new Result.Failure(e3);
        }
        Boolean bool = Boolean.FALSE;
        return ((Boolean) (result instanceof Result.Failure ? bool : result)).booleanValue();
    }

    @Override
    public final void remove(String str) {
        // Releases the persisted grant on the tree URI built from the string. The value 3 combines
        // the read (1) and write (2) URI grant flags.
        str.getClass();
        Set authorities = SafDocuments.EXTERNAL_AUTHORITIES;
        Context context = this.context;
        context.getClass();
        Uri buildTreeUri = SafDocuments.buildTreeUri(str);
        // Nothing is released when no tree URI can be built from the string. Errors from the
        // release itself are ignored.
        if (buildTreeUri == null) {
            return;
        }
        try {
            context.getContentResolver().releasePersistableUriPermission(buildTreeUri, 3);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final ParcelDescriptor getEntry(String str) {
        Object result;
        str.getClass();
        try {
            ParcelFileDescriptor openFileDescriptor = this.context.getContentResolver().openFileDescriptor(Uri.parse(str), "");
            if (openFileDescriptor == null) {
                return null;
            }
            // A negative stat size means the size is unknown. The descriptor is closed before
            // returning null so it is not leaked. On success it is passed on to ParcelFileSource
            // and not closed here.
            if (openFileDescriptor.getStatSize() < 0) {
                openFileDescriptor.close();
                return null;
            }
            result = new ParcelFileSource(openFileDescriptor);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        return (ParcelDescriptor) (result instanceof Result.Failure ? null : result);
    }

    @Override
    public final String getTrimmedValue(String str) {
        Object result;
        str.getClass();
        Set authorities = SafDocuments.EXTERNAL_AUTHORITIES;
        try {
            Uri parse = Uri.parse(str);
            String documentId = DocumentsContract.getDocumentId(parse);
            // The tree's own root document has no parent inside the tree, so it yields null.
            if (Checks.areEqual(documentId, DocumentsContract.getTreeDocumentId(parse))) {
                return null;
            }
            documentId.getClass();
            String parentId = CharSequenceUtils.substringBeforeLast('/', documentId, "");
            // An id with no '/', such as primary:Books, produces an empty parent id and returns
            // null even when it is not the tree root.
            if (parentId.length() == 0 || parentId.equals(documentId)) {
                return null;
            }
            result = DocumentsContract.buildDocumentUriUsingTree(parse, parentId).toString();
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        return (String) (result instanceof Result.Failure ? null : result);
    }

    @Override
    public final boolean isEmpty(String str) {
        str.getClass();
        Set authorities = SafDocuments.EXTERNAL_AUTHORITIES;
        return StringUtils.startsWith(str, "content://", false);
    }

    @Override
    public final long getLongValue(String str) {
        Object result;
        str.getClass();
        try {
            ParcelFileDescriptor openFileDescriptor = this.context.getContentResolver().openFileDescriptor(Uri.parse(str), "");
            if (openFileDescriptor == null) {
                result = 0L;
            } else {
                long statSize;
                try {
                    statSize = openFileDescriptor.getStatSize();
                } catch (Throwable e) {
                    try {
                        // Rethrows after closing the descriptor through closeFinally, which keeps
                        // the original error. The outer catch then maps it to 0.
                        throw e;
                    } catch (Throwable e2) {
                        CloseableKt.closeFinally(openFileDescriptor, e);
                        throw e2;
                    }
                }
                openFileDescriptor.close();
                Long l = statSize;
                Long l2 = l.longValue() >= 0 ? l : null;
                result = l2 != null ? l2 : 0L;
            }
        } catch (Throwable e3) {
            result = new Result.Failure(e3);
        }
        Number l3 = 0L;
        return ((Number) (result instanceof Result.Failure ? l3 : result)).longValue();
    }

    @Override
    public final boolean isPresent(String str) {
        str.getClass();
        Set authorities = SafDocuments.EXTERNAL_AUTHORITIES;
        Context context = this.context;
        context.getClass();
        Uri buildTreeUri = SafDocuments.buildTreeUri(str);
        if (buildTreeUri != null) {
            String uriString = buildTreeUri.toString();
            if (uriString == null) {
                return false;
            }
            List<UriPermission> persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
            persistedUriPermissions.getClass();
            if (!persistedUriPermissions.isEmpty()) {
                for (UriPermission uriPermission : persistedUriPermissions) {
                    if (uriPermission.isReadPermission() && Checks.areEqual(uriPermission.getUri().toString(), uriString)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isDisabled(String str) {
        Object result;
        Set authorities = SafDocuments.EXTERNAL_AUTHORITIES;
        Context context = this.context;
        context.getClass();
        try {
            if (SafDocuments.hasNoMediaFile(context, str)) {
                return true;
            }
            ContentResolver contentResolver = context.getContentResolver();
            Uri createDocument = DocumentsContract.createDocument(contentResolver, Uri.parse(str), "application/x-nomedia", ".nomedia");
            if (createDocument == null) {
                return false;
            }
            String uriString = createDocument.toString();
            uriString.getClass();
            // The provider may report a different display name for the created file, compared
            // ignoring case. In that case a rename to .nomedia is tried.
            if (StringUtils.equals(SafDocuments.getDisplayName(context, uriString), ".nomedia", true)) {
                return true;
            }
            try {
                result = DocumentsContract.renameDocument(contentResolver, createDocument, ".nomedia");
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            if ((Uri) (result instanceof Result.Failure ? null : result) != null) {
                return true;
            }
            // If the rename fails or returns no URI, the wrongly named file is deleted, ignoring
            // errors, and the result is false.
            try {
                DocumentsContract.deleteDocument(contentResolver, createDocument);
            } catch (Throwable ignored) {
            }
            result = Boolean.FALSE;
        } catch (Throwable e3) {
            result = new Result.Failure(e3);
        }
        return ((Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)).booleanValue();
    }

    @Override
    public final String getDefaultValue(String str) {
        Object authorityResult;
        Object description;
        str.getClass();
        Set authorities = SafDocuments.EXTERNAL_AUTHORITIES;
        Context context = this.context;
        context.getClass();
        try {
            authorityResult = Uri.parse(str).getAuthority();
        } catch (Throwable e) {
            authorityResult = new Result.Failure(e);
        }
        if (authorityResult instanceof Result.Failure) {
            authorityResult = null;
        }
        String authority = (String) authorityResult;
        if (authority != null) {
            // For the external storage provider, the document id's part before ':' names the
            // volume. A volume of primary, or an unreadable id, gives just the path.
            if (authority.equals("com.android.externalstorage.documents")) {
                String pathFromDocumentId = SafDocuments.getPathFromDocumentId(str);
                Object volumeIdResult;
                try {
                    String documentId = DocumentsContract.getDocumentId(Uri.parse(str));
                    documentId.getClass();
                    volumeIdResult = CharSequenceUtils.substringBefore(documentId, ':');
                } catch (Throwable e) {
                    volumeIdResult = new Result.Failure(e);
                }
                String volumeName = (String) (volumeIdResult instanceof Result.Failure ? null : volumeIdResult);
                if (volumeName != null && !volumeName.equals("primary")) {
                    try {
                        StorageManager storageManager = (StorageManager) context.getSystemService(StorageManager.class);
                        if (storageManager != null) {
                            List<StorageVolume> storageVolumes = storageManager.getStorageVolumes();
                            if (storageVolumes != null) {
                                StorageVolume matchingVolume = null;
                                for (StorageVolume storageVolume : storageVolumes) {
                                    // A non-primary volume id is matched against each storage
                                    // volume's UUID, and that volume's description replaces the id
                                    // when found. For example, volume id 1234-ABCD described as SD
                                    // card with path Books combines SD card and Books through
                                    // concat3. With an empty path, the result is only the volume
                                    // name.
                                    if (Checks.areEqual(storageVolume.getUuid(), volumeName)) {
                                        matchingVolume = storageVolume;
                                        break;
                                    }
                                }
                                description = matchingVolume != null ? matchingVolume.getDescription(context) : null;
                            } else {
                                description = null;
                            }
                        } else {
                            description = null;
                        }
                    } catch (Throwable e2) {
                        description = new Result.Failure(e2);
                    }
                    String volumeDescription = (String) (description instanceof Result.Failure ? null : description);
                    if (volumeDescription != null) {
                        volumeName = volumeDescription;
                    }
                    str = pathFromDocumentId.length() == 0 ? volumeName : StringConcat.concat3(volumeName, "", pathFromDocumentId);
                } else {
                    str = pathFromDocumentId;
                }
            } else {
                // Any other authority is shown as the provider label that SafDocuments gives for
                // it.
                str = SafDocuments.getProviderLabel(context, authority);
            }
        }
        return str;
    }

    @Override
    public final okio.Source getBundle(String str) {
        Object source;
        str.getClass();
        try {
            InputStream openInputStream = this.context.getContentResolver().openInputStream(Uri.parse(str));
            source = openInputStream != null ? new FileSource(okio.Okio.source(openInputStream)) : null;
        } catch (Throwable e) {
            source = new Result.Failure(e);
        }
        return (okio.Source) (source instanceof Result.Failure ? null : source);
    }

    @Override
    public final boolean isRemoved(String str) {
        str.getClass();
        Set authorities = SafDocuments.EXTERNAL_AUTHORITIES;
        Context context = this.context;
        context.getClass();
        return SafDocuments.hasNoMediaFile(context, str);
    }

    @Override
    public final void loadAll(List list, SwitchFunction1 switchFunction1, Listener listener) {
        Set authorities = SafDocuments.EXTERNAL_AUTHORITIES;
        Context context = this.context;
        context.getClass();
        ArrayDeque arrayDequeStack = new ArrayDeque(list);
        while (!arrayDequeStack.isEmpty()) {
            // Process the pending folders in batches of at most 8
            ArrayList arrayList = new ArrayList();
            while (arrayList.size() < 8 && !arrayDequeStack.isEmpty()) {
                arrayList.add(arrayDequeStack.removeFirst());
            }
            // One coroutine reads a whole batch, and its results are paired with the batch's
            // folders in order. For example, 20 starting folders are read as batches of 8, 8 and
            // 4, followed by the subfolders found along the way.
            CloseCoroutine readTask = new CloseCoroutine(arrayList, context, switchFunction1, null, (byte) 16);
            ArrayList results = CollectionUtils2.zip(arrayList, (List) UiHelpers.runBlockingWithContext(Dispatchers.getIO(), readTask));
            int size = results.size();
            for (int i = 0; i < size; i++) {
                Pair2 pair = (Pair2) results.get(i);
                String str = (String) pair.first;
                FileMeta fileMeta = (FileMeta) pair.second;
                // Queuing the children before notifying the listener lets the loop keep going
                // until no unvisited folder is left.
                arrayDequeStack.addAll(fileMeta.children);
                listener.onEntry(str, fileMeta.children, fileMeta.files, fileMeta.stats);
            }
        }
    }

    @Override
    public final String getLocalizedValue(String str) {
        String lastSegment;
        str.getClass();
        Set authorities = SafDocuments.EXTERNAL_AUTHORITIES;
        Context context = this.context;
        context.getClass();
        if (StringUtils.startsWith(str, "content://com.android.externalstorage.documents/", false)) {
            String pathFromDocumentId = SafDocuments.getPathFromDocumentId(str);
            lastSegment = CharSequenceUtils.substringAfterLast('/', pathFromDocumentId, pathFromDocumentId);
        } else {
            lastSegment = "";
        }
        // If the path gives no name, the provider's display name is used, and the raw string is
        // the last fallback.
        if (lastSegment.length() > 0) {
            return lastSegment;
        }
        String displayName = SafDocuments.getDisplayName(context, str);
        return displayName == null ? str : displayName;
    }

    @Override
    public final Object resolve(BookFile2 book, String str) {
        str.getClass();
        book.getClass();
        try {
            Long copied;
            OutputStream openOutputStream = this.context.getContentResolver().openOutputStream(Uri.parse(str), "");
            if (openOutputStream == null) {
                copied = null;
            } else {
                try {
                    FileInputStream fileInputStream = new FileInputStream(new File(book.getPath()));
                    long copyStream;
                    try {
                        copyStream = BookJson.copyStream(fileInputStream, openOutputStream);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } catch (Throwable e2) {
                            // Each stream is closed whether or not the copy throws, and
                            // closeFinally keeps the first error. The input stream is closed
                            // before the output stream.
                            CloseableKt.closeFinally(fileInputStream, e);
                            throw e2;
                        }
                    }
                    fileInputStream.close();
                    copied = copyStream;
                } catch (Throwable e3) {
                    try {
                        throw e3;
                    } catch (Throwable e4) {
                        CloseableKt.closeFinally(openOutputStream, e3);
                        throw e4;
                    }
                }
                openOutputStream.close();
            }
            // A provider that gives no output stream leaves copied null, and this error is
            // captured as the failure result.
            if (copied == null) {
                throw new IllegalStateException("this folder was attached for reading only");
            }
            return Unit.INSTANCE;
        } catch (Throwable e5) {
            return new Result.Failure(e5);
        }
    }

    /**
     * Passes the stored context, either the caller's or the application context, to the given
     * consumer.
     */
    @Override
    public final void accept(Object obj) {
        ((ContextConsumer) ((ContextConsumer) obj)).accept(this.context);
    }
}
