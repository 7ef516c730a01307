/*
 * Reads book metadata and cover images from FB2 text, taken either from a plain file or from one
 * entry of a .zip. readContent supplies the bytes, detectEncoding turns them into text, and
 * parseMetadata walks XML events with flags for the open section, producing a BookMetadata plus
 * optional cover bytes. load adds a page estimate from a second read of the content. extractImage
 * falls back to the regex scan in extractCover when parsing fails or finds no cover. Errors in
 * load and in the cover scan are logged and become null.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Fb2Format implements BookFormat {
   /**
    * Shared instance, created in the static block.
    */
   public static final Fb2Format INSTANCE;
   /**
    * Bytes of "<binary", searched for by estimatePageCount to find where the text ends and the
    * embedded binaries begin.
    */
   public static final byte[] binaryTag;

   @Override
   public final BookMetadata load(BookFile2 file) {
      try {
         Fb2Result result = parseMetadata(file, false);
         if (result != null) {
            BookMetadata metadata = result.metadata;
            byte[] content = readContent(file, true);
            // The page estimate is the only field argument passed to the copy; it is null when no
            // content could be read.
            return BookMetadata.copy(metadata, null, null, null, null, null, null, null, null, null,
                  content != null ? estimatePageCount(content) : null, null, null, 15359);
         }
         return null;
      } catch (Throwable e) {
         Log.w("BookFormat", "fb2.meta failed for " + file.getName() + ": " + e);
         return null;
      }
   }

   @Override
   public final byte[] extractImage(BookFile2 file) {
      Object parsed;
      try {
         parsed = parseMetadata(file, true);
      } catch (Throwable e) {
         // A parse failure is kept as a Failure and treated like a missing result, so the regex
         // fallback below still runs.
         parsed = new Failure(e);
      }
      Fb2Result result = parsed instanceof Failure ? null : (Fb2Result) parsed;
      if (result != null) {
         byte[] coverData = result.cover;
         if (coverData != null) {
            return coverData;
         }
      }

      // Fall back to scanning the raw text for a cover binary
      byte[] coverData = null;
      try {
         // extractCover reads the whole content again and matches by regex, so it can recover a
         // cover from text the XML reader rejected.
         coverData = extractCover(file);
      } catch (Throwable e) {
         Log.w("BookFormat", "fb2.coverScan failed for " + file.getName() + ": " + e);
      }
      return coverData;
   }

   /**
    * With extractCover false the text may be only the head of the file and parsing stops after the
    * description; with it true the whole content is read and binary sections are searched for the
    * cover. Returns null only when no content is available.
    */
   public static Fb2Result parseMetadata(BookFile2 file, boolean extractCover) {
      byte[] content = readContent(file, extractCover);
      if (content == null) {
         return null;
      }
      // The reader is given text already decoded by detectEncoding, not the raw bytes.
      XmlStreamReader xml = new XmlStreamReader(detectEncoding(content), false);
      ArrayList<String> authors = new ArrayList<>();
      ArrayList<String> genres = new ArrayList<>();
      // Section flags are set by start tags and cleared by end tags, with no depth count;
      // inDescription differs, set when description closes during a cover parse.
      boolean inAnnotation = false;
      boolean inAuthor = false;
      boolean inTitleInfo = false;
      boolean inPublishInfo = false;
      boolean inDescription = false;
      StringBuilder annotationContent = null;
      String firstName = null;
      String middleName = null;
      String lastName = null;
      String series = null;
      // Id of the cover binary, taken from a title-info image href.
      String coverId = null;
      byte[] firstImage = null;
      String title = null;
      String language = null;
      String publisher = null;
      String year = null;
      String isbn = null;
      String keywordsContent = null;
      Integer number = null;
      String dateStr = null;
      byte[] coverImage = null;

      // Event codes: 1 end of document, 2 start tag, 3 end tag, 4 text
      parsing:
      while (true) {
         try {
            int event = xml.nextEvent();
            if (event == 1) {
               break;
            }
            XmlNode reader = xml.reader;
            if (event == 2) {
               String tag = reader.getName();
               if (tag.equals("title-info")) {
                  inTitleInfo = true;
                  continue;
               }
               if (tag.equals("publish-info")) {
                  inPublishInfo = true;
                  continue;
               }

               if (inTitleInfo) {
                  if (tag.equals("book-title")) {
                     title = StringUtils2.trim(xml.readText()).toString();
                     continue;
                  }
                  // A new author clears the three name parts, so one author's names never carry
                  // into the next.
                  if (tag.equals("author")) {
                     inAuthor = true;
                     firstName = null;
                     middleName = null;
                     lastName = null;
                     continue;
                  }
               }

               // Name parts are read only between an author's start and end tags; the same tags
               // elsewhere are ignored.
               if (inAuthor) {
                  if (tag.equals("first-name")) {
                     firstName = StringUtils2.trim(xml.readText()).toString();
                     continue;
                  }
                  if (tag.equals("middle-name")) {
                     middleName = StringUtils2.trim(xml.readText()).toString();
                     continue;
                  }
                  if (tag.equals("last-name")) {
                     lastName = StringUtils2.trim(xml.readText()).toString();
                     continue;
                  }
               }

               if (inTitleInfo) {
                  if (tag.equals("genre")) {
                     String genre = StringUtils2.trim(xml.readText()).toString();
                     // Empty genres are dropped, so a blank genre element adds nothing.
                     if (genre.length() <= 0) {
                        genre = null;
                     }
                     if (genre != null) {
                        genres.add(genre);
                     }
                     continue;
                  }
                  if (tag.equals("lang")) {
                     language = StringUtils2.trim(xml.readText()).toString();
                     continue;
                  }
                  if (tag.equals("date")) {
                     String dateValue = xml.getAttributeValue(null, "value");
                     String dateText = StringUtils2.trim(xml.readText()).toString();
                     // The value attribute wins; the element text is parsed only when parseDate
                     // returns null for the attribute.
                     String parsedDate = BookFormats.parseDate(dateValue);
                     if (parsedDate == null) {
                        parsedDate = BookFormats.parseDate(dateText);
                     }
                     dateStr = parsedDate;
                     continue;
                  }
                  if (tag.equals("keywords")) {
                     keywordsContent = StringUtils2.trim(xml.readText()).toString();
                     continue;
                  }
                  if (tag.equals("sequence")) {
                     // Only the first sequence is used
                     if (series == null) {
                        series = xml.getAttributeValue(null, "name");
                        String seqNumStr = xml.getAttributeValue(null, "number");
                        // The sequence number is parsed in base 10; without the attribute it stays
                        // null.
                        number = seqNumStr != null ? StringUtils2.toIntOrNull(10, seqNumStr) : null;
                     }
                     continue;
                  }
                  if (tag.equals("annotation")) {
                     // Each annotation gets a fresh builder, so a later annotation replaces an
                     // earlier one instead of appending.
                     annotationContent = new StringBuilder();
                     inAnnotation = true;
                     continue;
                  }
                  if (tag.equals("image")) {
                     int attributeCount = reader.attributeCount;
                     for (int i = 0; i < attributeCount; i++) {
                        // The text after "#" becomes the cover id: href="#cover.jpg" gives
                        // "cover.jpg". With several href attributes the last one wins.
                        if (reader.getAttributeName(i).equals("href")) {
                           coverId = StringUtils2.substringAfter(reader.getAttributeValue(i), "#");
                        }
                     }
                     continue;
                  }
               }

               if (inPublishInfo) {
                  if (tag.equals("publisher")) {
                     publisher = StringUtils2.trim(xml.readText()).toString();
                     continue;
                  }
                  if (tag.equals("year")) {
                     year = StringUtils2.trim(xml.readText()).toString();
                     continue;
                  }
                  if (tag.equals("isbn")) {
                     isbn = StringUtils2.trim(xml.readText()).toString();
                     continue;
                  }
               }

               if (tag.equals("binary")) {
                  // In metadata-only mode the first binary ends parsing.
                  if (!extractCover) {
                     break parsing;
                  }
                  String binId = xml.getAttributeValue(null, "id");
                  String binContentType = xml.getAttributeValue(null, "content-type");
                  if (binContentType == null) {
                     // A missing content-type becomes empty, so it can never pass the image prefix
                     // test below.
                     binContentType = "";
                  }
                  String b64 = xml.readText();
                  // The binary whose id equals coverId is decoded with Base64 flags 0 (DEFAULT)
                  // and ends the parse, so a matched cover always wins.
                  if (binId != null && binId.equals(coverId)) {
                     coverImage = android.util.Base64.decode(StringUtils2.trim(b64).toString(), 0);
                     break parsing;
                  }
                  // Otherwise the first binary whose content-type starts with "image" is kept as a
                  // fallback; the prefix test is case-sensitive.
                  if (firstImage == null && StringUtils2.startsWith(binContentType, "image", false)) {
                     firstImage = android.util.Base64.decode(StringUtils2.trim(b64).toString(), 0);
                  }
                  continue;
               }

               if (tag.equals("body") && inDescription && !extractCover) {
                  break parsing;
               }
               continue;
            }

            if (event == 3) {
               String tag = reader.getName();
               // Each case switches on the hash but still checks equals, since different names can
               // share a hash.
               switch (tag.hashCode()) {
                  case -1910130004:
                     if (tag.equals("publish-info")) {
                        inPublishInfo = false;
                     }
                     continue;
                  case -1819862269:
                     if (tag.equals("title-info")) {
                        inTitleInfo = false;
                     }
                     continue;
                  case -1724546052:
                     if (tag.equals("description")) {
                        // When covers are wanted, parsing goes on past the description into the
                        // binaries; otherwise parsing stops here.
                        if (extractCover) {
                           inDescription = true;
                           continue;
                        }
                        break parsing;
                     }
                     continue;
                  case -1555043537:
                     if (tag.equals("annotation")) {
                        inAnnotation = false;
                     }
                     continue;
                  case -1406328437:
                     if (tag.equals("author") && inAuthor) {
                        // Null name parts are filtered out, empty ones skipped and the rest joined
                        // with spaces in first, middle, last order: first X, no middle, last Y
                        // gives "X Y". An author with no non-empty part is not added.
                        ArrayList nameParts = ArrayUtils2.filterNotNull(new String[]{firstName, middleName, lastName});
                        ArrayList<Object> nonEmptyParts = new ArrayList<>();
                        int size = nameParts.size();
                        int index = 0;
                        while (index < size) {
                           Object part = nameParts.get(index);
                           index++;
                           if (((String) part).length() > 0) {
                              nonEmptyParts.add(part);
                           }
                        }
                        String author = CollectionUtils.joinToString(nonEmptyParts, " ", null, null, null, 62);
                        if (author.length() <= 0) {
                           author = null;
                        }
                        if (author != null) {
                           authors.add(author);
                        }
                        inAuthor = false;
                     }
                     continue;
                  default:
                     continue;
               }
            }

            // Text events count only inside an annotation; nested start tags leave inAnnotation
            // set, so the text of child elements is appended too.
            if (event != 4 || !inAnnotation || annotationContent == null) {
               continue;
            }
            annotationContent.append(reader.getText());
         } catch (Exception e) {
            // A broken document still counts if a title or an author was read
            if (title == null && authors.isEmpty()) {
               // With neither a title nor an author read, the original exception is rethrown as
               // is, unchecked.
               throw sneakyThrow(e);
            }
            // Otherwise the partial result is kept and parsing ends.
            break;
         }
      }

      // Empty strings become null here and below, so callers see null rather than blank fields.
      if (title == null || title.length() <= 0) {
         title = null;
      }
      // Authors are deduplicated, sorted and joined with ", ": authors B, A, B give "A, B". Genres
      // below follow the same rule.
      String authorsText = CollectionUtils.joinToString(CollectionUtils.sorted(CollectionUtils.distinct(authors)), ", ", null, null, null, 62);
      if (authorsText.length() <= 0) {
         authorsText = null;
      }
      String genresText = CollectionUtils.joinToString(CollectionUtils.sorted(CollectionUtils.distinct(genres)), ", ", null, null, null, 62);
      String genresValue = genresText.length() > 0 ? genresText : null;
      String languageValue = language != null && language.length() > 0 ? language : null;
      String publisherValue = publisher != null && publisher.length() > 0 ? publisher : null;
      // The publish-info year feeds both the numeric year and a parsed date string.
      Integer yearValue = BookFormats.getYear(year);
      String yearDate = BookFormats.parseDate(year);
      String keywords = keywordsContent != null && keywordsContent.length() > 0 ? keywordsContent : null;
      String annotation;
      if (annotationContent != null) {
         String trimmed = StringUtils2.trim(annotationContent.toString()).toString();
         Pattern whitespace = Pattern.compile("\\s+");
         // Runs of whitespace collapse to one space, so "a\n   b" becomes "a b".
         annotation = whitespace.matcher(trimmed).replaceAll(" ");
         if (annotation.length() <= 0) {
            annotation = null;
         }
      } else {
         annotation = null;
      }
      String isbnValue = isbn != null && isbn.length() > 0 ? isbn : null;

      BookMetadata metadata = new BookMetadata(title, authorsText, series, number, genresValue, languageValue,
              publisherValue, yearValue, yearDate, dateStr, null, keywords, annotation, isbnValue, 1024);
      // A binary matching the cover id is preferred over the first image binary.
      byte[] cover = coverImage == null ? firstImage : coverImage;
      return new Fb2Result(metadata, cover);
   }

   /**
    * For a .zip name the chosen entry is read in full whatever wholeFile says; otherwise the whole
    * file, or in head mode up to 256 KiB. Returns null when the archive can't be opened or has no
    * entries.
    */
   public static byte[] readContent(BookFile2 file, boolean wholeFile) {
      String lowerCase = file.getName().toLowerCase(Locale.ROOT);
      if (StringUtils2.endsWith(lowerCase, ".zip", false)) {
         CachingFileSystem fileSystem = CachingFileSystem.INSTANCE;
         Object opened;
         try {
            opened = new ZipArchive(fileSystem, file);
         } catch (Throwable e) {
            opened = new Failure(e);
         }
         ZipArchive zip = opened instanceof Failure ? null : (ZipArchive) opened;
         if (zip != null) {
            // Prefer an .fb2 entry, else take the first entry
            ZipEntry2 fb2Entry = null;
            Iterator iterator = zip.entries().iterator();
            while (iterator.hasNext()) {
               ZipEntry2 entry = (ZipEntry2) iterator.next();
               String entryName = entry.name.toLowerCase(Locale.ROOT);
               // The first entry whose lower-cased name ends in .fb2 wins; later entries are not
               // checked.
               if (StringUtils2.endsWith(entryName, ".fb2", false)) {
                  fb2Entry = entry;
                  break;
               }
            }
            if (fb2Entry == null) {
               fb2Entry = (ZipEntry2) CollectionUtils.firstOrNull(zip.entries());
               if (fb2Entry == null) {
                  return null;
               }
            }
            return zip.readEntry(fb2Entry.name);
         }
         return null;
      }

      if (wholeFile) {
         return BookReader.readBytes(file, 0, 3);
      }
      // Read the first 256 KiB; read everything if the description does not end there
      byte[] head = BookReader.readBytes(file, 262144, 2);
      // A head shorter than the limit is returned as is; a full-size head is kept only if the
      // closing description tag is in it. A 300 KiB file whose description closes at 10 KiB yields
      // just the 256 KiB head.
      if (head.length >= 262144) {
         if (!StringUtils2.contains(TextDecoder.decode(head, 0, head.length), "</description>", false)) {
            return BookReader.readBytes(file, 0, 3);
         }
      }
      return head;
   }

   /**
    * Decodes the whole content with TextDecoder.decode, skipping the declared-encoding step, and
    * returns the binary with the coverpage id, else the first binary whose attributes mention
    * "image", else null.
    */
   public static byte[] extractCover(BookFile2 file) {
      byte[] content = readContent(file, true);
      if (content != null) {
         String xml = TextDecoder.decode(content, 0, content.length);
         // Group 1 is the id after "#" in the first href that follows <coverpage>, matched lazily.
         Pattern coverPattern = Pattern.compile("<coverpage>.*?href=\"#([^\"]+)\"", RegexSupport.withUnicodeCase(32));
         Matcher coverMatcher = coverPattern.matcher(xml);
         RegexMatch coverMatch = RegexSupport.findMatch(coverMatcher, 0, xml);
         String coverId;
         if (coverMatch != null) {
            coverId = (String) ((MatchGroupList) coverMatch.getGroupValues()).get(1);
         } else {
            coverId = null;
         }

         // Group 1 holds a binary's attribute text and group 2 its body; DOT_MATCHES_ALL lets the
         // body span lines, and the lazy body stops at the first </binary>.
         MatchSequence coverMatches = RegexPattern.findAll(new RegexPattern("<binary([^>]*)>(.*?)</binary>", PatternOption.DOT_MATCHES_ALL), xml);
         MatchSequenceIterator iterator = new MatchSequenceIterator(coverMatches);
         String firstImage = null;
         while (iterator.hasNext()) {
            RegexMatch match = (RegexMatch) iterator.next();
            String binAttrs = (String) ((MatchGroupList) match.getGroupValues()).get(1);
            Pattern idPattern = Pattern.compile("id=\"([^\"]+)\"");
            Matcher idMatcher = idPattern.matcher(binAttrs);
            RegexMatch idMatch = RegexSupport.findMatch(idMatcher, 0, binAttrs);
            String binId = idMatch != null ? (String) ((MatchGroupList) idMatch.getGroupValues()).get(1) : null;
            if (coverId != null && ObjectUtils.areEqual(binId, coverId)) {
               return android.util.Base64.decode(StringUtils2.trim((String) ((MatchGroupList) match.getGroupValues()).get(2)).toString(), 0);
            }
            // The fallback is the first binary whose attribute text contains "image", as in
            // content-type="image/jpeg"; it is decoded only after the loop ends.
            if (firstImage == null && StringUtils2.contains(binAttrs, "image", false)) {
               firstImage = (String) ((MatchGroupList) match.getGroupValues()).get(2);
            }
         }
         if (firstImage != null) {
            return android.util.Base64.decode(StringUtils2.trim(firstImage).toString(), 0);
         }
      }
      return null;
   }

   /**
    * Estimates pages from the byte length of the text before the first <binary, using the
    * bytes-per-character ratio of the first 16 KiB. Returns null for empty content or a
    * non-positive ratio, and at least 1 otherwise.
    */
   public static Integer estimatePageCount(byte[] bookContent) {
      // Text ends where the first <binary starts
      byte[] tag = binaryTag;
      int last = bookContent.length - tag.length;
      int index = 0;
      while (true) {
         // index runs only to length minus tag length, so the inner compare never reads past the
         // end; content shorter than the tag gives -1 at once.
         if (index > last) {
            index = -1;
            break;
         }
         if (bookContent[index] == tag[0]) {
            int k;
            for (k = 1; k < tag.length && bookContent[index + k] == tag[k]; k++) {
            }
            if (k == tag.length) {
               break;
            }
         }
         index++;
      }
      Integer textEnd = index;
      // Both no match (-1) and a match at offset 0 fall back to the whole length.
      if (index <= 0) {
         textEnd = null;
      }
      int textLength = textEnd != null ? textEnd.intValue() : bookContent.length;
      byte[] sample = Arrays.copyOf(bookContent, Math.min(bookContent.length, 16384));
      long textBytes = textLength;
      // 2000 characters per page
      double bytesPerPage = ReadingSpeed.bytesPerChar(sample, detectEncoding(sample)) * 2000.0;
      if (textBytes > 0L && !(bytesPerPage <= 0.0)) {
         // Example: 1,000,000 text bytes at 1 byte per character give 2000 bytes per page and 500
         // pages; at 2 bytes per character they give 250. Partial pages round up.
         return (int) Math.max(1.0, Math.ceil(textBytes / bytesPerPage));
      }
      return null;
   }

   /**
    * Returns decoded text, not an encoding name. An encoding declared in the first 200 bytes after
    * any byte order mark is tried first, with decodeToString as the fallback; the mark is never
    * part of the result.
    */
   public static String detectEncoding(byte[] bytes) {
      // Skip a UTF-8 byte order mark
      int skip = 3;
      if (bytes.length < 3 || bytes[0] != -17 || bytes[1] != -69 || bytes[2] != -65) {
         skip = 0;
      }
      String header = TextDecoder.decode(bytes, skip, Math.min(bytes.length, skip + 200));
      // Matches the encoding attribute in single or double quotes: encoding="windows-1251" gives
      // windows-1251.
      Pattern encodingPattern = Pattern.compile("encoding\\s*=\\s*[\"']([^\"']+)[\"']");
      Matcher matcher = encodingPattern.matcher(header);
      RegexMatch match = RegexSupport.findMatch(matcher, 0, header);
      String encodingName;
      if (match != null) {
         encodingName = (String) ((MatchGroupList) match.getGroupValues()).get(1);
      } else {
         encodingName = null;
      }
      if (encodingName != null) {
         String decoded = TextDecoder.decodeWith(encodingName, bytes, skip, 8);
         // A null from decodeWith falls through to the fallback decoder below.
         if (decoded != null) {
            return decoded;
         }
      }
      return StringUtils2.decodeToString(skip, bytes, bytes.length, 4);
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      INSTANCE = new Fb2Format();
      binaryTag = StringUtils2.encodeToBytes("<binary");
   }
}
