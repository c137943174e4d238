package app.vpn.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.ui2.SplitViewModel
import app.vpn.AppEntry

/**
 * The split screen's list content (LazyColumn): one row per filtered app, keyed by package, and a
 * "not found" item when the list is empty (as its twin LazyListContent/ServerListContent2 lays it out),
 * each row led by the app's icon.
 */
class SplitAppList(
    private val filteredApps: H.p0<List<AppEntry>>,
    private val viewModel: SplitViewModel,
    private val selected: H.p0<Set<String>>,
) : r2.l_2<LazyListScope, Any> {
    override fun m(scope: LazyListScope): Any {
        val list = filteredApps.value
        scope.items(list.size, { list[it].packageName }) { index ->
            AppRow(list[index], selected.value.contains(list[index].packageName))
        }
        if (list.isEmpty()) {
            val notFound = AppScreenLambdas.notFoundItem.lambda
            scope.item(null, null) { notFound.invoke(this, currentComposer, 0) }
        }
        return Unit
    }

    /** One app: its icon (components.AppIconKt), tapping the row flips it, the check box sets it; RU services carry a badge. */
    @Composable
    private fun AppRow(app: AppEntry, isSelected: Boolean) {
        fun col(v: Long) = Color(v.toULong())
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp))
                .background(col(AppColors.surface).copy(alpha = if (isSelected) 1f else 0.5f))
                .clickable(onClick = ToggleSplitTunnelAction(viewModel, app, isSelected)::b)
                .padding(horizontal = 10.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            components.AppIconKt.AppIcon(app.icon, 0, runtime.ComposerApi(currentComposer), 0)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(app.label, color = col(AppColors.textPrimary), fontSize = 14.sp)
                val subtitle = when {
                    app.isRu -> "российский сервис"
                    app.isSystem -> "системное · " + app.packageName
                    else -> app.packageName
                }
                Text(subtitle, color = col(AppColors.textSecondary), fontSize = 11.sp, maxLines = 1)
            }
            if (app.isRu) {
                Text("RU", Modifier.padding(end = 8.dp), color = col(AppColors.accent), fontSize = 10.sp)
            }
            val onChecked = SetSplitTunnelAction(viewModel, app)
            Checkbox(isSelected, { onChecked.m(it) })
        }
    }
}
