package unnamed;

/** Draws the small mark under an ink group's button that has more shapes to choose from: a filled bar over the whole area, in the text colour. */
public final class GroupMarkerDraw implements Callback1 {
    @Override
    public Object invoke(Object scope) {
        DrawScope.drawRect((DrawScope) scope, ReaderPrefs.getTextColor(), 0L, 0L, 1f, null, 0, 2 | 4 | 8 | 16);
        return kotlin.Unit.INSTANCE;
    }
}
