/*
 * Decides whether content tied to a parent transition should be composed, and drives that content
 * through enter and exit animations. The isVisible function turns each parent state into a
 * yes-or-no answer, and b() turns that answer into one of Visible, PreEnter or PostExit for the
 * current and target states. a() keeps a child transition in a slot and moves it toward the target
 * value on every pass. When an animation is interrupted, a() merges the new enter or exit spec
 * with the one already in use. It then emits a node that carries the caller's modifier, an
 * EnterExitTransitionElement, a q_2 measure policy and a u_2 scope passed to content. All
 * remembered values live in composer slots that are read with s() and written with h(), so the
 * order of those reads must stay the same on every pass.
 */
package androidx.compose.animation;

import B0.B_2;
import B0.J_2;

import H.B0_2;
import H.h1_2;
import H.j_2;
import H.k1_2;
import H.r0_2;
import H.v1_2;

import T.g_2;
import T.h_2;

import java.util.LinkedHashMap;
import java.util.Map;

import l.A_2;
import l.I_2;
import l.N_2;
import l.O_2;
import l.P_2;
import l.Q_2;
import l.S_2;
import l.W_2;
import l.e0_2;
import l.q_2;
import l.r_2;
import l.s_2;
import l.u_2;
import l.y_2;
import l.z_2;

import m.E0_2;
import m.H0_2;
import m.I0_2;
import m.T_2;
import m.q0_2;
import m.u0_2;
import m.w0_2;

import o2.l_2;
import o2.p_2;

/**
 * Holds two static helpers with no fields; every value that must outlive one pass is kept in the
 * composer's slots.
 */
public final class a_2 {
    public static final void a(final q0_2 transition, final l_2 isVisible, final h_2 modifier, final N_2 enterTransition, final P_2 exitTransition, final p_2 disposeCondition, final P.a_2 content, final j_2 composerScope, final int changed) {
        final H.l_2 composer = composerScope.a(-891967166);
        int dirty = changed;
        // Each parameter owns a two-bit group in changed: 0x6 for transition, 0x30 for isVisible,
        // 0x180 for modifier, and so on by shifts of three. A group the caller left at zero is
        // filled here, with the upper bit when composer.B or composer.y returns true for the
        // argument and the lower bit otherwise. For transition that gives 4 or 2.
        if ((changed & 0x6) == 0x0) {
            int bits;
            if (composer.B(transition)) {
                bits = 4;
            }
            else {
                bits = 2;
            }
            dirty = (changed | bits);
        }
        if ((changed & 0x30) == 0x0) {
            int bits;
            if (composer.y(isVisible)) {
                bits = 32;
            }
            else {
                bits = 16;
            }
            dirty = (dirty | bits);
        }
        if ((changed & 0x180) == 0x0) {
            int bits;
            if (composer.B(modifier)) {
                bits = 256;
            }
            else {
                bits = 128;
            }
            dirty = (dirty | bits);
        }
        if ((changed & 0xC00) == 0x0) {
            int bits;
            if (composer.B(enterTransition)) {
                bits = 2048;
            }
            else {
                bits = 1024;
            }
            dirty = (dirty | bits);
        }
        if ((changed & 0x6000) == 0x0) {
            int bits;
            if (composer.B(exitTransition)) {
                bits = 16384;
            }
            else {
                bits = 8192;
            }
            dirty = (dirty | bits);
        }
        if ((changed & 0x30000) == 0x0) {
            int bits;
            if (composer.y(disposeCondition)) {
                bits = 131072;
            }
            else {
                bits = 65536;
            }
            dirty = (dirty | bits);
        }
        // The group at 0x180000 has no argument check; both of its bits are set unconditionally.
        dirty = dirty | 0x180000;
        if ((changed & 0xC00000) == 0x0) {
            int bits;
            if (composer.y(content)) {
                bits = 8388608;
            }
            else {
                bits = 4194304;
            }
            dirty = (dirty | bits);
        }
        // The mask 0x492493 keeps bit 0 and the lower bit of every group. The body is skipped, and
        // composer.j() runs instead, only when bit 0 is clear, every group has its lower bit set,
        // and composer.m() is true.
        if ((0x492493 & dirty) != 0x492492 || !composer.m()) {
            // Content is composed only if isVisible is true for the parent's target value d or its
            // current value a.a(), or if g() or d() is true. Otherwise an empty group is emitted
            // and nothing appears.
            if (((Boolean) isVisible.l(transition.d.getValue())).booleanValue() || ((Boolean) isVisible.l(transition.a.a())).booleanValue() || transition.g() || transition.d()) {
                composer.C(1787977937);
                final int transitionDirty = 0xE & dirty;
                final int initialDirty = transitionDirty | 0x30;
                final int initialTransitionDirty = initialDirty & 0xE;
                int initialChanged;
                // Traced on the transition group t: with t=4 the test (t&6)==4 holds and the slot
                // is rebuilt. With t=2 or t=6 neither test holds, so the old slot value is kept.
                // With t=0, 0^6=6>4, so composer.B(transition) decides.
                if ((initialTransitionDirty ^ 0x6) > 4 && composer.B(transition) || (initialDirty & 0x6) == 0x4) {
                    initialChanged = 1;
                }
                else {
                    initialChanged = 0;
                }
                // The parent's current value is remembered on the first pass or when the
                // transition argument changes. While g() is false, currentState therefore stays at
                // the value first seen.
                Object initialState = composer.s();
                final Object empty = j_2.a_2.a;
                if (initialChanged != 0 || initialState == empty) {
                    initialState = transition.a.a();
                    composer.h(initialState);
                }
                Object currentState = initialState;
                // While g() is true, the live current value replaces the remembered one.
                if (transition.g()) {
                    currentState = transition.a.a();
                }
                composer.C(-466616829);
                // Both calls to b() open groups with the same key but at different positions, so
                // each call keeps its own wasVisible slot.
                final y_2 currentEnterExit = b(transition, isVisible, currentState, composer);
                composer.T(false);
                final Object targetState = transition.d.getValue();
                composer.C(-466616829);
                final y_2 targetEnterExit = b(transition, isVisible, targetState, composer);
                composer.T(false);
                // The child slot uses the same transition-bit test as above; 0xC00 does not touch
                // the 0xE bits it reads.
                final int childDirty = initialTransitionDirty | 0xC00;
                final int childTransitionBits = (childDirty & 0xE) ^ 0x6;
                int childChanged;
                if (childTransitionBits > 4 && composer.B(transition) || (childDirty & 0x6) == 0x4) {
                    childChanged = 1;
                }
                else {
                    childChanged = 0;
                }
                Object childSlot = composer.s();
                if (childChanged != 0 || childSlot == empty) {
                    // The child transition is created only with the slot, starting from
                    // currentEnterExit, and its label is the parent's label c followed by the
                    // fixed suffix.
                    final T_2 targetHolder = new T_2<>(currentEnterExit);
                    final String label = B_2.c(new StringBuilder(), transition.c, " > EnterExitTransition");
                    childSlot = new q0_2<>(targetHolder, transition, label);
                    composer.h(childSlot);
                }
                final q0_2 childTransition = (q0_2) childSlot;
                final boolean effectChanged = (childTransitionBits > 4 && composer.B(transition) || (childDirty & 0x6) == 0x4) | composer.B(childTransition);
                Object disposeEffect = composer.s();
                // The w0_2 value handed to H.T_2.b is rebuilt when the parent or the child
                // transition changes.
                if (effectChanged || disposeEffect == empty) {
                    disposeEffect = new w0_2(transition, childTransition);
                    composer.h(disposeEffect);
                }
                H.T_2.b(childTransition, (l_2) disposeEffect, composer);
                // While g() is true the child is given both ends through l(). Otherwise only the
                // target is set through q(), and the flag k is cleared.
                if (transition.g()) {
                    childTransition.l(currentEnterExit, targetEnterExit);
                }
                else {
                    childTransition.q(targetEnterExit);
                    childTransition.k.setValue(Boolean.FALSE);
                }
                final r0_2 disposeConditionState = J_2.v(disposeCondition, composer);
                final Object childCurrentState = childTransition.a.a();
                final h1_2 childTargetState = childTransition.d;
                // initialDispose is computed on every pass but is used only when the shouldDispose
                // slot below is first filled.
                final Object initialDispose = disposeCondition.i(childCurrentState, childTargetState.getValue());
                final boolean disposeBlockChanged = composer.B(childTransition) | composer.B(disposeConditionState);
                Object disposeBlockSlot = composer.s();
                if (disposeBlockChanged || disposeBlockSlot == empty) {
                    disposeBlockSlot = new s_2(childTransition, disposeConditionState, null);
                    composer.h(disposeBlockSlot);
                }
                final p_2 disposeBlock = (p_2) disposeBlockSlot;
                Object shouldDisposeSlot = composer.s();
                final v1_2 policy = v1_2.b;
                // This slot has no key check, so it is created once from initialDispose. Later
                // values can only come from outside composition, through the k1_2 block.
                if (shouldDisposeSlot == empty) {
                    shouldDisposeSlot = J_2.s(initialDispose, policy);
                    composer.h(shouldDisposeSlot);
                }
                final r0_2 shouldDisposeState = (r0_2) shouldDisposeSlot;
                final b2.p_2 unit = b2.p_2.a;
                final boolean effectKeyChanged = composer.y(disposeBlock);
                Object effectBlock = composer.s();
                // The k1_2 block wraps disposeBlock and shouldDisposeState. It is rebuilt whenever
                // composer.y(disposeBlock) is true, and is then passed to H.T_2.c with the unit
                // key.
                if (effectKeyChanged || effectBlock == empty) {
                    effectBlock = new k1_2(disposeBlock, shouldDisposeState, null);
                    composer.h(effectBlock);
                }
                H.T_2.c(composer, unit, (p_2) effectBlock);
                final E0_2 childStateHolder = childTransition.a;
                final Object childStateNow = childStateHolder.a();
                final y_2 postExit = y_2.PostExit;
                // Once the exit has finished and disposal is allowed, nothing more is composed
                if (childStateNow == postExit && childTargetState.getValue() == postExit && (Boolean) shouldDisposeState.getValue()) {
                    // This branch needs both the child's current value and its target to be
                    // PostExit while shouldDispose is true; if any one of the three fails, the
                    // content stays composed.
                    composer.C(1790256282);
                    composer.T(false);
                }
                else {
                    composer.C(1788869559);
                    int scopeChanged;
                    // The u_2 scope handed to content is rebuilt only when the transition group is
                    // 4; with 0, 2 or 6 the existing scope is reused.
                    if (transitionDirty == 4) {
                        scopeChanged = 1;
                    }
                    else {
                        scopeChanged = 0;
                    }
                    Object scopeSlot = composer.s();
                    if (scopeChanged != 0 || scopeSlot == empty) {
                        scopeSlot = new u_2();
                        composer.h(scopeSlot);
                    }
                    final u_2 scope = (u_2) scopeSlot;
                    final H0_2 defaultSpec = A_2.a_5;
                    final I_2 layerDefault = I_2.e;
                    final boolean enterStateChanged = composer.B(childTransition);
                    Object enterSlot = composer.s();
                    // The enter spec is stored in its own state, which is recreated whenever
                    // composer.B(childTransition) is true.
                    if (enterStateChanged || enterSlot == empty) {
                        enterSlot = J_2.s(enterTransition, policy);
                        composer.h(enterSlot);
                    }
                    final r0_2 enterState = (r0_2) enterSlot;
                    final Object stateNow = childStateHolder.a();
                    final Object targetNow = childTargetState.getValue();
                    final y_2 visible = y_2.Visible;
                    // When the child rests at Visible, the stored spec becomes enterTransition if
                    // g() is true and N_2.a otherwise. If the child is neither resting at Visible
                    // nor heading there, the stored spec is left unchanged.
                    if (stateNow == targetNow && childStateHolder.a() == visible) {
                        if (childTransition.g()) {
                            enterState.setValue(enterTransition);
                        }
                        else {
                            enterState.setValue(N_2.a);
                        }
                    }
                    else if (childTargetState.getValue() == visible) {
                        // Combine the new enter transition with the one already in use
                        final N_2 previousEnter = (N_2) enterState.getValue();
                        previousEnter.getClass();
                        // The new spec's slide field a wins unless it is null, in which case the
                        // previous one is kept.
                        final S_2 newSlide = enterTransition.a().a;
                        final S_2 slide = newSlide == null ? previousEnter.a().a : newSlide;
                        enterTransition.a().getClass();
                        previousEnter.a().getClass();
                        enterTransition.a().getClass();
                        previousEnter.a().getClass();
                        enterTransition.a().getClass();
                        previousEnter.a().getClass();
                        final Map previousEffects = previousEnter.a().c;
                        final Map<Object, Object> newEffects = enterTransition.a().c;
                        p2.l_2.f(previousEffects, "<this>");
                        p2.l_2.f(newEffects, "map");
                        // Entries from the new map override previous ones that have the same key,
                        // and the LinkedHashMap keeps the previous keys first. For example,
                        // previous {A:1, B:2} merged with new {B:3} gives {A:1, B:3}.
                        final LinkedHashMap mergedEffects = new LinkedHashMap<>(previousEffects);
                        mergedEffects.putAll(newEffects);
                        enterState.setValue(new O_2(new e0_2(slide, null, false, mergedEffects, 16)));
                    }
                    final N_2 activeEnter = (N_2) enterState.getValue();
                    final boolean exitStateChanged = composer.B(childTransition);
                    Object exitSlot = composer.s();
                    if (exitStateChanged || exitSlot == empty) {
                        exitSlot = J_2.s(exitTransition, policy);
                        composer.h(exitSlot);
                    }
                    final r0_2 exitState = (r0_2) exitSlot;
                    // The exit spec follows the same rule: it is reset when the child rests at
                    // Visible, and merged while the target is anything other than Visible.
                    if (childStateHolder.a() == childTargetState.getValue() && childStateHolder.a() == visible) {
                        if (childTransition.g()) {
                            exitState.setValue(exitTransition);
                        }
                        else {
                            exitState.setValue(P_2.a);
                        }
                    }
                    else if (childTargetState.getValue() != visible) {
                        // Combine the new exit transition with the one already in use
                        final P_2 previousExit = (P_2) exitState.getValue();
                        previousExit.getClass();
                        final S_2 newSlide = exitTransition.a().a;
                        final S_2 slide = newSlide == null ? previousExit.a().a : newSlide;
                        exitTransition.a().getClass();
                        previousExit.a().getClass();
                        exitTransition.a().getClass();
                        previousExit.a().getClass();
                        exitTransition.a().getClass();
                        previousExit.a().getClass();
                        // The merged flag is the OR of both specs' b fields, so it stays set once
                        // either spec has it.
                        final boolean combinedFlag = exitTransition.a().b || previousExit.a().b;
                        final Map previousEffects = previousExit.a().c;
                        final Map<Object, Object> newEffects = exitTransition.a().c;
                        p2.l_2.f(previousEffects, "<this>");
                        p2.l_2.f(newEffects, "map");
                        final LinkedHashMap mergedEffects = new LinkedHashMap<>(previousEffects);
                        mergedEffects.putAll(newEffects);
                        exitState.setValue(new Q_2(new e0_2(slide, null, combinedFlag, mergedEffects)));
                    }
                    final P_2 activeExit = (P_2) exitState.getValue();
                    activeEnter.a().getClass();
                    activeExit.a().getClass();
                    activeEnter.a().getClass();
                    activeExit.a().getClass();
                    composer.C(-821278096);
                    composer.T(false);
                    composer.C(-821099041);
                    composer.T(false);
                    composer.C(-820883777);
                    composer.T(false);
                    activeEnter.a().getClass();
                    activeExit.a().getClass();
                    int hasAlpha;
                    // An alpha animation is built only if the active enter or exit spec has a
                    // non-null field a. The two branches open groups with different keys, and the
                    // else branch leaves alphaAnimation null.
                    if (activeEnter.a().a != null || activeExit.a().a != null) {
                        hasAlpha = 1;
                    }
                    else {
                        hasAlpha = 0;
                    }
                    activeEnter.a().getClass();
                    activeExit.a().getClass();
                    q0_2.a_2 alphaAnimation;
                    if (hasAlpha != 0) {
                        composer.C(-675389204);
                        final H0_2 alphaSpec = I0_2.a_5;
                        Object alphaLabel = composer.s();
                        // The label string is stored in a slot on the first pass and read back
                        // afterwards.
                        if (alphaLabel == empty) {
                            alphaLabel = "Built-in alpha";
                            composer.h("Built-in alpha");
                        }
                        alphaAnimation = u0_2.a(childTransition, alphaSpec, (String) alphaLabel, composer, 384, 0);
                        composer.T(false);
                    }
                    else {
                        composer.C(-675252433);
                        composer.T(false);
                        alphaAnimation = null;
                    }
                    composer.C(-675057009);
                    composer.T(false);
                    composer.C(-674835793);
                    composer.T(false);
                    // The z_2 layer block is rebuilt when the alpha animation, either active spec
                    // or the child changes. The two composer.y(null) calls always receive null.
                    final boolean layerBlockChanged = composer.y(alphaAnimation) | composer.B(activeEnter) | composer.B(activeExit) | composer.y(null) | composer.B(childTransition) | composer.y(null);
                    Object layerBlockSlot = composer.s();
                    if (layerBlockChanged || layerBlockSlot == empty) {
                        layerBlockSlot = new z_2(alphaAnimation, null, childTransition, activeEnter, activeExit, null);
                        composer.h(layerBlockSlot);
                    }
                    final W_2 layerBlock = (W_2) layerBlockSlot;
                    final h_2.a_2 baseModifier = h_2.a_2.a;
                    final boolean clipChanged = composer.g(true);
                    final boolean layerChanged = composer.B(layerDefault) | clipChanged;
                    Object layerSlot = composer.s();
                    // The l.J_2 layer value pairs layerDefault with true and is rebuilt only when
                    // composer.B(layerDefault) or composer.g(true) reports true.
                    if (layerChanged || layerSlot == empty) {
                        layerSlot = new l.J_2(layerDefault, true);
                        composer.h(layerSlot);
                    }
                    // The chain is the empty base, then the graphics-layer block, then the element
                    // that carries the child, both active specs, layerDefault and layerBlock.
                    final h_2 transitionModifier = androidx.compose.ui.graphics.a_2.a(baseModifier, (l_2) layerSlot)
                            .d(new EnterExitTransitionElement(childTransition, activeEnter, activeExit, layerDefault, layerBlock));
                    composer.C(1581766416);
                    composer.T(false);
                    // The caller's modifier comes first, and the transition modifier is appended
                    // after it.
                    final h_2 combinedModifier = modifier.d(transitionModifier.d(baseModifier));
                    Object policySlot = composer.s();
                    // The q_2 measure policy has no key check, so it is built from the scope
                    // present on the first pass only.
                    if (policySlot == empty) {
                        policySlot = new q_2(scope);
                        composer.h(policySlot);
                    }
                    final q_2 measurePolicy = (q_2) policySlot;
                    final int compositeKey = composer.P_3;
                    final B0_2 localMap = composer.P();
                    final h_2 materialized = g_2.c(composer, combinedModifier);
                    s0.g_2.c_4.getClass();
                    composer.l();
                    // With composer.O true, J is called with b_4; otherwise G is called. The w
                    // calls then write the measure policy, the local map and the materialized
                    // modifier.
                    if (composer.O) {
                        composer.J(s0.g_2.a_2.b_4);
                    }
                    else {
                        composer.G();
                    }
                    A1.l_2.w(composer, measurePolicy, s0.g_2.a_2.e);
                    A1.l_2.w(composer, localMap, s0.g_2.a_2.d_4);
                    // The composite key is written only when composer.O is true or the slot value
                    // differs from P_3.
                    if (composer.O || !p2.l_2.a(composer.s(), compositeKey)) {
                        B0.A_2.d(compositeKey, composer, compositeKey, s0.g_2.a_2.f);
                    }
                    A1.l_2.w(composer, materialized, s0.g_2.a_2.c_4);
                    // Shifting by 18 moves content's group from 0xC00000 to 0x30, the callee's
                    // second position after scope; for example 0x800000 >> 18 is 0x20.
                    content.h(scope, composer, dirty >> 18 & 0x70);
                    // T(true) closes the node and T(false) closes the group opened with
                    // 1788869559; the T(false) after the else closes the group opened with
                    // 1787977937.
                    composer.T(true);
                    composer.T(false);
                }
                composer.T(false);
            }
            else {
                composer.C(1790262234);
                composer.T(false);
            }
        }
        else {
            composer.j();
        }
        final H.I0_2 restartScope = composer.V();
        // When V() returns non-null, its field d receives an r_2 holding every argument and the
        // caller's original changed, not the computed dirty value.
        if (restartScope != null) {
            restartScope.d = new r_2(transition, isVisible, modifier, enterTransition, exitTransition, disposeCondition, content, changed);
        }
    }

    /**
     * Returns Visible when isVisible is true for state. Otherwise it returns PostExit if the
     * content counts as having been visible, and PreEnter if it does not. Example: if the parent's
     * current value is visible and state is not, the result is PostExit.
     */
    public static final y_2 b(final q0_2 transition, final l_2 isVisible, final Object state, final j_2 composerScope) {
        composerScope.d(-902048200, transition);
        y_2 exitState;
        // While g() is true, "having been visible" is read directly from the parent's current
        // value, and no slot is used.
        if (transition.g()) {
            composerScope.C(2101296683);
            composerScope.f();
            if (((Boolean) isVisible.l(state)).booleanValue()) {
                exitState = y_2.Visible;
            }
            else {
                if (((Boolean) isVisible.l(transition.a.a())).booleanValue()) {
                    exitState = y_2.PostExit;
                }
                else {
                    exitState = y_2.PreEnter;
                }
            }
        }
        else {
            composerScope.C(2101530516);
            Object wasVisibleSlot;
            // Once this flag turns true, no line here clears it. A later hidden state therefore
            // gives PostExit even after the parent's current value stops being visible.
            if ((wasVisibleSlot = composerScope.s()) == j_2.a_2.a) {
                wasVisibleSlot = J_2.s(Boolean.FALSE, v1_2.b);
                composerScope.h(wasVisibleSlot);
            }
            final r0_2 wasVisible = (r0_2) wasVisibleSlot;
            if (((Boolean) isVisible.l(transition.a.a())).booleanValue()) {
                wasVisible.setValue(Boolean.TRUE);
            }
            if (((Boolean) isVisible.l(state)).booleanValue()) {
                exitState = y_2.Visible;
            }
            else if (((Boolean) wasVisible.getValue()).booleanValue()) {
                exitState = y_2.PostExit;
            }
            else {
                exitState = y_2.PreEnter;
            }
            composerScope.f();
        }
        composerScope.p();
        return exitState;
    }
}
