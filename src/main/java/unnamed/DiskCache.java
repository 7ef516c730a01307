package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Local copies of documents. Documents inside archives are copied into the
 * Documents folder, keyed by the SHA-1 of their path; other paths are used
 * in place.
 */
public final class DiskCache {

	/** Above this total size, cached copies get deleted. */
	private static final long MAX_SIZE_BYTES = 256L * 1024 * 1024;
	public static final DiskCacheConfig config = new DiskCacheConfig(MAX_SIZE_BYTES);
	public static final FileSystem fileSystem = SystemFileSystem.INSTANCE;
	/**
	 * Held while java checks, writes or deletes a cached copy and while refCounts changes, so two
	 * callers never write the same copy at once.
	 */
	public static final Mutex lock = new Mutex((byte) 8);
	/**
	 * Keys are SHA-1 hex strings of source paths. trimToLimit skips any copy whose file name,
	 * without its extension, is a key here.
	 */
	public static final HashMap refCounts = new HashMap();

	/** The file browser's refresh counter: bumping it reloads the folder shown. */
	public static final IndexHolder refreshCounter = new IndexHolder(0);

	/** Each browsed folder's scroll position, by path. */
	public static final HashMap scrollPositions = new HashMap();

	/** The last listing of each folder query, with the selected line it was made for (a Pair2). */
	public static Pair2 cachedListing(Object query) {
		return SourceCache.get(query);
	}

	// ----- flat name helpers -----

	/** "<sha1 of source path>.<ext>", or only the hash when there is no extension. */
	public static String hashedFileName(String sourcePath) {
		// Example: "books/a.epub" gives the 40-character hex hash followed by ".epub".
		String hash = sha1Of(sourcePath);
		String ext = BookFormats.getExtension(sourcePath);
		return ext.length() == 0 ? hash : hash + "." + ext;
	}

	public static String sha1Of(String path) {
		return SecurityUtils10.fromString(path).digest("SHA-1").hex();
	}

	/** The Documents cache folder, created if missing. */
	public static BookFile2 documentsFolder() {
		BookFile2 docs = AppDirs.root.resolve("documents");
		fileSystem.createDirectories(docs);
		return docs;
	}

	/** Whether the path is one of the copies kept in the Documents cache folder (PrefsSerializer's name). */
	public static boolean isCacheFile(String fileName) {
		return fileName.startsWith(AppDirs.root.resolve("documents").getPath() + "/");
	}

	/** Whether the path names a content document (a content:// URI) rather than a file. */
	public static boolean isCached(String fileName) {
		return AppDirs.archives.isZipPath(fileName);
	}

	/** The configured cloud folder if it still exists, else the default one. */
	public static String cloudFolder() {
		String folder = "";
		String stored = Prefs.sp.getString("cloudFolder", "");
		// The null check keeps folder non-null for the length test below.
		if(stored != null) folder = stored;
		String result = null;
		if(folder.length() > 0) {
			// Archive paths are accepted unchecked. A plain folder must still exist and be a
			// directory.
			if(!AppDirs.archives.isZipPath(folder)) {
				BookInfo3 attrs = fileSystem.readAttributes(BookFile2.of(folder));
				if(attrs != null && attrs.isDirectory) result = folder;
			} else {
				result = folder;
			}
		}
		// An empty, missing or non-directory setting falls back to the default cloud folder.
		return result == null ? AppDirs.folders.cloudDefault.getPath() : result;
	}

	// ----- access -----

	/**
	 * Runs {@code action} on the document. Archive entries are handed over
	 * through the opened archive; anything else goes through its local file.
	 * Returns null when there is no local file.
	 */
	public static Object withFile(String fileName, Callback1 action) {
		ArchiveHandle archive = null;
		// If the archive fails to open, the path is handled as a local file below.
		if(AppDirs.archives.isZipPath(fileName)) {
			try {
				archive = AppDirs.archives.openArchive(fileName);
			} catch(Throwable e) {
				archive = null;
			}
		}
		if(archive == null) {
			BookFile2 f = java(fileName);
			return f != null ? action.invoke(f) : null;
		}
		Object result;
		try {
			result = CachingFileSystem.useArchive(archive, BookFormats.getDisplayName(fileName), action);
		} catch(Throwable e) {
			// The archive is closed on the failing path too, with the error passed along, before
			// rethrowing.
			Closeables.closeFinally(archive, e);
			throw e;
		}
		Closeables.closeFinally(archive, null);
		return result;
	}

	/**
	 * Local file for a path. Paths outside archives are returned as they are
	 * when they exist. Archive entries are copied into the Documents folder;
	 * a copy whose size still matches is reused.
	 */
	public static BookFile2 java(String fileName) {
		if(!AppDirs.archives.isZipPath(fileName)) {
			BookFile2 f = BookFile2.of(fileName);
			return fileSystem.exists(f) ? f : null;
		}

		// An expected length of 0 means unknown, and then any existing copy is reused.
		long expected = lengthOf(fileName);
		BookFile2 copy = documentsFolder().resolve(hashedFileName(fileName));

		lock.lock();
		try {
			BookInfo3 attrs = fileSystem.readAttributes(copy);
			Long size = attrs == null ? null : attrs.size;
			// Example: a 5,000-byte copy is reused when the entry length is 5,000 or 0. Any other
			// length rewrites it.
			if(size != null && (expected == 0L || size.longValue() == expected)) {
				// Each reuse stamps the current time on the copy.
				copy.toFile().setLastModified(Clocks.DEFAULT.now().toEpochMilliseconds());
				return copy;
			}
			boolean copied;
			try {
				FileSource in = openStream(fileName);
				if(in == null) {
					copied = false;
				} else {
					try {
						BufferedSink2 sink = new BufferedSink2(fileSystem.openSink(copy, false));
						try {
							sink.writeAll(in);
						} finally {
							sink.close();
						}
					} finally {
						in.close();
					}
					copied = true;
				}
			} catch(Throwable e) {
				copied = false;
			}
			if(copied) {
				// Trimming runs only after a fresh write. The new copy is passed in so it
				// survives.
				trimToLimit(copy);
				return copy;
			}
			// Removes a partial copy. Removal errors are ignored, so the caller only sees null.
			try {
				fileSystem.remove(copy, false);
			} catch(Throwable e) {}
			return null;
		} finally {
			lock.unlock();
		}
	}

	/** Remove the cached copy of this document. No-op for paths outside archives. */
	public static void evict(String fileName) {
		// Paths outside archives have no cached copy.
		if(!AppDirs.archives.isZipPath(fileName)) return;
		lock.lock();
		try {
			fileSystem.remove(documentsFolder().resolve(hashedFileName(fileName)), false);
		} catch(Throwable e) {
		} finally {
			lock.unlock();
		}
	}

	/** The extension of the display name; for zip files the type sniffed from
	 * the first bytes is put in front of ".zip". */
	public static String extensionOf(String fileName) {
		String ext = BookFormats.getExtension(BookFormats.getDisplayName(fileName));
		if(ext.equals("zip")) {
			// Only the first 1024 bytes are sniffed.
			byte[] head = readBytes(1024, fileName);
			if(head != null) {
				String title = BookFormat2.readMobiTitle(head);
				if(title != null) return title + ".zip";
			}
		}
		return ext;
	}

	/** Whether the path lies inside an archive. */
	public static boolean isZipPath(String fileName) {
		return AppDirs.archives.isZipPath(fileName);
	}

	/** Whether the document has a known, enabled format and is not hidden. */
	public static boolean isSupportedDocument(String fileName) {
		if(BookFormats.getExtension(fileName).equals("zip")) {
			fileName = zipInnerName(fileName);
		}
		BookFormat format = BookFormats.getDecoder(fileName);
		return format != null && !format.isDisabled() && !FileNames.isHidden(fileName);
	}

	/** Whether the path lies in the Reflow folder. */
	public static boolean isReflowPath(String fileName) {
		return fileName.startsWith(AppDirs.folders.subfolder("Reflow") + "/");
	}

	/** The display name for UI labels. */
	public static String baseName(String fileName) {
		return BookFormats.getDisplayName(fileName);
	}

	/** Opens the file for reading at any offset, or null when it can't be opened. */
	public static ParcelDescriptor openDescriptor(String fileName) {
		final java.io.RandomAccessFile file;
		try {
			file = new java.io.RandomAccessFile(fileName, "r");
		} catch(java.io.IOException e) {
			return null;
		}
		return new ParcelDescriptor() {
			public int readAt(long offset, int bufferOffset, int length, byte[] buffer) {
				try {
					file.seek(offset);
					return file.read(buffer, bufferOffset, length);
				} catch(java.io.IOException e) {
					return -1;
				}
			}

			public long size() {
				try {
					return file.length();
				} catch(java.io.IOException e) {
					return 0;
				}
			}

			public void close() throws java.io.IOException {
				file.close();
			}
		};
	}

	/** Opens the archive of an entry that is not itself a zip file, or null. */
	public static ArchiveHandle openArchive(String fileName) {
		// Entries that are zip files themselves give null.
		if(!AppDirs.archives.isZipPath(fileName) || BookFormats.getExtension(fileName).equals("zip")) return null;
		try {
			return AppDirs.archives.openArchive(fileName);
		} catch(Throwable e) {
			return null;
		}
	}

	/** For zip files, the display name with its extension replaced by that of
	 * the first supported entry. */
	public static String zipInnerName(String fileName) {
		String filename = baseName(fileName);
		if(BookFormats.getExtension(fileName).equals("zip")) {
			String name = firstEntryName(fileName);
			// Example: for "book.zip", if the first supported entry is "ch.epub", the result is
			// "book.epub".
			if(name != null) return StringUtils.substringBeforeLastOr('.', filename, filename) + "." + name;
		}
		return filename;
	}

	/** Byte length of the stored document, or 0 when unknown. */
	public static long lengthOf(String fileName) {
		try {
			if(AppDirs.archives.isZipPath(fileName))
				return AppDirs.archives.entryLength(fileName);
			BookInfo3 a = fileSystem.readAttributes(BookFile2.of(fileName));
			// Missing attributes or a missing size read as 0, the same as unknown.
			return (a == null || a.size == null) ? 0L : a.size.longValue();
		} catch(Throwable e) {
			return 0L;
		}
	}

	/** Last modification time of the stored document (the version a cloud copy is compared with), or 0 when unknown. */
	public static long versionOf(String fileName) {
		try {
			BookInfo3 a = fileSystem.readAttributes(BookFile2.of(fileName));
			return (a == null || a.modifiedAt == null) ? 0L : a.modifiedAt.longValue();
		} catch(Throwable e) {
			return 0L;
		}
	}

	/** Whether the document is stored (its file is there). */
	public static boolean contains(String fileName) {
		try {
			return fileSystem.readAttributes(BookFile2.of(fileName)) != null;
		} catch(Throwable e) {
			return false;
		}
	}

	/** The extension of the first supported entry in the cached zip file, or null. */
	public static String firstEntryName(String fileName) {
		// Archive entries are first copied locally by java, so this can write into the cache.
		BookFile2 f = java(fileName);
		if(f == null) return null;
		CachingFileSystem ls = CachingFileSystem.INSTANCE;
		ZipArchive zip;
		try {
			zip = new ZipArchive(ls, f);
		} catch(Throwable e) {
			zip = null;
		}
		if(zip == null) return null;
		ArrayList supported = new ArrayList();
		for(Object entry : zip.entries()) {
			if(BookFormats.isSupported(((ZipEntry2)entry).name)) supported.add(entry);
		}
		// Only the first supported entry, in entry order, decides.
		ZipEntry2 first = (ZipEntry2)CollectionUtils.firstOrNull(CollectionUtils.take(supported, 2));
		return first == null ? null : BookFormats.getExtension(first.name);
	}

	/** Opens the document for reading, or null on failure. */
	public static FileSource openStream(String fileName) {
		try {
			if(AppDirs.archives.isZipPath(fileName))
				return AppDirs.archives.openInput(fileName);
			return FileStreams.open(BookFile2.of(fileName).toFile());
		} catch(Throwable e) {
			return null;
		}
	}

	/** The main activity's name for isPinned. */
	public static boolean exists(String fileName) {
		return isPinned(fileName);
	}

	/** Whether the document can be opened for reading. */
	public static boolean isPinned(String fileName) {
		// A plain file counts only if its attributes mark it indexed and it opens. The stream is
		// closed at once.
		if(!AppDirs.archives.isZipPath(fileName)) {
			try {
				BookFile2 f = BookFile2.of(fileName);
				BookInfo3 a = fileSystem.readAttributes(f);
				if(a != null && a.isIndexed) {
					FileSource in = FileStreams.open(f.toFile());
					in.close();
					return true;
				}
				return false;
			} catch(Throwable e) {
				return false;
			}
		}
		try {
			return AppDirs.archives.entryExists(fileName);
		} catch(Throwable e) {
			return false;
		}
	}

	/** Local file for the document; zip files go through {@link #resolveZip}. */
	public static BookFile2 resolveFile(String sourcePath) {
		if(BookFormats.getExtension(sourcePath).equals("zip"))
			return resolveZip(sourcePath);
		return java(sourcePath);
	}

	public static BookFile2 resolveZip(String sourcePath) {
		BookFile2 f = java(sourcePath);
		return f == null ? null : BookFormat2.extractFirstImage(f, new ActionTask(sourcePath, (byte) 2));
	}

	/** Extracts {@code entry} from {@code archive}; Unit for paths outside archives. */
	public static Object loadEntry(BookFile2 archive, String entry) {
		return !AppDirs.archives.isZipPath(entry) ? Unit.INSTANCE : AppDirs.archives.extract(archive, entry);
	}

	/** Reads up to {@code maxBytes} from the start of the document, or null on failure. */
	public static byte[] readBytes(int maxBytes, String fileName) {
		try {
			FileSource in = openStream(fileName);
			if(in == null) return null;
			BufferedSource2 source = new BufferedSource2(in);
			try {
				Buffer2 out = new Buffer2();
				// Each read asks only for the bytes still missing, so no more than maxBytes
				// arrive. Example: with 1024 and a first read of 600, the next asks for 424. A
				// read of 0 or less stops.
				while(out.size < maxBytes && source.read(maxBytes - out.size, out) > 0L) {
					// Keep reading until enough bytes arrive or EOF.
				}
				// The array is shorter than maxBytes when the document is.
				return out.readByteArray(out.size);
			} finally {
				source.close();
			}
		} catch(Throwable e) {
			return null;
		}
	}

	// ----- references -----

	/** Counts a reference to an archive entry; referenced copies are never trimmed. */
	public static void incrementRefCount(String fileName) {
		// Only archive entries have cached copies, so only they are counted.
		if(!AppDirs.archives.isZipPath(fileName)) return;
		lock.lock();
		try {
			String key = sha1Of(fileName);
			Integer prev = (Integer)refCounts.get(sha1Of(fileName));
			refCounts.put(key, (prev != null ? prev.intValue() : 0) + 1);
		} finally {
			lock.unlock();
		}
	}

	// ----- internals -----

	/**
	 * Deletes cached copies, in the order of the sorted list, until the total
	 * size is at most the limit. Two kinds of files are never deleted: the one
	 * just written ({@code keep}) and any copy whose key has a reference count.
	 */
	public static void trimToLimit(BookFile2 keep) {
		BookFile2 folder = documentsFolder();
		ArrayList files = FileSystem.listFiles(folder, false);
		// If the folder cannot be listed, nothing is trimmed.
		if(files == null) return;
		ArrayList withInfo = new ArrayList();
		for(Object o : files) {
			BookFile2 f = (BookFile2)o;
			BookInfo3 a = fileSystem.readAttributes(f);
			// Files whose attributes cannot be read are neither counted nor deleted.
			if(a != null) withInfo.add(new Pair2(f, a));
		}
		ArrayList entries = new ArrayList(withInfo);

		long total = 0L;
		for(Object o : entries) {
			Long size = ((BookInfo3)((Pair2)o).second).size;
			// A null size counts as 0.
			total += size != null ? size.longValue() : 0L;
		}
		// The limit is 268,435,456 bytes (256 MiB).
		if(total <= MAX_SIZE_BYTES) return;
		// EntryComparator's order decides which copies go first.
		if(entries.size() > 1) entries.sort(new EntryComparator((byte) 8));
		for(Object o : entries) {
			Pair2 e = (Pair2)o;
			BookFile2 f = (BookFile2)e.first;
			BookInfo3 info = (BookInfo3)e.second;
			// This is checked before each file, so deletion stops as soon as the total fits.
			if(total <= MAX_SIZE_BYTES) return;
			if(ObjectUtils.equal(f, keep)) continue;
			String key = StringUtils.substringBeforeLast(f.name(), '.');
			if(refCounts.containsKey(key)) continue;
			// The size is subtracted before removal, and removal errors are ignored, so the loop
			// moves on either way.
			total -= info.size == null ? 0L : info.size.longValue();
			try {
				fileSystem.remove(f, false);
			} catch(Throwable ex) {}
		}
	}
}
