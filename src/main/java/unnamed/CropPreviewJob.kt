package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The crop dialog's page preview (ColorPalettes.drawCropSettingsDialog): the page drawn inside its
 * source crop, put into the produced state (its receiver) as an image bitmap, which
 * PageDrawLambda hands ShowPreviewPanel.
 */
class CropPreviewJob(
    private val viewModel: PdfViewModel,
    private val page: Int,
    private val crop: BoundsRect,
) : Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    constructor(viewModel: PdfViewModel, page: Int, crop: BoundsRect, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, page, crop)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { render(scope as MutableState<Any?>) }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun render(preview: MutableState<Any?>) {
        preview.value = BitmapHolder2((viewModel.getDocument() as TextSegmenter).renderTile(page, 480, 640, crop).bitmap)
    }
}
