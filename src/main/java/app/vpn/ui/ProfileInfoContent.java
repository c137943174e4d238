/*
 * Draws the profile summary inside a NeonCard. The row holds a box that carries two colors built
 * from theme values and the IconHolder.person image, then a spacer, then a weighted column with
 * the account email and the tariff name read from the profile state. Each of the three layout
 * nodes is emitted by hand through the composer with the same start, create-or-reuse, setter and
 * endNode steps. Which node is nested inside which depends only on the order of the endNode calls.
 * Missing profile data falls back to fixed strings, so the column always has both lines.
 */
package app.vpn.ui;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.ui.icons.IconHolder;
import app.ui.theme.AppColors;
import com.solnorex.app.data.model.ProfileDto;
import com.solnorex.app.data.model.TariffDto;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

import s0.C_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;

public final class ProfileInfoContent implements Function3 {
    public final H.r0_2 $profile;

    public ProfileInfoContent(H.r0_2 profile) {
        this.$profile = profile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r.j_2 NeonCard = (r.j_2) obj;
        Composer composer = (Composer) obj2;
        int $dirty = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(NeonCard, "$this$NeonCard");
        // This uses the same skip rule as the card: masking with 17 tests bits 0 and 4, and only a
        // result of 16 with a skipping composer bypasses the body.
        if (($dirty & 17) != 16 || !composer.getSkipping()) {
            T.d_2.b_2 verticalAlignment = T.b_2.a_2.k;
            Modifier.Companion modifier$iv = Modifier.Companion;
            r.K_2 rowMeasurePolicy = r.I_2.a(r.b_2.a, verticalAlignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifier$iv);
            s0.g_2.c_4.getClass();
            // node$iv$iv is reused for the row, the box and the column, so all three are created
            // from the same node factory.
            C_2$a node$iv$iv = s0.g_2.a_2.b_4;
            if (composer.getApplier() == null) {
                A1.l_2.q();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(node$iv$iv);
            } else {
                composer.useNode();
            }
            // The four setters are captured once here and reused for the box and the column below.
            g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            A1.l_2.w(composer, rowMeasurePolicy, setMeasurePolicy);
            g_2$a_2$d setLocalMap = s0.g_2.a_2.d_4;
            A1.l_2.w(composer, localMap, setLocalMap);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                I1.k_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            A1.l_2.w(composer, modifierMaterialize, setModifier);
            r.M_2 rowScope = r.M_2.a;
            Modifier modifierH = z2.G_2.s(d_2.h(modifier$iv, 42), w.f_2.b(14));
            a0.C_2[] gradientColors = new a0.C_2[2];
            // Both colors come from a0.C_2.b applied to a theme color with 0.35F and 0.25F; the
            // second uses the same Primary value that is later given to the icon.
            long startColor = a0.C_2.b(AppColors.GradientStart, 0.35F);
            gradientColors[0] = new a0.C_2(startColor);
            long primary = AppColors.Primary;
            long endColor = a0.C_2.b(primary, 0.25F);
            gradientColors[1] = new a0.C_2(endColor);
            List list = CollectionsKt.listOf(gradientColors);
            Modifier modifierA = a_2.a(modifierH, new a0.Q_2(list, 0L, 9187343241974906880L, 0), null, 6);
            q0.G_2 boxMeasurePolicy = r.e_2.e(T.b_2.a_2.e, false);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer, modifierA);
            // The row node is still open here, so the box started next becomes its child rather
            // than a sibling.
            if (composer.getApplier() == null) {
                A1.l_2.q();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(node$iv$iv);
            } else {
                composer.useNode();
            }
            A1.l_2.w(composer, boxMeasurePolicy, setMeasurePolicy);
            A1.l_2.w(composer, localMap2, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                I1.k_2.b(keyHash2, composer, keyHash2, setKeyHash);
            }
            A1.l_2.w(composer, modifierMaterialize2, setModifier);
            E.Q_2.a((g0.d_2) IconHolder.person.getValue(), null, d_2.h(modifier$iv, 22), primary, composer, 3504, 0);
            // This endNode closes only the box; the row stays open for the spacer and the column
            // that follow.
            composer.endNode();
            C2.m_2.d(composer, d_2.k(12));
            Modifier modifierWeight = rowScope.a(modifier$iv, 1.0F, true);
            // The column node opens inside the row after the spacer and stays open through both
            // text calls.
            r.i_2 columnMeasurePolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, composer, 0);
            int keyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposedModifierKt.materializeModifier(composer, modifierWeight);
            if (composer.getApplier() == null) {
                A1.l_2.q();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(node$iv$iv);
            } else {
                composer.useNode();
            }
            A1.l_2.w(composer, columnMeasurePolicy, setMeasurePolicy);
            A1.l_2.w(composer, localMap3, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                I1.k_2.b(keyHash3, composer, keyHash3, setKeyHash);
            }
            A1.l_2.w(composer, modifierMaterialize3, setModifier);
            H.s1_2 profileState = this.$profile;
            ProfileDto profile = (ProfileDto) profileState.getValue();
            String email;
            // A null profile, a null email or a blank email all show "—". For example, "  " is
            // blank, becomes null and then "—", while any non-blank email is shown as is.
            if (profile != null) {
                email = profile.getEmail();
                if (email != null) {
                    if (StringsKt.isBlank(email)) {
                        email = null;
                    }
                    if (email == null) {
                        email = "—";
                    }
                } else {
                    email = "—";
                }
            } else {
                email = "—";
            }
            E.g1.b(email, null, AppColors.TextPrimary, A1.l_2.n(15), null, G0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            C2.m_2.d(composer, d_2.c(modifier$iv, 3));
            ProfileDto profile2 = (ProfileDto) profileState.getValue();
            TariffDto tariff;
            String name;
            // A null profile, a null tariff or a null tariff name each fall back to the
            // no-subscription text; the state is read again here rather than reusing profile.
            if (profile2 == null || (tariff = profile2.getTariff()) == null || (name = tariff.getName()) == null) {
                name = "Нет активной подписки";
            }
            E.g1.b(name, null, AppColors.TextSecondary, A1.l_2.n(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // The first endNode closes the column and the second closes the row, the reverse of
            // the order they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
