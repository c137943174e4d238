// androidx.compose.material3.ButtonColors (map A E.s_2): the library's colors under the name the code types them by.
package E

class s_2(@JvmField val colors: androidx.compose.material3.ButtonColors)
