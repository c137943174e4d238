/*
 * Draws the log-out row inside a NeonCard. It builds a full-width modifier chain with a
 * background, a remembered action passed to b_2.b and padding, then emits one row node around the
 * log-out label. The node is emitted by hand through the composer, so the steps must keep their
 * order: start, create or reuse, set measure policy, locals, key hash and modifier, then endNode.
 */
package app.vpn.ui;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.ui.theme.AppColors;
import app.viewmodel.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import s0.C_2$a;
import s0.g_2$a_2$a;

public final class ProfileCardContent implements Function3 {
    public final AuthViewModel $viewModel;

    public ProfileCardContent(AuthViewModel authViewModel) {
        this.$viewModel = authViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r.j_2 NeonCard = (r.j_2) obj;
        Composer composer = (Composer) obj2;
        int $dirty = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(NeonCard, "$this$NeonCard");
        // The body is skipped only when the flags report no change (bit 4 set, bit 0 clear, so
        // masking with 17 gives 16) and the composer allows skipping; any other case redraws the
        // row.
        if (($dirty & 17) != 16 || !composer.getSkipping()) {
            Modifier modifierBackground = a_2.b(z2.G_2.s(d_2.b(Modifier.Companion, 1.0f), w.f_2.b(12)), A1.l_2.c(536825197), a0.Z_2.a);
            composer.startReplaceableGroup(-1235281041);
            AuthViewModel authViewModel = this.$viewModel;
            // The action is rebuilt only when the view model instance changed or nothing is
            // remembered yet, so recompositions reuse the same Function0.
            boolean invalid$iv$iv = composer.changed(authViewModel);
            Object value$iv = composer.rememberedValue();
            if (invalid$iv$iv || value$iv == Composer.Companion.getEmpty()) {
                // AppsScreenAction kind 1, bound to the auth view model, is the callback handed to
                // b_2.b below.
                value$iv = new AppsScreenAction(authViewModel, 1);
                composer.updateRememberedValue(value$iv);
            }
            Function0 function0 = (Function0) value$iv;
            composer.endReplaceableGroup();
            Modifier padding = c_2.f(b_2.b(modifierBackground, false, null, function0, 7), 14);
            r.K_2 rowMeasurePolicy = r.I_2.a(r.b_2.d, T.b_2.a_2.j, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, padding);
            s0.g_2.c_4.getClass();
            C_2$a node$iv$iv = s0.g_2.a_2.b_4;
            // A missing applier ends in A1.l_2.q followed by throw null, so node emission never
            // goes on without one.
            if (composer.getApplier() == null) {
                A1.l_2.q();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created on first composition; later passes reuse the node already in
            // the tree.
            if (composer.getInserting()) {
                composer.createNode(node$iv$iv);
            } else {
                composer.useNode();
            }
            A1.l_2.w(composer, rowMeasurePolicy, s0.g_2.a_2.e);
            A1.l_2.w(composer, localMap, s0.g_2.a_2.d_4);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            // The compound key hash is written only when inserting or when it differs from the
            // remembered value, which avoids a redundant update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                I1.k_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            A1.l_2.w(composer, modifierMaterialize, s0.g_2.a_2.c_4);
            // The log-out label string and AppColors.Danger are passed to E.g1.b inside the open
            // row node, followed by fixed integer flags.
            E.g1.b("Выйти из аккаунта", null, AppColors.Danger, 0L, null, G0.l_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
            // endNode closes the row opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
