/*
 * Runs one SQL query as a Kotlin suspend lambda and maps its rows into a shape chosen by the mode
 * byte: a list of Book (0), one LibraryStats or null (1), a list of GroupedBook (2), or a list of
 * CountedValue (any other mode). invoke calls create, which builds a fresh copy with the same
 * query, database and mode and stores the receiver in scope, then runs invokeSuspend on that copy
 * with Unit. invokeSuspend treats scope as the Database, prepares the statement, hands it to the
 * callback in database.binder, reads columns by name and closes the statement in a finally block.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.ArrayList;

/**
 * Declared as a two-argument suspend function over Object, so the receiver and continuation types
 * are only enforced by the casts in create, invoke and invokeSuspend, which throw
 * ClassCastException on a mismatch.
 */
public final class LibraryQuery extends SuspendLambda implements SuspendFunction2<Object, Object, Object> {
    /**
     * Picks the row mapping in invokeSuspend: 0, 1 and 2 have their own branches and every other
     * value takes the CountedValue branch.
     */
    public final byte mode;
    /**
     * SQL text prepared afresh on every run; it is never altered after construction.
     */
    public final String query;
    /**
     * Only its binder field is used, cast to Callback1 and invoked with each freshly prepared
     * statement before any column is read.
     */
    public final BoundaryDelegate database;
    /**
     * Receiver bound by create; invokeSuspend casts it to Database, so an instance must come from
     * create before it runs, because a scope left null makes scope.prepare throw
     * NullPointerException.
     */
    public Object scope;

    public LibraryQuery(String query, BoundaryDelegate database, Continuation completion, byte mode) {
        // The 2 is the arity SuspendLambda records, matching the receiver and continuation
        // parameters of invoke; completion is the continuation that gets the final result.
        super(2, completion);
        this.mode = mode;
        this.query = query;
        this.database = database;

    }


    /**
     * Factory used by the coroutine machinery: it returns a new instance bound to value and
     * completion and leaves this instance's scope untouched, so the same lambda can be started
     * many times with different receivers.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        final LibraryQuery result;

        BoundaryDelegate database;
        LibraryQuery lambda;
        String query;
        byte mode;

        mode = this.mode;
        database = this.database;
        query = this.query;

        // Each branch copies query and database; modes 0, 1 and 2 keep their number while any
        // other mode is stored as 3, e.g. a lambda built with mode 7 yields a copy with mode 3,
        // which still reaches the same default branch in invokeSuspend.
        switch (mode) {
            case 0:


                lambda = new LibraryQuery(query, database, completion, (byte) 0);
                // The receiver goes on the copy, which is the object invokeSuspend will later read
                // scope from.
                lambda.scope = value;
                result = lambda;
                break;
            case 1:

                lambda = new LibraryQuery(query, database, completion, (byte) 1);
                lambda.scope = value;
                result = lambda;

                break;
            case 2:

                lambda = new LibraryQuery(query, database, completion, (byte) 2);
                lambda.scope = value;
                result = lambda;

                break;

            default:

                lambda = new LibraryQuery(query, database, completion, (byte) 3);
                lambda.scope = value;
                result = lambda;


        }

        return result;
    }

    /**
     * Every mode takes the same path, so the switch does not change behaviour: build a bound copy
     * through create, then start it with Unit as the resumed value.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        byte mode = this.mode;
        Object unit = Unit.INSTANCE;
        LibraryQuery lambda;


        switch (mode) {
            case 0:

                // The cast of completion to Continuation throws ClassCastException if the caller
                // passes anything else as the second argument.
                lambda = (LibraryQuery) this.create(value, (Continuation) completion);

                // The copy's result is returned directly; none of the branches in invokeSuspend
                // suspends, so this is the query result itself or an exception.
                return lambda.invokeSuspend(unit);
            case 1:

                lambda = (LibraryQuery) this.create(value, (Continuation) completion);

                return lambda.invokeSuspend(unit);
            case 2:
                lambda = (LibraryQuery) this.create(value, (Continuation) completion);

                return lambda.invokeSuspend(unit);

            default:

                lambda = (LibraryQuery) this.create(value, (Continuation) completion);

                return lambda.invokeSuspend(unit);
        }


    }

    /**
     * Runs the query against the Database held in scope; the four branches share the same prepare,
     * bind, read and close pattern and differ only in which columns they read and which object
     * each row becomes.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        byte mode;
        BoundaryDelegate database;
        String query;

        mode = this.mode;
        database = this.database;
        query = this.query;
        // Rethrows the exception if the resumed value is a Result failure; the Unit passed by
        // invoke is not, so execution continues.
        ResultKt.throwOnFailure(result);
        // Throws ClassCastException if the receiver bound by create is not a Database.
        Database scope = ((Database) this.scope);

        switch (mode) {
            case 0: {
                // prepare runs before the try, so if it throws there is nothing to close; once the
                // statement exists, the finally below closes it on both normal return and any
                // exception.
                Statement cursor = scope.prepare(query);
                ArrayList books;

                // The callback in database.binder receives the statement before any column lookup
                // or step, and anything it throws still reaches cursor.close().
                try {
                    ((Callback1) database.binder).invoke(cursor);

                    Statement cursor_alt = cursor;


                    // Each index is resolved once by name before the loop; -1 means the result has
                    // no such column, and every field below decides whether that throws, falls
                    // back to a default or becomes null.
                    int pathColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "PATH");
                    int fileNameColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "FILE_NAME");
                    int extColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "EXT");
                    int sizeColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "SIZE");
                    int dateColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "DATE");
                    int titleColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "TITLE");
                    int authorColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "AUTHOR");
                    int authorLastNameColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "AUTHOR_LAST_NAME");
                    int seriesColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "SERIES");
                    int seriesIndexColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "SERIES_INDEX");
                    int genreColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "GENRE");
                    int langColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "LANG");
                    int publisherColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "PUBLISHER");
                    int yearColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "YEAR");
                    int pubDateColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "PUBDATE");
                    int createdColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "CREATED");
                    int pagesColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "PAGES");
                    int keywordsColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "KEYWORDS");
                    int annotationColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "ANNOTATION");
                    int isbnColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "ISBN");
                    int inLibraryColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "IN_LIBRARY");
                    int favoriteTimeColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "FAVORITE_TIME");
                    int recentColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "RECENT");
                    int readTimeColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "READ_TIME");
                    int progressColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "PROGRESS");
                    int isReadColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "IS_READ");
                    int readerPagesColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "READER_PAGES");
                    int tagsColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "TAGS");
                    int driveIdColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "DRIVE_ID");
                    int bookKeyColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "BOOK_KEY");

                    // With zero rows this list is returned empty, not null, and the
                    // required-column checks inside the loop never run.
                    books = new ArrayList();

                    // step moves to the next row and its false result ends the loop after the last
                    // row.
                    while (cursor_alt.step()) {

                        String path;
                        String fileName;
                        String ext;

                        long size;
                        long date;
                        String title;
                        String author;
                        String authorLastName;
                        String series;
                        Integer seriesIndex;
                        String genre;
                        String lang;
                        String publisher;
                        Integer year;
                        String pubDate;
                        String created;
                        Integer pages;
                        String keywords;
                        String annotation;
                        String isbn;
                        boolean inLibrary;
                        Long favoriteTime;
                        boolean recent;
                        Long readTime;
                        Float progress;
                        boolean isRead;
                        Integer readerPages;
                        String tags;
                        String driveId;
                        String bookKey;


                        // PATH, FILE_NAME and EXT are required: a missing column throws
                        // IllegalStateException on the first row, so no list is returned; present
                        // values are read with getText without an isNull check.
                        if (pathColumnIndex == -1) {
                            throw new IllegalStateException("Missing column 'PATH' for a NON-NULL value, column not found in result.");
                        } else {
                            path = cursor_alt.getText(pathColumnIndex);
                        }

                        if (fileNameColumnIndex == -1) {
                            throw new IllegalStateException("Missing column 'FILE_NAME' for a NON-NULL value, column not found in result.");
                        } else {
                            fileName = cursor_alt.getText(fileNameColumnIndex);
                        }

                        if (extColumnIndex == -1) {
                            throw new IllegalStateException("Missing column 'EXT' for a NON-NULL value, column not found in result.");
                        } else {
                            ext = cursor_alt.getText(extColumnIndex);
                        }

                        // SIZE and DATE fall back to 0 only when the column is absent; a present
                        // column is read with getLong and no isNull check.
                        if (sizeColumnIndex == -1) {
                            size = 0L;
                        } else {
                            size = cursor_alt.getLong(sizeColumnIndex);
                        }

                        if (dateColumnIndex == -1) {
                            date = 0L;
                        } else {
                            date = cursor_alt.getLong(dateColumnIndex);
                        }

                        // Optional text becomes null both when the column is missing and when the
                        // cell is NULL; the -1 test comes first, so isNull is never called with
                        // -1.
                        if (titleColumnIndex != -1 && !cursor_alt.isNull(titleColumnIndex)) {
                            title = cursor_alt.getText(titleColumnIndex);
                        } else {
                            title = null;
                        }

                        if (authorColumnIndex != -1 && !cursor_alt.isNull(authorColumnIndex)) {
                            author = cursor_alt.getText(authorColumnIndex);
                        } else {
                            author = null;
                        }

                        if (authorLastNameColumnIndex != -1 && !cursor_alt.isNull(authorLastNameColumnIndex)) {
                            authorLastName = cursor_alt.getText(authorLastNameColumnIndex);
                        } else {
                            authorLastName = null;
                        }

                        if (seriesColumnIndex != -1 && !cursor_alt.isNull(seriesColumnIndex)) {
                            series = cursor_alt.getText(seriesColumnIndex);
                        } else {
                            series = null;
                        }

                        if (seriesIndexColumnIndex != -1 && !cursor_alt.isNull(seriesIndexColumnIndex)) {
                            // Integer columns are read as long and narrowed to int, keeping only
                            // the low 32 bits; e.g. 4294967298 becomes 2.
                            int seriesIndexValue = (int) cursor_alt.getLong(seriesIndexColumnIndex);
                            seriesIndex = new Integer(seriesIndexValue);
                        } else {
                            seriesIndex = null;
                        }

                        if (genreColumnIndex != -1 && !cursor_alt.isNull(genreColumnIndex)) {
                            genre = cursor_alt.getText(genreColumnIndex);
                        } else {
                            genre = null;
                        }

                        if (langColumnIndex != -1 && !cursor_alt.isNull(langColumnIndex)) {
                            lang = cursor_alt.getText(langColumnIndex);
                        } else {
                            lang = null;
                        }

                        if (publisherColumnIndex != -1 && !cursor_alt.isNull(publisherColumnIndex)) {
                            publisher = cursor_alt.getText(publisherColumnIndex);
                        } else {
                            publisher = null;
                        }

                        // Same null rule written as nested checks: a missing column or a NULL cell
                        // gives a null year, otherwise the long is narrowed to int.
                        if (yearColumnIndex == -1) {
                            year = null;
                        } else {

                            if (cursor_alt.isNull(yearColumnIndex)) {
                                year = null;
                            } else {
                                int yearValue = (int) cursor_alt.getLong(yearColumnIndex);
                                year = new Integer(yearValue);
                            }

                        }

                        if (pubDateColumnIndex != -1 && !cursor_alt.isNull(pubDateColumnIndex)) {
                            pubDate = cursor_alt.getText(pubDateColumnIndex);
                        } else {

                            pubDate = null;
                        }

                        if (createdColumnIndex != -1 && !cursor_alt.isNull(createdColumnIndex)) {
                            created = cursor_alt.getText(createdColumnIndex);
                        } else {
                            created = null;
                        }

                        if (pagesColumnIndex != -1 && !cursor_alt.isNull(pagesColumnIndex)) {
                            int pagesValue = (int) cursor_alt.getLong(pagesColumnIndex);
                            pages = new Integer(pagesValue);
                        } else {
                            pages = null;
                        }

                        if (keywordsColumnIndex != -1 && !cursor_alt.isNull(keywordsColumnIndex)) {
                            keywords = cursor_alt.getText(keywordsColumnIndex);
                        } else {
                            keywords = null;
                        }

                        if (annotationColumnIndex != -1 && !cursor_alt.isNull(annotationColumnIndex)) {
                            annotation = cursor_alt.getText(annotationColumnIndex);
                        } else {
                            annotation = null;
                        }

                        if (isbnColumnIndex != -1 && !cursor_alt.isNull(isbnColumnIndex)) {
                            isbn = cursor_alt.getText(isbnColumnIndex);
                        } else {
                            isbn = null;
                        }

                        // IN_LIBRARY is a non-null flag: a missing column gives false; otherwise
                        // the long is narrowed to int and any non-zero result means true, e.g. 1
                        // or -1 give true and 0 gives false.
                        if (inLibraryColumnIndex == -1) {
                            inLibrary = false;
                        } else {
                            long libraryColumn = cursor_alt.getLong(inLibraryColumnIndex);
                            inLibrary = ((int) libraryColumn) != 0;
                        }

                        // Time values stay long with no narrowing and are boxed, so a missing
                        // column or NULL cell can be passed on as null.
                        if (favoriteTimeColumnIndex != -1 && !cursor_alt.isNull(favoriteTimeColumnIndex)) {
                            long favoriteTimeValue = cursor_alt.getLong(favoriteTimeColumnIndex);
                            favoriteTime = new Long(favoriteTimeValue);
                        } else {
                            favoriteTime = null;
                        }

                        // RECENT follows the IN_LIBRARY rule: false when the column is missing,
                        // otherwise non-zero after narrowing to int.
                        if (recentColumnIndex == -1) {
                            recent = false;
                        } else {
                            long recentValue = cursor_alt.getLong(recentColumnIndex);
                            recent = ((int) recentValue) != 0;
                        }

                        if (readTimeColumnIndex != -1 && !cursor_alt.isNull(readTimeColumnIndex)) {
                            long readTimeValue = cursor_alt.getLong(readTimeColumnIndex);
                            readTime = new Long(readTimeValue);
                        } else {
                            readTime = null;
                        }

                        if (progressColumnIndex != -1 && !cursor_alt.isNull(progressColumnIndex)) {
                            // Read as double and narrowed to float, so digits beyond float
                            // precision are dropped, e.g. 0.123456789 is stored as roughly
                            // 0.12345679.
                            float progressValue = (float) cursor_alt.getDouble(progressColumnIndex);
                            progress = new Float(progressValue);
                        } else {
                            progress = null;
                        }

                        // IS_READ uses the same flag rule, and like the other flags it reads the
                        // cell without an isNull check.
                        if (isReadColumnIndex == -1) {
                            isRead = false;
                        } else {
                            long isReadValue = cursor_alt.getLong(isReadColumnIndex);
                            isRead = ((int) isReadValue) != 0;
                        }

                        // READER_PAGES is null when the column is missing or the cell is NULL,
                        // otherwise the long narrowed to int.
                        if (readerPagesColumnIndex == -1) {
                            readerPages = null;
                        } else {

                            if (cursor_alt.isNull(readerPagesColumnIndex)) {
                                readerPages = null;
                            } else {
                                int readerPagesValue = (int) cursor_alt.getLong(readerPagesColumnIndex);
                                readerPages = new Integer(readerPagesValue);
                            }
                        }

                        if (tagsColumnIndex != -1 && !cursor_alt.isNull(tagsColumnIndex)) {
                            tags = cursor_alt.getText(tagsColumnIndex);
                        } else {
                            tags = null;
                        }

                        if (driveIdColumnIndex != -1 && !cursor_alt.isNull(driveIdColumnIndex)) {
                            driveId = cursor_alt.getText(driveIdColumnIndex);
                        } else {
                            driveId = null;
                        }

                        if (bookKeyColumnIndex != -1 && !cursor_alt.isNull(bookKeyColumnIndex)) {
                            bookKey = cursor_alt.getText(bookKeyColumnIndex);
                        } else {
                            bookKey = null;
                        }


                        // Fields are passed positionally in the order the columns were looked up;
                        // many adjacent ones share a type, such as the run of Strings, so a
                        // swapped argument would still compile.
                        Book book = new Book(path, fileName, ext, size, date, title, author, authorLastName, series,
                                seriesIndex,
                                genre,
                                lang,
                                publisher,
                                year,
                                pubDate,
                                created,
                                pages,
                                keywords,
                                annotation,
                                isbn,
                                inLibrary,
                                favoriteTime,
                                recent,
                                readTime,
                                progress,
                                isRead,
                                readerPages,
                                tags,
                                driveId,
                                bookKey);

                        books.add(book);

                    }
                } finally {
                    // Runs whether the loop ends normally or a missing required column throws, so
                    // the statement is released before the list is returned or the exception
                    // propagates.
                    cursor.close();
                }

                return books;
            }
            case 1: {
                // Same prepare, bind and close pattern as mode 0, here producing one summary
                // object.
                Statement cursor = scope.prepare(query);

                try {

                    ((Callback1) database.binder).invoke(cursor);
                    Statement cursor_alt = cursor;


                    // Every summary column is optional: a missing one counts as 0, and none is
                    // checked for NULL before getLong.
                    int libraryColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "LIBRARY");
                    int recentColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "RECENT");
                    int readingColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "READING");
                    int favoritesColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "FAVORITES");
                    int unreadColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "UNREAD");
                    int finishedColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "FINISHED");
                    int excludedColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "EXCLUDED");
                    Object stats;

                    // Only one step is taken: no rows gives null, and rows after the first are
                    // ignored.
                    if (cursor_alt.step()) {
                        int columnValue;
                        int library;
                        int recent;
                        int reading;
                        int favorites;
                        int unread;
                        int finished;
                        int excluded;

                        // columnValue is scratch storage reused for several counts; each count is
                        // the column's long narrowed to int.
                        if (libraryColumnIndex == -1) {
                            columnValue = 0;
                        } else {
                            long tmp_library_column = cursor_alt.getLong(libraryColumnIndex);
                            columnValue = (int) tmp_library_column;
                        }

                        library = columnValue;

                        if (recentColumnIndex == -1) {
                            recent = 0;
                        } else {
                            recent = (int) cursor_alt.getLong(recentColumnIndex);
                        }

                        if (readingColumnIndex == -1) {
                            reading = 0;
                        } else {
                            columnValue = (int) cursor_alt.getLong(readingColumnIndex);
                            reading = columnValue;
                        }

                        if (favoritesColumnIndex == -1) {
                            favorites = 0;
                        } else {
                            columnValue = (int) cursor_alt.getLong(favoritesColumnIndex);
                            favorites = columnValue;
                        }

                        if (unreadColumnIndex == -1) {
                            unread = 0;
                        } else {
                            columnValue = (int) cursor_alt.getLong(unreadColumnIndex);
                            unread = columnValue;
                        }

                        if (finishedColumnIndex == -1) {
                            finished = 0;
                        } else {
                            columnValue = (int) cursor_alt.getLong(finishedColumnIndex);
                            finished = columnValue;
                        }

                        if (excludedColumnIndex == -1) {
                            excluded = 0;
                        } else {
                            columnValue = (int) cursor_alt.getLong(excludedColumnIndex);
                            excluded = columnValue;
                        }

                        // Positional order is library, recent, reading, favorites, unread,
                        // finished, excluded, matching the lookups above.
                        stats = new LibraryStats(library, recent, reading, favorites, unread, finished, excluded);
                    } else {
                        stats = null;
                    }



                    // Returning inside the try still runs the finally, so the statement is closed
                    // before stats reaches the caller.
                    return stats;
                } finally {
                    cursor.close();
                }
            }
            case 2: {
                Statement cursor = scope.prepare(query);

                try {
                    ((Callback1) database.binder).invoke(cursor);
                    Statement cursor_alt = cursor;

                    // Grouping rows: VALUE is optional, while NAME and ONE are required text
                    // columns.
                    int valueColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "VALUE");
                    int nameColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "NAME");
                    int oneColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "ONE");


                    ArrayList groups = new ArrayList();

                    while (cursor_alt.step()) {
                        String value;
                        String name;
                        String one;

                        // VALUE is null when the column is missing or the cell is NULL.
                        if (valueColumnIndex == -1) {
                            value = null;
                        } else {

                            if (cursor_alt.isNull(valueColumnIndex)) {
                                value = null;
                            } else {
                                value = cursor_alt.getText(valueColumnIndex);
                            }
                        }

                        // A missing NAME or ONE column throws on the first row; with zero rows the
                        // empty list is returned and these checks never run.
                        if (nameColumnIndex == -1) {
                            throw new IllegalStateException("Missing column 'NAME' for a NON-NULL value, column not found in result.");
                        } else {
                            name = cursor_alt.getText(nameColumnIndex);
                        }

                        if (oneColumnIndex == -1) {
                            throw new IllegalStateException("Missing column 'ONE' for a NON-NULL value, column not found in result.");
                        } else {
                            one = cursor_alt.getText(oneColumnIndex);
                        }

                        // Each row becomes one GroupedBook in result order; duplicate rows are
                        // kept as separate entries.
                        GroupedBook group = new GroupedBook(value, name, one);
                        groups.add(group);
                    }
                    return groups;
                } finally {
                    cursor.close();
                }
            }
            default: {


                // Fallback branch for every mode other than 0, 1 and 2, mapping rows to value and
                // count pairs.
                Statement cursor = scope.prepare(query);

                try {

                    ((Callback1) database.binder).invoke(cursor);
                    Statement cursor_alt = cursor;


                    // VALUE is optional, and COUNT defaults to 0 when the column is absent.
                    int valueColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "VALUE");

                    int countColumnIndex = CursorUtil.getColumnIndex(cursor_alt, "COUNT");


                    ArrayList counts = new ArrayList();

                    while (cursor_alt.step()) {
                        String value;

                        if (valueColumnIndex == -1) {
                            value = null;
                        } else {

                            if (cursor_alt.isNull(valueColumnIndex)) {
                                value = null;
                            } else {

                                value = cursor_alt.getText(valueColumnIndex);
                            }

                        }

                        int count;

                        if (countColumnIndex == -1) {
                            count = 0;
                        } else {
                            // The count is narrowed from long to int, so values above
                            // Integer.MAX_VALUE wrap, e.g. 3000000000 becomes -1294967296.
                            long count_value = cursor_alt.getLong(countColumnIndex);
                            count = (int) count_value;
                        }

                        CountedValue countedValue = new CountedValue(value, count);

                        // Rows keep their query order, and an empty result gives an empty list.
                        counts.add(countedValue);
                    }
                    return counts;
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
