/*
 * A coroutine body that holds one byte array and runs one of three jobs, chosen by kind, on it.
 * create builds a new instance with the same data and kind. invoke calls create and then runs
 * invokeSuspend with in7.a. Kind 0 hands the bytes to OpdsParser.parseFeed. Kind 1 scans the XML
 * for Url elements and returns one template, picked by type preference. The last kind writes the
 * bytes to a fixed file and returns its path. Any throwable leaves invokeSuspend as it was thrown,
 * without being wrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public final class CatalogFetcher2 extends f07 implements Function2 {
   // 0: parse the catalog feed, 1: pick a search URL template, other: write the page image to disk.
   public final byte kind;
   /**
    * Kinds 0 and 1 read these bytes as an XML document; the last kind writes them out unchanged.
    */
   public final byte[] data;

   public CatalogFetcher2(byte[] data, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.data = data;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Any kind other than 0 or 1 becomes kind 2 in the copy, so the file-writing branch is still
      // the one that runs.
      switch(this.kind) {
         case 0:
            return new CatalogFetcher2(this.data, completion, (byte)0);
         case 1:
            return new CatalogFetcher2(this.data, completion, (byte)1);
         default:
            return new CatalogFetcher2(this.data, completion, (byte)2);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch(this.kind) {
         case 0:
            // Each case runs on a fresh copy from create, not on this instance, and passes in7.a
            // as the resumed result.
            return ((CatalogFetcher2)this.create(coroutineScope, continuation)).invokeSuspend(in7.a);
         case 1:
            return ((CatalogFetcher2)this.create(coroutineScope, continuation)).invokeSuspend(in7.a);
         default:
            return ((CatalogFetcher2)this.create(coroutineScope, continuation)).invokeSuspend(in7.a);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch(this.kind) {
            case 0: {
               t2b.F(result);
               Set groupRels = OpdsParser.groupRels;
               return OpdsParser.parseFeed(this.data, "https://www.gutenberg.org/ebooks/search.opds/?sort_order=downloads");
            }
            case 1: {
               t2b.F(result);
               Set groupRels = OpdsParser.groupRels;
               // Collects (lower-cased type, template) pairs in document order; the selection
               // passes below depend on that order.
               ArrayList rels = new ArrayList<>();

               try {
                  XmlStreamReader reader = OpdsParser.createXmlReader(this.data);

                  // Reads events until nextEvent returns 1. Only events of type 2 whose name
                  // equals "Url" exactly are examined.
                  while(reader.nextEvent() != 1) {
                     if (reader.eventType == 2 && reader.reader.getName().equals("Url")) {
                        String template = OpdsParser.getAttribute(reader, "template");
                        // Url elements without a template are skipped. A missing type becomes an
                        // empty string, which matches none of the type prefixes below, but the
                        // pair is still kept.
                        if (template != null) {
                           String type = OpdsParser.getAttribute(reader, "type");
                           if (type == null) {
                              type = "";
                           }

                           // Locale.ROOT keeps the lower-casing independent of the device locale.
                           String lowerType = type.toLowerCase(Locale.ROOT);
                           rels.add(new c15(lowerType, template));
                        }
                     }
                  }
               } catch (Throwable ignored) {
               }

               // There are three passes in falling preference. For example, types
               // ["application/opds+json", "application/atom+xml;profile=opds-catalog"] return the
               // second template in this first pass, because it starts with the Atom type and
               // contains "opds".
               c15 match = null;
               for (int i = 0; i < rels.size(); i++) {
                  c15 candidate = (c15)rels.get(i);
                  if (StringUtils2.startsWith((String)candidate.a, "application/atom+xml", false)
                        && StringUtils2.contains((CharSequence)candidate.a, "opds", false)) {
                     match = candidate;
                     break;
                  }
               }

               if (match != null) {
                  String template = (String)match.b;
                  if (template != null) {
                     return template;
                  }
               }

               // Second choice is the first Atom-typed entry of any profile.
               c15 atomMatch = null;
               for (int i = 0; i < rels.size(); i++) {
                  c15 candidate = (c15)rels.get(i);
                  if (StringUtils2.startsWith((String)candidate.a, "application/atom+xml", false)) {
                     atomMatch = candidate;
                     break;
                  }
               }

               if (atomMatch != null) {
                  return (String)atomMatch.b;
               }

               c15 jsonMatch = null;
               for (int i = 0; i < rels.size(); i++) {
                  c15 candidate = (c15)rels.get(i);
                  if (StringUtils2.startsWith((String)candidate.a, "application/opds+json", false)) {
                     jsonMatch = candidate;
                     break;
                  }
               }

               // Null when no pair matches, including when parsing stopped before any Url element
               // was found.
               return jsonMatch != null ? (String)jsonMatch.b : null;
            }
            default: {
               t2b.F(result);
               FileSystem fileSystem = DiskCache.fileSystem;
               // The path is fixed, so every run of this kind targets the same page.png in the
               // documents folder.
               BookFile2 file = DiskCache.documentsFolder().resolve("page.png");
               okio.Sink sink = fileSystem.openSink(file, false);
               BufferedSink2 bufferedSink = new BufferedSink2(sink);
               // Holds the first error raised, so the close step can tell whether a write error
               // came before it.
               Throwable failure = null;

               try {
                  bufferedSink.write(this.data);
               } catch (Throwable writeError) {
                  failure = writeError;
               }

               // Always close; a close error is suppressed into an earlier write error.
               try {
                  bufferedSink.close();
               } catch (Throwable closeError) {
                  if (failure == null) {
                     failure = closeError;
                  } else {
                     failure.addSuppressed(closeError);
                  }
               }

               if (failure != null) {
                  // Thrown inside the outer try, so it reaches the caller through rethrow like
                  // every other error.
                  throw failure;
               }

               // The path is returned only when both the write and the close succeeded.
               return file;
            }
         }
      } catch (Throwable thrown) {
         // The single catch covers all three kinds, so checked exceptions such as I/O errors pass
         // out unchanged.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable object is thrown and the
      // method never returns normally.
      throw (T) thrown;
   }
}
