// androidx.compose.runtime.MutableState (map B): the real state, under the name the code types it by (also as map A's State H.s1_2, runtime.MutableState and runtime.WritableState).
package H

import androidx.compose.runtime.MutableState

class r0_2<T>(val state: MutableState<T>) : MutableState<T> by state, s1_2<T>, runtime.MutableState<T>, runtime.WritableState<T>
