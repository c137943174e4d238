/*
 * Builds the content for one list position. It reads the server at the index, decides whether it
 * matches the preferred server, remembers a ServerItemClick for it and renders it with
 * ServerComposables.ServerRow. The lambda takes four arguments (super(4)): item scope, index,
 * composer and changed flags.
 */
package app.vpn.ui;

import com.solnorex.app.data.model.ServerDto;

import java.util.List;

import app.vpn.settings.AppSettings;

import app.ui2.AppViewModel;

public final class ServerItemContent extends s2.l_2 implements r2.r_2 {
    public final List servers;
    public final AppViewModel vm;
    public final H.p0 preferredServer;
    public final H.p0 settingsState;

    public ServerItemContent(List servers, AppViewModel vm, H.p0 preferredServer, H.p0 settingsState) {
        super(4);
        this.servers = servers;
        this.vm = vm;
        this.preferredServer = preferredServer;
        this.settingsState = settingsState;
    }

    @Override
    public final Object i(Object scope, Object index, Object parentComposer, Object changed) {
        s.d_2 itemScope = (s.d_2) scope;
        int position = ((Number) index).intValue();
        H.j_2 composer = (H.j_2) parentComposer;
        int changedFlags = ((Number) changed).intValue();
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.A(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The position fills the 0x30 slot with 32 or 16 through composer.u. The check (x & 0x93)
        // == 146 also needs bit 0x80, which this code never sets, so that bit comes only from the
        // incoming flags.
        if ((((changedFlags & 0x30) == 0 ? dirty | (composer.u(position) ? 32 : 16) : dirty) & 0x93) == 146 && composer.m()) {
            composer.j();
        } else {
            ServerDto server = (ServerDto) servers.get(position);
            composer.B(-1018291526);
            H.s1_2 preferred = preferredServer;
            ServerDto current = (ServerDto) preferred.getValue();
            // selected compares ids with the preferred server. active needs the same match plus
            // settings' showActiveMark, and re-reads the preferred value.
            boolean selected = current != null && current.getId() == server.getId();
            ServerDto currentAgain;
            boolean active;
            if (((AppSettings) settingsState.getValue()).showActiveMark && (currentAgain = (ServerDto) preferred.getValue()) != null
                    && currentAgain.getId() == server.getId()) {
                active = true;
            } else {
                active = false;
            }
            composer.B(-1279767394);
            AppViewModel viewModel = vm;
            // The click object is rebuilt when composer.y(vm) or composer.A(server) returns true,
            // and | keeps both calls running.
            boolean inputsChanged = composer.y(viewModel) | composer.A(server);
            Object remembered = composer.s();
            if (inputsChanged || remembered == H.j_2.a_2.a) {
                remembered = new ServerItemClick(viewModel, server);
                composer.g(remembered);
            }
            r2.a_2 onClick = (r2.a_2) remembered;
            composer.e();
            // Passing 0 makes ServerRow compute all four of its slots itself.
            ServerComposables.ServerRow(server, selected, active, onClick, composer, 0);
            composer.e();
        }
        return e2.p_2.a;
    }
}
