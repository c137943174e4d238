package app.vpn

import android.content.pm.ApplicationInfo

/** AppListLoader's package filter: keeps every app except the one named (the app itself). */
class QueryPredicate(private val excluded: String) : (ApplicationInfo) -> Boolean {
    override fun invoke(info: ApplicationInfo): Boolean = info.packageName != excluded
}
