package unnamed

/** The crop dialog's preview, refreshed a moment after its settings changed. */
object SearchRefresher {
    /** With cropping off, the previewed crop of the page is the whole page. */
    @JvmStatic
    fun refresh(
        cropEnabled: MutableValue<Any?>,
        autoCropEnabled: MutableValue<Any?>,
        cropState: MutableValue<Any?>,
        page: MutableCounter,
        model: PdfViewModel,
    ) {
        if (cropEnabled.value != true) {
            cropState.value = BoundsRect(0f, 0f, 1f, 1f)
        }
    }
}
