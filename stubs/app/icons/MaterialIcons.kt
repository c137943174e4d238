// androidx.compose.material.icons' materialIcon(name) { materialPath { .. } } (made-up readable name app.icons.MaterialIcons): icon(name, paths) is Y1.p_2.c, the icon as a g0.d_2; IconPath holds one path's SVG data.
package app.icons

object MaterialIcons {
    class IconPath(@JvmField val pathData: String)

    @JvmStatic fun icon(name: String, paths: List<IconPath>): g0.d_2 = g0.d_2(Y1.p_2.c(name, paths.map { Y1.p_2.a_2(it.pathData) }))
}
