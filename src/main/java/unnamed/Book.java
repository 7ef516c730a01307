/*
 * Immutable value describing one book file: its location, size and date, its bibliographic
 * metadata, and the reader's state such as favorite time, progress, read flag and tag names.
 * Instances are never changed after construction. copyWith and the mask-taking constructor build
 * new ones, and bits of an int mask choose which values come from the arguments and which keep a
 * fallback. Display helpers derive a title, a clamped progress and a sorted tag list from the
 * stored fields. equals, hashCode and toString each walk every field in declaration order.
 */
package unnamed;

import java.util.Comparator;

public final class Book {

   /**
    * Must not be null: hashCode calls path.hashCode() directly, and isUnavailable builds a File
    * from it.
    */
   public final String path;

   /**
    * getDisplayTitle calls fileName.length() without a null check, so a null here fails whenever
    * the title is blank or missing.
    */
   public final String fileName;

   public final String ext;

   public final long size;

   public final long date;

   public final String title;

   public final String author;

   public final String authorLastName;

   public final String series;

   public final Integer seriesIndex;

   public final String genre;

   public final String lang;

   public final String publisher;

   public final Integer year;

   public final String pubDate;

   public final String created;

   public final Integer pages;

   public final String keywords;

   public final String annotation;

   public final String isbn;

   public final boolean inLibrary;

   /**
    * A non-null value is what makes isFavorite true; beyond that the value is only compared,
    * hashed and printed here.
    */
   public final Long favoriteTime;

   public final boolean recent;

   public final Long readTime;

   /**
    * May lie outside 0..1; progress() returns it as stored while getClampedReadProgress clamps it.
    */
   public final Float readProgress;

   public final boolean isRead;

   public final Integer readerPages;

   /**
    * One string holding all tags, split by TagNames.split in getSortedTagNames.
    */
   public final String tagNames;

   public final String driveId;

   public final String bookKey;


   /**
    * Returns a new Book that copies every field of book except four. For each of those four, a set
    * mask bit keeps book's own value and a clear bit takes the argument: 0x80 for authorLastName,
    * 0x200000 for favoriteTime, 0x2000000 for isRead and 0x8000000 for tagNames. For example, mask
    * 0x200000 keeps the old favoriteTime while authorLastName, isRead and tagNames come from the
    * arguments, and mask 0 takes all four arguments.
    */
   public static Book copyWith(Book book, String authorLastName, Long favoriteTime, boolean isRead, String tagNames, int mask) {
      String path = book.path;
      String fileName = book.fileName;
      String ext = book.ext;
      long size = book.size;
      long date = book.date;
      String title = book.title;
      String author = book.author;
      String newAuthorLastName = (mask & 0x80) != 0 ? book.authorLastName : authorLastName;
      String series = book.series;
      Integer seriesIndex = book.seriesIndex;
      String genre = book.genre;
      String lang = book.lang;
      String publisher = book.publisher;
      Integer year = book.year;
      String pubDate = book.pubDate;
      String created = book.created;
      Integer pages = book.pages;
      String keywords = book.keywords;
      String annotation = book.annotation;
      String isbn = book.isbn;
      boolean inLibrary = book.inLibrary;
      Long newFavoriteTime = (mask & 0x200000) != 0 ? book.favoriteTime : favoriteTime;
      boolean recent = book.recent;
      Long readTime = book.readTime;
      Float readProgress = book.readProgress;
      boolean newIsRead = (mask & 0x2000000) != 0 ? book.isRead : isRead;
      Integer readerPages = book.readerPages;
      String newTagNames = (mask & 0x8000000) != 0 ? book.tagNames : tagNames;
      String driveId = book.driveId;
      String bookKey = book.bookKey;
      // The argument order must match the full constructor's parameter order exactly, since many
      // neighbouring parameters share a type and a swap would still compile.
      return new Book(path, fileName, ext, size, date, title, author, newAuthorLastName, series, seriesIndex, genre, lang, publisher, year, pubDate, created, pages, keywords, annotation, isbn, inLibrary, newFavoriteTime, recent, readTime, readProgress, newIsRead, readerPages, newTagNames, driveId, bookKey);
   }

   /**
    * A null author becomes the empty string, so callers can use the result without a null check.
    */
   public final String getAuthor() {
      String author = this.author;
      return author == null ? "" : author;
   }

   /**
    * Falls back in three steps: a non-blank title, else the file name, else the path when the file
    * name is empty. For example, title "  " with fileName "" returns path, and a null title with
    * fileName "a.epub" returns "a.epub".
    */
   public final String getDisplayTitle() {
      String title = this.title;
      if (title != null) {
         // Treating a blank title as absent lets whitespace-only metadata fall through to the file
         // name.
         if (StringChecks.isBlank(title)) {
            title = null;
         }
         if (title != null) {
            return title;
         }
      }

      String fileName = this.fileName;
      if (fileName.length() == 0) {
         return this.path;
      }
      return fileName;
   }

   public final boolean isFavorite() {
      return this.favoriteTime != null;
   }

   /** The stored reading progress, 0 when none is stored. */
   public final float progress() {
      return this.readProgress != null ? this.readProgress.floatValue() : 0.0F;
   }

   /**
    * Example: a stored 1.3 gives 1.0, a stored -0.2 gives 0.0, and no stored value gives 0.0.
    */
   public final float getClampedReadProgress() {
      Float progress = this.readProgress;
      return MathUtils.clamp(progress != null ? progress.floatValue() : 0.0F, 0.0F, 1.0F);
   }

   /**
    * Compares every field, primitives with != and the rest through ObjectUtils.areEqual. Any field
    * added to Book must be added here and in hashCode together, so that equal books keep equal
    * hashes.
    */
   @Override
   public final boolean equals(Object object) {
      if (this == object){
         return true;
      } else if (object instanceof Book book){
         if (!ObjectUtils.areEqual(this.path, book.path) || !ObjectUtils.areEqual(this.fileName, book.fileName) || !ObjectUtils.areEqual(this.ext, book.ext) || this.size != book.size || this.date != book.date || !ObjectUtils.areEqual(this.title, book.title) || !ObjectUtils.areEqual(this.author, book.author) ||!ObjectUtils.areEqual(this.authorLastName, book.authorLastName) ||!ObjectUtils.areEqual(this.series, book.series) ||!ObjectUtils.areEqual(this.seriesIndex, book.seriesIndex) ||!ObjectUtils.areEqual(this.genre, book.genre) ||!ObjectUtils.areEqual(this.lang, book.lang) ||!ObjectUtils.areEqual(this.publisher, book.publisher) ||!ObjectUtils.areEqual(this.year, book.year) ||!ObjectUtils.areEqual(this.pubDate, book.pubDate) ||!ObjectUtils.areEqual(this.created, book.created) ||!ObjectUtils.areEqual(this.pages, book.pages) ||!ObjectUtils.areEqual(this.keywords, book.keywords) ||!ObjectUtils.areEqual(this.annotation, book.annotation) ||!ObjectUtils.areEqual(this.isbn, book.isbn) || this.inLibrary != book.inLibrary ||!ObjectUtils.areEqual(this.favoriteTime, book.favoriteTime) || this.recent != book.recent ||!ObjectUtils.areEqual(this.readTime, book.readTime) ||!ObjectUtils.areEqual(this.readProgress, book.readProgress) || this.isRead != book.isRead ||!ObjectUtils.areEqual(this.readerPages, book.readerPages) ||!ObjectUtils.areEqual(this.tagNames, book.tagNames) ||!ObjectUtils.areEqual(this.driveId, book.driveId) ||!ObjectUtils.areEqual(this.bookKey, book.bookKey)) {
            return false;
         }
      } else {
         return false;
      }

      return true;
   }

   /**
    * Splits tagNames, passes the pieces through a set, sorts them with
    * String.CASE_INSENSITIVE_ORDER and joins them with ", ". The output order therefore does not
    * depend on the stored order or on letter case.
    */
   public final String getSortedTagNames() {
      return CollectionUtils.joinToString(CollectionUtils.sortedWith(CollectionUtils.toList(CollectionUtils.toSet(TagNames.split(this.tagNames))), (Comparator) String.CASE_INSENSITIVE_ORDER), ", ", null, null, null, 62);
   }

   /**
    * Folds every field in the same order that equals compares them, multiplying by 31 between
    * fields; a null object field adds 0 through the local none.
    */
   @Override
   public final int hashCode() {
      // path is dereferenced without a null check, so hashCode requires a non-null path.
      int result = this.path.hashCode();
      result = ActionRunner.mixString(result * 31, 31, this.fileName);
      result = ActionRunner.mixString(result, 31, this.ext);
      result = ActionRunner.mixLong(this.size, result, 31);
      result = ActionRunner.mixLong(this.date, result, 31);
      String text = this.title;
      int none = 0;
      int fieldHash;
      if (text == null) {
         fieldHash = none;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.author;
      if (text == null) {
         fieldHash = none;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.authorLastName;
      if (text == null) {
         fieldHash = none;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.series;
      if (text == null) {
         fieldHash = none;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      Integer number = this.seriesIndex;
      if (number == null) {
         fieldHash = none;
      } else {
         fieldHash = number.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.genre;
      if (text == null) {
         fieldHash = none;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.lang;
      if (text == null) {
         fieldHash = none;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.publisher;
      if (text == null) {
         fieldHash = none;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      number = this.year;
      if (number == null) {
         fieldHash = none;
      } else {
         fieldHash = number.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.pubDate;
      if (text == null) {
         fieldHash = none;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.created;
      if (text == null) {
         fieldHash = none;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      number = this.pages;
      if (number == null) {
         fieldHash = none;
      } else {
         fieldHash = number.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.keywords;
      if (text == null) {
         fieldHash = none;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.annotation;
      if (text == null) {
         fieldHash = none;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.isbn;
      if (text == null) {
         fieldHash = none;
      } else {
         fieldHash = text.hashCode();
      }

      result = ActionRunner.mixBoolean((result + fieldHash) * 31, 31, this.inLibrary);
      Long time = this.favoriteTime;
      if (time == null) {
         fieldHash = none;
      } else {
         fieldHash = time.hashCode();
      }

      result = ActionRunner.mixBoolean((result + fieldHash) * 31, 31, this.recent);
      time = this.readTime;
      if (time == null) {
         fieldHash = none;
      } else {
         fieldHash = time.hashCode();
      }

      result = (result + fieldHash) * 31;
      Float progress = this.readProgress;
      if (progress == null) {
         fieldHash = none;
      } else {
         fieldHash = progress.hashCode();
      }

      result = ActionRunner.mixBoolean((result + fieldHash) * 31, 31, this.isRead);
      number = this.readerPages;
      if (number == null) {
         fieldHash = none;
      } else {
         fieldHash = number.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.tagNames;
      if (text == null) {
         fieldHash = none;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.driveId;
      if (text == null) {
         fieldHash = none;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      // The last field reuses none as its hash slot, since no later null field needs it to stay 0.
      text = this.bookKey;
      if (text != null) {
         none = text.hashCode();
      }

      // There is no multiply after the last field, unlike the (result + hash) * 31 step applied
      // after each earlier field.
      return result + none;
   }

   /**
    * Lists every field as name=value in declaration order inside "Book(...)". The labels must be
    * kept in step with the fields when either changes.
    */
   @Override
   public final String toString() {
      StringBuilder result = StringBuilderUtils.startBuilder("Book(path=", this.path, ", fileName=", this.fileName, ", ext=");
      result.append(this.ext);
      result.append(", size=");
      result.append(this.size);
      StringBuilderUtils.appendLongField(result, ", date=", this.date, ", title=");
      StringBuilderUtils.appendTwoFields(result, this.title, ", author=", this.author, ", authorLastName=");
      StringBuilderUtils.appendTwoFields(result, this.authorLastName, ", series=", this.series, ", seriesIndex=");
      result.append(this.seriesIndex);
      result.append(", genre=");
      result.append(this.genre);
      result.append(", lang=");
      StringBuilderUtils.appendTwoFields(result, this.lang, ", publisher=", this.publisher, ", year=");
      result.append(this.year);
      result.append(", pubDate=");
      result.append(this.pubDate);
      result.append(", created=");
      result.append(this.created);
      result.append(", pages=");
      result.append(this.pages);
      result.append(", keywords=");
      StringBuilderUtils.appendTwoFields(result, this.keywords, ", annotation=", this.annotation, ", isbn=");
      result.append(this.isbn);
      result.append(", inLibrary=");
      result.append(this.inLibrary);
      result.append(", favoriteTime=");
      result.append(this.favoriteTime);
      result.append(", recent=");
      result.append(this.recent);
      result.append(", readTime=");
      result.append(this.readTime);
      result.append(", readProgress=");
      result.append(this.readProgress);
      result.append(", isRead=");
      result.append(this.isRead);
      result.append(", readerPages=");
      result.append(this.readerPages);
      result.append(", tagNames=");
      StringBuilderUtils.appendTwoFields(result, this.tagNames, ", driveId=", this.driveId, ", bookKey=");
      return StringBuilderUtils.finish(result, this.bookKey, ")");
   }

   /**
    * Stores every argument as given, with no checks and no copies.
    */
   public Book(String path, String fileName, String ext, long size, long date, String title, String author, String authorLastName, String series, Integer seriesIndex, String genre, String lang, String publisher, Integer year, String pubDate, String created, Integer pages, String keywords, String annotation, String isbn, boolean inLibrary, Long favoriteTime, boolean recent, Long readTime, Float readProgress, boolean isRead, Integer readerPages, String tagNames, String driveId, String bookKey) {
      super();
      this.path = path;
      this.fileName = fileName;
      this.ext = ext;
      this.size = size;
      this.date = date;
      this.title = title;
      this.author = author;
      this.authorLastName = authorLastName;
      this.series = series;
      this.seriesIndex = seriesIndex;
      this.genre = genre;
      this.lang = lang;
      this.publisher = publisher;
      this.year = year;
      this.pubDate = pubDate;
      this.created = created;
      this.pages = pages;
      this.keywords = keywords;
      this.annotation = annotation;
      this.isbn = isbn;
      this.inLibrary = inLibrary;
      this.favoriteTime = favoriteTime;
      this.recent = recent;
      this.readTime = readTime;
      this.readProgress = readProgress;
      this.isRead = isRead;
      this.readerPages = readerPages;
      this.tagNames = tagNames;
      this.driveId = driveId;
      this.bookKey = bookKey;
   }

   // Bits of mask mark arguments that fall back to their defaults.
   public Book(String path, String fileName, String ext, long size, long date, String title, String author, boolean inLibrary, Long favoriteTime, Long readTime, Float readProgress, boolean isRead, String tagNames, String driveId, int mask) {
      // Bits 0x40 author, 0x100000 inLibrary, 0x200000 favoriteTime, 0x800000 readTime, 0x1000000
      // readProgress, 0x2000000 isRead, 0x8000000 tagNames and 0x10000000 driveId each replace
      // their argument with null or false. Every metadata field this constructor does not take is
      // null, recent is false and bookKey is null. For example, mask 0x200000 builds a book that
      // is not a favorite, whatever favoriteTime was passed.
      this(path, fileName, ext, size, date, title, (mask & 0x40) != 0 ? null : author, null, null, null, null, null, null, null, null, null, null, null, null, null, (mask & 0x100000) != 0 ? false : inLibrary, (mask & 0x200000) != 0 ? null : favoriteTime, false, (mask & 0x800000) != 0 ? null : readTime, (mask & 0x1000000) != 0 ? null : readProgress, (mask & 0x2000000) != 0 ? false : isRead, null, (mask & 0x8000000) != 0 ? null : tagNames, (mask & 0x10000000) != 0 ? null : driveId, null);
   }

   /** The card's headline: the display title. */
   public final String description() {
      return this.getDisplayTitle();
   }

   /** Whether the book's file is gone from the disk. */
   public final boolean isUnavailable() {
      // Queries the file system on every call, so the result for the same Book can change between
      // calls; new File throws NullPointerException when path is null.
      return !new java.io.File(this.path).exists();
   }
}
