// androidx.compose.runtime.MutableState (map A): the real state, under the name the code types it by (also as runtime.MutableState).
package H

import androidx.compose.runtime.MutableState

class p0<T>(val state: MutableState<T>) : MutableState<T> by state, s1_2<T>, runtime.MutableState<T>
