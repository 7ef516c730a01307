/*
 * Runs one of 27 small suspend tasks, picked by caseIndex, against a receiver supplied at call
 * time. The tasks are SQL reads and writes on a Database for books, book state, tags, bookmarks,
 * PDF annotations and pending sync rows; file reads inside a CoroutineScope; a string comparison;
 * and removal of one entry from a ConfigStore. Every task works on the one string key captured at
 * construction, as a SQL parameter, file path or map key. A caller goes through invoke, which uses
 * create to build a fresh instance carrying the same key and caseIndex with the receiver attached,
 * then runs invokeSuspend on it. invokeSuspend switches on caseIndex and either runs the task
 * inline or hands off to a private helper that reads the same two fields.
 */
package unnamed;

import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * invokeSuspend reads receiver, which only create sets, so the Database cases and the ConfigStore
 * case need an instance that create returned.
 */
public final class BookQueryContinuation extends SuspendLambda implements SuspendFunction2<Object, Object, Object> {

  /**
   * The single string each task works on. It is bound to every ? placeholder in the SQL cases,
   * used as a path or cache key by the file cases, compared with the receiver in case 25 and
   * removed from the store in the default case. create passes it unchanged to each new instance.
   */
  public final String key;

  /**
   * Set by create on each new instance. It is a Database, CoroutineScope, String or ConfigStore
   * depending on caseIndex.
   */
  public Object receiver;

  /**
   * Chooses which task invokeSuspend runs and which receiver type invoke casts to. It is fixed at
   * construction. create keeps 0 through 25 as they are and turns any other value, negative bytes
   * included, into 26.
   */
  public final byte caseIndex;

  /**
   * The 2 handed to SuspendLambda is the lambda's parameter count, matching SuspendFunction2.
   * receiver stays null here and is set only by create.
   */
  public BookQueryContinuation(String str, Continuation continuation, byte b2) {
    super(2, continuation);
    this.caseIndex = b2;
    this.key = str;
  }

  /**
   * Case 14: finds the BOOKMARK row whose UID equals key and maps it to a Bookmark2, or returns
   * null when no row matches. The statement is closed in the finally on every exit, including a
   * failed column lookup or step.
   */
  private final Object loadBookmark(Object obj) throws Exception {
    Object bookmark = null;
    Database database = (Database) this.receiver;
    ResultUtils.throwOnFailure(obj);

    Statement statementPrepare = database.prepare("SELECT * FROM BOOKMARK WHERE UID = ?");
    try {
      statementPrepare.bindString(1, this.key);
      // Column positions are looked up by name rather than assumed, so the order in which SELECT *
      // returns columns does not matter to the mapping below.
      int id = CursorUtil.getColumnIndexOrThrow(statementPrepare, "ID");
      int path = CursorUtil.getColumnIndexOrThrow(statementPrepare, "PATH");
      int fileName = CursorUtil.getColumnIndexOrThrow(statementPrepare, "FILE_NAME");
      int text = CursorUtil.getColumnIndexOrThrow(statementPrepare, "TEXT");
      int percent = CursorUtil.getColumnIndexOrThrow(statementPrepare, "PERCENT");
      int time = CursorUtil.getColumnIndexOrThrow(statementPrepare, "TIME");
      int uid = CursorUtil.getColumnIndexOrThrow(statementPrepare, "UID");
      int stamp = CursorUtil.getColumnIndexOrThrow(statementPrepare, "STAMP");
      int deleted = CursorUtil.getColumnIndexOrThrow(statementPrepare, "DELETED");
      int dirty = CursorUtil.getColumnIndexOrThrow(statementPrepare, "DIRTY");
      int pageText = CursorUtil.getColumnIndexOrThrow(statementPrepare, "PAGE_TEXT");
      // Only one step is taken: the first matching row is mapped and any further rows with the
      // same UID are ignored.
      if (statementPrepare.step()) {
        // DELETED is an integer column turned into a boolean by testing for non-zero, so 1 gives
        // true and 0 gives false. PERCENT is read as a double and narrowed to float, and DIRTY
        // stays a long.
        bookmark = new Bookmark2(statementPrepare.getLong(id), statementPrepare.getText(path),
            statementPrepare.getText(fileName), statementPrepare.getText(text),
            (float) statementPrepare.getDouble(percent), statementPrepare.getLong(time),
            statementPrepare.getText(uid), statementPrepare.getLong(stamp),
            ((int) statementPrepare.getLong(deleted)) != 0, statementPrepare.getLong(dirty),
            statementPrepare.getText(pageText));
      }
      return bookmark;
    } finally {
      statementPrepare.close();
    }
  }

  /**
   * Case 16: fills the shared shelf cache for key from its index file when the cache has no entry
   * yet. It returns Unit on every path that completes, whether the list was stored, already
   * present or failed to load, so callers learn the outcome only by reading
   * CloudShelfRepository.shelfCache.
   */
  private final Object loadCatalog(Object obj) {
    Object fileStream;
    CoroutineScope scope = (CoroutineScope) this.receiver;
    ResultUtils.throwOnFailure(obj);
    SyncLock mutex = CloudShelfRepository.lock;
    String str = this.key;
    // The lock is held only for the containsKey check and is released in finally, so the file read
    // below runs without holding it.
    mutex.lock();
    boolean cached;
    try {
      cached = CloudShelfRepository.shelfCache.containsKey(str);
    } finally {
      mutex.unlock();
    }
    final Unit unit = Unit.INSTANCE;
    // An existing entry for key, even an empty list, skips the load entirely; nothing here
    // refreshes a shelf that is already cached.
    if (!cached) {
      CloudShelfRepository repo = CloudShelfRepository.INSTANCE;

      // The index file's location comes from repo.shelfFile(key), turned into a string and back
      // into a BookFile2.
      BookFile2 indexFile = BookFile2.of(repo.shelfFile(str).toString());
      Object fallback = null;
      try {
        // This forces a NullPointerException inside the try when the shared file system is null,
        // so that case ends as a failed load handled by the catch below.
        DiskCache.fileSystem.getClass();
        FileSource v = FileStreams.open(indexFile.toFile());
        Buffer2 buffer2 = new Buffer2();
        String text;
        Throwable failure;
        // Reads the whole file, closing the source and clearing the buffer afterwards.
        read: {
          // If copying the source into the buffer or decoding it as UTF-8 throws, the source is
          // closed and the buffer cleared anyway. Any error from that cleanup is attached as
          // suppressed to the first error, and the first error is the one kept for rethrow.
          try {
            buffer2.writeAll(v);
            text = buffer2.readUtf8();
          } catch (Throwable th) {
            try {
              v.close();
              buffer2.clear();
            } catch (Throwable cause) {
              ThrowableUtils.addSuppressed(th, cause);
            }
            failure = th;
            text = null;
            break read;
          }
          // After a good read, closing and clearing still run; if either throws, that error
          // becomes the failure and the text just read is not used.
          try {
            v.close();
            buffer2.clear();
            failure = null;
          } catch (Throwable th) {
            failure = th;
          }
        }
        // Any read failure is rethrown into the outer catch, which turns it into a failed result,
        // so nothing is cached.
        if (failure != null) throw failure;
        text.getClass();
        // The whole file text must parse as JSON; a parse error also lands in the outer catch.
        Object parsed = UiHelpers.parseJsonOrThrow(text);

        // The top level must be a JSON array (a Spine). An object or scalar raises
        // JsonFormatException with the message not a JSON array, which the outer catch absorbs.
        Spine spine = (Spine) (parsed instanceof Spine ? parsed : null);
        if (spine == null) {
          throw new JsonFormatException(
              "not a JSON array", (byte) 6);
        }
        List nodes = spine.items;
        // Indices run from 0 to size minus 1, so a three-element array visits 0, 1 and 2. An empty
        // array produces an empty list, which is still cached.
        IntRange range = MathUtils.until(0, nodes.size());
        ArrayList list = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(range, 10));
        // The list becomes the result before the loop, so a fully processed array leaves it in
        // fileStream; any throw inside the loop replaces it with a failure instead.
        fileStream = list;
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
          int index = ((IntIterator) iterator).nextInt();
          // An element that is not a JSON object aborts the whole load with a message such as No
          // object at 2, and the items already built are discarded with it.
          Object obj2 = CollectionUtils.getOrNull(index, nodes);
          JsonObjectMap jsonObject = (JsonObjectMap) (obj2 instanceof JsonObjectMap ? obj2 : null);
          if (jsonObject == null) {
            throw new JsonFormatException(
              "No object at ".concat(String.valueOf(index)), (byte) 6);
          }
          // id, name, size and modified go through the plain getters, while coverId, key and local
          // are read through optString with an empty default.
          String str2 = jsonObject.getString("id");
          String str3 = jsonObject.getString("name");
          long size = JsonObjectMap.getLong(jsonObject, "size");
          long modified = JsonObjectMap.getLong(jsonObject, "modified");
          // An absent coverId and an empty one both come back as an empty string and are stored as
          // null; key is handled the same way just below.
          String coverIdText = jsonObject.optString("coverId", "");
          String str4 = coverIdText.length() == 0 ? null : coverIdText;

          String keyText = jsonObject.optString("key", "");
          String str5 = keyText.length() == 0 ? null : keyText;
          String local = jsonObject.optString("local", "");
          if (local.length() == 0) {
            local = null;
          }

          // A non-empty local value survives only when DiskCache.isPinned accepts it. Otherwise
          // the item is stored with local null, the same as when the field was absent.
          if (local != null) {
            CloudShelfRepository cloudShelfRepository = CloudShelfRepository.INSTANCE;
            FileSystem fs = DiskCache.fileSystem;
            if (!DiskCache.isPinned(local)) {
              local = null;
            }
          } else {
            local = null;
          }
          // Arguments go in the order id, name, size, modified, coverId, key, local.
          list.add(new CatalogItem(str2, str3, size, modified, str4, str5, local));
        }
      } catch (Throwable th2) {
        // Catching Throwable here covers I/O, JSON and format errors alike; they all end as a
        // Result.Failure instead of propagating.
        fileStream = new Result.Failure(th2);
      }
      // fallback is null, so a failed load becomes a null list.
      List list2 = (List) (!(fileStream instanceof Result.Failure) ? fileStream : fallback);
      // With a null list the method returns without touching the cache, so the key stays absent
      // and the next call for it tries the file again.
      if (list2 != null) {
        // The cache is checked again under the lock because the lock was released during the file
        // read. If another call stored this key in the meantime, its list and version entry are
        // kept and this list is dropped.
        SyncLock mutex2 = CloudShelfRepository.lock;
        mutex2.lock();
        try {
          HashMap map = CloudShelfRepository.shelfCache;
          if (!map.containsKey(str)) {
            // The list and its version entry are written in the same locked section, so another
            // caller that takes this lock sees both or neither for this key.
            map.put(str, list2);

            HashMap map2 = CloudShelfRepository.shelfVersions;
            // The version pairs the index file's modified time, or 0 when the attributes or the
            // time are missing, with the repository's current revision value. For example, a file
            // modified at 1700 with revision 4 gives the pair (1700, 4).
            BookInfo3 bookInfo = DiskCache.fileSystem.readAttributes(indexFile);
            Long modifiedTime;
            long longValue;
            if (bookInfo != null && (modifiedTime = bookInfo.modified) != null) {
              longValue = modifiedTime;
            } else {
              longValue = 0L;
            }
            Long modifiedValue = new Long(longValue);
            Object value = CloudShelfRepository.INSTANCE.getRevision().getValue();
            map2.put(str, new kotlin.Pair(modifiedValue, value));
          }
        } finally {
          mutex2.unlock();
        }
        return unit;
      }
    }
    return unit;
  }

  /**
   * Case 17: returns the PDF_ANNOTATION row whose UID equals key as a BookItem, or null when none
   * matches. Only the first matching row is read, and the statement is closed in finally.
   */
  private final Object loadAnnotation(Object obj) throws Exception {
    BookItem item = null;
    Database database = (Database) this.receiver;
    ResultUtils.throwOnFailure(obj);

    Statement statementPrepare = database.prepare("SELECT * FROM PDF_ANNOTATION WHERE UID = ?");
    try {
      statementPrepare.bindString(1, this.key);
      int id = CursorUtil.getColumnIndexOrThrow(statementPrepare, "ID");
      int path = CursorUtil.getColumnIndexOrThrow(statementPrepare, "PATH");
      int page = CursorUtil.getColumnIndexOrThrow(statementPrepare, "PAGE");
      int itemType = CursorUtil.getColumnIndexOrThrow(statementPrepare, "TYPE");
      int color = CursorUtil.getColumnIndexOrThrow(statementPrepare, "COLOR");
      int rects = CursorUtil.getColumnIndexOrThrow(statementPrepare, "RECTS");
      int text = CursorUtil.getColumnIndexOrThrow(statementPrepare, "TEXT");
      int created = CursorUtil.getColumnIndexOrThrow(statementPrepare, "CREATED");
      int uid = CursorUtil.getColumnIndexOrThrow(statementPrepare, "UID");
      int stamp = CursorUtil.getColumnIndexOrThrow(statementPrepare, "STAMP");
      int deleted = CursorUtil.getColumnIndexOrThrow(statementPrepare, "DELETED");
      int dirty = CursorUtil.getColumnIndexOrThrow(statementPrepare, "DIRTY");
      if (statementPrepare.step()) {
        // PAGE and COLOR are read as longs and narrowed to int, DELETED becomes true for any
        // non-zero value, and the other columns keep their text or long form, in the same argument
        // order that queryAnnotations uses.
        item = new BookItem(
          statementPrepare.getLong(id),
          statementPrepare.getText(path),
          (int) statementPrepare.getLong(page),
          statementPrepare.getText(itemType),
          (int) statementPrepare.getLong(color),
          statementPrepare.getText(rects),
          statementPrepare.getText(text),
          statementPrepare.getLong(created),
          statementPrepare.getText(uid),
          statementPrepare.getLong(stamp),
          ((int) statementPrepare.getLong(deleted)) != 0,
          statementPrepare.getLong(dirty));
      }
      return item;
    } finally {
      statementPrepare.close();
    }
  }

  /**
   * Case 18: counts the annotations stored under exactly the path key that are not marked deleted,
   * and returns that number boxed as an Integer.
   */
  private final Object countAnnotations(Object obj) throws Exception {
    Database database = (Database) this.receiver;
    ResultUtils.throwOnFailure(obj);

    Statement statementPrepare = database.prepare("SELECT COUNT(*) FROM PDF_ANNOTATION WHERE PATH = ? AND DELETED = 0");
    int count = 0;
    try {
      statementPrepare.bindString(1, this.key);
      // COUNT(*) yields one row even when nothing matches, giving 0; the default of 0 covers a
      // step that returns no row. The long count is cast to int.
      if (statementPrepare.step()) {
        count = (int) statementPrepare.getLong(0);
      }
      return new Integer(count);
    } finally {
      statementPrepare.close();
    }
  }

  /**
   * Case 19: lists every non-deleted annotation that belongs to key or to a path recorded as the
   * same book, as BookItem objects sorted by page and then by creation time.
   */
  private final Object queryAnnotations(Object obj) throws Exception {
    String str = this.key;
    Database database = (Database) this.receiver;
    ResultUtils.throwOnFailure(obj);

    // A path counts as the same book if it shares key's FILE_NAME in BOOK, its KEY in BOOK, or its
    // BOOK_KEY in BOOK_STATE. For example, with /a/x.pdf and /b/x.pdf both named x.pdf,
    // annotations saved under either path are returned for key /a/x.pdf. When key's own KEY or
    // BOOK_KEY is NULL, that branch compares against NULL and matches nothing. Each annotation row
    // appears once, however many branches it satisfies.
    Statement statementPrepare = database.prepare("SELECT * FROM PDF_ANNOTATION WHERE DELETED = 0 AND (PATH = ? OR PATH IN (SELECT PATH FROM BOOK WHERE FILE_NAME = (SELECT FILE_NAME FROM BOOK WHERE PATH = ?)) OR PATH IN (SELECT PATH FROM BOOK WHERE `KEY` = (SELECT `KEY` FROM BOOK WHERE PATH = ?)) OR PATH IN (SELECT PATH FROM BOOK_STATE WHERE BOOK_KEY = (SELECT BOOK_KEY FROM BOOK_STATE WHERE PATH = ?))) ORDER BY PAGE, CREATED");
    try {
      // The same key fills all four placeholders, in the order they appear in the SQL.
      statementPrepare.bindString(1, str);
      statementPrepare.bindString(2, str);
      statementPrepare.bindString(3, str);
      statementPrepare.bindString(4, str);
      int id = CursorUtil.getColumnIndexOrThrow(statementPrepare, "ID");
      int path = CursorUtil.getColumnIndexOrThrow(statementPrepare, "PATH");
      int page = CursorUtil.getColumnIndexOrThrow(statementPrepare, "PAGE");
      int itemType = CursorUtil.getColumnIndexOrThrow(statementPrepare, "TYPE");
      int color = CursorUtil.getColumnIndexOrThrow(statementPrepare, "COLOR");
      int rects = CursorUtil.getColumnIndexOrThrow(statementPrepare, "RECTS");
      int text = CursorUtil.getColumnIndexOrThrow(statementPrepare, "TEXT");
      int created = CursorUtil.getColumnIndexOrThrow(statementPrepare, "CREATED");
      int uid = CursorUtil.getColumnIndexOrThrow(statementPrepare, "UID");
      int stamp = CursorUtil.getColumnIndexOrThrow(statementPrepare, "STAMP");
      int deleted = CursorUtil.getColumnIndexOrThrow(statementPrepare, "DELETED");
      int dirty = CursorUtil.getColumnIndexOrThrow(statementPrepare, "DIRTY");
      ArrayList arrayList = new ArrayList();
      // All rows are collected; no match gives an empty list, not null.
      while (statementPrepare.step()) {
        arrayList.add(new BookItem(
            statementPrepare.getLong(id),
            statementPrepare.getText(path),
            (int) statementPrepare.getLong(page),
            statementPrepare.getText(itemType),
            (int) statementPrepare.getLong(color),
            statementPrepare.getText(rects),
            statementPrepare.getText(text),
            statementPrepare.getLong(created),
            statementPrepare.getText(uid),
            statementPrepare.getLong(stamp),
            ((int) statementPrepare.getLong(deleted)) != 0,
            statementPrepare.getLong(dirty)));
      }
      return arrayList;
    } finally {
      statementPrepare.close();
    }
  }

  /**
   * Case 20: returns the full UTF-8 text of the playlist file that RadioSources gives for key. It
   * returns null when the file does not exist or when anything in the lookup or read throws, so
   * the two outcomes look the same to the caller.
   */
  private final Object readBookJson(Object obj) {
    String str;
    Object content;
    CoroutineScope scope = (CoroutineScope) this.receiver;
    ResultUtils.throwOnFailure(obj);
    str = this.key;
    Object obj2 = null;
    try {
      RadioSources radioSources = RadioSources.INSTANCE;
      BookFile2 playlistFileFor = radioSources.playlistFileFor(str);
      okio.FileSystem fileSystem = radioSources.getIoDispatcher();
      // Existence is checked on the file system that RadioSources returns from getIoDispatcher; a
      // missing file skips the read and yields null.
      if (!fileSystem.exists(playlistFileFor.path)) {
        playlistFileFor = null;
      }
      if (playlistFileFor != null) {
        FileSource inputSource = FileStreams.open(playlistFileFor.toFile());
        Buffer2 buffer2 = new Buffer2();
        Throwable th;
        read: {
          // Same read-and-close pattern as in loadCatalog. A read error is kept as the failure
          // with any cleanup errors suppressed on it, and a cleanup error after a good read
          // becomes the failure.
          try {
            buffer2.writeAll(inputSource);
            content = buffer2.readUtf8();
          } catch (Throwable th2) {
            try {
              inputSource.close();
              buffer2.clear();
            } catch (Throwable th3) {
              ThrowableUtils.addSuppressed(th2, th3);
            }
            th = th2;
            content = null;
            break read;
          }
          try {
            inputSource.close();
            buffer2.clear();
            th = null;
          } catch (Throwable th2) {
            th = th2;
          }
        }
        if (th != null) throw th;
      } else {
        content = null;
      }
    } catch (Throwable th4) {
      // Any throwable is wrapped as a failure here, and the return below turns it into null.
      content = new Result.Failure(th4);
    }
    return !(content instanceof Result.Failure) ? content : obj2;
  }

  /**
   * Case 21: builds a Pair2 of a display name and the full UTF-8 text of the stream that DiskCache
   * opens for key. It returns null if opening or reading that stream fails in any way.
   */
  private final Object readBookMeta(Object obj) {
    Object objInvoke;
    Object fileText;
    CoroutineScope scope = (CoroutineScope) this.receiver;
    ResultUtils.throwOnFailure(obj);

    String str = this.key;
    Object obj2 = null;
    try {
      try {
        // A failed readFileText does not stop the method; it only means the name falls back to one
        // derived from key.
        fileText = JsonStore.INSTANCE.readFileText(str);
      } catch (Throwable th2) {
        fileText = new Result.Failure(th2);
      }
      if (fileText instanceof Result.Failure) {
        fileText = null;
      }
      String str2 = (String) fileText;
      // The name is the stored text when it is not blank. A blank or missing value falls back to
      // the last path segment of key with StringUtils.stripExtension applied. For key
      // /lib/story.epub the segment is story.epub, and a key without '/' is used whole.
      if (str2 != null) {
        if (StringUtils.isBlank(str2)) {
          str2 = null;
        }
        if (str2 == null) {
          str2 = StringUtils.stripExtension(StringUtils.substringAfterLast('/', str, str));
        }
      } else {
        str2 = StringUtils.stripExtension(StringUtils.substringAfterLast('/', str, str));
      }

      FileSystem fileSystem = DiskCache.fileSystem;
      // DiskCache.openStream receives key itself, not the derived name.
      FileSource inputSourceOpenStream = DiskCache.openStream(str);

      // A null stream fails this check with NullPointerException, which the outer catch turns into
      // a null result even though a name was found.
      inputSourceOpenStream.getClass();
      Buffer2 buffer2 = new Buffer2();
      String nextString;
      Throwable th;
      read: {
        try {
          buffer2.writeAll(inputSourceOpenStream);
          nextString = buffer2.readUtf8();
        } catch (Throwable th3) {
          try {
            inputSourceOpenStream.close();
            buffer2.clear();
          } catch (Throwable cause) {
            ThrowableUtils.addSuppressed(th3, cause);
          }
          th = th3;
          nextString = null;
          break read;
        }
        try {
          inputSourceOpenStream.close();
          buffer2.clear();
          th = null;
        } catch (Throwable th3) {
          th = th3;
        }
      }
      // Read or cleanup failures are rethrown to the outer catch, which again yields null.
      if (th != null) {
        throw th;
      }
      objInvoke = new Pair2(str2, nextString);
    } catch (Throwable th4) {
      objInvoke = new Result.Failure(th4);
    }
    return !(objInvoke instanceof Result.Failure) ? objInvoke : obj2;
  }

  /**
   * Case 22: deletes the SYNC_WAITING rows whose ID equals key and returns Unit whether or not any
   * row matched.
   */
  private final Object deleteSyncWaiting(Object obj) throws Exception {
    Database database = (Database) this.receiver;
    ResultUtils.throwOnFailure(obj);

    Statement statementPrepare = database.prepare("DELETE FROM SYNC_WAITING WHERE ID = ?");
    try {
      statementPrepare.bindString(1, this.key);
      // One step runs the DELETE; the number of affected rows is not read.
      statementPrepare.step();
      return Unit.INSTANCE;
    } finally {
      statementPrepare.close();
    }
  }

  /**
   * Case 23: returns the SYNC_WAITING row whose ID equals key as a SyncWaiting, or null when none
   * matches.
   */
  private final Object loadSyncWaiting(Object obj) throws Exception {
    Database database = (Database) this.receiver;
    ResultUtils.throwOnFailure(obj);

    Statement statementPrepare = database.prepare("SELECT * FROM SYNC_WAITING WHERE ID = ?");
    SyncWaiting syncWaiting = null;
    try {
      statementPrepare.bindString(1, this.key);
      int id = CursorUtil.getColumnIndexOrThrow(statementPrepare, "ID");
      int bookKey = CursorUtil.getColumnIndexOrThrow(statementPrepare, "BOOK_KEY");
      int json = CursorUtil.getColumnIndexOrThrow(statementPrepare, "JSON");
      int dirty = CursorUtil.getColumnIndexOrThrow(statementPrepare, "DIRTY");
      if (statementPrepare.step()) {
        // The constructor takes DIRTY first, then ID, BOOK_KEY and JSON, unlike the order of the
        // column lookups above.
        syncWaiting = new SyncWaiting(statementPrepare.getLong(dirty), statementPrepare.getText(id), statementPrepare.getText(bookKey), statementPrepare.getText(json));
      }
      return syncWaiting;
    } finally {
      statementPrepare.close();
    }
  }

  /**
   * Case 24: returns a BookFile pairing a title with the list read from key's stream, and
   * registers the source of each regex entry with TtsController. The title comes from stored text
   * or from key. The list is null when no stream exists or the read fails, and the BookFile is
   * still returned in that case.
   */
  private final Object loadBookFile(Object obj) {
    String str;
    Object inputSource;
    CoroutineScope scope = (CoroutineScope) this.receiver;
    ResultUtils.throwOnFailure(obj);

    String path = this.key;
    try {
      inputSource = JsonStore.INSTANCE.readFileText(path);
    } catch (Throwable th2) {
      inputSource = new Result.Failure(th2);
    }
    Object fileText = (inputSource instanceof Result.Failure) ? null : inputSource;
    if (fileText != null) {
      // Stored text that is blank counts as absent.
      str = StringUtils.isBlank((String) fileText) ? null : (String) fileText;
    } else {
      str = null;
    }
    if (str == null) {
      // The fallback title is the part after the last '/' with no extension removed, so
      // /lib/rules.txt gives rules.txt; a key without '/' is used whole.
      str = StringUtils.substringAfterLast('/', path, path);
    }
    try {
      FileSystem fileSystem = DiskCache.fileSystem;
      FileSource inputSourceOpenStream = DiskCache.openStream(path);
      // A null stream is treated here as no list rather than as an error.
      if (inputSourceOpenStream != null) {
        Buffer2 buffer2 = new Buffer2();
        Throwable th;
        read: {
          try {
            Set allowedTags = Replacement.ALLOWED_TAGS;
            buffer2.writeAll(inputSourceOpenStream);
            String str2 = buffer2.readUtf8();
            // Drops a leading byte order mark.
            String withoutBom = StringUtils.removePrefix(str2, "\ufeff");
            // The text without the BOM is split by LineSequence, filtered by LineFilter and
            // collected into the list that the loop below walks.
            LineSequence lineSequence = new LineSequence(withoutBom, (byte) 5);
            LineFilter lineFilter = new LineFilter((byte) 9);

            inputSource = SequenceUtils.toList(SequenceUtils.filter(lineSequence, lineFilter));
          } catch (Throwable th3) {
            try {
              inputSourceOpenStream.close();
              buffer2.clear();
            } catch (Throwable th4) {
              ThrowableUtils.addSuppressed(th3, th4);
            }
            th = th3;
            inputSource = null;
            break read;
          }
          try {
            inputSourceOpenStream.close();
            buffer2.clear();
            th = null;
          } catch (Throwable th3) {
            th = th3;
          }
        }
        if (th != null) throw th;
      } else {
        inputSource = null;
      }
    } catch (Throwable th5) {
      // Any throwable from opening or reading ends as a failure, which becomes a null list below.
      inputSource = new Result.Failure(th5);
    }
    List list = (List) (inputSource instanceof Result.Failure ? null : inputSource);
    if (list != null) {
      // Only entries whose regex flag is set are passed to TtsController.addPendingSource. Each
      // element is cast to Replacement here, outside the try, so a value of another type would
      // throw ClassCastException to the caller.
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        Replacement replacement = (Replacement) iterator.next();
        if (replacement.regex) {
          TtsController ttsController = TtsController.INSTANCE;
          TtsController.addPendingSource(replacement.source);
        }
      }
    }
    // The title is not null at this point; the list may be.
    return new BookFile(str, list);
  }

  /**
   * Case 25: the receiver is a String. The method returns true when ObjectUtils.areEqual reports
   * that it differs from key, so receiver a with key b gives true, and equal strings give false.
   */
  private final Object isDifferentKey(Object obj) {
    String str = (String) this.receiver;
    ResultUtils.throwOnFailure(obj);
    return !ObjectUtils.areEqual(str, this.key);
  }

  /**
   * Makes the instance that actually runs: a new BookQueryContinuation with this key and
   * caseIndex, the given completion, and obj stored as receiver. The receiver is assigned after
   * the constructor returns. This instance is left unchanged, so one lambda object can be invoked
   * many times, each run on its own new instance.
   */
  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    Continuation scopeFun;
    String str = this.key;
    byte index = this.caseIndex;
    // Each case from 0 to 25 passes its own number on unchanged.
    switch (index) {
      case 0:
        BookQueryContinuation fileContinuation = new BookQueryContinuation(str, continuation, (byte) 0);

        scopeFun = fileContinuation;
        fileContinuation.receiver = obj;
        break;
      case 1:
        BookQueryContinuation fileContinuation2 = new BookQueryContinuation(str, continuation, (byte) 1);
        scopeFun = fileContinuation2;
        fileContinuation2.receiver = obj;
        break;
      case 2:
        BookQueryContinuation fileContinuation3 = new BookQueryContinuation(str, continuation, (byte) 2);
        scopeFun = fileContinuation3;
        fileContinuation3.receiver = obj;
        break;
      case 3:
        BookQueryContinuation fileContinuation4 = new BookQueryContinuation(str, continuation, (byte) 3);
        scopeFun = fileContinuation4;
        fileContinuation4.receiver = obj;
        break;
      case 4:
        BookQueryContinuation fileContinuation5 = new BookQueryContinuation(str, continuation, (byte) 4);
        scopeFun = fileContinuation5;
        fileContinuation5.receiver = obj;
        break;
      case 5:
        BookQueryContinuation fileContinuation6 = new BookQueryContinuation(str, continuation, (byte) 5);
        scopeFun = fileContinuation6;
        fileContinuation6.receiver = obj;
        break;
      case 6:
        BookQueryContinuation fileContinuation7 = new BookQueryContinuation(str, continuation, (byte) 6);
        scopeFun = fileContinuation7;
        fileContinuation7.receiver = obj;
        break;
      case 7:
        BookQueryContinuation fileContinuation8 = new BookQueryContinuation(str, continuation, (byte) 7);
        scopeFun = fileContinuation8;
        fileContinuation8.receiver = obj;
        break;
      case 8:
        BookQueryContinuation fileContinuation9 = new BookQueryContinuation(str, continuation, (byte) 8);
        scopeFun = fileContinuation9;
        fileContinuation9.receiver = obj;
        break;
      case 9:
        BookQueryContinuation fileContinuation10 = new BookQueryContinuation(str, continuation, (byte) 9);
        scopeFun = fileContinuation10;
        fileContinuation10.receiver = obj;
        break;
      case 10:
        BookQueryContinuation fileContinuation11 = new BookQueryContinuation(str, continuation, (byte) 10);
        scopeFun = fileContinuation11;
        fileContinuation11.receiver = obj;
        break;
      case 11:
        BookQueryContinuation fileContinuation12 = new BookQueryContinuation(str, continuation, (byte) 11);
        scopeFun = fileContinuation12;
        fileContinuation12.receiver = obj;
        break;
      case 12:
        BookQueryContinuation fileContinuation13 = new BookQueryContinuation(str, continuation, (byte) 12);
        scopeFun = fileContinuation13;
        fileContinuation13.receiver = obj;
        break;
      case 13:
        BookQueryContinuation fileContinuation14 = new BookQueryContinuation(str, continuation, (byte) 13);
        scopeFun = fileContinuation14;
        fileContinuation14.receiver = obj;
        break;
      case 14:
        BookQueryContinuation fileContinuation15 = new BookQueryContinuation(str, continuation, (byte) 14);
        scopeFun = fileContinuation15;
        fileContinuation15.receiver = obj;
        break;
      case 15:
        BookQueryContinuation fileContinuation16 = new BookQueryContinuation(str, continuation, (byte) 15);
        scopeFun = fileContinuation16;
        fileContinuation16.receiver = obj;
        break;
      case 16:
        BookQueryContinuation fileContinuation17 = new BookQueryContinuation(str, continuation, (byte) 16);
        scopeFun = fileContinuation17;
        fileContinuation17.receiver = obj;
        break;
      case 17:
        BookQueryContinuation fileContinuation18 = new BookQueryContinuation(str, continuation, (byte) 17);
        scopeFun = fileContinuation18;
        fileContinuation18.receiver = obj;
        break;
      case 18:
        BookQueryContinuation fileContinuation19 = new BookQueryContinuation(str, continuation, (byte) 18);
        scopeFun = fileContinuation19;
        fileContinuation19.receiver = obj;
        break;
      case 19:
        BookQueryContinuation fileContinuation20 = new BookQueryContinuation(str, continuation, (byte) 19);
        scopeFun = fileContinuation20;
        fileContinuation20.receiver = obj;
        break;
      case 20:
        BookQueryContinuation fileContinuation21 = new BookQueryContinuation(str, continuation, (byte) 20);
        scopeFun = fileContinuation21;
        fileContinuation21.receiver = obj;
        break;
      case 21:
        BookQueryContinuation fileContinuation22 = new BookQueryContinuation(str, continuation, (byte) 21);
        scopeFun = fileContinuation22;
        fileContinuation22.receiver = obj;
        break;
      case 22:
        BookQueryContinuation fileContinuation23 = new BookQueryContinuation(str, continuation, (byte) 22);
        scopeFun = fileContinuation23;
        fileContinuation23.receiver = obj;
        break;
      case 23:
        BookQueryContinuation fileContinuation24 = new BookQueryContinuation(str, continuation, (byte) 23);
        scopeFun = fileContinuation24;
        fileContinuation24.receiver = obj;
        break;
      case 24:
        BookQueryContinuation fileContinuation25 = new BookQueryContinuation(str, continuation, (byte) 24);
        scopeFun = fileContinuation25;
        fileContinuation25.receiver = obj;
        break;
      case 25:
        BookQueryContinuation fileContinuation26 = new BookQueryContinuation(str, continuation, (byte) 25);
        scopeFun = fileContinuation26;
        fileContinuation26.receiver = obj;
        break;
      default:
        // Any caseIndex outside 0 to 25 becomes 26, which invokeSuspend sends to its default
        // branch, the ConfigStore removal.
        BookQueryContinuation fileContinuation27 = new BookQueryContinuation(str, continuation, (byte) 26);
        scopeFun = fileContinuation27;
        fileContinuation27.receiver = obj;
        break;
    }
    return scopeFun;
  }

  /**
   * Entry point for calling the lambda with a receiver and a completion. It casts the receiver to
   * the type that caseIndex expects, builds a fresh instance through create and runs it at once
   * with Unit as its input value. A receiver of the wrong type fails the cast with
   * ClassCastException before any work is done.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    Object objInvokeSuspend;
    Unit unit = Unit.INSTANCE;
    byte index = this.caseIndex;
    // Database receivers serve the SQL cases; cases 16, 20, 21 and 24 take a CoroutineScope, case
    // 25 takes a String and the default takes a ConfigStore.
    switch (index) {
      case 0:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);

        ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
        // The cases that break instead of returning (0 to 3, 9, 16 and 22) drop invokeSuspend's
        // result and return Unit below. Each of those tasks returns Unit itself, so the caller
        // sees the same value either way.
        break;
      case 1:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);

        ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
        break;
      case 2:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);

        ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
        break;
      case 3:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);

        ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
        break;
      case 4:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 5:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 6:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 7:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 8:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 9:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);

        ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
        break;
      case 10:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 11:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 12:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 13:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 14:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 15:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 16:
        objInvokeSuspend = create((CoroutineScope) obj, (Continuation) obj2);

        ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
        break;
      case 17:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 18:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 19:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 20:
        objInvokeSuspend = create((CoroutineScope) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 21:
        objInvokeSuspend = create((CoroutineScope) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 22:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);

        ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
        break;
      case 23:
        objInvokeSuspend = create((Database) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 24:
        objInvokeSuspend = create((CoroutineScope) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      case 25:
        objInvokeSuspend = create((String) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
      default:
        objInvokeSuspend = create((ConfigStore) obj, (Continuation) obj2);
        return ((BookQueryContinuation)objInvokeSuspend).invokeSuspend(unit);
    }
    // Reached only from the cases that break.
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Every throwable, including checked ones from the helpers, goes to rethrowUnchecked and
    // leaves unchanged rather than wrapped.
    try {
      byte index = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      String str =this.key;

        switch (index) {
          case 0:
            Database database = (Database) this.receiver;

            ResultUtils.throwOnFailure(obj);
            // Case 0: sets BOOK_STATE.BOOK_KEY for the state row at key to the KEY of the BOOK row
            // at the same path, but only while BOOK_KEY is still NULL, so an existing value is not
            // overwritten. If no BOOK row exists, the subquery yields NULL and the column stays
            // NULL.
            Statement statementPrepare = database.prepare("UPDATE BOOK_STATE SET BOOK_KEY = (SELECT KEY FROM BOOK WHERE PATH = ?) WHERE PATH = ? AND BOOK_KEY IS NULL");
            try {
              statementPrepare.bindString(1, str);
              statementPrepare.bindString(2, str);
              statementPrepare.step();
            } finally {
              statementPrepare.close();
            }
            return unit;
          case 1:
            Database database2 = (Database) this.receiver;

            ResultUtils.throwOnFailure(obj);
            // Case 1: removes every BOOK_TAG row for key, including rows already flagged DELETED.
            Statement statement2 = database2.prepare("DELETE FROM BOOK_TAG WHERE PATH = ?");
            try {
              statement2.bindString(1, str);
              statement2.step();
              return unit;
            } finally {
              statement2.close();
            }
          case 2:
            Database database3 = (Database) this.receiver;

            ResultUtils.throwOnFailure(obj);
            // Case 2: deletes the BOOK row whose PATH equals key and returns Unit whether or not a
            // row existed.
            Statement statement3 = database3.prepare("DELETE FROM BOOK WHERE PATH = ?");
            try {
              statement3.bindString(1, str);
              statement3.step();
            } finally {
              statement3.close();
            }
            return unit;
          case 3:
            Database database4 = (Database) this.receiver;

            ResultUtils.throwOnFailure(obj);
            // Case 3: deletes the BOOK_STATE row for key in the same way.
            Statement statement4 = database4.prepare("DELETE FROM BOOK_STATE WHERE PATH = ?");
            try {
              statement4.bindString(1, str);
              statement4.step();
            } finally {
              statement4.close();
            }
            return unit;
          case 4:
            Database database5 = (Database) this.receiver;
            ResultUtils.throwOnFailure(obj);
            // Case 4: maps the BOOK row at key to a BookEntity, or returns null if there is none.
            Statement statementPrepare5 = database5.prepare("SELECT * FROM BOOK WHERE PATH = ?");
            try {
              statementPrepare5.bindString(1, str);
              int pathColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "PATH");
              int fileNameColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "FILE_NAME");
              int extColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "EXT");
              int sizeColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "SIZE");
              int dateColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "DATE");
              int titleColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "TITLE");
              int authorColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "AUTHOR");
              int authorLastNameColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "AUTHOR_LAST_NAME");
              int seriesColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "SERIES");
              int seriesIndexColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "SERIES_INDEX");
              int genreColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "GENRE");
              int langColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "LANG");
              int publisherColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "PUBLISHER");
              int yearColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "YEAR");
              int pubdateColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "PUBDATE");
              int createdColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "CREATED");
              int pagesColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "PAGES");
              int keywordsColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "KEYWORDS");
              int annotationColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "ANNOTATION");
              int isbnColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "ISBN");
              int keyColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "KEY");
              int metaColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "META");
              int metaSourceColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "META_SOURCE");
              int scannedColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "SCANNED");
              int missingColumn = CursorUtil.getColumnIndexOrThrow(statementPrepare5, "MISSING");
              // Nullable columns are checked with isNull first, so SQL NULL becomes Java null;
              // SERIES_INDEX, YEAR and PAGES become Integer. META and META_SOURCE are read
              // straight as ints, and SCANNED and MISSING become true for any non-zero value.
              if (statementPrepare5.step()) {
                com.obvivan.data.BookEntity bookRecord = new com.obvivan.data.BookEntity(statementPrepare5.getText(pathColumn), statementPrepare5.getText(fileNameColumn), statementPrepare5.getText(extColumn), statementPrepare5.getLong(sizeColumn), statementPrepare5.getLong(dateColumn), statementPrepare5.isNull(titleColumn) ? null : statementPrepare5.getText(titleColumn), statementPrepare5.isNull(authorColumn) ? null : statementPrepare5.getText(authorColumn), statementPrepare5.isNull(authorLastNameColumn) ? null : statementPrepare5.getText(authorLastNameColumn), statementPrepare5.isNull(seriesColumn) ? null : statementPrepare5.getText(seriesColumn), statementPrepare5.isNull(seriesIndexColumn) ? null : Integer.valueOf((int) statementPrepare5.getLong(seriesIndexColumn)), statementPrepare5.isNull(genreColumn) ? null : statementPrepare5.getText(genreColumn), statementPrepare5.isNull(langColumn) ? null : statementPrepare5.getText(langColumn), statementPrepare5.isNull(publisherColumn) ? null : statementPrepare5.getText(publisherColumn), statementPrepare5.isNull(yearColumn) ? null : Integer.valueOf((int) statementPrepare5.getLong(yearColumn)), statementPrepare5.isNull(pubdateColumn) ? null : statementPrepare5.getText(pubdateColumn), statementPrepare5.isNull(createdColumn) ? null : statementPrepare5.getText(createdColumn), statementPrepare5.isNull(pagesColumn) ? null : Integer.valueOf((int) statementPrepare5.getLong(pagesColumn)), statementPrepare5.isNull(keywordsColumn) ? null : statementPrepare5.getText(keywordsColumn), statementPrepare5.isNull(annotationColumn) ? null : statementPrepare5.getText(annotationColumn), statementPrepare5.isNull(isbnColumn) ? null : statementPrepare5.getText(isbnColumn), statementPrepare5.isNull(keyColumn) ? null : statementPrepare5.getText(keyColumn), (int) statementPrepare5.getLong(metaColumn), (int) statementPrepare5.getLong(metaSourceColumn), ((int) statementPrepare5.getLong(scannedColumn)) != 0, ((int) statementPrepare5.getLong(missingColumn)) != 0);
                return bookRecord;
              }
              return null;
            } finally {
              statementPrepare5.close();
            }
          case 5:
            Database database6 = (Database) this.receiver;

            ResultUtils.throwOnFailure(obj);
            // Case 5: joins BOOK with its optional BOOK_STATE row into one Book view. IN_LIBRARY
            // uses the state's LIBRARY flag when it is set and BOOK.SCANNED otherwise, so LIBRARY
            // NULL with SCANNED 1 gives 1, and LIBRARY 0 with SCANNED 1 gives 0. RECENT and
            // IS_READ default to 0 when there is no state row. READER_PAGES is NULL when CFI is
            // NULL and PAGES is 10000. TAGS joins the non-deleted tags with commas.
            Statement statement6 = database6.prepare("SELECT b.PATH, b.FILE_NAME, b.EXT, b.SIZE, b.DATE, b.TITLE, b.AUTHOR, b.AUTHOR_LAST_NAME, b.SERIES, b.SERIES_INDEX, b.GENRE, b.LANG, b.PUBLISHER, b.YEAR, b.PUBDATE, b.CREATED, b.PAGES, b.KEYWORDS, b.ANNOTATION, b.ISBN, CASE WHEN COALESCE(s.LIBRARY, b.SCANNED) = 1 THEN 1 ELSE 0 END AS IN_LIBRARY, s.FAVORITE_TIME, COALESCE(s.RECENT, 0) AS RECENT, s.READ_TIME, s.PROGRESS, COALESCE(s.IS_READ, 0) AS IS_READ, CASE WHEN s.CFI IS NULL AND s.PAGES = 10000 THEN NULL ELSE s.PAGES END AS READER_PAGES, s.DRIVE_ID, s.BOOK_KEY, (SELECT GROUP_CONCAT(t.TAG, ',') FROM BOOK_TAG t WHERE t.PATH = b.PATH AND t.DELETED = 0) AS TAGS FROM BOOK b LEFT JOIN BOOK_STATE s ON s.PATH = b.PATH WHERE b.PATH = ?");
            try {
              statement6.bindString(1, str);
              Book book = null;
              if (statement6.step()) {
                // Columns are read by position in SELECT order, except that TAGS (29) is passed
                // before DRIVE_ID (27) and BOOK_KEY (28); keep both lists in step when changing
                // either one.
                book = new Book(statement6.getText(0), statement6.getText(1), statement6.getText(2), statement6.getLong(3), statement6.getLong(4), statement6.isNull(5) ? null : statement6.getText(5), statement6.isNull(6) ? null : statement6.getText(6), statement6.isNull(7) ? null : statement6.getText(7), statement6.isNull(8) ? null : statement6.getText(8), statement6.isNull(9) ? null : Integer.valueOf((int) statement6.getLong(9)), statement6.isNull(10) ? null : statement6.getText(10), statement6.isNull(11) ? null : statement6.getText(11), statement6.isNull(12) ? null : statement6.getText(12), statement6.isNull(13) ? null : Integer.valueOf((int) statement6.getLong(13)), statement6.isNull(14) ? null : statement6.getText(14), statement6.isNull(15) ? null : statement6.getText(15), statement6.isNull(16) ? null : Integer.valueOf((int) statement6.getLong(16)), statement6.isNull(17) ? null : statement6.getText(17), statement6.isNull(18) ? null : statement6.getText(18), statement6.isNull(19) ? null : statement6.getText(19), ((int) statement6.getLong(20)) != 0, statement6.isNull(21) ? null : Long.valueOf(statement6.getLong(21)), ((int) statement6.getLong(22)) != 0, statement6.isNull(23) ? null : Long.valueOf(statement6.getLong(23)), statement6.isNull(24) ? null : Float.valueOf((float) statement6.getDouble(24)), ((int) statement6.getLong(25)) != 0, statement6.isNull(26) ? null : Integer.valueOf((int) statement6.getLong(26)), statement6.isNull(29) ? null : statement6.getText(29), statement6.isNull(27) ? null : statement6.getText(27), statement6.isNull(28) ? null : statement6.getText(28));
              }
              return book;
            } finally {
              statement6.close();
            }
          case 6:
            Database database7 = (Database) this.receiver;

            ResultUtils.throwOnFailure(obj);
            // Case 6: lists library paths that start with key. The test substr(PATH, 1,
            // length(key)) = key checks for a prefix, so key /books/ matches /books/a.epub but not
            // /old/books/a.epub. Library membership uses the same LIBRARY-or-SCANNED rule as case
            // 5.
            Statement statement7 = database7.prepare("SELECT b.PATH FROM BOOK b LEFT JOIN BOOK_STATE s ON s.PATH = b.PATH WHERE COALESCE(s.LIBRARY, b.SCANNED) = 1 AND substr(b.PATH, 1, length(?)) = ?");
            try {
              statement7.bindString(1, str);
              statement7.bindString(2, str);
              ArrayList arrayList4 = new ArrayList();
              while (statement7.step()) {
                arrayList4.add(statement7.getText(0));
              }
              return arrayList4;
            } finally {
              statement7.close();
            }
          case 7:
            Database database8 = (Database) this.receiver;

            ResultUtils.throwOnFailure(obj);
            // Case 7: returns the paths of every BOOK row whose KEY equals key, in the order the
            // database returns them.
            Statement statement8 = database8.prepare("SELECT PATH FROM BOOK WHERE KEY = ?");
            try {
              statement8.bindString(1, str);
              ArrayList arrayList5 = new ArrayList();
              while (statement8.step()) {
                arrayList5.add(statement8.getText(0));
              }
              return arrayList5;
            } finally {
              statement8.close();
            }
          case 8:
            Database database9 = (Database) this.receiver;

            ResultUtils.throwOnFailure(obj);
            // Case 8: returns the other paths with the same FILE_NAME as the book at key. Key
            // itself is excluded, and an unknown key gives an empty list because the subquery
            // yields NULL.
            Statement statement9 = database9.prepare("SELECT PATH FROM BOOK WHERE PATH != ? AND FILE_NAME = (SELECT FILE_NAME FROM BOOK WHERE PATH = ?)");
            try {
              statement9.bindString(1, str);
              statement9.bindString(2, str);
              ArrayList arrayList6 = new ArrayList();
              while (statement9.step()) {
                arrayList6.add(statement9.getText(0));
              }
              return arrayList6;
              } finally {
              statement9.close();
            }
          case 9:
            Database database10 = (Database) this.receiver;

            ResultUtils.throwOnFailure(obj);
            // Case 9: sets META back to 0 for the book at key.
            Statement statement10 = database10.prepare("UPDATE BOOK SET META = 0 WHERE PATH = ?");
            try {
              statement10.bindString(1, str);
              statement10.step();
            } finally {
              statement10.close();
            }
            return unit;
          case 10:
            Database database11 = (Database) this.receiver;

            ResultUtils.throwOnFailure(obj);
            // Case 10: maps the BOOK_STATE row at key to a BookStateEntity, or returns null if
            // there is none.
            Statement statement11 = database11.prepare("SELECT * FROM BOOK_STATE WHERE PATH = ?");
            try {
              statement11.bindString(1, str);
              int pathColumn = CursorUtil.getColumnIndexOrThrow(statement11, "PATH");
              int bookKeyColumn = CursorUtil.getColumnIndexOrThrow(statement11, "BOOK_KEY");
              int favoriteTimeColumn = CursorUtil.getColumnIndexOrThrow(statement11, "FAVORITE_TIME");
              int favoriteStampColumn = CursorUtil.getColumnIndexOrThrow(statement11, "FAVORITE_STAMP");
              int recentColumn = CursorUtil.getColumnIndexOrThrow(statement11, "RECENT");
              int recentStampColumn = CursorUtil.getColumnIndexOrThrow(statement11, "RECENT_STAMP");
              int readTimeColumn = CursorUtil.getColumnIndexOrThrow(statement11, "READ_TIME");
              int readStampColumn = CursorUtil.getColumnIndexOrThrow(statement11, "READ_STAMP");
              int progressColumn = CursorUtil.getColumnIndexOrThrow(statement11, "PROGRESS");
              int pageColumn = CursorUtil.getColumnIndexOrThrow(statement11, "PAGE");
              int pagesColumn = CursorUtil.getColumnIndexOrThrow(statement11, "PAGES");
              int cfiColumn = CursorUtil.getColumnIndexOrThrow(statement11, "CFI");
              int positionStampColumn = CursorUtil.getColumnIndexOrThrow(statement11, "POSITION_STAMP");
              int isReadColumn = CursorUtil.getColumnIndexOrThrow(statement11, "IS_READ");
              int isReadStampColumn = CursorUtil.getColumnIndexOrThrow(statement11, "IS_READ_STAMP");
              int libraryColumn = CursorUtil.getColumnIndexOrThrow(statement11, "LIBRARY");
              int libraryStampColumn = CursorUtil.getColumnIndexOrThrow(statement11, "LIBRARY_STAMP");
              int driveIdColumn = CursorUtil.getColumnIndexOrThrow(statement11, "DRIVE_ID");
              int driveCoverIdColumn = CursorUtil.getColumnIndexOrThrow(statement11, "DRIVE_COVER_ID");
              int driveStampColumn = CursorUtil.getColumnIndexOrThrow(statement11, "DRIVE_STAMP");
              int dirtyColumn = CursorUtil.getColumnIndexOrThrow(statement11, "DIRTY");
              if (statement11.step()) {
                // LIBRARY is kept as a nullable Boolean, so NULL stays distinct from false. RECENT
                // and IS_READ become plain booleans, and the stamp and DIRTY columns are read as
                // longs without a null check.
                BookStateEntity bookStateEntity = new BookStateEntity(statement11.getText(pathColumn), statement11.isNull(bookKeyColumn) ? null : statement11.getText(bookKeyColumn), statement11.isNull(favoriteTimeColumn) ? null : Long.valueOf(statement11.getLong(favoriteTimeColumn)), statement11.getLong(favoriteStampColumn), ((int) statement11.getLong(recentColumn)) != 0, statement11.getLong(recentStampColumn), statement11.isNull(readTimeColumn) ? null : Long.valueOf(statement11.getLong(readTimeColumn)), statement11.getLong(readStampColumn), statement11.isNull(progressColumn) ? null : Float.valueOf((float) statement11.getDouble(progressColumn)), statement11.isNull(pageColumn) ? null : Integer.valueOf((int) statement11.getLong(pageColumn)), statement11.isNull(pagesColumn) ? null : Integer.valueOf((int) statement11.getLong(pagesColumn)), statement11.isNull(cfiColumn) ? null : statement11.getText(cfiColumn), statement11.getLong(positionStampColumn), ((int) statement11.getLong(isReadColumn)) != 0, statement11.getLong(isReadStampColumn), statement11.isNull(libraryColumn) ? null : Boolean.valueOf(((int) statement11.getLong(libraryColumn)) != 0), statement11.getLong(libraryStampColumn), statement11.isNull(driveIdColumn) ? null : statement11.getText(driveIdColumn), statement11.isNull(driveCoverIdColumn) ? null : statement11.getText(driveCoverIdColumn), statement11.getLong(driveStampColumn), statement11.getLong(dirtyColumn));
                return bookStateEntity;
              }
              return null;
            } finally {
              statement11.close();
            }
          case 11:
            Database database12 = (Database) this.receiver;

            ResultUtils.throwOnFailure(obj);
            // Case 11: returns the paths of every BOOK_STATE row whose BOOK_KEY equals key.
            Statement statement12 = database12.prepare("SELECT PATH FROM BOOK_STATE WHERE BOOK_KEY = ?");
            try {
              statement12.bindString(1, str);
              ArrayList arrayList7 = new ArrayList();
              while (statement12.step()) {
                arrayList7.add(statement12.getText(0));
              }
              return arrayList7;
            } finally {
              statement12.close();
            }
          case 12:
            Database database13 = (Database) this.receiver;

            ResultUtils.throwOnFailure(obj);
            // Case 12: returns every BOOK_TAG row for key as BookTag objects, including deleted
            // ones with their flag set.
            Statement statement13 = database13.prepare("SELECT * FROM BOOK_TAG WHERE PATH = ?");
            try {
              statement13.bindString(1, str);
              int pathColumn = CursorUtil.getColumnIndexOrThrow(statement13, "PATH");
              int tagColumn = CursorUtil.getColumnIndexOrThrow(statement13, "TAG");
              int stampColumn = CursorUtil.getColumnIndexOrThrow(statement13, "STAMP");
              int deletedColumn = CursorUtil.getColumnIndexOrThrow(statement13, "DELETED");
              ArrayList arrayList8 = new ArrayList();
              while (statement13.step()) {
                arrayList8.add(new BookTag(statement13.getText(pathColumn), statement13.getText(tagColumn), statement13.getLong(stampColumn), ((int) statement13.getLong(deletedColumn)) != 0));
              }
              return arrayList8;
            } finally {
              statement13.close();
            }
          case 13:
            Database database14 = (Database) this.receiver;

            ResultUtils.throwOnFailure(obj);
            // Case 13: returns only the tag names still live for key, that is, rows with DELETED =
            // 0.
            Statement statement14 = database14.prepare("SELECT TAG FROM BOOK_TAG WHERE PATH = ? AND DELETED = 0");
            try {
              statement14.bindString(1, str);
              ArrayList arrayList9 = new ArrayList();
              while (statement14.step()) {
                arrayList9.add(statement14.getText(0));
              }
              return arrayList9;
            } finally {
              statement14.close();
            }
          case 14:
            return loadBookmark(obj);
          case 15:
            Database database15 = (Database) this.receiver;

            ResultUtils.throwOnFailure(obj);
            // Case 15: returns the number of non-deleted bookmarks for key.
            Statement statement15 = database15.prepare("SELECT COUNT(*) FROM BOOKMARK WHERE PATH = ? AND DELETED = 0");
            try {
              statement15.bindString(1, str);
              // 0 is used when step returns no row.
              return new Integer(statement15.step() ? (int) statement15.getLong(0) : 0);
            } finally {
              statement15.close();
            }
          case 16:
            return loadCatalog(obj);
          case 17:
            return loadAnnotation(obj);
          case 18:
            return countAnnotations(obj);
          case 19:
            return queryAnnotations(obj);
          case 20:
            return readBookJson(obj);
          case 21:
            return readBookMeta(obj);
          case 22:
            return deleteSyncWaiting(obj);
          case 23:
            return loadSyncWaiting(obj);
          case 24:
            return loadBookFile(obj);
          case 25:
            return isDifferentKey(obj);
          default:
            // Default: removes key from the ConfigStore receiver through its builder and returns
            // the newly built store.
            ResultUtils.throwOnFailure(obj);
            ProcessorBase wrapper = (ConfigStoreBuilder) ((ConfigStore) this.receiver).edit();
            // These getClass calls fail with NullPointerException on a null snapshot or a null key
            // before any change is made.
            Collections.unmodifiableMap(((ConfigStore) wrapper.instance).snapshot()).getClass();
            str.getClass();
            // The removal goes through mutableMap after copyOnWrite; a key that is absent leaves
            // the map as it was.
            wrapper.copyOnWrite();
            ((ConfigStore) wrapper.instance).mutableMap().remove(str);
            return (ConfigStore) wrapper.build();
        }
    } catch (Throwable th) {
      // rethrowUnchecked always throws, so this throw statement only satisfies the compiler's need
      // for a return or throw.
      throw rethrowUnchecked(th);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable obj) throws T {
    // The cast to T is erased, so no check happens and the throwable leaves as it is. The declared
    // RuntimeException is never returned, which lets callers write throw rethrowUnchecked(th).
    throw ((T)obj);
  }
}
