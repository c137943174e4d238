package app.vpn.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Body of the settings screen's diagnostics card (the name SettingsScreen calls): the two rows of
 * DiagnosticsCard, the connection test and the log report, each running its callback.
 */
class DiagnosticsSectionContent(onConnectionTest: () -> Any?, onLogs: () -> Any?) {
    /** The card body, for NeonCard. */
    @JvmField val content: @Composable r.j_2.() -> Any? = {
        DiagnosticsRow("Тест соединения", "Пинг, потери, джиттер и скорость через туннель", onConnectionTest)
        DiagnosticsRow("Журнал и отправка отчёта", "Состояние туннеля, ядро, внешний IP, ошибки", onLogs)
    }
}

@Composable
private fun DiagnosticsRow(title: String, subtitle: String, onClick: () -> Any?) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable { onClick() }.padding(vertical = 10.dp)) {
        Text(title, color = Color(AppColors.textPrimary.toULong()), fontSize = 15.sp)
        Text(subtitle, color = Color(AppColors.textSecondary.toULong()), fontSize = 12.sp)
    }
}
