package unnamed;

/** Unwraps a value kept in kotlin.Result form: a failure is thrown, a success is returned. */
public final class ResultCodec {
    public static Object decode(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        return value;
    }
}
