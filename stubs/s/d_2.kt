// androidx.compose.foundation.lazy.LazyItemScope (map A s.d_2), wrapped: scope is the library's.
package s

import androidx.compose.foundation.lazy.LazyItemScope

class d_2(@JvmField val scope: LazyItemScope)
