/*
 * Composes the protocol choices inside a card: four ProtocolOption rows for vless, hysteria,
 * softether and openvpn. Each row gets the currently selected protocol, read from the settings
 * state, and a click handler that calls AppViewModel.setProtocol. Every handler is a
 * SetProtocolRef kept in the composer's remembered slots and rebuilt only when the view model
 * changes. The openvpn row's description depends on whether profileLoaded is true.
 */
package app.vpn.ui;

import app.ui2.AppViewModel;
import app.vpn.settings.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

public final class ProtocolListContent implements Function3 {
    public final AppViewModel viewModel;
    public final H.p0 settings;
    public final H.p0 profileLoaded;

    public ProtocolListContent(AppViewModel appViewModel, H.p0 settings, H.p0 profileLoaded) {
        this.viewModel = appViewModel;
        this.settings = settings;
        this.profileLoaded = profileLoaded;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r.j_2 neonCard = (r.j_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(neonCard, "$this$NeonCard");
        // Skip check on the changed bits: when intValue & 17 equals 16 and the composer is
        // skipping, the whole body is skipped; for example 16 skips while skipping, 17 always
        // recomposes.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            AppViewModel appViewModel = this.viewModel;
            H.p0 settingsState = this.settings;
            // The protocol is read from settings again before each row, so each row compares
            // against the value current when it is composed.
            String str = ((AppSettings) settingsState.getValue()).getProtocol();
            // Each row has its own replace group with a fixed key, and the groups must keep this
            // order between compositions, since remembered values are matched by position.
            composer.startReplaceGroup(-2034811759);
            boolean changed = composer.changed(appViewModel);
            Object vlessRef = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handler is rebuilt when the view model instance changed or nothing is stored yet
            // (the composer's empty marker), then written back so later compositions reuse it.
            if (changed || vlessRef == empty) {
                vlessRef = new SetProtocolRef(appViewModel, AppViewModel.class, "setProtocol", "setProtocol(Ljava/lang/String;)Lkotlinx/coroutines/Job;");
                composer.updateRememberedValue(vlessRef);
            }
            composer.endReplaceGroup();
            SettingsScreenKt.ProtocolOption("vless", "VLESS / Reality", "\u041e\u0441\u043d\u043e\u0432\u043d\u043e\u0439 \u043f\u0440\u043e\u0442\u043e\u043a\u043e\u043b \u2014 \u044f\u0434\u0440\u043e Xray \u0432 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438", str, (Function1) vlessRef, composer, 438);
            String str2 = ((AppSettings) settingsState.getValue()).getProtocol();
            composer.startReplaceGroup(-2034802351);
            boolean changed2 = composer.changed(appViewModel);
            Object hysteriaRef = composer.rememberedValue();
            if (changed2 || hysteriaRef == empty) {
                hysteriaRef = new SetProtocolRef(appViewModel, AppViewModel.class, "setProtocol", "setProtocol(Ljava/lang/String;)Lkotlinx/coroutines/Job;");
                composer.updateRememberedValue(hysteriaRef);
            }
            composer.endReplaceGroup();
            SettingsScreenKt.ProtocolOption("hysteria", "Hysteria 2", "UDP 8443 \u2014 \u0431\u044b\u0441\u0442\u0440\u0435\u0435 \u043d\u0430 \u043c\u043e\u0431\u0438\u043b\u044c\u043d\u044b\u0445 \u0441\u0435\u0442\u044f\u0445, \u044f\u0434\u0440\u043e Xray", str2, (Function1) hysteriaRef, composer, 438);
            String str3 = ((AppSettings) settingsState.getValue()).getProtocol();
            composer.startReplaceGroup(-2034793167);
            boolean changed3 = composer.changed(appViewModel);
            Object softEtherRef = composer.rememberedValue();
            if (changed3 || softEtherRef == empty) {
                softEtherRef = new SetProtocolRef(appViewModel, AppViewModel.class, "setProtocol", "setProtocol(Ljava/lang/String;)Lkotlinx/coroutines/Job;");
                composer.updateRememberedValue(softEtherRef);
            }
            composer.endReplaceGroup();
            SettingsScreenKt.ProtocolOption("softether", "SSL-VPN (SoftEther)", "\u041c\u0430\u0441\u043a\u0438\u0440\u043e\u0432\u043a\u0430 \u043f\u043e\u0434 HTTPS, \u043e\u0431\u0445\u043e\u0434 DPI", str3, (Function1) softEtherRef, composer, 438);
            // The openvpn description is chosen from profileLoaded: true keeps the first text,
            // false swaps in the second; the other three rows use fixed descriptions.
            boolean booleanValue = ((Boolean) this.profileLoaded.getValue()).booleanValue();
            String str4 = "\u041f\u0440\u043e\u0444\u0438\u043b\u044c .ovpn \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d \u2014 \u0440\u0435\u0437\u0435\u0440\u0432\u043d\u044b\u0439 \u0442\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442 \u0433\u043e\u0442\u043e\u0432";
            if (!booleanValue) {
                str4 = "\u0418\u043c\u043f\u043e\u0440\u0442 .ovpn \u0438\u043b\u0438 \u043a\u043b\u044e\u0447\u0438 \u0438\u0437 \u043a\u0430\u0431\u0438\u043d\u0435\u0442\u0430";
            }
            String str5 = ((AppSettings) settingsState.getValue()).getProtocol();
            composer.startReplaceGroup(-2034779439);
            boolean changed4 = composer.changed(appViewModel);
            Object openVpnRef = composer.rememberedValue();
            if (changed4 || openVpnRef == empty) {
                openVpnRef = new SetProtocolRef(appViewModel, AppViewModel.class, "setProtocol", "setProtocol(Ljava/lang/String;)Lkotlinx/coroutines/Job;");
                composer.updateRememberedValue(openVpnRef);
            }
            composer.endReplaceGroup();
            SettingsScreenKt.ProtocolOption("openvpn", "OpenVPN", str4, str5, (Function1) openVpnRef, composer, 54);
        } else {
            // Taken only when the skip check above passes; the composer then keeps its previous
            // output for this card.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
