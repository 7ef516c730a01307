package unnamed;

/** Stand-in: a continuation (kotlin.coroutines.Continuation) under one of the app's renamed names. */
public interface Body extends kotlin.coroutines.Continuation<Object> {
}
