/*
 * Composable helpers and plain utilities for a reader screen built on Jetpack Compose and Android
 * WebView. Each composable follows one pattern. It folds its arguments into a change mask and runs
 * its body only when the composer's check allows. It caches factories, effects and disposal
 * callbacks in remembered slots that are rebuilt when the inputs they capture change. Finally it
 * leaves a restart callback that captures its arguments. The other helpers find the hosting
 * Activity, read image dimensions, fetch HTTP resources for WebView interception, resolve font
 * families, and configure or tear down a WebView whose JavaScript bridge is registered and removed
 * under the same name, "Android".
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class WebUtils {
  /**
   * Shared main-looper handler; destroyWebView posts its final teardown here so it runs on the
   * main thread after the current message.
   */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  public static final ReaderOrientation defaultStyle = ReaderOrientation.DEFAULT;

  /**
   * Hosts the page view at the viewport size inside a box layout, keyed on the page cache counter,
   * with a disposal callback bound to the page cache.
   */
  public static final void ShowBookScreen(ReaderController reader, gj2 $composer, int $changed) {
    $composer.e0(668658308);
    // The reader contributes 4 when the composer reports it changed and 2 otherwise, merged with
    // the caller's bits. Example: reader unchanged and $changed 0 gives $dirty 2, so ($dirty & 3)
    // != 2 is false when passed to the composer's check.
    int $dirty = ($composer.h(reader) ? 4 : 2) | $changed;
    if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
      long viewport = i69.T($composer);
      ReaderPageCache controller = reader.getCurlState();
      jb4 companion = jb4.b;
      mb4 boxModifier = sk7.v(bo6.m(companion, 0.0F));
      v54 measurePolicy = dd0.c(u96.b, false);
      int compositeKeyHash = Long.hashCode($composer.T);
      o85 localMap = $composer.l();
      mb4 materialized = ue0.J($composer, boxModifier);
      $composer.g0();
      if ($composer.S) {
        $composer.k(ah3.t0);
      } else {
        $composer.p0();
      }
      // The measure policy, local map, key hash and materialized modifier are written into the
      // layout node in this order before its children.
      vj4.l0(q9.J, $composer, measurePolicy);
      vj4.l0(q9.I, $composer, localMap);
      Integer keyHash = compositeKeyHash;
      vj4.l0(q9.K, $composer, keyHash);
      vj4.i0($composer);
      vj4.l0(q9.H, $composer, materialized);
      // The view is recreated whenever the page cache key changes
      $composer.Z(1492942238, controller.getCounter().getIntValue());
      mb4 viewModifier = bo6.k(companion, lp1.b(viewport), lp1.a(viewport));
      // The factory captures both reader and controller, so it must be rebuilt when either changes
      // or it would keep driving stale objects.
      boolean invalid = (($dirty & 0xe) == 4 || $composer.h(reader)) | $composer.h(controller);
      Object factory = $composer.P();
      pp5 empty = p01.a;
      // A slot holding the sentinel in empty has never been filled, so the factory is also built
      // on first composition.
      if (invalid || factory == empty) {
        factory = new BoundLambda(reader, controller, (byte) 4);
        $composer.m0(factory);
      }
      Callback1 createView = (Callback1) factory;
      Object update = $composer.P();
      // The update callback captures nothing, so it is created once and never rebuilt.
      if (update == empty) {
        update = new ConstantLambda((byte) 21);
        $composer.m0(update);
      }
      d72.a(createView, viewModifier, (Callback1) update, null, $composer, 3072, 20);
      // Closes the keyed group and then the layout node, in the reverse order they were opened.
      $composer.p(false);
      $composer.p(true);
      boolean controllerChanged = $composer.h(controller);
      Object dispose = $composer.P();
      // The disposal callback is bound to the page cache and is replaced whenever the composer
      // reports a different cache.
      if (controllerChanged || dispose == empty) {
        dispose = new MultiLambda(controller, (byte) 23);
        $composer.m0(dispose);
      }
      Callback1 onDispose = (Callback1) dispose;
      mqc.G(in7.a, onDispose, $composer);
    } else {
      $composer.V();
    }
    bz5 endRestartGroup = $composer.t();
    // A null restart slot means there is nothing to rerun; otherwise the slot gets a lambda
    // capturing reader and $changed.
    if (endRestartGroup != null) {
      endRestartGroup.d = new BookScreenLambda(reader, $changed, (byte) 1);
    }
  }

  /**
   * Hands chapters to the reader, runs an effect keyed on chapters, and hosts a list view that is
   * recreated whenever reader.listKeyState changes.
   */
  public static final void ShowChapterList(ReaderController reader, List chapters, gj2 $composer, int $changed) {
    $composer.e0(602916797);
    // Chapters occupies the second slot (32 changed, 16 unchanged). Example: both unchanged and
    // $changed 0 gives 18, and 18 & 0x13 is 18, so the check receives false.
    int $dirty = ($composer.h(reader) ? 4 : 2) | $changed | ($composer.f(chapters) ? 32 : 16);
    if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
      // Assigned on every run, before the effect, so the reader sees the latest list even when the
      // effect is reused.
      reader.chapters = chapters;
      int readerBits = $dirty & 0xe;
      // Rebuilds the effect when the reader's bits read 4 or the composer reports it changed, or
      // when the chapters bits read 32.
      int invalid = (readerBits != 4 && !$composer.h(reader) ? 0 : 1) | (($dirty & 0x70) != 32 ? 0 : 1);
      Object effect = $composer.P();
      pp5 empty = p01.a;
      if (invalid != 0 || effect == empty) {
        effect = new ChapterSyncLambda(reader, chapters, null, (byte) 28);
        $composer.m0(effect);
      }
      // Chapters is passed as the effect's key, so a new list restarts the effect.
      mqc.K((Function2) effect, $composer, chapters);
      $composer.Z(-417535552, reader.listKeyState.h());
      mb4 modifier = bo6.c(jb4.b, 1.0F);
      int readerChanged = readerBits != 4 && !$composer.h(reader) ? 0 : 1;
      Object factory = $composer.P();
      if (readerChanged != 0 || factory == empty) {
        factory = new ListLambda(reader, (byte) 5);
        $composer.m0(factory);
      }
      Callback1 createView = (Callback1) factory;
      Object update = $composer.P();
      if (update == empty) {
        update = new ConstantLambda((byte) 22);
        $composer.m0(update);
      }
      Callback1 updateView = (Callback1) update;
      Object release = $composer.P();
      if (release == empty) {
        release = new ConstantLambda((byte) 23);
        $composer.m0(release);
      }
      // Unlike the book views, this host also receives a release callback, which is created once
      // alongside the update callback.
      d72.a(createView, modifier, updateView, (Callback1) release, $composer, 27696, 4);
      $composer.p(false);
      int readerChangedForDispose = readerBits == 4 || $composer.h(reader) ? 1 : 0;
      Object dispose = $composer.P();
      if (readerChangedForDispose != 0 || dispose == empty) {
        dispose = new ListLambda(reader, (byte) 6);
        $composer.m0(dispose);
      }
      // The disposal callback is keyed on reader and rebuilt under the same reader-change test as
      // the factory.
      mqc.G(reader, (Callback1) dispose, $composer);
    } else {
      $composer.V();
    }
    bz5 endRestartGroup = $composer.t();
    if (endRestartGroup != null) {
      endRestartGroup.d = new ChapterListLambda(reader, chapters, $changed, (byte) 8);
    }
  }

  /**
   * Applies enabled to the View supplied by the composer local. The update lambda is rebuilt when
   * the view or flag changes, and both are passed as effect keys.
   */
  public static final void BindViewFlag(boolean enabled, gj2 $composer, int $changed) {
    $composer.e0(2120752063);
    // A boolean parameter is compared with g; the bit layout matches the other functions (4
    // changed, 2 unchanged).
    int $dirty = ($composer.g(enabled) ? 4 : 2) | $changed;
    if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
      View view = (View) $composer.j(vc.f);
      Boolean key = enabled;
      boolean invalid = $composer.h(view) | (($dirty & 0xe) == 4);
      Object update = $composer.P();
      if (invalid || update == p01.a) {
        update = new ViewLambda(view, enabled);
        $composer.m0(update);
      }
      mqc.H(view, key, (Callback1) update, $composer);
    } else {
      $composer.V();
    }
    bz5 endRestartGroup = $composer.t();
    if (endRestartGroup != null) {
      endRestartGroup.d = new FlagLambda(enabled, $changed);
    }
  }

  public static final void BindViewAlpha(float alpha, gj2 $composer, int $changed) {
    $composer.e0(224422942);
    // The float is compared with c, so a new alpha value marks the slot changed and rebuilds the
    // update lambda.
    int $dirty = ($composer.c(alpha) ? 4 : 2) | $changed;
    if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
      View view = (View) $composer.j(vc.f);
      Float key = alpha;
      boolean invalid = $composer.h(view) | (($dirty & 0xe) == 4);
      Object update = $composer.P();
      if (invalid || update == p01.a) {
        update = new FloatLambda(view, alpha, (byte) 3);
        $composer.m0(update);
      }
      mqc.H(view, key, (Callback1) update, $composer);
    } else {
      $composer.V();
    }
    bz5 endRestartGroup = $composer.t();
    if (endRestartGroup != null) {
      endRestartGroup.d = new AlphaLambda($changed, alpha);
    }
  }

  public static final void BindViewMode(ReaderOrientation mode, gj2 $composer, int $changed) {
    $composer.e0(497255906);
    // The mode is compared by ordinal, so two ReaderOrientation values count as equal exactly when
    // their ordinals match.
    int $dirty = ($composer.d(mode.ordinal()) ? 4 : 2) | $changed;
    if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
      View view = (View) $composer.j(vc.f);
      boolean invalid = $composer.h(view) | (($dirty & 0xe) == 4);
      Object update = $composer.P();
      if (invalid || update == p01.a) {
        update = new BoundLambda(view, mode, (byte) 3);
        $composer.m0(update);
      }
      mqc.H(view, mode, (Callback1) update, $composer);
    } else {
      $composer.V();
    }
    bz5 endRestartGroup = $composer.t();
    if (endRestartGroup != null) {
      endRestartGroup.d = new ModeLambda(mode, $changed, (byte) 0);
    }
  }

  public static final void ShowOverlay(boolean show, boolean darkMode, ds0 barBackground, gj2 $composer, int $changed, int $default) {
    $composer.e0(-650785075);
    int $dirty = $changed | ($composer.g(show) ? 4 : 2) | ($composer.g(darkMode) ? 32 : 16);
    // Bit 4 of $default marks barBackground as not supplied by the caller.
    int backgroundDefaulted = $default & 4;
    ds0 barBackground2;
    if (backgroundDefaulted != 0) {
      // Sets both third-slot bits (128 and 256). The skip test reads only 128, so with show and
      // darkMode unchanged and $changed 0, $dirty is 402 and 402 & 0x93 is 146, giving false. The
      // later test (& 0x380) == 256 then sees 384 and does not count a rebuild.
      $dirty |= 0x180;
      barBackground2 = barBackground;
    } else {
      barBackground2 = barBackground;
      $dirty |= ($composer.f(barBackground) ? 256 : 128);
    }
    if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
      if (backgroundDefaulted != 0) {
        // A defaulted background is always treated as null, whatever value was passed in.
        barBackground2 = null;
      }
      View view = (View) $composer.j(vc.f);
      Object stateValue = $composer.P();
      pp5 empty = p01.a;
      // The previous-state holder is created only on first composition and shared by the
      // background effect and the disposal callback.
      if (stateValue == empty) {
        stateValue = t2b.z(null);
        $composer.m0(stateValue);
      }
      bg4 previousState = (bg4) stateValue;
      // The background effect is rebuilt when the view changes or the background bits read 256,
      // and it is keyed on the resolved background.
      boolean invalid = $composer.h(view) | ($dirty & 0x380) == 256;
      Object backgroundEffect = $composer.P();
      if (invalid || backgroundEffect == empty) {
        backgroundEffect = new OverlayEffectLambda(view, barBackground2, previousState, null);
        $composer.m0(backgroundEffect);
      }
      mqc.K((Function2) backgroundEffect, $composer, barBackground2);
      Boolean showKey = show;
      Boolean darkKey = darkMode;
      // The appearance effect captures view, darkMode and show, so any of them changing rebuilds
      // it; show and darkMode are also its keys.
      boolean invalidAppearance = $composer.h(view) | ($dirty & 0x70) == 32 | ($dirty & 0xe) == 4;
      Object appearanceEffect = $composer.P();
      if (invalidAppearance || appearanceEffect == empty) {
        appearanceEffect = new WindowAppearanceSuspendLambda(view, darkMode, show, null, (byte) 1);
        $composer.m0(appearanceEffect);
      }
      mqc.L(showKey, darkKey, (Function2) appearanceEffect, $composer);
      boolean viewChanged = $composer.h(view);
      Object dispose = $composer.P();
      if (viewChanged || dispose == empty) {
        // Disposal gets the same previous-state holder the background effect writes, and it is
        // rebuilt only when the view changes.
        dispose = new BoundLambda(view, previousState, (byte) 5);
        $composer.m0(dispose);
      }
      mqc.G(view, (Callback1) dispose, $composer);
    } else {
      $composer.V();
    }
    bz5 endRestartGroup = $composer.t();
    if (endRestartGroup != null) {
      endRestartGroup.d = new OverlayLambda(show, darkMode, barBackground2, $changed, $default);
    }
  }

  /**
   * Slider bound to the music stream volume (stream 3 is AudioManager.STREAM_MUSIC). Enabled is
   * the only argument folded into $dirty; the other slots come solely from the caller's bits.
   */
  public static final void ShowVolumeSlider(int $changed, Producer onAccent, gj2 $composer, mb4 modifier, boolean enabled) {
    $composer.e0(184977410);
    int $dirty = ($composer.g(enabled) ? 4 : 2) | $changed;
    if ($composer.S($dirty & 1, ($dirty & 0x93) != 146)) {
      Context ctx = (Context) $composer.j(vc.b);
      Object manager = $composer.P();
      pp5 empty = p01.a;
      // The AudioManager is fetched once per slot and kept for later runs.
      if (manager == empty) {
        Object systemService = ctx.getSystemService("audio");
        manager = (AudioManager) systemService;
        $composer.m0(manager);
      }
      AudioManager am = (AudioManager) manager;
      Object maxValue = $composer.P();
      if (maxValue == empty) {
        int streamMaxVolume = am.getStreamMaxVolume(3);
        // Keeps the divisor below at least 1
        maxValue = streamMaxVolume < 1 ? 1 : streamMaxVolume;
        $composer.m0(maxValue);
      }
      int max = ((Number) maxValue).intValue();
      Object currentValue = $composer.P();
      // On an empty slot the current-volume state is seeded from the stream's volume at that
      // moment.
      x15 cur = (x15) (currentValue == empty ? l61.p(am.getStreamVolume(3), $composer) : currentValue);
      Boolean enabledKey = enabled;
      int enabledBits = $dirty & 0xe;
      // The monitor coroutine captures enabled, the manager and the volume state, and is rebuilt
      // when enabled reads 4 or the manager changes.
      boolean invalid = (enabledBits == 4) | $composer.h(am);
      Object monitor = $composer.P();
      if (invalid || monitor == empty) {
        VolumeMonitorCoroutine coroutine = new VolumeMonitorCoroutine(enabled, am, cur, null, (byte) 5);
        $composer.m0(coroutine);
        monitor = coroutine;
      }
      mqc.L(am, enabledKey, (Function2) monitor, $composer);
      // Example: volume 6 of a maximum 15 gives 0.4. A reported maximum of 0 was raised to 1, so
      // the fraction is the raw volume.
      float fraction = (float) cur.h() / max;
      boolean managerChanged = $composer.h(am);
      Object onChange = $composer.P();
      if (managerChanged || onChange == empty) {
        // The change handler converts slider positions using max, so it shares the remembered
        // maximum with the fraction above.
        onChange = new VolumeLambda(max, cur, am);
        $composer.m0(onChange);
      }
      Callback1 onValueChange = (Callback1) onChange;
      Object onFinished = $composer.P();
      if (onFinished == empty) {
        onFinished = new DefaultLambda((byte) 8);
        $composer.m0(onFinished);
      }
      vj4.B(enabled, onAccent, fraction, onValueChange, (Producer) onFinished, modifier, $composer, enabledBits | 0x36030);
    } else {
      $composer.V();
    }
    bz5 endRestartGroup = $composer.t();
    if (endRestartGroup != null) {
      endRestartGroup.d = new SliderLambda(enabled, onAccent, modifier, $changed, (byte) 1);
    }
  }

  /**
   * Same layout as ShowBookScreen but for a ReaderBridge, without a keyed group, so the view is
   * not recreated by a counter change. Disposal is keyed on the controller.
   */
  public static final void ShowBookFrame(ReaderBridge controller, gj2 $composer, int $changed) {
    $composer.e0(775164875);
    int $dirty = ($composer.h(controller) ? 4 : 2) | $changed;
    if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
      long viewport = i69.T($composer);
      jb4 companion = jb4.b;
      mb4 boxModifier = sk7.v(bo6.m(companion, 0.0F));
      v54 measurePolicy = dd0.c(u96.b, false);
      int compositeKeyHash = Long.hashCode($composer.T);
      o85 localMap = $composer.l();
      mb4 materialized = ue0.J($composer, boxModifier);
      $composer.g0();
      if ($composer.S) {
        $composer.k(ah3.t0);
      } else {
        $composer.p0();
      }
      vj4.l0(q9.J, $composer, measurePolicy);
      vj4.l0(q9.I, $composer, localMap);
      Integer keyHash = compositeKeyHash;
      vj4.l0(q9.K, $composer, keyHash);
      vj4.i0($composer);
      vj4.l0(q9.H, $composer, materialized);
      mb4 viewModifier = bo6.k(companion, lp1.b(viewport), lp1.a(viewport));
      int controllerBits = $dirty & 0xe;
      int invalid = controllerBits != 4 && !$composer.h(controller) ? 0 : 1;
      Object factory = $composer.P();
      pp5 empty = p01.a;
      if (invalid != 0 || factory == empty) {
        factory = new BridgeLambda(controller, (byte) 0);
        $composer.m0(factory);
      }
      Callback1 createView = (Callback1) factory;
      Object update = $composer.P();
      if (update == empty) {
        update = new ConstantLambda((byte) 20);
        $composer.m0(update);
      }
      d72.a(createView, viewModifier, (Callback1) update, null, $composer, 3072, 20);
      $composer.p(true);
      int controllerChanged = controllerBits == 4 || $composer.h(controller) ? 1 : 0;
      Object dispose = $composer.P();
      if (controllerChanged != 0 || dispose == empty) {
        dispose = new BridgeLambda(controller, (byte) 1);
        $composer.m0(dispose);
      }
      mqc.G(controller, (Callback1) dispose, $composer);
    } else {
      $composer.V();
    }
    bz5 endRestartGroup = $composer.t();
    if (endRestartGroup != null) {
      endRestartGroup.d = new ModeLambda(controller, $changed, (byte) 1);
    }
  }

  /**
   * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. It returns
   * null when the chain ends at a non-wrapper context or ctx is null.
   */
  public static final Activity findActivity(Context ctx) {
    for (; ctx instanceof ContextWrapper; ctx = ((ContextWrapper) ctx).getBaseContext()) {
      if (ctx instanceof Activity) {
        return (Activity) ctx;
      }
    }
    return null;
  }

  public static final c15 decodeImageBounds(byte[] bytes) {
    // The BinaryImageHeader path is tried first and its result is returned as is.
    if (BinaryImageHeader.matches(bytes)) {
      return BinaryImageHeader.readSize(bytes, 0);
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    // Only the header is decoded, so no bitmap is allocated; on failure BitmapFactory leaves the
    // out sizes at -1.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    int outWidth = options.outWidth;
    // A zero or negative width or height is reported as null rather than a size.
    if (outWidth > 0 && options.outHeight > 0) {
      Integer width = outWidth;
      Integer height = options.outHeight;
      return new c15(width, height);
    }
    return null;
  }

  /**
   * Fetches a URL for a WebView response with 4-second connect and read timeouts, following
   * redirects. IO failures propagate to the caller.
   */
  public static final WebResourceResponse fetchWebResource(String fullUrl) throws IOException {
    HttpURLConnection conn = (HttpURLConnection) new URL(fullUrl).openConnection();
    conn.setConnectTimeout(4000);
    conn.setReadTimeout(4000);
    conn.setInstanceFollowRedirects(true);
    try {
      int code = conn.getResponseCode();
      // Any status outside 200 to 299 yields null. Example: 304 returns null, while 204 returns an
      // empty body.
      if (200 > code || code >= 300) {
        return null;
      }
      byte[] data;
      // Reads at most 4 MiB of the body
      try (InputStream ins = conn.getInputStream()) {
        data = ins.readNBytes(4194304);
      }
      String ctype = conn.getContentType();
      String mime;
      if (ctype != null) {
        mime = ew6.S1(ew6.M1(ctype, ';')).toString();
      } else {
        mime = null;
      }
      if (mime == null) {
        mime = "";
      }
      // The charset argument is always null. A missing or empty media type becomes
      // application/octet-stream.
      String type = mime.length() == 0 ? "application/octet-stream" : mime;
      ByteArrayInputStream stream = new ByteArrayInputStream(data);
      return new WebResourceResponse(type, null, stream);
    } finally {
      // Runs on every exit, including the non-2xx return and exceptions, so the connection is
      // always released.
      conn.disconnect();
    }
  }

  /** resolveFontFamily as the library cards call it (every composer is a gj2). */
  public static final kd2 resolveFontFamily(FontInfo sel, Composer composer) {
    return resolveFontFamily(sel, (gj2) composer);
  }

  /**
   * Chooses a font file path from sel.files, trying key "400", then key "", then xr0.K0 over the
   * values. It loads that file, or else a bundled asset, and remembers the result keyed on the
   * path or asset name.
   */
  public static final kd2 resolveFontFamily(FontInfo sel, gj2 $composer) {
    $composer.c0(971009444);
    AssetManager assets = ((Context) $composer.j(vc.b)).getAssets();
    Map files = sel.files;
    String dst = (String) files.get("400");
    if (dst == null) {
      dst = (String) files.get("");
      if (dst == null) {
        dst = (String) xr0.K0((Iterable) files.values());
      }
    }
    pp5 empty = p01.a;
    sf1 fallback = kd2.a;
    Object fallbackFamily = fallback;
    // Every return closes each group it opened, so the outer group opened at the start is balanced
    // on all three paths.
    if (dst != null) {
      $composer.c0(737747797);
      boolean changed = $composer.f(dst);
      Object cached = $composer.P();
      if (changed || cached == empty) {
        Object result;
        try {
          File file = new File(dst);
          oe2 weight = oe2.e;
          me2 settings = k54.v(weight);
          zg[] fonts = {new ke(file, weight, settings)};
          result = new od2(Arrays.asList(fonts));
        } catch (Throwable e) {
          result = new b46(e);
        }
        // A font that fails to load falls back to the default family
        cached = (kd2) (!(result instanceof b46) ? result : fallbackFamily);
        // The fallback is remembered too, so a failing path is not retried until the path changes.
        $composer.m0(cached);
      }
      kd2 family = (kd2) cached;
      $composer.p(false);
      $composer.p(false);
      return family;
    }
    $composer.c0(737879454);
    $composer.p(false);
    String familyName = sel.familyName;
    String assetName;
    if (familyName != null) {
      // Without variable axes the asset name is the family name plus "-Regular"; otherwise it is
      // built from the family name, "-VariableFont_" and the axes.
      if (sel.getVariableAxes() == null) {
        assetName = familyName.concat("-Regular");
      } else {
        assetName = mc3.j(familyName, "-VariableFont_", sel.getVariableAxes());
      }
    } else {
      assetName = null;
    }
    // With neither a file nor a family name, the default family is returned without touching the
    // remembered slot.
    if (assetName == null) {
      $composer.p(false);
      return fallback;
    }
    boolean changed = $composer.f(assetName);
    Object cached = $composer.P();
    if (changed || cached == empty) {
      Object result;
      try {
        // The asset path is the base path from FontAssets, then "fonts/", then the asset name.
        String assetPath = (String) FontAssets.basePath.getValue() + "fonts/" + assetName;
        oe2 weight = oe2.e;
        je2[] axes = {new le2(400)};
        me2 settings = new me2(axes);
        zg[] fonts = {new ab(assets, assetPath, weight, settings)};
        result = new od2(Arrays.asList(fonts));
      } catch (Throwable e) {
        result = new b46(e);
      }
      cached = (kd2) (!(result instanceof b46) ? result : fallbackFamily);
      $composer.m0(cached);
    }
    kd2 family = (kd2) cached;
    $composer.p(false);
    return family;
  }

  public static final void destroyWebView(WebView view) {
    Object tag = view.getTag();
    CaptureSource aSource;
    // Only a CaptureSource tag is flagged as destroyed; any other tag is left alone.
    if (tag instanceof CaptureSource) {
      aSource = (CaptureSource) tag;
    } else {
      aSource = null;
    }
    if (aSource != null) {
      aSource.destroyed = true;
    }
    view.stopLoading();
    // Removing the bridge before the posted teardown means page scripts can no longer reach the
    // host while the view waits to be destroyed.
    view.removeJavascriptInterface("Android");
    mainHandler.post(new WebViewDestroyRunnable(view, (byte) 27));
  }

  public static final Producer rememberWebHost(gj2 $composer) {
    Context ctx = (Context) $composer.j(vc.b);
    // The producer captures the context and is rebuilt when the composer reports a different
    // context.
    boolean changed = $composer.f(ctx);
    Object value = $composer.P();
    if (changed || value == p01.a) {
      value = new ContextLambda(ctx, (byte) 3);
      $composer.m0(value);
    }
    return (Producer) value;
  }

  public static final void setupWebView(WebView view, String bookDir, int backgroundColor, ReaderMessageHandler bridgeHost, boolean expose, Producer emitEvent) {
    Context context = view.getContext();
    AssetLoader assets = new AssetLoader(context);
    ArrayList routes = new ArrayList<>();
    AssetLambda assetHandler = new AssetLambda(assets, (byte) 0);
    // Routes are collected in this order: /assets/ from the app assets, /book/ from bookDir, and
    // /font/ only when expose is true.
    routes.add(new c15("/assets/", assetHandler));
    AssetLambda bookHandler = new AssetLambda(bookDir, (byte) 1);
    routes.add(new c15("/book/", bookHandler));
    if (expose) {
      FontLambda fontHandler = new FontLambda();
      routes.add(new c15("/font/", fontHandler));
    }
    ArrayList entries = new ArrayList<>();
    int size = routes.size();
    int index = 0;
    // Each prefix and handler pair becomes a ResolverEntry, keeping the route order, before the
    // router is built.
    while (index < size) {
      Object item = routes.get(index);
      index++;
      c15 route = (c15) item;
      String prefix = (String) route.a;
      PathResolver handler = (PathResolver) route.b;
      entries.add(new ResolverEntry(prefix, handler));
    }
    PathRouter router = new PathRouter(entries);
    view.getSettings().setJavaScriptEnabled(true);
    view.getSettings().setDomStorageEnabled(true);
    // File access is disabled, so content has to come through the routed prefixes rather than file
    // URLs.
    view.getSettings().setAllowFileAccess(false);
    // A text zoom of 100 keeps the system font scale from resizing page text.
    view.getSettings().setTextZoom(100);
    // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so every load goes past the HTTP cache.
    view.getSettings().setCacheMode(2);
    view.setBackgroundColor(backgroundColor);
    view.setWebViewClient(new ClientLambda(router, emitEvent));
    // Registered as "Android", the same name destroyWebView removes.
    view.addJavascriptInterface(new JsBridge(bridgeHost), "Android");
  }

  public static final mb4 withOptionalOffset(mb4 modifier, boolean enabled, float initialX, float initialY, float progress) {
    // When disabled the modifier is returned unchanged and no offset lambda is created.
    if (!enabled) {
      return modifier;
    }
    return ue0.r(modifier, new OffsetLambda(initialX, initialY, progress));
  }

  /** A remembered action that opens the system's text-to-speech settings. */
  public static final Producer rememberAction(Composer composer) {
    Object action = composer.rememberedValue();
    // Created only when the slot is empty, so the same action object is returned on every later
    // run.
    if (action == Composer.EMPTY) {
      action = (Producer) () -> {
        TtsController.openSpeechSettings();
        return kotlin.Unit.INSTANCE;
      };
      composer.updateRememberedValue(action);
    }
    return (Producer) action;
  }
}
