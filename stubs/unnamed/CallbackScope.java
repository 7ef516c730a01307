package unnamed;

/** Stand-in: the scope Compose's savers receive (SaverScope) under one of the app's renamed names; nothing is asked of it here. */
public interface CallbackScope {
}
