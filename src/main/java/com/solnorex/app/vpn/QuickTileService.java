/*
 * Quick Settings tile tied to the shared VPN UI state. onStartListening paints state, icon and
 * label from VpnStateHolder.uiState each time the tile is shown. onClick acts on the state it
 * reads at click time, then flips the tile.
 */
package com.solnorex.app.vpn;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import com.solnorex.app.MainActivity;
import com.solnorex.app.R;

import app.vpn.VpnController;
import app.vpn.VpnStateHolder;
import app.vpn.VpnUiState;

/**
 * Плитка быстрых настроек: при активном подключении отключает VPN,
 * иначе открывает MainActivity.
 */
public final class QuickTileService extends TileService {
    @Override public final void onClick() {
        super.onClick();
        boolean on = ((VpnUiState) VpnStateHolder.uiState.getValue()).isConnected();
        if (on) {
            VpnController.INSTANCE.disconnect(this);
        } else if (Build.VERSION.SDK_INT >= 34) {
            Intent i = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            int flags = 201326592; // IMMUTABLE|UPDATE_CURRENT
            PendingIntent p = PendingIntent.getActivity(this, 0, i, flags);
            startActivityAndCollapse(p);
        } else {
            Intent i = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityAndCollapse(i);
        }
        Tile t = getQsTile();
        // The new state comes from the pre-click value, not a fresh read, so the next
        // onStartListening read corrects it if the change did not take effect.
        if (t != null) { t.setState(on ? Tile.STATE_INACTIVE : Tile.STATE_ACTIVE); }
        Tile updated = getQsTile();
        if (updated != null) { updated.updateTile(); }
    }

    @Override public final void onStartListening() {
        super.onStartListening();
        Tile t = getQsTile();
        if (t != null) {
            t.setState(((VpnUiState) VpnStateHolder.uiState.getValue()).isConnected() ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
            t.setIcon(Icon.createWithResource(this, R.drawable.ic_qs_tile));
            t.setLabel(getString(R.string.strings_app_name));
            t.updateTile();
        }
    }
}
