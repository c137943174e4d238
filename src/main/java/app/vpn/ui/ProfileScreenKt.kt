/*
 * Builds the account screen from four values collected from AppViewModel: profile, devices info,
 * the loading flag and a one-off message. It asks for a refresh once, then stacks the account,
 * subscription, devices, referral, security and session sections in one scrolling column.
 * DeviceCard draws a single device and only invokes the callbacks it receives. ProfileContent
 * turns those callbacks into AppViewModel calls, except for making a device main, which first
 * waits in local state for a confirmation dialog. View-model messages appear as a toast and are
 * then cleared, and copyToClipboard puts text on the system clipboard.
 */
package app.vpn.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import com.solnorex.app.data.model.DeviceInfo
import app.shield.StatsComposables.ContentCard
import app.shield.StatsComposables.UppercaseLabel
import app.viewmodel.AppViewModel
import app.viewmodel.AuthViewModel
import app.ui.icons.AppIcons
import app.ui.session.AppColors

/**
 * Stateless card for one DeviceInfo whose buttons depend on isApp, main, active and boundAppTitle,
 * with every button disabled while loading is true. For example, an active, non-main, non-app
 * device with no bound app shows OpenVPN-файл, Ссылка, В приложение, OpenVPN, Основное, Пароль and
 * Удалить.
 */
@Composable
fun DeviceCard(
    info: DeviceInfo,
    loading: Boolean,
    onOvpn: () -> Unit,
    onSubscriptionLink: () -> Unit,
    onResetPassword: () -> Unit,
    onMakeMain: () -> Unit,
    onDelete: () -> Unit,
    onBindApp: () -> Unit,
    onMarkOpenVpn: () -> Unit,
    onUnbindApp: () -> Unit,
) {
    ContentCard {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                val label = info.label
                // A blank label falls back to the slot number, so an unnamed device in slot 3
                // reads "Устройство #3".
                Text(
                    if (label.isBlank()) "Устройство #${info.slot}" else label,
                    color = AppColors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )

                Spacer(Modifier.height(3.dp))

                // The second line prefers node, falls back to login, and shows a dash only when
                // both are blank.
                val node = info.node.ifBlank { info.login }
                Text(node.ifBlank { "—" }, color = AppColors.textSecondary, fontSize = 12.sp)
            }

            // Маркер «основное»
            if (info.main) {
                // The "основное" badge appears only for the main device and sits before the status
                // pill in the same row.
                Box(
                    Modifier
                        .clip(CircleShape)
                        .background(Color(0x2222E39A))
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                ) {
                    Text("основное", color = AppColors.accent, fontSize = 11.sp)
                }
                Spacer(Modifier.width(6.dp))
            }

            val active = info.active
            Box(
                Modifier
                    .clip(CircleShape)
                    .background(if (active) Color(0x2222E39A) else Color(0x14FFFFFF))
                    .padding(horizontal = 10.dp, vertical = 4.dp)
            ) {
                // An active device always shows the fixed "активно" text in the accent colour. An
                // inactive one shows its own status string in the secondary colour, or a dash if
                // that string is blank.
                val (statusText, color) = if (active) {
                    "активно" to AppColors.accent
                } else {
                    info.status.ifBlank { "—" } to AppColors.textSecondary
                }
                Text(statusText, color = color, fontSize = 11.sp)
            }
        }

        // Баннер «Файл занят: X» — если файл устройства привязан к приложению.
        val boundTitle = info.boundAppTitle
        // The same boundAppTitle value also decides below whether the binding button releases the
        // file or binds it.
        if (boundTitle.isNotBlank()) {
            Spacer(Modifier.height(8.dp))
            Text("Файл занят: $boundTitle", color = AppColors.muted, fontSize = 11.sp)
        }
        Spacer(Modifier.height(10.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // App keys get a caption instead of the file-sharing button, but the Ссылка button on
            // the right is shown for every device.
            if (info.isApp) {
                // Ключ приложения: вместо кнопки выдачи файла показывается подпись.
                Text("Ключ приложения · передать нельзя", color = AppColors.muted, fontSize = 11.sp)
            } else {
                TextButton(onClick = onOvpn, enabled = !loading) { Text("OpenVPN-файл") }
            }
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onSubscriptionLink, enabled = !loading) { Text("Ссылка") }
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Binding, unbinding and OpenVPN marking exist only for non-app devices. A non-blank
            // bound title offers Освободить, otherwise В приложение is offered.
            if (!info.isApp) {
                if (boundTitle.isNotBlank()) {
                    TextButton(onClick = onUnbindApp, enabled = !loading) { Text("Освободить") }
                } else {
                    TextButton(onClick = onBindApp, enabled = !loading) { Text("В приложение") }
                }
                TextButton(onClick = onMarkOpenVpn, enabled = !loading) { Text("OpenVPN") }
            }
            Spacer(Modifier.weight(1f))
            // Only an active device that is not already main can be promoted, so inactive devices
            // and the current main one get no button.
            if (!info.main && info.active) {
                TextButton(onClick = onMakeMain, enabled = !loading) { Text("Основное") }
            }
            if (!info.isApp) {
                TextButton(onClick = onResetPassword, enabled = !loading) { Text("Пароль") }
            }
            // Deletion has no confirmation step here and goes straight to onDelete, unlike making
            // a device main, which the caller routes through a dialog.
            TextButton(onClick = onDelete, enabled = !loading) { Text("Удалить") }
        }
    }
}

/**
 * Screen entry point that collects view-model state, wires each device's actions to AppViewModel,
 * and keeps only the device waiting for main confirmation as local state.
 */
@Composable
fun ProfileContent(
    appViewModel: AppViewModel,
    authViewModel: AuthViewModel,
    onOpenSecurity: () -> Unit,
) {
    val context = LocalContext.current
    val profile by appViewModel.profile.collectAsState()
    val devicesInfo by appViewModel.devicesInfo.collectAsState()
    val loading by appViewModel.loading.collectAsState()
    val message by appViewModel.message.collectAsState()
    // Устройство, ожидающее подтверждения смены основного.
    var pendingMain by remember { mutableStateOf<DeviceInfo?>(null) }

    // Keyed on Unit, this runs refresh once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { appViewModel.refresh() }

    // Keyed on message, so each new non-null message shows one toast. Resetting it through
    // clearMessage lets a later identical message change the key again and show another toast.
    LaunchedEffect(message) {
        message?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            appViewModel.clearMessage()
        }
    }

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
    ) {
        Spacer(Modifier.height(12.dp))
        Text("Кабинет", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(18.dp))

        // ── Аккаунт ────────────────────────────────────────────────
        "Аккаунт".UppercaseLabel()
        // The account card gets only the profile, while the subscription card below also gets
        // devicesInfo.
        ContentCard { AccountCardContent(profile) }
        Spacer(Modifier.height(16.dp))

        // ── Подписка ──────────────────────────────────────────────
        "Подписка".UppercaseLabel()
        ContentCard { SubscriptionCardContent(profile, devicesInfo) }
        Spacer(Modifier.height(16.dp))

        // ── Устройства ────────────────────────────────────────────
        "Мои устройства".UppercaseLabel()
        ContentCard { DevicesHint() }
        Spacer(Modifier.height(10.dp))

        // A null devicesInfo counts as an empty list, so the empty-state card shows both before
        // the first load and when the user has no devices.
        val devices = devicesInfo?.devices ?: emptyList()

        if (devices.isEmpty()) {
            ContentCard { EmptyDevicesContent(loading) }
        } else {
            // Each card's lambdas capture that card's own info, so an action always targets the
            // device whose button was pressed.
            devices.forEach { info ->
                DeviceCard(
                    info = info,
                    loading = loading,
                    onOvpn = { appViewModel.shareOvpn(context, info) },
                    onSubscriptionLink = { appViewModel.copySubscriptionLink(context, info) },
                    onResetPassword = { appViewModel.resetPassword(info) },
                    onMakeMain = { pendingMain = info },
                    onDelete = { appViewModel.deleteDevice(info) },
                    onBindApp = { appViewModel.bindApp(info) },
                    onMarkOpenVpn = { appViewModel.markOpenVpn(info) },
                    onUnbindApp = { appViewModel.unbindApp(info) },
                )
                Spacer(Modifier.height(10.dp))
            }
        }

        // The add row appears only when canAdd is exactly true, so it stays hidden while
        // devicesInfo is null. Taps are ignored while loading, and a spinner replaces the label
        // during that time.
        if (devicesInfo?.canAdd == true) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(AppColors.cardBackground)
                    .border(1.dp, AppColors.cardBorder, RoundedCornerShape(16.dp))
                    .clickable(enabled = !loading) { appViewModel.addDevice() }
                    .padding(14.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (loading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = AppColors.primary,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Icon(AppIcons.add, null, Modifier.size(18.dp), tint = AppColors.primary)
                    Spacer(Modifier.width(8.dp))
                    Text(
                        "Добавить устройство",
                        color = AppColors.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }

        // Copying the delegated pendingMain into a local val allows the smart cast to non-null and
        // fixes the device for the dialog's lambdas.
        val pending = pendingMain
        if (pending != null) {
            // The current main device is looked up in the same list for the dialog text, which
            // shows a dash when no device is marked main.
            val mainDevice = devices.firstOrNull { it.main }
            // Confirming calls makeMain and then clears pendingMain. Cancelling or dismissing only
            // clears it, so no request is sent.
            AlertDialog(
                onDismissRequest = { pendingMain = null },
                confirmButton = {
                    TextButton(onClick = {
                        appViewModel.makeMain(pending)
                        pendingMain = null
                    }) { Text("Сделать основным") }
                },
                dismissButton = {
                    TextButton(onClick = { pendingMain = null }) { Text("Отмена") }
                },
                title = { Text("Сменить основное устройство?") },
                text = { Text("Текущее основное: ${mainDevice?.label ?: "—"}") },
            )
        }
        Spacer(Modifier.height(16.dp))

        // ── Реферальный код ──────────────────────────────────────
        val referralCode = profile?.referralCode
        // The referral section shows only for a non-blank code, and the check also smart-casts
        // referralCode to String for the copy lambda.
        if (!referralCode.isNullOrBlank()) {
            "Приглашайте друзей".UppercaseLabel()
            ContentCard {
                ReferralCardContent(referralCode, profile, onCopy = { copyToClipboard(context, referralCode) })
            }
            Spacer(Modifier.height(16.dp))
        }

        // ── Безопасность ─────────────────────────────────────────
        "Безопасность".UppercaseLabel()
        // The security row stays clickable even while loading and only hands navigation to the
        // caller through onOpenSecurity.
        Row(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(AppColors.cardBackground)
                .border(1.dp, AppColors.cardBorder, RoundedCornerShape(16.dp))
                .clickable { onOpenSecurity() }
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(AppIcons.lock, null, Modifier.size(20.dp), tint = AppColors.muted)
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    "Пароль и устройства",
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(2.dp))
                Text(
                    "Сменить пароль, посмотреть сеансы, выйти на других",
                    color = AppColors.textSecondary,
                    fontSize = 11.sp,
                )
            }
            Text("›", color = AppColors.textSecondary, fontSize = 20.sp)
        }
        Spacer(Modifier.height(16.dp))

        // ── Сессия ───────────────────────────────────────────────
        "Сессия".UppercaseLabel()
        ContentCard { SessionCardContent(authViewModel) }
        Spacer(Modifier.height(28.dp))
        }
    }

/**
 * Replaces the primary clip with a plain-text clip labelled "Sample App" and then shows a short
 * "Скопировано" toast. The toast appears after setPrimaryClip returns.
 */
fun copyToClipboard(context: android.content.Context, text: String) {
    val cm = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    cm.setPrimaryClip(android.content.ClipData.newPlainText("Sample App", text))
    android.widget.Toast.makeText(context, "Скопировано", android.widget.Toast.LENGTH_SHORT).show()
    }
