/*
 * Serves cached cover images read-only by file. openFile maps the last URI segment to
 * covers/<segment>.jpg under the app cache directory and opens it. query, insert, delete and
 * update do nothing, and getType always answers image/jpeg. Every failed check in openFile, from a
 * missing context to a missing file, ends in a FileNotFoundException carrying the URI.
 */
package com.obvivan.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.regex.Pattern;

final public class CoverProvider extends ContentProvider {
    public static final int COMPANION;

    static {
        COMPANION = 0;
    }

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        return 0;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode)
            throws FileNotFoundException {
        final Context ctx = getContext();
        if (ctx == null) {
            throw new FileNotFoundException(uri.toString());
        }
        final String segment = uri.getLastPathSegment();
        if (segment == null) {
            throw new FileNotFoundException(uri.toString());
        }

        // Only numeric ids are served from the covers cache
        Pattern compile = Pattern.compile("-?\\d+");
        // The whole segment must match, so 42 or -7 pass while ../42 or 42.jpg fail, which keeps
        // the lookup inside the covers directory.
        if (!compile.matcher(segment).matches()) {
            throw new FileNotFoundException(uri.toString());
        }
        File covers = new File(ctx.getCacheDir(), "covers");
        File file = new File(covers, segment + ".jpg");
        if (!file.exists()) {
            throw new FileNotFoundException(uri.toString());
        }
        // The file opens read-only whatever mode the caller asked for.
        ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(file,
                ParcelFileDescriptor.MODE_READ_ONLY);
        return parcelFileDescriptor;
    }
    
}
