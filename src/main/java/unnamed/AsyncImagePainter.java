/*
 * Draws an image whose request is loaded asynchronously, showing whatever painter currently sits
 * in `state`. `setRequest` stores a new request and either cancels the running job (null request)
 * or starts one through `launchJob` when the painter is remembered. The job's results come back
 * through `updateState`, which transforms them, publishes them on `imageState`, picks either a
 * `TransitionPainter` or the raw result painter for drawing, and forwards lifecycle calls to
 * painters that change. `onRemembered` launches the job and sets `remembered`; `onForgotten` and
 * `onAbandoned` cancel it and clear that flag. `scope` must be assigned before any job is launched
 * with a non-null request.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CoroutineScope;
import android.os.Trace;

public final class AsyncImagePainter extends Painter implements PainterContract {
    /**
     * Shared transform that the constructor installs; `updateState` runs every incoming state
     * through `transform` before storing it.
     */
    public static final SelectorFunction DEFAULT_PAINTER = new SelectorFunction((byte) 9);

    /**
     * Called last in `updateState` with the transformed state; may stay null.
     */
    public SwitchingAction onStateChange;
    /**
     * Read by `launchJob`; if it is still null when a non-null request is launched,
     * `ObjectUtils.throwUninitialized("scope")` is reached.
     */
    public CoroutineScope scope;
    /**
     * Starts with the constructor's request; `setRequest` only swaps in a value while this flow
     * holds null, so a non-null first value is never replaced here.
     */
    public final MutableStateFlow requestState;
    public PainterRequest request;
    /**
     * Latest state after `transform`, starting at `EmptyState.INSTANCE`; `stateFlow` exposes it
     * without the setter.
     */
    public final MutableStateFlow imageState;
    public final StateFlow stateFlow;
    /**
     * Painter actually drawn; it starts as null, so `drawPainter` draws nothing and
     * `intrinsicSize()` returns the fallback constant until `updateState` runs.
     */
    public final MutableState state;
    public float alpha;
    public ColorFilterWrapper colorFilter;
    /**
     * Last size seen in `drawPainter`; it starts at the same constant that `intrinsicSize()`
     * returns when there is no painter.
     */
    public long intrinsicSize;
    public Callback1 transform;
    public Paginated alignment;
    /**
     * True between `onRemembered` and `onForgotten`/`onAbandoned`; it decides whether `setRequest`
     * starts a job at once or leaves it to `onRemembered`.
     */
    public boolean remembered;
    public ImageHandler errorPainter;

    @Override
    public final void onForgotten() {
        // The job is cancelled before the field is cleared, so no running load is left without a
        // handle that can stop it.
        Deferred job = drawJob;
        if (job != null) {
            job.cancel(null);
        }
        drawJob = null;
        Painter painter = getPainter();
        PainterContract p2 = null;
        if (painter instanceof PainterContract) {
            p2 = (PainterContract) painter;
        }
        if (p2 != null) {
            p2.onForgotten();
        }
        remembered = false;
    }

    /**
     * At most one job is kept: `launchJob` cancels the previous one before storing the new one.
     */
    public ErrorHandlerAdapter drawJob;

    @Override
    public final void onAbandoned() {
        Deferred job = drawJob;
        if (job != null) {
            job.cancel(null);
        }
        drawJob = null;
        Painter painter = getPainter();
        PainterContract p2 = null;
        if (painter instanceof PainterContract) {
            p2 = (PainterContract) painter;
        }
        if (p2 != null) {
            p2.onAbandoned();
        }
        remembered = false;
    }

    @Override
    public final boolean applyAlpha(float a) {
        alpha = a;
        return true;
    }

    @Override
    public final void onRemembered() {
        Painter p;
        // The trace section is closed in `finally`, so it ends even if the child painter or the
        // launch throws.
        Trace.beginSection("AsyncImagePainter.onRemembered");
        try {
            p = getPainter();
            PainterContract p2 = null;
            if (p instanceof PainterContract) {
                p2 = (PainterContract) p;
            }
            if (p2 != null) {
                p2.onRemembered();
            }
            // Runs after the child painter is remembered; `remembered` is set only if launching
            // did not throw.
            launchJob();
            remembered = true;
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final boolean applyColorFilter(ColorFilterWrapper c) {
        colorFilter = c;
        return true;
    }

    @Override
    public final long intrinsicSize() {
        Painter p = getPainter();
        return p != null ? p.intrinsicSize() : 9205357640488583168L;
    }

    @Override
    public final void drawPainter(DrawContext drawContext) {
        long s = drawContext.getSize();
        // Only the drawn size is recorded here; `intrinsicSize()` still reports the child
        // painter's size, not this field.
        if (!PackedSize.equal(intrinsicSize, s)) {
            intrinsicSize = s;
        }
        Painter p = getPainter();
        if (p != null) {
            // The child fills the whole draw area with the alpha and filter last given to
            // `applyAlpha` and `applyColorFilter`.
            p.draw(drawContext, drawContext.getSize(), alpha, colorFilter);
        }
    }

    public final Painter getPainter() {
        return (Painter) state.getValue();
    }

    /**
     * Does nothing without a request; otherwise it builds the loading block and launches it with
     * `CoroutineStart.UNDISPATCHED`, so the block starts running on the calling thread up to its
     * first suspension.
     */
    public final void launchJob() {
        PainterRequest r = request;
        if (r == null) {
            return;
        }
        CoroutineScope s = scope;
        if (s == null) {
            ObjectUtils.throwUninitialized("scope");
            throw null;
        }
        SuspendTask block = new SuspendTask(this, r, null, (byte) 1);
        ErrorHandlerAdapter job;
        Body ctx = s.getContext();
        int i = RuntimeFlags.value;
        // The scope's context is checked for an element stored under `TextSegmenter2.KIND_3`; only
        // a `Channel` value counts as a dispatcher here.
        ContextElement element = ctx.get(TextSegmenter2.KIND_3);
        Channel dispatcher;
        if (element instanceof Channel) {
            dispatcher = (Channel) element;
        } else {
            dispatcher = null;
        }
        CoroutineStart CoroutineStarts = CoroutineStart.UNDISPATCHED;
        // With no such channel, or with `Dispatchers2.direct` itself, the job runs directly in
        // `scope`.
        if (dispatcher == null || dispatcher.equals(Dispatchers2.direct)) {
            job = AppUtils2.createStateFlow(s, Dispatchers2.direct, CoroutineStarts, block);
        } else {
            // Launch in a wrapping scope so dispatching goes through the wrapped channel.
            job = AppUtils2.createStateFlow(ScopeFactory.create(new WrappedContext(s.getContext())), new ChannelWrapper(dispatcher), CoroutineStarts, block);
        }
        // The old job is cancelled only after the new one has started, so for a moment both can be
        // running.
        Deferred prev = drawJob;
        if (prev != null) {
            prev.cancel(null);
        }
        drawJob = job;
    }

    public final void setRequest(PainterRequest value) {
        // An equal request returns early, so setting the same request again neither restarts nor
        // cancels loading.
        if (ObjectUtils.areEqual(request, value)) return;
        request = value;
        if (value == null) {
            Deferred d = drawJob;
            if (d != null) {
                d.cancel(null);
            }
            drawJob = null;
        } else {
            // When the painter is not remembered the request is only stored; `onRemembered`
            // launches it later.
            if (remembered) {
                launchJob();
            }
        }
        if (value != null) {
            requestState.compareAndSet(null, value);
        }
    }

    /**
     * Copies the request and binds its target to this painter, then fills in only the options the
     * caller left unset: size source, scale and precision.
     */
    public final ImageRequest transformRequest(ImageRequest request, boolean preview) {
        ImageRequestBuilder builder = ImageRequest.newBuilder(request);
        builder.target = new BoundaryDelegate(request, this, (byte) 2);
        DefinedOptions p = request.defined;
        if (p.sizeSource == null) {
            builder.sizeSource = SizeSources.DEFAULT;
        }
        if (p.scale == null) {
            Paginated u = this.alignment;
            int i = RuntimeFlags.value;
            // Scale follows `alignment`: `FIT` or `FIT_SECONDARY` gives `ScaleMode.FIT`, and any
            // other alignment gives `FILL`; for example, the constructor's default `FIT` yields
            // `ScaleMode.FIT`.
            builder.scale = (ObjectUtils.areEqual(u, PaginatedDefaults.FIT) || ObjectUtils.areEqual(u, PaginatedDefaults.FIT_SECONDARY)) ? ScaleMode.FIT : ScaleMode.FILL;
        }
        if (p.precision == null) {
            builder.precision = Precision.INEXACT;
        }
        if (preview) {
            // For previews, all three dispatchers are set to `Dispatchers.immediate`.
            builder.primaryDispatcher = Dispatchers.immediate;
            builder.secondaryDispatcher = Dispatchers.immediate;
            builder.tertiaryDispatcher = Dispatchers.immediate;
        }
        return builder.build();
    }

    /**
     * Transforms `newState`, publishes it, then chooses the painter to draw; for example, a
     * success result whose extras create a `TimedAction` is drawn through a `TransitionPainter`,
     * while a loading result is drawn as its own painter.
     */
    public final void updateState(ValueProvider newState) {
        MutableStateFlow mutableStateFlow = imageState;
        ValueProvider old = (ValueProvider) mutableStateFlow.getValue();
        ValueProvider result = (ValueProvider) this.transform.invoke(newState);
        mutableStateFlow.setValue(result);
        Painter tmp = null;

        Paginated al = this.alignment;
        // A transition is considered only for success or error results, and only if the target's
        // action factory returns a `TimedAction`.
        if (result instanceof SuccessState || result instanceof ErrorState) {
            ProgressTarget req;
            if (result instanceof SuccessState) {
                req = ((SuccessState) result).target;
            } else {
                req = ((ErrorState) result).target;
            }
            ActionFactory sc = (ActionFactory) ComposeUtils2.lookupValue(req.getExtras(), ActionKeys.FACTORY);
            Action act = sc.create(req);
            if (act instanceof TimedAction) {
                Painter op;
                // The transition starts from the old painter only when the previous state was
                // loading; otherwise it starts from null.
                if (old instanceof LoadingState) {
                    op = old.get();
                } else {
                    op = null;
                }
                Painter np = result.get();

                TaggedPolicy spec = DurationConstants.DEFAULT;
                DurationUnit u = DurationUnit.MILLISECONDS;
                // The action's duration is converted to a whole number of milliseconds for the
                // transition.
                long l = AppUiUtils.toLong(((TimedAction) act).duration, u);

                boolean fade = true;
                // Fading stays on unless the target is a `FlaggedTarget` whose `flag` is set.
                if (req instanceof FlaggedTarget) fade = !((FlaggedTarget) req).flag;
                boolean flag = (Boolean) ComposeUtils2.lookupValue(req.getExtras(), FlagKeys.FLAG);
                tmp = new TransitionPainter(op, np, al, l, fade, flag);
            }
        }
        // when tmp null, tmp2 = result.get()
        Painter tmp2 = (tmp != null) ? tmp : result.get();
        state.setValue(tmp2);
        // Painters are compared by identity; when they differ, the old one is abandoned before the
        // new one is remembered.
        if (old.get() != result.get()) {
            Painter op2 = old.get();
            PainterContract a2 = null;
            if (op2 instanceof PainterContract) a2 = (PainterContract) op2;
            if (a2 != null) a2.onAbandoned();

            Painter np2 = result.get();
            PainterContract a3 = null;
            if (np2 instanceof PainterContract) a3 = (PainterContract) np2;
            if (a3 != null) a3.onRemembered();
        }
        SwitchingAction cb = onStateChange;
        if (cb != null) {
            // The callback gets the transformed state, not the raw `newState`.
            cb.invoke(result);
        }
    }

    /**
     * Alpha starts at 1 and alignment at `FIT`; `requestState` and `imageState` are created here,
     * so only `scope` and the callbacks still need to be assigned after construction.
     */
    public AsyncImagePainter(PainterRequest r) {
        super();
        MutableState s = ResultUtils.createState(null);
        this.state = s;
        this.transform = DEFAULT_PAINTER;
        this.alpha = 1.0F;
        this.intrinsicSize = 9205357640488583168L;
        this.alignment = PaginatedDefaults.FIT;
        this.request = r;
        this.requestState = StateFlowFactory.create(r);
        this.imageState = StateFlowFactory.create(EmptyState.INSTANCE);
        this.stateFlow = LittleEndianReader.readOnly(this.imageState);
    }
}
