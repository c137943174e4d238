package app.vpn.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.AppIcons
import theme.AppColors

/**
 * The servers screen's two header buttons' content (the screen names them ComposableSingletons'
 * first and second button icon; drawn as AutoButtonLambda and RefreshButtonLambda draw them):
 * an icon, a 5 dp gap and a 13 sp label, both in one colour.
 */
object ServerListButtons {
    @JvmField val autoButton = P.a_2(1678250331, false, @Composable { _: r.L_2 ->
        ButtonContent(AppIcons.autoIcon, "Авто", AppColors.Accent) })
    @JvmField val refreshButton = P.a_2(-1170897596, false, @Composable { _: r.L_2 ->
        ButtonContent(Icons.Filled.Refresh, "Обновить", AppColors.TextSecondary) })
}

@Composable
private fun ButtonContent(icon: ImageVector, label: String, color: Long) {
    val tint = Color(color.toULong())
    Icon(icon, null, Modifier.size(17.dp), tint = tint)
    Spacer(Modifier.width(5.dp))
    Text(label, color = tint, fontSize = 13.sp)
}
