package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Star

/** The app's icons (the code names the holder icons.AppIcons), from the material set. */
object AppIcons {
    /** The selected server's mark (the Java screens read it lazily, wrapped as g0.d_2). */
    @JvmField val activeMark: Lazy<g0.d_2> = lazy { g0.d_2(Icons.Filled.Check) }
    /** The servers screen's auto-select button. */
    @JvmField val autoIcon = Icons.Filled.Star
    @JvmField val Plus = Icons.Filled.Add
    @JvmField val Shield = Icons.Filled.Lock
}
