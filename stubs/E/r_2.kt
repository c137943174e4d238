// androidx.compose.material3.AlertDialogKt.AlertDialog (map A E.r_2.a); slots are P.a_2 lambdas, colors packed longs (0 = the library's default).
@file:JvmName("r_2")
package E

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The shape and properties arguments are ignored. The dialog always uses AlertDialogDefaults.shape
 * and default properties, where the library applies the ones given.
 */
@Suppress("UNCHECKED_CAST")
private fun slot(x: Any?): (@Composable () -> Unit)? = (if (x is P.a_2) x.lambda else x) as (@Composable () -> Unit)?

private fun col(v: Long, d: Color) = if (v == 0L) d else Color(v.toULong())

@Composable
fun a(
    onDismissRequest: () -> Unit, confirmButton: Any?, modifier: Modifier? = null, dismissButton: Any? = null,
    icon: Any? = null, title: Any? = null, text: Any? = null, shape: Any? = null, containerColor: Long = 0L,
    iconContentColor: Long = 0L, titleContentColor: Long = 0L, textContentColor: Long = 0L,
    tonalElevation: Float = AlertDialogDefaults.TonalElevation.value, properties: Any? = null,
) {
    AlertDialog(
        onDismissRequest, slot(confirmButton)!!, modifier ?: Modifier, slot(dismissButton), slot(icon), slot(title),
        slot(text), AlertDialogDefaults.shape, col(containerColor, AlertDialogDefaults.containerColor),
        col(iconContentColor, AlertDialogDefaults.iconContentColor),
        col(titleContentColor, AlertDialogDefaults.titleContentColor),
        col(textContentColor, AlertDialogDefaults.textContentColor), tonalElevation.dp,
    )
}
