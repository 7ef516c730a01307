/*
 * Returns a coroutine block that works on a list of items in one of two ways. Mode 0 imports the
 * items through FileImports on the IO dispatcher and passes the imported count to the callback.
 * Any other mode exports the items with an ItemExporter taken from the global Koin context and
 * passes the resulting text to the callback.
 */
package unnamed

/**
 * Background task over [items]: mode 0 imports them and reports the imported count,
 * any other mode exports them and hands the resulting text to [callback].
 */
fun KoinLoadCoroutine(
    items: List<*>,
    callback: (Any) -> Unit,
    mode: Byte,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    when (mode.toInt()) {
        0 -> {
            val store = FileImports
            val count = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { store.importAll(items) }
            // A partial import shows a message with the imported count and the total, for example
            // 3 and 5; the callback gets the count in both cases.
            if (count < items.size) {
                val application = org.koin.core.context.GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
                val notifier = application.get<Any>(MessageNotifier::class) as MessageNotifier
                val template = ErrorStrings.partialResult.value as TaggedSet
                notifier.show(String.format(ComposeSupport.resolve(AppContext.get(), template), count, items.size))
            }
            callback(count)
        }
        else -> {
            // Throws if Koin has not been started.
            val application = org.koin.core.context.GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
            val exporter = application.get<Any>(ItemExporter::class) as ItemExporter
            val text = exporter.export(items)
            // A null export result skips the callback.
            if (text != null) {
                callback(text)
            }
        }
    }
}
