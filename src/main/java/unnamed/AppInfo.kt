package unnamed

import android.content.Context

/** What the running app knows about its own installed version. */
interface AppInfo

class AndroidAppInfo(context: Context) : AppInfo {
    val versionName: String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
