/*
 * Runs one of three deferred tasks picked by kind. Kind 0 syncs a book and then always calls a
 * completion callback, kind 1 hands a nested block to BlockRunner, and any other kind loads a font
 * family and reports the outcome. The untyped first, second and third slots are cast differently
 * for each kind, so each kind depends on the argument order its constructor call used.
 */
package unnamed

class FontLoadContinuation(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Boolean,
) {
    private lateinit var record: FontRecord

    /**
     * Fixes kind at 2 and sets record, the only way record gets a value, so the font branch needs
     * this constructor.
     */
    constructor(
        record: FontRecord,
        mode: Boolean,
        onSelected: ((LoadedFont) -> Unit)?,
        onDefault: (LoadedFont) -> Unit,
        selected: ToggleState,
    ) : this(2, onSelected, onDefault, selected, mode) {
        this.record = record
    }

    suspend fun run(scope: Any?) {
        when (kind) {
            0.toByte() -> {
                // Failures are ignored; the completion callback always runs.
                try {
                    val repo = this.second as BookRepository
                    repo.syncBookIfNeeded(this.third as String, mode)
                } catch (_: Throwable) {
                }
                (this.first as () -> Unit).invoke()
            }
            1.toByte() -> {
                BlockRunner.execute(
                    NestedBlock(
                        this.second as BlockState,
                        this.first as BlockTarget,
                        scope as BlockScope,
                        this.third,
                        mode,
                        null,
                    )
                )
            }
            else -> {
                val font = FontCatalog.loadFontFamily(record)
                if (font == null) {
                    // If the injection container has not been started or resolution fails,
                    // runCatching yields null and no message is shown.
                    val notifier = runCatching {
                        val container = Injection.container
                            ?: throw IllegalStateException("KoinApplication has not been started")
                        container.registry.root.resolve(MessageNotifier::class)
                    }.getOrNull() as MessageNotifier?
                    if (notifier != null) {
                        MessageNotifier.show(
                            notifier,
                            ResourceStrings.format(AppStrings.fontLoadFailed.value, record.name),
                        )
                    }
                } else if (mode) {
                    // This runs only when mode is set: a true toggle picks onSelected, which may
                    // be null, and otherwise onDefault runs. With mode off, a loaded font triggers
                    // no callback.
                    if ((this.third as ToggleState).value as Boolean) {
                        (this.first as ((LoadedFont) -> Unit)?)?.invoke(font)
                    } else {
                        (this.second as (LoadedFont) -> Unit).invoke(font)
                    }
                }
            }
        }
    }
}
