package unnamed;

import java.util.List;

/** The notes of a document by page (the page rects the reflowed view marks). */
public interface ReaderNoteSource {
    List getNotes(int page);
}
