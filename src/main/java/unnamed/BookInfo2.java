package unnamed;

import java.util.List;

/** The metadata that an edit writes into a book file (a null field keeps what the book has). */
public final class BookInfo2 {
    public final String title;
    public final List authors;
    public final String publisher;
    public final String description;
    public final String isbn;
    public final List subjects;
    public final String publishDate;
    public final String language;
    public final String series;
    public final String seriesIndex;

    /** In the order the app's callers give (the self test's save, the edit's save). */
    public BookInfo2(String title, List authors, String publisher, String publishDate, String language, String isbn,
            String description, String series, List subjects, String seriesIndex) {
        this.title = title;
        this.authors = authors;
        this.publisher = publisher;
        this.description = description;
        this.isbn = isbn;
        this.subjects = subjects;
        this.publishDate = publishDate;
        this.language = language;
        this.series = series;
        this.seriesIndex = seriesIndex;
    }
}
