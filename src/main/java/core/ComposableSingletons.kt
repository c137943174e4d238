/*
 * Builds the app's root composable, which mainContent wraps as a composition lambda. MainContent
 * gets both view models and a navigation controller, and derives the current route and login state
 * from them. It starts a startup effect and a redirect effect, then lays out a dark Material theme
 * whose Scaffold holds the bottom bar and a NavHost that starts at "home".
 */
package core

import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import app.nav.BottomBarContent
import app.nav.LoginRedirect
import app.nav.NavGraphBuilder
import app.nav.StartupSync
import app.ui2.AppViewModel
import app.ui2.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/** Composable lambdas MainActivity shows; mainContent is the app's root. */
object ComposableSingletons {
    @JvmField
    val mainContent = P.a_2(-985533309, false, @Composable { MainContent() })
}

/**
 * The app's root: theme, the two view models, the NavHost that app.nav.NavGraphBuilder fills, the
 * start sync (401 → session reset), the redirect to "login" when logged out, and the bottom bar.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainContent() {
    val app = LocalContext.current.applicationContext as Application
    // viewModel returns the instance held by the current ViewModelStoreOwner, so the factory
    // lambda runs only when none exists yet.
    val appViewModel = viewModel { AppViewModel(app) }
    val loginViewModel = viewModel { LoginViewModel(app) }
    // remember keeps one controller for the life of this composition, so recomposition neither
    // builds a new one nor loses the back stack.
    val navController = remember { t1.B_2(app) }
    // Read as state, so each navigation recomposes this function. The route is null until the back
    // stack has an entry.
    val route = navController.currentBackStackEntryAsState().value?.destination?.route
    val loggedIn = loginViewModel.loggedIn.collectAsState().value
    // Keyed on Unit, this effect starts once when MainContent enters the composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit, block = StartupSync(appViewModel, loginViewModel, null) as suspend CoroutineScope.() -> Unit)
    // Keyed on loggedIn and route, so a change to either cancels the running redirect and launches
    // a new one with the current values. The flag is wrapped in a fresh mutableStateOf on each
    // launch.
    LaunchedEffect(loggedIn, route, block = LoginRedirect(route, navController, H.p0(mutableStateOf(loggedIn)), null) as suspend CoroutineScope.() -> Unit)
    MaterialTheme(colorScheme = darkColorScheme()) {
        Scaffold(bottomBar = { BottomBarContent(route, navController).invoke(H.j_2.of(currentComposer), 0) }) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                NavHost(navController, startDestination = "home") {
                    // The graph's destinations all come from NavGraphBuilder, which gets both view
                    // models and the same controller.
                    NavGraphBuilder(appViewModel, loginViewModel, navController).invoke(t1.y_2(this))
                }
            }
        }
    }
}
