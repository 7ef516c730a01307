package unnamed;

import android.widget.RemoteViews;

/** Stand-in: Glance's collection adapter of the RemoteViews translator (renamed): the items go to the view as RemoteCollectionItems; D reads a whole okio source into a buffer. */
public final class j7b {
    private j7b() {
    }

    public static void x(RemoteViews views, kh7 context, int viewId, String sizeName, s16 items) {
        RemoteViews.RemoteCollectionItems.Builder builder = new RemoteViews.RemoteCollectionItems.Builder()
                .setHasStableIds(items.c).setViewTypeCount(items.d);
        for (int i = 0; i < items.a.length; i++) {
            builder.addItem(items.a[i], items.b[i]);
        }
        views.setRemoteAdapter(viewId, builder.build());
    }

    /** Reads the whole source into the buffer. */
    public static long D(okio.Source source, de0 buffer) throws java.io.IOException {
        return buffer.buffer.writeAll(source);
    }

    /** ImageShader(image, tileModeX, tileModeY) with both tile modes given by their ordinals (0 clamp, 1 repeat, 2 mirror). */
    public static android.graphics.BitmapShader a(int tileModeX, int tileModeY, ue image) {
        android.graphics.Shader.TileMode[] modes = android.graphics.Shader.TileMode.values();
        return new android.graphics.BitmapShader(image.a, modes[tileModeX], modes[tileModeY]);
    }

    /** BasicTextField(value, onValueChange, ...) under this merged name (see TextInputs). */
    public static void c(String value, Callback1 onValueChange, Modifier modifier, boolean enabled, Object textStyle, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout,
            Object interactionSource, Object cursorBrush, Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        TextInputs.basicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }

    /** invalidateMeasurement of a Modifier.Node (lb4): attached to no layout node here, it has nothing to measure again. */
    public static void s(lb4 node) {
    }
}
