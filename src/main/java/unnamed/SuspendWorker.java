/*
 * Runs one of many small coroutine bodies, chosen by the byte state fixed at construction: states
 * 0 to 28 each have a branch, and a default branch handles everything else (create builds it with
 * 29). The coroutine machinery calls invoke, which calls create to build a fresh worker bound to
 * the new continuation and then runs invokeSuspend on it with Unit. Bodies that capture two values
 * keep them in data and extra. Bodies that work on the coroutine's receiver keep the captured
 * value in extra and get the receiver copied into data by create. The largest body, loadProfiles,
 * merges every device folder of a profile directory into one ProfileSnapshot.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obvivan.ObviVanApp;

import java.io.File;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import sun.misc.Unsafe;

/**
 * Suspend block whose behaviour is selected by {@link #state}.
 */
public final class SuspendWorker
   extends SuspendLambda
   implements SuspendFunction2 {
   /**
    * Selects the branch in create, invoke and invokeSuspend. It is final, so the copy that create
    * builds always runs the same body as its template.
    */
   public final byte state;
   /**
    * Holds either the first captured value (two-value constructor) or, for states 1, 6, 7, 8, 9,
    * 14, 15, 16, 17, 19, 20 and 21, the receiver that create receives as value. It is not final
    * because create assigns it after construction.
    */
   public Object data;
   /**
    * Second captured value; each branch casts it to the type its state expects, so a worker built
    * with the wrong type for its state fails with ClassCastException only when create or
    * invokeSuspend runs.
    */
   public final Object extra;

   /**
    * Constructor for the states that capture two values. The 2 passed to the superclass is the
    * lambda arity (receiver plus continuation), matching SuspendFunction2.
    */
   public SuspendWorker(Object data, Object extra, Continuation continuation, byte state) {
      // The continuation passed here is the completion the superclass resumes when the body
      // finishes.
      super(2, continuation);
      this.state = state;
      this.data = data;
      this.extra = extra;
   }

   /**
    * Body of state 18. It opens baseDir/"profile."+extra (for a profile name "work" that is
    * baseDir/profile.work) and folds the JSON files of each device.* subfolder into shared maps,
    * one device at a time in sorted order. Missing or unreadable files contribute nothing instead
    * of failing. The folder names, the merged maps and the first search-path list found become a
    * ProfileSnapshot.
    */
   private final Object loadProfiles(Object result) {
      // Rethrows a failed resumption result before any file is touched.
      ResultUtils.throwOnFailure(result);
      File baseDir = (File) this.data;
      String profileName = (String) this.extra;
      String dirName = "profile.".concat(profileName);
      File profileDir = new File(baseDir, dirName);
      EmptyList emptyList = EmptyList.INSTANCE;
      Object devicesResult;
      try {
         // File.listFiles returns null when the folder is missing or unreadable; that null falls
         // through to the empty list below, so a profile without a folder yields an empty
         // snapshot.
         File[] files = profileDir.listFiles();
         if (files != null) {
            ArrayList deviceDirs = new ArrayList<>();
            for (File child : files) {
               if (child.isDirectory()) {
                  String name = child.getName();
                  // Only subfolders whose name starts with "device." count; plain files and other
                  // folders are ignored.
                  if (StringUtils2.startsWith(name, "device.", false)) {
                     deviceDirs.add(child);
                  }
               }
            }
            // Device order matters further down: bookmarks and annotations keep the first copy
            // seen for a key, and search paths come from the first device that has them, so the
            // comparator decides which device wins those conflicts.
            devicesResult = CollectionUtils.sortedWith(deviceDirs, new ByteComparator((byte) 25));
         } else {
            devicesResult = null;
         }
         if (devicesResult == null) {
            devicesResult = emptyList;
         }
      } catch (Throwable e) {
         // Any throwable while listing or sorting is turned into a failure value, which the next
         // steps treat as no devices at all.
         devicesResult = new Result.Failure(e);
      }
      Iterable deviceDirs = (List) (devicesResult instanceof Result.Failure ? emptyList : devicesResult);
      // Read once, so every device's progress entries are checked against the same cutoff.
      long now = System.currentTimeMillis();
      // Progress per book key. It is a HashMap, so the snapshot gives no ordering guarantee for
      // it.
      HashMap progress = new HashMap<>();
      // Tags per path, each a LinkedHashSet so the same tag from several devices is stored once in
      // first-seen order.
      HashMap tags = new HashMap<>();
      // Bookmarks keyed by path plus time; insertion order becomes the order of the snapshot's
      // bookmark list.
      LinkedHashMap bookmarks = new LinkedHashMap<>();
      // Annotations keyed by their time value, in first-seen order.
      LinkedHashMap annotations = new LinkedHashMap<>();
      // Favorites and recents map a path to the largest time any device reported for it.
      HashMap favorites = new HashMap<>();
      HashMap recents = new HashMap<>();
      // Union of excluded paths from all devices.
      AbstractCollection excluded = new LinkedHashSet<>();
      Iterator deviceIterator = deviceDirs.iterator();
      // Stays empty until a device supplies at least one usable search path.
      List searchPaths = emptyList;
      while (deviceIterator.hasNext()) {
         File deviceDir = (File) deviceIterator.next();
         // A missing or unparseable file gives null, which selects the empty fallback map.
         JSONObject progressJson = AnnotationJsonIO.readJsonObject(new File(deviceDir, "app-Progress.json"));
         // Reset for each device, because the legacy-tag step below reassigns it.
         Map fallbackMap = EmptyMap.INSTANCE;
         Map deviceProgress;
         if (progressJson == null) {
            deviceProgress = fallbackMap;
         } else {
            HashMap parsed = new HashMap<>();
            deviceProgress = parsed;
            Iterator<String> keys = progressJson.keys();
            while (keys.hasNext()) {
               String key = keys.next();
               JSONObject entryJson = progressJson.optJSONObject(key);
               if (entryJson != null) {
                  // Without "p" the position defaults to 0, which the range check below rejects,
                  // so such entries are dropped.
                  float position = (float) entryJson.optDouble("p", 0.0);
                  long time = entryJson.optLong("t", 0L);
                  // Skip empty keys, out-of-range positions and timestamps more than a day ahead.
                  if (key.length() != 0 && !(position <= 0.0F) && !(position > 1.0F) && time <= now + 86400000L) {
                     // Worked cases: p=0.5 with t one hour ahead is kept; p=0 or p=1.2 is dropped;
                     // t two days ahead is dropped because it exceeds now plus 86400000 ms (24
                     // hours).
                     parsed.put(key, new ProgressEntry(position, time));
                  }
               }
            }
         }
         // Keep the most recent progress per book.
         for (Map.Entry entry : (Set<Map.Entry>) deviceProgress.entrySet()) {
            String key = (String) entry.getKey();
            ProgressEntry value = (ProgressEntry) entry.getValue();
            ProgressEntry existing = (ProgressEntry) progress.get(key);
            // A strictly older time is skipped; an equal time overwrites, so on a tie the device
            // iterated later wins.
            if (existing != null && value.time < existing.time) {
               continue;
            }
            progress.put(key, value);
         }
         // The newer tag format maps a tag name to an array of paths; the loop below inverts it
         // into path to list of tags.
         JSONObject tagsJson = AnnotationJsonIO.readJsonObject(new File(deviceDir, "app-Tags2.json"));
         Map deviceTags;
         if (tagsJson == null) {
            deviceTags = fallbackMap;
         } else {
            HashMap pathTags = new HashMap<>();
            deviceTags = pathTags;
            Iterator<String> keys = tagsJson.keys();
            while (keys.hasNext()) {
               String tag = keys.next();
               // Blank tag names are skipped before their paths are read.
               if (!StringUtils.isBlank(tag)) {
                  JSONArray paths = tagsJson.optJSONArray(tag);
                  if (paths != null) {
                     int length = paths.length();
                     for (int i = 0; i < length; i++) {
                        // Each path is run through resolveStoragePath; optString with a default of
                        // "" turns non-string or missing items into an empty path, which is
                        // dropped next.
                        String path = AnnotationJsonIO.resolveStoragePath(paths.optString(i, ""));
                        // Only non-empty resolved paths are kept; the tag stored for them has
                        // leading whitespace removed by trimStart.
                        if (path.length() > 0) {
                           Object pathTagList = pathTags.get(path);
                           if (pathTagList == null) {
                              ArrayList newList = new ArrayList<>();
                              pathTags.put(path, newList);
                              pathTagList = newList;
                           }
                           ((List) pathTagList).add(StringUtils.trimStart(tag).toString());
                        }
                     }
                  }
               }
            }
         }
         for (Map.Entry entry : (Set<Map.Entry>) deviceTags.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            // A tag set is created on the first path hit and then only grows, so duplicate tags
            // across devices collapse.
            Object merged = tags.get(key);
            if (merged == null) {
               merged = new LinkedHashSet<>();
               tags.put(key, merged);
            }
            ((Set) merged).addAll(value);
         }
         // Older format: path -> comma separated tags, used only when the newer file is missing.
         if (!new File(deviceDir, "app-Tags2.json").isFile()) {
            // Legacy entries map a path key to one comma-separated string of tags.
            JSONObject legacyJson = AnnotationJsonIO.readJsonObject(new File(deviceDir, "app-Tags.json"));
            if (legacyJson != null) {
               HashMap legacyTags = new HashMap<>();
               // Reassigning fallbackMap lets the shared merge loop below pick up the legacy
               // entries. When the legacy file is absent or unparseable it stays the empty map,
               // and the loop adds nothing.
               fallbackMap = legacyTags;
               Iterator<String> keys = legacyJson.keys();
               while (keys.hasNext()) {
                  String key = keys.next();
                  String path = AnnotationJsonIO.resolveStoragePath(key);
                  String joined = legacyJson.optString(key, "");
                  // The joined string is split on commas, each part passed through addTrimmed into
                  // trimmed, and parts of length zero are then filtered out.
                  Iterable parts = StringUtils.split(joined, new char[]{','}, 0, 6);
                  int capacity = CollectionSizesKt.collectionSizeOrDefault(parts, 10);
                  ArrayList trimmed = new ArrayList<>(capacity);
                  for (String part : (Iterable<String>) parts) {
                     EnumUtils.addTrimmed(part, trimmed);
                  }
                  ArrayList nonEmpty = new ArrayList<>();
                  int size = trimmed.size();
                  int i = 0;
                  while (i < size) {
                     Object item = trimmed.get(i);
                     i++;
                     if (((String) item).length() > 0) {
                        nonEmpty.add(item);
                     }
                  }
                  // A legacy path is kept only when it resolves to something non-empty and still
                  // has at least one tag.
                  if (path.length() > 0 && !nonEmpty.isEmpty()) {
                     legacyTags.put(path, nonEmpty);
                  }
               }
            }
            for (Map.Entry entry : (Set<Map.Entry>) fallbackMap.entrySet()) {
               String key = (String) entry.getKey();
               List value = (List) entry.getValue();
               Object merged = tags.get(key);
               if (merged == null) {
                  merged = new LinkedHashSet<>();
                  tags.put(key, merged);
               }
               ((Set) merged).addAll(value);
            }
         }
         // Bookmark objects are keyed by an id string; each value carries path, text, position
         // "p", time "t" and a page label "pt".
         JSONObject bookmarksJson = AnnotationJsonIO.readJsonObject(new File(deviceDir, "app-Bookmarks.json"));
         Iterable deviceBookmarks;
         if (bookmarksJson == null) {
            deviceBookmarks = emptyList;
         } else {
            ArrayList parsed = new ArrayList<>();
            deviceBookmarks = parsed;
            Iterator<String> keys = bookmarksJson.keys();
            while (keys.hasNext()) {
               String key = keys.next();
               JSONObject bookmarkJson = bookmarksJson.optJSONObject(key);
               if (bookmarkJson != null) {
                  String path = AnnotationJsonIO.resolveStoragePath(bookmarkJson.optString("path"));
                  // Bookmarks whose path resolves to empty are dropped.
                  if (path.length() != 0) {
                     String text = bookmarkJson.optString("text");
                     // Out-of-range positions are clamped instead of rejected: 1.3 becomes 1.0 and
                     // -0.2 becomes 0.0.
                     float position = MathUtils.coerceIn((float) bookmarkJson.optDouble("p", 0.0), 0.0F, 1.0F);
                     // A base-10 numeric key such as "123" supplies the time when "t" is absent; a
                     // non-numeric key falls back to 0.
                     Long keyTime = StringUtils2.toLongOrNull(10, key);
                     long fallbackTime;
                     if (keyTime != null) {
                        fallbackTime = keyTime;
                     } else {
                        fallbackTime = 0L;
                     }
                     long time = bookmarkJson.optLong("t", fallbackTime);
                     String pageLabel = bookmarkJson.optString("pt");
                     parsed.add(new Bookmark(path, text, position, time, pageLabel));
                  }
               }
            }
         }
         for (Bookmark bookmark : (Iterable<Bookmark>) deviceBookmarks) {
            // The NUL separator keeps a path from running into the digits of the time. putIfAbsent
            // keeps the first device's copy when the same bookmark appears on several devices.
            bookmarks.putIfAbsent(bookmark.path + "\0" + bookmark.time, bookmark);
         }
         JSONObject annotationsJson = AnnotationJsonIO.readJsonObject(new File(deviceDir, "app-Annotations.json"));
         Iterable deviceAnnotations;
         if (annotationsJson == null) {
            deviceAnnotations = emptyList;
         } else {
            ArrayList parsed = new ArrayList<>();
            deviceAnnotations = parsed;
            Iterator<String> keys = annotationsJson.keys();
            while (keys.hasNext()) {
               String key = keys.next();
               JSONObject annotationJson = annotationsJson.optJSONObject(key);
               if (annotationJson != null) {
                  String path = AnnotationJsonIO.resolveStoragePath(annotationJson.optString("path"));
                  // The key, parsed as a base-10 long or null, is handed to parseAnnotation; a
                  // null result means the entry is skipped.
                  Note annotation = AnnotationJsonIO.parseAnnotation(annotationJson, path, StringUtils2.toLongOrNull(10, key));
                  if (annotation != null) {
                     parsed.add(annotation);
                  }
               }
            }
         }
         for (Note annotation : (Iterable<Note>) deviceAnnotations) {
            long id = annotation.time;
            // Keyed only by time, so two annotations with the same time collapse to the first one
            // seen, whatever their paths.
            annotations.putIfAbsent(new Long(id), annotation);
         }
         for (RecentEntry entry : (List<RecentEntry>) AnnotationJsonIO.readRecentEntries(new File(deviceDir, "app-Favorite.json"))) {
            String path = entry.path;
            Long existing = (Long) favorites.get(path);
            // A missing entry counts as 0, so the larger time wins: existing 100 and incoming 50
            // leaves 100; incoming 150 replaces it.
            long max = Math.max(existing != null ? existing.longValue() : 0L, entry.time);
            favorites.put(path, new Long(max));
         }
         for (RecentEntry entry : (List<RecentEntry>) AnnotationJsonIO.readRecentEntries(new File(deviceDir, "app-Recent.json"))) {
            String path = entry.path;
            Long existing = (Long) recents.get(path);
            long max = Math.max(existing != null ? existing.longValue() : 0L, entry.time);
            recents.put(path, new Long(max));
         }
         // Excluded paths are unioned across devices in insertion order; duplicates are ignored by
         // the set.
         Iterator excludeIterator = AnnotationJsonIO.readRecentEntries(new File(deviceDir, "app-Exclude.json")).iterator();
         while (excludeIterator.hasNext()) {
            excluded.add(((RecentEntry) excludeIterator.next()).path);
         }
         // Search paths are taken from the first device that provides them.
         if (searchPaths.isEmpty()) {
            JSONObject cssJson = AnnotationJsonIO.readJsonObject(new File(deviceDir, "app-CSS.json"));
            if (cssJson != null) {
               // The search paths are stored as a JSON array serialized into a string field of the
               // file.
               String pathsJson = cssJson.optString("searchPathsJson", "");
               if (!StringUtils.isBlank(pathsJson)) {
                  Object parsedArray;
                  try {
                     parsedArray = new JSONArray(pathsJson);
                  } catch (Throwable e) {
                     // A malformed array is treated like a missing one; control reaches the reset
                     // below and the next device is tried.
                     parsedArray = new Result.Failure(e);
                  }
                  if (parsedArray instanceof Result.Failure) {
                     parsedArray = null;
                  }
                  JSONArray array = (JSONArray) parsedArray;
                  if (array != null) {
                     // Every index of the array is read with an empty default, resolved, and then
                     // empty results are removed.
                     IntRange range = MathUtils.until(0, array.length());
                     int capacity = CollectionSizesKt.collectionSizeOrDefault(range, 10);
                     ArrayList resolved = new ArrayList<>(capacity);
                     Iterator rangeIterator = range.iterator();
                     while (true) {
                        kotlin.collections.IntIterator indices = (kotlin.collections.IntIterator) rangeIterator;
                        if (!indices.hasNext()) {
                           break;
                        }
                        int index = indices.nextInt();
                        resolved.add(AnnotationJsonIO.resolveStoragePath(array.optString(index, "")));
                     }
                     ArrayList nonEmpty = new ArrayList<>();
                     int size = resolved.size();
                     int i = 0;
                     while (i < size) {
                        Object item = resolved.get(i);
                        i++;
                        if (((String) item).length() > 0) {
                           nonEmpty.add(item);
                        }
                     }
                     // distinct keeps the first occurrence of each path. If every entry resolved
                     // to empty, this is an empty list and the next device is still consulted.
                     searchPaths = CollectionUtils.toList(CollectionUtils.distinct(nonEmpty));
                     // Skips the reset below so the list just found is kept.
                     continue;
                  }
               }
            }
            // Reached when the file, the field or a parsable array is missing; searchPaths stays
            // empty for the next device.
            searchPaths = emptyList;
         }
      }
      // Device names are the folder names with the "device." prefix removed, in the sorted device
      // order.
      int capacity = CollectionSizesKt.collectionSizeOrDefault(deviceDirs, 10);
      ArrayList deviceNames = new ArrayList<>(capacity);
      for (File deviceDir : (Iterable<File>) deviceDirs) {
         String name = deviceDir.getName();
         deviceNames.add(StringUtils.removePrefix(name, "device."));
      }
      // Tag sets become lists for the snapshot; the capacity helper sizes the map for the number
      // of tagged paths.
      int mapCapacity = MapFactory.mapCapacity(tags.size());
      LinkedHashMap tagLists = new LinkedHashMap<>(mapCapacity);
      for (Map.Entry entry : (Set<Map.Entry>) tags.entrySet()) {
         tagLists.put(entry.getKey(), CollectionUtils.toList((Iterable) entry.getValue()));
      }
      Collection bookmarkValues = bookmarks.values();
      // The bookmark and annotation lists follow the insertion order of their maps, that is first
      // device first.
      List bookmarkList = CollectionUtils.toList((Iterable) bookmarkValues);
      Collection annotationValues = annotations.values();
      List annotationList = CollectionUtils.toList((Iterable) annotationValues);
      // Favorites and recents are rebuilt as RecentEntry values carrying the merged maximum time;
      // HashMap iteration gives no defined order.
      int favoriteCount = favorites.size();
      ArrayList favoriteList = new ArrayList<>(favoriteCount);
      for (Map.Entry entry : (Set<Map.Entry>) favorites.entrySet()) {
         String key = (String) entry.getKey();
         long time = ((Number) entry.getValue()).longValue();
         favoriteList.add(new RecentEntry(key, time));
      }
      int recentCount = recents.size();
      ArrayList recentList = new ArrayList<>(recentCount);
      for (Map.Entry entry : (Set<Map.Entry>) recents.entrySet()) {
         String key = (String) entry.getKey();
         long time = ((Number) entry.getValue()).longValue();
         recentList.add(new RecentEntry(key, time));
      }
      List excludedList = CollectionUtils.toList(excluded);
      // The excluded set becomes a list in first-seen order before it is packed with everything
      // else into the snapshot.
      return new ProfileSnapshot(
         profileName, profileDir, deviceNames, searchPaths, progress, tagLists, bookmarkList, annotationList, favoriteList, recentList, excludedList
      );
   }

   /**
    * Builds a new worker for each start of the coroutine, carrying the same state and captured
    * values but bound to the given continuation. Receiver-taking states store value into data
    * after construction; two-value states ignore value and copy data and extra. Each cast checks
    * that the captured values have the type the state's body expects.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      byte state = this.state;
      Object extra = this.extra;
      switch (state) {
         case 0:
            return new SuspendWorker((AuthUser) this.data, (Credential) extra, continuation, (byte) 0);
         case 1: {
            // Receiver pattern: the constructor takes only extra, and the receiver becomes data so
            // invokeSuspend can cast it.
            SuspendWorker worker = new SuspendWorker((StorageSource) extra, continuation, (byte) 1);
            worker.data = value;
            return worker;
         }
         case 2:
            return new SuspendWorker((BookFile2) this.data, (String) extra, continuation, (byte) 2);
         case 3:
            return new SuspendWorker((PageCache) this.data, (BookFile2) extra, continuation, (byte) 3);
         case 4:
            return new SuspendWorker((StateHolder2) this.data, (FocusRequestHandle) extra, continuation, (byte) 4);
         case 5:
            return new SuspendWorker((CallbackHolder) this.data, (String) extra, continuation, (byte) 5);
         case 6: {
            SuspendWorker worker = new SuspendWorker((ProgressState) extra, continuation, (byte) 6);
            worker.data = value;
            return worker;
         }
         case 7: {
            // State 7 has its own constructor that fixes the state, so no byte is passed here.
            SuspendWorker worker = new SuspendWorker(continuation, (ChannelHandler) extra);
            worker.data = value;
            return worker;
         }
         case 8: {
            SuspendWorker worker = new SuspendWorker((LevelState) extra, continuation, (byte) 8);
            worker.data = value;
            return worker;
         }
         case 9: {
            SuspendWorker worker = new SuspendWorker((ObviVanApp) extra, continuation, (byte) 9);
            worker.data = value;
            return worker;
         }
         case 10:
            return new SuspendWorker((String) this.data, (BitmapTargetHolder) extra, continuation, (byte) 10);
         case 11:
            return new SuspendWorker((UserCloudStore) this.data, (MarkRecord) extra, continuation, (byte) 11);
         case 12:
            return new SuspendWorker((ConfigRepository) this.data, (StateHolder2) extra, continuation, (byte) 12);
         case 13:
            return new SuspendWorker((ReaderController) this.data, (float[]) extra, continuation, (byte) 13);
         case 14: {
            SuspendWorker worker = new SuspendWorker((ArrayList) extra, continuation, (byte) 14);
            worker.data = value;
            return worker;
         }
         case 15: {
            SuspendWorker worker = new SuspendWorker((InterruptibleCall) extra, continuation, (byte) 15);
            worker.data = value;
            return worker;
         }
         case 16: {
            SuspendWorker worker = new SuspendWorker((Matcher2) extra, continuation, (byte) 16);
            worker.data = value;
            return worker;
         }
         case 17: {
            SuspendWorker worker = new SuspendWorker((List) extra, continuation, (byte) 17);
            worker.data = value;
            return worker;
         }
         case 18:
            return new SuspendWorker((File) this.data, (String) extra, continuation, (byte) 18);
         case 19: {
            SuspendWorker worker = new SuspendWorker((LifecycleBinding) extra, continuation, (byte) 19);
            worker.data = value;
            return worker;
         }
         case 20: {
            SuspendWorker worker = new SuspendWorker((kotlinx.coroutines.flow.Flow) extra, continuation, (byte) 20);
            worker.data = value;
            return worker;
         }
         case 21: {
            SuspendWorker worker = new SuspendWorker((FileEntry2) extra, continuation, (byte) 21);
            worker.data = value;
            return worker;
         }
         case 22:
            return new SuspendWorker((Context) this.data, (Uri) extra, continuation, (byte) 22);
         case 23:
            return new SuspendWorker((FocusRequester) this.data, (StateHolder2) extra, continuation, (byte) 23);
         case 24:
            return new SuspendWorker((String) this.data, (Prompt) extra, continuation, (byte) 24);
         case 25:
            return new SuspendWorker((ReaderState) this.data, (StateHolder2) extra, continuation, (byte) 25);
         case 26:
            return new SuspendWorker((ReaderState) this.data, (List) extra, continuation, (byte) 26);
         case 27:
            return new SuspendWorker((List) this.data, (StateHolder2) extra, continuation, (byte) 27);
         case 28:
            return new SuspendWorker((ReaderController) this.data, (List) extra, continuation, (byte) 28);
         // Any state other than 0 to 28 builds a worker with state 29, which invokeSuspend handles
         // in its default branch.
         default:
            return new SuspendWorker((BitmapTargetHolder) this.data, (BookFile2) extra, continuation, (byte) 29);
      }
   }

   /**
    * Entry point used when the coroutine is started with a receiver and completion. Every branch
    * builds a worker through create and runs it with Unit. States 4, 10, 12, 13, 17, 19, 23, 25 to
    * 28 and the default discard the body's return value and return Unit; the others return it. The
    * receiver cast differs by state: a producer scope for 7, StateValue for 8, PrefsSnapshot for
    * 14, EntriesMessage for 16, Pair2 for 17.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte state = this.state;
      Unit unit = Unit.INSTANCE;
      switch (state) {
         case 0:
            return ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 1:
            return ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 2:
            return ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 3:
            return ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 4: {
            ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 5:
            return ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 6:
            return ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 7:
            return ((SuspendWorker) create((kotlinx.coroutines.channels.ProducerScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 8:
            return ((SuspendWorker) create((StateValue) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 9:
            return ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 10: {
            ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 11:
            return ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 12: {
            ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 13: {
            ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 14:
            return ((SuspendWorker) create((PrefsSnapshot) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 15:
            return ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 16:
            return ((SuspendWorker) create((EntriesMessage) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 17: {
            ((SuspendWorker) create((Pair2) scope, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 18:
            return ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 19: {
            ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 20: {
            ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            throw null;
         }
         case 21:
            return ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 22:
            return ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 23: {
            ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 24:
            return ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
         case 25: {
            ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 26: {
            ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 27: {
            ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 28: {
            ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         default: {
            ((SuspendWorker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   /**
    * Runs the body for this worker's state. Every branch passes the resumption result to
    * throwOnFailure before its work, so a failed resume is rethrown first. Throwables from any
    * branch, including checked ones from Tasks.await, leave through sneakyThrow unchanged.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte state = this.state;
         int i = 0;
         Object noResult = null;
         switch (state) {
            case 0: {
               ResultUtils.throwOnFailure(result);
               AuthUser user = (AuthUser) this.data;
               Credential credential = (Credential) this.extra;
               Checks.checkNotNull(credential);
               // The FirebaseAuth instance is looked up through the app named on the user, so a
               // user of a secondary FirebaseApp is handled by that app's auth.
               FirebaseAuth auth = FirebaseAuth.getInstance(com.google.firebase.FirebaseApp.getInstance(user.appName));
               com.google.firebase.FirebaseApp app = auth.a;
               Credential normalized = credential.copy();
               Task task;
               // Email credentials take the task-based path; other credentials are sent as an
               // ApiOperation through auth.e.
               if (normalized instanceof EmailCredential) {
                  EmailCredential emailCredential = (EmailCredential) normalized;
                  // A non-empty password selects the password flow; otherwise the credential is
                  // handled as an email link.
                  if ("password".equals(!TextUtils.isEmpty(emailCredential.password) ? "password" : "emailLink")) {
                     task = new ReauthTask(auth, false, user, emailCredential, (byte) 1).run(auth, auth.i, auth.l);
                  } else {
                     String email = emailCredential.email;
                     Checks.checkNotEmpty(email);
                     // For the email-link flow, when auth.k(email) is true the task fails at once
                     // with an exception built from status 17072 and no request is sent.
                     task = auth.k(email) ? Tasks.forException(AuthErrors.fromStatus(new Status(17072, null, null, null)))
                           : new ReauthTask(auth, true, user, emailCredential, (byte) 1).run(auth, auth.i, auth.k);
                  }
               } else {
                  // Phone credentials use auth.i as tenant id and clear VerificationCache.entries
                  // first; other credentials use the user's own tenant id.
                  boolean isPhone = normalized instanceof PhoneCredential;
                  AuthApi api = auth.e;
                  if (isPhone) {
                     PhoneCredential phoneCredential = (PhoneCredential) normalized;
                     String tenantId = auth.i;
                     // One AuthStateCallback serves as both success and failure callback, so both
                     // outcomes reach the same auth instance.
                     AuthStateCallback callback = new AuthStateCallback(auth);
                     VerificationCache.entries.clear();
                     ApiOperation request = new PhoneAuthRequest(phoneCredential, tenantId, (byte) 0);
                     request.setApp(app);
                     request.user = user;
                     request.resultCallback = callback;
                     request.failureCallback = callback;
                     task = api.submit(request);
                  } else {
                     String tenantId = user.getTenantId();
                     AuthStateCallback callback = new AuthStateCallback(auth);
                     ApiOperation request = new CredentialAuthRequest(normalized, tenantId, (byte) 1);
                     request.setApp(app);
                     request.user = user;
                     request.resultCallback = callback;
                     request.failureCallback = callback;
                     task = api.submit(request);
                  }
               }
               // Tasks.await blocks the current thread until the task completes. It throws
               // ExecutionException on failure and IllegalStateException if called on the main
               // thread.
               return Tasks.await(task);
            }
            // Lists the storage locations to offer: mounted local volumes first, then roots from
            // installed document providers the app holds persisted grants for. Each lookup step is
            // wrapped so its failure turns into an empty contribution instead of an exception.
            case 1: {
               EmptyList emptyList = EmptyList.INSTANCE;
               Object fallback = emptyList;
               CoroutineScope scope = (CoroutineScope) this.data;
               ResultUtils.throwOnFailure(result);
               Context context = ((StorageSource) this.extra).context;
               Object volumesResult;
               try {
                  // getSystemService can return null, which is handled as having no volumes.
                  StorageManager storageManager = context.getSystemService(StorageManager.class);
                  Iterable storageVolumes;
                  if (storageManager != null) {
                     storageVolumes = storageManager.getStorageVolumes();
                  } else {
                     storageVolumes = null;
                  }
                  Iterable volumes = storageVolumes == null ? emptyList : storageVolumes;
                  ArrayList mounted = new ArrayList<>();
                  for (Object item : volumes) {
                     StorageVolume volume = (StorageVolume) item;
                     // Volumes count only in state "mounted" or "mounted_ro"; every other state is
                     // skipped.
                     if (!KotlinHelpers.areEqual(volume.getState(), "mounted") && !KotlinHelpers.areEqual(volume.getState(), "mounted_ro")) {
                        continue;
                     }
                     mounted.add(item);
                  }
                  ArrayList locations = new ArrayList<>();
                  volumesResult = locations;
                  int size = mounted.size();
                  int index = 0;
                  while (index < size) {
                     Object item = mounted.get(index);
                     index++;
                     StorageVolume volume = (StorageVolume) item;
                     Uri rootUri;
                     resolve: {
                        Object uriResult;
                        try {
                           String rootId;
                           // The primary volume uses root id "primary"; others use their UUID, and
                           // a volume without one is skipped. The document id is the root id plus
                           // ":", for example "primary:".
                           if (volume.isPrimary()) {
                              rootId = "primary";
                           } else {
                              rootId = volume.getUuid();
                              if (rootId == null) {
                                 rootUri = null;
                                 break resolve;
                              }
                           }
                           uriResult = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents",
                                 rootId.concat(":"));
                        } catch (Throwable e) {
                           uriResult = new Result.Failure(e);
                        }
                        if (uriResult instanceof Result.Failure) {
                           uriResult = null;
                        }
                        rootUri = (Uri) uriResult;
                     }
                     StorageLocation location;
                     if (rootUri == null) {
                        location = null;
                     } else {
                        // The primary volume is labelled DEVICE and any other volume CARD.
                        LocationType type = volume.isPrimary() ? LocationType.DEVICE : LocationType.CARD;
                        // requireNonNull throws on a null description; the outer catch then turns
                        // the whole local list into the empty fallback.
                        location = new StorageLocation(Objects.requireNonNull(volume.getDescription(context)),
                              Objects.requireNonNull(rootUri.toString()), type);
                     }
                     if (location != null) {
                        locations.add(location);
                     }
                  }
               } catch (Throwable e) {
                  volumesResult = new Result.Failure(e);
               }
               // A failure anywhere in the volume scan gives an empty local list rather than an
               // error.
               List localLocations = (List) (volumesResult instanceof Result.Failure ? fallback : volumesResult);
               Object providersResult;
               try {
                  // Installed document providers are found by querying content providers that
                  // handle the documents-provider action.
                  providersResult = context.getPackageManager()
                        .queryIntentContentProviders(new Intent("android.content.action.DOCUMENTS_PROVIDER"), 0);
               } catch (Throwable e) {
                  providersResult = new Result.Failure(e);
               }
               // If the query fails, no authorities are known, and every persisted grant is
               // filtered out below.
               Iterable providers = (Iterable) (!(providersResult instanceof Result.Failure) ? providersResult : fallback);
               ArrayList authorities = new ArrayList<>();
               for (ResolveInfo info : (Iterable<ResolveInfo>) providers) {
                  ProviderInfo providerInfo = info.providerInfo;
                  String authority;
                  if (providerInfo != null) {
                     authority = providerInfo.authority;
                  } else {
                     authority = null;
                  }
                  if (authority != null) {
                     authorities.add(authority);
                  }
               }
               Set providerAuthorities = CollectionUtils.toSet(authorities);
               // Persisted URI grants are the trees the user picked earlier; this call is outside
               // any try, so an exception here leaves invokeSuspend.
               Iterable persistedUriPermissions = context.getContentResolver().getPersistedUriPermissions();
               ArrayList persistedUris = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(persistedUriPermissions, 10));
               for (UriPermission permission : (Iterable<UriPermission>) persistedUriPermissions) {
                  persistedUris.add(permission.getUri());
               }
               // Keep granted trees of installed providers that are not excluded.
               ArrayList providerUris = new ArrayList<>();
               int size = persistedUris.size();
               int index = 0;
               while (index < size) {
                  Object item = persistedUris.get(index);
                  index++;
                  Uri uri = (Uri) item;
                  // A grant is kept only when its authority is still installed and not in
                  // DocumentProviders.excludedAuthorities.
                  if (CollectionUtils.contains((Iterable) providerAuthorities, uri.getAuthority())
                        && !CollectionUtils.contains((Iterable) DocumentProviders.excludedAuthorities, uri.getAuthority())) {
                     providerUris.add(item);
                  }
               }
               ArrayList cloudRoots = new ArrayList<>();
               // This one hard-coded authority gets one root per account instead of one per grant,
               // and only when its provider is installed.
               if (providerAuthorities.contains("com.google.android.apps.docs.storage")) {
                  // Account 1 is always included, so the provider shows at least one root even
                  // without a matching grant.
                  List defaultAccounts = CommonUtils.listOf(1);
                  ArrayList driveUris = new ArrayList<>();
                  int driveSize = providerUris.size();
                  int driveIndex = 0;
                  while (driveIndex < driveSize) {
                     Object item = providerUris.get(driveIndex);
                     driveIndex++;
                     if (KotlinHelpers.areEqual(((Uri) item).getAuthority(), "com.google.android.apps.docs.storage")) {
                        driveUris.add(item);
                     }
                  }
                  ArrayList accounts = new ArrayList<>();
                  int accountSize = driveUris.size();
                  int accountIndex = 0;
                  while (accountIndex < accountSize) {
                     Object item = driveUris.get(accountIndex);
                     accountIndex++;
                     Uri uri = (Uri) item;
                     Object accountResult;
                     try {
                        String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
                        // The account number is the text between "acc=" and the next ';' of the
                        // tree document id. For example "acc=3;x" gives 3. A missing or
                        // non-numeric value gives null and is skipped.
                        accountResult = StringUtils2.toIntOrNull(10,
                              StringUtils.substringBefore(StringUtils.substringAfter(treeDocumentId, "acc=", ""), ';'));
                     } catch (Throwable e) {
                        accountResult = new Result.Failure(e);
                     }
                     if (accountResult instanceof Result.Failure) {
                        accountResult = null;
                     }
                     Integer account = (Integer) accountResult;
                     if (account != null) {
                        accounts.add(account);
                     }
                  }
                  // Default and parsed ids are merged, deduplicated and sorted: grants for
                  // accounts 3 and 1 give [1, 3].
                  List accountIds = CollectionUtils.sorted(CollectionUtils.toList(CollectionUtils.distinct(CollectionUtils.plus(defaultAccounts, accounts))));
                  String label = DocumentProviders.providerLabel(context, "com.google.android.apps.docs.storage");
                  Iterator iterator = accountIds.iterator();
                  while (iterator.hasNext()) {
                     int accountId = ((Number) iterator.next()).intValue();
                     // The account number is appended to the label only when there is more than
                     // one account, so [1] gives just the label and [1, 3] gives "label 1" and
                     // "label 3".
                     String title = accountIds.size() > 1
                           ? new StringBuilder(label).append(" ").append(accountId).toString() : label;
                     Uri uri = DocumentsContract.buildRootUri("com.google.android.apps.docs.storage",
                           String.valueOf(accountId));
                     cloudRoots.add(new Pair2(title, uri));
                  }
               }
               // All other authorities are handled one grant per authority.
               ArrayList otherUris = new ArrayList<>();
               int otherSize = providerUris.size();
               int otherIndex = 0;
               while (otherIndex < otherSize) {
                  Object item = providerUris.get(otherIndex);
                  otherIndex++;
                  if (!KotlinHelpers.areEqual(((Uri) item).getAuthority(), "com.google.android.apps.docs.storage")) {
                     otherUris.add(item);
                  }
               }
               // One entry per authority.
               HashSet seenAuthorities = new HashSet<>();
               ArrayList distinctUris = new ArrayList<>();
               int distinctSize = otherUris.size();
               int distinctIndex = 0;
               while (distinctIndex < distinctSize) {
                  Object item = otherUris.get(distinctIndex);
                  distinctIndex++;
                  // HashSet.add returns false for an authority already seen, so only the first
                  // grant per authority survives, in persisted-grant order.
                  if (seenAuthorities.add(((Uri) item).getAuthority())) {
                     distinctUris.add(item);
                  }
               }
               int rootSize = distinctUris.size();
               int rootIndex = 0;
               while (rootIndex < rootSize) {
                  Object item = distinctUris.get(rootIndex);
                  rootIndex++;
                  Uri uri = (Uri) item;
                  String authority = uri.getAuthority();
                  if (authority != null) {
                     Object documentResult;
                     try {
                        // Converts the granted tree into the URI of its root document; a URI that
                        // is not a tree fails and is skipped.
                        documentResult = DocumentsContract.buildDocumentUriUsingTree(uri,
                              DocumentsContract.getTreeDocumentId(uri));
                     } catch (Throwable e) {
                        documentResult = new Result.Failure(e);
                     }
                     if (documentResult instanceof Result.Failure) {
                        documentResult = null;
                     }
                     Uri documentUri = (Uri) documentResult;
                     if (documentUri != null) {
                        String label = DocumentProviders.providerLabel(context, authority);
                        cloudRoots.add(new Pair2(label, documentUri));
                     }
                  }
               }
               ArrayList cloudLocations = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(cloudRoots, 10));
               int cloudSize = cloudRoots.size();
               int cloudIndex = 0;
               while (cloudIndex < cloudSize) {
                  Object item = cloudRoots.get(cloudIndex);
                  cloudIndex++;
                  Pair2 root = (Pair2) item;
                  String title = (String) root.first;
                  Uri uri = (Uri) root.second;
                  // Every provider root is offered as a CLOUD location, titled with the provider
                  // label or the per-account title.
                  cloudLocations.add(new StorageLocation(title, Objects.requireNonNull(uri.toString()), LocationType.CLOUD));
               }
               // Local locations always come before cloud ones in the result.
               return CollectionUtils.plus(localLocations, cloudLocations);
            }
            case 2: {
               // Saves a BookInfo2 built from the extra string, the single tag "Self Test" and the
               // language "en" for the given book file, and returns the save result wrapped in
               // ResultValue.
               ResultUtils.throwOnFailure(result);
               Object saved = BookIo.saveBookInfo((BookFile2) this.data,
                     new BookInfo2((String) this.extra, CommonUtils.listOf("Self Test"), null, null, "en", null, null, null, null,
                     null), null);
               return new ResultValue(saved);
            }
            case 3: {
               ResultUtils.throwOnFailure(result);
               // Returns the cached value for the book, or null when the cache has no entry.
               CacheEntry entry = ((PageCache) this.data).cache.find((BookFile2) this.extra);
               return entry != null ? entry.value : noResult;
            }
            case 4: {
               FocusRequestHandle focus = (FocusRequestHandle) this.extra;
               ResultUtils.throwOnFailure(result);
               ValueState visible = (StateHolder2) this.data;
               // Focus is requested only when the state holds exactly FALSE; a null value does not
               // trigger it.
               if (KotlinHelpers.areEqual((Boolean) visible.getValue(), Boolean.FALSE)) {
                  EnumUtils.requestFocus(focus, 1);
               }
               return Unit.INSTANCE;
            }
            case 5:
               ResultUtils.throwOnFailure(result);
               // Hands the captured string to the holder's callback and returns whatever the
               // callback returns.
               return ((StringCallback) ((CallbackHolder) this.data).callback).invoke((String) this.extra);
            case 6: {
               ResultUtils.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.data;
               ProgressState runner = (ProgressState) this.extra;
               // The previous job is taken out atomically by swapping in null, then passed to the
               // new SuspendTask so the new work can deal with it.
               JobHandle previous = (JobHandle) runner.current.getAndSet(null);
               AtomicReference current = runner.current;
               kotlinx.coroutines.Job job = Launcher.launch(scope, null, null, new SuspendTask(previous, runner, null, (byte) 5), 3);
               // Returns whether the new job could be stored.
               while (true) {
                  // If the slot is still empty the new job is stored and true is returned. If
                  // another job was stored first, false is returned. If the swap failed but the
                  // slot is empty again, it retries.
                  if (current.compareAndSet(null, job)) {
                     i = 1;
                  } else if (current.get() == null) {
                     continue;
                  }
                  return i != 0;
               }
            }
            case 7: {
               ResultUtils.throwOnFailure(result);
               kotlinx.coroutines.channels.ProducerScope emitterScope = (kotlinx.coroutines.channels.ProducerScope) this.data;
               kotlinx.coroutines.channels.SendChannel channel = emitterScope.getChannel();
               // Hands the producer's send channel to the captured handler and returns its result.
               return ((ChannelHandler) this.extra).invoke(channel);
            }
            case 8: {
               StateValue value = (StateValue) this.data;
               ResultUtils.throwOnFailure(result);
               // True only when the receiver is a LevelState whose level is at or below the
               // captured level: levels 2 and 3 give true, 4 and 3 give false, and any other
               // receiver type gives false.
               return value instanceof LevelState && ((LevelState) value).level <= ((LevelState) this.extra).level ? true : i != 0;
            }
            case 9: {
               CoroutineScope scope = (CoroutineScope) this.data;
               ResultUtils.throwOnFailure(result);
               ObviVanApp app = (ObviVanApp) this.extra;
               Object authResult;
               try {
                  // Requests authorization for the single scope listed below and waits for the
                  // result on the current thread.
                  AuthorizationClientImpl client = new AuthorizationClientImpl(app, new AuthorizationOptions());
                  List scopes = CommonUtils.listOf(new Scope(1, "https://www.googleapis.com/auth/drive.file"));
                  // The argument check fails when the scope list is empty; with the one-element
                  // list built above it passes.
                  Checks.checkArgument("requestedScopes cannot be null or empty", !scopes.isEmpty());
                  authResult = (AuthorizationResultData) Tasks.await(client.authorize(new AuthorizationRequest(scopes, null, false, false, null, null,
                        null, false, null, false, 0)));
               } catch (Throwable e) {
                  authResult = new Result.Failure(e);
               }
               AuthorizationResultData authorization = (AuthorizationResultData) (authResult instanceof Result.Failure ? null : authResult);
               // A token is returned only when the result needs no further user interaction (no
               // pending intent). Failures and results that need consent give null.
               return authorization != null && authorization.pendingIntent == null ? authorization.accessToken : noResult;
            }
            case 10: {
               ResultUtils.throwOnFailure(result);
               String eventName = (String) this.data;
               // The event name is optional; with null nothing is logged but the holder is still
               // invoked.
               if (eventName != null) {
                  EventLog.record(eventName);
               }
               ((BitmapTargetHolder) this.extra).invoke();
               return Unit.INSTANCE;
            }
            case 11: {
               ResultUtils.throwOnFailure(result);
               // Writes the mark record to its document in the marks collection, adding an
               // "updatedAt" server timestamp to its fields.
               com.google.firebase.firestore.DocumentReference document = ((UserCloudStore) this.data).getMarks().document(((MarkRecord) this.extra).getId());
               Map fields = SyncMapper.INSTANCE.toMap((MarkRecord) this.extra);
               FieldValueSentinel timestamp = FieldValues.SERVER_TIMESTAMP;
               Map update;
               // An empty field map still writes the timestamp alone; otherwise the fields are
               // copied so the mapper's map is not modified.
               if (fields.isEmpty()) {
                  update = Collections.singletonMap("updatedAt", timestamp);
               } else {
                  AbstractMap withTimestamp = new LinkedHashMap<>(fields);
                  withTimestamp.put("updatedAt", timestamp);
                  update = withTimestamp;
               }
               WriteOptions options = WriteOptions.DEFAULT;
               CommonUtils.checkNotNull(options, "Provided options must not be null.");
               // The merge flag of the default write options decides between merge parsing, which
               // yields a field mask, and full-object parsing, which has none.
               boolean merge = options.merge;
               FirebaseFirestore firestore = document.firestore;
               ParsedData parsed;
               if (merge) {
                  parsed = firestore.g.parseMergeData((Map) update);
               } else {
                  DataParser parser = firestore.g;
                  Map values = (Map) update;
                  ParseAccumulator accumulator = new ParseAccumulator(1, (byte) 11);
                  ParseContext parseContext = new ParseContext(accumulator, FieldPathValue.EMPTY, false);
                  ObjectValue objectValue = parser.parseObject((Map) values, parseContext);
                  parsed = new ParsedData(objectValue, null, Collections.unmodifiableList((ArrayList) accumulator.transforms));
               }
               DocumentKey key = document.key;
               WritePrecondition precondition = WritePrecondition.NONE;
               FieldMask mask = (FieldMask) parsed.mask;
               ObjectValue data = (ObjectValue) parsed.data;
               List transforms = (List) parsed.transforms;
               // A parsed field mask produces a patch mutation; without one the whole document is
               // set.
               List mutations = Collections.singletonList(mask != null ? new PatchMutation(key, data, mask, precondition, transforms)
                     : new SetMutation(key, data, precondition, transforms));
               FirestoreClient client = document.firestore.i;
               Task task;
               // Locking the client makes the not-terminated check and the enqueue of the write
               // one step.
               synchronized (client) {
                  client.verifyNotTerminated();
                  task = ((WriteQueue) client.worker).write(mutations);
               }
               // Waits at most 30 seconds; Tasks.await throws TimeoutException when the write is
               // not acknowledged in time. The continuation discards the write's own result.
               return Tasks.await(task.continueWith(DirectExecutors.DIRECT, TaskContinuations.IGNORE_RESULT), 30L, TimeUnit.SECONDS);
            }
            case 12: {
               ResultUtils.throwOnFailure(result);
               ValueState pathState = (StateHolder2) this.extra;
               // Keeps the path entries up to and including the current index: with three entries
               // and index 1, take keeps the first two.
               List visiblePath = CollectionUtils.take((List) pathState.getValue(), ((ConfigRepository) this.data).currentIndex() + 1);
               // The kept entries are formatted by ItemFormatter and joined with newlines into one
               // string.
               String joined = CollectionUtils.joinToString(visiblePath, "\n", null, null, new ItemFormatter((byte) 13), 30);
               Preferences store = AppSettings.settings;
               // A null settings store raises the uninitialized-property error for "sp" instead of
               // writing.
               if (store == null) {
                  KotlinHelpers.throwUninitialized("sp");
                  throw null;
               }
               MultiTypeHolder editor = new MultiTypeHolder(store);
               ((LinkedHashMap) editor.primary).put("browsePath", joined);
               editor.applyUpdate(null);
               return Unit.INSTANCE;
            }
            case 13:
               ResultUtils.throwOnFailure(result);
               ((ReaderController) this.data).filterValues = (float[]) this.extra;
               return Unit.INSTANCE;
            case 14: {
               ResultUtils.throwOnFailure(result);
               // Works on a mutable copy; the updated snapshot is returned only if every receiver
               // has names.
               PrefsSnapshot prefs = ((PrefsSnapshot) this.data).toMutable();
               ArrayList receivers = (ArrayList) this.extra;
               PrefKey receiversKey = WidgetRegistry.RECEIVERS_KEY;
               ArrayList receiverNames = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(receivers, 10));
               int size = receivers.size();
               int index = 0;
               while (index < size) {
                  Object item = receivers.get(index);
                  index++;
                  // The set stores Class.getName of each receiver, which for nested classes uses
                  // '$', while the per-receiver keys below use the canonical name.
                  receiverNames.add(((GlanceAppWidgetReceiver) item).getClass().getName());
               }
               prefs.putStringSet(receiversKey, CollectionUtils.toSet(receiverNames));
               int count = receivers.size();
               while (i < count) {
                  Object item = receivers.get(i);
                  i++;
                  GlanceAppWidgetReceiver receiver = (GlanceAppWidgetReceiver) item;
                  // Class.getCanonicalName is null for anonymous and local classes; in that case a
                  // warning is logged and null is returned, so none of the changes are kept.
                  String receiverName = receiver.getClass().getCanonicalName();
                  if (receiverName == null) {
                     Logger.warn("no receiver name");
                     return noResult;
                  }
                  PrefKey providerKey = KeyFactory.receiverKey(receiverName);
                  String providerName = receiver.getGlanceAppWidget().getClass().getCanonicalName();
                  if (providerName == null) {
                     Logger.warn("no provider name");
                     return noResult;
                  }
                  // Each receiver's canonical name becomes a key mapped to the canonical class
                  // name of its widget.
                  prefs.putString(providerKey, providerName);
               }
               noResult = prefs.toImmutable();
               return noResult;
            }
            case 15: {
               CoroutineScope scope = (CoroutineScope) this.data;
               ResultUtils.throwOnFailure(result);
               // Runs a blocking call so that cancelling the calling coroutine interrupts the
               // thread running it.
               CoroutineContext context = scope.getCoroutineContext();
               InterruptibleCall call = (InterruptibleCall) this.extra;
               try {
                  if (false) {
                     throw (InterruptedException) null;
                  }
                  // Runs the blocking task and lets cancellation of the caller interrupt it.
                  InterruptibleState interruptState = new InterruptibleState();
                  // A completion handler is registered on the context's Job before the call
                  // starts, so cancellation that arrives during the call can act on it.
                  interruptState.handle = KotlinHelpers.invokeOnCompletion(KotlinHelpers.jobOf(context), true, interruptState);
                  while (true) {
                     Unsafe unsafe = UnsafeAccess.UNSAFE;
                     long offset = InterruptibleState.STATE_OFFSET;
                     int current = unsafe.getIntVolatile(interruptState, offset);
                     if (current != 0) {
                        // Only states 0, 2 and 3 let the call run; any other value is passed to
                        // invalidState, which ends the branch.
                        if (current != 2 && current != 3) {
                           InterruptibleState.invalidState(current);
                           throw null;
                        }
                     } else if (!unsafe.compareAndSwapInt(interruptState, offset, current, 0)) {
                        continue;
                     }
                     try {
                        return call.task.invoke();
                     } finally {
                        // The interrupt state is cleared after the call in every case, including
                        // when it throws.
                        interruptState.clear();
                     }
                  }
               } catch (InterruptedException e) {
                  // An interrupt caused by cancellation is reported as a CancellationException
                  // with the original as cause.
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e);
               }
            }
            case 16: {
               ResultUtils.throwOnFailure(result);
               EntriesMessage message = (EntriesMessage) this.data;
               // Builds a new message from the received one; copying is skipped when it equals the
               // default instance.
               ProcessorBase builder = (ProcessorBase) message.dynamicMethod(5);
               if (!builder.defaultInstance.equals(message)) {
                  // copyOnWrite is called before each change to a builder's instance, here and for
                  // every later mutation.
                  builder.copyOnWrite();
                  ((EntriesMessage) builder.instance).mergeFrom(message);
               }
               Matcher2 settings = (Matcher2) this.extra;
               ProcessorBase settingsBuilder = builder;
               // The version is read and written back unchanged while the entry list is cleared
               // and rebuilt.
               int version = ((EntriesMessage) settingsBuilder.instance).getVersion();
               settingsBuilder.copyOnWrite();
               ((EntriesMessage) settingsBuilder.instance).setVersion(version);
               settingsBuilder.copyOnWrite();
               ((EntriesMessage) settingsBuilder.instance).clearEntries();
               for (Map.Entry entry : (Set<Map.Entry>) settings.values.entrySet()) {
                  EntryKey key = (EntryKey) entry.getKey();
                  int value = ((Number) entry.getValue()).intValue();
                  // Only mappings whose value is in the enabled set are written: values {A→1, B→2}
                  // with enabled {2} give a single entry B→2.
                  if (settings.enabled.contains(new Integer(value))) {
                     ProcessorBase entryBuilder = EntryMessage.newBuilder();
                     entryBuilder.copyOnWrite();
                     ((EntryMessage) entryBuilder.instance).setKey(key);
                     entryBuilder.copyOnWrite();
                     ((EntryMessage) entryBuilder.instance).setValue(value);
                     settingsBuilder.copyOnWrite();
                     ((EntriesMessage) settingsBuilder.instance).addEntry((EntryMessage) entryBuilder.build());
                  }
               }
               return settingsBuilder.build();
            }
            case 17: {
               Pair2 entry = (Pair2) this.data;
               ResultUtils.throwOnFailure(result);
               List key = (List) this.extra;
               LinkedHashMap entries = SectionCache.ENTRIES;
               // Removing before putting moves an existing key to the end of the map's insertion
               // order, marking it most recently used.
               entries.remove(key);
               entries.put(key, entry);
               // Keep only the six most recently used entries.
               while (entries.size() > 6) {
                  Set keys = entries.keySet();
                  entries.remove(CollectionUtils.first((Iterable) keys));
               }
               return Unit.INSTANCE;
            }
            case 18:
               // The profile merge lives in its own method.
               return loadProfiles(result);
            case 19: {
               ResultUtils.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.data;
               LifecycleBinding binding = (LifecycleBinding) this.extra;
               at3 registry = binding.registry;
               // When registry.i is at or after INITIALIZED the binding is passed to registry.a;
               // otherwise the coroutine's own context is cancelled.
               if (registry.i.compareTo(ms3.INITIALIZED) >= 0) {
                  registry.a(binding);
               } else {
                  KotlinHelpers.cancel(scope.getCoroutineContext(), null);
               }
               return Unit.INSTANCE;
            }
            case 20: {
               ResultUtils.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.data;
               throw null;
            }
            case 21: {
               CoroutineScope scope = (CoroutineScope) this.data;
               ResultUtils.throwOnFailure(result);
               FileEntry2 item = (FileEntry2) this.extra;
               Object outcome;
               // Deleting the file at the entry's path reports success as Unit and any throwable
               // as a failure value. Both are wrapped in ResultValue, so the caller receives the
               // error instead of an exception.
               try {
                  FileStore store = FileStore.store;
                  BookFile2 file = BookFile2.of(item.path);
                  store.deleteFile(file, false);
                  outcome = Unit.INSTANCE;
               } catch (Throwable e) {
                  outcome = new Result.Failure(e);
               }
               return new ResultValue(outcome);
            }
            case 22: {
               ResultUtils.throwOnFailure(result);
               // Reads the start of a content URI and parses it as markup when it looks like
               // markup. It returns null when the stream is missing, the text does not start with
               // '<', or any step throws.
               Context context = (Context) this.data;
               Uri uri = (Uri) this.extra;
               Object parsed;
               done: {
                  Throwable error;
                  failed: {
                     noContent: {
                        InputStream stream;
                        try {
                           stream = context.getContentResolver().openInputStream(uri);
                           if (stream == null) {
                              break noContent;
                           }
                        } catch (Throwable t) {
                           error = t;
                           break failed;
                        }
                        // Only the first 32 KiB are inspected.
                        byte[] head;
                        try {
                           byte[] buffer = new byte[32768];
                           int total;
                           int read;
                           // Reads until 32768 bytes or end of stream: chunks of 10000 and 5000
                           // followed by -1 give a total of 15000, and head then holds exactly
                           // those bytes.
                           for (total = 0; total < 32768; total += read) {
                              read = stream.read(buffer, total, 32768 - total);
                              if (read <= 0) {
                                 break;
                              }
                           }
                           head = Arrays.copyOf(buffer, total);
                        } catch (Throwable t) {
                           try {
                              throw t;
                           } catch (Throwable rethrown) {
                              try {
                                 // On a read error the stream is closed with the error attached,
                                 // and that error becomes the failure result.
                                 BookIo.closeFinally(stream, t);
                                 throw rethrown;
                              } catch (Throwable closeError) {
                                 error = closeError;
                                 break failed;
                              }
                           }
                        }
                        try {
                           stream.close();
                           String text = StringUtils2.decodeToString(head);
                           // Leading whitespace is trimmed before the '<' test, so "  <root>"
                           // qualifies and plain text does not.
                           if (StringUtils2.startsWith(StringUtils.trim(text).toString(), "<", false)) {
                              parsed = MarkupParser.parse(text);
                              break done;
                           }
                        } catch (Throwable t) {
                           error = t;
                           break failed;
                        }
                     }
                     try {
                        // Reached when the stream is null or the text is not markup; the result is
                        // null, not a failure.
                        parsed = null;
                        break done;
                     } catch (Throwable t) {
                        error = t;
                     }
                  }
                  parsed = new Result.Failure(error);
               }
               // A failure value maps to null; otherwise the parse result is returned as a String.
               return (String) (!(parsed instanceof Result.Failure) ? parsed : noResult);
            }
            case 23: {
               ResultUtils.throwOnFailure(result);
               ValueState visible = (StateHolder2) this.extra;
               // Focus is requested only while the state value is true.
               if ((Boolean) visible.getValue()) {
                  FocusRequester.requestFocus((FocusRequester) this.data);
               }
               return Unit.INSTANCE;
            }
            case 24: {
               ResultUtils.throwOnFailure(result);
               // Returns the prompt result for the captured text directly.
               return PromptRunner.run((String) this.data, (Prompt) this.extra);
            }
            case 25: {
               ReaderState reader = (ReaderState) this.data;
               ResultUtils.throwOnFailure(result);
               ValueState enabled = (StateHolder2) this.extra;
               // Progress is saved only when the flag is on, the reader is a DocumentReaderState
               // with sync enabled, a book path is known and its session is active.
               if ((Boolean) enabled.getValue() && reader instanceof DocumentReaderState) {
                  DocumentReaderState documentReader = (DocumentReaderState) reader;
                  if (documentReader.isSyncEnabled()) {
                     String bookPath = documentReader.getBookPath();
                     if (bookPath != null) {
                        SessionInfo session = documentReader.getSession();
                        if (session != null && session.active) {
                           // Progress is saved with the reader's clock time for the current book
                           // path.
                           documentReader.saveProgress(documentReader.clock.now(), bookPath, null);
                           // If the reader does not report itself saved afterwards, its pending
                           // action is cleared.
                           if (!documentReader.isSaved()) {
                              documentReader.setPendingAction(null);
                           }
                        }
                     }
                  }
               }
               return Unit.INSTANCE;
            }
            case 26: {
               ResultUtils.throwOnFailure(result);
               ReaderState reader = (ReaderState) this.data;
               List items = (List) this.extra;
               // Publishes the captured list as the reader's items.
               reader.items.setValue(items);
               return Unit.INSTANCE;
            }
            case 27: {
               StateHolder2 selection = (StateHolder2) this.extra;
               ResultUtils.throwOnFailure(result);
               List apps = (List) this.data;
               // An empty app list changes nothing.
               if (!apps.isEmpty()) {
                  Preferences store = AppSettings.settings;
                  // A null settings store raises the uninitialized-property error for "sp".
                  if (store == null) {
                     KotlinHelpers.throwUninitialized("sp");
                     throw null;
                  }
                  // Only preselect text apps when the user has never saved a choice.
                  if (!((Map) store.values.get()).containsKey("shownTextApps")) {
                     // The default selection is computed from the apps and then persisted, so the
                     // preselection runs only once.
                     selection.setValue(TextApps.defaultSelection(apps));
                     AppSettings.setShownTextApps((Set) selection.getValue());
                  }
               }
               return Unit.INSTANCE;
            }
            case 28: {
               ResultUtils.throwOnFailure(result);
               ReaderController controller = (ReaderController) this.data;
               // Items are applied only when the controller reports ready; otherwise they are not
               // applied.
               if (controller.isReady()) {
                  controller.applyItems((List) this.extra);
               }
               return Unit.INSTANCE;
            }
            default: {
               ResultUtils.throwOnFailure(result);
               ((BitmapTargetHolder) this.data).invoke();
               Notifier.show(Notifier.INSTANCE, ((BookFile2) this.extra).document.getTitle(), -1, null, 0.0F, null, 28);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Constructor for the receiver-taking states; data stays null until create stores the receiver
    * in it.
    */
   public SuspendWorker(Object extra, Continuation continuation, byte state) {
      super(2, continuation);
      this.state = state;
      this.extra = extra;
   }

   /**
    * Constructor used only for state 7, which captures a ChannelHandler and fixes the state to 7.
    */
   public SuspendWorker(Continuation continuation, ChannelHandler handler) {
      super(2, continuation);
      this.state = 7;
      this.extra = handler;
   }

   /**
    * Because the generic type is erased, the cast does nothing at runtime and the compiler accepts
    * rethrowing any Throwable without declaring it. The RuntimeException return type lets callers
    * write throw sneakyThrow(e), which marks the call site as not returning.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
