package core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Composable lambdas MainActivity shows; mainContent is the app's root. */
object ComposableSingletons {
    @JvmField
    val mainContent = P.a_2(-985533309, false, @Composable { MainContent() })
}

/**
 * The app's root. Not complete yet: the NavHost that app.nav.NavGraphBuilder builds, with its
 * view models, StartupSync, LoginRedirect and the bottom bar, joins here once its routes build
 * (issue 12); until then it shows the themed surface only.
 */
@Composable
fun MainContent() {
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {}
    }
}
