// kotlin.Result (made-up readable name): exceptionOrNull(value) of a boxed result value, read through kotlin.ResultKt.throwOnFailure.
package results;

public final class Outcome {
    private Outcome() {}
    public static Throwable exceptionOrNull(Object value) {
        try {
            kotlin.ResultKt.throwOnFailure(value);
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }
}
