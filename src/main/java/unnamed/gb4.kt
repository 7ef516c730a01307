package unnamed

/** Restarts WidgetUtils.popup with its arguments (its recompose scope's block). */
class gb4(
    private val onDismissRequest: Producer?,
    private val offset: Long,
    private val properties: eb4,
    private val positionProvider: wj,
    private val content: ez0,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        WidgetUtils.popup(onDismissRequest, offset, properties, positionProvider, content, composer as Composer, changed or 1)
        return Unit
    }
}
