// Stand-in: the Compose runtime's effect helpers under their renamed name (rememberCoroutineScope's
// scope and LaunchedEffect with one or two keys); hands on to the served runtime through the
// composer the UI stand-in wraps.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RuntimeExt {
    private RuntimeExt() {
    }

    /** A coroutine scope tied to the composition: cancelled when it leaves. */
    public static CoroutineScope createScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real);
    }

    public static void launchEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.real, 0);
    }

    public static void launchEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer.real, 0);
    }
}
