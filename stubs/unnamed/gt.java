// Stand-in: Firebase Auth's AuthCredential (a Google host, not served here) under its renamed name:
// the provider a sign-in is asked for.
package unnamed;

public class gt {
    public final String provider;

    public gt(String provider) {
        this.provider = provider;
    }
}
