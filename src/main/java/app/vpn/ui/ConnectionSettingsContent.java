/*
 * Fills a card body with six labelled checkbox rows, each showing one boolean field of the
 * AppSettings held in the shared state holder and wired to the matching AppViewModel setter. The
 * constructor stores the view model and holder, and h reads the holder again for each row, so
 * every row shows the value current at that read. Every row runs the same steps in the same order.
 * It calls composer.C with its own constant, fetches composer.s(), builds and hands a new setter
 * reference to composer.h only when needed, calls composer.f, then draws the row with
 * ConnectPlaceholdersKt.CheckboxRow.
 */
package app.vpn.ui;

import components.ConnectPlaceholdersKt;
import app.data.prefs.AppSettings;
import app.viewmodel.AppViewModel;

/**
 * Keeps only the two values captured at construction, and h uses both on each run.
 */
public final class ConnectionSettingsContent implements o2.q_2 {
    /**
     * Receiver of all six setter references built in h, and the argument that composer.y checks
     * before a stored reference is reused.
     */
    public final AppViewModel $settings;
    /**
     * Holds the AppSettings whose killSwitch, autoReconnect, keepAlive, autoStart,
     * notificationsEnabled and ipv4Only fields set the checked state of the rows.
     */
    public final H.r0_2 $connectionState$delegate;

    public ConnectionSettingsContent(AppViewModel appViewModel, H.r0_2 mutableState) {
        this.$settings = appViewModel;
        this.$connectionState$delegate = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        r.j_2 CardScope = (r.j_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        // Flag bits from the caller. With i = 16, i & 17 is 16, so the rows are skipped only if
        // composer.m() also returns true. With i = 17 or i = 0 the result is not 16, and all six
        // rows are drawn.
        int i = ((Number) obj3).intValue();
        // The receiver is passed to p2.l_2.f with its parameter name and is not used afterwards.
        p2.l_2.f(CardScope, "$this$NeonCard");
        if ((i & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            // Each row below calls getValue on this holder separately rather than reading
            // AppSettings once up front.
            H.s1_2 connectionState = this.$connectionState$delegate;
            // Each toggle callback is remembered and only recreated when the view model changes.
            boolean killSwitch = ((AppSettings) connectionState.getValue()).killSwitch;
            composer.C(-2034725389);
            AppViewModel settings = this.$settings;
            // A true result forces a fresh reference even when a stored one exists.
            boolean killSwitchChanged = composer.y(settings);
            Object killSwitchCallback = composer.s();
            // Sentinel compared with what composer.s() returns. On the very first run the stored
            // value equals it, so a reference is always built then.
            H.j_2.a_2.a empty = H.j_2.a_2.a;
            if (killSwitchChanged || killSwitchCallback == empty) {
                // The reference carries the receiver, owner class, method name and JVM signature
                // of setKillSwitch, which takes a boolean and returns a Job.
                killSwitchCallback = new SetKillSwitchReference(settings, AppViewModel.class, "setKillSwitch", "setKillSwitch(Z)Lkotlinx/coroutines/Job;");
                // Handing the new reference to composer.h lets composer.s() return it on a later
                // run, so no new object is built while settings stays the same.
                composer.h(killSwitchCallback);
            }
            o2.l_2 onKillSwitchChange = (o2.l_2) killSwitchCallback;
            composer.f();
            // The title and subtitle strings are fixed. The fifth argument is false and the last
            // is 54 for all six rows.
            ConnectPlaceholdersKt.CheckboxRow(
                "Kill Switch",
                "Блокировать трафик при обрыве туннеля",
                killSwitch,
                onKillSwitchChange,
                false,
                composer,
                54);
            // Same reuse-or-build steps as the kill-switch row, with its own composer.C constant
            // and the autoReconnect field.
            boolean autoReconnect = ((AppSettings) connectionState.getValue()).autoReconnect;
            composer.C(-2034716682);
            boolean autoReconnectChanged = composer.y(settings);
            Object autoReconnectCallback = composer.s();
            if (autoReconnectChanged || autoReconnectCallback == empty) {
                autoReconnectCallback = new SetAutoReconnectReference(settings, AppViewModel.class, "setAutoReconnect", "setAutoReconnect(Z)Lkotlinx/coroutines/Job;");
                composer.h(autoReconnectCallback);
            }
            o2.l_2 onAutoReconnectChange = (o2.l_2) autoReconnectCallback;
            composer.f();
            ConnectPlaceholdersKt.CheckboxRow(
                "Автопереподключение",
                "При обрыве вернуть туннель и перейти на другой узел",
                autoReconnect,
                onAutoReconnectChange,
                false,
                composer,
                54);
            // The keepAlive row follows the identical pattern, keyed by its own constant.
            boolean keepAlive = ((AppSettings) connectionState.getValue()).keepAlive;
            composer.C(-2034707214);
            boolean keepAliveChanged = composer.y(settings);
            Object keepAliveCallback = composer.s();
            if (keepAliveChanged || keepAliveCallback == empty) {
                keepAliveCallback = new SetKeepAliveReference(settings, AppViewModel.class, "setKeepAlive", "setKeepAlive(Z)Lkotlinx/coroutines/Job;");
                composer.h(keepAliveCallback);
            }
            o2.l_2 onKeepAliveChange = (o2.l_2) keepAliveCallback;
            composer.f();
            ConnectPlaceholdersKt.CheckboxRow(
                "Держать соединение постоянно",
                "Не давать системе усыпить VPN в фоне и поднимать его после выгрузки",
                keepAlive,
                onKeepAliveChange,
                false,
                composer,
                54);
            // The autoStart row reads the flag afresh from the holder rather than reusing an
            // earlier read.
            boolean autoStart = ((AppSettings) connectionState.getValue()).autoStart;
            composer.C(-2034698766);
            boolean autoStartChanged = composer.y(settings);
            Object autoStartCallback = composer.s();
            if (autoStartChanged || autoStartCallback == empty) {
                autoStartCallback = new SetAutoStartReference(settings, AppViewModel.class, "setAutoStart", "setAutoStart(Z)Lkotlinx/coroutines/Job;");
                composer.h(autoStartCallback);
            }
            o2.l_2 onAutoStartChange = (o2.l_2) autoStartCallback;
            composer.f();
            ConnectPlaceholdersKt.CheckboxRow(
                "Автозапуск при включении устройства",
                "Подключение к последнему серверу",
                autoStart,
                onAutoStartChange,
                false,
                composer,
                54);
            // The notifications row binds setNotifications to the notificationsEnabled field.
            boolean notificationsEnabled = ((AppSettings) connectionState.getValue()).notificationsEnabled;
            composer.C(-2034690922);
            boolean notificationsChanged = composer.y(settings);
            Object notificationsCallback = composer.s();
            if (notificationsChanged || notificationsCallback == empty) {
                notificationsCallback = new SetNotificationsReference(settings, AppViewModel.class, "setNotifications", "setNotifications(Z)Lkotlinx/coroutines/Job;");
                composer.h(notificationsCallback);
            }
            o2.l_2 onNotificationsChange = (o2.l_2) notificationsCallback;
            composer.f();
            ConnectPlaceholdersKt.CheckboxRow(
                "Уведомления",
                "Статус соединения в шторке",
                notificationsEnabled,
                onNotificationsChange,
                false,
                composer,
                54);
            // This is the last row. Its subtitle text describes the IPv4-only effect, but this
            // code only stores the flag through setIpv4Only.
            boolean ipv4Only = ((AppSettings) connectionState.getValue()).ipv4Only;
            composer.C(-2034682447);
            boolean ipv4OnlyChanged = composer.y(settings);
            Object ipv4OnlyCallback = composer.s();
            if (ipv4OnlyChanged || ipv4OnlyCallback == empty) {
                ipv4OnlyCallback = new SetIpv4OnlyReference(settings, AppViewModel.class, "setIpv4Only", "setIpv4Only(Z)Lkotlinx/coroutines/Job;");
                composer.h(ipv4OnlyCallback);
            }
            o2.l_2 onIpv4OnlyChange = (o2.l_2) ipv4OnlyCallback;
            composer.f();
            ConnectPlaceholdersKt.CheckboxRow(
                "Только IPv4",
                "Если сеть «висит» на IPv6: TUN без IPv6 и узел по IPv4",
                ipv4Only,
                onIpv4OnlyChange,
                false,
                composer,
                54);
        }
        // The same b2.p_2.a value is returned whether the rows were drawn or skipped.
        return b2.p_2.a;
    }
}
