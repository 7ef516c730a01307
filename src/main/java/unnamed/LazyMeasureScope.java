/*
 * Measure scope for a lazy layout that composes items on demand by index. Every density, unit and
 * layout call is forwarded unchanged to the wrapped composing scope. measureChildren turns an item
 * index into its key, content type and content, subcomposes it once, and keeps the resulting
 * measurables in an int-keyed map for the life of this scope.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyMeasureScope implements MeasureScope {
    public final ComposingScope delegate;
    public final LazyItemProvider itemProvider;
    /**
     * Index-to-measurables cache filled by measureChildren; each new scope starts with it empty.
     */
    public final IntKeyMap measuredItemProvider;
    public final LazyItemContentFactory measuredItemFactory;

    public LazyMeasureScope(LazyItemContentFactory itemContentFactory, ComposingScope composingScope) {
        this.measuredItemFactory = itemContentFactory;
        this.delegate = composingScope;
        // The item provider is fetched once here, so every index this scope measures is resolved
        // through the same provider instance.
        this.itemProvider = (LazyItemProvider) itemContentFactory.itemProviderLambda.invoke();
        RuntimeGuard.check();
        this.measuredItemProvider = new IntKeyMap();
    }

    /**
     * This and the following density and layout overrides forward unchanged to the wrapped scope.
     */
    @Override
    public final float spToPx(long j) {
        return this.delegate.spToPx(j);
    }

    @Override
    public final float spToDp(long j) {
        return this.delegate.spToDp(j);
    }

    @Override
    public final LayoutResult layout(int i, int i2, Map map, Callback1 callback1) {
        return this.delegate.layout(i, i2, map, callback1);
    }

    @Override
    public final long dpToSp(float f) {
        return this.delegate.dpToSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.delegate.intToDp(i);
    }

    @Override
    public final float floatToDp(float f) {
        return this.delegate.floatToDp(f);
    }

    /**
     * Returns the measurables for item i and composes the item only on the first request for that
     * index. A second call with the same i returns the cached list without subcomposing again.
     */
    public final List measureChildren(int i) {
        IntKeyMap cache = this.measuredItemProvider;
        List list = (List) cache.get(i);
        if (list != null) {
            return list;
        }
        LazyItemProvider provider = this.itemProvider;
        Object key = provider.getKey(i);
        Object contentType = provider.getContentType(i);
        SuspendFunction2 content = this.measuredItemFactory.getContent(i, key, contentType);
        List measurables = this.delegate.subcompose(key, content);
        // Stored before returning, so any later request for this index, even in the same pass,
        // hits the cache.
        cache.set(i, measurables);
        return measurables;
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final float dpToPx(float f) {
        return this.delegate.dpToPx(f);
    }

    @Override
    public final LayoutResult layoutWithRulers(int i, int i2, Map map, SwitchFunction1 switchFunction1, Callback1 callback1) {
        return this.delegate.layoutWithRulers(i, i2, map, switchFunction1, callback1);
    }

    @Override
    public final long floatToSp(float f) {
        return this.delegate.floatToSp(f);
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final long dpSizeToSize(long j) {
        return this.delegate.dpSizeToSize(j);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.delegate.sizeToDpSize(j);
    }
}
