// Stand-ins: the small library types that FactoryLambdas implements or throws (renamed): an animation
// easing as a float function (FloatFunction), a success callback (SuccessCallback), a mapped source and
// its result holder (SourceValue, ResultHolder), and the exceptions of a failed status and of a fragment
// (StatusException, FragmentException).
package unnamed;

public interface FloatFunction {
    float identity(float f);
}

interface SuccessCallback {
    void onComplete();
}

class SourceValue {
}

final class ResultHolder {
    Object value;
}

/** A status that failed, by its kind. */
final class StatusException extends RuntimeException {
    final byte kind;

    StatusException(byte kind) {
        super("Status " + kind);
        this.kind = kind;
    }
}

final class FragmentException extends IllegalStateException {
    FragmentException(String message) {
        super(message);
    }
}
