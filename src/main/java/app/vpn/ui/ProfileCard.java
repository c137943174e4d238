/*
 * Builds a row with a rounded gradient avatar box holding a user icon, followed by a column with
 * the profile's e-mail and tariff name. Both texts come from the ProfileDto in profileState, read
 * each time the body is built. Every missing piece falls back to fixed text: a dash for the e-mail
 * and a no-subscription message for the tariff. Nodes are opened in the order row, box, column.
 * The box is matched by an r() right after its icon, and the column and the row are matched by the
 * two r() calls at the end.
 */
package app.vpn.ui;

import com.solnorex.app.data.model.ProfileDto;
import com.solnorex.app.data.model.TariffDto;

import icons.AppIcons;

import java.util.List;

import s0.A_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;
import theme.AppColors;

/** Content of the NeonCard with the avatar, e-mail and tariff of the profile. */
public final class ProfileCard implements r2.q_2 {
    /**
     * Holds a ProfileDto or null. It is read twice, once for the e-mail and once for the tariff,
     * so each text null-checks on its own.
     */
    public final H.p0 profileState;

    public ProfileCard(H.p0 profileState) {
        this.profileState = profileState;
    }

    @Override // r2.q_2
    public final Object j(Object obj, Object obj2, Object obj3) {
        r.j_2 cardScope = (r.j_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        s2.k_2.f(cardScope, "$this$NeonCard");
        // Worked values: changed = 16 with composer.m() true runs only composer.j(); changed = 0
        // or 17 builds the card.
        if ((changed & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            T.h_2.a_2 companion = T.h_2.a_2.a;
            r.K_2 rowPolicy = r.I_2.a(r.b_2.a, centerVertically, composer, 48);
            int hash1 = composer.o();
            H.A0_2 locals1 = composer.F();
            T.h_2 materialized1 = T.g_2.c(composer, companion);
            s0.g_2.c_4.getClass();
            A_2$a constructor = s0.g_2.a_2.b_4;
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            if (composer.D()) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            g_2$a_2$b setPolicy = s0.g_2.a_2.e;
            B0.J_2.p(composer, rowPolicy, setPolicy);
            g_2$a_2$d setLocals = s0.g_2.a_2.d_4;
            B0.J_2.p(composer, locals1, setLocals);
            g_2$a_2$a setHash = s0.g_2.a_2.f;
            if (composer.D() || !s2.k_2.a(composer.s(), hash1)) {
                C1.N_2.a(hash1, composer, hash1, setHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            B0.J_2.p(composer, materialized1, setModifier);
            r.M_2 rowScope = r.M_2.a;
            // The avatar is a 42-unit square clipped with radius 14. It is filled with a two-stop
            // gradient of accent at alpha 0.35 and accentSecondary at alpha 0.25, both made with
            // a0.F_2.b.
            T.h_2 avatarClip = A2.a_2.e(androidx.compose.foundation.layout.d_2.h(companion, 42), w.f_2.b(14));
            a0.F_2[] gradientColors = new a0.F_2[2];
            long accentFaded = a0.F_2.b(AppColors.accent, 0.35f);
            gradientColors[0] = new a0.F_2(accentFaded);
            long secondary = AppColors.accentSecondary;
            long secondaryFaded = a0.F_2.b(secondary, 0.25f);
            gradientColors[1] = new a0.F_2(secondaryFaded);
            List colorList = f2.k_2.t(gradientColors);
            T.h_2 avatar = androidx.compose.foundation.a_2.a(avatarClip, new a0.U_2(colorList, 0L, 9187343241974906880L, 0), null, 6);
            // Box policy aligned by T.b_2.a_2.e. It holds only the 22-unit user icon, which is
            // tinted with accentSecondary at full strength.
            q0.G_2 boxPolicy = r.e_2.e(T.b_2.a_2.e, false);
            int hash2 = composer.o();
            H.A0_2 locals2 = composer.F();
            T.h_2 materialized2 = T.g_2.c(composer, avatar);
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            if (composer.D()) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, boxPolicy, setPolicy);
            B0.J_2.p(composer, locals2, setLocals);
            if (composer.D() || !s2.k_2.a(composer.s(), hash2)) {
                C1.N_2.a(hash2, composer, hash2, setHash);
            }
            B0.J_2.p(composer, materialized2, setModifier);
            E.U_2.a((g0.d_2) AppIcons.userIcon.getValue(), null, androidx.compose.foundation.layout.d_2.h(companion, 22), secondary, composer, 3504, 0);
            // Matches the box opened for hash2, so the spacer and column that follow are emitted
            // after the avatar inside the row.
            composer.r();
            // A 12-unit horizontal gap between the avatar and the text column.
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.k(12));
            T.h_2 weighted = rowScope.b(companion, 1.0f, true);
            r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, composer, 0);
            int hash3 = composer.o();
            H.A0_2 locals3 = composer.F();
            T.h_2 materialized3 = T.g_2.c(composer, weighted);
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            if (composer.D()) {
                composer.J(constructor);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, columnPolicy, setPolicy);
            B0.J_2.p(composer, locals3, setLocals);
            if (composer.D() || !s2.k_2.a(composer.s(), hash3)) {
                C1.N_2.a(hash3, composer, hash3, setHash);
            }
            B0.J_2.p(composer, materialized3, setModifier);
            H.s1_2 profile = profileState;
            ProfileDto profileDto = (ProfileDto) profile.getValue();
            String email;
            if (profileDto != null) {
                email = profileDto.getEmail();
                if (email != null) {
                    // A blank e-mail is shown as a dash
                    if (A2.q_2.M(email)) {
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
            E.i1_2.b(email, null, AppColors.textPrimary, B0.J_2.h(15), null, G0.n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            // A 3-unit vertical gap between the e-mail line and the tariff line.
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(companion, 3));
            ProfileDto tariffOwner = (ProfileDto) profile.getValue();
            TariffDto tariffDto;
            String value;
            // The assignments inside the condition walk profile, tariff and name. A null at any
            // step yields the no-subscription text; otherwise the tariff name is shown.
            if (tariffOwner == null || (tariffDto = tariffOwner.getTariff()) == null || (value = tariffDto.getName()) == null) {
                value = "Нет активной подписки";
            }
            E.i1_2.b(value, null, AppColors.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // These two r() calls match the column and then the row, in reverse of the order they
            // were opened.
            composer.r();
            composer.r();
        }
        return e2.p_2.a;
    }
}
