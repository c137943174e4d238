/*
 * Renders one position of the server list. g() takes an item scope, an index, a composer and a
 * flag word, and picks the server at that index. It works out whether that server is the selected
 * one and whether auto selection also points at it. It then passes both flags and a cached
 * ServerConnectAction to ServerListComponents.ServerItem.
 */
package app.vpn.ui;

import com.solnorex.app.data.model.ServerDto;

import java.util.List;

import app.data.prefs.AppSettings;

import app.viewmodel.AppViewModel;

public final class ServerItemRenderer extends p2.m_2 implements o2.r_2 {
    public final List servers;
    public final AppViewModel viewModel;
    public final H.r0_2 selectedState;
    public final H.r0_2 settingsState;

    public ServerItemRenderer(List list, AppViewModel appViewModel, H.r0_2 stateRef, H.r0_2 stateRef2) {
        super(4);
        this.servers = list;
        this.viewModel = appViewModel;
        this.selectedState = stateRef;
        this.settingsState = stateRef2;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        s.d_2 lazyItemScope = (s.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        H.j_2 composer = (H.j_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int changed;
        // Bits 0x6 belong to the scope and 0x30 to the index, and each is queried only when the
        // caller left it zero. The skip test masks 0x93 and needs 146 = 2|16|128, so bit 128 must
        // already be set in intValue2.
        if ((intValue2 & 6) == 0) {
            changed = (composer.B(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            changed = intValue2;
        }
        if ((((intValue2 & 0x30) == 0 ? changed | (composer.u(intValue) ? 32 : 16) : changed) & 0x93) == 146 && composer.m()) {
            composer.j();
        } else {
            ServerDto serverDto = (ServerDto) this.servers.get(intValue);
            composer.C(-1018291526);
            H.s1_2 selected = this.selectedState;
            ServerDto serverDto2 = (ServerDto) selected.getValue();
            // Ids are compared, so a different ServerDto object with the same id still counts as
            // selected.
            boolean z = serverDto2 != null && serverDto2.getId() == serverDto.getId();
            ServerDto serverDto3;
            boolean z3;
            // z3 also needs autoServer in the settings, so z3 is true only when z is true as well.
            if (((AppSettings) this.settingsState.getValue()).autoServer && (serverDto3 = (ServerDto) selected.getValue()) != null
                    && serverDto3.getId() == serverDto.getId()) {
                z3 = true;
            } else {
                z3 = false;
            }
            composer.C(-1279767394);
            AppViewModel appViewModel = this.viewModel;
            // The non-short-circuit | checks both inputs every time. A change in either, or the
            // empty sentinel, builds a fresh ServerConnectAction in place of the one from
            // composer.s().
            boolean changed2 = composer.y(appViewModel) | composer.B(serverDto);
            Object remembered = composer.s();
            if (changed2 || remembered == H.j_2.a_2.a) {
                remembered = new ServerConnectAction(appViewModel, serverDto);
                composer.h(remembered);
            }
            o2.a_2 onClick = (o2.a_2) remembered;
            composer.f();
            ServerListComponents.ServerItem(serverDto, z, z3, onClick, composer, 0);
            composer.f();
        }
        return b2.p_2.a;
    }
}
