// androidx.compose.ui.graphics.AndroidPath (map B a0.n_2): the library's path, as an a0.V_2.
package a0

import androidx.compose.ui.graphics.Path

class n_2(override val path: Path) : V_2
