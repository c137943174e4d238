/*
 * Draws a tappable shield button with a text label beneath it, and sets itself up to be run again.
 * The changed bits are merged with a check on each argument into dirty, which decides whether the
 * body is skipped and which stored values are rebuilt: the click wrapper, the two parsed paths,
 * the measure and the painter. The body opens a column node that holds a clickable box with the
 * animated canvas, then a spacer and the label. Drawing is handed to ShieldCanvasPainter, which
 * reads the phase and pulse values as it draws. At the end, a ShieldButtonLambda holding the same
 * arguments is stored on the scope returned by V().
 */
package app.shield;

import B0.A_2;

import C2.m_2;

import E.g1;

import H.A0_2;
import H.H0_2;

import a0.V_2;
import a0.W_2;
import a0.o_2;
import a0.p_2;

import android.graphics.PathMeasure;

import java.util.ArrayList;

import m.D_2;
import m.J_2;
import m.K_2;
import m.O_2;
import m.Y_2;
import m.n_2;

import n.t_2;

import p2.l_2;

import q0.G_2;

import s0.A_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;

import theme.AppColors;

public final class ShieldButtonKt {
    public static final void shieldButton(boolean active, boolean busy, o2.a_2 onClick, T.h_2 modifier, float size, boolean enabled, boolean connecting, H.j_2 parentComposer, int changed) {
        l_2.f(onClick, "onClick");
        H.l_2 composer = parentComposer.a(-723135917);
        int dirty;
        // dirty packs one three-bit field per argument: active uses mask 14, busy 112, onClick
        // 896, enabled 458752 and connecting 3670016. When changed already fills a field, that
        // field is copied as is; otherwise the composer check on the argument writes its lower or
        // higher value, which for active is 2 or 4.
        if ((changed & 6) == 0) {
            dirty = (composer.f(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(busy) ? 32 : 16;
        }
        // The constant 27648 (3072 + 24576) fills the modifier and size fields without any check
        // on those arguments, so neither can make the body run or cause a stored value to be
        // rebuilt.
        dirty = ((changed & 384) == 0 ? dirty | (composer.y(onClick) ? 256 : 128) : dirty) | 27648;
        if ((196608 & changed) == 0) {
            dirty |= composer.f(enabled) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.f(connecting) ? 1048576 : 524288;
        }
        T.h_2 usedModifier;
        // 599187 selects bit 0 plus one bit of each field. The body is skipped only when the
        // selection equals 599186 and composer.m() is true, which means every checked argument
        // took its lower value (2, 16, 128, 65536, 524288) and bit 0 is clear. For example, a true
        // check on connecting sets 1048576 instead of 524288, and the body runs.
        if ((599187 & dirty) == 599186 && composer.m()) {
            composer.j();
            usedModifier = modifier;
        } else {
            T.h_2.a_2 companion = T.h_2.a_2.a;
            // Both animations come from one transition: phase climbs from 0 to 1 over 2200 ms and
            // moves the dots, while pulse swings between 0.82 and 1 over 1600 ms in reverse repeat
            // and scales the glow.
            K_2 transition = O_2.c("shield", composer, 0);
            J_2 phaseSpec = n_2.a(n_2.c(2200, 0, D_2.b, 2), null, 6);
            // The passed size is replaced by a fixed one.
            size = 230;
            K_2.a_2 phase = O_2.a(transition, 0.0f, 1.0f, phaseSpec, "phase", composer, 29112, 0);
            K_2.a_2 pulse = O_2.a(transition, 0.82f, 1.0f, n_2.a(n_2.c(1600, 0, D_2.a, 2), Y_2.Reverse, 4), "pulse", composer, 29112, 0);
            T.d_2.a_2 horizontalAlignment = T.b_2.a_2.m;
            r.i_2 columnPolicy = r.g_2.a(r.b_2.c, horizontalAlignment, composer, 48);
            int columnKey = composer.P_3;
            A0_2 columnLocals = composer.P();
            T.h_2 columnModifier = T.g_2.c(composer, companion);
            s0.g_2.c_4.getClass();
            A_2$a nodeFactory = s0.g_2.a_2.b_4;
            // Each node is emitted in the same order: l(); then J(nodeFactory) while composer.O is
            // true, or G() otherwise; then measure policy, locals, composite key and modifier. The
            // key is written only when the node is new or the stored key differs. The box below
            // repeats this sequence.
            composer.l();
            if (composer.O) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            A1.l_2.w(composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$d setLocals = s0.g_2.a_2.d_4;
            A1.l_2.w(composer, columnLocals, setLocals);
            g_2$a_2$a setCompositeKey = s0.g_2.a_2.f;
            if (composer.O || !l_2.a(composer.s(), columnKey)) {
                A_2.d(columnKey, composer, columnKey, setCompositeKey);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            A1.l_2.w(composer, columnModifier, setModifier);
            T.h_2 sizedModifier = androidx.compose.foundation.layout.d_2.h(companion, size);
            // Taps are accepted only while enabled, and while busy only if connecting too: busy
            // true with connecting false gives false, and busy true with connecting true gives
            // true.
            boolean clickEnabled = enabled && (!busy || connecting);
            composer.C(1819274005);
            // The click wrapper is rebuilt only when the onClick field holds 256 or nothing is
            // stored yet, so an onClick that passes its check keeps the same handler object across
            // runs.
            boolean onClickChanged = (dirty & 896) == 256;
            Object cachedClick = composer.s();
            Object empty = H.j_2.a_2.a;
            if (onClickChanged || cachedClick == empty) {
                cachedClick = new app.vpn.ui.ActionWrapper(onClick::b, 0);
                composer.h(cachedClick);
            }
            r2.a_2 clickHandler = (r2.a_2) cachedClick;
            composer.T(false);
            T.h_2 clickableModifier = androidx.compose.foundation.b_2.b(sizedModifier, clickEnabled, null, clickHandler, 6);
            G_2 boxPolicy = r.e_2.e(T.b_2.a_2.e, false);
            int boxKey = composer.P_3;
            A0_2 boxLocals = composer.P();
            T.h_2 boxModifier = T.g_2.c(composer, clickableModifier);
            composer.l();
            if (composer.O) {
                composer.J(nodeFactory);
            } else {
                composer.G();
            }
            A1.l_2.w(composer, boxPolicy, setMeasurePolicy);
            A1.l_2.w(composer, boxLocals, setLocals);
            if (composer.O || !l_2.a(composer.s(), boxKey)) {
                A_2.d(boxKey, composer, boxKey, setCompositeKey);
            }
            A1.l_2.w(composer, boxModifier, setModifier);
            composer.C(-1888043339);
            // The shield outline is parsed from path data whose coordinates lie in the 0 to 1024
            // grid the painter scales by. It depends on no argument, so only the empty check
            // builds it. If the parser leaves no node list, an empty path is stored instead.
            Object cachedShield = composer.s();
            if (cachedShield == empty) {
                g0.h_2 parser = new g0.h_2(0);
                parser.b("M97.3,204.8 Q97.3,87.0 215.0,87.0 L809.0,87.0 Q926.7,87.0 926.7,204.8 L926.7,512.0 C926.7,747.5 798.7,890.9 512.0,977.9 C225.3,890.9 97.3,747.5 97.3,512.0 Z");
                a0.n_2 path = p_2.a();
                ArrayList nodes = (ArrayList) parser.b;
                if (nodes != null) {
                    g0.i_2.b(nodes, path);
                    cachedShield = path;
                } else {
                    cachedShield = p_2.a();
                }
                composer.h(cachedShield);
            }
            V_2 shieldPath = (V_2) cachedShield;
            composer.T(false);
            composer.C(-1888040143);
            Object cachedLetters = composer.s();
            // The letter path goes through the same parse-and-store steps and is also built only
            // once.
            if (cachedLetters == empty) {
                g0.h_2 parser = new g0.h_2(0);
                parser.b("M310.782477256823 666.0Q250.706899930021 666.0 218.47456962911127 639.9398180545836Q186.24223932820155 613.8796361091672 175.54384884534642 555.7242827151855L255.91893631910426 543.9286214135759Q260.856655003499 573.8292512246326 274.29822253324005 588.2309307207838Q287.7397900629811 602.632610216935 311.33111266620017 602.632610216935Q335.47107067879637 602.632610216935 347.95252624212736 586.447865640308Q360.43398180545836 570.263121063681 360.43398180545836 540.0881735479356V337.3673897830651H283.35070678796365V274.00000000000006H441.0833869839048V538.1679496151155Q441.0833869839048 598.517844646606 406.7936738978307 632.2589223233031Q372.5039608117565 666.0 310.782477256823 666.0Z M848.4561511546535 550.2379286214136Q848.4561511546535 602.9069279216235 808.9544016794961 631.7102869139258Q769.4526522043386 660.5136459062281 699.2273198040588 660.5136459062281H505.8333379986004V274.00000000000006H682.7682575227432Q753.5422253324002 274.00000000000006 789.8893212036389 298.5514345696291Q826.2364170748775 323.10286913925825 826.2364170748775 371.1084674597621Q826.2364170748775 404.0265920223933 807.9942897130861 426.6578026592023Q789.7521623512946 449.2890132960112 752.4449545136458 457.24422673198046Q799.3532820153953 462.7305808257523 823.9047165850244 486.73337998600425Q848.4561511546535 510.7361791462562 848.4561511546535 550.2379286214136ZM744.7640587823653 382.0811756473058Q744.7640587823653 356.02099370188944 728.1678376487054 345.0482855143457Q711.5716165150454 334.075577326802 678.9278096571029 334.075577326802H586.7570608817355V429.8124562631211H679.47644506648Q713.7661581525542 429.8124562631211 729.2651084674598 417.8796361091672Q744.7640587823653 405.9468159552134 744.7640587823653 382.0811756473058ZM767.2581105668299 543.9286214135759Q767.2581105668299 489.61371588523446 689.3518824352694 489.61371588523446H586.7570608817355V600.4380685794262H692.3693771868438Q731.3224912526241 600.4380685794262 749.290300909727 586.3107067879637Q767.2581105668299 572.1833449965011 767.2581105668299 543.9286214135759Z");
                a0.n_2 path = p_2.a();
                ArrayList nodes = (ArrayList) parser.b;
                if (nodes != null) {
                    g0.i_2.b(nodes, path);
                    cachedLetters = path;
                } else {
                    cachedLetters = p_2.a();
                }
                composer.h(cachedLetters);
            }
            V_2 letterPath = (V_2) cachedLetters;
            composer.T(false);
            composer.C(-1888036918);
            // The measure is rebuilt whenever composer.A(shieldPath) is true, so the positions it
            // gives stay tied to the path being drawn.
            boolean shieldChanged = composer.A(shieldPath);
            Object cachedMeasure = composer.s();
            if (shieldChanged || cachedMeasure == empty) {
                o_2 measure = new o_2(new PathMeasure());
                cachedMeasure = measure;
                measure.a(shieldPath);
                composer.h(cachedMeasure);
            }
            W_2 pathMeasure = (W_2) cachedMeasure;
            composer.T(false);
            T.h_2 canvasModifier = androidx.compose.foundation.layout.d_2.h(companion, size);
            composer.C(-1888025345);
            // The painter is rebuilt when the enabled, active or connecting field holds its higher
            // value (131072, 4, 1048576), or when the composer checks on the measure, either path,
            // pulse or phase come back true. busy plays no part because the painter never reads
            // it.
            boolean painterChanged = (dirty & 458752) == 131072
                    | (composer.y(pathMeasure) | (dirty & 14) == 4 | (3670016 & dirty) == 1048576 | composer.A(pulse)) | composer.y(shieldPath) | composer.y(letterPath)
                    | composer.A(phase);
            Object cachedPainter = composer.s();
            if (painterChanged || cachedPainter == empty) {
                ShieldCanvasPainter shieldCanvasPainter = new ShieldCanvasPainter(pathMeasure, active, connecting, enabled, shieldPath, letterPath, pulse, phase);
                composer.h(shieldCanvasPainter);
                cachedPainter = shieldCanvasPainter;
            }
            o2.l_2 onDraw = (o2.l_2) cachedPainter;
            composer.T(false);
            t_2.a(canvasModifier, onDraw, composer, 0);
            // This T(true) closes the box node; the spacer and label that follow belong to the
            // column, which the second T(true) closes.
            composer.T(true);
            m_2.d(composer, androidx.compose.foundation.layout.d_2.c(companion, 18));
            // The label names what a tap does; connecting takes precedence over active. When
            // neither enabled nor connecting, the "НЕДОСТУПНО" label is shown.
            String label = (enabled || connecting) ? connecting ? "ОТМЕНА" : active ? "DISCONNECT" : "CONNECT" : "НЕДОСТУПНО";
            // The primary color is used only when the button is enabled and either active or
            // connecting; every other combination uses the inactive color.
            long labelColor = !active && !connecting || !enabled ? AppColors.inactive : AppColors.primary;
            G0.l_2 fontWeight = G0.l_2.i;
            g1.b(label, null, labelColor, A1.l_2.n(18), null, fontWeight, null, A1.l_2.n(4), null, null, 0L, 0, false, 0, 0, null, null, composer,
                    12782592, 0, 130898);
            composer.T(true);
            usedModifier = companion;
        }
        // When V() returns a scope, it receives a ShieldButtonLambda built from this call's
        // arguments and the original changed, so a later rerun repeats the call; usedModifier is
        // companion once the body has run.
        H0_2 recomposeScope = composer.V();
        if (recomposeScope != null) {
            recomposeScope.d = new ShieldButtonLambda(active, busy, onClick, usedModifier, size, enabled, connecting, changed);
        }
    }
}
