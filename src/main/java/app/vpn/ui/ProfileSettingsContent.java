/*
 * Draws the body of a card of six setting switches. For each setting it reads the current
 * AppSettings from settingsState, fetches or builds a remembered callback bound to the
 * AppViewModel, and passes a title, a subtitle, the current flag and that callback to
 * SettingCard.SettingCardItem. The blocks run in a fixed order: kill switch, auto-reconnect,
 * keep-alive, autostart, notifications and IPv4-only. Remembered values are read back in call
 * order, so reordering or removing a block shifts which stored callback each later block gets.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import app.ui2.AppViewModel;
import app.vpn.settings.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import components.SettingCard;

public final class ProfileSettingsContent implements Function3 {
    public final AppViewModel viewModel;
    /**
     * Read again before each switch, so every item shows the value current at that point of the
     * pass.
     */
    public final H.p0 settingsState;

    public ProfileSettingsContent(AppViewModel viewModel, H.p0 settingsState) {
        this.viewModel = viewModel;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // o1 is the receiver named $this$NeonCard in the null check, o2 the Composer and o3 the
        // caller's changed bits.
        r.j_2 receiver = (r.j_2) o1;
        H.j_2 comp = H.j_2.of((Composer) o2);
        int changed = ((Number) o3).intValue();
        // A null receiver throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(receiver, "$this$NeonCard");
        // Skips only when bit 0 is clear, bit 4 is set and the composer reports skipping: changed
        // 16 gives 16 & 17 = 16 and may skip, while 17 or 0 always redraw all six items.
        if ((changed & 17) == 16 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            H.s1_2 settings = this.settingsState;
            AppSettings appSettings = (AppSettings) settings.getValue();
            boolean killSwitch = appSettings.getKillSwitch();
            comp.B(-2034712429);
            AppViewModel vm = this.viewModel;
            // The callback is rebuilt when the view model differs from the last pass, or when the
            // slot is still empty on the first pass; otherwise the remembered KillSwitchToggle is
            // reused, so the item gets the same Function1 object across recompositions.
            boolean changedKillSwitch = comp.changed(vm);
            Object killSwitchCallback = comp.rememberedValue();
            // Fetched once and compared by identity in all six checks.
            Object empty = Composer.Companion.getEmpty();
            if (changedKillSwitch || killSwitchCallback == empty) {
                // The class, name and signature strings name AppViewModel.setKillSwitch, which
                // takes a boolean and returns a Job; KillSwitchToggle.invoke itself builds
                // SetKillSwitchJob.
                killSwitchCallback = new KillSwitchToggle(
                vm,
                AppViewModel.class,
                "setKillSwitch",
                "setKillSwitch(Z)Lkotlinx/coroutines/Job;"
                );
                comp.updateRememberedValue(killSwitchCallback);
            }
            Function1 kSCallback = (Function1) killSwitchCallback;
            comp.e();

            // The flag is the value read just above, and false and 54 are passed unchanged on
            // every pass.
            SettingCard.SettingCardItem(
                "Kill Switch",
                "Блокировать трафик при обрыве туннеля",
                killSwitch,
                kSCallback,
                false,
                comp,
                54
            );

            // Settings are read again instead of reusing appSettings, so this item reads the state
            // separately.
            AppSettings s2 = (AppSettings) settings.getValue();
            boolean autoReconnect = s2.getAutoReconnect();
            comp.B(-2034703722);
            boolean changedReconnect = comp.changed(vm);
            Object reconnectCallback = comp.rememberedValue();
            // Same rule as the kill switch: a changed view model or an empty slot builds a new
            // AutoReconnectToggle.
            if (changedReconnect || reconnectCallback == empty) {
                reconnectCallback = new AutoReconnectToggle(
                vm,
                AppViewModel.class,
                "setAutoReconnect",
                "setAutoReconnect(Z)Lkotlinx/coroutines/Job;"
                );
                comp.updateRememberedValue(reconnectCallback);
            }
            Function1 rCallback = (Function1) reconnectCallback;
            comp.e();

            SettingCard.SettingCardItem(
                "Автопереподключение",
                "При обрыве вернуть туннель и перейти на другой узел",
                autoReconnect,
                rCallback,
                false,
                comp,
                54
            );

            AppSettings s3 = (AppSettings) settings.getValue();
            boolean keepAlive = s3.getKeepAlive();
            comp.B(-2034694254);
            boolean changedKeepAlive = comp.changed(vm);
            Object keepAliveCallback = comp.rememberedValue();
            // A new KeepAliveToggle is built only on the first pass or after the view model
            // changes.
            if (changedKeepAlive || keepAliveCallback == empty) {
                keepAliveCallback = new KeepAliveToggle(
                vm,
                AppViewModel.class,
                "setKeepAlive",
                "setKeepAlive(Z)Lkotlinx/coroutines/Job;"
                );
                comp.updateRememberedValue(keepAliveCallback);
            }
            Function1 kaCallback = (Function1) keepAliveCallback;
            comp.e();

            SettingCard.SettingCardItem(
                "Держать соединение постоянно",
                "Не давать системе усыпить VPN в фоне и поднимать его после выгрузки",
                keepAlive,
                kaCallback,
                false,
                comp,
                54
            );

            AppSettings s4 = (AppSettings) settings.getValue();
            boolean autoStart = s4.getAutostart();
            comp.B(-2034685806);
            boolean changedAutoStart = comp.changed(vm);
            Object autoStartCallback = comp.rememberedValue();
            // Same reuse rule, now for AutoStartToggle under its own B key.
            if (changedAutoStart || autoStartCallback == empty) {
                autoStartCallback = new AutoStartToggle(
                vm,
                AppViewModel.class,
                "setAutoStart",
                "setAutoStart(Z)Lkotlinx/coroutines/Job;"
                );
                comp.updateRememberedValue(autoStartCallback);
            }
            Function1 asCallback = (Function1) autoStartCallback;
            comp.e();

            SettingCard.SettingCardItem(
                "Автозапуск при включении устройства",
                "Подключение к последнему серверу",
                autoStart,
                asCallback,
                false,
                comp,
                54
            );

            AppSettings s5 = (AppSettings) settings.getValue();
            boolean notifications = s5.getNotifications();
            comp.B(-2034677962);
            boolean changedNotifications = comp.changed(vm);
            Object notificationsCallback = comp.rememberedValue();
            // NotificationsToggle follows the same rebuild-or-reuse check.
            if (changedNotifications || notificationsCallback == empty) {
                notificationsCallback = new NotificationsToggle(
                vm,
                AppViewModel.class,
                "setNotifications",
                "setNotifications(Z)Lkotlinx/coroutines/Job;"
                );
                comp.updateRememberedValue(notificationsCallback);
            }
            Function1 nCallback = (Function1) notificationsCallback;
            comp.e();

            SettingCard.SettingCardItem(
                "Уведомления",
                "Статус соединения в шторке",
                notifications,
                nCallback,
                false,
                comp,
                54
            );

            AppSettings s6 = (AppSettings) settings.getValue();
            boolean ipv4Only = s6.getIpv4Only();
            comp.B(-2034669487);
            boolean changedIpv4Only = comp.changed(vm);
            Object ipv4OnlyCallback = comp.rememberedValue();
            // Last block; the IPv4-only callback follows the same reuse rule, and each block's
            // state read, remember check and item call stay in this order.
            if (changedIpv4Only || ipv4OnlyCallback == empty) {
                ipv4OnlyCallback = new Ipv4OnlyToggle(
                vm,
                AppViewModel.class,
                "setIpv4Only",
                "setIpv4Only(Z)Lkotlinx/coroutines/Job;"
                );
                comp.updateRememberedValue(ipv4OnlyCallback);
            }
            Function1 ioCallback = (Function1) ipv4OnlyCallback;
            comp.e();

            SettingCard.SettingCardItem(
                "Только IPv4",
                "Если сеть «висит» на IPv6: TUN без IPv6 и узел по IPv4",
                ipv4Only,
                ioCallback,
                false,
                comp,
                54
            );
        }
        return Unit.INSTANCE;
    }
}
