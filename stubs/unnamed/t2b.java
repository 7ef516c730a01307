// Renamed kotlin.ResultKt: throwOnFailure (F) for the steps of the project's suspend lambdas.
package unnamed;

public final class t2b {
    private t2b() {
    }

    public static void F(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
