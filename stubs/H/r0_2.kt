// androidx.compose.runtime.MutableState (map B): the real state, under the name the code types it by (also as runtime.MutableState and runtime.WritableState).
package H

import androidx.compose.runtime.MutableState

class r0_2<T>(val state: MutableState<T>) : MutableState<T> by state, runtime.MutableState<T>, runtime.WritableState<T>
