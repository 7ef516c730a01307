package unnamed

// What the TTS widget shows of the reader that read aloud follows: its book, chapter and page,
// whether it speaks, and whether it reads hidden (TtsHostActivity).

/** The reader read aloud follows, null when none is open. */
fun ReaderState.Companion.current(): ReaderState? = TtsController.reader

val ReaderState.filePath: String get() = bookPath

/** The book's name as its file shows it (the widget's title when the library has none). */
val ReaderState.title: String get() = BookFormats.getDisplayName(bookPath)

/** The chapter the engine reports (ReaderController.setLastChapter), null without one. */
val ReaderState.chapterTitle: String? get() = ((this as? ReaderViewModel)?.chapterTitleState?.value as String?)?.ifEmpty { null }

val ReaderState.isPlaying: Boolean get() = TtsController.speakingState.value

val ReaderState.isReaderShield: Boolean get() = TtsController.activeState.value

fun ReaderState.progressText(): String =
    if (pageCount.intValue > 0) "${currentPage.intValue + 1} / ${pageCount.intValue}" else ""
