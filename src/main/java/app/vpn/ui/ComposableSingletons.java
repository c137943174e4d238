/*
 * Builds one ComposableLambda wrapper for each stateless content singleton in this package, all in
 * the static initializer, so every reader of a field such as closeButtonContent gets the same
 * object. Each wrapper gets a fixed integer key, false as its second argument, and the matching
 * class's shared instance as its body. There are nine wrappers: seven wrap three-argument bodies
 * and two, devicesBusyContent and l2tpConnectionContent, wrap two-argument bodies. Reading any
 * field first runs this initializer, which loads every content class listed here.
 */
package app.vpn.ui;

import compose.ComposableLambda;

public final class ComposableSingletons {
    public static final ComposableLambda closeButtonContent;
    public static final ComposableLambda devicesBusyContent;
    public static final ComposableLambda l2tpConnectionContent;
    public static final ComposableLambda openCabinetButtonContent;
    public static final ComposableLambda openVpnSettingsButtonContent;
    public static final ComposableLambda ovpnCardContent;
    public static final ComposableLambda retryButtonContent;
    public static final ComposableLambda themesButtonContent;
    public static final ComposableLambda updateButtonContent;

    static {
        ThemesLinkButtonContent themesLinkButtonContent = ThemesLinkButtonContent.instance;
        themesButtonContent = new ComposableLambda(144246627, false, themesLinkButtonContent);
        OvpnFileCardContent ovpnFileCardContent = OvpnFileCardContent.instance;
        ovpnCardContent = new ComposableLambda(819409823, false, ovpnFileCardContent);
        OpenCabinetButtonContent openCabinetButtonContent1 = OpenCabinetButtonContent.instance;
        openCabinetButtonContent = new ComposableLambda(-2114807397, false, openCabinetButtonContent1);
        RetryButtonContent retryButtonContent1 = RetryButtonContent.instance;
        retryButtonContent = new ComposableLambda(562719449, false, retryButtonContent1);
        DevicesBusyContent devicesBusyContent1 = DevicesBusyContent.instance;
        devicesBusyContent = new ComposableLambda(497441140, false, devicesBusyContent1);
        OpenVpnSettingsButtonContent openVpnSettingsButtonContent1 = OpenVpnSettingsButtonContent.instance;
        openVpnSettingsButtonContent = new ComposableLambda(-1901403381, false, openVpnSettingsButtonContent1);
        UpdateButtonContent updateButtonContent1 = UpdateButtonContent.instance;
        updateButtonContent = new ComposableLambda(-663052780, false, updateButtonContent1);
        CloseButtonContent closeButtonContent1 = CloseButtonContent.instance;
        closeButtonContent = new ComposableLambda(1724135666, false, closeButtonContent1);
        L2tpConnectionContent l2tpConnectionContent1 = L2tpConnectionContent.instance;
        l2tpConnectionContent = new ComposableLambda(-656056649, false, l2tpConnectionContent1);
    }
}
