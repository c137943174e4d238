// androidx.compose.runtime.State (map A H.s1_2): the library's State under the name the code types it by (H.p0 and H.r0_2, the MutableStates, are ones).
package H

import androidx.compose.runtime.State

interface s1_2<T> : State<T>
