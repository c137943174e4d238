/*
 * Draws the VPN client's home screen and the dialogs it can raise on top of it. HomeScreen turns a
 * dozen AppViewModel streams into state holders and works out from them whether a connection may
 * start. It then lays out a header, the shield button, status cards, IP and traffic tiles, and
 * clickable quality and location cards. After that it adds TariffLimitSection, UpdateDialog,
 * FasterServerDialog or L2tpDialog whenever the matching state is non-null. L2tpDialog builds on
 * CopyableRow and L2tpCheckRow, and TrafficChart hands its drawing to drawSeries. Every composable
 * here follows the same cycle: fold argument changes into a dirty mask, skip when nothing changed,
 * cache callback objects in composer slots, and register a restart object that holds its
 * arguments.
 */
package app.vpn.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.solnorex.app.data.model.L2tpConn;
import com.solnorex.app.data.model.ProfileDto;
import com.solnorex.app.data.model.ServerDto;
import com.solnorex.app.data.model.TariffDto;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.actions.FasterServerDismissAction;
import app.actions.ProfileClickAction;
import app.actions.QualityClickAction;
import app.actions.SettingsClickAction;
import app.actions.UpdateDismissAction;
import app.components.Components;
import app.shield.ShieldButtonKt;
import icons.AppIcons;
import app.support.UpdateInfo;
import app.theme.Palette;
import app.ui2.AppViewModel;
import app.ui2.L2tpCheckResult;
import app.ui2.L2tpVerdict;
import app.vpn.ConnectionPhase;
import app.vpn.VpnUiState;
import app.vpn.settings.AppSettings;

/**
 * Holds only static methods and no fields of its own; the one shared cache these methods touch is
 * the static C.i_2.a that holds the settings icon.
 */
public final class HomeScreenKt {

    /**
     * Диалог об исчерпанном лимите устройств по тарифу.
     */
    public static final void TariffLimitSection(AppViewModel.DeviceGate gate, Function0<Unit> onOpenDevices,
            Function0<Unit> onOpenCabinet, Function0<Unit> onRetry, H.j_2 $composer, int $changed) {
        // Each composable passes its own constant key to $composer.a and then works only through
        // the composer that call returns. Every path, including the skip path, reaches the
        // composer.V() step at the end, so nothing in between may return early.
        H.l_2 composer = $composer.a(1128118336);
        int $dirty;
        // $changed packs three bits per parameter: gate in bits 0–2, onOpenDevices in 3–5,
        // onOpenCabinet in 6–8 and onRetry in 9–11. When the caller leaves a slot at zero, this
        // method fills it with 4 or 2 from composer.A or composer.y. A nonzero slot sent by the
        // caller is kept exactly as sent.
        if (($changed & 6) == 0) {
            $dirty = (composer.A(gate) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.y(onOpenDevices) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.y(onOpenCabinet) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.y(onRetry) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and the middle bit of each of the four slots. It equals 1170
        // (0x492) only when every slot holds 2 and bit 0 is clear. For example, a caller passing 0
        // whose four checks all report 2 gets 2|16|128|1024 = 1170. In that case, and only if
        // composer.m() also returns true, composer.j() runs instead of the dialog.
        if (($dirty & 0x493) == 1170 && composer.m()) {
            composer.j();
        } else {
            // onRetry is the first argument to E.r_2.a, ahead of the button lambdas, and neither
            // button calls it. The first button lambda calls onOpenDevices and the second calls
            // onOpenCabinet. The title comes from the shared deviceLimitTitle. The final mask,
            // $dirty >> 9 & 0xe | 0x1b0c30, moves onRetry's slot bits into the first argument's
            // slot.
            E.r_2.a(onRetry, P.b_2.b(-562645256, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    H.j_2 inner = (H.j_2) composerObj;
                    // Nested lambdas use a two-bit changed value: a low-bit value of 2 combined
                    // with inner.m() returning true leaves the button as it was.
                    if ((((Number) changedObj).intValue() & 3) == 2 && inner.m()) {
                        inner.j();
                    } else {
                        P.a_2 confirmText = VpnComposableLambdas.deviceLimitConfirm;
                        // The button's label lambda is the shared
                        // VpnComposableLambdas.deviceLimitConfirm, so only the onOpenDevices
                        // callback differs between calls.
                        E.x_2.b(onOpenDevices, null, false, null, null, null, null, null, null, confirmText, inner,
                                805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), null, P.b_2.b(2114881590, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    H.j_2 inner = (H.j_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && inner.m()) {
                        inner.j();
                    } else {
                        P.a_2 dismissText = VpnComposableLambdas.deviceLimitDismiss;
                        // The second button reuses the same shape, but calls onOpenCabinet with
                        // the shared deviceLimitDismiss label.
                        E.x_2.b(onOpenCabinet, null, false, null, null, null, null, null, null, dismissText, inner,
                                805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), null, VpnComposableLambdas.deviceLimitTitle, P.b_2.b(1836204563, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    H.j_2 inner = (H.j_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && inner.m()) {
                        inner.j();
                    } else {
                        T.h_2.a_2 base = T.h_2.a_2.a;
                        // The text body builds a column node by hand. Policy, hash, locals and
                        // modifier are computed first, then the node is created or reused, and
                        // inner.r() closes it at the end of the lambda.
                        r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, inner, 0);
                        int hash = inner.o();
                        H.A0_2 locals = inner.F();
                        T.h_2 materialized = T.g_2.c(inner, base);
                        s0.g_2.c_4.getClass();
                        s0.A_2$a factory = s0.g_2.a_2.b_4;
                        // When inner.z() returns null, the lambda calls A2.h_2.n() and throws
                        // before any node is started.
                        if (inner.z() == null) {
                            A2.h_2.n();
                            throw null;
                        }
                        inner.l();
                        // inner.D() chooses between creating the node through factory and calling
                        // inner.G(). The policy, locals and modifier below are applied on both
                        // paths.
                        if (inner.D()) {
                            inner.J(factory);
                        } else {
                            inner.G();
                        }
                        B0.J_2.p(inner, columnPolicy, s0.g_2.a_2.e);
                        B0.J_2.p(inner, locals, s0.g_2.a_2.d_4);
                        s0.g_2$a_2$a setHash = s0.g_2.a_2.f;
                        // The compound hash is written only for a new node or when the stored
                        // value differs from hash, so an unchanged node is not rewritten on every
                        // pass.
                        if (inner.D() || !Intrinsics.areEqual(inner.s(), hash)) {
                            C1.N_2.a(hash, inner, hash, setHash);
                        }
                        B0.J_2.p(inner, materialized, s0.g_2.a_2.c_4);
                        int limit = gate.getLimit();
                        String message;
                        // A positive limit gives a message that contains the number and a noun
                        // form that agrees with it. Zero or a negative limit falls back to a fixed
                        // sentence with no number in it.
                        if (limit > 0) {
                            // lastTwo and lastDigit choose the noun form. For example, 1 and 21
                            // take the lastDigit == 1 form, 3 and 104 take the 2..4 form, and 5,
                            // 12 and 112 keep the default set just below.
                            int lastTwo = limit % 100;
                            int lastDigit = limit % 10;
                            // Склонение слова «устройство» по числу
                            String noun = "\u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432";
                            // This is true when lastTwo is outside 11..14. Inside that range the
                            // default form stays whatever the last digit is, so 11 and 111 never
                            // take the singular form.
                            if (11 > lastTwo || lastTwo >= 15) {
                                if (lastDigit == 1) {
                                    noun = "\u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e";
                                } else if (2 <= lastDigit && lastDigit < 5) {
                                    noun = "\u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430";
                                }
                            }
                            message = "\u041f\u043e \u0442\u0430\u0440\u0438\u0444\u0443 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e "
                                    + limit + " " + noun
                                    + ", \u0438 \u0432\u0441\u0435 \u043e\u043d\u0438 \u0443\u0436\u0435 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u044e\u0442\u0441\u044f.";
                        } else {
                            message = "\u041b\u0438\u043c\u0438\u0442 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432 \u043f\u043e \u0442\u0430\u0440\u0438\u0444\u0443 \u0438\u0441\u0447\u0435\u0440\u043f\u0430\u043d.";
                        }
                        // The limit sentence uses the primary color at size 14. After a 10-unit
                        // spacer comes the fixed instruction in the secondary color at size 12.
                        E.i1_2.b(message, null, Palette.textPrimary, B0.J_2.h(14), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, inner, 3456, 0, 131058);
                        C2.f_2.a(inner, androidx.compose.foundation.layout.d_2.c(base, 10));
                        E.i1_2.b("\u042d\u0442\u043e\u0442 \u0442\u0435\u043b\u0435\u0444\u043e\u043d \u043d\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d. \u041e\u0442\u043a\u0440\u043e\u0439\u0442\u0435 \u043a\u0430\u0431\u0438\u043d\u0435\u0442 \u2192 \u00ab\u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430\u00bb, \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u0435 \u0441\u0435\u0441\u0441\u0438\u044e \u043d\u0435\u043d\u0443\u0436\u043d\u043e\u0433\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430 \u0438 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c\u00bb. \u0427\u0443\u0436\u0438\u0435 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f \u043c\u044b \u043d\u0435 \u043e\u0442\u043a\u043b\u044e\u0447\u0430\u0435\u043c \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438.",
                                null, Palette.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, inner, 3462, 0, 131058);
                        // Closes the column opened above. Opening and closing calls must stay
                        // paired, or later siblings would nest inside it.
                        inner.r();
                    }
                    return Unit.INSTANCE;
                }
            }, composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, $dirty >> 9 & 0xe | 0x1b0c30, 0, 16276);
        }
        // On both the skip and the draw path, a ServerListWrapper holding the original
        // arguments and $changed (not $dirty) is attached to the scope returned by composer.V(),
        // when that scope exists.
        H.H0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ServerListWrapper(gate, onOpenDevices, onOpenCabinet, onRetry, $changed);
        }
    }

    /**
     * Shows the verdict of an L2TP exit check as colored text, followed by a button that invokes
     * onCheck. The check itself lives outside; this row only reads check.verdict and forwards the
     * click.
     */
    public static final void L2tpCheckRow(L2tpCheckResult check, Function0<Unit> onCheck, H.j_2 $composer,
            int $changed) {
        H.l_2 composer = $composer.a(1857895560);
        int $dirty;
        // check takes bits 0–2 through composer.A and onCheck takes bits 3–5 through composer.y. A
        // nonzero slot from the caller skips that lookup.
        if (($changed & 6) == 0) {
            $dirty = (composer.A(check) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.y(onCheck) ? 32 : 16;
        }
        // Two-parameter form of the skip test: 0x13 keeps bit 0 plus the middle bit of both slots,
        // and 18 means both slots hold 2.
        if (($dirty & 0x13) == 18 && composer.m()) {
            composer.j();
        } else {
            L2tpVerdict verdict = check.status;
            boolean busy;
            // busy is true for IDLE and CHECKING and false for every other verdict. It both
            // disables the button and switches the button's label, so a row in the IDLE state
            // shows a disabled button.
            if (verdict != L2tpVerdict.IDLE && verdict != L2tpVerdict.CHECKING) {
                busy = false;
            } else {
                busy = true;
            }
            // The ordinal chain picks the color and the message. Ordinals 0 and 1 share the
            // in-progress text in the secondary color, 2 uses the success color, 3 and 4 use the
            // warning color with two different texts, and 5 uses the secondary color. Any other
            // ordinal throws NoWhenBranchMatchedException. Reordering L2tpVerdict would silently
            // move these mappings.
            int ordinal = verdict.ordinal();
            long color;
            String message;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                            color = Palette.textSecondary;
                            message = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0432\u044b\u0445\u043e\u0434 \u2014 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0435\u0449\u0451 \u0440\u0430\u0437";
                        } else {
                            color = Palette.warning;
                            message = "\u041f\u0440\u043e\u0444\u0438\u043b\u044c L2TP \u0435\u0449\u0451 \u043d\u0435 \u0432\u043a\u043b\u044e\u0447\u0451\u043d: \u0442\u0440\u0430\u0444\u0438\u043a \u0438\u0434\u0451\u0442 \u0431\u0435\u0437 \u0442\u0443\u043d\u043d\u0435\u043b\u044f. \u0414\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u043f\u0440\u043e\u0444\u0438\u043b\u044c \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445 \u0438 \u043f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0441\u043d\u043e\u0432\u0430.";
                        }
                    } else {
                        color = Palette.warning;
                        message = "\u0423\u0437\u0435\u043b \u043e\u0431\u0435\u0449\u0430\u0435\u0442 \u0434\u0440\u0443\u0433\u043e\u0439 \u0430\u0434\u0440\u0435\u0441, \u0430 \u0444\u0430\u043a\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0432\u044b\u0445\u043e\u0434 \u043e\u0442\u043b\u0438\u0447\u0430\u0435\u0442\u0441\u044f \u2014 \u043f\u0440\u043e\u0444\u0438\u043b\u044c \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0451\u043d \u043d\u0435 \u043a \u043d\u0430\u0448\u0435\u043c\u0443 \u0441\u0435\u0440\u0432\u0435\u0440\u0443";
                    }
                } else {
                    color = Palette.success;
                    message = "\u0412\u044b\u0445\u043e\u0434 \u0441\u043e\u0432\u043f\u0430\u0434\u0430\u0435\u0442 \u0441 \u0443\u0437\u043b\u043e\u043c \u2014 \u0442\u0440\u0430\u0444\u0438\u043a \u0438\u0434\u0451\u0442 \u0447\u0435\u0440\u0435\u0437 \u043d\u0435\u0433\u043e";
                }
            } else {
                color = Palette.textSecondary;
                message = "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u044e \u0444\u0430\u043a\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0432\u044b\u0445\u043e\u0434\u2026";
            }
            // The verdict text is drawn at size 12 in the color chosen by the chain; composer.B is
            // not used here because the text is always emitted.
            E.i1_2.b(message, null, color, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131058);
            // busy is copied into checking so the label lambda captures a fixed value for this
            // pass.
            boolean checking = busy;
            // The button is enabled only when busy is false. The mask $dirty >> 3 & 0xe moves
            // onCheck's slot bits into the first argument's slot.
            E.x_2.b(onCheck, null, !busy, null, null, null, null, null, null, P.b_2.b(-1751162491, new Function3() {
                @Override
                public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
                    r.L_2 rowScope = (r.L_2) scopeObj;
                    H.j_2 inner = (H.j_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    // The label lambda receives the row scope first and rejects a null scope with
                    // checkNotNullParameter before drawing anything.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // Here the mask 0x11 checks bit 0 and the scope's slot, and 16 means that slot
                    // holds 1. Together with inner.m() this leaves the label unchanged.
                    if ((changed & 0x11) == 16 && inner.m()) {
                        inner.j();
                    } else {
                        boolean inProgress = checking;
                        // While checking, the label switches to the in-progress text in the
                        // secondary color; otherwise it shows the action text in the accent color,
                        // at size 13 in both cases.
                        E.i1_2.b(inProgress ? "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u044e\u2026"
                                : "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u0432\u044b\u0445\u043e\u0434",
                                null, inProgress ? Palette.textSecondary : Palette.accent, B0.J_2.h(13), null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 3072, 0, 131058);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), composer, $dirty >> 3 & 0xe | 0x30000000, 506);
        }
        H.H0_2 scope = composer.V();
        if (scope != null) {
            // Registers ReferralScreenWrapper with check, onCheck and the original $changed.
            scope.d = new ReferralScreenWrapper(check, onCheck, $changed);
        }
    }

    /**
     * Top-level composable for the screen. All state comes from viewModel, and every click ends in
     * one of the five navigation callbacks or in an action object built around viewModel.
     */
    public static final void HomeScreen(AppViewModel viewModel, Function0 onOpenServers, Function0 onOpenSettings,
            Function0 onOpenProfile, Function0 onOpenQuality, H.j_2 $composer, int $changed) {
        // A null value for any of these three navigation callbacks fails here at once, rather than
        // at the first click.
        Intrinsics.checkNotNullParameter(onOpenServers, "onOpenServers");
        Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");
        Intrinsics.checkNotNullParameter(onOpenProfile, "onOpenProfile");
        H.l_2 composer = $composer.a(117051180);
        int $dirty;
        // Five slots: viewModel in bits 0–2, onOpenServers in 3–5, onOpenSettings in 6–8,
        // onOpenProfile in 9–11 and onOpenQuality in 12–14, all checked through composer.y.
        if (($changed & 6) == 0) {
            $dirty = (composer.y(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.y(onOpenServers) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.y(onOpenSettings) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.y(onOpenProfile) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.y(onOpenQuality) ? 16384 : 8192;
        }
        // Five-slot skip test: 0x2493 keeps bit 0 and each slot's middle bit, and 9362 (0x2492)
        // means all five slots hold 2.
        if (($dirty & 0x2493) == 9362 && composer.m()) {
            composer.j();
        } else {
            // empty is the marker a fresh slot holds. Every cached object below is rebuilt when
            // composer.s() returns it, so the first pass always builds them all.
            Object empty = H.j_2.a_2.a;
            // context comes from composer.x and is used as a key for the permission callback, the
            // shield handler and several dialog actions.
            Context context = (Context) composer.x(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each view-model stream becomes a state holder through H.i1_2.g, and calling
            // getValue() later in this pass is what reads the current value. vpnState, serverState
            // and settingsState are passed into card lambdas, which read them again on their own.
            H.p0 vpnState = H.i1_2.g(viewModel.getVpnState(), composer);
            H.p0 serverState = H.i1_2.g(viewModel.getPreferredServer(), composer);
            H.p0 settingsState = H.i1_2.g(viewModel.getSettings(), composer);
            H.s1_2 l2tpServerState = H.i1_2.g(viewModel.getBuiltinServer(), composer);
            H.s1_2 l2tpConnState = H.i1_2.g(viewModel.getL2tpConn(), composer);
            H.s1_2 l2tpCheckState = H.i1_2.g(viewModel.getL2tpCheck(), composer);
            H.s1_2 profileState = H.i1_2.g(viewModel.getProfile(), composer);
            H.s1_2 openVpnAvailableState = H.i1_2.g(viewModel.getHasToken(), composer);
            H.s1_2 deviceGateState = H.i1_2.g(viewModel.getDeviceGate(), composer);
            H.s1_2 updateState = H.i1_2.g(viewModel.getUpdateInfo(), composer);
            H.s1_2 fasterServerState = H.i1_2.g(viewModel.getFasterServer(), composer);
            ProfileDto profileValue = (ProfileDto) profileState.getValue();
            TariffDto tariff;
            boolean tariffActive;
            // tariffActive needs a non-null profile, a non-null tariff and getActive() returning
            // true. A missing profile or tariff counts as inactive.
            if (profileValue != null && (tariff = profileValue.getTariff()) != null && tariff.getActive()) {
                tariffActive = true;
            } else {
                tariffActive = false;
            }
            // The protocol is compared exactly with "openvpn". Any other value, including one that
            // differs only in letter case, goes down the tariff path.
            boolean openVpn = Intrinsics.areEqual(((AppSettings) settingsState.getValue()).getProtocol(), "openvpn");
            // With OpenVPN selected, only the openVpnAvailable flag decides and the tariff is
            // ignored; otherwise an active tariff is required. For example, openvpn with
            // availability false and an active tariff gives false, while another protocol with an
            // active tariff gives true.
            boolean canConnect = openVpn ? ((Boolean) openVpnAvailableState.getValue()).booleanValue() : tariffActive;
            // connecting holds only in the CONNECTING phase. DISCONNECTING counts separately, as
            // transitioning, further down.
            boolean connecting = ((VpnUiState) vpnState.getValue()).getStatus() == ConnectionPhase.CONNECTING;
            // The permission path: VpnPermissionResultHandler is cached per viewModel and context, and
            // B0.H_2.l pairs it with this f.d_2 contract to produce launcher. The shield click
            // handler is built around that launcher.
            f.d_2 contract = new f.d_2();
            composer.B(-44521863);
            boolean permissionChanged = composer.y(viewModel) | composer.y(context);
            Object permissionResult = composer.s();
            // The cached callback is reused while viewModel and context compare equal. A new
            // context, or a fresh slot, builds and stores a new one.
            if (permissionChanged || permissionResult == empty) {
                permissionResult = new VpnPermissionResultHandler(viewModel, context);
                composer.g(permissionResult);
            }
            Function1 onPermissionResult = (Function1) permissionResult;
            // composer.T(false) ends the group opened by composer.B(-44521863); each such pair
            // must stay balanced around its cached value.
            composer.T(false);
            c.i_2 launcher = B0.H_2.l(contract, onPermissionResult, composer);
            T.h_2.a_2 base = T.h_2.a_2.a;
            // The whole screen is one column. Its modifier starts from layout.d_2.b, passes
            // through t0.F_2.k with the state from t0.F_2.h, and then gets horizontal padding 20.
            T.h_2 scrollable = t0.F_2.k(androidx.compose.foundation.layout.d_2.b, t0.F_2.h(composer));
            float padding = 20;
            T.h_2 padded = androidx.compose.foundation.layout.c_2.h(scrollable, padding, 0.0F, 2);
            r.b_2$k top = r.b_2.c;
            T.d_2.a_2 start = T.b_2.a_2.l;
            // Every layout node on this screen is built in the same order. Policy, hash, locals
            // and modifier are read before composer.l(), the node is then created or reused, and
            // finally the policy, locals, hash and modifier are applied. This main column is
            // closed by composer.r() after the location card.
            r.i_2 columnPolicy = r.g_2.a(top, start, composer, 0);
            int columnHash = composer.o();
            H.A0_2 columnLocals = composer.P();
            T.h_2 columnModifier = T.g_2.c(composer, padded);
            s0.g_2.c_4.getClass();
            s0.A_2$a factory = s0.g_2.a_2.b_4;
            composer.l();
            // composer.O decides between creating the node with factory and calling composer.G().
            // The same branch decides below whether the hash must be written.
            if (composer.O) {
                composer.J(factory);
            } else {
                composer.G();
            }
            s0.g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            B0.J_2.p(composer, columnPolicy, setMeasurePolicy);
            s0.g_2$a_2$d setLocalMap = s0.g_2.a_2.d_4;
            B0.J_2.p(composer, columnLocals, setLocalMap);
            s0.g_2$a_2$a setHash = s0.g_2.a_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.s(), columnHash)) {
                b.b_2.b(columnHash, composer, columnHash, setHash);
            }
            s0.g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            B0.J_2.p(composer, columnModifier, setModifier);
            float gap = 12;
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, gap));
            T.h_2 fullWidth = androidx.compose.foundation.layout.d_2.b(base, 1.0F);
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            // The header row spans the full width with arrangement r.b_2.e and centers its
            // children vertically. It holds the title column and the actions row.
            r.K_2 headerPolicy = r.I_2.a(r.b_2.e, centerVertically, composer, 54);
            int headerHash = composer.o();
            H.A0_2 headerLocals = composer.P();
            T.h_2 headerModifier = T.g_2.c(composer, fullWidth);
            composer.l();
            if (composer.O) {
                composer.J(factory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, headerPolicy, setMeasurePolicy);
            B0.J_2.p(composer, headerLocals, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.s(), headerHash)) {
                b.b_2.b(headerHash, composer, headerHash, setHash);
            }
            B0.J_2.p(composer, headerModifier, setModifier);
            // This title column stacks the app title above the status badge and is closed by the
            // first composer.T(true).
            r.i_2 titlePolicy = r.g_2.a(top, start, composer, 0);
            int titleHash = composer.o();
            H.A0_2 titleLocals = composer.P();
            T.h_2 titleModifier = T.g_2.c(composer, base);
            composer.l();
            if (composer.O) {
                composer.J(factory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, titlePolicy, setMeasurePolicy);
            B0.J_2.p(composer, titleLocals, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.s(), titleHash)) {
                b.b_2.b(titleHash, composer, titleHash, setHash);
            }
            B0.J_2.p(composer, titleModifier, setModifier);
            // The title is drawn at size 20, with weight G0.n_2.i and letter spacing 2, in the
            // primary color.
            E.i1_2.b("Nimbus Link", null, Palette.textPrimary, B0.J_2.h(20), null, G0.n_2.i, null, B0.J_2.h(2), null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 12782982, 0, 130898);
            // StatusBadge receives phase and verified as plain values, so it redraws through its
            // own change checks rather than by holding the state.
            StatusBadge(((VpnUiState) vpnState.getValue()).getStatus(), ((VpnUiState) vpnState.getValue()).getVerified(),
                    composer, 0);
            composer.T(true);
            r.b_2$j startArrangement = r.b_2.a;
            T.d_2.b_2 topAlign = T.b_2.a_2.j;
            // The actions row places the profile and settings icons with start arrangement and top
            // alignment.
            r.K_2 actionsPolicy = r.I_2.a(startArrangement, topAlign, composer, 0);
            int actionsHash = composer.o();
            H.A0_2 actionsLocals = composer.P();
            T.h_2 actionsModifier = T.g_2.c(composer, base);
            composer.l();
            if (composer.O) {
                composer.J(factory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, actionsPolicy, setMeasurePolicy);
            B0.J_2.p(composer, actionsLocals, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.s(), actionsHash)) {
                b.b_2.b(actionsHash, composer, actionsHash, setHash);
            }
            B0.J_2.p(composer, actionsModifier, setModifier);
            // The profile icon is a 24-unit clickable image in the secondary text color, and its
            // click comes from the cached ProfileClickAction.
            g0.d_2 profileIcon = (g0.d_2) AppIcons.person.getValue();
            long iconTint = Palette.textSecondary;
            float iconSize = 24;
            T.h_2 profileIconModifier = androidx.compose.foundation.layout.d_2.h(base, iconSize);
            composer.B(-1952389104);
            // The cached action is rebuilt when onOpenProfile's slot (bits 9–11, mask 0x1c00)
            // holds 4, which reads as 2048, or when the slot is empty. A slot value of 2 or 6
            // keeps the cached one.
            int profileChanged = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object profileClick = composer.s();
            if (profileChanged != 0 || profileClick == empty) {
                profileClick = new ProfileClickAction(1, onOpenProfile);
                composer.g(profileClick);
            }
            Function0 onProfileClick = (Function0) profileClick;
            composer.T(false);
            E.U_2.a(profileIcon, "\u041f\u0440\u043e\u0444\u0438\u043b\u044c",
                    androidx.compose.foundation.b_2.c(profileIconModifier, false, null, onProfileClick, 7), iconTint,
                    composer, 3120, 0);
            float sectionGap = 18;
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.k(sectionGap));
            // The settings icon vector is built from path commands once and stored in the static
            // C.i_2.a. Every later pass, and any other reader of that field, gets the same
            // instance.
            g0.d_2 settingsIcon = C.i_2.a;
            if (settingsIcon == null) {
                // The builder uses a 24-by-24 size and viewport, so the path coordinates below are
                // in that space.
                g0.d_2.a_2 builder = new g0.d_2.a_2("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = g0.l_2.a;
                a0.k0_2 fill = new a0.k0_2(a0.F_2.b);
                g0.e_2 path = new g0.e_2();
                path.g(19.14F, 12.94F);
                path.c(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                path.c(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                path.f(2.03F, -1.58F);
                path.c(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                path.f(-1.92F, -3.32F);
                path.c(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                path.f(-2.39F, 0.96F);
                path.c(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                path.e(14.4F, 2.81F);
                path.c(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                path.d(-3.84F);
                path.c(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                path.e(9.25F, 5.35F);
                path.b(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                path.e(5.24F, 5.33F);
                path.c(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                path.e(2.74F, 8.87F);
                path.b(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                path.f(2.03F, 1.58F);
                path.b(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                path.i(0.02F, 0.64F, 0.07F, 0.94F);
                path.f(-2.03F, 1.58F);
                path.c(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                path.f(1.92F, 3.32F);
                path.c(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                path.f(2.39F, -0.96F);
                path.c(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                path.f(0.36F, 2.54F);
                path.c(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                path.d(3.84F);
                path.c(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                path.f(0.36F, -2.54F);
                path.c(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                path.f(2.39F, 0.96F);
                path.c(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                path.f(1.92F, -3.32F);
                path.c(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                path.e(19.14F, 12.94F);
                path.a();
                path.g(12.0F, 15.6F);
                path.c(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                path.i(1.62F, -3.6F, 3.6F, -3.6F);
                path.i(3.6F, 1.62F, 3.6F, 3.6F);
                path.h(13.98F, 15.6F, 12.0F, 15.6F);
                path.a();
                // Adds the finished path to the builder with fill a0.k0_2(a0.F_2.b), and
                // builder.b() turns the result into the cached vector.
                g0.d_2.a_2.a(builder, path.a, "", fill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336);
                settingsIcon = C.i_2.a = builder.b();
            }
            T.h_2 settingsIconModifier = androidx.compose.foundation.layout.d_2.h(base, iconSize);
            composer.B(-1952377615);
            // onOpenSettings occupies bits 6–8, so 0x380 == 256 means its slot holds 4 and the
            // SettingsClickAction must be rebuilt.
            int settingsChanged = ($dirty & 0x380) == 256 ? 1 : 0;
            Object settingsClick = composer.s();
            if (settingsChanged != 0 || settingsClick == empty) {
                settingsClick = new SettingsClickAction(1, onOpenSettings);
                composer.g(settingsClick);
            }
            Function0 onSettingsClick = (Function0) settingsClick;
            composer.T(false);
            E.U_2.a(settingsIcon, "\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438",
                    androidx.compose.foundation.b_2.c(settingsIconModifier, false, null, onSettingsClick, 7), iconTint,
                    composer, 3120, 0);
            // These two T(true) calls close the actions row and then the header row. Removing
            // either one would nest the shield box inside the header.
            composer.T(true);
            composer.T(true);
            // The horizontal padding value 20 is reused here as the vertical gap above the shield.
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, padding));
            T.h_2 boxWidth = androidx.compose.foundation.layout.d_2.b(base, 1.0F);
            // A full-width box with alignment T.b_2.a_2.e holds the shield button and is closed by
            // the composer.T(true) after ShieldButton.
            q0.G_2 boxPolicy = r.e_2.e(T.b_2.a_2.e, false);
            int boxHash = composer.o();
            H.A0_2 boxLocals = composer.P();
            T.h_2 boxModifier = T.g_2.c(composer, boxWidth);
            composer.l();
            if (composer.O) {
                composer.J(factory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, boxPolicy, setMeasurePolicy);
            B0.J_2.p(composer, boxLocals, setLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.s(), boxHash)) {
                b.b_2.b(boxHash, composer, boxHash, setHash);
            }
            B0.J_2.p(composer, boxModifier, setModifier);
            // connected comes from isConnected(), and transitioning covers both CONNECTING and
            // DISCONNECTING.
            boolean connected = ((VpnUiState) vpnState.getValue()).isConnected();
            VpnUiState current = (VpnUiState) vpnState.getValue();
            current.getClass();
            ConnectionPhase connectingPhase = ConnectionPhase.CONNECTING;
            ConnectionPhase phase = current.getStatus();
            boolean transitioning = phase == connectingPhase || phase == ConnectionPhase.DISCONNECTING;
            // shieldEnabled stays true during CONNECTING even when canConnect is false, so a press
            // still reaches the handler while an attempt is running.
            boolean shieldEnabled = canConnect || connecting;
            composer.B(454798229);
            // The handler is rebuilt whenever connecting flips, which composer.f detects, or when
            // viewModel, context or launcher change. It therefore always sees the connecting value
            // from the pass that created it.
            boolean shieldChanged = composer.f(connecting) | composer.y(viewModel) | composer.y(context)
                    | composer.y(launcher);
            Object shieldClick = composer.s();
            if (shieldChanged || shieldClick == empty) {
                shieldClick = (o2.a_2) new VpnPermissionAction(connecting, viewModel, context, launcher)::invoke;
                composer.g(shieldClick);
            }
            o2.a_2 onShieldClick = (o2.a_2) shieldClick;
            composer.T(false);
            ShieldButtonKt.shieldButton(connected, transitioning, onShieldClick, null, 0.0F, shieldEnabled, connecting,
                    composer, 0);
            composer.T(true);
            composer.B(628489257);
            // The hint under the shield exists only while connecting; it is full width at size 12
            // in the icon tint, with text alignment M0.h_2(3).
            if (connecting) {
                C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, gap));
                long hintSize = B0.J_2.h(12);
                E.i1_2.b("\u041f\u043e\u0434\u0431\u0438\u0440\u0430\u044e \u0440\u0430\u0431\u043e\u0447\u0438\u0439 \u043c\u0430\u0440\u0448\u0440\u0443\u0442\u2026 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u0449\u0438\u0442 \u0435\u0449\u0451 \u0440\u0430\u0437, \u0447\u0442\u043e\u0431\u044b \u043e\u0442\u043c\u0435\u043d\u0438\u0442\u044c",
                        androidx.compose.foundation.layout.d_2.b(base, 1.0F), iconTint, hintSize, null, null, null, 0L,
                        null, new M0.h_2(3), 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 130544);
            }
            composer.e();
            composer.B(628507832);
            boolean openVpnSelected;
            // The no-access card appears when a connection is neither allowed nor in progress.
            // openVpnSelected is set either inside the card call or in the else branch, and it
            // always equals openVpn.
            if (!canConnect && !connecting) {
                C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, 14));
                Components.Card(null, P.b_2.b(1234736640, new OvpnHintCard(context, openVpnSelected = openVpn),
                        composer), composer, 48, 1);
            } else {
                openVpnSelected = openVpn;
            }
            composer.e();
            composer.B(628560842);
            // The OpenVPN tariff notice appears only when OpenVPN is selected and available but
            // the tariff is inactive. That is exactly the case where canConnect is true without a
            // tariff, so the notice and the no-access card never appear together.
            if (openVpnSelected && (Boolean) openVpnAvailableState.getValue() && !tariffActive) {
                C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, 14));
                Components.Card(null, VpnComposableLambdas.openVpnTariffNotice, composer, 48, 1);
            }
            composer.e();
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, sectionGap));
            composer.B(628581016);
            H.p0 stateHolder;
            // The error card needs both a non-null error and the FAILED phase, so an error left
            // over in another phase is not shown. stateHolder is vpnState on both branches, and
            // the cards below read it afresh through currentState.
            if (currentState(vpnState).getError() != null && currentState(vpnState).getStatus() == ConnectionPhase.FAILED) {
                Components.Card(null, P.b_2.b(404083006, new ConnectErrorCard(new H.r0_2((stateHolder = vpnState).getState())), composer),
                        composer, 48, 1);
                C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, 14));
            } else {
                stateHolder = vpnState;
            }
            composer.e();
            composer.B(628596194);
            // The notice card shows only when a notice is set and the phase is CONNECTED; a
            // 14-unit spacer follows it only when it is drawn.
            if (currentState(stateHolder).getNotice() != null
                    && currentState(stateHolder).getStatus() == ConnectionPhase.CONNECTED) {
                Components.Card(null, P.b_2.b(-11243811, new NoticeCardContent(stateHolder), composer), composer, 48,
                        1);
                C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, 14));
            }
            composer.e();
            composer.B(628611402);
            // Once connected after a failover, a card names the node it moved to.
            if (currentState(stateHolder).getFailoverTo() != null
                    && currentState(stateHolder).getStatus() == ConnectionPhase.CONNECTED) {
                Components.Card(null, P.b_2.b(-11243812, new SwitchedProtocolContent(stateHolder), composer), composer, 48,
                        1);
                C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, 14));
            }
            composer.e();
            // The connection section follows: a title, then one row holding the IP and server
            // tiles.
            Components.SectionTitle("\u0421\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435", null, composer, 6);
            float rowGap = 10;
            // The row spaces its children 10 apart, and each tile takes weight 1 through r.L_2.a,
            // so the two share the width equally.
            r.K_2 infoPolicy = r.I_2.a(r.b_2.g(rowGap), topAlign, composer, 6);
            // This row and the traffic row get the hash from A2.h_2.m and use the accessor methods
            // of s0.g_2.a_2 instead of its fields, but they apply the same four properties in the
            // same order.
            int infoHash = A2.h_2.m(composer);
            H.A0_2 infoLocals = composer.F();
            T.h_2 infoModifier = T.g_2.c(composer, base);
            s0.A_2$a infoFactory = s0.g_2.a_2.a();
            composer.l();
            if (composer.D()) {
                composer.J(infoFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, infoPolicy, s0.g_2.a_2.c());
            B0.J_2.p(composer, infoLocals, s0.g_2.a_2.e());
            s0.g_2$a_2$a infoSetHash = s0.g_2.a_2.b();
            if (composer.D() || !Intrinsics.areEqual(composer.s(), infoHash)) {
                b.b_2.b(infoHash, composer, infoHash, infoSetHash);
            }
            B0.J_2.p(composer, infoModifier, s0.g_2.a_2.d());
            r.M_2 rowScope = r.M_2.a;
            g0.d_2 ipIcon = (g0.d_2) AppIcons.network.getValue();
            // A non-null ip for which A2.q_2.M returns false is never shown; the tile displays the
            // fixed mask "****" instead. Otherwise it shows one placeholder while connected and
            // another while not. The color and highlight follow isConnected().
            String ip = currentState(stateHolder).getExitIp();
            String ipFallback = currentState(stateHolder).isConnected()
                    ? "\u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u0435\u043d" : "\u2014";
            Components.StatTile(ipIcon, "\u0412\u0430\u0448 IP", ip != null && !A2.q_2.M(ip) ? "****" : ipFallback,
                    currentState(stateHolder).isConnected() ? Palette.accent : Palette.textMuted(),
                    currentState(stateHolder).isConnected(), r.L_2.a(rowScope, base, 1.0F), composer, 48, 0);
            g0.d_2 serverIcon = (g0.d_2) AppIcons.globe.getValue();
            ServerDto selected = (ServerDto) serverState.getValue();
            String country;
            // The server tile falls back to a placeholder when no server is selected or its
            // country is null.
            if (selected == null || (country = selected.getCountry()) == null) {
                country = "\u2014";
            }
            // The server tile passes 0L as its color, false for its highlight, and 24 in its last
            // mask, unlike the IP tile that supplies both values.
            Components.StatTile(serverIcon, "\u0421\u0435\u0440\u0432\u0435\u0440", country, 0L, false,
                    r.L_2.a(rowScope, base, 1.0F), composer, 48, 24);
            // composer.r() closes the IP/server row before the traffic row opens.
            composer.r();
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, rowGap));
            int hasHistory;
            // hasHistory is 0 only when both rxHistory and txHistory are empty; one sample in
            // either list sets it to 1.
            if (currentState(stateHolder).getDownHistory().isEmpty() && currentState(stateHolder).getUpHistory().isEmpty()) {
                hasHistory = 0;
            } else {
                hasHistory = 1;
            }
            String countersError;
            int countersUnavailable;
            // countersUnavailable needs all of these: connected, no history in either list,
            // countersReady false, and a countersError for which A2.q_2.M is false. For example,
            // connected with empty lists, not ready and a null error gives 0, so the tiles show
            // the waiting placeholder rather than the unavailable marker.
            if (currentState(stateHolder).isConnected() && hasHistory == 0 && !currentState(stateHolder).getCountersReady()
                    && (countersError = currentState(stateHolder).getCountersError()) != null
                    && !A2.q_2.M(countersError)) {
                countersUnavailable = 1;
            } else {
                countersUnavailable = 0;
            }
            r.K_2 trafficPolicy = r.I_2.a(r.b_2.g(rowGap), topAlign, composer, 6);
            int trafficHash = A2.h_2.m(composer);
            H.A0_2 trafficLocals = composer.F();
            T.h_2 trafficModifier = T.g_2.c(composer, base);
            s0.A_2$a trafficFactory = s0.g_2.a_2.a();
            composer.l();
            if (composer.D()) {
                composer.J(trafficFactory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, trafficPolicy, s0.g_2.a_2.c());
            B0.J_2.p(composer, trafficLocals, s0.g_2.a_2.e());
            s0.g_2$a_2$a trafficSetHash = s0.g_2.a_2.b();
            if (composer.D() || !Intrinsics.areEqual(composer.s(), trafficHash)) {
                b.b_2.b(trafficHash, composer, trafficHash, trafficSetHash);
            }
            B0.J_2.p(composer, trafficModifier, s0.g_2.a_2.d());
            // The download value is chosen in this order: the disconnected placeholder, then the
            // unavailable marker, then the waiting placeholder when there is no history, and
            // finally formatBytes(rxBytes). The accent color is used only while connected.
            Components.StatTile((g0.d_2) AppIcons.download.getValue(),
                    "\u0412\u0445\u043e\u0434\u044f\u0449\u0438\u0439",
                    !currentState(stateHolder).isConnected() ? "\u2014"
                            : countersUnavailable != 0 ? "\u043d/\u0434"
                                    : hasHistory == 0 ? "\u2026"
                                            : Components.formatBytes(currentState(stateHolder).getDownBytesPerSec()),
                    currentState(stateHolder).isConnected() ? Palette.accent : Palette.textMuted(),
                    currentState(stateHolder).isConnected(), r.L_2.a(rowScope, base, 1.0F), composer, 48, 0);
            // The upload tile follows the same order with txBytes and uses the success color while
            // connected.
            Components.StatTile((g0.d_2) AppIcons.upload.getValue(),
                    "\u0418\u0441\u0445\u043e\u0434\u044f\u0449\u0438\u0439",
                    !currentState(stateHolder).isConnected() ? "\u2014"
                            : countersUnavailable != 0 ? "\u043d/\u0434"
                                    : hasHistory == 0 ? "\u2026"
                                            : Components.formatBytes(currentState(stateHolder).getUpBytesPerSec()),
                    currentState(stateHolder).isConnected() ? Palette.success : Palette.textMuted(),
                    currentState(stateHolder).isConnected(), r.L_2.a(rowScope, base, 1.0F), composer, 48, 0);
            // Closes the traffic row; the counter error line and traffic card below sit in the
            // main column.
            composer.r();
            composer.B(628692496);
            // The explanation line shows only when the counters are marked unavailable. It passes
            // countersError through A2.r_2.Y with 90 and joins it with a fixed prefix and suffix
            // through B0.A_2.b, in the warning color at size 11.
            if (countersUnavailable != 0) {
                C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, 6));
                String error = currentState(stateHolder).getCountersError();
                E.i1_2.b(B0.A_2.b("\u0421\u0447\u0451\u0442\u0447\u0438\u043a\u0438 \u044f\u0434\u0440\u0430 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b: ",
                        error != null ? A2.r_2.Y(90, error) : null,
                        " \u2014 \u043f\u043e\u0434\u0440\u043e\u0431\u043d\u043e\u0441\u0442\u0438 \u0432 \u00ab\u0414\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0435\u00bb"),
                        null, Palette.warning, B0.J_2.h(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3456, 0, 131058);
            }
            composer.e();
            composer.B(628705643);
            // The traffic card stays visible after a disconnect as long as rxHistory has samples.
            // Disconnected with only txHistory filled, it is hidden.
            if (currentState(stateHolder).isConnected() || !currentState(stateHolder).getDownHistory().isEmpty()) {
                C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, rowGap));
                Components.Card(null, P.b_2.b(-841897445, new SpeedStatsContent(stateHolder), composer), composer,
                        48, 1);
            }
            composer.e();
            float blockGap = 16;
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, blockGap));
            Components.SectionTitle("\u041a\u0430\u0447\u0435\u0441\u0442\u0432\u043e \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u044f",
                    null, composer, 6);
            composer.B(628725460);
            // onOpenQuality is in bits 12–14, so 0xe000 == 16384 means its slot holds 4 and
            // QualityClickAction must be rebuilt.
            int qualityChanged = (0xe000 & $dirty) == 16384 ? 1 : 0;
            Object qualityClick = composer.s();
            if (qualityChanged != 0 || qualityClick == empty) {
                qualityClick = new QualityClickAction(1, onOpenQuality);
                composer.g(qualityClick);
            }
            Function0 onQualityClick = (Function0) qualityClick;
            composer.e();
            // The whole quality card is clickable, and its content lambda reads stateHolder each
            // time it draws.
            Components.Card(androidx.compose.foundation.b_2.c(base, false, null, onQualityClick, 7),
                    P.b_2.b(-383786478, new PingCardContent(stateHolder), composer), composer, 48, 0);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, blockGap));
            Components.SectionTitle("\u041b\u043e\u043a\u0430\u0446\u0438\u044f", null, composer, 6);
            composer.B(628781874);
            // onOpenServers is in bits 3–5, so 0x70 == 32 means its slot holds 4.
            int serversChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            Object serversClick = composer.s();
            if (serversChanged != 0 || serversClick == empty) {
                // ActionRunner is used twice on this screen. The int passed first, 0 here and 1 with
                // viewModel for the L2TP refresh, is what tells the two uses apart.
                serversClick = new ActionRunner(0, onOpenServers);
                composer.g(serversClick);
            }
            Function0 onServersClick = (Function0) serversClick;
            composer.e();
            // The location card lambda receives both serverState and settingsState and reads them
            // itself when it draws.
            Components.Card(androidx.compose.foundation.b_2.c(base, false, null, onServersClick, 7),
                    P.b_2.b(-1616416517, new ServerInfoCard(serverState, settingsState), composer), composer, 48,
                    0);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.c(base, 28));
            // Closes the main column, so the dialogs below are emitted after it, not inside the
            // padded column.
            composer.r();
            // Each dialog below is guarded by a null check on its own state. None of these checks
            // excludes another, so several dialogs can be emitted in the same pass.
            AppViewModel.DeviceGate gate = (AppViewModel.DeviceGate) deviceGateState.getValue();
            composer.B(-44084485);
            if (gate != null) {
                composer.B(628842407);
                // The devices action is rebuilt when context, gate or viewModel changes; gate is
                // compared through composer.A, the other two through composer.y.
                boolean devicesChanged = composer.y(context) | composer.A(gate) | composer.y(viewModel);
                Object devices = composer.s();
                if (devicesChanged || devices == empty) {
                    devices = new OpenLinkAction(viewModel, context, gate);
                    composer.g(devices);
                }
                Function0 onDevices = (Function0) devices;
                composer.e();
                composer.B(628849464);
                boolean cabinetChanged = composer.y(viewModel) | composer.y(context);
                Object cabinet = composer.s();
                if (cabinetChanged || cabinet == empty) {
                    // DeviceAction and ClearOrReconnectAction below take a trailing int 0, and are keyed
                    // only on the values they capture.
                    cabinet = new DeviceAction(viewModel, context, 0);
                    composer.g(cabinet);
                }
                Function0 onCabinet = (Function0) cabinet;
                composer.e();
                composer.B(628853081);
                boolean retryChanged = composer.y(viewModel);
                Object retry = composer.s();
                if (retryChanged || retry == empty) {
                    retry = new ClearOrReconnectAction(viewModel, 0);
                    composer.g(retry);
                }
                Function0 onRetry = (Function0) retry;
                composer.e();
                // Passing 0 as $changed makes TariffLimitSection check every one of its arguments
                // itself.
                TariffLimitSection(gate, onDevices, onCabinet, onRetry, composer, 0);
                Unit shown = Unit.INSTANCE;
            }
            composer.e();
            UpdateInfo updateInfo = (UpdateInfo) updateState.getValue();
            composer.B(-44063799);
            // The update dialog is emitted whenever the update stream holds a non-null UpdateInfo.
            // Its install and later actions are cached separately, keyed on viewModel and context.
            if (updateInfo != null) {
                composer.B(628862776);
                boolean installChanged = composer.y(viewModel) | composer.y(context);
                Object install = composer.s();
                if (installChanged || install == empty) {
                    install = new OpenVpnTask(viewModel, context, 0);
                    composer.g(install);
                }
                Function0 onInstall = (Function0) install;
                composer.e();
                composer.B(628866389);
                boolean laterChanged = composer.y(viewModel);
                Object later = composer.s();
                if (laterChanged || later == empty) {
                    later = new UpdateDismissAction(1, viewModel);
                    composer.g(later);
                }
                Function0 onLater = (Function0) later;
                composer.e();
                UpdateDialog(updateInfo, onInstall, onLater, composer, 0);
                Unit shown = Unit.INSTANCE;
            }
            composer.e();
            // The pair's first element is the current server and its second the suggested one.
            // Both are cast without a null check and handed straight to FasterServerDialog.
            Pair suggestion = (Pair) fasterServerState.getValue();
            composer.B(-44053101);
            if (suggestion != null) {
                ServerDto currentServer = (ServerDto) suggestion.getFirst();
                ServerDto fasterOne = (ServerDto) suggestion.getSecond();
                composer.B(628874774);
                boolean switchChanged = composer.y(viewModel);
                Object switchServer = composer.s();
                if (switchChanged || switchServer == empty) {
                    switchServer = new ConnectAction(viewModel, 0);
                    composer.g(switchServer);
                }
                Function0 onSwitch = (Function0) switchServer;
                composer.e();
                composer.B(628876343);
                boolean keepChanged = composer.y(viewModel);
                Object keep = composer.s();
                if (keepChanged || keep == empty) {
                    keep = new FasterServerDismissAction(1, viewModel);
                    composer.g(keep);
                }
                Function0 onKeep = (Function0) keep;
                composer.e();
                FasterServerDialog(currentServer, fasterOne, onSwitch, onKeep, composer, 0);
                Unit shown = Unit.INSTANCE;
            }
            composer.e();
            ServerDto l2tpServer = (ServerDto) l2tpServerState.getValue();
            // The L2TP dialog opens whenever l2tpServer is non-null. conn and checkResult are
            // passed exactly as read and may still be null.
            if (l2tpServer != null) {
                L2tpConn conn = (L2tpConn) l2tpConnState.getValue();
                L2tpCheckResult checkResult = (L2tpCheckResult) l2tpCheckState.getValue();
                composer.B(628882585);
                // ServerSelectAction captures l2tpServer, so it is rebuilt when the server
                // changes, which also hands L2tpDialog a new onCheckExit.
                boolean checkChanged = composer.y(viewModel) | composer.A(l2tpServer);
                Object checkExit = composer.s();
                if (checkChanged || checkExit == empty) {
                    checkExit = new ServerSelectAction(viewModel, l2tpServer);
                    composer.g(checkExit);
                }
                Function0 onCheckExit = (Function0) checkExit;
                composer.e();
                composer.B(628884239);
                boolean refreshChanged = composer.y(viewModel);
                Object refresh = composer.s();
                if (refreshChanged || refresh == empty) {
                    refresh = new ActionRunner(1, viewModel);
                    composer.g(refresh);
                }
                Function0 onRefresh = (Function0) refresh;
                composer.e();
                composer.B(628885799);
                boolean openChanged = composer.y(context);
                Object openSettings = composer.s();
                if (openChanged || openSettings == empty) {
                    // OpenVpnSettingsAction depends only on context, so it survives changes to
                    // viewModel and the server.
                    openSettings = new OpenVpnSettingsAction(0, context);
                    composer.g(openSettings);
                }
                Function0 onOpenVpnSettings = (Function0) openSettings;
                composer.e();
                composer.B(628888883);
                boolean closeChanged = composer.y(viewModel);
                Object close = composer.s();
                if (closeChanged || close == empty) {
                    close = new DismissAction(0, viewModel);
                    composer.g(close);
                }
                Function0 onClose = (Function0) close;
                composer.e();
                L2tpDialog(l2tpServer, conn, checkResult, onCheckExit, onRefresh, onOpenVpnSettings, onClose,
                        composer, 0);
                Unit shown = Unit.INSTANCE;
            }
        }
        // Registers ServerListContent with all five arguments and the original $changed, whether
        // or not the body was skipped.
        H.H0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ServerListContent(viewModel, onOpenServers, onOpenSettings, onOpenProfile, onOpenQuality,
                    $changed);
        }
    }

    /**
     * Reads the current VpnUiState from a holder and casts it. Each call reads again, so every
     * branch and tile sees the value held at the moment of that call.
     */
    public static final VpnUiState currentState(H.p0 state) {
        return (VpnUiState) state.getValue();
    }

    /**
     * Dialog with the L2TP connection details for server. It runs onCheckExit as an effect keyed
     * on the server's sid, and shows L2tpCheckRow only when both details and an exit address
     * exist.
     */
    public static final void L2tpDialog(ServerDto server, L2tpConn conn, L2tpCheckResult check,
            Function0<Unit> onCheckExit, Function0<Unit> onRefreshProfile, Function0<Unit> onOpenVpnSettings,
            Function0<Unit> onDismiss, H.j_2 $composer, int $changed) {
        H.l_2 composer = $composer.a(-1595802261);
        int $dirty;
        // Seven slots: server, conn and check go through composer.A, and the four callbacks
        // through composer.y. onDismiss takes bits 18–20, which is why its values are 1048576 and
        // 524288.
        if (($changed & 6) == 0) {
            $dirty = (composer.A(server) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.A(conn) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.A(check) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.y(onCheckExit) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.y(onRefreshProfile) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.y(onOpenVpnSettings) ? 131072 : 65536;
        }
        int flags = (0x180000 & $changed) == 0 ? $dirty | (composer.y(onDismiss) ? 1048576 : 524288) : $dirty;
        // Seven-slot skip test: 0x92493 keeps bit 0 and each slot's middle bit, and 599186
        // (0x92492) means all seven slots hold 2.
        if ((0x92493 & flags) == 599186 && composer.m()) {
            composer.j();
        } else {
            Context context = (Context) composer.x(AndroidCompositionLocals_androidKt.getLocalContext());
            String country = server.getCountry();
            // Country and city are each replaced by null when A2.q_2.M returns true for them, and
            // city also when it is null. The two go through f2.k_2.u and then f2.q_2.M with a
            // separator to give place, which is tested again before it is displayed.
            String countryPart = A2.q_2.M(country) ? null : country;
            String city = server.getCity();
            String place = f2.q_2.M(f2.k_2.u(new String[]{countryPart, city == null || A2.q_2.M(city) ? null : city}),
                    " \u00b7 ", null, null, null, 62);
            String sid = server.getSid();
            composer.B(-1187533140);
            // The effect block is rebuilt when onCheckExit's slot (bits 9–11) holds 4, which reads
            // as 2048, or when the slot is empty. Otherwise the cached block keeps the onCheckExit
            // it captured.
            int checkChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
            Object effect = composer.s();
            if (checkChanged != 0 || effect == H.j_2.a_2.a) {
                // Запускает проверку выхода при открытии диалога и при смене sid узла
                @DebugMetadata(c = "com.example.app.ui.screens.HomeScreenKt$L2tpDialog$1$1", f = "HomeScreen.kt", l = {}, m = "invokeSuspend")
                final class CheckOnOpenEffect extends SuspendLambda implements Function2<Object, Object, Object> {
                    // Takes only a completion; onCheckExit is captured from the enclosing method
                    // and is not passed in.
                    CheckOnOpenEffect(Continuation<? super CheckOnOpenEffect> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object scopeObj, Object completionObj) {
                        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeObj;
                        // invoke builds a fresh instance through create and runs its invokeSuspend
                        // with Unit, so each launch starts from its own object.
                        return ((CheckOnOpenEffect) create(coroutineScope, (Continuation) completionObj))
                                .invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Continuation create(Object value, Continuation completion) {
                        // create ignores value and passes only the completion on, because the
                        // block needs no state beyond onCheckExit.
                        return new CheckOnOpenEffect(completion);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        // invokeSuspend never suspends. After throwOnFailure it calls onCheckExit
                        // once and returns Unit.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        onCheckExit.invoke();
                        return Unit.INSTANCE;
                    }
                }
                effect = new CheckOnOpenEffect(null);
                composer.g(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composer.T(false);
            // sid is the only key passed to H.S_2.c together with the effect block; changes to
            // conn or check alone are not part of that key.
            H.S_2.c(composer, sid, effectBlock);
            // onDismiss is the first argument and also drives the second button. The first button
            // depends on conn, and the final mask, flags >> 18 & 0xe, moves onDismiss's slot bits
            // into the first argument's slot.
            E.r_2.a(onDismiss, P.b_2.b(-1990820429, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    H.j_2 inner = (H.j_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && inner.m()) {
                        inner.j();
                    } else if (conn != null) {
                        inner.B(-1034080438);
                        P.a_2 settingsButton = VpnComposableLambdas.l2tpSettingsButton;
                        E.x_2.b(onOpenVpnSettings, null, false, null, null, null, null, null, null, settingsButton,
                                inner, 805306368, 510);
                        inner.e();
                    } else {
                        inner.B(-1033890532);
                        P.a_2 refreshButton = VpnComposableLambdas.l2tpRefreshButton;
                        E.x_2.b(onRefreshProfile, null, false, null, null, null, null, null, null, refreshButton,
                                inner, 805306368, 510);
                        inner.e();
                    }
                    return Unit.INSTANCE;
                }
            }, composer), null, P.b_2.b(-1323438539, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    H.j_2 inner = (H.j_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && inner.m()) {
                        inner.j();
                    } else {
                        P.a_2 closeButton = VpnComposableLambdas.l2tpCloseButton;
                        E.x_2.b(onDismiss, null, false, null, null, null, null, null, null, closeButton, inner,
                                805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), null, VpnComposableLambdas.l2tpTitle, P.b_2.b(1825117944, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    H.j_2 inner = (H.j_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && inner.m()) {
                        inner.j();
                    } else {
                        T.h_2.a_2 base = T.h_2.a_2.a;
                        r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, inner, 0);
                        int hash = inner.o();
                        H.A0_2 locals = inner.F();
                        T.h_2 materialized = T.g_2.c(inner, base);
                        s0.g_2.c_4.getClass();
                        s0.A_2$a factory = s0.g_2.a_2.b_4;
                        // When inner.z() returns null, A2.h_2.n() is called and the lambda throws
                        // before the column opens.
                        if (inner.z() == null) {
                            A2.h_2.n();
                            throw null;
                        }
                        inner.l();
                        if (inner.D()) {
                            inner.J(factory);
                        } else {
                            inner.G();
                        }
                        B0.J_2.p(inner, columnPolicy, s0.g_2.a_2.e);
                        B0.J_2.p(inner, locals, s0.g_2.a_2.d_4);
                        s0.g_2$a_2$a setHash = s0.g_2.a_2.f;
                        if (inner.D() || !Intrinsics.areEqual(inner.s(), hash)) {
                            C1.N_2.a(hash, inner, hash, setHash);
                        }
                        B0.J_2.p(inner, materialized, s0.g_2.a_2.c_4);
                        inner.B(-303248516);
                        // The location line is drawn only when A2.q_2.M(place) is false, in the
                        // accent color at size 13 with weight G0.n_2.g, followed by an 8-unit
                        // spacer.
                        String location = place;
                        if (!A2.q_2.M(location)) {
                            E.i1_2.b(location, null, Palette.accent, B0.J_2.h(13), null, G0.n_2.g, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, inner, 200064, 0, 131026);
                            C2.f_2.a(inner, androidx.compose.foundation.layout.d_2.c(base, 8));
                        }
                        inner.e();
                        long hintColor = Palette.textSecondary;
                        // This fixed explanation is always shown, before any branch on conn, in
                        // hintColor at size 12.
                        E.i1_2.b("\u0412\u0441\u0442\u0440\u043e\u0435\u043d\u043d\u044b\u0439 \u0443\u0437\u0435\u043b. Android \u043d\u0435 \u043f\u043e\u0434\u043d\u0438\u043c\u0430\u0435\u0442 L2TP/IPsec \u0447\u0435\u0440\u0435\u0437 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u2014 \u0434\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u043f\u0440\u043e\u0444\u0438\u043b\u044c \u043e\u0434\u0438\u043d \u0440\u0430\u0437 \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u043d\u044b\u0445 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445 VPN \u0438 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u0439\u0442\u0435\u0441\u044c \u0442\u0430\u043c.",
                                null, hintColor, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, inner, 3462, 0, 131058);
                        float spacing = 14;
                        C2.f_2.a(inner, androidx.compose.foundation.layout.d_2.c(base, spacing));
                        ServerDto dto = server;
                        L2tpConn connection = conn;
                        // Without conn, only a warning sentence is shown, and both the detail rows
                        // and the check row are skipped.
                        if (connection == null) {
                            inner.B(-810211402);
                            E.i1_2.b("\u041f\u0430\u0440\u0430\u043c\u0435\u0442\u0440\u044b \u043f\u043e\u044f\u0432\u044f\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u0430\u043a\u0442\u0438\u0432\u0430\u0446\u0438\u0438 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438. \u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u043f\u0440\u043e\u0444\u0438\u043b\u044c.",
                                    null, Palette.warning, B0.J_2.h(13), null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, inner, 3462, 0, 131058);
                            inner.e();
                        } else {
                            inner.B(-809934758);
                            String address = connection.getServer();
                            Context ctx = context;
                            // Each CopyableRow call passes 48, which marks the label's slot as 6
                            // so the callee skips composer.A(label).
                            HomeScreenKt.CopyableRow(ctx, "\u0421\u0435\u0440\u0432\u0435\u0440", address, inner, 48);
                            // The type row passes 432, which also marks its constant value's slot
                            // as 6.
                            HomeScreenKt.CopyableRow(ctx, "\u0422\u0438\u043f", "L2TP/IPsec PSK", inner, 432);
                            HomeScreenKt.CopyableRow(ctx, "\u041b\u043e\u0433\u0438\u043d", connection.getLogin(),
                                    inner, 48);
                            HomeScreenKt.CopyableRow(ctx, "\u041f\u0430\u0440\u043e\u043b\u044c",
                                    connection.getPassword(), inner, 48);
                            HomeScreenKt.CopyableRow(ctx, "IPsec PSK", connection.getPsk(), inner, 48);
                            String exitIp = dto.getExitIp();
                            // exitIp counts only when it is non-null and A2.q_2.M is false. The
                            // exit row then shows and copies "****" joined with the country code,
                            // never exitIp itself.
                            String exit = exitIp == null || A2.q_2.M(exitIp) ? null : exitIp;
                            inner.B(-303210909);
                            if (exit != null) {
                                String countryCode = dto.getCountryCode();
                                HomeScreenKt.CopyableRow(ctx, "\u0412\u044b\u0445\u043e\u0434",
                                        f2.q_2.M(f2.k_2.u(new String[]{"****",
                                        countryCode == null || A2.q_2.M(countryCode) ? null : countryCode}),
                                        " \u00b7 ", null, null, null, 62), inner, 48);
                            }
                            inner.e();
                            inner.B(-303199794);
                            // The personal note appears only when getPersonal() is true, at size
                            // 11 after an 8-unit spacer.
                            if (connection.getPersonal()) {
                                C2.f_2.a(inner, androidx.compose.foundation.layout.d_2.c(base, 8));
                                E.i1_2.b("\u041b\u043e\u0433\u0438\u043d \u0438 \u043f\u0430\u0440\u043e\u043b\u044c \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u043b\u044c\u043d\u044b\u0435 \u2014 \u043d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u0432\u0430\u0439\u0442\u0435 \u0438\u0445 \u0434\u0440\u0443\u0433\u0438\u043c.",
                                        null, hintColor, B0.J_2.h(11), null, null, null, 0L, null, null, 0L, 0, false,
                                        0, 0, null, null, inner, 3462, 0, 131058);
                            }
                            inner.e();
                            C2.f_2.a(inner, androidx.compose.foundation.layout.d_2.c(base, 10));
                            // The copy hint closes the details block in hintColor at size 11,
                            // after a 10-unit spacer.
                            E.i1_2.b("\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u043d\u0430 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435, \u0447\u0442\u043e\u0431\u044b \u0441\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c.",
                                    null, hintColor, B0.J_2.h(11), null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, inner, 3462, 0, 131058);
                            inner.e();
                        }
                        inner.B(-303170265);
                        // The check row needs both conn and a usable exitIp, tested the same way
                        // as for the exit row. A dialog with details but no exit address shows no
                        // check controls at all.
                        if (connection != null) {
                            String exitIp = dto.getExitIp();
                            if (exitIp != null && !A2.q_2.M(exitIp)) {
                                C2.f_2.a(inner, androidx.compose.foundation.layout.d_2.c(base, spacing));
                                HomeScreenKt.L2tpCheckRow(check, onCheckExit, inner, 0);
                            }
                        }
                        inner.e();
                        inner.r();
                    }
                    return Unit.INSTANCE;
                }
            }, composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, flags >> 18 & 0xe | 0x1b0c30, 0, 16276);
        }
        H.H0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new L2tpDialogWrapper(server, conn, check, onCheckExit, onRefreshProfile, onOpenVpnSettings,
                    onDismiss, $changed);
        }
    }

    /**
     * A full-width clickable row with label at the start and value filling the rest. Tapping
     * anywhere on it runs CopyToClipboardAction for that label and value.
     */
    public static final void CopyableRow(Context context, String label, String value, H.j_2 $composer,
            int $changed) {
        H.l_2 composer = $composer.a(-674430755);
        int $dirty;
        // context is checked through composer.y and label and value through composer.A. A nonzero
        // slot sent by the caller skips that check.
        if (($changed & 6) == 0) {
            $dirty = (composer.y(context) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.A(label) ? 32 : 16;
        }
        int flags = ($changed & 0x180) == 0 ? $dirty | (composer.A(value) ? 256 : 128) : $dirty;
        // Three-slot skip test: 0x93 keeps bit 0 and each slot's middle bit, and 146 (0x92) means
        // all three slots hold 2.
        if ((flags & 0x93) == 146 && composer.m()) {
            composer.j();
        } else {
            T.h_2.a_2 base = T.h_2.a_2.a;
            T.h_2 fullWidth = androidx.compose.foundation.layout.d_2.b(base, 1.0F);
            composer.B(384270253);
            // The copy action is rebuilt when context changes or when label's or value's slot
            // holds 4. For example, a label passed with $changed 48 leaves flags & 0x70 at 48, not
            // 32, so a constant label never forces a rebuild.
            boolean changed = composer.y(context) | (flags & 0x70) == 32 | (flags & 0x380) == 256;
            Object copy = composer.s();
            if (changed || copy == H.j_2.a_2.a) {
                copy = new CopyToClipboardAction(context, label, value);
                composer.g(copy);
            }
            Function0 onCopy = (Function0) copy;
            composer.T(false);
            // The click modifier is applied before the padding call with 5, so the padded area is
            // part of the clickable region.
            T.h_2 rowModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.b_2.c(fullWidth,
                    false, null, onCopy, 7), 0.0F, 5, 1);
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            r.K_2 rowPolicy = r.I_2.a(r.b_2.e, centerVertically, composer, 54);
            // The hash here is read from the field composer.P_3 rather than from composer.o(); it
            // is applied the same way as in the other nodes.
            int hash = composer.P_3;
            H.A0_2 locals = composer.P();
            T.h_2 materialized = T.g_2.c(composer, rowModifier);
            s0.g_2.c_4.getClass();
            s0.A_2$a factory = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(factory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, rowPolicy, s0.g_2.a_2.e);
            B0.J_2.p(composer, locals, s0.g_2.a_2.d_4);
            s0.g_2$a_2$a setHash = s0.g_2.a_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.s(), hash)) {
                b.b_2.b(hash, composer, hash, setHash);
            }
            B0.J_2.p(composer, materialized, s0.g_2.a_2.c_4);
            r.M_2 rowScope = r.M_2.a;
            // The label is drawn at size 12 in the secondary color, and flags >> 3 & 0xe passes
            // label's slot bits into the text call.
            E.i1_2.b(label, null, Palette.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, flags >> 3 & 0xe | 0xd80, 0, 131058);
            // A fixed 16-unit spacer keeps the label and value apart even when the value is long.
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.k(16));
            long valueColor = Palette.textPrimary;
            long valueSize = B0.J_2.h(13);
            G0.n_2 valueWeight = G0.n_2.g;
            // The value takes weight 1 with fill set to true through rowScope.b, so it gets all
            // the remaining width. It uses text alignment M0.h_2(6), and flags >> 6 & 0xe passes
            // value's slot bits.
            E.i1_2.b(value, rowScope.b(base, 1.0F, true), valueColor, valueSize, null, valueWeight, null, 0L, null,
                    new M0.h_2(6), 0L, 0, false, 0, 0, null, null, composer, flags >> 6 & 0xe | 0x30d80, 0, 130512);
            composer.T(true);
        }
        H.H0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ReferralScreenContent(context, label, value, $changed);
        }
    }

    /**
     * Dialog that puts the ping of the current server next to that of a faster one. onSwitch
     * drives the first button and onDismiss drives both the second button and the first argument.
     */
    public static final void FasterServerDialog(ServerDto current, ServerDto faster, Function0<Unit> onSwitch,
            Function0<Unit> onDismiss, H.j_2 $composer, int $changed) {
        H.l_2 composer = $composer.a(1249656569);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.A(current) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.A(faster) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.y(onSwitch) ? 256 : 128;
        }
        // onDismiss occupies bits 9–11; a caller-supplied nonzero slot skips
        // composer.y(onDismiss).
        int flags = ($changed & 0xc00) == 0 ? $dirty | (composer.y(onDismiss) ? 2048 : 1024) : $dirty;
        if ((flags & 0x493) == 1170 && composer.m()) {
            composer.j();
        } else {
            // The final mask, flags >> 9 & 0xe, moves onDismiss's slot bits into the first
            // argument's slot, the same as for TariffLimitSection.
            E.r_2.a(onDismiss, P.b_2.b(263281073, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    H.j_2 inner = (H.j_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && inner.m()) {
                        inner.j();
                    } else {
                        P.a_2 confirmText = VpnComposableLambdas.fasterServerConfirm;
                        E.x_2.b(onSwitch, null, false, null, null, null, null, null, null, confirmText, inner,
                                805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), null, P.b_2.b(938441199, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    H.j_2 inner = (H.j_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && inner.m()) {
                        inner.j();
                    } else {
                        P.a_2 dismissText = VpnComposableLambdas.fasterServerDismiss;
                        E.x_2.b(onDismiss, null, false, null, null, null, null, null, null, dismissText, inner,
                                805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), null, VpnComposableLambdas.fasterServerTitle, P.b_2.b(-196302260, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    H.j_2 inner = (H.j_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && inner.m()) {
                        inner.j();
                    } else {
                        T.h_2.a_2 base = T.h_2.a_2.a;
                        r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, inner, 0);
                        int hash = inner.o();
                        H.A0_2 locals = inner.F();
                        T.h_2 materialized = T.g_2.c(inner, base);
                        s0.g_2.c_4.getClass();
                        s0.A_2$a factory = s0.g_2.a_2.b_4;
                        if (inner.z() == null) {
                            A2.h_2.n();
                            throw null;
                        }
                        inner.l();
                        if (inner.D()) {
                            inner.J(factory);
                        } else {
                            inner.G();
                        }
                        B0.J_2.p(inner, columnPolicy, s0.g_2.a_2.e);
                        B0.J_2.p(inner, locals, s0.g_2.a_2.d_4);
                        s0.g_2$a_2$a setHash = s0.g_2.a_2.f;
                        if (inner.D() || !Intrinsics.areEqual(inner.s(), hash)) {
                            C1.N_2.a(hash, inner, hash, setHash);
                        }
                        B0.J_2.p(inner, materialized, s0.g_2.a_2.c_4);
                        // The titles and pings of both servers are joined into one sentence.
                        // Nothing here compares them, so whichever pair the caller passes is what
                        // the text reports.
                        ServerDto from = current;
                        String title = from.getTitle();
                        int ping = from.getPing();
                        ServerDto to = faster;
                        E.i1_2.b("\u00ab" + title
                                + "\u00bb \u043e\u0442\u0432\u0435\u0447\u0430\u0435\u0442 \u0437\u0430 " + ping
                                + " \u043c\u0441, \u00ab" + to.getTitle() + "\u00bb \u2014 \u0437\u0430 "
                                + to.getPing() + " \u043c\u0441.", null, Palette.textPrimary, B0.J_2.h(14), null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, 3456, 0, 131058);
                        C2.f_2.a(inner, androidx.compose.foundation.layout.d_2.c(base, 10));
                        // A fixed follow-up sentence in the secondary color at size 12, after a
                        // 10-unit spacer.
                        E.i1_2.b("\u0427\u0435\u043c \u043c\u0435\u043d\u044c\u0448\u0435 \u0437\u0430\u0434\u0435\u0440\u0436\u043a\u0430 \u0434\u043e \u0443\u0437\u043b\u0430, \u0442\u0435\u043c \u043e\u0442\u0437\u044b\u0432\u0447\u0438\u0432\u0435\u0435 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442. \u0422\u0440\u0430\u0444\u0438\u043a \u0438 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043d\u0435 \u043c\u0435\u043d\u044f\u044e\u0442\u0441\u044f.",
                                null, Palette.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, inner, 3462, 0, 131058);
                        inner.r();
                    }
                    return Unit.INSTANCE;
                }
            }, composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, flags >> 9 & 0xe | 0x1b0c30, 0, 16276);
        }
        H.H0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ServerComposableWrapper(current, faster, onSwitch, onDismiss, $changed);
        }
    }

    /**
     * Draws the receive and transmit histories as two lines in a full-width box 56 units high. The
     * active flag only changes the two colors.
     */
    public static final void TrafficChart(List<Long> rxHistory, List<Long> txHistory, boolean active,
            H.j_2 $composer, int $changed) {
        H.l_2 composer = $composer.a(552412121);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.y(rxHistory) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.y(txHistory) ? 32 : 16;
        }
        // The third slot, active, is read through composer.f; 0x93 and 146 form the three-slot
        // skip test, applied to the combined mask without storing it.
        if (((($changed & 0x180) == 0 ? $dirty | (composer.f(active) ? 256 : 128) : $dirty) & 0x93) == 146
                && composer.m()) {
            composer.j();
        } else {
            Long rxValue = (Long) f2.q_2.P(rxHistory);
            long rx = rxValue != null ? rxValue.longValue() : 0L;
            Long txValue = (Long) f2.q_2.P(txHistory);
            // Only the value f2.q_2.P returns for each list sets the scale, with a floor of 512
            // and 0 used when P returns null. For example, rx 300 and tx 100 give 512, and rx 2000
            // gives 2000.
            float maxValue = Math.max(rx, Math.max(txValue != null ? txValue.longValue() : 0L, 512L));
            // When inactive, both lines use the secondary text color, so the colors alone tell the
            // two states apart.
            long rxColor = active ? Palette.accent : Palette.textSecondary;
            long txColor = active ? Palette.success : Palette.textSecondary;
            T.h_2 chartModifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.b(T.h_2.a_2.a, 1.0F), 56);
            composer.B(1630431113);
            // The drawer is rebuilt when maxValue changes (composer.t), either list changes, or
            // either color changes (composer.v). active affects it only through the colors.
            boolean changed = composer.t(maxValue) | composer.y(rxHistory) | composer.v(rxColor)
                    | composer.y(txHistory) | composer.v(txColor);
            Object draw = composer.s();
            if (changed || draw == H.j_2.a_2.a) {
                composer.g(draw = new GraphCanvas(rxHistory, rxColor, txHistory, txColor, maxValue));
            }
            Function1 onDraw = (Function1) draw;
            composer.T(false);
            // n.t_2.a receives the chart modifier and the cached drawer; 6 is the changed mask for
            // that call.
            n.t_2.a(chartModifier, onDraw, composer, 6);
        }
        H.H0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new TrafficChartRestart(rxHistory, txHistory, active, $changed);
        }
    }

    /**
     * Рисует ломаную по точкам: по ширине равномерно, по высоте относительно maxValue.
     */
    public static final void drawSeries(float width, c0.e_2 drawScope, float height, float maxValue,
            List<Long> points, long color) {
        // Fewer than two points draw nothing. This also keeps the step below from dividing by zero
        // when the list holds a single sample.
        if (points.size() < 2) {
            return;
        }
        // Points are spread evenly across the width. For example, width 300 with 4 points gives a
        // step of 100 and x values 0, 100, 200 and 300.
        float step = width / (points.size() - 1);
        a0.q_2 path = a0.s_2.a();
        Iterator<Long> iterator = points.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index can only be negative after an int overflow; in that case f2.k_2.w() is called
            // and the loop throws.
            if (index < 0) {
                f2.k_2.w();
                throw null;
            }
            long value = ((Number) item).longValue();
            float x = index * step;
            // Values are scaled against maxValue from the bottom edge. For example, with height 56
            // and maxValue 512, 0 maps to 56, 256 maps to 28 and 512 maps to 0.
            float y = height - value / maxValue * height;
            // The first point goes through path.h and every later point through path.n, so the
            // series forms a single connected path.
            if (index == 0) {
                path.h(x, y);
            } else {
                path.n(x, y);
            }
            index = nextIndex;
        }
        // The path is drawn once in color through c0.e_2.H with a c0.i_2 built from 3.0, and 52 as
        // its last mask.
        c0.e_2.H(drawScope, path, color, new c0.i_2(3.0F, 0.0F, 0, 0, 30), 52);
    }

    /**
     * A colored dot followed by a short status word. phase and verified together pick the text and
     * the color.
     */
    public static final void StatusBadge(ConnectionPhase phase, boolean verified, H.j_2 $composer, int $changed) {
        H.l_2 composer = $composer.a(1333656824);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.A(phase) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // verified is read through composer.f into bits 3–5, and 0x13 with 18 is the two-slot skip
        // test.
        if (((($changed & 0x30) == 0 ? $dirty | (composer.f(verified) ? 32 : 16) : $dirty) & 0x13) == 18
                && composer.m()) {
            composer.j();
        } else {
            // Ordinal 1 gets the in-progress text in the warning color. Ordinal 2 gets the success
            // color when verified and the warning color with a longer text when not. Every other
            // ordinal gets the offline text in the secondary color, so reordering ConnectionPhase
            // changes this mapping.
            int ordinal = phase.ordinal();
            Pair badge;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    long offlineColor = Palette.textSecondary;
                    a0.F_2 offline = new a0.F_2(offlineColor);
                    badge = new Pair<>("\u041e\u0424\u041b\u0410\u0419\u041d", offline);
                } else if (verified) {
                    long onlineColor = Palette.success;
                    a0.F_2 online = new a0.F_2(onlineColor);
                    badge = new Pair<>("\u041e\u041d\u041b\u0410\u0419\u041d", online);
                } else {
                    long unverifiedColor = Palette.warning;
                    a0.F_2 unverified = new a0.F_2(unverifiedColor);
                    badge = new Pair<>("\u041e\u041d\u041b\u0410\u0419\u041d \u00b7 \u041d\u0415 \u041f\u0420\u041e\u0412\u0415\u0420\u0415\u041d",
                            unverified);
                }
            } else {
                long connectingColor = Palette.warning;
                a0.F_2 connecting = new a0.F_2(connectingColor);
                badge = new Pair<>("\u041f\u041e\u0414\u041a\u041b\u042e\u0427\u0415\u041d\u0418\u0415\u2026", connecting);
            }
            String text = (String) badge.getFirst();
            // The color travels inside a0.F_2 in the Pair and is unwrapped through its field a for
            // both the dot and the text.
            long badgeColor = ((a0.F_2) badge.getSecond()).a;
            T.d_2.b_2 centerVertically = T.b_2.a_2.k;
            T.h_2.a_2 base = T.h_2.a_2.a;
            // The row uses start arrangement with vertical centering; 48 is the changed mask
            // passed to r.I_2.a.
            r.K_2 rowPolicy = r.I_2.a(r.b_2.a, centerVertically, composer, 48);
            int hash = composer.P_3;
            H.A0_2 locals = composer.P();
            T.h_2 materialized = T.g_2.c(composer, base);
            s0.g_2.c_4.getClass();
            s0.A_2$a factory = s0.g_2.a_2.b_4;
            composer.l();
            if (composer.O) {
                composer.J(factory);
            } else {
                composer.G();
            }
            B0.J_2.p(composer, rowPolicy, s0.g_2.a_2.e);
            B0.J_2.p(composer, locals, s0.g_2.a_2.d_4);
            s0.g_2$a_2$a setHash = s0.g_2.a_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.s(), hash)) {
                b.b_2.b(hash, composer, hash, setHash);
            }
            B0.J_2.p(composer, materialized, s0.g_2.a_2.c_4);
            // The dot is a 7-unit box shaped by w.f_2.a() and filled with badgeColor through
            // androidx.compose.foundation.a_2.b.
            r.e_2.a(androidx.compose.foundation.a_2.b(A2.a_2.e(androidx.compose.foundation.layout.d_2.h(base, 7),
                    w.f_2.a()), badgeColor, a0.c0_2.a), composer, 0);
            C2.f_2.a(composer, androidx.compose.foundation.layout.d_2.k(6));
            long textSize = B0.J_2.h(11);
            // The text is drawn at size 11 with letter spacing 1.5, weight G0.n_2.g and alignment
            // M0.h_2(5), after a 6-unit spacer.
            long letterSpacing = B0.J_2.g(1.5);
            E.i1_2.b(text, null, badgeColor, textSize, null, G0.n_2.g, null, letterSpacing, null, new M0.h_2(5), 0L,
                    0, false, 0, 0, null, null, composer, 12782592, 0, 130386);
            composer.T(true);
        }
        H.H0_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ConnectionStatusBadgeWrapper(phase, verified, $changed);
        }
    }

    /**
     * Dialog that offers info.version. onUpdate drives the first button, and onDismiss drives both
     * the second button and the first argument.
     */
    public static final void UpdateDialog(UpdateInfo info, Function0<Unit> onUpdate, Function0<Unit> onDismiss,
            H.j_2 $composer, int $changed) {
        H.l_2 composer = $composer.a(693653526);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.A(info) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.y(onUpdate) ? 32 : 16;
        }
        // onDismiss takes bits 6–8 with values 256 and 128; 0x93 with 146 is the three-slot skip
        // test below.
        int flags = ($changed & 0x180) == 0 ? $dirty | (composer.y(onDismiss) ? 256 : 128) : $dirty;
        if ((flags & 0x93) == 146 && composer.m()) {
            composer.j();
        } else {
            // Unlike the other dialogs, this one supplies its title as a lambda of its own, and
            // the final mask, flags >> 6 & 0xe, passes onDismiss's slot bits.
            E.r_2.a(onDismiss, P.b_2.b(591968350, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    H.j_2 inner = (H.j_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && inner.m()) {
                        inner.j();
                    } else {
                        P.a_2 confirmText = VpnComposableLambdas.updateConfirm;
                        E.x_2.b(onUpdate, null, false, null, null, null, null, null, null, confirmText, inner,
                                805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), null, P.b_2.b(-690203936, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    H.j_2 inner = (H.j_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && inner.m()) {
                        inner.j();
                    } else {
                        P.a_2 dismissText = VpnComposableLambdas.updateDismiss;
                        E.x_2.b(onDismiss, null, false, null, null, null, null, null, null, dismissText, inner,
                                805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), null, P.b_2.b(-1972376222, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    H.j_2 inner = (H.j_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && inner.m()) {
                        inner.j();
                    } else {
                        // The title joins a fixed prefix with info.version through A.l_2.c. It is
                        // drawn at size 18 with weight G0.n_2.h.
                        String title = A.l_2.c("\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u0430 \u0432\u0435\u0440\u0441\u0438\u044f ",
                                info.versionName);
                        long titleColor = Palette.textPrimary;
                        G0.n_2 titleWeight = G0.n_2.h;
                        E.i1_2.b(title, null, titleColor, B0.J_2.h(18), null, titleWeight, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, inner, 200064, 0, 131026);
                    }
                    return Unit.INSTANCE;
                }
            }, composer), P.b_2.b(1681504931, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    H.j_2 inner = (H.j_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && inner.m()) {
                        inner.j();
                    } else {
                        T.h_2.a_2 base = T.h_2.a_2.a;
                        r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, inner, 0);
                        int hash = inner.o();
                        H.A0_2 locals = inner.F();
                        T.h_2 materialized = T.g_2.c(inner, base);
                        s0.g_2.c_4.getClass();
                        s0.A_2$a factory = s0.g_2.a_2.b_4;
                        if (inner.z() == null) {
                            A2.h_2.n();
                            throw null;
                        }
                        inner.l();
                        if (inner.D()) {
                            inner.J(factory);
                        } else {
                            inner.G();
                        }
                        B0.J_2.p(inner, columnPolicy, s0.g_2.a_2.e);
                        B0.J_2.p(inner, locals, s0.g_2.a_2.d_4);
                        s0.g_2$a_2$a setHash = s0.g_2.a_2.f;
                        if (inner.D() || !Intrinsics.areEqual(inner.s(), hash)) {
                            C1.N_2.a(hash, inner, hash, setHash);
                        }
                        B0.J_2.p(inner, materialized, s0.g_2.a_2.c_4);
                        String notes = info.notes;
                        // When notes is null or A2.q_2.M(notes) is true, a fixed default
                        // description replaces it; otherwise the notes are shown unchanged.
                        E.i1_2.b(notes == null || A2.q_2.M(notes)
                                ? "\u0412\u044b\u0448\u043b\u043e \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 Nimbus Link. \u0421\u0442\u0430\u0432\u0438\u0442\u0441\u044f \u043f\u043e\u0432\u0435\u0440\u0445 \u0442\u0435\u043a\u0443\u0449\u0435\u0439 \u0432\u0435\u0440\u0441\u0438\u0438 \u2014 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0438 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u0441\u043e\u0445\u0440\u0430\u043d\u044f\u0442\u0441\u044f."
                                : notes, null, Palette.textPrimary, B0.J_2.h(14), null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, inner, 3456, 0, 131058);
                        C2.f_2.a(inner, androidx.compose.foundation.layout.d_2.c(base, 10));
                        // A fixed line about the installed version follows the notes, in the
                        // secondary color at size 12.
                        E.i1_2.b("\u0423 \u0432\u0430\u0441 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0430 1.6.61.",
                                null, Palette.textSecondary, B0.J_2.h(12), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, inner, 3456, 0, 131058);
                        inner.r();
                    }
                    return Unit.INSTANCE;
                }
            }, composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, flags >> 6 & 0xe | 0x1b0c30, 0, 16276);
        }
        H.H0_2 scope = composer.V();
        if (scope != null) {
            // Registers UpdateBannerWrapper with info, both callbacks and the original $changed.
            scope.d = new UpdateBannerWrapper(info, onUpdate, onDismiss, $changed);
        }
    }
}
