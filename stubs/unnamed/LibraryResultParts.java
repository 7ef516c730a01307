// Stand-in: renamed result and parameter types of outside libraries, with just the members that the first
// commit's files call: coil's image result (ImageResult over Image and ImageRequest, as ProgressTarget,
// LoadedImage, LoadRequest; SuccessResult as NoOpTarget; Transition, its check being transition(), as ImageTransition), Tink's legacy proto parameters (Parameters, the key's type URL, value and
// output prefix as ValueTriple; PrefixType.NO_PREFIX is RAW), and the ads SDK's video event listener set (g8a with
// its events er9/pwa, and the actions o1a/z6a that hand one event to one listener).
package unnamed;

/** coil's Image: an image ready to draw. */
interface LoadedImage {
}

/** coil's ImageRequest under this name. */
abstract class LoadRequest {
}

/** coil's ImageResult: the request and the image (none on an error without a fallback). */
interface ProgressTarget {
    LoadRequest getRequest();

    LoadedImage getImage();
}

/** coil's SuccessResult: a loaded image and its request. */
final class NoOpTarget implements ProgressTarget {
    private final LoadedImage image;
    private final LoadRequest request;

    NoOpTarget(LoadedImage image, LoadRequest request) {
        this.image = image;
        this.request = request;
    }

    @Override
    public LoadRequest getRequest() {
        return request;
    }

    @Override
    public LoadedImage getImage() {
        return image;
    }
}

/** coil's Transition: runs the change of a target to a result. */
interface ImageTransition {
    void check();
}

/** Tink's Parameters: whether the key's output carries a prefix. */
abstract class ParametersBase {
    public abstract boolean hasOutputPrefix();
}

/** Three values in order (the key's value, type URL and output prefix type). */
final class ValueTriple {
    final Object first;
    final Object second;
    final Object third;

    ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

/** A video event's details. */
interface er9 {
}

/** A video frame's applier. */
interface pwa {
}

/** A listener of video events. */
interface g8a {
    void Z(er9 info);

    void f0(pwa frameApplier);
}

/** Hands one video event to a listener (kind 2: Z). */
final class o1a implements Callback1 {
    private final er9 info;
    private final byte kind;

    o1a(er9 info, byte kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listener) {
        ((g8a) listener).Z(info);
        return kotlin.Unit.INSTANCE;
    }
}

/** Hands a frame applier to a listener (kind 1: f0). */
final class z6a implements Callback1 {
    private final pwa frameApplier;
    private final byte kind;

    z6a(pwa frameApplier, byte kind) {
        this.frameApplier = frameApplier;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listener) {
        ((g8a) listener).f0(frameApplier);
        return kotlin.Unit.INSTANCE;
    }
}
