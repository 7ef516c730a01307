/*
 * Opens archives through the native lxrar library. open wraps the given ParcelDescriptor in a
 * Source whose read method the native side can call, and returns an ArchiveHandle holding the
 * native handle. The static nextEntry, readEntry and close methods take that stored handle and
 * pass it straight to the matching native call.
 */
package com.obvivan.io;

import unnamed.ArchiveFactory;
import unnamed.ArchiveHandle;
import unnamed.ParcelDescriptor;

public final class AndroidRar implements ArchiveFactory {
    static {
        System.loadLibrary("lxrar");
    }

    // Read callback handed to the native side.
    private static final class Source {
        public final ParcelDescriptor source;

        public Source(ParcelDescriptor source) {
            this.source = source;
        }

        /**
         * Reads into targetBuffer from its start, forwarding the offset and length to readAt and
         * returning its int result unchanged.
         */
        public final int read(long offset, byte[] targetBuffer, int requestedLength) {
            return source.readAt(offset, 0, requestedLength, targetBuffer);
        }
    }

    private static final native long nativeOpen(Object sourceO, long size);
    private static final native byte[] nativeNext(long handle);
    private static final native byte[] nativeRead(long handle);
    private static final native void nativeClose(long handle);

    public static final void close(long handle) {
        nativeClose(handle);
    }

    public static final byte[] nextEntry(long handle) {
        return nativeNext(handle);
    }

    public static final byte[] readEntry(long handle) {
        return nativeRead(handle);
    }

    public final ArchiveHandle open(ParcelDescriptor source) {
        long handle = nativeOpen(new Source(source), source.size());
        if (handle == 0) {
            // The native side could not open the archive
            return null;
        }
        final ArchiveHandle unrarHandle = new ArchiveHandle();
        unrarHandle.nativeHandle = handle;
        // Every handle opened here gets the empty string as its label.
        unrarHandle.label = "";
        return unrarHandle;
    }
    static public final AndroidRar instance = new AndroidRar();
}
