/*
 * Draws the account security screen. It has a password-change card that moves from a three-field
 * form to an emailed-code step, and an active-sessions card with two logout buttons and a
 * confirmation dialog. SecurityScreen turns the view model's values into state holders and keeps
 * the typed text and the dialog flag in remembered state. It passes these to small action objects
 * built with the view model. SelectableCard, LoadingButton and SessionRow are the building blocks,
 * with formatTimestamp and outlinedFieldColors as helpers. Every composable builds a dirty bitmask
 * from `changed`, skips when nothing changed, and otherwise emits UI and registers a restart
 * lambda.
 */
package app.vpn.ui;



import app.ui2.SecurityFormStep;
import app.ui2.SecurityLoadJob;
import app.ui2.SecurityViewModel;

import com.solnorex.app.data.model.SessionItem;


import components.NeonCardKt;

import icons.AppIcons;

import theme.AppColors;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import s0.A_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;

public final class SecurityScreenKt {

    /**
     * Draws an outlined, clickable box with centred text. `danger` picks AppColors.danger,
     * otherwise AppColors.accent is used. `enabled` sets the border alpha to 0.55 or 0.25 and the
     * text alpha to 1.0 or 0.5. Bit 4 of `defaults` means the caller left `danger` out, and it
     * then falls back to false.
     */
    public static final void SelectableCard(String text, boolean enabled, boolean danger, T.h_2 modifier,
            r2.a_2<e2.p_2> onClick, H.j_2 composer, int changed, int defaults) {
        H.l_2 comp = composer.a(1675476092);
        // Each parameter owns a 3-bit slot in `changed`: text uses 0x6, enabled 0x30, danger
        // 0x180, modifier 0xc00 and onClick 0x6000. If the caller left a slot at zero, the value
        // is compared with what the composer stored. The lower bit of the slot (for example 2 or
        // 16) means unchanged, and the upper bit (4 or 32) means changed.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.A(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.f(enabled) ? 32 : 16;
        }
        int dangerDefault = defaults & 4;
        if (dangerDefault != 0) {
            // A defaulted danger gets both bits of its slot set, so no comparison is made. The
            // value is then forced to false further down.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= comp.f(danger) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.A(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.y(onClick) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 plus the "unchanged" bit of all five slots, and 9362 (0x2492) is
        // exactly those five bits without bit 0. The body is skipped only when every parameter is
        // unchanged and comp.m() allows skipping. For example, a changed onClick adds 16384 rather
        // than 8192, so the test fails and the card is redrawn.
        if ((dirty & 0x2493) == 9362 && comp.m()) {
            comp.j();
        } else {
            if (dangerDefault != 0) {
                danger = false;
            }
            long color;
            if (danger) {
                color = AppColors.danger;
            } else {
                color = AppColors.accent;
            }
            float corner = 14;
            // The modifier is clipped to a 14-unit rounded shape and given a background. It then
            // gets a 1-unit border in the chosen colour, whose alpha is 0.55 when enabled and 0.25
            // when disabled.
            T.h_2 bordered = n.m_2.a(androidx.compose.foundation.a_2.b(A2.a_2.e(modifier, w.f_2.b(corner)),
                    a0.F_2.f, a0.c0_2.a), 1, a0.F_2.b(color, enabled ? 0.55F : 0.25F), w.f_2.b(corner));
            comp.B(-918190745);
            // The click wrapper is rebuilt only when onClick's slot holds the "changed" bit 16384,
            // or when nothing has been stored yet. Otherwise the stored wrapper is reused, so the
            // clickable modifier gets the same lambda instance.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object remembered = comp.s();
            if (clickChanged != 0 || remembered == H.j_2.a_2.a) {
                remembered = new ActionWrapper(onClick, 1);
                comp.g(remembered);
            }
            r2.a_2 click = (r2.a_2) remembered;
            comp.T(false);
            T.h_2 clickable = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.b_2.c(bordered, enabled, null, click, 6), 0.0F, 11, 1);
            q0.G_2 boxPolicy = r.e_2.e(T.b_2.a_2.e, false);
            int keyHash = comp.P_3;
            H.A0_2 locals = comp.P();
            T.h_2 materialized = T.g_2.c(comp, clickable);
            A_2$a factory = s0.g_2.a_2.b_4;
            // This starts a layout node. While comp.O is set (new content), the node is created
            // through the factory; otherwise comp.G() takes the existing one. After that the
            // measure policy, composition locals, key hash and modifier are applied in this order,
            // and comp.T(true) closes the node after its child.
            comp.l();
            if (comp.O) {
                comp.J(factory);
            } else {
                comp.G();
            }
            B0.J_2.p(comp, boxPolicy, s0.g_2.a_2.e);
            B0.J_2.p(comp, locals, s0.g_2.a_2.d_4);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            // The key hash is written only for a new node or when the stored value differs from
            // keyHash, so unchanged recompositions skip the write.
            if (comp.O || !s2.k_2.a(comp.s(), keyHash)) {
                b.b_2.b(keyHash, comp, keyHash, setKeyHash);
            }
            B0.J_2.p(comp, materialized, s0.g_2.a_2.c_4);
            // The text alpha is 1.0 when enabled and 0.5 when not. `dirty & 0xe` passes the text
            // slot's bits on to the text call, so it can reuse the comparison already made here
            // instead of repeating it.
            E.i1_2.b(text, null, a0.F_2.b(color, enabled ? 1.0F : 0.5F), B0.J_2.h(12), null, G0.n_2.g, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, comp, dirty & 0xe | 0x30c00, 0, 131026);
            comp.T(true);
        }
        // comp.V() returns a scope only when this call can be recomposed on its own. The lambda
        // attached to it carries the original arguments and flags, so SelectableCard can be re-run
        // alone.
        H.H0_2 scope = comp.V();
        if (scope != null) {
            scope.d = new ComposeRestartLambdaB(text, enabled, danger, modifier, onClick, changed, defaults);
        }
    }

    /**
     * A full-width button with a gradient background. It is disabled while `loading` is true, and
     * during that time its content draws E.F0_2 at size 20 in place of the label. The text,
     * loading and onClick slots follow the same 3-bit layout as SelectableCard.
     */
    public static final void LoadingButton(String text, boolean loading, r2.a_2<e2.p_2> onClick, H.j_2 composer,
            int changed) {
        H.l_2 comp = composer.a(-1197778339);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.A(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.f(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.y(onClick) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the "unchanged" bit of the three slots, and 146 (0x92) is those
        // three bits alone. The button is skipped only when text, loading and onClick are all
        // unchanged.
        if ((dirty & 0x93) == 146 && comp.m()) {
            comp.j();
        } else {
            androidx.compose.ui.graphics.Shape shape = w.f_2.a();
            r.E_2 padding = androidx.compose.foundation.layout.c_2.a(15, 1);
            r.E_2 defaultPadding = E.t_2.a;
            E.s_2 colors = E.t_2.a(a0.F_2.f, comp);
            T.h_2 fullWidth = androidx.compose.foundation.layout.d_2.b(T.h_2.a_2.a, 1.0F);
            // The background gradient runs from AppColors.accent to AppColors.accentEnd. The two
            // colours are wrapped and collected into a list for a0.U_2.
            a0.F_2[] gradientColors = new a0.F_2[2];
            long accent = AppColors.accent;
            gradientColors[0] = new a0.F_2(accent);
            long accentEnd = AppColors.accentEnd;
            gradientColors[1] = new a0.F_2(accentEnd);
            List gradient = f2.k_2.t(gradientColors);
            E.x_2.a(onClick,
                    androidx.compose.foundation.a_2.a(fullWidth, new a0.U_2(gradient, 0L, 9187343241974906880L, 0),
                    w.f_2.a(), 4),
                    !loading, shape, colors, null, null, padding, null, P.b_2.b(-670091155, new r2.q_2() {
                @Override
                public final Object j(Object scope, Object composerArg, Object changedArg) {
                    H.j_2 content = (H.j_2) composerArg;
                    int contentChanged = ((Number) changedArg).intValue();
                    // Content lambdas use their own two-bit check: when `contentChanged & 0x11`
                    // equals 16 and skipping is allowed, the previous content is kept.
                    if ((contentChanged & 0x11) == 16 && content.m()) {
                        content.j();
                    } else if (loading) {
                        content.B(-334717904);
                        long contentColor = a0.F_2.c;
                        E.F0_2.a(androidx.compose.foundation.layout.d_2.h(T.h_2.a_2.a, 20), contentColor, 2, 0L, 0,
                                content, 438, 24);
                        content.e();
                    } else {
                        content.B(-334590432);
                        long contentColor = a0.F_2.c;
                        G0.n_2 weight = G0.n_2.i;
                        long spacing = B0.J_2.h(1);
                        E.i1_2.b(text, null, contentColor, 0L, null, weight, null, spacing, null, null, 0L, 0, false,
                                0, 0, null, null, content, 12779904, 0, 130906);
                        content.e();
                    }
                    return e2.p_2.a;
                }
            }, comp), comp, dirty >> 6 & 0xe | 0x30c00000, 352);
        }
        H.H0_2 scope = comp.V();
        if (scope != null) {
            scope.d = new ComposeRestartLambda(text, loading, onClick, changed);
        }
    }

    /**
     * onBack and onLoggedOut are passed to s2.k_2.f with their names before any composing starts.
     * The viewModel, onBack and onLoggedOut slots are then checked the same way as in
     * LoadingButton. The masks 0x93 and 146 select and test their "unchanged" bits.
     */
    public static final void SecurityScreen(SecurityViewModel viewModel, r2.a_2<e2.p_2> onBack,
            r2.a_2<e2.p_2> onLoggedOut, H.j_2 composer, int changed) {
        s2.k_2.f(onBack, "onBack");
        s2.k_2.f(onLoggedOut, "onLoggedOut");
        H.l_2 comp = composer.a(-1978173921);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.y(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.y(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.y(onLoggedOut) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && comp.m()) {
            comp.j();
        } else {
            // Each view-model getter is wrapped by H.i1_2.g into an H.p0 state holder. Values are
            // read later through getValue() inside the card lambdas. So only the code that reads a
            // value depends on it, not the whole screen.
            H.p0 formStep = H.i1_2.g(viewModel.getFormStep(), comp);
            H.p0 sending = H.i1_2.g(viewModel.getSending(), comp);
            H.p0 error = H.i1_2.g(viewModel.getErrorMessage(), comp);
            H.p0 infoMessage = H.i1_2.g(viewModel.getInfoMessage(), comp);
            H.p0 codeSentTo = H.i1_2.g(viewModel.getEmail(), comp);
            H.p0 resendCooldownSec = H.i1_2.g(viewModel.getCooldownSeconds(), comp);
            H.p0 codeAttemptsLeft = H.i1_2.g(viewModel.getAttempts(), comp);
            H.p0 otherSessions = H.i1_2.g(viewModel.getSessions(), comp);
            H.p0 sessionsLoading = H.i1_2.g(viewModel.getRefreshing(), comp);
            H.p0 passwordChanged = H.i1_2.g(viewModel.getPasswordChanged(), comp);
            H.p0 sessionExpiredEvent = H.i1_2.g(viewModel.getSessionExpired(), comp);
            // The five local states (three password fields, the code field and the dialog flag)
            // are remembered with no key. They start as "" or FALSE and keep their values across
            // recompositions, including when a different viewModel is passed in.
            comp.B(1215268896);
            Object rememberedCurrent = comp.s();
            Object emptyMarker = H.j_2.a_2.a;
            H.v1_2 policy = H.v1_2.a;
            if (rememberedCurrent == emptyMarker) {
                rememberedCurrent = H.i1_2.t("", policy);
                comp.g(rememberedCurrent);
            }
            H.p0 currentPassword = (H.p0) rememberedCurrent;
            comp.T(false);
            comp.B(1215270496);
            Object rememberedNew = comp.s();
            if (rememberedNew == emptyMarker) {
                rememberedNew = H.i1_2.t("", policy);
                comp.g(rememberedNew);
            }
            H.p0 newPassword = (H.p0) rememberedNew;
            comp.T(false);
            comp.B(1215272128);
            Object rememberedConfirm = comp.s();
            if (rememberedConfirm == emptyMarker) {
                rememberedConfirm = H.i1_2.t("", policy);
                comp.g(rememberedConfirm);
            }
            H.p0 confirmPassword = (H.p0) rememberedConfirm;
            comp.T(false);
            comp.B(1215273664);
            Object rememberedCode = comp.s();
            if (rememberedCode == emptyMarker) {
                rememberedCode = H.i1_2.t("", policy);
                comp.g(rememberedCode);
            }
            H.p0 code = (H.p0) rememberedCode;
            comp.T(false);
            comp.B(1215275459);
            Object rememberedConfirmDialog = comp.s();
            if (rememberedConfirmDialog == emptyMarker) {
                rememberedConfirmDialog = H.i1_2.t(Boolean.FALSE, policy);
                comp.g(rememberedConfirmDialog);
            }
            H.p0 showAllLogoutConfirm = (H.p0) rememberedConfirmDialog;
            comp.T(false);
            kotlin.Unit unit = e2.p_2.a;
            comp.B(1215278193);
            // The load effect object is rebuilt when comp.y(viewModel) reports a different view
            // model. The effect is launched with `unit` as its key, so it starts when the screen
            // first enters composition.
            boolean viewModelChanged = comp.y(viewModel);
            Object rememberedLoad = comp.s();
            if (viewModelChanged || rememberedLoad == emptyMarker) {
                // Starts the initial load in the view model's scope when the screen opens.
                @k2.e_2(c = "com.solnorex.app.ui.screens.SecurityScreenKt$SecurityScreen$1$1", f = "SecurityScreen.kt", l = {}, m = "invokeSuspend")
                final class InitialLoadEffect extends k2.i_2 implements r2.p_2<Object, Object, Object> {
                    public InitialLoadEffect(kotlin.coroutines.Continuation<? super InitialLoadEffect> continuation) {
                        super(2, (kotlin.coroutines.Continuation) continuation);
                    }

                    @Override
                    public final Object k(Object scope, Object continuation) {
                        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                        return ((InitialLoadEffect) n((kotlin.coroutines.Continuation) continuation, coroutineScope)).q(e2.p_2.a);
                    }

                    @Override
                    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object scope) {
                        return new InitialLoadEffect(continuation);
                    }

                    @Override
                    public final Object q(Object result) {
                        e2.l_2.b(result);
                        // The effect body starts SecurityLoadJob through C2.f_2.v and returns at
                        // once. The load therefore runs on the scope taken from the view model,
                        // not inside this effect's own coroutine.
                        C2.f_2.v(androidx.lifecycle.M_2.a(viewModel), null, null, new SecurityLoadJob(viewModel, null),
                                3);
                        return e2.p_2.a;
                    }
                }
                rememberedLoad = new InitialLoadEffect(null);
                comp.g(rememberedLoad);
            }
            r2.p_2 loadEffect = (r2.p_2) rememberedLoad;
            comp.T(false);
            H.S_2.c(comp, unit, loadEffect);
            // The current session-expired value is the effect key. Each time the boolean changes,
            // LoggedOutEffect runs again and checks the holder.
            Boolean loggedOut = (Boolean) sessionExpiredEvent.getValue();
            comp.B(1215282605);
            // The effect is rebuilt when the state holder object changes or when onLoggedOut's
            // slot shows "changed". `(dirty & 0x380) == 256` is that check, because a changed
            // callback writes 256 into bits 7 to 9.
            boolean effectChanged = comp.A(sessionExpiredEvent) | (dirty & 0x380) == 256;
            Object rememberedEffect = comp.s();
            if (effectChanged || rememberedEffect == emptyMarker) {
                rememberedEffect = new LoggedOutEffect(onLoggedOut, sessionExpiredEvent, null);
                comp.g(rememberedEffect);
            }
            r2.p_2 loggedOutEffect = (r2.p_2) rememberedEffect;
            comp.T(false);
            H.S_2.c(comp, loggedOut, loggedOutEffect);
            T.h_2.a_2 modifier = T.h_2.a_2.a;
            T.h_2 columnModifier = androidx.compose.foundation.layout.c_2.h(t0.F_2.k(
                    androidx.compose.foundation.layout.d_2.b, t0.F_2.h(comp)), 20, 0.0F, 2);
            r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, comp, 0);
            int columnHash = comp.P_3;
            H.A0_2 columnLocals = comp.P();
            T.h_2 columnMaterialized = T.g_2.c(comp, columnModifier);
            A_2$a factory = s0.g_2.a_2.b_4;
            // The outer column node opens here. Everything below, up to the bottom spacer, is its
            // content, and the matching comp.T(true) closes it before the dialog is considered.
            comp.l();
            if (comp.O) {
                comp.J(factory);
            } else {
                comp.G();
            }
            g_2$a_2$b setPolicy = s0.g_2.a_2.e;
            B0.J_2.p(comp, columnPolicy, setPolicy);
            g_2$a_2$d setLocals = s0.g_2.a_2.d_4;
            B0.J_2.p(comp, columnLocals, setLocals);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            if (comp.O || !s2.k_2.a(comp.s(), columnHash)) {
                b.b_2.b(columnHash, comp, columnHash, setKeyHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            B0.J_2.p(comp, columnMaterialized, setModifier);
            C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.c(modifier, 12));
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            // The header row holds the back link, a spacer with weight 1 that pushes the title to
            // the end, and the title itself. The row is closed by comp.T(true) right after the
            // title.
            r.K_2 headerPolicy = r.I_2.a(r.b_2.a, centerVertically, comp, 48);
            int headerHash = comp.P_3;
            H.A0_2 headerLocals = comp.P();
            T.h_2 headerMaterialized = T.g_2.c(comp, modifier);
            comp.l();
            if (comp.O) {
                comp.J(factory);
            } else {
                comp.G();
            }
            B0.J_2.p(comp, headerPolicy, setPolicy);
            B0.J_2.p(comp, headerLocals, setLocals);
            if (comp.O || !s2.k_2.a(comp.s(), headerHash)) {
                b.b_2.b(headerHash, comp, headerHash, setKeyHash);
            }
            B0.J_2.p(comp, headerMaterialized, setModifier);
            r.M_2 rowScope = r.M_2.a;
            long accent = AppColors.accent;
            long backSize = B0.J_2.h(14);
            T.h_2 backClip = A2.a_2.e(modifier, w.f_2.b(10));
            comp.B(1166781483);
            // 32 is the "changed" bit of the onBack slot (0x70). The back click wrapper is rebuilt
            // only when onBack itself was reported as different.
            int backChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedBack = comp.s();
            if (backChanged != 0 || rememberedBack == emptyMarker) {
                rememberedBack = new ActionWrapper(onBack, 1);
                comp.g(rememberedBack);
            }
            r2.a_2 backClick = (r2.a_2) rememberedBack;
            comp.T(false);
            E.i1_2.b("Назад",
                    androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.b_2.c(backClip, false, null, backClick, 7), 4, 6),
                    accent, backSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 3462, 0,
                    131056);
            C2.f_2.a(comp, rowScope.b(modifier, 1.0F, true));
            E.i1_2.b("Безопасность", null, AppColors.textPrimary, B0.J_2.h(22), null, G0.n_2.i, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, comp, 200070, 0, 131026);
            comp.T(true);
            // The same 18-unit gap separates the header from the password section and the password
            // card from the sessions section.
            float sectionGap = 18;
            C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.c(modifier, sectionGap));
            NeonCardKt.SectionTitle("Смена пароля", null, comp, 6);
            // The password card has three states, in this order of precedence. If passwordChanged
            // is true it shows success text and a done button. If the step is FORM it shows the
            // three password fields. Any other step shows the code entry. Below all three, an
            // error line and an info line may follow.
            r2.q_2 passwordCard = new r2.q_2() {
                @Override
                public final Object j(Object scope, Object composerArg, Object changedArg) {
                    H.j_2 card = (H.j_2) composerArg;
                    int cardChanged = ((Number) changedArg).intValue();
                    if ((cardChanged & 0x11) == 16 && card.m()) {
                        card.j();
                    } else {
                        boolean done = (Boolean) passwordChanged.getValue();
                        Object marker = H.j_2.a_2.a;
                        T.h_2.a_2 base = T.h_2.a_2.a;
                        if (done) {
                            card.B(1811010298);
                            E.i1_2.b("Пароль изменён", null, AppColors.success, B0.J_2.h(15), null, G0.n_2.g, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, card, 200070, 0, 131026);
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(base, 4));
                            E.i1_2.b("Новый пароль действует сразу. Если это устройство осталось в списке ниже — остальные уже разлогинены.",
                                    null, AppColors.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, null, card, 3462, 0, 131058);
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(base, 12));
                            card.B(1166814140);
                            // The done action holds both viewModel and onBack, so it is rebuilt
                            // when either one changes.
                            boolean doneChanged = card.y(viewModel) | card.A(onBack);
                            Object rememberedDone = card.s();
                            if (doneChanged || rememberedDone == marker) {
                                rememberedDone = (r2.a_2<Object>) new ClearLogAction(viewModel, onBack, 3)::invoke;
                                card.g(rememberedDone);
                            }
                            r2.a_2 doneClick = (r2.a_2) rememberedDone;
                            card.e();
                            E.x_2.b(doneClick, null, false, null, null, null, null, null, null,
                                    SessionDialogs.doneButton, card, 805306368, 510);
                            card.e();
                        } else {
                            SecurityFormStep step = (SecurityFormStep) formStep.getValue();
                            SecurityFormStep formOnly = SecurityFormStep.FORM;
                            // Only FORM shows the password fields. Every other SecurityFormStep
                            // value falls through to the code-entry branch.
                            if (step == formOnly) {
                                card.B(1811853126);
                                E.i1_2.b("Сначала подтвердите текущий пароль — код придёт на почту аккаунта. Открытый пароль нигде не хранится.",
                                        null, AppColors.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, null, card, 3462, 0, 131058);
                                C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(base, 12));
                                // Each visibility toggle is remembered inside the FORM branch's
                                // group and starts as hidden. When the step moves on, the group
                                // leaves composition and its remembered values are dropped. Coming
                                // back to FORM therefore shows all three fields masked again.
                                card.B(1166832353);
                                Object rememberedShowCurrent = card.s();
                                H.v1_2 statePolicy = H.v1_2.a;
                                if (rememberedShowCurrent == marker) {
                                    rememberedShowCurrent = H.i1_2.t(Boolean.FALSE, statePolicy);
                                    card.g(rememberedShowCurrent);
                                }
                                H.p0 showCurrent = (H.p0) rememberedShowCurrent;
                                card.e();
                                String currentValue = (String) currentPassword.getValue();
                                boolean currentVisible = (Boolean) showCurrent.getValue();
                                H0.Q_2 transformation = H0.Q_2.a_2.a;
                                // A visible field uses H0.Q_2.a_2.a as its transformation, and a
                                // hidden one gets a fresh H0.A_2(0).
                                H0.Q_2 currentTransformation = currentVisible ? transformation : new H0.A_2(0);
                                androidx.compose.foundation.text.KeyboardOptions currentKeyboard = new x.b0_2(7, 6, 115).options;
                                E.g1_2 currentColors = SecurityScreenKt.outlinedFieldColors(card);
                                float fieldCorner = 14;
                                androidx.compose.ui.graphics.Shape currentShape = w.f_2.b(fieldCorner);
                                T.h_2 currentModifier = androidx.compose.foundation.layout.d_2.b(base, 1.0F);
                                card.B(1166836898);
                                boolean currentChanged = card.y(viewModel);
                                Object rememberedCurrentInput = card.s();
                                if (currentChanged || rememberedCurrentInput == marker) {
                                    // The change handler is made from viewModel and this field's
                                    // own state holder. Only viewModel is checked for changes,
                                    // because the holder itself is remembered for the screen's
                                    // whole lifetime.
                                    rememberedCurrentInput = (r2.l_2<Object, Object>) new app.nav.SessionResetAction(viewModel, currentPassword, 2)::invoke;
                                    card.g(rememberedCurrentInput);
                                }
                                r2.l_2 currentInput = (r2.l_2) rememberedCurrentInput;
                                card.e();
                                // The trailing slot gets a PasswordToggleField built on
                                // showCurrent. This connects the toggle to the transformation
                                // chosen above.
                                E.A0_2.a(currentValue, currentInput, currentModifier, false, false, null,
                                        SessionDialogs.currentPasswordLabel, null,
                                        SessionDialogs.passwordScreenIcon,
                                        P.b_2.b(1860159668, new PasswordToggleField(showCurrent), card), null,
                                        null, null, false, currentTransformation, currentKeyboard, null, true, 0, 0,
                                        null, currentShape, currentColors, card, 907542912, 12779520, 0, 1916088);
                                float fieldGap = 10;
                                C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(base, fieldGap));
                                card.B(1166878529);
                                Object rememberedShowNew = card.s();
                                if (rememberedShowNew == marker) {
                                    rememberedShowNew = H.i1_2.t(Boolean.FALSE, statePolicy);
                                    card.g(rememberedShowNew);
                                }
                                H.p0 showNew = (H.p0) rememberedShowNew;
                                card.e();
                                String newValue = (String) newPassword.getValue();
                                H0.Q_2 newTransformation = ((Boolean) showNew.getValue()).booleanValue()
                                        ? transformation : new H0.A_2(0);
                                androidx.compose.foundation.text.KeyboardOptions newKeyboard = new x.b0_2(7, 6, 115).options;
                                E.g1_2 newColors = SecurityScreenKt.outlinedFieldColors(card);
                                androidx.compose.ui.graphics.Shape newShape = w.f_2.b(fieldCorner);
                                T.h_2 newModifier = androidx.compose.foundation.layout.d_2.b(base, 1.0F);
                                card.B(1166883074);
                                boolean newChanged = card.y(viewModel);
                                Object rememberedNewInput = card.s();
                                if (newChanged || rememberedNewInput == marker) {
                                    rememberedNewInput = (r2.l_2<Object, Object>) new app.nav.SessionResetAction(viewModel, newPassword, 2)::invoke;
                                    card.g(rememberedNewInput);
                                }
                                r2.l_2 newInput = (r2.l_2) rememberedNewInput;
                                card.e();
                                E.A0_2.a(newValue, newInput, newModifier, false, false, null,
                                        SessionDialogs.newPasswordLabel, null,
                                        SessionDialogs.passwordHeaderIcon,
                                        P.b_2.b(-1263162517, new PasswordToggleFieldAlt(showNew), card), null, null, null,
                                        false, newTransformation, newKeyboard, null, true, 0, 0, null, newShape,
                                        newColors, card, 907542912, 12779520, 0, 1916088);
                                C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(base, fieldGap));
                                card.B(1166925185);
                                Object rememberedShowConfirm = card.s();
                                if (rememberedShowConfirm == marker) {
                                    rememberedShowConfirm = H.i1_2.t(Boolean.FALSE, statePolicy);
                                    card.g(rememberedShowConfirm);
                                }
                                H.p0 showConfirm = (H.p0) rememberedShowConfirm;
                                card.e();
                                String confirmValue = (String) confirmPassword.getValue();
                                // The shared `transformation` variable is changed only after
                                // currentTransformation and newTransformation have been computed
                                // from it. Moving this change earlier would affect those two
                                // fields regardless of their own toggles.
                                if (!(Boolean) showConfirm.getValue()) {
                                    transformation = new H0.A_2(0);
                                }
                                androidx.compose.foundation.text.KeyboardOptions confirmKeyboard = new x.b0_2(7, 7, 115).options;
                                E.g1_2 confirmColors = SecurityScreenKt.outlinedFieldColors(card);
                                androidx.compose.ui.graphics.Shape confirmShape = w.f_2.b(fieldCorner);
                                T.h_2 confirmModifier = androidx.compose.foundation.layout.d_2.b(base, 1.0F);
                                card.B(1166929763);
                                boolean confirmChanged = card.y(viewModel);
                                Object rememberedConfirmInput = card.s();
                                if (confirmChanged || rememberedConfirmInput == marker) {
                                    rememberedConfirmInput = (r2.l_2<Object, Object>) new app.nav.SessionResetAction(viewModel, confirmPassword, 2)::invoke;
                                    card.g(rememberedConfirmInput);
                                }
                                r2.l_2 confirmInput = (r2.l_2) rememberedConfirmInput;
                                card.e();
                                E.A0_2.a(confirmValue, confirmInput, confirmModifier, false, false, null,
                                        SessionDialogs.repeatPasswordLabel, null,
                                        SessionDialogs.passwordFooterIcon,
                                        P.b_2.b(-1093910932, new PasswordToggleField(showConfirm), card), null, null,
                                        null, false, transformation, confirmKeyboard, null, true, 0, 0, null,
                                        confirmShape, confirmColors, card, 907542912, 12779520, 0, 1916088);
                                // The 14-unit value fieldCorner is reused here as the height of
                                // the gap above the button.
                                C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(base, fieldCorner));
                                boolean sendingNow = (Boolean) sending.getValue();
                                card.B(1166972520);
                                boolean requestChanged = card.y(viewModel);
                                Object rememberedRequest = card.s();
                                // PasswordChangeAction reads all three field holders when it is
                                // clicked. Since those holders are remembered for the screen's
                                // lifetime, only a change of viewModel rebuilds it.
                                if (requestChanged || rememberedRequest == marker) {
                                    rememberedRequest = new PasswordChangeAction(currentPassword, newPassword,
                                            confirmPassword, viewModel);
                                    card.g(rememberedRequest);
                                }
                                r2.a_2 requestClick = (r2.a_2) rememberedRequest;
                                card.e();
                                // A `changed` value of 6 sets both bits of the text slot.
                                // LoadingButton then takes the literal label as static and does
                                // not compare it.
                                SecurityScreenKt.LoadingButton("ПОЛУЧИТЬ КОД", sendingNow, requestClick, card, 6);
                                card.e();
                            } else {
                                card.B(1816569528);
                                String sentTo = (String) codeSentTo.getValue();
                                // When A2.q_2.M(sentTo) holds, the word почту is shown instead of
                                // the address value.
                                E.i1_2.b("Код отправлен на "
                                        + String.valueOf(A2.q_2.M(sentTo) ? "почту" : sentTo),
                                        null, AppColors.textPrimary, B0.J_2.h(14), null, G0.n_2.g, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, null, card, 200064, 0, 131026);
                                C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(base, 4));
                                E.i1_2.b(A.l_2.c("Введите 6 цифр из письма. Код действует 15 минут",
                                        ((Number) codeAttemptsLeft.getValue()).intValue() > 0
                                        ? ((j.f_2) null)
                                        .b(((Number) codeAttemptsLeft.getValue()).intValue(),
                                        ", осталось попыток: ")
                                        : "."), null, AppColors.textSecondary, B0.J_2.h(12), null, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, card, 3456, 0, 131058);
                                C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(base, 12));
                                String codeValue = (String) code.getValue();
                                androidx.compose.foundation.text.KeyboardOptions codeKeyboard = new x.b0_2(3, 7, 115).options;
                                E.g1_2 codeColors = SecurityScreenKt.outlinedFieldColors(card);
                                float fieldCorner = 14;
                                androidx.compose.ui.graphics.Shape codeShape = w.f_2.b(fieldCorner);
                                T.h_2 codeModifier = androidx.compose.foundation.layout.d_2.b(base, 1.0F);
                                card.B(1166998590);
                                boolean codeChanged = card.y(viewModel);
                                Object rememberedCodeInput = card.s();
                                if (codeChanged || rememberedCodeInput == marker) {
                                    rememberedCodeInput = new DigitsOnlyFilter(viewModel, code);
                                    card.g(rememberedCodeInput);
                                }
                                r2.l_2 codeInput = (r2.l_2) rememberedCodeInput;
                                card.e();
                                // Unlike the password fields, the code field passes null for the
                                // visual transformation and has no trailing toggle. Its input goes
                                // through DigitsOnlyFilter, which is built from viewModel and the
                                // code holder.
                                E.A0_2.a(codeValue, codeInput, codeModifier, false, false, null,
                                        SessionDialogs.emailCodeLabel, null, SessionDialogs.logoIcon,
                                        null, null, null, null, false, null, codeKeyboard, null, true, 0, 0, null,
                                        codeShape, codeColors, card, 102236544, 12779520, 0, 1932984);
                                C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(base, fieldCorner));
                                boolean sendingNow = (Boolean) sending.getValue();
                                card.B(1167021491);
                                boolean submitChanged = card.y(viewModel);
                                Object rememberedSubmit = card.s();
                                if (submitChanged || rememberedSubmit == marker) {
                                    rememberedSubmit = new SubmitCodeAction(viewModel, code);
                                    card.g(rememberedSubmit);
                                }
                                r2.a_2 submitClick = (r2.a_2) rememberedSubmit;
                                card.e();
                                SecurityScreenKt.LoadingButton("СМЕНИТЬ ПАРОЛЬ", sendingNow, submitClick, card, 6);
                                T.h_2 actionsModifier = androidx.compose.foundation.layout.d_2.b(base, 1.0F);
                                // This row holds the resend and cancel buttons. It is opened here
                                // and closed by card.r() after the cancel button, before the
                                // code-step group ends.
                                r.K_2 actionsPolicy = r.I_2.a(r.b_2.d, T.b_2.a_2.j, card, 6);
                                int actionsHash = card.o();
                                H.A0_2 actionsLocals = card.F();
                                T.h_2 actionsMaterialized = T.g_2.c(card, actionsModifier);
                                A_2$a nodeFactory = s0.g_2.a_2.b_4;
                                if (card.z() == null) {
                                    A2.h_2.n();
                                    throw null;
                                }
                                card.l();
                                if (card.D()) {
                                    card.J(nodeFactory);
                                } else {
                                    card.G();
                                }
                                B0.J_2.p(card, actionsPolicy, s0.g_2.a_2.e);
                                B0.J_2.p(card, actionsLocals, s0.g_2.a_2.d_4);
                                g_2$a_2$a keyHashSetter = s0.g_2.a_2.f;
                                if (card.D() || !s2.k_2.a(card.s(), actionsHash)) {
                                    C1.N_2.a(actionsHash, card, actionsHash, keyHashSetter);
                                }
                                B0.J_2.p(card, actionsMaterialized, s0.g_2.a_2.c_4);
                                card.B(936727981);
                                boolean resendChanged = card.y(viewModel);
                                Object rememberedResend = card.s();
                                if (resendChanged || rememberedResend == marker) {
                                    rememberedResend = new VpnSettingsAction(2, viewModel);
                                    card.g(rememberedResend);
                                }
                                r2.a_2 resendClick = (r2.a_2) rememberedResend;
                                card.e();
                                // Resend is enabled only when the cooldown is 0 and nothing is
                                // being sent. For example, a cooldown of 30 keeps it disabled, and
                                // ResendButtonLabel reads the same holder to build the label.
                                E.x_2.b(resendClick, null,
                                        ((Number) resendCooldownSec.getValue()).intValue() == 0
                                        && !(Boolean) sending.getValue(), null,
                                        null, null, null, null, null,
                                        P.b_2.b(870124222, new ResendButtonLabel(resendCooldownSec), card), card,
                                        805306368, 506);
                                card.B(936740800);
                                boolean cancelChanged = card.y(viewModel);
                                Object rememberedCancel = card.s();
                                if (cancelChanged || rememberedCancel == marker) {
                                    // The cancel action gets viewModel and all four field holders,
                                    // and the button is disabled while `sending` is true.
                                    rememberedCancel = new ResetFormAction(viewModel, currentPassword, newPassword,
                                            confirmPassword, code);
                                    card.g(rememberedCancel);
                                }
                                r2.a_2 cancelClick = (r2.a_2) rememberedCancel;
                                card.e();
                                E.x_2.b(cancelClick, null, !(Boolean) sending.getValue(), null, null, null, null, null,
                                        null, SessionDialogs.cancelButton, card, 805306368, 506);
                                card.r();
                                card.e();
                            }
                        }
                        // The error block sits outside the step branches, so it also appears below
                        // the success message. Its group wraps the conditional, so the line can
                        // appear or disappear without disturbing the slots around it.
                        card.B(1167048047);
                        if ((String) error.getValue() != null) {
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(base, 10));
                            String errorText = (String) error.getValue();
                            E.i1_2.b(errorText, null, AppColors.danger, B0.J_2.h(12), null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, card, 3456, 0, 131058);
                        }
                        card.e();
                        // The info line is hidden once passwordChanged is true, so after a
                        // successful change only the success text shows in that colour.
                        if ((String) infoMessage.getValue() != null && !(Boolean) passwordChanged.getValue()) {
                            C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(base, 10));
                            String infoText = (String) infoMessage.getValue();
                            E.i1_2.b(infoText, null, AppColors.success, B0.J_2.h(12), null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, card, 3456, 0, 131058);
                        }
                    }
                    return e2.p_2.a;
                }
            };
            NeonCardKt.NeonCard(null, P.b_2.b(1847097849, passwordCard, comp), comp, 48, 1);
            C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.c(modifier, sectionGap));
            NeonCardKt.SectionTitle("Активные сеансы", null, comp, 6);
            NeonCardKt.NeonCard(null, P.b_2.b(-1844187344, new r2.q_2() {
                @Override
                public final Object j(Object scope, Object composerArg, Object changedArg) {
                    H.j_2 card = (H.j_2) composerArg;
                    int cardChanged = ((Number) changedArg).intValue();
                    if ((cardChanged & 0x11) == 16 && card.m()) {
                        card.j();
                    } else {
                        // An empty session list shows one line of text: "Загрузка…" while
                        // sessionsLoading is true, otherwise a message that there are no other
                        // sessions.
                        boolean noSessions = ((List) otherSessions.getValue()).isEmpty();
                        T.h_2.a_2 base = T.h_2.a_2.a;
                        if (noSessions) {
                            card.B(1819273441);
                            E.i1_2.b(((Boolean) sessionsLoading.getValue()).booleanValue()
                                    ? "Загрузка…"
                                    : "Других активных сеансов нет",
                                    null, AppColors.textSecondary, B0.J_2.h(13), null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, null, card, 3456, 0, 131058);
                            card.e();
                        } else {
                            card.B(1819502128);
                            Iterator iterator = ((List) otherSessions.getValue()).iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // The index becomes negative only if the count passes
                                // Integer.MAX_VALUE. In that case f2.k_2.w() is called and the
                                // loop ends through the throw.
                                if (index < 0) {
                                    f2.k_2.w();
                                    throw null;
                                }
                                SessionItem item = (SessionItem) next;
                                card.B(1167074440);
                                // A 10-unit spacer comes before every row except the first. For
                                // example, three sessions get two spacers.
                                if (index > 0) {
                                    C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(base, 10));
                                }
                                card.e();
                                // Passing 0 as `changed` makes SessionRow compare each item with
                                // the value it stored, instead of trusting the caller.
                                SecurityScreenKt.SessionRow(item, card, 0);
                                index = nextIndex;
                            }
                            card.e();
                        }
                        C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(base, 12));
                        E.i1_2.b("«Выйти на других устройствах» оставит вход только здесь. «Выйти везде» потребует ввести пароль заново на всех устройствах, включая это.",
                                null, AppColors.textSecondary, B0.J_2.h(11), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, card, 3462, 0, 131058);
                        C2.f_2.a(card, androidx.compose.foundation.layout.d_2.c(base, 10));
                        T.h_2 buttonsModifier = androidx.compose.foundation.layout.d_2.b(base, 1.0F);
                        r.b_2$j start = r.b_2.a;
                        r.K_2 buttonsPolicy = r.I_2.a(new r.b_2.i_2(8), T.b_2.a_2.j, card, 6);
                        int buttonsHash = card.o();
                        H.A0_2 buttonsLocals = card.F();
                        T.h_2 buttonsMaterialized = T.g_2.c(card, buttonsModifier);
                        A_2$a nodeFactory = s0.g_2.a_2.b_4;
                        if (card.z() == null) {
                            A2.h_2.n();
                            throw null;
                        }
                        card.l();
                        if (card.D()) {
                            card.J(nodeFactory);
                        } else {
                            card.G();
                        }
                        B0.J_2.p(card, buttonsPolicy, s0.g_2.a_2.e);
                        B0.J_2.p(card, buttonsLocals, s0.g_2.a_2.d_4);
                        g_2$a_2$a keyHashSetter = s0.g_2.a_2.f;
                        if (card.D() || !s2.k_2.a(card.s(), buttonsHash)) {
                            C1.N_2.a(buttonsHash, card, buttonsHash, keyHashSetter);
                        }
                        B0.J_2.p(card, buttonsMaterialized, s0.g_2.a_2.c_4);
                        r.M_2 buttonsScope = r.M_2.a;
                        // Both logout buttons get a weight of 1, so they split the row equally.
                        // Both are disabled while sessionsLoading is true.
                        boolean othersEnabled = !(Boolean) sessionsLoading.getValue();
                        T.h_2 othersModifier = buttonsScope.b(base, 1.0F, true);
                        card.B(936800563);
                        boolean othersChanged = card.y(viewModel);
                        Object rememberedOthers = card.s();
                        Object marker = H.j_2.a_2.a;
                        if (othersChanged || rememberedOthers == marker) {
                            rememberedOthers = (r2.a_2<Object>) new app.nav.ProfileActions(3, viewModel)::invoke;
                            card.g(rememberedOthers);
                        }
                        r2.a_2 othersClick = (r2.a_2) rememberedOthers;
                        card.e();
                        // `changed` 6 marks the text as static. `defaults` 4 marks danger as
                        // defaulted, so SelectableCard sets both danger bits and uses false.
                        SecurityScreenKt.SelectableCard("Выйти на других", othersEnabled,
                                false, othersModifier, othersClick, card, 6, 4);
                        boolean everywhereEnabled = !(Boolean) sessionsLoading.getValue();
                        T.h_2 everywhereModifier = buttonsScope.b(base, 1.0F, true);
                        card.B(936808405);
                        Object rememberedEverywhere = card.s();
                        if (rememberedEverywhere == marker) {
                            // This handler is built only from the remembered dialog flag, so it is
                            // remembered once with no key. The logout itself starts from the
                            // dialog's confirm button.
                            rememberedEverywhere = (r2.a_2<Object>) new app.nav.SpeedtestShortcut(1, showAllLogoutConfirm)::invoke;
                            card.g(rememberedEverywhere);
                        }
                        r2.a_2 everywhereClick = (r2.a_2) rememberedEverywhere;
                        card.e();
                        // 24966 is 0x6000 + 0x180 + 6. It marks text, danger and onClick as
                        // static, and `defaults` 0 means the literal true is used for danger.
                        SecurityScreenKt.SelectableCard("Выйти везде", everywhereEnabled, true, everywhereModifier,
                                everywhereClick, card, 24966, 0);
                        card.r();
                    }
                    return e2.p_2.a;
                }
            }, comp), comp, 48, 1);
            C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.c(modifier, 28));
            comp.T(true);
            // The dialog is drawn after the column closes, and only while showAllLogoutConfirm is
            // true. Its dismiss handler is built from the same flag with ProfileActions(2, …),
            // like the "stay" button below it.
            if ((Boolean) showAllLogoutConfirm.getValue()) {
                long dialogColor = AppColors.dialogBackground;
                comp.B(1215631161);
                Object rememberedDismiss = comp.s();
                if (rememberedDismiss == emptyMarker) {
                    rememberedDismiss = (r2.a_2<Object>) new app.nav.ProfileActions(2, showAllLogoutConfirm)::invoke;
                    comp.g(rememberedDismiss);
                }
                r2.a_2 dismissRequest = (r2.a_2) rememberedDismiss;
                comp.T(false);
                E.r_2.a(dismissRequest, P.b_2.b(1369129650, new r2.p_2() {
                    @Override
                    public final Object k(Object composerArg, Object changedArg) {
                        H.j_2 dialog = (H.j_2) composerArg;
                        if ((((Number) changedArg).intValue() & 3) == 2 && dialog.m()) {
                            dialog.j();
                        } else {
                            dialog.B(-1536363256);
                            // The confirm action combines viewModel and the dialog flag. It is
                            // rebuilt only when viewModel changes, because the flag holder never
                            // changes.
                            boolean confirmChanged = dialog.y(viewModel);
                            Object rememberedLogout = dialog.s();
                            if (confirmChanged || rememberedLogout == H.j_2.a_2.a) {
                                rememberedLogout = new ViewModelActionTask(viewModel, showAllLogoutConfirm, 2);
                                dialog.g(rememberedLogout);
                            }
                            kotlin.jvm.functions.Function0 confirmClick = (kotlin.jvm.functions.Function0) rememberedLogout;
                            dialog.e();
                            E.x_2.b(confirmClick, null, false, null, null, null, null, null, null,
                                    SessionDialogs.logOutEverywhereButton, dialog, 805306368, 510);
                        }
                        return e2.p_2.a;
                    }
                }, comp), null, P.b_2.b(828700144, new r2.p_2() {
                    @Override
                    public final Object k(Object composerArg, Object changedArg) {
                        H.j_2 dialog = (H.j_2) composerArg;
                        if ((((Number) changedArg).intValue() & 3) == 2 && dialog.m()) {
                            dialog.j();
                        } else {
                            dialog.B(-1536355880);
                            Object rememberedCancel = dialog.s();
                            if (rememberedCancel == H.j_2.a_2.a) {
                                rememberedCancel = (r2.a_2<Object>) new app.nav.ProfileActions(2, showAllLogoutConfirm)::invoke;
                                dialog.g(rememberedCancel);
                            }
                            r2.a_2 cancelClick = (r2.a_2) rememberedCancel;
                            dialog.e();
                            E.x_2.b(cancelClick, null, false, null, null, null, null, null, null,
                                    SessionDialogs.stayButton, dialog, 805306374, 510);
                        }
                        return e2.p_2.a;
                    }
                }, comp), null, SessionDialogs.logoutConfirmTitle, SessionDialogs.sessionsWarningText,
                        null, dialogColor, 0L, 0L, 0L, 0.0F, null, comp, 102435894, 0, 16020);
            }
        }
        H.H0_2 scope = comp.V();
        if (scope != null) {
            // The restart lambda keeps the three original arguments and `changed`, so
            // SecurityScreen can be re-run alone when its scope is invalidated.
            scope.d = new ActionBarContent(viewModel, onBack, onLoggedOut, changed);
        }
    }

    /**
     * One row for a session: an icon box, then a column with the device name, an optional badge
     * and the dates. Item changes are tested inline. A changed item sets 4, so the result & 3 is
     * not 2 and the row is redrawn. An unchanged item sets 2, so the row is skipped when bit 0 is
     * clear and skipping is allowed.
     */
    public static final void SessionRow(SessionItem item, H.j_2 composer, int changed) {
        H.l_2 comp = composer.a(479479322);
        if ((((changed & 6) == 0 ? (comp.A(item) ? 4 : 2) | changed : changed) & 3) == 2 && comp.m()) {
            comp.j();
        } else {
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            T.h_2.a_2 base = T.h_2.a_2.a;
            r.b_2$j start = r.b_2.a;
            r.K_2 rowPolicy = r.I_2.a(start, centerVertically, comp, 48);
            int rowHash = comp.P_3;
            H.A0_2 rowLocals = comp.P();
            T.h_2 rowMaterialized = T.g_2.c(comp, base);
            A_2$a factory = s0.g_2.a_2.b_4;
            comp.l();
            if (comp.O) {
                comp.J(factory);
            } else {
                comp.G();
            }
            g_2$a_2$b setPolicy = s0.g_2.a_2.e;
            B0.J_2.p(comp, rowPolicy, setPolicy);
            g_2$a_2$d setLocals = s0.g_2.a_2.d_4;
            B0.J_2.p(comp, rowLocals, setLocals);
            g_2$a_2$a setKeyHash = s0.g_2.a_2.f;
            if (comp.O || !s2.k_2.a(comp.s(), rowHash)) {
                b.b_2.b(rowHash, comp, rowHash, setKeyHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            B0.J_2.p(comp, rowMaterialized, setModifier);
            r.M_2 rowScope = r.M_2.a;
            // The icon box is 36 units square and clipped to a 12-unit rounded shape before its
            // background is drawn.
            T.h_2 iconClip = A2.a_2.e(androidx.compose.foundation.layout.d_2.h(base, 36), w.f_2.b(12));
            long iconBackground = A2.h_2.b(528240127);
            androidx.compose.ui.graphics.Shape rectangle = a0.c0_2.a;
            T.h_2 iconBox = androidx.compose.foundation.a_2.b(iconClip, iconBackground, rectangle);
            q0.G_2 iconPolicy = r.e_2.e(T.b_2.a_2.e, false);
            int iconHash = comp.P_3;
            H.A0_2 iconLocals = comp.P();
            T.h_2 iconMaterialized = T.g_2.c(comp, iconBox);
            comp.l();
            if (comp.O) {
                comp.J(factory);
            } else {
                comp.G();
            }
            B0.J_2.p(comp, iconPolicy, setPolicy);
            B0.J_2.p(comp, iconLocals, setLocals);
            if (comp.O || !s2.k_2.a(comp.s(), iconHash)) {
                b.b_2.b(iconHash, comp, iconHash, setKeyHash);
            }
            B0.J_2.p(comp, iconMaterialized, setModifier);
            g0.d_2 icon = (g0.d_2) AppIcons.devices.getValue();
            // The device icon uses the success colour for the current device and the inactive icon
            // colour for all others.
            long tint = item.getCurrent() ? AppColors.success : AppColors.iconInactive;
            E.U_2.a(icon, null, androidx.compose.foundation.layout.d_2.h(base, 18), tint, comp, 432, 0);
            comp.T(true);
            C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.k(10));
            T.h_2 textsModifier = rowScope.b(base, 1.0F, true);
            r.i_2 textsPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, comp, 0);
            int textsHash = comp.P_3;
            H.A0_2 textsLocals = comp.P();
            T.h_2 textsMaterialized = T.g_2.c(comp, textsModifier);
            comp.l();
            if (comp.O) {
                comp.J(factory);
            } else {
                comp.G();
            }
            B0.J_2.p(comp, textsPolicy, setPolicy);
            B0.J_2.p(comp, textsLocals, setLocals);
            if (comp.O || !s2.k_2.a(comp.s(), textsHash)) {
                b.b_2.b(textsHash, comp, textsHash, setKeyHash);
            }
            B0.J_2.p(comp, textsMaterialized, setModifier);
            r.K_2 titlePolicy = r.I_2.a(start, centerVertically, comp, 48);
            int titleHash = comp.P_3;
            H.A0_2 titleLocals = comp.P();
            T.h_2 titleMaterialized = T.g_2.c(comp, base);
            comp.l();
            if (comp.O) {
                comp.J(factory);
            } else {
                comp.G();
            }
            B0.J_2.p(comp, titlePolicy, setPolicy);
            B0.J_2.p(comp, titleLocals, setLocals);
            if (comp.O || !s2.k_2.a(comp.s(), titleHash)) {
                b.b_2.b(titleHash, comp, titleHash, setKeyHash);
            }
            B0.J_2.p(comp, titleMaterialized, setModifier);
            String device = item.getDevice();
            // When A2.q_2.M(device) holds, the generic word устройство replaces the reported
            // device name.
            E.i1_2.b(A2.q_2.M(device) ? "устройство" : device, null,
                    AppColors.textPrimary, B0.J_2.h(14), null, G0.n_2.g, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, comp, 200064, 0, 131026);
            // The badge sits in a group that comp.T(false) closes below, so it can come and go
            // when item.getCurrent() changes without disturbing the slots around it.
            comp.B(-1471423508);
            if (item.getCurrent()) {
                float badgePadding = 8;
                C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.k(badgePadding));
                T.h_2 badge = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.a_2.b(
                        A2.a_2.e(base, w.f_2.a()), A2.h_2.b(572711834), rectangle), badgePadding, 2);
                q0.G_2 badgePolicy = r.e_2.e(T.b_2.a_2.a, false);
                int badgeHash = comp.P_3;
                H.A0_2 badgeLocals = comp.P();
                T.h_2 badgeMaterialized = T.g_2.c(comp, badge);
                comp.l();
                if (comp.O) {
                    comp.J(factory);
                } else {
                    comp.G();
                }
                B0.J_2.p(comp, badgePolicy, setPolicy);
                B0.J_2.p(comp, badgeLocals, setLocals);
                if (comp.O || !s2.k_2.a(comp.s(), badgeHash)) {
                    b.b_2.b(badgeHash, comp, badgeHash, setKeyHash);
                }
                B0.J_2.p(comp, badgeMaterialized, setModifier);
                E.i1_2.b("это устройство", null,
                        AppColors.success, B0.J_2.h(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, comp, 3462, 0, 131058);
                comp.T(true);
            }
            // The closing calls must mirror the opening calls. comp.T(false) ends the badge group,
            // then the three comp.T(true) calls close the title row, the text column and the outer
            // row, with the dates in between.
            comp.T(false);
            comp.T(true);
            C2.f_2.a(comp, androidx.compose.foundation.layout.d_2.c(base, 2));
            // Both dates go through formatTimestamp, so a missing creation or expiry time shows as
            // a dash instead of a date.
            E.i1_2.b("вход " + formatTimestamp(item.getCreatedAt())
                    + " · действует до "
                    + formatTimestamp(item.getExpiresAt()), null, AppColors.textSecondary, B0.J_2.h(11), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 3456, 0, 131058);
            comp.T(true);
            comp.T(true);
        }
        H.H0_2 scope = comp.V();
        if (scope != null) {
            scope.d = new SessionItemContent(item, changed);
        }
    }

    /**
     * Gives all four text fields the same colours from AppColors in one composer group. It is
     * called again on every composition, so any change in AppColors shows up on the next
     * recomposition.
     */
    public static final E.g1_2 outlinedFieldColors(H.j_2 composer) {
        composer.B(925096885);
        E.v0_2 defaults = E.v0_2.a;
        long accent = AppColors.accent;
        long border = AppColors.border;
        long text = AppColors.textPrimary;
        long label = AppColors.textSecondary;
        E.g1_2 colors = E.v0_2.c(text, text, AppColors.accentEnd, accent, border, accent, label, composer, 2122311420);
        composer.e();
        return colors;
    }

    // Timestamps are in seconds; zero or less means unknown.
    public static final String formatTimestamp(long seconds) {
        if (seconds <= 0L) {
            return "—";
        }
        // Date expects milliseconds, so the seconds are multiplied by 1000; for example, 5 becomes
        // 5000. A new formatter with the Russian locale is made on each call, so no formatter
        // state is shared between calls.
        String formatted = new SimpleDateFormat("d MMM, HH:mm", new Locale("ru")).format(new Date(seconds * 1000));
        return formatted;
    }
}
