/*
 * A single Callback1 whose invoke runs one of many unrelated bodies, chosen by the byte id fixed
 * at construction. Each body casts the captured object and the argument to the types it expects,
 * so pairing an id with the wrong object fails with ClassCastException only when invoke runs. The
 * bodies range from string forms for collections and maps that may contain themselves, to binding
 * a native ad into its view, building and caching a shape's border drawing, and drawing a color
 * picker wheel. Both fields are final, so one instance always runs the same body.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obvivan.ComposeMainActivity;
import com.obvivan.R;
import com.obvivan.widget.BookWidgetConfigActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SwitchFunction1 implements Callback1 {
    /**
     * Selects the branch of invoke. Any value not matched by a case falls to the default branch,
     * which closes the captured object.
     */
    public final byte $id;
    /**
     * Receiver for the selected branch. Each case casts it to its own type.
     */
    public final Object captured;

    /**
     * Neither argument is checked here, so a mismatched id and object surfaces only as a cast
     * failure inside invoke.
     */
    public SwitchFunction1(Object obj, byte id) {
        this.$id = id;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable;
        // Branches that act only for their side effects return this value.
        in7 unit = in7.a;
        Object obj2 = this.captured;
        switch (this.$id) {
            case 0:
                // Comparing by identity lets a collection that contains itself print a placeholder
                // instead of recursing into its own string form.
                return obj == ((AbstractCollection2) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 1:
                AbstractMap2 abstractMap = (AbstractMap2) obj2;
                Map.Entry entry = (Map.Entry) obj;
                // getClass() works as a null check and throws NullPointerException for a null
                // entry before getKey is reached.
                entry.getClass();
                Object key = entry.getKey();
                String str = "(this Map)";
                // The key and the value are each replaced by the placeholder when they are the map
                // itself. For example, key "a" with the map as its value gives "a=(this Map)".
                String str2 = key == abstractMap ? "(this Map)" : String.valueOf(key);
                StringBuilder sb = new StringBuilder(str2);
                sb.append('=');
                Object value = entry.getValue();
                // str starts as the placeholder and is overwritten only when the value is not the
                // map.
                if (value != abstractMap) {
                    str = String.valueOf(value);
                }
                sb.append(str);
                return sb.toString();
            case 2:
                NativeAd nativeAd = (NativeAd) obj2;
                NativeAdView nativeAdView = (NativeAdView) obj;
                nativeAdView.getClass();
                // Each asset view is looked up by id in the ad layout. If one is absent, the
                // setTextColor call that follows throws NullPointerException.
                TextView textView = (TextView) nativeAdView.findViewById(R.id.ad_headline);
                TextView textView2 = (TextView) nativeAdView.findViewById(R.id.ad_body);
                ImageView imageView = (ImageView) nativeAdView.findViewById(R.id.ad_icon);
                TextView textView3 = (TextView) nativeAdView.findViewById(R.id.ad_call_to_action);
                TextView textView4 = (TextView) nativeAdView.findViewById(R.id.ad_attribution);
                ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
                // Colors are read from ReaderPrefs on every bind, so an ad bound after a theme
                // change picks up the current colors.
                textView.setTextColor(ComposeUtils.toRedBits(ReaderPrefs.getBorderColor()));
                textView2.setTextColor(ComposeUtils.toRedBits(ReaderPrefs.getHoverColor()));
                textView3.setTextColor(ComposeUtils.toRedBits(ReaderPrefs.getSurfaceColor()));
                textView4.setTextColor(ComposeUtils.toRedBits(ReaderPrefs.getOnSurfaceColor()));
                textView4.setBackgroundColor(ComposeUtils.toRedBits(ReaderPrefs.getSurfaceColor()));
                textView.setText(nativeAd.d());
                String body = nativeAd.b();
                // A null body is shown as empty text. The next lines hide the view (8) when the
                // body is null or blank, and show it (0) otherwise.
                textView2.setText(body == null ? "" : body);
                String body2 = nativeAd.b();
                textView2.setVisibility((body2 == null || StringUtils.isBlank(body2)) ? 8 : 0);
                String action = nativeAd.c();
                // The call-to-action gets the same null-to-empty and blank-to-hidden treatment as
                // the body.
                textView3.setText(action != null ? action : "");
                String action2 = nativeAd.c();
                textView3.setVisibility((action2 == null || StringUtils.isBlank(action2)) ? 8 : 0);
                hl8 icon = nativeAd.e();
                // With no icon object, a null drawable clears any image left over from an earlier
                // bind.
                if (icon != null) {
                    drawable = (Drawable) icon.c;
                } else {
                    drawable = null;
                }
                imageView.getClass();
                imageView.setImageDrawable(drawable);
                // The icon view is hidden whenever the ad returns no icon object.
                imageView.setVisibility(nativeAd.e() == null ? 8 : 0);
                // Asset views are registered before setNativeAd is called, so the ad is attached
                // to views that are already populated.
                nativeAdView.setHeadlineView(textView);
                nativeAdView.setBodyView(textView2);
                nativeAdView.setIconView(imageView);
                nativeAdView.setCallToActionView(textView3);
                nativeAdView.setNativeAd(nativeAd);
                return unit;
            case 3:
                Drawer drawer = (Drawer) obj2;
                DrawerItem drawerItem = (DrawerItem) obj;
                // The item is forwarded to the drawer's handler together with the value read for
                // LocalKeys.DEFAULT at this moment.
                drawer.itemHandler.invoke(drawerItem, ComposeSupport.currentValue(drawer, LocalKeys.DEFAULT));
                return unit;
            case 4:
                Collector collector = (Collector) obj2;
                TrackView trackView = (TrackView) obj;
                // A count of Integer.MAX_VALUE skips collection entirely, and the branch still
                // returns normally.
                if (trackView.getCount() != Integer.MAX_VALUE) {
                    // A dirty controller is reset before lineValues is read, so values from before
                    // the reset are not collected.
                    if (trackView.getController().dirty) {
                        trackView.reset();
                    }
                    // The view's own line values are recorded first, attributed to the view's
                    // renderer.
                    for (Map.Entry entry2 : trackView.getController().lineValues.entrySet()) {
                        collector.addLine((LineKey) entry2.getKey(), ((Number) entry2.getValue()).intValue(), trackView.getRenderer());
                    }
                    // Walks the renderer's ancestors, nearest first, and stops before the
                    // collector owner's renderer. Each ancestor's lines are added with that
                    // ancestor as owner. getClass() throws if the chain reaches null before the
                    // owner.
                    TrackRenderer treeNode = trackView.getRenderer().parent;
                    treeNode.getClass();
                    while (!treeNode.equals(collector.owner.getRenderer())) {
                        for (LineKey lineKey : (Set<LineKey>) collector.linesOf(treeNode).keySet()) {
                            collector.addLine(lineKey, collector.lineValue(treeNode, lineKey), treeNode);
                        }
                        treeNode = treeNode.parent;
                        treeNode.getClass();
                    }
                }
                return unit;
            case 5:
                // Applies the node to the template's key and returns whatever the node produces.
                return ((TraversableNode) obj).apply(((Template) obj2).key);
            case 6:
                Canvas2 canvas2 = (Canvas2) obj2;
                DrawScope2 drawScope2 = (DrawScope2) obj;
                InvalidatableView invalidatableView = canvas2.view;
                // Without observers on the insets listener, nothing is written and the draw scope
                // is left untouched.
                if (invalidatableView.getInsetsListener().observers.getSize() > 0) {
                    Insets2 insets = InsetsUtils.NONE;
                    drawScope2.active = true;
                    f14 node = drawScope2.node;
                    Projection projection = node.C0();
                    // Origin and size are filled from the projection only while origin still
                    // equals this constant, so later passes keep the stored values.
                    if (Bits.isEqual(drawScope2.origin, 9223372034707292159L)) {
                        drawScope2.origin = OffsetUtils.round(projection.mapPosition(0L));
                        drawScope2.size = projection.getSize();
                    }
                    // Pending state is flushed before the projection size is read below.
                    node.H0().pendingState.flush();
                    long rootSize = projection.getSize();
                    TypeMap typeMap = invalidatableView.getInsetsListener().states;
                    // The size is packed with width in the high 32 bits and height in the low 32.
                    // For example, (1080L << 32) | 2400 gives width 1080 and height 2400.
                    int rootWidth = (int) (rootSize >> 32);
                    int rootHeight = (int) (rootSize & 4294967295L);
                    // For each inset type, rulers are added in this order: start, then source
                    // start and end only while the state is visible, then end.
                    for (InsetType insetType : InsetsUtils.TYPES) {
                        Object stateValue = typeMap.get(insetType);
                        // Throws if the type map holds no state for one of the listed inset types.
                        stateValue.getClass();
                        InsetState insetState = (InsetState) stateValue;
                        InsetsUtils.addRuler(drawScope2, ((Inset) insetType).startKey, insetState.startValue, rootWidth, rootHeight);
                        if (((Boolean) insetState.visible.getValue()).booleanValue()) {
                            InsetsUtils.addRuler(drawScope2, insetState.sourceStartKey, insetState.sourceStartValue, rootWidth, rootHeight);
                            InsetsUtils.addRuler(drawScope2, insetState.sourceEndKey, insetState.sourceEndValue, rootWidth, rootHeight);
                        }
                        InsetsUtils.addRuler(drawScope2, ((Inset) insetType).endKey, insetState.endValue, rootWidth, rootHeight);
                    }
                    StateList rectStates = invalidatableView.getInsetsListener().rectStates;
                    if (rectStates.isNotEmpty()) {
                        // Rect states and rect keys are matched by index, so keys must hold at
                        // least as many entries as there are states.
                        KeyList keys = invalidatableView.getInsetsListener().rectKeys;
                        Object[] items = rectStates.content;
                        int count = rectStates.size;
                        for (int index = 0; index < count; index++) {
                            RectHolder holder = (RectHolder) items[index];
                            RectKeys rectKeys = (RectKeys) keys.get(index);
                            Rect rect = (Rect) holder.getValue();
                            // Each rectangle contributes four values (left, top, right, bottom),
                            // each under its own key.
                            drawScope2.put(rectKeys.leftKey(), rect.left);
                            drawScope2.put(rectKeys.topKey(), rect.top);
                            drawScope2.put(rectKeys.rightKey(), rect.right);
                            drawScope2.put(rectKeys.bottomKey(), rect.bottom);
                        }
                    }
                }
                return unit;
            case 7:
                // Runs the captured filter's test on the node's c value and returns its result.
                return ((SemanticsFilter) obj2).test(((dh6) obj).c);
            case 8:
                Resources resources = (Resources) obj2;
                return ComposeUtils2.getStateDescription((dh6) obj, resources);
            case 9:
                CursorState cursorState = (CursorState) obj2;
                PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                // Publishes handle info for the cursor at the current offset, with the Middle
                // anchor and a true flag.
                propertyReceiver.set(SelectionProperties.HANDLE_INFO, new Config(HandleKind.Cursor, cursorState.getOffset(), HandleAnchor.Middle, true));
                return unit;
            case 10:
                ((ComposeUiNode) obj2).updateDensity((bj1) obj);
                return unit;
            case 11:
                Object[] args = (Object[]) obj2;
                RegexMatch regexMatch = (RegexMatch) obj;
                regexMatch.getClass();
                // Group 1 of the match is parsed as a 1-based position in args. For example, "2"
                // picks args[1]. A non-numeric group makes parseInt throw NumberFormatException.
                Object element = ArrayUtils2.getOrNull(args, Integer.parseInt((String) ((MatchGroupList) regexMatch.getGroupValues()).get(1)) - 1);
                String replacement = element != null ? element.toString() : null;
                // An out-of-range position or a null element leaves the matched text unchanged.
                if (replacement == null) {
                    return regexMatch.getValue();
                }
                return replacement;
            case 12:
                Dispatcher dispatcher = (Dispatcher) obj2;
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) obj;
                // The returned disposable wraps the dispatcher under SwitchDisposable id 4. Case
                // 13 does the same for the scheduler with id 5.
                return new SwitchDisposable(dispatcher, (byte) 4);
            case 13:
                Scheduler scheduler = (Scheduler) obj2;
                androidx.compose.runtime.DisposableEffectScope scope2 = (androidx.compose.runtime.DisposableEffectScope) obj;
                return new SwitchDisposable(scheduler, (byte) 5);
            case 14:
                Callback1 callback = (Callback1) obj2;
                // A true argument is passed straight to the callback. A false one starts a remote
                // lookup instead.
                if (((Boolean) obj).booleanValue()) {
                    callback.invoke(Boolean.TRUE);
                } else {
                    CloudSyncManager cloudSyncManager = CloudSyncManager.INSTANCE;
                    c15 account = CloudSyncManager.getAccount();
                    // With no account, the callback receives a failure outcome and no coroutine is
                    // launched.
                    if (account == null) {
                        callback.invoke(Outcome.failure());
                    } else {
                        // The coroutine receives the account's first value cast to CloudStore, its
                        // second cast to String, and the callback, which it is given to report to.
                        AppUtils2.launch(CloudSyncManager.scope, null, null, new PageCountCoroutine((CloudStore) account.a, (String) account.b, callback, null, (byte) 2), 3);
                    }
                }
                return unit;
            case 15:
                BookFormat bookFormat = (BookFormat) obj2;
                BookFile2 bookFile22 = (BookFile2) obj;
                bookFile22.getClass();
                Object loaded;
                try {
                    // Any Throwable is caught here, errors as well as exceptions.
                    loaded = bookFormat.load(bookFile22);
                } catch (Throwable error) {
                    loaded = new b46(error);
                }
                // If the load throws, the error is wrapped in b46, and the first value becomes
                // null instead of the exception reaching the caller. The file's digest is
                // included either way.
                return new c15(loaded instanceof b46 ? null : loaded, PrefsSerializer.digestOfEntry(BookFormats2.DEFAULT, bookFile22));
            case 16:
                // The captured map is keyed by path. A path that is not in the map counts as a
                // mismatch.
                Entry entry3 = (Entry) ((LinkedHashMap) obj2).get(((FileEntry) obj).path);
                if (entry3 == null) {
                    return Boolean.FALSE;
                }
                FileEntry fileEntry = (FileEntry) obj;
                // Both length and lastModified must be equal. For example, the same length with a
                // newer lastModified returns false.
                return Boolean.valueOf(entry3.length == fileEntry.length && entry3.lastModified == fileEntry.lastModified);
            case 17:
                BaseComposeActivity activity = (BookWidgetConfigActivity) obj2;
                String route = (String) obj;
                int widgetId = BookWidgetConfigActivity.currentWidgetId;
                // getClass() rejects a null route before it is wrapped in a Route and navigated to
                // with true as the second argument.
                route.getClass();
                activity.navigate(new Route(route), true);
                return unit;
            case 18:
                PainterNode painterNode = (PainterNode) obj2;
                CacheScope cacheScope = (CacheScope) obj;
                float borderWidth = painterNode.borderWidth;
                DrawOutcome drawOutcome;
                // A border is built only when density times width is non-negative and the smaller
                // side of the target is positive. Otherwise the last else draws the content alone.
                if (cacheScope.getDensity() * borderWidth >= 0.0f && SizeUtils.minDimension(cacheScope.target.getSize()) > 0.0f) {
                    float strokeWidth;
                    // A width equal to zero still draws a 1-pixel line. Other widths are converted
                    // to pixels and rounded up, so 1.5 at density 2.0 gives 3.
                    if (DpUtils.equal(painterNode.borderWidth, 0.0f)) {
                        strokeWidth = 1.0f;
                    } else {
                        float widthDp = painterNode.borderWidth;
                        strokeWidth = (float) Math.ceil(cacheScope.getDensity() * widthDp);
                    }
                    // The stroke is capped at half the smaller side, rounded up. For a 4 by 10
                    // target with a 3-pixel stroke: min(3, ceil(4 / 2)) = 2.
                    float inset = Math.min(strokeWidth, (float) Math.ceil(SizeUtils.minDimension(cacheScope.target.getSize()) / 2.0f));
                    float halfInset = inset / 2.0f;
                    // Puts halfInset in both halves of the packed value, so the stroke's center
                    // line sits half a stroke inside the target's edges.
                    long topLeft = (long) Float.floatToRawIntBits(halfInset) << 32 | Float.floatToRawIntBits(halfInset) & 0xffffffffL;
                    // The border size is the target size minus one full inset on each axis.
                    float innerWidth = Float.intBitsToFloat((int) (cacheScope.target.getSize() >> 32)) - inset;
                    float innerHeight = Float.intBitsToFloat((int) (cacheScope.target.getSize() & 0xffffffffL)) - inset;
                    long borderSize = (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
                    float doubleInset = inset * 2.0f;
                    // When the stroke covers the whole shape it is drawn as a fill
                    boolean fillShape = doubleInset > SizeUtils.minDimension(cacheScope.target.getSize());
                    // The outline's runtime type selects one of three drawing strategies below.
                    // Any other type is treated as unreachable.
                    ShapeOutline outline = painterNode.shape.createOutline(cacheScope.target.getSize(), cacheScope.target.getLayoutDirection(), cacheScope);
                    if (outline instanceof PathOutline) {
                        ColorBrush brush = painterNode.brush;
                        PathOutline pathOutline = (PathOutline) outline;
                        PathWrapper outlinePath = pathOutline.path;
                        if (fillShape) {
                            drawOutcome = cacheScope.drawWithContent(new PathBorderLambda(pathOutline, brush, (byte) 11));
                        } else {
                            TintFilter tint;
                            int imageConfig;
                            // With a brush, the cached image is drawn with a tint made from the
                            // brush color (first copy argument 1.0) and uses image config 1.
                            // Without one, it uses config 0 and no tint.
                            if (brush != null) {
                                long tintColor = ComposeColor.copy(1.0f, brush.color);
                                tint = new TintFilter(tintColor, 5);
                                imageConfig = 1;
                            } else {
                                imageConfig = 0;
                                tint = null;
                            }
                            FloatRect bounds = outlinePath.getBounds();
                            float boundsTop = bounds.top;
                            float boundsLeft = bounds.left;
                            // The cache and its path are created lazily and kept on the node, so
                            // later passes reuse them instead of allocating again.
                            BorderCache borderCache = painterNode.cache;
                            if (borderCache == null) {
                                borderCache = new BorderCache();
                                painterNode.cache = borderCache;
                            }
                            PathWrapper borderPath = borderCache.path;
                            if (borderPath == null) {
                                borderPath = Paths.create();
                                borderCache.path = borderPath;
                            }
                            // The reused path is reset first, so shapes from a previous pass do
                            // not accumulate.
                            borderPath.reset();
                            // Paths.fail is reached before a rectangle is built from any NaN
                            // bound.
                            if (Float.isNaN(bounds.left) || Float.isNaN(bounds.top) || Float.isNaN(bounds.right) || Float.isNaN(bounds.bottom)) {
                                Paths.fail("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF pathRect = borderPath.rect;
                            if (pathRect == null) {
                                pathRect = new RectF();
                                borderPath.rect = pathRect;
                            }
                            pathRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
                            // The bounds rectangle is added to the path and then combined with the
                            // outline path using operation 0.
                            borderPath.path.addRect(borderPath.rect, Path.Direction.CCW);
                            borderPath.combine(borderPath, outlinePath, 0);
                            ImageRef imageRef = new ImageRef();
                            // The image is sized to the path bounds, rounded up. For example, left
                            // 0.5 and right 100.2 give ceil(99.7) = 100.
                            long imageSize = (long) (int) (float) Math.ceil(bounds.right - boundsLeft) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - boundsTop) & 0xffffffffL;
                            ImageHandle image = borderCache.image;
                            BitmapCanvas imageCanvas = borderCache.canvas;
                            ConfigCode currentConfig = image != null ? new ConfigCode(BitmapUtils.configCode(image.bitmap.getConfig())) : null;
                            boolean configFits;
                            // An existing image whose config code is 0 always fits. Otherwise its
                            // code must equal imageConfig, and having no image at all never fits.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ConfigCode existingConfig = image != null ? new ConfigCode(BitmapUtils.configCode(image.bitmap.getConfig())) : null;
                                configFits = existingConfig != null && imageConfig == existingConfig.value;
                            } else {
                                configFits = true;
                            }
                            // Reuse the cached image only if it is large enough and has a fitting config
                            if (image == null || imageCanvas == null
                                    || Float.intBitsToFloat((int) (cacheScope.target.getSize() >> 32)) > image.bitmap.getWidth()
                                    || Float.intBitsToFloat((int) (cacheScope.target.getSize() & 0xffffffffL)) > image.bitmap.getHeight()
                                    || !configFits) {
                                // A new image and canvas replace both cached ones together, so the
                                // canvas always draws into the current image.
                                image = ComposeUtils2.createImageBitmap((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), imageConfig, 24);
                                borderCache.image = image;
                                imageCanvas = CanvasFactory.create(image);
                                borderCache.canvas = imageCanvas;
                            }
                            OffscreenScope offscreen = borderCache.drawScope;
                            if (offscreen == null) {
                                offscreen = new OffscreenScope();
                                borderCache.drawScope = offscreen;
                            }
                            ScopeContext context = offscreen.context;
                            ScopeParams params = offscreen.params;
                            long drawSize = MathUtils.toFloatSize(imageSize);
                            LayoutDirection layoutDirection = cacheScope.target.getLayoutDirection();
                            pr1 offscreenDraw = offscreen;
                            // The shared scope's density, direction, canvas and size are saved and
                            // pointed at the offscreen image. They are restored after drawing, so
                            // the scope is left as it was found.
                            bj1 savedDensity = params.density;
                            LayoutDirection savedDirection = params.direction;
                            DrawCanvas savedCanvas = params.canvas;
                            long savedSize = params.size;
                            params.density = cacheScope;
                            params.direction = layoutDirection;
                            params.canvas = imageCanvas;
                            params.size = drawSize;
                            imageCanvas.save();
                            pr1.m0(offscreenDraw, ComposeColor.Black, 0L, drawSize, 0.0f, null, 0, 58);
                            // Translating by the negated bounds origin maps the path's top-left
                            // corner to the image origin. The finally block undoes it even if
                            // drawing throws.
                            float translateX = -boundsLeft;
                            float translateY = -boundsTop;
                            ((TransformHandle) context.transform).translate(translateX, translateY);
                            try {
                                pr1.s0(offscreenDraw, pathOutline.path, brush, 0.0f, new StrokeStyle(doubleInset, 0.0f, 0, 0, null, 30), null, 52);
                                // Each scale factor is (x + 1) / x for one half of the packed
                                // value returned by h(). For example, x = 100 gives 1.01.
                                float scaleX = (Float.intBitsToFloat((int) (offscreenDraw.h() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (offscreenDraw.h() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (offscreenDraw.h() & 0xffffffffL)) + 1.0f)
                                        / Float.intBitsToFloat((int) (offscreenDraw.h() & 0xffffffffL));
                                long pivot = offscreenDraw.u0();
                                long contextSize = context.getSize();
                                // The canvas state and the context size are both restored in
                                // finally, so an exception during the scaled draw cannot leave
                                // them changed.
                                context.getCanvas().save();
                                try {
                                    ((TransformHandle) context.transform).scale(scaleX, scaleY, pivot);
                                    pr1.s0(offscreenDraw, borderPath, brush, 0.0f, null, null, 28);
                                } finally {
                                    context.getCanvas().restore();
                                    context.setSize(contextSize);
                                }
                            } finally {
                                ((TransformHandle) context.transform).translate(-translateX, -translateY);
                            }
                            imageCanvas.restore();
                            params.density = savedDensity;
                            params.direction = savedDirection;
                            params.canvas = savedCanvas;
                            params.size = savedSize;
                            // prepareToDraw gives the platform the chance to prepare the bitmap
                            // before its first draw.
                            image.bitmap.prepareToDraw();
                            imageRef.value = image;
                            drawOutcome = cacheScope.drawWithContent(new CachedBorderLambda((byte) 1, imageSize, bounds, imageRef, tint));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        ColorBrush brush = painterNode.brush;
                        RoundedBox box = ((RoundedOutline) outline).box;
                        // A box that passes ShapeUtils.isSimple is drawn directly with its
                        // top-left radius. Other boxes are built as a cached path.
                        if (ShapeUtils.isSimple(box)) {
                            long cornerRadius = box.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(inset, 0.0f, 0, 0, null, 30);
                            drawOutcome = cacheScope.drawWithContent(new RoundedBorderLambda(fillShape, brush, cornerRadius, halfInset, inset, topLeft, borderSize, stroke));
                        } else {
                            BorderCache borderCache = painterNode.cache;
                            if (borderCache == null) {
                                borderCache = new BorderCache();
                                painterNode.cache = borderCache;
                            }
                            PathWrapper borderPath = borderCache.path;
                            if (borderPath == null) {
                                borderPath = Paths.create();
                                borderCache.path = borderPath;
                            }
                            borderPath.reset();
                            PathWrapper.addRoundRect(borderPath, box);
                            // When the shape is not filled, an inner rounded box is combined with
                            // the outer one. The inner box is placed at inset, inset, sized inset
                            // smaller on each axis, with each corner radius shrunk by the inset.
                            if (!fillShape) {
                                PathWrapper innerPath = Paths.create();
                                float boxWidth = box.right - box.left - inset;
                                float boxHeight = box.bottom - box.top - inset;
                                long topLeftRadius = RadiusUtils.shrink(inset, box.topLeftRadius);
                                long topRightRadius = RadiusUtils.shrink(inset, box.topRightRadius);
                                long bottomLeftRadius = RadiusUtils.shrink(inset, box.bottomLeftRadius);
                                long bottomRightRadius = RadiusUtils.shrink(inset, box.bottomRightRadius);
                                PathWrapper.addRoundRect(innerPath, new RoundedBox(inset, inset, boxWidth, boxHeight, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.combine(borderPath, innerPath, 0);
                            }
                            drawOutcome = cacheScope.drawWithContent(new PathBorderLambda(borderPath, brush, (byte) 10));
                        }
                    } else if (outline instanceof RectOutline) {
                        ColorBrush brush = painterNode.brush;
                        PaintStyle style;
                        // A filled rectangle covers the full target from origin 0. Otherwise an
                        // inset-wide stroke is drawn at the half-inset offset with the reduced
                        // size.
                        if (fillShape) {
                            borderSize = cacheScope.target.getSize();
                            style = FillStyle.INSTANCE;
                            topLeft = 0L;
                        } else {
                            style = new StrokeStyle(inset, 0.0f, 0, 0, null, 30);
                        }
                        drawOutcome = cacheScope.drawWithContent(new RectBorderLambda(brush, topLeft, borderSize, style));
                    } else {
                        Errors.unreachable();
                        drawOutcome = null;
                    }
                } else {
                    drawOutcome = cacheScope.drawWithContent(new PlainDrawLambda((byte) 7));
                }
                return drawOutcome;
            case 19:
                AttachableNode attachableNode = (jd0) obj2;
                FloatRect area = (FloatRect) obj;
                // The operation is launched only while the node is attached. A detached node
                // ignores the area.
                if (attachableNode.attached) {
                    AppUtils2.launch(attachableNode.getScope(), null, null, new Operation3(attachableNode, area, null, (byte) 17), 3);
                }
                return unit;
            case 20:
                Throwable th = (Throwable) obj;
                // A null throwable is ignored, and only a real error is forwarded to the captured
                // object's a method.
                if (th != null) {
                    ((hg0) obj2).a(th);
                }
                return unit;
            case 21:
                ComposeMainActivity composeMainActivity = (ComposeMainActivity) obj2;
                // Stores the received reader state on the activity as its key handler, replacing
                // any earlier one.
                composeMainActivity.keyHandler = (ReaderState) obj;
                return unit;
            case 22:
                Throwable th2 = (Throwable) obj;
                // The signal is cancelled only when a throwable is passed. A null argument does
                // nothing.
                if (th2 != null) {
                    ((CancellationSignal) obj2).cancel();
                }
                return unit;
            case 23:
                Holder3 holder3 = (Holder3) obj2;
                androidx.compose.runtime.CompositionContext compositionContext = (androidx.compose.runtime.CompositionContext) obj;
                ViewHolder viewHolder = holder3.holder;
                // The view holder is created once for the wrapped view and then reused on every
                // later call.
                if (viewHolder == null) {
                    View view = holder3.view;
                    viewHolder = new ViewHolder(view);
                    holder3.holder = viewHolder;
                }
                return viewHolder;
            case 24:
                Executor2 executor2 = (Executor2) obj2;
                Runnable runnable = (Runnable) obj;
                // getClass() rejects a null runnable before it is wrapped in a Task and handed to
                // the executor. Case 25 follows the same pattern.
                runnable.getClass();
                executor2.getExecutor().execute(new Task(executor2, runnable, (byte) 1));
                return unit;
            case 25:
                Dispatcher3 dispatcher3 = (Dispatcher3) obj2;
                Runnable runnable2 = (Runnable) obj;
                runnable2.getClass();
                dispatcher3.getExecutor().execute(new Task2(dispatcher3, runnable2, (byte) 2));
                return unit;
            case 26:
                float[] pickerValues = (float[]) obj2;
                pr1 drawContext = (pr1) obj;
                drawContext.getClass();
                // The wheel's radius is half the smaller side of the packed value returned by h().
                float radius = SizeUtils.minDimension(drawContext.h()) / 2.0f;
                ArrayList hueColors = ColorPicker.hueColors;
                long center = drawContext.u0();
                // Two layers are drawn at radius: a sweep over the hue colors, then a gradient
                // from white to a copy of white with 0.0 as the copy argument.
                pr1.d0(drawContext, new n07(center, hueColors, null), radius);
                long light = ComposeColor.White;
                List gradientColors = WidgetUtils.listOfAll(new ComposeColor(light), new ComposeColor(ComposeColor.copy(0.0f, light)));
                long center2 = drawContext.u0();
                pr1.d0(drawContext, new ShaderGradient(gradientColors, null, center2, radius, 0), radius);
                // pickerValues[0] is an angle in degrees and pickerValues[1] is clamped to 0..1
                // and scaled by the radius. For example, 90 degrees, 0.5, radius 100 and center
                // (100, 100) give the point (100, 150).
                float angle = pickerValues[0] * 3.1415927f / 180.0f;
                float distance = MathUtils.clamp(pickerValues[1], 0.0f, 1.0f) * radius;
                float centerX = Float.intBitsToFloat((int) (drawContext.u0() >> 32));
                double angleRad = angle;
                float pointX = (float) Math.cos(angleRad) * distance + centerX;
                float centerY = Float.intBitsToFloat((int) (drawContext.u0() & 4294967295L));
                float pointY = (float) Math.sin(angleRad) * distance + centerY;
                long point = (long) Float.floatToRawIntBits(pointX) << 32 | Float.floatToRawIntBits(pointY) & 4294967295L;
                // Three q0 calls at the point use the color from hsvToColor, then white with a
                // 3-unit stroke, then black copied with 0.35 and a 1-unit stroke at a larger size.
                pr1.q0(drawContext, ColorPicker.hsvToColor(pickerValues), drawContext.i0(10.0f), point, null, 120);
                pr1.q0(drawContext, light, drawContext.i0(10.0f), point, new StrokeStyle(drawContext.i0(3.0f), 0.0f, 0, 0, null, 30), 104);
                pr1.q0(drawContext, ComposeColor.copy(0.35f, ComposeColor.Black), drawContext.i0(11.5f), point, new StrokeStyle(drawContext.i0(1.0f), 0.0f, 0, 0, null, 30), 104);
                return unit;
            case 27:
                float floatValue = ((Float) obj).floatValue();
                MutableState themeState = ThemeSettings.themeState;
                // The slider value is inverted before it is stored, so 0.3 stores 0.7. The theme
                // is then replaced with this modified copy of the captured one.
                ThemeSettings.setCustomTheme(CustomTheme.copy$default((CustomTheme) obj2, 0L, 0L, 1.0f - floatValue, 7));
                return unit;
            case 28:
                Throwable th3 = (Throwable) obj;
                Session2 session = (Session2) obj2;
                DelegateState delegateState = session.resource;
                // An error state is posted only for a non-null throwable. The resource is still
                // closed either way.
                if (th3 != null) {
                    session.events.post(new ErrorState(th3));
                }
                // The resource is closed only if its delegate reports it is already initialized.
                if (delegateState.isInitialized()) {
                    ((SessionResource) delegateState.getValue()).close();
                }
                return unit;
            default:
                ((Closeable2) obj2).close();
                return unit;
        }
    }

    /**
     * Builds the load-and-digest branch: the id is fixed to 15 and only the format is captured.
     */
    public SwitchFunction1(BookRepository2 bookRepository2, BookFormat bookFormat) {
        this.$id = (byte) 15;
        this.captured = bookFormat;
    }
}
