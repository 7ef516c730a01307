/*
 * Static helpers that put Android API calls behind plain methods: moving files with an atomic
 * attempt first, launching the reader or refreshing the text-to-speech service, registering
 * receivers, pinning widgets, filling ViewStructure and Notification.Builder fields, mapping
 * between integer codes and Bitmap.Config, building bitmaps in a requested color space, building
 * variable-font axes, and sizing or PNG-encoding bitmaps. Many methods are single delegations;
 * several check Build.VERSION.SDK_INT and return null or fall back on older releases. The only
 * shared state is the application context and result pair that isInstantApp caches under the class
 * lock.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.graphics.fonts.FontVariationAxis;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.text.StaticLayout;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassification;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RemoteViews;

import com.obvivan.ObviVanApp;
import com.obvivan.R;
import com.obvivan.media.BookMediaService;
import com.obvivan.widget.BookWidgetPinReceiver;
import com.obvivan.widget.BookWidgetReceiver;
import com.obvivan.widget.TtsWidgetReceiver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

public abstract class PlatformCompat {
    /**
     * Application context for which instantAppCache was computed; isInstantApp compares it by
     * identity.
     */
    public static Context appContext;
    /**
     * Cached isInstantApp result; null means no result is held for appContext.
     */
    public static Boolean instantAppCache;

    /**
     * Tries an atomic replacing move first. If the filesystem cannot move atomically, or the
     * atomic move reports an existing target, it retries a plain replacing move and attaches the
     * first exception as suppressed to any second failure. Other IOExceptions from the first
     * attempt propagate unchanged.
     */
    public static void moveFile(File source, File target) throws IOException {
        Path src = source.toPath();
        Path dst = target.toPath();
        try {
            Files.move(src, dst, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            return;
        } catch (AtomicMoveNotSupportedException atomic) {
            src.getClass();
            dst.getClass();
            try {
                Files.move(src, dst, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException ex) {
                ThrowableUtils.addSuppressed(ex, atomic);
                throw ex;
            }
        } catch (FileAlreadyExistsException exists) {
            src.getClass();
            dst.getClass();
            try {
                Files.move(src, dst, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException ex) {
                ThrowableUtils.addSuppressed(ex, exists);
                throw ex;
            }
        }
    }

    /**
     * Reports the view to its parent as both the child and the invalidated descendant; a view with
     * no parent is ignored.
     */
    public static void notifyDescendantInvalidated(InvalidatableView view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }

    /**
     * When the text-to-speech controller already holds a reader for the same path, it resumes
     * speaking instead of opening a new screen. Otherwise it sets TtsController.pendingStop and
     * launches the reader intent.
     */
    public static void startReaderActivity(Context context, String bookPath) {
        // Throws NullPointerException at once for a null path, so a reader with a null path never
        // counts as a match.
        bookPath.getClass();
        TtsController tts = TtsController.INSTANCE;
        ReaderState reader = TtsController.reader;
        if (ObjectUtils.areEqual(reader != null ? reader.bookPath : null, bookPath)) {
            TtsController.startSpeaking(false);
            return;
        }
        TtsController.pendingStop = true;
        // Any failure to start the activity is swallowed, leaving pendingStop set.
        try {
            IntentFactory factory = IntentFactory.INSTANCE;
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(IntentFactory.createReaderIntent(context, bookPath, -1, null, -1.0F, null).addFlags(335544320));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Only text values get past this loop without throwing. Date, list and toggle values throw
     * NotImplementedError. A request with no fields ignores the values entirely.
     */
    public static final void applyAutofillValues(FillRequest request, SparseArray values) {
        AutofillFieldMap fields = request.fields;
        if (!fields.entries.isEmpty()) {
            int size = values.size();
            for (int i = 0; i < size; i++) {
                int key = values.keyAt(i);
                // Each sparse-array entry is converted to a platform AutofillValue before its type
                // is tested.
                AutofillValue value = AutofillValueConverter.toAutofillValue(values.get(key));
                if (value.isText()) {
                    value.getTextValue().toString();
                    // A text value whose key also appears in the request's fields reaches
                    // Assertions.fail and ends the method; text values with unknown keys are
                    // passed over.
                    if (fields.entries.get(key) != null) {
                        Assertions.fail();
                        return;
                    }
                } else {
                    if (value.isDate()) {
                        throw new kotlin.NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date");
                    }
                    if (value.isList()) {
                        throw new kotlin.NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list");
                    }
                    if (value.isToggle()) {
                        throw new kotlin.NotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
                    }
                }
            }
        }
    }

    /**
     * Encodes the holder's bitmap as PNG and returns the bytes, or null when the copy or the
     * compression fails.
     */
    public static final byte[] toPngBytes(BitmapHolder2 holder) {
        Bitmap bitmap = toBitmap(holder);
        // hardware bitmaps cannot be compressed directly
        if (Build.VERSION.SDK_INT >= 26 && bitmap.getConfig() == BitmapConfigs.hardware()) {
            // The copy is an immutable ARGB_8888 software bitmap, which compress accepts.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            if (bitmap == null) {
                return null;
            }
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 does not change the output.
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
            return stream.toByteArray();
        }
        return null;
    }

    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, int flags) {
        // not-exported receivers without a permission are guarded by the app's own permission
        if ((flags & 4) != 0 && permission == null) {
            String rawPermission = FileOpener.getNotExportedReceiverPermission(context);
            return context.registerReceiver(receiver, filter, rawPermission, null);
        }
        return context.registerReceiver(receiver, filter, permission, null, flags & 1);
    }

    /**
     * Passes flags through unmasked, unlike registerReceiverWithFlags.
     */
    public static Intent registerReceiverRaw(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, int flags) {
        return context.registerReceiver(receiver, filter, permission, null, flags);
    }

    /**
     * Asks the launcher to pin a book widget on API 26 and later when pinning is supported;
     * otherwise it does nothing.
     */
    public static void requestPinBookWidget(ObviVanApp app, String bookPath) {
        Bitmap bitmap;
        bookPath.getClass();
        if (Build.VERSION.SDK_INT >= 26) {
            AppWidgetManager manager = app.getSystemService(AppWidgetManager.class);
            if (manager != null && manager.isRequestPinAppWidgetSupported()) {
                RemoteViews views = new RemoteViews(app.getPackageName(), R.layout.widget_book_preview);
                // The cover is loaded at 160 by 240; without one the preview is sent with no cover
                // bitmap.
                bitmap = ObjectUtils.loadCover(app, bookPath, 160, 240);
                if (bitmap != null) {
                    views.setImageViewBitmap(R.id.widget_cover, bitmap);
                }
                Bundle bundle = new Bundle();
                // The preview RemoteViews go in the extras under the key the platform reads for a
                // pin preview.
                bundle.putParcelable("appWidgetPreview", views);
                Intent intent = new Intent(app, BookWidgetPinReceiver.class).putExtra("com.obvivan.widget.PIN_PATH", bookPath);
                intent.getClass();
                // FLAG_UPDATE_CURRENT | FLAG_MUTABLE
                PendingIntent pendingIntent = PendingIntent.getBroadcast(app, bookPath.hashCode(), intent, 167772160);
                manager.requestPinAppWidget(new ComponentName(app, BookWidgetReceiver.class), bundle, pendingIntent);
            }
        }
    }

    public static void requestPinTtsWidget(ObviVanApp app) {
        if (Build.VERSION.SDK_INT >= 26) {
            AppWidgetManager manager = app.getSystemService(AppWidgetManager.class);
            if (manager != null && manager.isRequestPinAppWidgetSupported()) {
                // No preview and no callback are supplied, so nothing is notified when the pin
                // completes.
                manager.requestPinAppWidget(new ComponentName(app, TtsWidgetReceiver.class), null, null);
            }
        }
    }

    /**
     * Sends the refresh action to the media service, as a foreground start on API 26 and later;
     * any failure to start it is swallowed, so the caller never learns whether the refresh was
     * delivered.
     */
    public static void refreshTtsService(ObviVanApp app) {
        Intent intent = new Intent(app.getApplicationContext(), BookMediaService.class).setAction("com.obvivan.TTS_REFRESH");
        intent.getClass();

        try {
            if (Build.VERSION.SDK_INT >= 26) {
                app.getApplicationContext().startForegroundService(intent);
            } else {
                app.getApplicationContext().startService(intent);
            }
        } catch (Throwable ignored) {
        }

    }

    /**
     * Wraps the classification's intent in an immutable activity PendingIntent and sends it. The
     * request code is the text's hash, or 0 when there is no text, so classifications of equal
     * text reuse one PendingIntent whose extras FLAG_UPDATE_CURRENT replaces.
     */
    public static void sendTextClassificationIntent(Context context, TextClassification classification) {
        try {
            PendingIntent pendingIntent;
            String text = classification.getText();
            android.content.Intent intentToSend = classification.getIntent();
            int code = (text != null ? text.hashCode() : 0);
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            pendingIntent = PendingIntent.getActivity(context, code, intentToSend, 201326592);
            // From API 34 the send goes through ApiColorSpace34, which allows a background
            // activity start; earlier releases send directly.
            if (Build.VERSION.SDK_INT >= 34) {
                ApiColorSpace34.sendAllowingBackgroundStart(pendingIntent);
                return;
            } else {
                pendingIntent.send();
                return;
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked PendingIntent.CanceledException from send, leaves
            // as an unchecked rethrow of the same object; the throw keyword only satisfies the
            // compiler, since rethrowUnchecked never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * This and the following ViewStructure setters are direct calls with no SDK check, so they
     * need API 26 or later.
     */
    public static void setAutofillHints(ViewStructure structure, String[] hints) {
        structure.setAutofillHints(hints);
    }

    public static void setAutofillId(ViewStructure structure, AutofillId id, int virtualId) {
        structure.setAutofillId(id, virtualId);
    }

    public static void setAutofillType(ViewStructure structure, int type) {
        structure.setAutofillType(type);
    }

    public static void setAutofillValue(ViewStructure structure, AutofillValue value) {
        structure.setAutofillValue(value);
    }

    /**
     * Passes a fixed 0 instead of taking a value from the caller, as setGroupAlertBehavior also
     * does.
     */
    public static void setBadgeIconType(Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }

    public static void setDataIsSensitive(ViewStructure structure, boolean isSensitive) {
        structure.setDataIsSensitive(isSensitive);
    }

    public static void setGroupAlertBehavior(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }

    public static void setInputType(ViewStructure structure) {
        // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
        structure.setInputType(129);
    }

    public static final void setJustification(StaticLayout.Builder builder, int justification) {
        builder.setJustificationMode(justification);
    }

    public static void setSettingsText(Notification.Builder builder) {
        // Passes null, as setShortcutId also does.
        builder.setSettingsText(null);
    }

    public static void setShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void setTimeoutAfter(Notification.Builder builder) {
        // Passes a fixed 0L.
        builder.setTimeoutAfter(0L);
    }

    /**
     * Identical to startForegroundCompatAlt; neither checks the SDK, and startForegroundService
     * needs API 26.
     */
    public static void startForegroundCompat(Context context, android.content.Intent intent) {
        context.startForegroundService(intent);
    }

    public static void startForegroundCompatAlt(Context context, android.content.Intent intent) {
        context.startForegroundService(intent);
    }

    /**
     * Maps codes 0 to 4 to a Bitmap.Config; codes 3 and 4 need API 26, and any other code, or 3 or
     * 4 on older releases, yields ARGB_8888. Example: toBitmapConfig(2) gives RGB_565, and
     * bitmapConfigToInt(RGB_565) gives 2 back.
     */
    public static final Bitmap.Config toBitmapConfig(int value) {
        if (value == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (value == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (value == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (Build.VERSION.SDK_INT >= 26 && value == 3) {
            return BitmapConfigs.rgbaF16();
        }
        if (Build.VERSION.SDK_INT >= 26 && value == 4) {
            return BitmapConfigs.hardware();
        }
        return Bitmap.Config.ARGB_8888;
    }

    public static final Bitmap toBitmap(BitmapHolder2 holder) {
        // The instanceof test fails only for a null holder, which is reported and turned into a
        // null bitmap.
        if (holder instanceof BitmapHolder2) {
            return holder.bitmap;
        } else {
            ErrorReporter.report("Unable to obtain android.graphics.Bitmap");
            return null;
        }
    }

    /**
     * Inverse of toBitmapConfig, except that ARGB_4444, ARGB_8888 and any config without a code
     * all map to 0, so toBitmapConfig(bitmapConfigToInt(ARGB_4444)) returns ARGB_8888.
     */
    public static final int bitmapConfigToInt(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.ARGB_4444) {
            return 0;
        }
        // The F16 and HARDWARE constants are only looked up on API 26 and later, where they exist.
        if (Build.VERSION.SDK_INT >= 26) {
            if (config == BitmapConfigs.rgbaF16()) {
                return 3;
            }
            if (config == BitmapConfigs.hardware()) {
                return 4;
            }
        }
        return 0;
    }

    /**
     * Like the other clipOut methods, a direct call that needs API 26.
     */
    public static boolean clipOutPath(Canvas canvas, android.graphics.Path path) {
        return canvas.clipOutPath(path);
    }

    /**
     * Turns the settings' axes into platform FontVariationAxis values, shifting weight by
     * DisplayScale.fontWeightAdjustment. A null context with requireDensity set returns null
     * before any axis is built.
     */
    public static FontVariationAxis[] buildFontVariationAxes(FontSettings settings, Context context) {
        if (context != null) {
            BookJson.createDensity(context);
        } else if (settings.requireDensity) {
            Logger2.error("Required density, but not provided");
            return null;
        }
        FontVariationAxis[] axes;
        int baseWeight = DisplayScale.fontWeightAdjustment(context);
        List axisList = settings.axes;
        // With no adjustment each axis is copied as given.
        if (baseWeight == 0) {
            int size = axisList.size();
            axes = new FontVariationAxis[size];

            for (int index = 0; index < size; index++) {
                FontAxisFactory.ensureLoaded();
                axes[index] = FontAxisFactory.createAxis(((FontAxis) axisList.get(index)).tag(), ((FontAxis) axisList.get(index)).value());
            }

            return axes;
        } else {
            int weightIndex = -1;
            int size = axisList.size();

            // Finds the first wght axis to decide whether an extra weight axis is needed.
            for (int index = 0; index < size; index++) {
                if (ObjectUtils.areEqual(((FontAxis) axisList.get(index)).tag(), "wght")) {
                    weightIndex = index;
                    break;
                }
            }

            // a weight axis is appended when the font settings have none
            int axisCount;
            if (weightIndex != -1) {
                axisCount = axisList.size();
            } else {
                axisCount = axisList.size() + 1;
            }

            axes = new FontVariationAxis[axisCount];

            for (int index = 0; index < axisCount; index++) {
                FontVariationAxis weightAxis;
                // Example with adjustment 300: settings [wdth 80] have no wght, so two axes are
                // built and index 1 becomes weight 400 + 300 = 700; settings [wght 800] give 1100,
                // clamped to 1000 by the 1 to 1000 range.
                if (index == axisList.size()) {
                    FontAxisFactory.ensureLoaded();
                    weightAxis = FontAxisFactory.createWeightAxis(MathUtils.coerceIn((float) baseWeight + 400, 1, 1000));
                } else if (ObjectUtils.areEqual(((FontAxis) axisList.get(index)).tag(), "wght")) {
                    FontAxisFactory.ensureLoaded();
                    weightAxis = FontAxisFactory.createWeightAxis(MathUtils.coerceIn((float) ((FontAxis) axisList.get(index)).value() + (float) baseWeight, 1, 1000));
                } else {
                    FontAxisFactory.ensureLoaded();
                    weightAxis = FontAxisFactory.createAxis(((FontAxis) axisList.get(index)).tag(), ((FontAxis) axisList.get(index)).value());
                }
                axes[index] = weightAxis;
            }
            return axes;
        }
    }

    public static boolean clipOutRectFloats(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    /**
     * Reports whether the default display, id 0, is HDR and lists HDR type 1 among its supported
     * types; a missing display manager, display or capabilities gives false.
     */
    public static boolean supportsHdr(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display;
        if (displayManager != null) {
            display = displayManager.getDisplay(0);
        } else {
            display = null;
        }
        if (display == null || !display.isHdr()) {
            return false;
        }
        Display.HdrCapabilities capabilities = display.getHdrCapabilities();
        if (capabilities == null) {
            return false;
        }
        int[] hdrTypes = capabilities.getSupportedHdrTypes();
        int index = 0;

        // HDR type 1 is Dolby Vision
        while (index < hdrTypes.length) {
            int type = hdrTypes[index];
            if (type == 1) {
                return true;
            }
            index++;
        }
        return false;
    }

    public static boolean clipOutRectInts(Canvas canvas, int left, int top, int right, int bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    public static boolean clipOutRectRect(Canvas canvas, Rect rect) {
        return canvas.clipOutRect(rect);
    }

    public static boolean clipOutRectF(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }

    /**
     * Builds a bitmap with alpha and no display metrics in the platform ColorSpace that matches
     * the spec. Named spaces are found by equality against ColorSpaceTable; others go through the
     * API 34 and then API 36 converters, then a parametric build, and anything else falls back to
     * sRGB.
     */
    public static final Bitmap createBitmapWithColorSpace(int width, int height, int configCode, ColorSpaceSpec colorSpaceSpec) {
        ColorSpace colorSpace;
        Bitmap.Config config = toBitmapConfig(configCode);
        if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.ACES)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.ACESCG)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.ADOBE_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.BT2020)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.BT709)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.CIE_LAB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.CIE_XYZ)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.DCI_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.DISPLAY_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.LINEAR_EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.LINEAR_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.NTSC_1953)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.PRO_PHOTO_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (ObjectUtils.areEqual(colorSpaceSpec, ColorSpaceTable.SMPTE_C)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else {
            if (Build.VERSION.SDK_INT >= 34) {
                colorSpace = ApiColorSpace34.toPlatformColorSpace(colorSpaceSpec);
                if (colorSpace != null) {
                    return Bitmap.createBitmap(null, width, height, config, true, colorSpace);
                }
            }
            // The API 36 converter runs only when the API 34 one returned null, since every API 36
            // device also passes the first check.
            if (Build.VERSION.SDK_INT >= 36) {
                colorSpace = ApiColorSpace36.toPlatformColorSpace(colorSpaceSpec);
                if (colorSpace != null) {
                    return Bitmap.createBitmap(null, width, height, config, true, colorSpace);
                }
            }
            if (colorSpaceSpec instanceof ParametricColorSpace) {
                String name = colorSpaceSpec.name;
                ParametricColorSpace parametricColorSpace = (ParametricColorSpace) colorSpaceSpec;
                WhitePointSpec whitePointSpec = parametricColorSpace.whitePointSpec;
                float[] whitePoint = whitePointSpec.toArray();
                TransferFunctionParams transferFunctionParams = parametricColorSpace.transfer;
                ColorSpace.Rgb.TransferParameters transferParameters;
                float transferParamsRaw[];
                // Transfer parameters exist only when the spec carries coefficients; without them
                // the curve adapters below are used.
                if (transferFunctionParams != null) {
                    double coefA = transferFunctionParams.coefA;
                    double coefB = transferFunctionParams.coefB;
                    double coefC = transferFunctionParams.coefC;
                    double coefD = transferFunctionParams.coefD;
                    double coefE = transferFunctionParams.coefE;
                    double coefF = transferFunctionParams.coefF;
                    double gamma = transferFunctionParams.gamma;
                    transferParameters = new ColorSpace.Rgb.TransferParameters(coefA, coefB, coefC, coefD, coefE, coefF, gamma);
                } else {
                    transferParameters = null;
                }
                transferParamsRaw = parametricColorSpace.transform;
                if (transferParameters != null) {
                    FontAxisFactory.ensureReady();
                    float primariesRaw[] = parametricColorSpace.primaries;
                    ColorSpace.Rgb rgbAlt = new ColorSpace.Rgb(name, primariesRaw, whitePoint, transferParameters);
                    // A NaN first element leaves the space built from primaries and white point;
                    // otherwise, when the spec's transform differs from the derived one, the space
                    // is rebuilt from that transform.
                    if (!Float.isNaN(transferParamsRaw[0]) && !Arrays.equals(rgbAlt.getTransform(), transferParamsRaw)) {
                        FontAxisFactory.ensureReady();
                        rgbAlt = new ColorSpace.Rgb(name, transferParamsRaw, transferParameters);
                    }
                    colorSpace = rgbAlt;
                } else {
                    FontAxisFactory.ensureReady();
                    float primariesRaw[] = parametricColorSpace.primaries;
                    ColorTransferCurve oetfCurve = parametricColorSpace.oetfCurve;
                    // The adapters wrap the OETF curve with flag 0 and the EOTF curve with flag 1;
                    // min and max bound the component range.
                    ColorTransferAdapter oetfAdapter = new ColorTransferAdapter(oetfCurve, (byte) 0);
                    ColorTransferCurve eotfCurve = parametricColorSpace.eotfCurve;
                    ColorTransferAdapter eotfAdapter = new ColorTransferAdapter(eotfCurve, (byte) 1);
                    float min = parametricColorSpace.min;
                    float max = parametricColorSpace.max;
                    colorSpace = new ColorSpace.Rgb(name, primariesRaw, whitePoint, oetfAdapter, eotfAdapter, min, max);
                }
            } else {
                // A non-parametric spec that no converter recognises becomes sRGB.
                colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            }
        }
        return Bitmap.createBitmap(null, width, height, config, true, colorSpace);
    }

    /**
     * The channel-id constructor needs API 26.
     */
    public static Notification.Builder newNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * A null context yields null before the axes are built, so buildFontVariationAxes always gets
     * a context from here; Typeface.Builder needs API 26.
     */
    public static Typeface createTypeface(AssetManager manager, String assetPath, Context context, FontSettings settings) {
        if (context == null) {
            return null;
        }
        return new Typeface.Builder(manager, assetPath).setFontVariationSettings(PlatformCompat.buildFontVariationAxes(settings, context)).build();
    }

    /**
     * Returns null below API 26, where AutofillValue does not exist.
     */
    public static final AutofillValueHolder createToggleValue(boolean checked) {
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillValueHolder(AutofillValue.forToggle(checked));
        } else {
            return null;
        }
    }

    public static Typeface createTypefaceFromFile(File file, Context context, FontSettings settings) {
        if (context == null) {
            return null;
        }
        return new Typeface.Builder(file).setFontVariationSettings(PlatformCompat.buildFontVariationAxes(settings, context)).build();
    }

    public static final AutofillValueHolder createTextValue(CharSequence value) {
        if (Build.VERSION.SDK_INT >= 26) {
            // The text passes through BookJson.truncateSequence before it is wrapped.
            return new AutofillValueHolder(AutofillValue.forText(BookJson.truncateSequence(value)));
        } else {
            return null;
        }
    }

    /**
     * Direct call; adaptive bitmap icons need API 26.
     */
    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * Returns the bytes the bitmap occupies. If getAllocationByteCount throws, it estimates width
     * × height × bytes per pixel: 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16, 4
     * otherwise. Example: a 100 × 50 RGB_565 bitmap gives 5000 × 2 = 10000. A recycled bitmap
     * throws IllegalStateException.
     */
    public static final int allocationSize(Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (Exception e) {
                int pixelCount = bitmap.getWidth() * bitmap.getHeight();
                Bitmap.Config config = bitmap.getConfig();
                int bytesPerPixel;
                if (config == Bitmap.Config.ALPHA_8) {
                    bytesPerPixel = 1;
                } else if (config != Bitmap.Config.RGB_565 && config != Bitmap.Config.ARGB_4444) {
                    if (Build.VERSION.SDK_INT < 26 || config != BitmapConfigs.rgbaF16()) {
                        bytesPerPixel = 4;
                    } else {
                        bytesPerPixel = 8;
                    }
                } else {
                    bytesPerPixel = 2;
                }
                return pixelCount * bytesPerPixel;
            }
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap.Config config = bitmap.getConfig();
            String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + width + " x " + height + "] + " + config;
            throw new IllegalStateException(message.toString());
        }
    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }

    /**
     * Unlike createTextValue, this has no SDK check and returns the platform value itself.
     */
    public static AutofillValue textAutofillValue(String value) {
        return AutofillValue.forText(BookJson.truncateSequence(value));
    }

    public static AutofillValue toggleAutofillValue(boolean checked) {
        return AutofillValue.forToggle(checked);
    }

    public static PackageInfo currentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public static PendingIntent foregroundServicePendingIntent(Context context, android.content.Intent intent) {
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        return PendingIntent.getForegroundService(context, 0, intent, 201326592);
    }

    public static float getHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    /**
     * Returns the same value as getHorizontalScrollFactor; the vertical pair below is likewise
     * duplicated.
     */
    public static float getHorizontalScrollFactorCompat(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static float getVerticalScrollFactorCompat(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    public static final boolean isHardwareConfig(Bitmap.Config config) {
        // The SDK check comes first, so the HARDWARE constant is never touched below API 26.
        return Build.VERSION.SDK_INT >= 26 && config == BitmapConfigs.hardware();
    }

    /** isHardwareConfig under the name UiUtils calls. */
    public static final boolean isHardware(Bitmap.Config config) {
        return isHardwareConfig(config);
    }

    /** toPngBytes under the name ProcessBitmapBlock calls. */
    public static final byte[] encodeImage(BitmapHolder2 holder) {
        return toPngBytes(holder);
    }

    /**
     * Synchronized on the class, so the appContext and instantAppCache pair is read and written
     * together. A cached result is reused only for the same application context object; otherwise
     * it is recomputed, on newer releases from PackageManager.isInstantApp and on older ones by
     * whether the instant-apps runtime class loads.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = PlatformCompat.appContext;
        Boolean cachedResult;
        if (cachedContext != null) {
            cachedResult = PlatformCompat.instantAppCache;
            if (cachedResult != null && cachedContext == applicationContext) {
                return cachedResult;
            }
        }

        // Clearing first means an exception during the lookup leaves the cache null, so the next
        // call retries.
        PlatformCompat.instantAppCache = null;
        if (MathUtil.isAtLeastO()) {
            cachedResult = applicationContext.getPackageManager().isInstantApp();
            PlatformCompat.instantAppCache = cachedResult;
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedResult = true;
                PlatformCompat.instantAppCache = cachedResult;
            } catch (ClassNotFoundException e) {
                cachedResult = false;
                PlatformCompat.instantAppCache = cachedResult;
            }
        }
        PlatformCompat.appContext = applicationContext;
        return cachedResult;
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, is thrown
        // as is.
        throw (T) thrown;
    }
}
