package unnamed;

/** Stand-in: Material 3's TextFieldColors under one of the app's renamed names; kept, not drawn. */
public interface h67 {
}
