/*
 * Draws a Material 3 navigation bar with one item per entry of tabs. An item is selected when its
 * route equals the current route, and tapping it navigates to that route unless it is already the
 * current one.
 */
@file:JvmName("BottomBarKt")

package app.nav

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each entry holds a route, a Russian label and an icon. The list order is the order of items in
 * the bar, and a route must match the string passed as route for its item to show as selected.
 */
private val tabs: List<Triple<String, String, ImageVector>> = listOf(
    Triple("home", "Главная", Icons.Filled.Home),
    Triple("servers", "Серверы", Icons.Filled.List),
    Triple("settings", "Настройки", Icons.Filled.Settings),
    Triple("profile", "Профиль", Icons.Filled.Person),
)

/** The bottom bar of the four top-level routes (BottomBarContent shows it on them only). */
@Composable
fun BottomBar(route: String?, navController: t1.B_2) {
    NavigationBar {
        for ((target, label, icon) in tabs) {
            // A tap on the selected item does nothing. launchSingleTop keeps a repeated navigate
            // from stacking a second copy of the route.
            NavigationBarItem(
                selected = route == target,
                onClick = { if (route != target) navController.navigate(target) { launchSingleTop = true } },
                icon = { Icon(icon, contentDescription = null) },
                label = { Text(label) },
            )
        }
    }
}
