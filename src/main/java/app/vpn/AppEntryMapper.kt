package app.vpn

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineScope

/**
 * AppListLoader's mapping step: one installed app to one list row. A label that can't be loaded
 * falls back to the package name, an icon that can't be loaded to null; bit 1 of the flags marks
 * a system app.
 */
class AppEntryMapper(
    private val scope: CoroutineScope?,
    private val kind: Int,
    private val packageManager: PackageManager,
) : (ApplicationInfo) -> AppEntry {
    override fun invoke(info: ApplicationInfo): AppEntry {
        val label = runCatching { packageManager.getApplicationLabel(info).toString() }.getOrDefault(info.packageName)
        val icon = runCatching { packageManager.getApplicationIcon(info) }.getOrNull()
        return AppEntry(info.packageName, label, icon, (info.flags and 1) != 0, info.packageName in KnownApps.PACKAGES)
    }
}
