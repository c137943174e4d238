/*
 * Renders a tariff status row. The row holds a column with an active or inactive label and either
 * a remaining-days line or a fixed sign-up line, then a text with the device count and its limit.
 * On every run, j reads the profile and device values from the two H.p0 fields and derives an
 * active flag. It then emits the row, the inner column and the devices text in that order, and
 * closes each node sequence with composer.r().
 */
package app.vpn.ui;

import com.solnorex.app.data.model.DevicesInfo;
import com.solnorex.app.data.model.ProfileDto;
import com.solnorex.app.data.model.TariffDto;

import theme.AppColors;
import s0.A_2$a;
import s0.g_2$a_2$a;

public final class TariffStatusCard implements r2.q_2 {
    public final H.p0 $devicesState;
    public final H.p0 $profileState;

    /**
     * The first argument becomes $profileState and the second becomes $devicesState. j casts their
     * values to ProfileDto and DevicesInfo.
     */
    public TariffStatusCard(H.p0 state, H.p0 state2) {
        this.$profileState = state;
        this.$devicesState = state2;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        r.j_2 neonCardScope = (r.j_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        int i = ((Number) obj3).intValue();
        s2.k_2.f(neonCardScope, "$this$NeonCard");
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((i & 17) != 16 || !composer.m()) {
            ProfileDto profileDto = (ProfileDto) this.$profileState.getValue();
            TariffDto tariff = profileDto != null ? profileDto.getTariff() : null;
            // active is false when the profile or its tariff is null, or when the tariff's flag is
            // false. For example, a null ProfileDto gives a null tariff and active false, which
            // selects the danger colour and the fixed sign-up text.
            boolean active = tariff != null ? tariff.getActive() : false;
            T.h_2 rowModifier = androidx.compose.foundation.layout.d_2.b(T.h_2.a_2.a, 1.0f);
            r.K_2 rowMeasurePolicy = r.I_2.a(r.b_2.e, T.b_2.a_2.k, composer, 54);
            int rowKeyHash = composer.o();
            H.A0_2 rowLocals = composer.F();
            T.h_2 rowMaterialized = T.g_2.c(composer, rowModifier);
            s0.g_2.c_4.getClass();
            A_2$a nodeFactory = s0.g_2.a_2.b_4;
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            if (composer.D()) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, rowMeasurePolicy, s0.g_2.a_2.e);
            B0.J_2.p(composer, rowLocals, s0.g_2.a_2.d_4);
            g_2$a_2$a keyHashSetter = s0.g_2.a_2.f;
            if (composer.D() || !s2.k_2.a(composer.s(), Integer.valueOf(rowKeyHash))) {
                C1.N_2.a(rowKeyHash, composer, rowKeyHash, keyHashSetter);
            }
            B0.J_2.p(composer, rowMaterialized, s0.g_2.a_2.c_4);
            T.h_2.a_2 companion = T.h_2.a_2.a;
            // The column nests inside the row and reuses the row's nodeFactory and keyHashSetter,
            // so both sequences go through the same node setup path.
            r.i_2 columnMeasurePolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, composer, 0);
            int columnKeyHash = composer.o();
            H.A0_2 columnLocals = composer.F();
            T.h_2 columnMaterialized = T.g_2.c(composer, companion);
            if (composer.z() == null) {
                A2.h_2.n();
                throw null;
            }
            composer.l();
            if (composer.D()) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, columnMeasurePolicy, s0.g_2.a_2.e);
            B0.J_2.p(composer, columnLocals, s0.g_2.a_2.d_4);
            if (composer.D() || !s2.k_2.a(composer.s(), Integer.valueOf(columnKeyHash))) {
                C1.N_2.a(columnKeyHash, composer, columnKeyHash, keyHashSetter);
            }
            B0.J_2.p(composer, columnMaterialized, s0.g_2.a_2.c_4);
            // The label colour follows active: AppColors.success goes with the first string and
            // AppColors.danger with the second.
            E.i1_2.b(active ? "Активна" : "Не активна", null, active ? AppColors.success : AppColors.danger, B0.J_2.h(15), null, G0.n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(companion, 3));
            // Only an active tariff passes getDaysLeft() to B.z_2.b along with the prefix and
            // suffix pieces. Otherwise a fixed string is shown.
            E.i1_2.b((active && tariff != null) ? B.z_2.b(tariff.getDaysLeft(), "Осталось ", " дн.") : "Оформите тариф на service.example", null, AppColors.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // This composer.r() closes the column, so the devices text below lands in the row
            // beside it. The last composer.r() closes the row.
            composer.r();
            DevicesInfo value = (DevicesInfo) this.$devicesState.getValue();
            // A missing DevicesInfo sets its number to 0, so with no value both used and limit
            // reach T_2.b as 0.
            int used = value != null ? value.getUsed() : 0;
            DevicesInfo value2 = (DevicesInfo) this.$devicesState.getValue();
            E.i1_2.b(com.google.crypto.tink.shaded.protobuf.T_2.b(used, value2 != null ? value2.getLimit() : 0, "Устройства: ", " / "), null, AppColors.textPrimary, B0.J_2.h(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            composer.r();
        } else {
            composer.j();
        }
        return e2.p_2.a;
    }
}
