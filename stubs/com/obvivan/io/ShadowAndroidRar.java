/*
 * Each open copies the whole source into memory through the read callback, stopping early if it
 * returns zero or less, and keeps the junrar archive under a handle counting up from 1; 0 means
 * the open failed. A failed extraction gives null.
 */
package com.obvivan.io;

import com.github.junrar.Archive;
import com.github.junrar.rarfile.FileHeader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native RAR reader (library "lxrar") behind AndroidRar's native methods: under
 * Robolectric it reads RAR archives with junrar. open reads the archive through AndroidRar's read
 * callback (read(offset, buffer, length)); next gives the next entry's name (UTF-8) or null at the
 * end; read gives the bytes of the entry that next gave last.
 */
@Implements(value = AndroidRar.class, isInAndroidSdk = false)
public class ShadowAndroidRar {
    private static final class Open {
        final Archive archive;
        FileHeader current;

        Open(Archive archive) {
            this.archive = archive;
        }
    }

    private static final Map<Long, Open> open = new HashMap<>();
    private static long lastHandle;

    @Implementation
    protected static synchronized long nativeOpen(Object source, long size) {
        try {
            Method read = source.getClass().getDeclaredMethod("read", long.class, byte[].class, int.class);
            read.setAccessible(true);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[65536];
            while (bytes.size() < size) {
                int count = (Integer) read.invoke(source, (long) bytes.size(), buffer, (int) Math.min(buffer.length, size - bytes.size()));
                if (count <= 0) {
                    break;
                }
                bytes.write(buffer, 0, count);
            }
            Archive archive = new Archive(new ByteArrayInputStream(bytes.toByteArray()));
            open.put(++lastHandle, new Open(archive));
            return lastHandle;
        } catch (Exception e) {
            return 0;
        }
    }

    @Implementation
    protected static synchronized byte[] nativeNext(long handle) {
        Open archive = open.get(handle);
        archive.current = archive.archive.nextFileHeader();
        return archive.current == null ? null : archive.current.getFileName().getBytes(StandardCharsets.UTF_8);
    }

    @Implementation
    protected static synchronized byte[] nativeRead(long handle) {
        Open archive = open.get(handle);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            archive.archive.extractFile(archive.current, out);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected static synchronized void nativeClose(long handle) {
        Open archive = open.remove(handle);
        try {
            archive.archive.close();
        } catch (Exception ignored) {
        }
    }
}
