/*
 * Builds a CursorAnchorInfo from the current text field value, offset mapping, layout and editor
 * bounds, and pushes it to the InputMethodManager for the held view. sendCursorAnchorInfo returns
 * at once when the manager is not active for that view. Otherwise it fills the reused matrix array
 * from matrixProvider, maps it to screen coordinates and copies it into the reused Matrix. It then
 * resets the reused builder and adds the selection, the insertion marker, composing character
 * boxes and, on newer SDK levels, editor and line bounds. textFieldValue and editorBounds are
 * always read without null checks, and offsetMapping and layoutResult are read whenever a marker,
 * composing text or line bounds are requested, so they must be set before the call.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
   public final InvalidatableView view;
   public final InputMethodHolder viewState;
   public final Object lock;
   /**
    * Cleared only after an update is actually sent; the inactive-manager early return leaves it as
    * it was.
    */
   public boolean isScheduled;
   public Callback1 matrixProvider;
   public ValueHolder2 textFieldValue;
   public OffsetConverter offsetMapping;
   public LayoutSnapshot layoutResult;
   public FloatRect editorBounds;
   public FloatRect visibleBounds;
   public boolean isRequested;
   public boolean showInsertionMarker;
   public boolean showComposingText;
   public boolean includeEditorBounds;
   public boolean includeMatrix;
   public final CursorAnchorInfo.Builder anchorInfoBuilder;
   /**
    * Reused on every call: matrixProvider fills it, the view maps it to screen coordinates, and it
    * is then copied into matrix.
    */
   public final float[] matrixValues;
   public final Matrix matrix;

   public CursorAnchorUpdater(InvalidatableView view, InputMethodHolder viewState) {
      super();
      this.view = view;
      this.viewState = viewState;
      this.lock = new Object();
      this.matrixProvider = Noop.DEFAULT;
      this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
      this.matrixValues = TransformMatrix.create();
      this.matrix = new Matrix();
   }

   public final void sendCursorAnchorInfo() {
      InputMethodHolder holder = this.viewState;
      Entry2 managerEntry = (Entry2) holder.inputMethodManager;
      InputMethodManager manager = (InputMethodManager) managerEntry.getValue();
      View targetView = (View) holder.view;
      // When the input method is not active for this view, nothing is built or sent and
      // isScheduled stays set.
      if (!manager.isActive(targetView)) {
         return;
      }
      float[] values = this.matrixValues;
      this.matrixProvider.invoke(new TransformMatrix(values));
      this.view.transformToScreen(values);
      Matrix matrix = this.matrix;
      ComposeUtils.setFrom(matrix, values);
      ValueHolder2 value = this.textFieldValue;
      long selection = value.selection;
      OffsetConverter mapping = this.offsetMapping;
      LayoutSnapshot layout = this.layoutResult;
      FloatRect editorRect = this.editorBounds;
      FloatRect visibleRect = this.visibleBounds;
      boolean insertionMarker = this.showInsertionMarker;
      boolean composingText = this.showComposingText;
      boolean editorBoundsInfo = this.includeEditorBounds;
      boolean lineBounds = this.includeMatrix;
      CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
      // The builder is shared between calls, so it is reset before any field is set; otherwise
      // data from the previous call would carry over.
      builder.reset();
      builder.setMatrix(matrix);
      TextRange2 composition = value.composition;
      // selection is a packed long, and TextRange2 unpacks its start and end.
      int selectionStart = TextRange2.start(selection);
      builder.setSelectionRange(selectionStart, TextRange2.end(selection));
      ResolvedDirection rtl = ResolvedDirection.Rtl;
      // flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
      if (insertionMarker && selectionStart >= 0) {
         int offset = mapping.convertForward(selectionStart);
         FloatRect cursor = layout.cursorRect(offset);
         float x = MathUtils.clamp(cursor.left, 0.0F, (int) (layout.size >> 32));
         boolean topVisible = SpanUtils.containsPoint(editorRect, x, cursor.top);
         boolean bottomVisible = SpanUtils.containsPoint(editorRect, x, cursor.bottom);
         boolean isRtl = layout.directionAt(offset) == rtl;
         int flags;
         if (!topVisible && !bottomVisible) {
            flags = 0;
         } else {
            flags = 1;
         }
         if (!topVisible || !bottomVisible) {
            flags |= 2;
         }
         if (isRtl) {
            flags |= 4;
         }
         builder.setInsertionMarkerLocation(x, cursor.top, cursor.bottom, cursor.bottom, flags);
      }

      if (composingText) {
         int composingEnd;
         int composingStart;
         if (composition != null) {
            long range = composition.range;
            composingStart = TextRange2.start(range);
            composingEnd = TextRange2.end(range);
         } else {
            composingStart = -1;
            composingEnd = -1;
         }

         // Runs only for a non-empty range with start >= 0; a null composition yields -1, -1 and
         // skips the block. Text indexes are used for the builder, and mapped offsets are used for
         // the layout.
         if (composingStart >= 0 && composingStart < composingEnd) {
            builder.setComposingText(composingStart, value.text.chars.subSequence(composingStart, composingEnd));
            int firstOffset = mapping.convertForward(composingStart);
            int lastOffset = mapping.convertForward(composingEnd);
            // four floats (left, top, right, bottom) per character
            float[] boxes = new float[lastOffset - firstOffset << 2];
            layout.paragraphs.fillBoundingBoxes(TextRanges.rangeOf(firstOffset, lastOffset), boxes);
            for (; composingStart < composingEnd; composingStart++) {
               int offset = mapping.convertForward(composingStart);
               // Each text index is mapped on its own, and its box starts at (offset -
               // firstOffset) * 4. With firstOffset 3, offset 4 reads boxes[4] to boxes[7].
               int boxIndex = offset - firstOffset << 2;
               float left = boxes[boxIndex];
               float top = boxes[boxIndex + 1];
               float right = boxes[boxIndex + 2];
               float bottom = boxes[boxIndex + 3];
               // ANDing the four 0/1 tests sets flag 1 only when the box overlaps editorRect on
               // both axes. Flag 2 is added when either the top-left or the bottom-right corner
               // lies outside it.
               int flags = (editorRect.left < right ? 1 : 0)
                     & (left < editorRect.right ? 1 : 0)
                     & (editorRect.top < bottom ? 1 : 0)
                     & (top < editorRect.bottom ? 1 : 0);
               if (!SpanUtils.containsPoint(editorRect, left, top) || !SpanUtils.containsPoint(editorRect, right, bottom)) {
                  flags |= 2;
               }
               if (layout.directionAt(offset) == rtl) {
                  flags |= 4;
               }
               builder.addCharacterBounds(composingStart, left, top, right, bottom, flags);
            }
         }
      }

      int sdk = Build.VERSION.SDK_INT;
      // Editor bounds need API 33 and line bounds need API 34; below those levels the flags have
      // no effect.
      if (sdk >= 33 && editorBoundsInfo) {
         CursorAnchorApi33.setEditorBounds(builder, visibleRect);
      }

      if (sdk >= 34 && lineBounds) {
         ApiColorSpace34.addVisibleLineBounds(builder, layout, editorRect);
      }

      CursorAnchorInfo info = builder.build();
      ((InputMethodManager) managerEntry.getValue()).updateCursorAnchorInfo(targetView, info);
      this.isScheduled = false;
   }
}
