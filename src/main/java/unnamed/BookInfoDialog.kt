package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The book's info dialog (Dialogs.bookInfo, the notes screen's "Info"): the book's path and the fields of
 * settingsSync (title, authors, publisher, date, language, ISBN, description, series, subjects, series number),
 * filled from the library's record of the book. Save runs settingsSync: MetadataWriter writes them into the book's
 * file and the library reads the book again; a failure's message shows in the dialog, a success closes it.
 */
class BookInfoDialog(private val path: String) {
    private val book = StateFactory.mutableStateOf(null)
    private val busy = StateFactory.mutableStateOf(false)
    private val error = StateFactory.mutableStateOf(null)
    private val fields = List(10) { StateFactory.mutableStateOf(null) }

    init {
        scope.launch {
            val found = BookRepository2.getInstance().getBook(path) ?: return@launch
            val values = listOf(found.title, found.author, found.publisher, found.pubDate, found.lang, found.isbn,
                found.annotation, found.series, found.genre, found.seriesIndex?.toString())
            values.forEachIndexed { i, value -> fields[i].setValue(value) }
            book.setValue(found)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun field(i: Int) = fields[i] as bg4<String>

    /** A list field's text ("A, B") as the list settingsSync takes, null while it is not set. */
    @Suppress("UNCHECKED_CAST")
    private fun listField(i: Int): bg4<List<String>> {
        val text = fields[i].getValue() as String?
        return StateFactory.mutableStateOf(text?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }) as bg4<List<String>>
    }

    private fun save(onDismiss: Callback0) {
        val info = book.getValue() as Book? ?: return
        if (busy.getValue() == true) return
        busy.setValue(true)
        error.setValue(null)
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            settingsSync({ busy.setValue(it) }, field(0), listField(1), field(2), field(3), field(4), field(5), field(6), field(7),
                listField(8), field(9), false, info, StateFactory.mutableStateOf(null) as bg4<Any?>, { onDismiss.invoke() },
                BookRepository2.getInstance(), error as bg4<String?>)
        }
    }

    fun content(onDismiss: Callback0, composer: Composer) {
        WidgetUtils.backHandler(true, Producer { onDismiss.invoke() }, composer, 0, 0)
        UiKit.node(composer, "dialog", ComposeSupport.stringResource(ResourceTable.resource("info"), composer, 0), null, { inner: Any?, _: Any? ->
            val c = inner as Composer
            UiKit.text(c, path, null)
            if (book.getValue() != null) {
                labels.forEachIndexed { i, key ->
                    val label = ComposeSupport.stringResource(ResourceTable.resource(key), c, 0)
                    UiKit.node(c, "textField", fields[i].getValue() as String? ?: "",
                        Modifier.b.with("label", label).with("onValueChange", Callback1 { fields[i].setValue(it); Unit }), null)
                }
            }
            (error.getValue() as String?)?.let { UiKit.text(c, it, null) }
            if (busy.getValue() != true) UiKit.button(c, ComposeSupport.stringResource(ResourceTable.resource("save_label"), c, 0), Callback0 { save(onDismiss); Unit }, null, null)
            UiKit.button(c, ComposeSupport.stringResource(ResourceTable.resource("cancel"), c, 0), Callback0 { onDismiss.invoke(); Unit }, null, null)
            Unit
        })
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        /** The fields' labels: the string resources of those names. */
        private val labels = listOf("title", "authors", "publisher", "publication_date", "language", "isbn", "description", "series", "genre", "series_index")
    }
}
