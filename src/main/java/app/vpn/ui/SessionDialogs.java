/*
 * Builds fourteen P.a_2 wrappers once, when the class is loaded. Each pairs a fixed integer
 * constant and false with one content singleton, so callers reach those singletons through these
 * fields. All fields are final, so each wrapper is created only once per class load.
 */
package app.vpn.ui;

/**
 * Holds only static fields and is never instantiated by the shown code.
 */
public final class SessionDialogs {
    public static final P.a_2 doneButton = new P.a_2(-57308847, false, DoneButtonContent.INSTANCE);
    public static final P.a_2 currentPasswordLabel = new P.a_2(-734071529, false, CurrentPasswordLabelContent.INSTANCE);
    /**
     * This field, passwordHeaderIcon and passwordFooterIcon wrap content that draws the same
     * lockMark icon, and they differ only in their constants.
     */
    public static final P.a_2 passwordScreenIcon = new P.a_2(-1867895595, false, PasswordScreenIconContent.INSTANCE);
    public static final P.a_2 newPasswordLabel = new P.a_2(1056656142, false, NewPasswordLabelContent.INSTANCE);
    public static final P.a_2 passwordHeaderIcon = new P.a_2(-1921545396, false, PasswordHeaderIconContent.INSTANCE);
    public static final P.a_2 repeatPasswordLabel = new P.a_2(1225907727, false, RepeatPasswordLabelContent.INSTANCE);
    public static final P.a_2 passwordFooterIcon = new P.a_2(-1752293811, false, PasswordFooterIconContent.INSTANCE);
    public static final P.a_2 emailCodeLabel = new P.a_2(-286329545, false, EmailCodeLabelContent.INSTANCE);
    public static final P.a_2 logoIcon = new P.a_2(-558384139, false, LogoIconContent.INSTANCE);
    /**
     * The cancel, log-out-everywhere and stay entries each wrap a TextButton content class, while
     * the other entries wrap two-argument content.
     */
    public static final P.a_2 cancelButton = new P.a_2(1074896693, false, CancelButtonContent.INSTANCE);
    public static final P.a_2 logOutEverywhereButton = new P.a_2(463983189, false, LogOutEverywhereButtonContent.INSTANCE);
    public static final P.a_2 stayButton = new P.a_2(-76446317, false, StayButtonContent.INSTANCE);
    public static final P.a_2 logoutConfirmTitle = new P.a_2(288270638, false, LogoutConfirmTitleContent.INSTANCE);
    /**
     * This is the last field. It wraps the warning text that explains the consequence of logging
     * out everywhere.
     */
    public static final P.a_2 sessionsWarningText = new P.a_2(-2129427763, false, SessionsWarningTextContent.INSTANCE);
}
