// Stand-in: Firestore's FirebaseFirestoreException (renamed d62), the error a listen reports.
package unnamed;

public class d62 extends Exception {
}
