package unnamed;

/** A sync account as its sign-in form shows it: the account name (user:server) and an optional detail line. */
public final class AccountInfo {
    public final String name;
    public final String detail;

    public AccountInfo(String name, String detail) {
        this.name = name;
        this.detail = detail;
    }
}
