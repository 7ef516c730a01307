/*
 * Holds loosely typed fields that its methods reuse for unrelated jobs. For the index file,
 * storage is the file system, key the file, transactionRunner a Mutex and owner the expected
 * header owner. writeEntries builds lines through joinTabs and writeFile stores them under the
 * lock, while readIndex splits them, applies unescape and collects them into IndexData.
 * insertTarget instead treats key as a Database and stamps rows with currentSequenceNumber.
 * addToBatch treats storage and owner as growing lists, sequenceNumber as a running size total and
 * transactionRunner as an UploadService.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class IndexCache {

   public Object owner;
   public Object key;
   /**
    * Holds -1 outside a transaction for currentSequenceNumber; readIndex measures the index age
    * against it, and addToBatch keeps the running size total of the batch in it.
    */
   public long sequenceNumber;
   public Object transactionRunner;
   public Object storage;

   /**
    * Only transactionRunner is set; every other field starts as null or 0 and must be assigned
    * before a method that casts it runs.
    */
   public IndexCache(TransactionRunner runner) {
      super();
      this.transactionRunner = runner;
   }

   public IndexCache() {
   }

   // Reverses the escaping applied to the fields of the index file.
   public static String unescape(String value) {
      // The replacements run in a fixed order with %25 last, so an escaped percent is restored
      // only after the other sequences are decoded: %2509 becomes %09 and stays literal text,
      // while decoding %25 first would turn it into %09 and then into a tab.
      return StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(value, "", "\r", false), "", "\n", false), "%09", "\t", false), "%25", "%", false);
   }

   // Writes the content to the index file; failures are ignored and the lock is released either way.
   public final void writeFile(String content) {
      // transactionRunner must hold a Mutex and storage and key a BookFormats2 and a BookFile2,
      // all cast on every call.
      Mutex lock = (Mutex)this.transactionRunner;
      lock.lock();

      try {
         xx5 sink = DelayHelper.bufferSink(((BookFormats2)this.storage).openSink((BookFile2)this.key));
         // Mirrors try-with-resources: if writing fails, a close error is attached to the write
         // error as suppressed, and if only the close fails, that error is the one rethrown.
         Throwable failure = null;

         try {
            sink.B(content);
         } catch (Throwable writeError) {
            try {
               sink.close();
            } catch (Throwable closeError) {
               ThrowableUtils.addSuppressed(writeError, closeError);
            }

            failure = writeError;
         }

         if (failure == null) {
            try {
               sink.close();
            } catch (Throwable closeError) {
               failure = closeError;
            }
         }

         if (failure != null) {
            throw failure;
         }
      } catch (Throwable ignored) {
      }

      // Reached after success and after any failure, because the catch above takes every
      // Throwable; the caller is never told that a write failed.
      lock.unlock();
   }

   public final long currentSequenceNumber() {
      // -1 means no transaction is active, so a caller outside one fails here instead of receiving
      // -1 as a number.
      IdentityUtils.checkState(sequenceNumber != -1L, "Attempting to get a sequence number outside of a transaction");
      return sequenceNumber;
   }

   public final String joinTabs(String... fields) {
      // Produces one record of the index file: the fields are joined with a tab and followed by a
      // newline, each field passed through an EscapeFunction bound to this cache.
      return ArrayUtils2.joinToString(fields, "\t", null, "\n", new EscapeFunction(this), 26);
   }

   /**
    * Builds the whole file text in memory: one three-field line per path, one seven-field line per
    * entry holding scope, name, path, hash, start and end, then a closing line with scope and
    * marker. The text goes to writeFile in a single call, and readIndex reads entry lines back in
    * the same field order.
    */
   public final void writeEntries(String scope, String marker, List paths, ArrayList entries, boolean complete) {
      StringBuilder builder = new StringBuilder();

      for(Iterator pathIterator = paths.iterator(); pathIterator.hasNext(); builder.append(this.joinTabs("", scope, (String)pathIterator.next()))) {
      }

      Iterator entryIterator = entries.iterator();

      while(entryIterator.hasNext()) {
         IndexEntry entry = (IndexEntry)entryIterator.next();
         String[] fields = new String[7];
         fields[0] = "";
         fields[1] = scope;
         fields[2] = entry.name;
         fields[3] = entry.path;
         fields[4] = entry.hash;
         // start and end are written as decimal text, matching the base-10 parse in readIndex.
         fields[5] = String.valueOf(entry.start);
         fields[6] = String.valueOf(entry.end);
         builder.append(this.joinTabs(fields));
      }

      builder.append(this.joinTabs(complete ? "" : "", scope, marker));
      String content = builder.toString();
      this.writeFile(content);
   }

   /**
    * Returns null when the file is absent, when no first line is found, when the header does not
    * match, or when the saved time is unparsable or out of range. Any read failure is rethrown
    * unchecked through sneakyThrow.
    */
   public final IndexData readIndex() {
      try {
         BookFormats2 fileSystem = (BookFormats2)this.storage;
         BookFile2 file = (BookFile2)this.key;
         if (fileSystem.exists(file)) {
            SourceReader reader = DelayHelper.bufferSource(fileSystem.openSource(file));
            String text;
            Throwable failure = null;

            try {
               // The whole file is read into the buffer before parsing, so memory use grows with
               // the file size.
               DataBuffer buffer = reader.buffer;
               buffer.writeAll(reader.source);
               text = buffer.readText();
            } catch (Throwable readError) {
               try {
                  reader.close();
               } catch (Throwable closeError) {
                  ThrowableUtils.addSuppressed(readError, closeError);
               }

               failure = readError;
               text = null;
            }

            if (failure == null) {
               try {
                  reader.close();
               } catch (Throwable closeError) {
                  failure = closeError;
               }
            }

            if (failure != null) {
               throw failure;
            }

            List lines = StringUtils2.split(text, new char[]{}, 0, 6);
            String header = (String)CollectionUtils.firstOrNull(lines);
            if (header != null) {
               Iterable headerParts = StringUtils2.split(header, new char[]{}, 0, 6);
               ArrayList headerFields = new ArrayList<>(CollectionUtils.sizeOrDefault(headerParts, 10));
               for (String part : (Iterable<String>)headerParts) {
                  headerFields.add(unescape(part));
               }

               // Header: format tag, format version, owner and the time the index was saved.
               if (headerFields.size() >= 4 && ObjectUtils.areEqual(headerFields.get(0), "LXSCAN") && ObjectUtils.areEqual(headerFields.get(1), "1")
                     && ObjectUtils.areEqual(headerFields.get(2), (String)this.owner)) {
                  String savedAtText = (String)headerFields.get(3);
                  Long savedAt = StringUtils2.toLongOrNull(10, savedAtText);
                  if (savedAt != null) {
                     long savedAtMillis = savedAt;
                     // Age is sequenceNumber minus the saved time: saved 1,000 with sequenceNumber
                     // 86,401,000 gives age 86,400,000 and is still accepted, one more millisecond
                     // is rejected, and a saved time later than sequenceNumber gives a negative
                     // age and is rejected as well.
                     long age = sequenceNumber - savedAtMillis;
                     // Only an index saved within the last day is used.
                     if (0L <= age && age <= 86400000L) {
                        IndexData data = new IndexData();
                        // The header line is skipped; every later line is unescaped field by field
                        // and routed by its first field, and a line with fewer fields than its
                        // kind needs is ignored.
                        for (String line : (List<String>)CollectionUtils.drop(lines, 1)) {
                           Iterable lineParts = StringUtils2.split(line, new char[]{}, 0, 6);
                           ArrayList fields = new ArrayList<>(CollectionUtils.sizeOrDefault(lineParts, 10));
                           for (String part : (Iterable<String>)lineParts) {
                              fields.add(unescape(part));
                           }

                           String tag = (String)fields.get(0);
                           int hashCode = tag.hashCode();
                           HashSet paths = data.paths;
                           switch (hashCode) {
                              case 68:
                                 if (tag.equals("") && fields.size() >= 3) {
                                    paths.add(fields.get(2));
                                 }
                                 break;
                              case 70:
                                 if (tag.equals("") && fields.size() >= 7) {
                                    String startText = (String)fields.get(5);
                                    // An entry whose start or end is not a base-10 long is dropped
                                    // without error.
                                    Long start = StringUtils2.toLongOrNull(10, startText);
                                    if (start != null) {
                                       long startValue = start;
                                       String endText = (String)fields.get(6);
                                       Long end = StringUtils2.toLongOrNull(10, endText);
                                       if (end != null) {
                                          long endValue = end;
                                          Object path = fields.get(2);
                                          IndexEntry entry = new IndexEntry((String)fields.get(1), (String)fields.get(2),
                                                (String)fields.get(3), (String)fields.get(4), startValue, endValue);
                                          // Entries are keyed by their name field, so a later line
                                          // with the same name replaces the earlier one.
                                          data.entries.put(path, entry);
                                       }
                                    }
                                 }
                                 break;
                              case 81:
                                 if (tag.equals("") && fields.size() >= 3) {
                                    Object groupKey = fields.get(1);
                                    // Groups keep first-seen order because both the map and each
                                    // set are linked; a group's set is created when its first
                                    // member arrives.
                                    LinkedHashMap groups = data.groupedPaths;
                                    Object group = groups.get(groupKey);
                                    if (group == null) {
                                       group = new LinkedHashSet<>();
                                       groups.put(groupKey, group);
                                    }

                                    ((LinkedHashSet)group).add(fields.get(2));
                                 }
                                 break;
                              case 82:
                                 if (tag.equals("") && fields.size() >= 2) {
                                    data.keys.add(fields.get(1));
                                 }
                                 break;
                              case 83:
                                 if (tag.equals("") && fields.size() >= 3) {
                                    // This kind adds the path both to paths and to markedPaths.
                                    paths.add(fields.get(2));
                                    data.markedPaths.add(fields.get(2));
                                 }
                                 break;
                              case 87:
                                 if (tag.equals("") && fields.size() >= 2) {
                                    data.number = StringUtils2.parseNumber((String)fields.get(1));
                                 }
                                 break;
                              default:
                                 break;
                           }
                        }

                        // Returned even when no line after the header matched, so an empty
                        // IndexData means a valid but empty index, unlike null.
                        return data;
                     }
                  }
               }
            }
         }

         return null;
      } catch (Throwable thrown) {
         // Checked exceptions from the file system leave without being wrapped, because
         // sneakyThrow rethrows the original object.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Writes a row for the encoded path with target_id fixed at 0 and the current sequence number.
    * INSERT OR REPLACE makes a call that conflicts with an existing row overwrite it rather than
    * fail. Outside a transaction, currentSequenceNumber throws before anything is executed.
    */
   public final void insertTarget(DocumentRef document) {
      Object[] args = new Object[2];
      args[0] = CursorUtil.encode(document.path);
      Database database = (Database)this.key;
      args[1] = this.currentSequenceNumber();
      database.execute("INSERT OR REPLACE INTO target_documents (target_id, path, sequence_number) VALUES (0, ?, ?)", args);
   }

   public final void addDocument(DocumentRef document) {
      this.insertTarget(document);
   }

   /**
    * Returns false without adding when the entry falls into a different hour than the first entry
    * or when the new size total would reach the size limit. After adding, it returns true only
    * while the batch is still below its count limit.
    */
   public final boolean addToBatch(long id, TimedEntry entry) {
      UploadService runner = (UploadService)this.transactionRunner;
      // storage and owner are created on first use as parallel lists of the accepted entries and
      // of their ids.
      if (this.storage == null) {
         this.storage = new ArrayList();
      }

      if (this.owner == null) {
         this.owner = new ArrayList();
      }

      long minuteLength = 60L;
      long current;
      if (!((ArrayList)this.storage).isEmpty()) {
         // Both timestamps are reduced to whole hours: the first entry at 3,600,000 ms is hour 1
         // and one at 7,199,999 ms is 119 minutes, also hour 1, while 7,200,000 ms is 120 minutes,
         // hour 2, and is refused.
         current = 1000L;
         long firstSeconds = ((TimedEntry)((ArrayList)this.storage).get(0)).getTimestampMillis() / current;
         current = (entry.getTimestampMillis() / current) / minuteLength;
         // All entries of a batch must fall into the same hour.
         if (firstSeconds / minuteLength / minuteLength != current / minuteLength) {
            return false;
         }
      }

      // The new total is computed before the checks but stored only once the entry is accepted.
      current = this.sequenceNumber + entry.getSize(null);
      // The size limit is skipped for the first entry, so a single entry larger than the limit
      // still forms a batch of one.
      if (!((ArrayList)this.storage).isEmpty()) {
         runner.config();
         // A negative configured limit becomes 0, which refuses any second entry whose total is
         // not negative.
         long limit = Math.max(0, ((Integer)BatchFlags.maxBatchBytes.get(null)).intValue());
         if (current >= limit) {
            return false;
         }
      }

      this.sequenceNumber = current;
      ((ArrayList)this.storage).add(entry);
      ((ArrayList)this.owner).add(Long.valueOf(id));
      StorageKey storageKey = (StorageKey)this.key;
      String keyId;
      if (storageKey != null) {
         keyId = storageKey.getId();
      } else {
         keyId = null;
      }

      // The count limit is read for the key id, or for a null id when key is unset, and raised to
      // at least 1; with a limit of 3 the third accepted entry returns false.
      return ((ArrayList)this.storage).size() < Math.max(1, runner.config().getInt(keyId, BatchFlags.maxBatchCount));
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
