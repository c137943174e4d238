/*
 * Holds fourteen fixed content blocks for the VPN key screens. Each is a stateless singleton
 * lambda that the static initializer wraps once in a ComposableBlock and exposes through a public
 * static field. Thirteen take a receiver scope, a composer and a change mask, and only
 * MakeMainConfirmDialog takes just the composer and mask. Each block either skips its group, when
 * the mask shows unchanged input and the composer is skipping, or emits literal Russian text, in
 * two cases preceded by an icon and a spacer. Colours, icons and font weights come from static
 * theme holders.
 */
package app.vpn.ui;

import androidx.compose.foundation.layout.d_2;
import base.UnitValue;
import font.FontWeights;
import functions.Lambda2;
import functions.Lambda3;
import graphics.VectorImage;
import icons.AppIcons;
import jvminternal.Intrinsics;
import lambdas.ComposableBlock;
import material.IconView;
import material.TextView;
import runtime.ComposeContext;
import scopes.ColumnContentScope;
import scopes.RowContentScope;
import spacing.ColumnSpacer;
import theme.AppColors;
import ui.UiModifier;
import units.TextUnits;

// Content lambdas for the VPN key screens; each one skips its work when the composer
// reports that nothing changed.
public final class VpnComposables {

    /**
     * Used in a column: its lambda is the only one here that requires a ColumnContentScope
     * receiver.
     */
    public static final ComposableBlock keyInfoCard;

    /**
     * Same label and accent colour as makeMainButton, but it passes 0L as the font size where
     * makeMainButton passes 12 sp.
     */
    public static final ComposableBlock makeMainButtonCompact;

    public static final ComposableBlock cancelButton;

    /**
     * The only two-argument block, with no receiver scope, so its skip test checks a different
     * mask from the others.
     */
    public static final ComposableBlock makeMainConfirmDialog;

    /**
     * Shares its icon, spacer and label layout and its highlight colour with getOvpnButton; the
     * two differ in icon, label text and font weight.
     */
    public static final ComposableBlock codeSection;

    public static final ComposableBlock linkButton;

    public static final ComposableBlock getOvpnButton;

    /**
     * Accent 13 sp label with FontWeights.emphasis, the same weight getOvpnButton uses, but with
     * no icon.
     */
    public static final ComposableBlock connectButton;

    public static final ComposableBlock removeMarkButton;

    /**
     * markAppButton and markOpenVpnButton share muted 12 sp styling and differ only in label text,
     * as do removeMarkButton and resetPasswordButton.
     */
    public static final ComposableBlock markAppButton;

    public static final ComposableBlock markOpenVpnButton;

    public static final ComposableBlock makeMainButton;

    public static final ComposableBlock resetPasswordButton;

    /**
     * The only block drawn in AppColors.danger.
     */
    public static final ComposableBlock deleteButton;

    static {
        // Each lambda is wrapped together with its composition key.
        keyInfoCard = new ComposableBlock(-733079250, false, KeyInfoCard.INSTANCE);
        // Wrapping happens once, when the class loads, so every reader of a field gets the same
        // ComposableBlock around the same singleton lambda.
        makeMainButtonCompact = new ComposableBlock(-878723600, false, MakeMainButtonCompact.INSTANCE);
        cancelButton = new ComposableBlock(656673070, false, CancelButton.INSTANCE);
        makeMainConfirmDialog = new ComposableBlock(-1863735095, false, MakeMainConfirmDialog.INSTANCE);
        codeSection = new ComposableBlock(1377721714, false, CodeSection.INSTANCE);
        linkButton = new ComposableBlock(658911031, false, LinkButton.INSTANCE);
        getOvpnButton = new ComposableBlock(336206868, false, GetOvpnButton.INSTANCE);
        connectButton = new ComposableBlock(-1637156496, false, ConnectButton.INSTANCE);
        removeMarkButton = new ComposableBlock(-1640382361, false, RemoveMarkButton.INSTANCE);
        markAppButton = new ComposableBlock(1953910640, false, MarkAppButton.INSTANCE);
        markOpenVpnButton = new ComposableBlock(2002201036, false, MarkOpenVpnButton.INSTANCE);
        makeMainButton = new ComposableBlock(343065923, false, MakeMainButton.INSTANCE);
        resetPasswordButton = new ComposableBlock(1440383812, false, ResetPasswordButton.INSTANCE);
        deleteButton = new ComposableBlock(178330993, false, DeleteButton.INSTANCE);
    }


    /**
     * Shows the per-device key explanation: an app key stays inside this app and can't be passed
     * on, while an .ovpn file serves other clients and works in one app at a time.
     */
    public static final class KeyInfoCard implements Lambda3 {
        public static final KeyInfoCard INSTANCE = new KeyInfoCard();

        @Override
        public final Object invoke(Object scope, Object composerValue, Object changedValue) {
            ComposeContext composer = (ComposeContext) composerValue;
            int changed = ((Number) changedValue).intValue();
            // A scope of another type fails the cast with ClassCastException, and a null scope
            // fails the intrinsic check before anything is drawn.
            Intrinsics.checkNotNullParameter((ColumnContentScope) scope, "$this$NeonCard");
            // Worked mask: changed 16 gives 16 & 17 = 16, so the group is skipped if the composer
            // is skipping; changed 17 or 0 gives 17 or 0, so the text is always emitted.
            if ((changed & 17) == 16 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                // In this file the trailing integers vary with the arguments set: 3462 and 131058
                // go with a font size, 390 and 131066 go without one, and 200070 and 131026 go
                // with an added font weight.
                TextView.text("У каждого устройства свой ключ: «приложение» — ключ живёт только в этом приложении и передать его нельзя, «.ovpn» — файл для сторонних клиентов и работает в одном приложении одновременно.", null, AppColors.textMuted, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Compact variant of the make-main label, for a text button row.
     */
    public static final class MakeMainButtonCompact implements Lambda3 {
        public static final MakeMainButtonCompact INSTANCE = new MakeMainButtonCompact();

        @Override
        public final Object invoke(Object scope, Object composerValue, Object changedValue) {
            ComposeContext composer = (ComposeContext) composerValue;
            int changed = ((Number) changedValue).intValue();
            // Same check as KeyInfoCard but for RowContentScope, which every text button block
            // here expects.
            Intrinsics.checkNotNullParameter((RowContentScope) scope, "$this$TextButton");
            // Same 17 and 16 mask test as KeyInfoCard; only the colour, text and size after it
            // vary from block to block.
            if ((changed & 17) == 16 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                // No TextUnits.sp call here, so the font-size argument stays 0L and the trailing
                // pair is 390 and 131066.
                TextView.text("Сделать основным", null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Cancel label for a text button row.
     */
    public static final class CancelButton implements Lambda3 {
        public static final CancelButton INSTANCE = new CancelButton();

        @Override
        public final Object invoke(Object scope, Object composerValue, Object changedValue) {
            ComposeContext composer = (ComposeContext) composerValue;
            int changed = ((Number) changedValue).intValue();
            Intrinsics.checkNotNullParameter((RowContentScope) scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                // Drawn in textMuted where the make-main labels use accent.
                TextView.text("Отмена", null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
            }
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Title content for the make-main confirmation, drawn without a receiver scope.
     */
    public static final class MakeMainConfirmDialog implements Lambda2 {
        public static final MakeMainConfirmDialog INSTANCE = new MakeMainConfirmDialog();

        @Override
        public final Object invoke(Object composerValue, Object changedValue) {
            ComposeContext composer = (ComposeContext) composerValue;
            int changed = ((Number) changedValue).intValue();
            // Without a scope the mask uses two low bits: changed 2 gives 2 & 3 = 2 and may skip,
            // while 3 or 0 never skips.
            if ((changed & 3) == 2 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                // Drawn in textPrimary, a colour no other block in this file uses.
                TextView.text("Сделать основным?", null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
            }
            return UnitValue.INSTANCE;
        }
    }

    public static final class CodeSection implements Lambda3 {
        public static final CodeSection INSTANCE = new CodeSection();

        @Override
        public final Object invoke(Object scope, Object composerValue, Object changedValue) {
            ComposeContext composer = (ComposeContext) composerValue;
            int changed = ((Number) changedValue).intValue();
            Intrinsics.checkNotNullParameter((RowContentScope) scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                // The icon comes from AppIcons.codeIcon.getValue() and must be a VectorImage, or
                // the cast throws; its modifier starts from UiModifier.Empty with the argument 16.
                IconView.icon((VectorImage) AppIcons.codeIcon.getValue(), null, d_2.h(UiModifier.Empty.INSTANCE, 16), AppColors.highlight, composer, 3504, 0);
                // Emitted between icon and label, so the row reads icon, gap, text in that order.
                ColumnSpacer.spacer(composer, d_2.k(6));
                // 13 sp label in the same highlight colour as the icon.
                TextView.text("Код", null, AppColors.highlight, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            }
            return UnitValue.INSTANCE;
        }
    }

    public static final class LinkButton implements Lambda3 {
        public static final LinkButton INSTANCE = new LinkButton();

        @Override
        public final Object invoke(Object scope, Object composerValue, Object changedValue) {
            ComposeContext composer = (ComposeContext) composerValue;
            int changed = ((Number) changedValue).intValue();
            Intrinsics.checkNotNullParameter((RowContentScope) scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                // Accent 13 sp, unlike the muted 12 sp labels further down.
                TextView.text("Ссылка", null, AppColors.accent, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            }
            return UnitValue.INSTANCE;
        }
    }

    public static final class GetOvpnButton implements Lambda3 {
        public static final GetOvpnButton INSTANCE = new GetOvpnButton();

        @Override
        public final Object invoke(Object scope, Object composerValue, Object changedValue) {
            ComposeContext composer = (ComposeContext) composerValue;
            int changed = ((Number) changedValue).intValue();
            Intrinsics.checkNotNullParameter((RowContentScope) scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                // Same icon pattern as CodeSection, with ovpnIcon in place of codeIcon and the
                // same cast to VectorImage.
                IconView.icon((VectorImage) AppIcons.ovpnIcon.getValue(), null, d_2.h(UiModifier.Empty.INSTANCE, 16), AppColors.highlight, composer, 3504, 0);
                ColumnSpacer.spacer(composer, d_2.k(6));
                // Apart from the text, FontWeights.emphasis is the only change from CodeSection's
                // label, and it comes with the 200070 and 131026 trailing pair.
                TextView.text("Получить .ovpn", null, AppColors.highlight, TextUnits.sp(13), null, FontWeights.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            }
            return UnitValue.INSTANCE;
        }
    }

    public static final class ConnectButton implements Lambda3 {
        public static final ConnectButton INSTANCE = new ConnectButton();

        @Override
        public final Object invoke(Object scope, Object composerValue, Object changedValue) {
            ComposeContext composer = (ComposeContext) composerValue;
            int changed = ((Number) changedValue).intValue();
            Intrinsics.checkNotNullParameter((RowContentScope) scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                // Same size and weight as the GetOvpnButton label, but in accent colour and with
                // no icon before it.
                TextView.text("Подключиться", null, AppColors.accent, TextUnits.sp(13), null, FontWeights.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            }
            return UnitValue.INSTANCE;
        }
    }

    public static final class RemoveMarkButton implements Lambda3 {
        public static final RemoveMarkButton INSTANCE = new RemoveMarkButton();

        @Override
        public final Object invoke(Object scope, Object composerValue, Object changedValue) {
            ComposeContext composer = (ComposeContext) composerValue;
            int changed = ((Number) changedValue).intValue();
            Intrinsics.checkNotNullParameter((RowContentScope) scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                // Muted 12 sp, like the marking, password reset and card texts.
                TextView.text("Снять метку", null, AppColors.textMuted, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            }
            return UnitValue.INSTANCE;
        }
    }

    public static final class MarkAppButton implements Lambda3 {
        public static final MarkAppButton INSTANCE = new MarkAppButton();

        @Override
        public final Object invoke(Object scope, Object composerValue, Object changedValue) {
            ComposeContext composer = (ComposeContext) composerValue;
            int changed = ((Number) changedValue).intValue();
            Intrinsics.checkNotNullParameter((RowContentScope) scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                // Only the label text differs from MarkOpenVpnButton.
                TextView.text("Отметить: Kestrel Link", null, AppColors.textMuted, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            }
            return UnitValue.INSTANCE;
        }
    }

    public static final class MarkOpenVpnButton implements Lambda3 {
        public static final MarkOpenVpnButton INSTANCE = new MarkOpenVpnButton();

        @Override
        public final Object invoke(Object scope, Object composerValue, Object changedValue) {
            ComposeContext composer = (ComposeContext) composerValue;
            int changed = ((Number) changedValue).intValue();
            Intrinsics.checkNotNullParameter((RowContentScope) scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                // Same styling as MarkAppButton apart from the label.
                TextView.text("Отметить: OpenVPN", null, AppColors.textMuted, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            }
            return UnitValue.INSTANCE;
        }
    }

    public static final class MakeMainButton implements Lambda3 {
        public static final MakeMainButton INSTANCE = new MakeMainButton();

        @Override
        public final Object invoke(Object scope, Object composerValue, Object changedValue) {
            ComposeContext composer = (ComposeContext) composerValue;
            int changed = ((Number) changedValue).intValue();
            Intrinsics.checkNotNullParameter((RowContentScope) scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                // Same text and colour as MakeMainButtonCompact, but with an explicit 12 sp size.
                TextView.text("Сделать основным", null, AppColors.accent, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            }
            return UnitValue.INSTANCE;
        }
    }

    public static final class ResetPasswordButton implements Lambda3 {
        public static final ResetPasswordButton INSTANCE = new ResetPasswordButton();

        @Override
        public final Object invoke(Object scope, Object composerValue, Object changedValue) {
            ComposeContext composer = (ComposeContext) composerValue;
            int changed = ((Number) changedValue).intValue();
            Intrinsics.checkNotNullParameter((RowContentScope) scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                // Muted 12 sp like RemoveMarkButton; only the label differs.
                TextView.text("Сбросить пароль", null, AppColors.textMuted, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            }
            return UnitValue.INSTANCE;
        }
    }

    public static final class DeleteButton implements Lambda3 {
        public static final DeleteButton INSTANCE = new DeleteButton();

        @Override
        public final Object invoke(Object scope, Object composerValue, Object changedValue) {
            ComposeContext composer = (ComposeContext) composerValue;
            int changed = ((Number) changedValue).intValue();
            Intrinsics.checkNotNullParameter((RowContentScope) scope, "$this$TextButton");
            if ((changed & 17) == 16 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                // The danger colour sets delete apart from the muted and accent labels of the same
                // 12 sp size.
                TextView.text("Удалить", null, AppColors.danger, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            }
            return UnitValue.INSTANCE;
        }
    }
}
