/*
 * Content lambda for a NeonCard that draws three protocol rows through
 * SettingsScreenKt.ProtocolOption, in the order VLESS, SoftEther, OpenVPN. Each row is given the
 * protocol string read from the settings state at that moment, plus a callback that forwards a
 * protocol id to AppViewModel.setProtocol. Each callback is built between a composer.C call with
 * its own key and a matching composer.f call. The second state, the .ovpn-loaded flag, affects
 * only the OpenVPN subtitle.
 */
package app.vpn.ui;

import H.j_2$a_2$a;
import app.data.prefs.AppSettings;
import app.viewmodel.AppViewModel;

public final class ProtocolCardsSection implements o2.q_2 {
    public final AppViewModel viewModel;
    public final H.r0_2 settings;
    public final H.r0_2 ovpnState;

    public ProtocolCardsSection(AppViewModel appViewModel, H.r0_2 settings, H.r0_2 ovpnState) {
        this.viewModel = appViewModel;
        this.settings = settings;
        this.ovpnState = ovpnState;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        r.j_2 scope = (r.j_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        p2.l_2.f(scope, "$this$NeonCard");
        // When (changed & 17) equals 16 and composer.m() is true, only composer.j() runs, so no
        // row is drawn on that pass.
        if ((changed & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            H.s1_2 selectedProtocol = this.settings;
            String name = ((AppSettings) selectedProtocol.getValue()).protocol;
            composer.C(-2034815311);

            AppViewModel viewModel = this.viewModel;
            boolean selectedVless = composer.y(viewModel);
            Object vlessRefObj = composer.s();
            j_2$a_2$a emptySlot = H.j_2.a_2.a;
            // A new SetProtocolRefVless is built only when composer.y(viewModel) is true or
            // composer.s() returns the empty-slot sentinel. It is then stored with composer.h;
            // otherwise the earlier instance is cast and reused.
            if (selectedVless || vlessRefObj == emptySlot) {
                vlessRefObj = new SetProtocolRefVless(viewModel, AppViewModel.class, "setProtocol", "setProtocol(Ljava/lang/String;)Lkotlinx/coroutines/Job;");
                composer.h(vlessRefObj);
            }
            o2.l_2 vlessCallback = (o2.l_2) vlessRefObj;
            composer.f();

            String vlessDesc = "Основной протокол — ядро Xray в приложении";
            // The selected protocol goes in as the fourth argument, and each row reads it from
            // settings again.
            SettingsScreenKt.ProtocolOption("vless", "VLESS / Reality", vlessDesc, name, vlessCallback, composer, 438);

            String softEtherName = ((AppSettings) selectedProtocol.getValue()).protocol;
            composer.C(-2034806127);

            boolean selectedSoftEther = composer.y(viewModel);
            Object softEtherRefObj = composer.s();
            if (selectedSoftEther || softEtherRefObj == emptySlot) {
                softEtherRefObj = new SetProtocolRefSoftEther(viewModel, AppViewModel.class, "setProtocol", "setProtocol(Ljava/lang/String;)Lkotlinx/coroutines/Job;");
                composer.h(softEtherRefObj);
            }
            o2.l_2 softEtherCallback = (o2.l_2) softEtherRefObj;
            composer.f();

            String softEtherDesc = "Маскировка под HTTPS, обход DPI";
            SettingsScreenKt.ProtocolOption("softether", "SSL-VPN (SoftEther)", softEtherDesc, softEtherName, softEtherCallback, composer, 438);

            // ovpnState must hold a Boolean; when it is true, the OpenVPN subtitle switches from
            // the import hint to the ready message.
            boolean ovpnLoaded = ((Boolean) this.ovpnState.getValue()).booleanValue();
            String openVpnDesc = (ovpnLoaded ? "Профиль .ovpn загружен — резервный транспорт готов" : "Импорт .ovpn или ключи из кабинета");
            String openVpnName = ((AppSettings) selectedProtocol.getValue()).protocol;

            composer.C(-2034792399);
            boolean selectedOvpn = composer.y(viewModel);
            Object ovpnRefObj = composer.s();
            if (selectedOvpn || ovpnRefObj == emptySlot) {
                ovpnRefObj = new SetProtocolRefOpenVpn(viewModel, AppViewModel.class, "setProtocol", "setProtocol(Ljava/lang/String;)Lkotlinx/coroutines/Job;");
                composer.h(ovpnRefObj);
            }
            o2.l_2 openVpnCallback = (o2.l_2) ovpnRefObj;
            composer.f();

            // Unlike the first two rows, this call passes 54 instead of 438 as its last argument.
            SettingsScreenKt.ProtocolOption("openvpn", "OpenVPN", openVpnDesc, openVpnName, openVpnCallback, composer, 54);
        }

        return b2.p_2.a;
    }
}
