// Stand-in: Firebase's default app lookup (Firebase.app) under its renamed name; the Firebase
// stand-in has no configured app, so the lookup gives null.
package unnamed

import com.google.firebase.FirebaseApp

object FirebaseInit {
    @JvmStatic
    fun getApp(): FirebaseApp? = runCatching { FirebaseApp.getInstance("[DEFAULT]") }.getOrNull()
}
