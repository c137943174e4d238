/*
 * Pairs the fourteen INSTANCE singletons with distinct integer keys in ComposableLambdaImpl
 * objects, then wraps those lambdas in P.a_2 fields named for home-screen prompts. Static fields
 * initialise top to bottom, so every P.a_2 reads a lambda field that is already assigned.
 */
package app.vpn.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Static composable lambdas, each registered under a fixed key.
 */
public final class VpnComposableLambdas {

    public static final ComposableLambdaImpl retryButton =
            new ComposableLambdaImpl(562719449, false, RetryButton.INSTANCE);
    public static final ComposableLambdaImpl refreshButton =
            new ComposableLambdaImpl(-663052780, false, RefreshButton.INSTANCE);
    public static final ComposableLambdaImpl openCabinetButton =
            new ComposableLambdaImpl(-2114807397, false, OpenCabinetButton.INSTANCE);
    public static final ComposableLambdaImpl openSettingsButton =
            new ComposableLambdaImpl(-1901403381, false, OpenVpnSettingsButton.INSTANCE);
    public static final ComposableLambdaImpl closeButton =
            new ComposableLambdaImpl(1724135666, false, CloseButton.INSTANCE);
    /**
     * tariffsButton is the only lambda here with no P.a_2 wrapper below, so it is reached only
     * through this field.
     */
    public static final ComposableLambdaImpl tariffsButton =
            new ComposableLambdaImpl(144246627, false, TariffsLinkButton.INSTANCE);
    public static final ComposableLambdaImpl l2tpText =
            new ComposableLambdaImpl(-656056649, false, L2tpConnectionText.INSTANCE);
    public static final ComposableLambdaImpl ovpnFileCard =
            new ComposableLambdaImpl(819409823, false, OvpnFileConnectionCard.INSTANCE);
    public static final ComposableLambdaImpl devicesBusyText =
            new ComposableLambdaImpl(497441140, false, DevicesBusyText.INSTANCE);
    public static final ComposableLambdaImpl fasterNodeText =
            new ComposableLambdaImpl(1613601325, false, FasterNodeText.INSTANCE);
    public static final ComposableLambdaImpl toggleButton =
            new ComposableLambdaImpl(-1149893164, false, ToggleButton.INSTANCE);
    public static final ComposableLambdaImpl laterButton =
            new ComposableLambdaImpl(-1813389667, false, LaterButton.INSTANCE);
    public static final ComposableLambdaImpl stayButton =
            new ComposableLambdaImpl(-474733038, false, StayButton.INSTANCE);
    public static final ComposableLambdaImpl downloadButton =
            new ComposableLambdaImpl(-531217381, false, DownloadButton.INSTANCE);

    // The home screen's names for the same blocks (HomeScreenKt).
    public static final P.a_2 deviceLimitTitle = new P.a_2(devicesBusyText);
    /**
     * Together with deviceLimitTitle above, these give the device-limit prompt its confirm (open
     * cabinet) and dismiss (retry) content.
     */
    public static final P.a_2 deviceLimitConfirm = new P.a_2(openCabinetButton);
    public static final P.a_2 deviceLimitDismiss = new P.a_2(retryButton);
    /**
     * Update prompt: confirm shows Download and dismiss shows Later.
     */
    public static final P.a_2 updateConfirm = new P.a_2(downloadButton);
    public static final P.a_2 updateDismiss = new P.a_2(laterButton);
    /**
     * Faster-server prompt: title, confirm Switch and dismiss Keep, built from fasterNodeText,
     * toggleButton and stayButton.
     */
    public static final P.a_2 fasterServerTitle = new P.a_2(fasterNodeText);
    public static final P.a_2 fasterServerConfirm = new P.a_2(toggleButton);
    public static final P.a_2 fasterServerDismiss = new P.a_2(stayButton);
    /**
     * The L2TP group has a title and three buttons (settings, refresh and close) instead of a
     * confirm and dismiss pair.
     */
    public static final P.a_2 l2tpTitle = new P.a_2(l2tpText);
    public static final P.a_2 l2tpSettingsButton = new P.a_2(openSettingsButton);
    public static final P.a_2 l2tpRefreshButton = new P.a_2(refreshButton);
    public static final P.a_2 l2tpCloseButton = new P.a_2(closeButton);
    /**
     * Wraps the two-text .ovpn card, the only wrapped lambda that takes an r.j_2 receiver rather
     * than a RowScope or no receiver.
     */
    public static final P.a_2 openVpnTariffNotice = new P.a_2(ovpnFileCard);
}
