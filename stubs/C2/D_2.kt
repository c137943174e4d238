// kotlinx.coroutines.CoroutineScope (map A C2.D_2): the library's type under the code's name.
package C2

typealias D_2 = kotlinx.coroutines.CoroutineScope
