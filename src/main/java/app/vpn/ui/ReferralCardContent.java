/*
 * Fills a card with the user's referral code and copy buttons. invoke draws a label and the code
 * text, then emits a row. The row's children are a copy-code button and, only when the current
 * profile has a non-blank referral link, a copy-link button. Each button's action is kept in the
 * composer and is rebuilt only when composer.y or composer.A reports a change in the context or
 * the copied string. On every path, each B call is matched by exactly one e call, and composer.r()
 * follows the row's children.
 */
package app.vpn.ui;

import H.j_2$a_2$a;

import android.content.Context;

import com.solnorex.app.data.model.ProfileDto;

import s0.A_2$a;
import s0.g_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReferralCardContent implements Function3 {
    public final String referralCode;
    public final Context context;
    public final H.p0 profileState;

    public ReferralCardContent(String referralCode, Context context, H.p0 profileState) {
        this.referralCode = referralCode;
        this.context = context;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r.j_2 NeonCard = (r.j_2) obj;
        H.j_2 composer = (H.j_2) obj2;
        int i = ((Number) obj3).intValue();
        // A null first argument throws here, before anything is drawn.
        Intrinsics.checkNotNullParameter(NeonCard, "$this$NeonCard");
        // Bits 0 and 4 are tested together: 16 & 17 = 16 with composer.m() true skips the card
        // body, while 17 or 0 draws it.
        if ((i & 17) == 16 && composer.m()) {
            composer.j();
        } else {
            E.i1_2.b("Ваш реферальный код", null, a2.a_2.j, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            T.h_2.a_2 modifier = T.h_2.a_2.a;
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(modifier, 4));
            E.i1_2.b(this.referralCode, null, a2.a_2.i, B0.J_2.h(20), null, G0.n_2.i, null, B0.J_2.h(1), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130898);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(modifier, 10));

            r.b_2$j arrangement = r.b_2.a;
            // The row's measure policy comes from r.I_2.a, given an r.b_2.i_2 built with 8 and
            // T.b_2.a_2.j. The policy, the local map and the materialized modifier are each
            // written into the node below.
            r.K_2 measurePolicy = r.I_2.a(new r.b_2.i_2(8), T.b_2.a_2.j, composer, 6);
            int compositeKeyHash = composer.o();
            H.A0_2 localMap = composer.F();
            T.h_2 materializedModifier = T.g_2.c(composer, modifier);
            s0.g_2.c_4.getClass();
            A_2$a nodeFactory = s0.g_2.a_2.b_4;
            H.d_2 applier = composer.z();
            // If composer.z() returns null, A2.h_2.n() is called, and should it return, throw null
            // raises a NullPointerException. Nothing after this point runs without a value here.
            if (applier == null) {
                A2.h_2.n();
                throw null;
            }
            // Emit the row layout node.
            composer.l();
            // composer.D() chooses between J(nodeFactory) and G().
            if (composer.D()) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, measurePolicy, s0.g_2.a_2.e);
            B0.J_2.p(composer, localMap, s0.g_2.a_2.d_4);
            g_2$a_2$a setCompositeKeyHash = s0.g_2.a_2.f;
            // The key hash is written only when D() is true or the stored slot differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if (composer.D() || !Intrinsics.areEqual(composer.s(), compositeKeyHash)) {
                C1.N_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            B0.J_2.p(composer, materializedModifier, s0.g_2.a_2.c_4);

            composer.B(1140458996);
            Context context = this.context;
            boolean hasChangedContext = composer.y(context);
            String referralCode = this.referralCode;
            boolean hasChangedReferralCode = composer.A(referralCode);
            Object nextTemp = composer.s();
            j_2$a_2$a empty = H.j_2.a_2.a;
            // The copy-code action, a ToggleAction with kind 1 for this code, is rebuilt when the
            // context or the code changes, or when the slot still holds the empty marker.
            if (hasChangedContext || hasChangedReferralCode || nextTemp == empty) {
                Function0 copyAction = new ToggleAction(context, 1, referralCode);
                composer.g(copyAction);
                nextTemp = copyAction;
            }
            composer.e();


            E.x_2.b((Function0) nextTemp, null, false, null, null, null, null, null, null, VpnButtons.copyCodeButtonContent, composer, 805306368, 510);

            // A null profile gives a null link, which hides the copy-link button.
            ProfileDto profile = (ProfileDto) this.profileState.getValue();
            String referralLink = profile != null ? profile.getReferralLink() : null;
            composer.B(1140471040);
            // A blank link such as "" or " " also hides the button. The surrounding B/e group is
            // opened and closed either way.
            if (referralLink != null && !StringsKt.isBlank(referralLink)) {
                composer.B(1140473204);
                // The non-short-circuit | makes both composer.y and composer.A run on every pass,
                // even when the first one already reports a change.
                boolean hasChangedReferralLink = composer.y(context) | composer.A(referralLink);
                Object nextTemp2 = composer.s();
                if (hasChangedReferralLink || nextTemp2 == empty) {
                    // The link action is a ResetFormAction2 with kind 1 for the link. It is reused
                    // until the context or the link changes.
                    Function0 linkAction = new ResetFormAction2(context, 1, referralLink);
                    composer.g(linkAction);
                    nextTemp2 = linkAction;
                }
                composer.e();

                Function0 copyAction2 = (Function0) nextTemp2;
                E.x_2.b(copyAction2, null, false, null, null, null, null, null, null, VpnButtons.copyLinkButtonContent, composer, 805306368, 510);
            }
            composer.e();


            composer.r();
        }
        return Unit.INSTANCE;
    }
}
