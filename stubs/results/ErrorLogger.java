// kotlin.ResultKt (made-up readable name): createFailure(exception), the failure value a runCatching holds.
package results;

public final class ErrorLogger {
    private ErrorLogger() {}
    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
