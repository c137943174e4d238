/*
 * Gathers the content singletons of this package into static a_2 values that are created once,
 * when the class is initialized, and are then shared by every reader. Each a_2 gets its own int
 * constant, false and one INSTANCE. The fourteen int constants shown are all distinct.
 */
package app.vpn.ui;

import P.a_2;

public final class VpnButtons {
    /**
     * Each field wraps the matching singleton directly, so reading any field forces that
     * singleton's class to load as well.
     */
    public static final a_2 neonKeyCard = new a_2(-733079250, false,
            NeonKeyCard.INSTANCE);

    public static final a_2 getOvpnButton = new a_2(336206868, false,
            GetOvpnButton.INSTANCE);

    public static final a_2 codeSection = new a_2(1377721714, false,
            CodeSection.INSTANCE);

    public static final a_2 copyLinkButton = new a_2(658911031, false,
            CopyLinkButton.INSTANCE);

    public static final a_2 makeMainButton = new a_2(343065923, false,
            MakeMainButton.INSTANCE);

    public static final a_2 resetPasswordButton = new a_2(1440383812, false,
            ResetPasswordButton.INSTANCE);

    public static final a_2 deleteButton = new a_2(178330993, false,
            DeleteButton.INSTANCE);

    /**
     * This is the only field wrapping a two-argument callback (MakeMainDialog); every other field
     * wraps a three-argument one taking a scope.
     */
    public static final a_2 makeMainDialog = new a_2(-1863735095, false,
            MakeMainDialog.INSTANCE);

    public static final a_2 cancelButton = new a_2(656673070, false,
            CancelButton.INSTANCE);

    public static final a_2 markOpenVpnButton = new a_2(2002201036, false,
            MarkOpenVpnButton.INSTANCE);

    public static final a_2 markAppKeyButton = new a_2(1953910640, false,
            MarkAppKeyButton.INSTANCE);

    public static final a_2 removeMarkButton = new a_2(-1640382361, false,
            RemoveMarkButton.INSTANCE);

    public static final a_2 reconnectButton = new a_2(-1637156496, false,
            ReconnectButton.INSTANCE);

    public static final a_2 makeMainLabel = new a_2(-878723600, false,
            MakeMainLabel.INSTANCE);
}
