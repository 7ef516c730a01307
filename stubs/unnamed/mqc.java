package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;

/**
 * Stand-in: Compose runtime helpers under one of the app's renamed names: r0 rememberComposableLambda
 * (see ComposableLambda), G DisposableEffect, Q SideEffect (both on the served runtime), T an
 * asynchronous Handler (HandlerCompat.createAsync), U rememberCoroutineScope, K LaunchedEffect, F a bitmap painter;
 * X is kotlinx.coroutines' Flow.first (on the served library).
 */
public final class mqc {
    private mqc() {
    }

    public static Object X(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, continuation);
    }

    public static ez0 r0(int key, Object block, Composer composer) {
        return new ez0(key, true, block);
    }

    public static ComposableContent2 rememberLambda(int key, Object block, Composer composer) {
        return ComposeHelpers.rememberComposableLambda(key, block, composer);
    }

    /** The effect gets the DisposableEffectScope; what it returns is disposed when the key changes or the group leaves. */
    public static void G(Object key, Callback1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, scope -> {
            Object result = effect.invoke(scope);
            if (result instanceof DisposableEffectResult) {
                return (DisposableEffectResult) result;
            }
            return () -> {
                if (result instanceof DisposeCallback) {
                    ((DisposeCallback) result).dispose();
                }
            };
        }, composer.real, 0);
    }

    public static void Q(Producer effect, Composer composer) {
        EffectsKt.SideEffect(() -> {
            Fn.call(effect);
            return kotlin.Unit.INSTANCE;
        }, composer.real, 0);
    }

    public static Handler T(Looper looper) {
        return Handler.createAsync(looper);
    }

    /** rememberCoroutineScope: a scope of the composition, cancelled when it leaves. */
    public static kotlinx.coroutines.CoroutineScope U(Composer composer) {
        return RuntimeExt.createScope(composer);
    }

    /** LaunchedEffect(key) { block }. */
    public static void K(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        RuntimeExt.launchEffect(block, composer, key);
    }

    /** BitmapPainter of an image bitmap. */
    public static Painter F(ue bitmap) {
        return new Painter(bitmap.a);
    }

    /** DisposableEffect(key1, key2) { effect }. */
    public static void H(Object key1, Object key2, Callback1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, scope -> {
            Object result = effect.invoke(scope);
            if (result instanceof DisposableEffectResult) {
                return (DisposableEffectResult) result;
            }
            return () -> {
                if (result instanceof DisposeCallback) {
                    ((DisposeCallback) result).dispose();
                }
            };
        }, composer.real, 0);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void L(Object key1, Object key2, kotlin.jvm.functions.Function2 block, Composer composer) {
        RuntimeExt.launchEffect2(key1, key2, block, composer);
    }

    /** LaunchedEffect(*keys) { block }: the keys taken together as one key. */
    public static void N(Object[] keys, kotlin.jvm.functions.Function2 block, Composer composer) {
        RuntimeExt.launchEffect(block, composer, java.util.Arrays.asList(keys));
    }
}
