package unnamed;

/** Stand-in: a composable screen part under its renamed name: a(changed, composer) composes it. */
public interface o87 {
    void a(int changed, gj2 composer);
}
