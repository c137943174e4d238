/*
 * Paints the shield button canvas in layers: outer glow strokes, a gradient fill, clipped shading,
 * an overlay drawn only when active, the border, a letter shadow, gradient letters, and finally
 * dots moving along the outline. Everything is drawn in the paths' 1024-unit space under one scale
 * transform. Each nested transform or clip is opened with i() and closed in a finally block. The
 * pulse and phase values are read while drawing, and active, connecting and enabled set the glow
 * strength, letter alpha and dot count.
 */
package app.shield;

import B0.r_2;

import B1.M_2;

import a0.C_2;
import a0.Q_2;
import a0.V_2;
import a0.W_2;
import a0.X_2;
import a0.w_2;

import b2.p_2;

import c0.a_2$b;

import java.util.List;

import m.K_2;

import o2.l_2;

import theme.AppColors;

public final class ShieldCanvasPainter implements l_2 {
    public final W_2 pathMeasure;
    public final boolean active;
    public final boolean connecting;
    public final boolean enabled;
    public final V_2 shieldPath;
    public final V_2 letterPath;
    public final K_2.a_2 pulse;
    public final K_2.a_2 phase;

    public ShieldCanvasPainter(W_2 pathMeasure, boolean active, boolean connecting, boolean enabled, V_2 shieldPath, V_2 letterPath, K_2.a_2 pulse, K_2.a_2 phase) {
        this.pathMeasure = pathMeasure;
        this.active = active;
        this.connecting = connecting;
        this.enabled = enabled;
        this.shieldPath = shieldPath;
        this.letterPath = letterPath;
        this.pulse = pulse;
        this.phase = phase;
    }

    @Override
    public final Object l(Object obj) {
        V_2 shieldPath = this.shieldPath;
        V_2 letterPath = this.letterPath;
        K_2.a_2 pulse = this.pulse;
        K_2.a_2 phase = this.phase;
        c0.d_2 drawScope = (c0.d_2) obj;
        p2.l_2.f(drawScope, "$this$Canvas");
        // The artwork is laid out on a 1024x1024 grid and scaled to the canvas width.
        float scale = Z.f_2.d(drawScope.w()) / 1024.0f;
        W_2 pathMeasure = this.pathMeasure;
        // The total length is read from d() once per draw; each dot's position is a fraction of
        // it.
        float pathLength = pathMeasure.d();
        long primary = AppColors.primary;
        long secondary = AppColors.secondary;
        long tertiary = AppColors.tertiary;
        // The border brush runs along the whole grid diagonal, from (0,0) to (1024,1024), through
        // the three theme colors.
        Q_2 borderBrush = w_2.a_2.a(c2.k_2.s(new C_2[]{new C_2(primary), new C_2(secondary), new C_2(tertiary)}), C1.i_2.a(0.0f, 0.0f), C1.i_2.a(1024.0f, 1024.0f), 8);
        a_2$b outerState = drawScope.K0();
        long outerSize = outerState.e();
        // All drawing up to the outer finally happens under the scale applied next; that finally
        // passes outerState and its saved size to M_2.d.
        outerState.a().i();
        try {
            outerState.a.e(scale, scale, 0L);
            boolean active = this.active;
            boolean connecting = this.connecting;
            float baseGlow = active ? 0.62f : connecting ? 0.48f : 0.24f;
            float pulseValue = ((Number) pulse.g.getValue()).floatValue();
            boolean enabled = this.enabled;
            float dotAlpha = 0.45f;
            // The glow combines state and pulse: 0.62 when active, 0.48 when connecting, otherwise
            // 0.24, times the pulse, and times 0.45 when neither enabled nor connecting. Active
            // and enabled at pulse 0.82 gives 0.5084; idle and disabled at pulse 1 gives 0.108.
            float glow = (!enabled && !connecting ? 0.45f : 1.0f) * (baseGlow * pulseValue);
            // Layered outer glow around the shield outline.
            c0.d_2.G(drawScope, shieldPath, C_2.b(tertiary, 0.07f * glow), new c0.h_2(64.0f, 0.0f, 1, 0, 26), 52);
            c0.d_2.G(drawScope, shieldPath, C_2.b(primary, glow * 0.1f), new c0.h_2(46.0f, 0.0f, 1, 0, 26), 52);
            c0.d_2.G(drawScope, shieldPath, C_2.b(tertiary, glow * 0.14f), new c0.h_2(28.0f, 0.0f, 1, 0, 26), 52);
            c0.d_2.G(drawScope, shieldPath, C_2.b(primary, glow * 0.2f), new c0.h_2(14.0f, 0.0f, 1, 0, 26), 52);
            c0.d_2.N(drawScope, shieldPath, w_2.a_2.b(c2.k_2.s(new C_2[]{new C_2(A1.l_2.d(4280425103L)), new C_2(A1.l_2.d(4279701603L)), new C_2(A1.l_2.d(4279044152L))}), 56.0f, 988.0f, 8), 0.0f, null, 60);
            long lightColor = C_2.c;
            long clearColor = C_2.f;
            c0.d_2.N(drawScope, shieldPath, w_2.a_2.b(c2.k_2.s(new C_2[]{new C_2(C_2.b(lightColor, 0.06f)), new C_2(clearColor)}), 56.0f, 563.0f, 8), 0.0f, null, 60);
            a_2$b clipState = drawScope.K0();
            long clipSize = clipState.e();
            // The shading is clipped to the shield path and closed again in finally, so the border
            // and letters drawn afterwards are not clipped.
            clipState.a().i();
            try {
                clipState.a.a(shieldPath, 1);
                c0.d_2.U0(drawScope, w_2.a_2.b(c2.k_2.s(new C_2[]{new C_2(clearColor), new C_2(C_2.b(C_2.b, 0.55f))}), 470.0f, 990.0f, 8), 0L, 0L, 0.0f, null, 126);
                List highlightColors = c2.k_2.s(new C_2[]{new C_2(C_2.b(lightColor, 0.16f)), new C_2(clearColor)});
                drawScope.l0(new X_2(highlightColors, C1.i_2.a(360.0f, 320.0f), 300.0f, 0), C1.i_2.a(140.0f, 140.0f), r_2.a(520.0f, 420.0f), 1.0f, c0.g_2.a, null, 3);
                List stripeColors = c2.k_2.s(new C_2[]{new C_2(C_2.b(lightColor, 0.1f)), new C_2(clearColor)});
                c0.d_2.U0(drawScope, new Q_2(stripeColors, C1.i_2.a(262.0f, 0.0f), C1.i_2.a(360.0f, 0.0f), 0), C1.i_2.a(262.0f, 232.0f), r_2.a(100.0f, 520.0f), 0.0f, null, 120);
            } finally {
                clipState.a().b();
                clipState.j(clipSize);
            }
            // The tinted overlay appears only in the active state and is drawn under its own clip.
            if (active) {
                a_2$b activeState = drawScope.K0();
                long activeSize = activeState.e();
                activeState.a().i();
                try {
                    activeState.a.a(shieldPath, 1);
                    c0.d_2.U0(drawScope, w_2.a_2.b(c2.k_2.s(new C_2[]{new C_2(C_2.b(primary, 0.2f)), new C_2(C_2.b(secondary, 0.14f)), new C_2(C_2.b(tertiary, 0.22f))}), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126);
                } finally {
                    activeState.a().b();
                    activeState.j(activeSize);
                }
            }
            c0.d_2.N(drawScope, shieldPath, borderBrush, 0.0f, new c0.h_2(8.0f, 0.0f, 1, 0, 26), 52);
            c0.d_2.G(drawScope, shieldPath, C_2.b(lightColor, 0.18f), new c0.h_2(2.0f, 0.0f, 0, 0, 30), 52);
            // Offset copy of the letters drawn beneath them.
            a_2$b shadowState = drawScope.K0();
            long shadowSize = shadowState.e();
            shadowState.a().i();
            try {
                shadowState.a.f(-4.0f, -5.0f);
                c0.d_2.G(drawScope, letterPath, C_2.b(lightColor, 0.22f), null, 60);
            } finally {
                shadowState.a().b();
                shadowState.j(shadowSize);
            }
            // Letter alpha follows the same order of precedence as the glow: 1 when active, 0.9
            // when connecting, 0.72 when enabled, 0.38 otherwise.
            c0.d_2.N(drawScope, letterPath, w_2.a_2.a(c2.k_2.s(new C_2[]{new C_2(A1.l_2.d(4282767093L)), new C_2(A1.l_2.d(4285507839L)), new C_2(A1.l_2.d(4289170426L))}), C1.i_2.a(300.0f, 330.0f), C1.i_2.a(740.0f, 640.0f), 8), active ? 1.0f : connecting ? 0.9f : enabled ? 0.72f : 0.38f, null, 56);
            int dotCount;
            if (active) {
                dotCount = 20;
            } else if (connecting) {
                dotCount = 14;
            } else {
                dotCount = 8;
            }
            // Dots that are neither active nor connecting keep dotAlpha 0.45, which both shrinks
            // and fades them.
            if (active || connecting) {
                dotAlpha = 1.0f;
            }
            // Dots travel along the shield outline, each trailing one smaller and fainter.
            for (int index = 0; index < dotCount; index++) {
                float phaseValue = ((Number) phase.g.getValue()).floatValue();
                // The dots are spaced evenly. With 20 dots, index 5 gets offset 0.25 and fade
                // 0.75. The modulo wraps past the end of the outline, so at phase 0.9 that dot
                // sits at 0.15 of the length.
                float offset = (float) index / dotCount;
                long position = pathMeasure.b((phaseValue + offset) % 1.0f * pathLength);
                float fade = 1.0f - offset;
                // The radius is divided by scale because drawing happens under the scale
                // transform, which keeps dot size in density units. Active index 5 gets 3.45 times
                // the density, with alpha 0.8125.
                float radius = (2.2f * fade + 1.8f) * drawScope.getDensity() * dotAlpha / scale;
                c0.d_2.c0(drawScope, C_2.b(AppColors.primary, (fade * 0.75f + 0.25f) * dotAlpha), radius, position, 120);
            }
            return p_2.a;
        } finally {
            M_2.d(outerState, outerSize);
        }
    }
}
