// androidx.compose.material3.TextFieldColors (map A E.g1_2): the library's colors under the name the code types them by.
package E

class g1_2(@JvmField val colors: androidx.compose.material3.TextFieldColors)
