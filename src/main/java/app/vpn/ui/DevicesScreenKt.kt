/*
 * Builds the account screen: it reads profile, device list, refresh flag and status message from
 * the view model as Compose state and redraws whenever any of them changes. Entering the screen
 * starts one data refresh, and each status message is shown once as a toast and then cleared in
 * the view model. Every device is drawn by DeviceCard, whose callbacks go straight to the view
 * model, except "make main", which only records the device in local state so that a confirmation
 * dialog opens first. While a refresh runs, the device buttons and the add row are disabled, and
 * copyToClipboard serves the referral code copy button.
 */
package app.vpn.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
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
import app.ui2.AppViewModel
import app.vpn.state.UiState
import components.NeonCard
import components.SectionTitle
import icons.AppIcons
import theme.AppColors
import com.solnorex.app.data.model.DeviceInfo

/**
 * A stateless card. Everything it does goes through the callbacks it is given, and busy disables
 * every button on the card at once.
 */
@Composable
fun DeviceCard(
    d: DeviceInfo,
    busy: Boolean,
    onGetOvpn: () -> Unit,
    onCopyLink: () -> Unit,
    onReconnect: () -> Unit,
    onResetPassword: () -> Unit,
    onMakeMain: () -> Unit,
    onDelete: () -> Unit,
    onMarkSolnoRex: () -> Unit,
    onMarkOpenVpn: () -> Unit,
    onRemoveMark: () -> Unit,
) {
    // A blank label falls back to the slot number, so label "" with slot 3 shows "Устройство #3";
    // ifBlank also treats a label of only spaces as blank.
    val name = d.label.ifBlank { "Устройство #${d.slot}" }
    // The subtitle tries node, then login, then a dash, so a node of "  " with login "abc" shows
    // "abc".
    val subtitle = d.node.ifBlank { d.login }.ifBlank { "—" }
    NeonCard {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(name, color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(3.dp))
                Text(subtitle, color = TextMuted, fontSize = 12.sp)
            }
            // The spacer sits inside this branch, so the gap before the status pill only appears
            // when the badge does.
            if (d.main) {
                Box(
                    Modifier.clip(CircleShape)
                        .background(Color(0x2222E39A))
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                ) {
                    Text("основное", color = AccentGreen, fontSize = 11.sp)
                }
                Spacer(Modifier.width(6.dp))
            }
            Box(
                Modifier.clip(CircleShape)
                    .background(if (d.active) Color(0x2222E39A) else Color(0x14FFFFFF))
                    .padding(horizontal = 10.dp, vertical = 4.dp)
            ) {
                // Active wins over d.status, so an active device never shows its status text; an
                // inactive one shows the text or a dash when it is blank.
                val status = if (d.active) "активно" else d.status.ifBlank { "—" }
                Text(status, color = if (d.active) AccentGreen else TextMuted, fontSize = 11.sp)
            }
        }
        // The warning line and its spacer are drawn only when the device is bound to an app file.
        if (d.boundAppTitle.isNotBlank()) {
            Spacer(Modifier.height(8.dp))
            Text("Файл занят: " + d.boundAppTitle, color = Warning, fontSize = 11.sp)
        }
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // App keys get a note in place of the get-key button, but they can still be
            // reconnected below.
            if (d.isApp) {
                Text("Ключ приложения · передать нельзя", color = Warning, fontSize = 11.sp)
            } else {
                Button(onClick = onGetOvpn, enabled = !busy) { Text("Получить ключ") }
            }
            // The weighted spacer takes the leftover width, pushing the link and reconnect buttons to the
            // right edge.
            Spacer(Modifier.weight(1f))
            Button(onClick = onCopyLink, enabled = !busy) { Text("Ссылка") }
            Button(onClick = onReconnect, enabled = !busy) { Text("Переподключить") }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (!d.isApp) {
                // A device bound to an app file can only be unmarked
                if (d.boundAppTitle.isNotBlank()) {
                    Button(onClick = onRemoveMark, enabled = !busy) { Text("Снять метку") }
                } else {
                    Button(onClick = onMarkSolnoRex, enabled = !busy) { Text("Установить JB VPN") }
                }
                // The OpenVPN mark is offered whether or not the device is bound, unlike the JB
                // VPN mark above.
                Button(onClick = onMarkOpenVpn, enabled = !busy) { Text("Установить OpenVPN") }
            }
            Spacer(Modifier.weight(1f))
            // Only an active device that is not already main can be promoted; a main or inactive
            // device shows no such button.
            if (!d.main && d.active) {
                Button(onClick = onMakeMain, enabled = !busy) { Text("Сделать основным") }
            }
            if (!d.isApp) {
                Button(onClick = onResetPassword, enabled = !busy) { Text("Сбросить пароль") }
            }
            // Delete is offered on every card, including app keys and the main device.
            Button(onClick = onDelete, enabled = !busy) { Text("Удалить") }
        }
    }
}

/**
 * Screen entry point. The view model owns all data and actions; local state only holds the device
 * that is pending promotion.
 */
@Composable
fun AccountScreen(
    vm: AppViewModel,
    uiState: UiState,
    onLogout: () -> Unit,
) {
    // The context is passed to vm.getOvpn, vm.reconnect and the clipboard helper, and it is used
    // for toasts.
    val ctx = LocalContext.current
    val profile by vm.profileFlow.collectAsState()
    val devices by vm.devicesFlow.collectAsState()
    val refreshing by vm.refreshingFlow.collectAsState()
    val statusMessage by vm.statusMessageFlow.collectAsState()

    // Device waiting for confirmation before it becomes the main one
    var addPickerFor by remember { mutableStateOf<DeviceInfo?>(null) }

    // Keyed on Unit, so the refresh runs once each time the screen enters composition and not on
    // every recomposition.
    LaunchedEffect(Unit) { vm.refreshData() }

    // The effect is keyed on the message text. Clearing it back to null lets the same text, posted
    // again later, start the effect again; a null message returns at once.
    LaunchedEffect(statusMessage) {
        val message = statusMessage ?: return@LaunchedEffect
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
        vm.clearStatusMessage()
    }

    Column(
        Modifier.fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
    ) {
        // ── HEAD ──
        Spacer(Modifier.height(12.dp))
        Text("Кабинет", color = TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(18.dp))

        // ── Account ──
        SectionTitle("Аккаунт")
        // The account card (e-mail and tariff name) and the tariff card (active, days left, devices
        // used of the limit) are the Java card contents, given the screen's states.
        NeonCard {
            ProfileCard(H.i1_2.g(vm.profileFlow, currentComposer)).j(this, H.j_2.of(currentComposer), 0)
        }
        Spacer(Modifier.height(16.dp))
        SectionTitle("Подписка")
        NeonCard {
            TariffStatusCard(H.i1_2.g(vm.profileFlow, currentComposer), H.i1_2.g(vm.devicesFlow, currentComposer))
                .j(this, H.j_2.of(currentComposer), 0)
        }

        // ── DEVICES section ──
        Spacer(Modifier.height(16.dp))
        SectionTitle("Мои устройства")
        NeonCard {
            Text("Ключи ваших устройств", color = TextMuted, fontSize = 12.sp)
        }
        Spacer(Modifier.height(10.dp))
        // A null container or a null list both become an empty list, so one branch covers "not
        // loaded yet" and "no devices".
        val currentDevices = devices?.devices ?: emptyList()
        if (currentDevices.isEmpty()) {
            NeonCard {
                // Loading or empty is chosen only by the refresh flag, because both look like an
                // empty list here.
                Text(if (refreshing) "Загрузка…" else "Пусто", color = TextMuted, fontSize = 13.sp)
            }
        } else {
            for (dd in currentDevices) {
                DeviceCard(
                    d = dd,
                    busy = refreshing,
                    onGetOvpn = { vm.getOvpn(ctx, dd) },
                    onCopyLink = { vm.copySubscriptionLink(ctx, dd) },
                    onReconnect = { vm.reconnect(ctx, dd) },
                    onResetPassword = { vm.resetPassword(dd) },
                    onMakeMain = { addPickerFor = dd },
                    onDelete = { vm.deleteDevice(dd) },
                    onMarkSolnoRex = { vm.markSolnoRex(dd) },
                    onMarkOpenVpn = { vm.markOpenVpn(dd) },
                    onRemoveMark = { vm.removeMark(dd) },
                )
                Spacer(Modifier.height(10.dp))
            }
        }
        // The add row is drawn only when canAdd is exactly true; a null device container hides it.
        if (devices?.canAdd == true) {
            Row(
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(CardBackground)
                    .border(1.dp, CardBorder, RoundedCornerShape(16.dp))
                    .clickable(enabled = !refreshing) { vm.addDevice() }
                    .padding(14.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (refreshing) {
                    CircularProgressIndicator(Modifier.size(18.dp), color = Accent, strokeWidth = 2.dp)
                } else {
                    Icon(AppIcons.Plus, contentDescription = null, modifier = Modifier.size(18.dp), tint = Accent)
                    Spacer(Modifier.width(8.dp))
                    Text("Добавить устройство", color = Accent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }

        // addPickerFor is a delegated var and cannot be smart-cast, so it is copied to a local val
        // before the null check.
        val pickFor = addPickerFor
        if (pickFor != null) {
            // The current main device is looked up from the list at the time the dialog is drawn;
            // with no main device the text shows a dash.
            val main = currentDevices.firstOrNull { it.main }
            AlertDialog(
                onDismissRequest = { addPickerFor = null },
                confirmButton = {
                    TextButton(onClick = {
                        vm.makeMain(pickFor)
                        addPickerFor = null
                    }) { Text("Да") }
                },
                dismissButton = {
                    TextButton(onClick = { addPickerFor = null }) { Text("Отмена") }
                },
                title = { Text("Сделать основным?") },
                text = { Text("Сейчас основное: ${main?.label ?: "—"}") },
            )
        }
        Spacer(Modifier.height(16.dp))

        // ── Referral section ──
        val referralCode = profile?.referralCode
        // The referral section is skipped when the code is null or blank, along with its trailing
        // spacer.
        if (referralCode != null && referralCode.isNotBlank()) {
            SectionTitle("Приглашайте друзей")
            NeonCard {
                Text(referralCode, color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(8.dp))
                // The lambda captures the local referralCode, which the check above has already
                // proven is not null.
                Button(onClick = { copyToClipboard(ctx, referralCode) }) { Text("Скопировать код") }
            }
            Spacer(Modifier.height(16.dp))
        }

        // ── Manage access section ──
        SectionTitle("Безопасность")
        // The whole row is clickable and hands control to the caller's onLogout callback; it is
        // not disabled while refreshing.
        Row(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(CardBackground)
                .border(1.dp, CardBorder, RoundedCornerShape(16.dp))
                .clickable { onLogout() }
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(AppIcons.Shield, contentDescription = null, modifier = Modifier.size(20.dp), tint = Warning)
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                Text("Пароль и устройства", color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(2.dp))
                Text("Сменить пароль, посмотреть сеансы, выйти на других", color = TextMuted, fontSize = 11.sp)
            }
            Text("›", color = TextMuted, fontSize = 20.sp)
        }

        // ── Session ──
        Spacer(Modifier.height(16.dp))
        SectionTitle("Сессия")
        NeonCard {
            // This button logs out through uiState rather than through the onLogout parameter used
            // by the row above.
            Button(onClick = { uiState.logout() }) { Text("Выйти") }
        }

        Spacer(Modifier.height(28.dp))
    }
}

fun copyToClipboard(ctx: Context, text: String) {
    // The cast assumes the system returns a ClipboardManager for this service name; anything else
    // would throw ClassCastException.
    val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "JB VPN" is the clip's label, not its content; only text ends up on the clipboard.
    cm.setPrimaryClip(ClipData.newPlainText("JB VPN", text))
    Toast.makeText(ctx, "Скопировано", Toast.LENGTH_SHORT).show()
}

// The account screen's colors, from the app's palette.
private val Accent = Color(AppColors.Accent.toULong())
private val AccentGreen = Color(AppColors.Success.toULong())
private val CardBackground = Color(AppColors.Card.toULong())
private val CardBorder = Color(AppColors.border.toULong())
private val TextMuted = Color(AppColors.TextMuted.toULong())
private val TextPrimary = Color(AppColors.TextPrimary.toULong())
private val Warning = Color(AppColors.Warning.toULong())
