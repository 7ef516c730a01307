package unnamed

/**
 * Background task over [items]: mode 0 imports them and reports the imported count,
 * any other mode exports them and hands the resulting text to [callback].
 */
fun KoinLoadCoroutine(
    items: List<*>,
    callback: (Any) -> Unit,
    mode: Byte,
): suspend WorkScope.() -> Unit = {
    when (mode.toInt()) {
        0 -> {
            val store = defaultStore()
            // Runs on the IO context and yields how many items were imported.
            val count = runOn(IoContext.io) { store.importAll(items) }
            // A partial import shows a message with the imported and total counts, and callback
            // still gets the count.
            if (count < items.size) {
                val application = koinApplication ?: error("KoinApplication has not been started")
                val notifier = application.container.rootScope.resolve(Notifier::class) as Notifier
                val template = ErrorStrings.partialResult.value as StringResource
                Notifier.show(notifier, formatResource(template, count, items.size))
            }
            callback(count)
        }
        else -> {
            val application = koinApplication ?: error("KoinApplication has not been started")
            val exporter = application.container.rootScope.resolve(ItemExporter::class) as ItemExporter
            val text = exporter.export(items)
            // Nothing is passed to callback when the export yields null.
            if (text != null) {
                callback(text)
            }
        }
    }
}
