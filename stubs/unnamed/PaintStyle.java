package unnamed;

/** Part of the Compose UI stand-in: how a shape is painted (DrawStyle under one of the app's renamed names): FillStyle or StrokeStyle. */
public abstract class PaintStyle extends DrawStyle {
}
