/*
 * Acts as a one-argument callback whose behavior is picked by tag, which is fixed by the
 * constructor that ran. The five generic fields hold different objects for each tag and are cast
 * back inside invoke. Tag 0 writes scale and alpha values onto a c56 layer. Tag 1 applies a title
 * to a ReaderState, makes it ReaderSession's current book, may launch a SessionTask, and returns a
 * SessionDisposable. Tag 2 measures a touch against five lines and stores the nearest one's index
 * in an sz5.
 */
package unnamed;

import java.util.List;

public final class StyleApplier implements Callback1 {
    public final byte tag;
    public final Object payload;
    public final Object holder;
    public final Object owner;
    public final Object extra;
    public final boolean enabled;

    /**
     * Tag 0: payload is the selection, holder the state, owner the scale animation and extra the
     * animation whose value becomes alpha.
     */
    public StyleApplier(boolean enabled, cg4 selection, bg4 stateHolder, dh7 scaleAnimation, dh7 node2) {
        this.tag = (byte) 0;
        this.enabled = enabled;
        this.payload = selection;
        this.holder = stateHolder;
        this.owner = scaleAnimation;
        this.extra = node2;
    }

    @Override
    public final Object invoke(Object arg) {
        byte tag = this.tag;
        in7 result = null;
        in7 unit = in7.a;
        boolean enabled = this.enabled;
        Object holder = this.holder;
        Object extra = this.extra;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (tag) {
            case 0:
                {
                    // Scale and alpha follow the animations, or the selection state when enabled
                    a25 selected = ((cg4) payload).c;
                    androidx.compose.runtime.State state = (bg4) holder;
                    dh7 scaleAnimation = (dh7) owner;
                    dh7 alphaAnimation = (dh7) extra;
                    c56 layer = (c56) arg;
                    float scaleY = 0.8F;
                    float alpha = 1.0F;
                    // When disabled, g takes the scale animation's current value; when enabled, it
                    // takes 1 if selected and 0.8 otherwise. i below receives the same value.
                    layer.g(!enabled ? ((Number) scaleAnimation.I.getValue()).floatValue()
                            : ((Boolean) selected.getValue()).booleanValue() ? 1.0F : 0.8F);
                    if (!enabled) {
                        scaleY = ((Number) scaleAnimation.I.getValue()).floatValue();
                    } else if ((Boolean) selected.getValue()) {
                        scaleY = 1.0F;
                    }
                    layer.i(scaleY);
                    // When enabled, a selected item gets alpha 1 and an unselected one gets 0.
                    if (!enabled) {
                        alpha = ((Number) alphaAnimation.I.getValue()).floatValue();
                    } else if (!(Boolean) selected.getValue()) {
                        alpha = 0.0F;
                    }
                    layer.b(alpha);
                    layer.n(((ug7) state.getValue()).a);
                    return unit;
                }
            case 1:
                {
                    String rawTitle = (String) payload;
                    ReaderState book = (ReaderState) holder;
                    Callback1 callback = (Callback1) owner;
                    at3 target = (at3) extra;
                    // A null result from TitleResolver.resolve resets the book's title instead of
                    // storing null.
                    String title = TitleResolver.resolve(rawTitle);
                    if (title == null) {
                        book.resetTitle();
                    } else {
                        book.title.setValue(title);
                    }
                    callback.invoke(book);
                    rh0 scope = ReaderSession.scope;
                    // An idle session that held another book is released first
                    if (ReaderSession.idle) {
                        ReaderState current = ReaderSession.current;
                        // The current id is null when no book is current; release runs only when
                        // n83.o reports that this id and the book's id differ.
                        if (!n83.o(current != null ? current.id : null, book.id)) {
                            ReaderSession.release();
                        }
                    }
                    // If the session is idle, the book becomes current, reloadPending is dropped
                    // and a SessionTask tagged 1 starts on scope. Otherwise the book becomes
                    // current and a task tagged 0 starts only if a reload was pending.
                    if (ReaderSession.idle) {
                        ReaderSession.idle = false;
                        ReaderSession.current = book;
                        ReaderSession.onCurrentChanged();
                        ReaderSession.reloadPending = false;
                        vj4.Y(scope, null, null, new SessionTask(book, null, (byte) 1), 3);
                    } else {
                        ReaderSession.current = book;
                        ReaderSession.onCurrentChanged();
                        if (ReaderSession.reloadPending) {
                            ReaderSession.reloadPending = false;
                            vj4.Y(scope, null, null, new SessionTask(book, null, (byte) 0), 3);
                        }
                    }
                    // The disposable receives the unresolved title, not the resolved one.
                    return new SessionDisposable(book, callback, target, rawTitle, this.enabled);
                }
            default:
                {
                    // Picks the edge nearest to the touch; -1 when none lies within 24 dp
                    fd5 scope = (fd5) payload;
                    ReaderState readerState = (ReaderState) owner;
                    sz5 hitIndex = (sz5) extra;
                    androidx.compose.runtime.State state = (bg4) holder;
                    mn4 position = (mn4) arg;
                    EdgeFractions value = (EdgeFractions) state.getValue();
                    // Entries 0 to 3 compare the touch x (high 32 bits of position.a as a float)
                    // with left and right, and the touch y (low 32 bits) with top and bottom, each
                    // fraction scaled by the matching half of Z. For example, width 1000, left 0.1
                    // and x 120 give 20. When enabled, these four entries are Float.MAX_VALUE.
                    // Entry 4 uses the split position only if splitting is enabled.
                    List distances = rv9.Q(new Float[]{enabled ? Float.MAX_VALUE
                            : Math.abs(Float.intBitsToFloat((int) (position.a >> 32)) - value.left * (int) (((m07) scope).Z >> 32)),
                            enabled ? Float.MAX_VALUE
                            : Math.abs(Float.intBitsToFloat((int) (position.a >> 32)) - value.right * (int) (((m07) scope).Z >> 32)),
                            enabled ? Float.MAX_VALUE
                            : Math.abs(Float.intBitsToFloat((int) (position.a & 0xffffffffL))
                            - value.top * (int) (((m07) scope).Z & 0xffffffffL)),
                            enabled ? Float.MAX_VALUE
                            : Math.abs(Float.intBitsToFloat((int) (position.a & 0xffffffffL))
                            - value.bottom * (int) (((m07) scope).Z & 0xffffffffL)),
                            readerState.isSplitEnabled()
                            ? Math.abs(Float.intBitsToFloat((int) (position.a >> 32)) - readerState.splitPosition.h() * (int) (((m07) scope).Z >> 32))
                            : Float.MAX_VALUE});
                    // A later entry replaces the current pick only when it is strictly smaller, so
                    // ties keep the lower index.
                    x53 indices = (x53) rv9.K(distances).iterator();
                    if (indices.c) {
                        int nearest = indices.nextInt();
                        if (indices.c) {
                            float nearestDistance = ((Number) distances.get(nearest)).floatValue();
                            do {
                                int candidate = indices.nextInt();
                                float candidateDistance = ((Number) distances.get(candidate)).floatValue();
                                if (Float.compare(nearestDistance, candidateDistance) > 0) {
                                    nearest = candidate;
                                    nearestDistance = candidateDistance;
                                }
                            } while (indices.c);
                        }
                        float nearestDistance = ((Number) distances.get(nearest)).floatValue();
                        // With c() = 2 the limit is 48, so a nearest distance of 40 keeps its
                        // index, while 48 or more gives -1.
                        hitIndex.a = !(nearestDistance < ((m07) scope).c() * 24.0F) ? -1 : nearest;
                        result = unit;
                    } else {
                        fo4.s();
                    }
                    return result;
                }
        }
    }

    /**
     * Tag 1: payload is the raw title, holder the book, owner the callback and extra the target.
     */
    public StyleApplier(ReaderState book, Callback1 callback, at3 target, String rawTitle, boolean enabled) {
        this.tag = (byte) 1;
        this.payload = rawTitle;
        this.holder = book;
        this.owner = callback;
        this.extra = target;
        this.enabled = enabled;
    }

    /**
     * Tag 2: owner holds the ReaderState and holder the state whose value supplies the edge
     * fractions.
     */
    public StyleApplier(boolean enabled, fd5 scope, ReaderState readerState, sz5 hitIndex, bg4 stateHolder) {
        this.tag = (byte) 2;
        this.enabled = enabled;
        this.payload = scope;
        this.owner = readerState;
        this.extra = hitIndex;
        this.holder = stateHolder;
    }
}
