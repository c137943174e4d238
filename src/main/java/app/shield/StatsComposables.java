/*
 * Provides two plain helpers, one mapping an integer speed to one of four colour values and one
 * turning a byte rate into a short label, plus four Compose composables: a bordered full-width
 * card, an upper-cased caption, a label/description row with a toggle control, and an
 * icon/label/value tile. Each composable packs its parameters into a $changed bitmask, takes the
 * j() branch when the masks report nothing changed and m() is true, and otherwise emits its layout
 * nodes in a fixed begin, set, close order. It then registers an object on the restart group that
 * calls it again with the same arguments.
 */
package app.shield;

import B0.A_2;

import E.Q_2;
import E.c1_2;
import E.g1;

import H.A0_2;
import H.H0_2;
import H.l_2;

import a0.C_2;
import a0.Z_2;
import a0.d0_2;
import a0.g0_2;

import java.util.Locale;

import n.m_2;

import r.I_2;
import r.K_2;
import r.M_2;

import s0.A_2$a;
import s0.g_2$a_2$a;
import s0.g_2$a_2$b;
import s0.g_2$a_2$c;
import s0.g_2$a_2$d;

import theme.AppColors;

import x2.n_2;

import z2.G_2;

public final class StatsComposables {
    /**
     * Buckets by threshold: 0 or less gives AppColors.ON_SURFACE, 1–59 the first constant, 60–139
     * the second, and 140 or more the third, so 100 maps to the second.
     */
    public static final long speedColor(int localSpeedKbps) {
        if (localSpeedKbps <= 0) return AppColors.ON_SURFACE;
        if (localSpeedKbps < 60) return A1.l_2.d(4280476570L);
        if (localSpeedKbps < 140) return A1.l_2.d(4294946848L);
        return A1.l_2.d(4294921581L);
    }

    public static final String formatSpeed(long bytesPerSecond) {
        // Only the value this helper returns is bucketed; the raw argument is not used past this
        // line.
        long bytes = u2.e_2.z(bytesPerSecond, 0L);
        if (bytes < 1024) return bytes + " Б/с";
        // Picks the unit by 1024 steps: 1536 gives 1536/1024 = 1.5 and prints with one decimal.
        // The format uses the default locale, so the decimal separator can be a comma, as in "1,5
        // КБ/с".
        if (bytes < 1024 * 1024) return String.format("%.1f КБ/с", new Object[]{Double.valueOf(bytes / 1024.0)});
        return String.format("%.1f МБ/с", new Object[]{Double.valueOf(bytes / (1024.0 * 1024.0))});
    }

    /**
     * Wraps content in a column that fills the width, with a 20-radius shape, a SURFACE
     * background, a 1-unit SURFACE_VARIANT outline and 16 padding inside the outline. Bit 1 of i2
     * marks modifier as not supplied.
     */
    public static final void ContentCard(T.h_2 modifier, P.a_2 content, H.j_2 composerHost, int i, int i2) {
        l_2 $composer = composerHost.a(-1996619884);
        int defaultModifier = i2 & 1;
        int $changed;
        // A defaulted modifier gets slot bits 6 so it is never compared. Otherwise the modifier is
        // checked only when the caller left its slot bits empty.
        if (defaultModifier != 0) {
            $changed = i | 6;
        } else if ((i & 6) == 0) {
            $changed = ($composer.A(modifier) ? 4 : 2) | i;
        } else {
            $changed = i;
        }
        if ((i & 0x30) == 0) {
            $changed |= $composer.y(content) ? 32 : 16;
        }
        // 0x13 covers the low bits of the modifier and content slots. Equality with 18 (2|16)
        // means both slots carry the unchanged value and the body can be bypassed.
        if (($changed & 0x13) == 18 && $composer.m()) {
            $composer.j();
        } else {
            // The default replaces modifier only in the rendering branch. The restart object still
            // receives the bitmask i2, so the default is applied again on every replay.
            if (defaultModifier != 0) {
                modifier = T.h_2.a_2.a;
            }
            // Order matters: the background and the outline are applied before the padding, so the
            // 16 padding lies inside the border rather than around it.
            T.h_2 contentModifier = androidx.compose.foundation.layout.d_2.b(modifier, 1.0F);
            float cornerRadius = 20;
            T.h_2 after = androidx.compose.foundation.a_2.b(G_2.s(contentModifier, w.f_2.b(cornerRadius)), AppColors.SURFACE, Z_2.a);
            long outline = AppColors.SURFACE_VARIANT;
            T.h_2 padded = androidx.compose.foundation.layout.c_2.f(m_2.b(after, 1, new g0_2(outline), w.f_2.b(cornerRadius)), 16);
            // Shifting left by 6 and masking 0x1c00, then shifting right by 6 and masking 0x70,
            // gives back the content slot bits (0x70) of $changed. Content's flags therefore reach
            // the lambda's second slot, and 6 fills its first slot.
            int $changed2 = $changed << 6 & 0x1c00;
            r.i_2 policy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, $composer, 0);
            int compositeKeyHash = $composer.P_3;
            A0_2 currentCompositionLocalMap = $composer.P();
            T.h_2 after2 = T.g_2.c($composer, padded);
            s0.g_2.c_4.getClass();
            A_2$a constructor = s0.g_2.a_2.b_4;
            // Emit the column node, or reuse the existing one on recomposition
            $composer.l();
            if ($composer.O) {
                $composer.J(constructor);
            } else {
                $composer.G();
            }
            A1.l_2.w($composer, policy, s0.g_2.a_2.e);
            A1.l_2.w($composer, currentCompositionLocalMap, s0.g_2.a_2.d_4);
            g_2$a_2$a setCompositeKeyHash = s0.g_2.a_2.f;
            // The composite key hash is written on first insertion, or when the stored value
            // differs, so unchanged nodes are not rewritten.
            if ($composer.O || !p2.l_2.a($composer.s(), compositeKeyHash)) {
                A_2.d(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            A1.l_2.w($composer, after2, s0.g_2.a_2.c_4);
            content.h(r.k_2.a, $composer, $changed2 >> 6 & 0x70 | 6);
            $composer.T(true);
        }
        H0_2 endRestartGroup = $composer.V();
        // V() returns null when there is nothing to restart. Otherwise the stored object replays
        // this call with the original modifier, content and both masks.
        if (endRestartGroup != null) endRestartGroup.d = new AlignedContent(modifier, content, i, i2);
    }

    /**
     * Draws text upper-cased at size 11, letter spacing 2 and weight g in ON_SURFACE. The modifier
     * slot is forced to 0x30, so only the text slot takes part in the skip test.
     */
    public static final void UppercaseLabel(String text, T.h_2 modifier, H.j_2 composerHost, int i) {
        p2.l_2.f(text, "text");
        l_2 $composer = composerHost.a(590511668);
        T.h_2 modifier2;
        if (((((i & 6) == 0 ? ($composer.A(text) ? 4 : 2) | i : i) | 0x30) & 0x13) == 18 && $composer.m()) {
            $composer.j();
            modifier2 = modifier;
        } else {
            T.h_2.a_2 companion = T.h_2.a_2.a;
            // Locale.ROOT keeps the casing the same on every device; with a Turkish default
            // locale, "i" would otherwise become a dotted capital.
            String upperCase = text.toUpperCase(Locale.ROOT);
            p2.l_2.e(upperCase, "toUpperCase(...)");
            long color = AppColors.ON_SURFACE;
            long fontSize = A1.l_2.n(11);
            long letterSpacing = A1.l_2.n(2);
            G0.l_2 fontWeight = G0.l_2.g;
            g1.b(upperCase, androidx.compose.foundation.layout.c_2.i(companion, 4, 0.0F, 0.0F, 8, 6), color, fontSize, null, fontWeight, null, letterSpacing,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 12782976, 0, 130896);
            modifier2 = companion;
        }
        H0_2 endRestartGroup = $composer.V();
        if (endRestartGroup != null) endRestartGroup.d = new TextContent(text, modifier2, i);
    }

    /**
     * Lays out a full-width row: a weighted column holds the label and an optional description,
     * followed by a 12-wide gap and a toggle control bound to checked and onCheckedChange.
     */
    public static final void CheckboxRow(String label, String description, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, boolean enabled, H.j_2 composerHost, int i) {
        p2.l_2.f(onCheckedChange, "onCheckedChange");
        l_2 $composer = composerHost.a(-1767211000);
        int $changed;
        if ((i & 6) == 0) {
            $changed = ($composer.A(label) ? 4 : 2) | i;
        } else {
            $changed = i;
        }
        if ((i & 0x30) == 0) {
            $changed |= $composer.A(description) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $changed |= $composer.f(checked) ? 256 : 128;
        }
        // Slots are label 0x6, description 0x30, checked 0x180 and onCheckedChange 0xc00. Slot
        // 0x6000 is forced to 0x6000, so enabled never affects skipping.
        int $changed2 = ((i & 0xc00) == 0 ? $changed | ($composer.y(onCheckedChange) ? 2048 : 1024) : $changed) | 0x6000;
        // 9362 is 0x2492, the unchanged value in each of the five slots. Any changed parameter
        // therefore forces the body to run.
        if (($changed2 & 0x2493) == 9362 && $composer.m()) {
            $composer.j();
        } else {
            T.h_2.a_2 companion = T.h_2.a_2.a;
            T.h_2 contentModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.d_2.b(companion, 1.0F),
                    0.0F, 10, 1);
            T.d_2.b_2 vertical = T.b_2.a_2.k;
            K_2 rowPolicy = I_2.a(r.b_2.e, vertical, $composer, 54);
            int compositeKeyHash = $composer.P_3;
            A0_2 currentCompositionLocalMap = $composer.P();
            T.h_2 after = T.g_2.c($composer, contentModifier);
            s0.g_2.c_4.getClass();
            A_2$a constructor = s0.g_2.a_2.b_4;
            // Emit the row node, or reuse the existing one on recomposition
            $composer.l();
            if ($composer.O) {
                $composer.J(constructor);
            } else {
                $composer.G();
            }
            g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            A1.l_2.w($composer, rowPolicy, setMeasurePolicy);
            g_2$a_2$d setLocalMap = s0.g_2.a_2.d_4;
            A1.l_2.w($composer, currentCompositionLocalMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = s0.g_2.a_2.f;
            if ($composer.O || !p2.l_2.a($composer.s(), compositeKeyHash)) {
                A_2.d(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            A1.l_2.w($composer, after, setModifier);
            // Weight 1 with fill true lets the text column take all space the toggle does not use,
            // which keeps the toggle at the row's end.
            T.h_2 textWeight = M_2.a.a(companion, 1.0F, true);
            r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, $composer, 0);
            int compositeKeyHash2 = $composer.P_3;
            A0_2 currentCompositionLocalMap2 = $composer.P();
            T.h_2 after2 = T.g_2.c($composer, textWeight);
            // Nested column holding the label and description
            $composer.l();
            if ($composer.O) {
                $composer.J(constructor);
            } else {
                $composer.G();
            }
            A1.l_2.w($composer, columnPolicy, setMeasurePolicy);
            A1.l_2.w($composer, currentCompositionLocalMap2, setLocalMap);
            if ($composer.O || !p2.l_2.a($composer.s(), compositeKeyHash2)) {
                A_2.d(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            A1.l_2.w($composer, after2, setModifier);
            g1.b(label, null, AppColors.ACCENT, A1.l_2.n(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    $changed2 & 0xe | 0xc00, 0, 131058);
            // The description and its 2-unit gap sit in their own group, opened here and closed by
            // T(false). They are emitted only when n_2.H(description) is false.
            $composer.C(-767799874);
            if (!n_2.H(description)) {
                C2.m_2.d($composer, androidx.compose.foundation.layout.d_2.c(companion, 2));
                // Shifting by 3 moves the description's slot bits from 0x70 down to 0xe, the first
                // slot of the text call.
                g1.b(description, null, AppColors.ON_SURFACE, A1.l_2.n(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        $composer, $changed2 >> 3 & 0xe | 0xd80, 0, 131058);
            }
            $composer.T(false);
            $composer.T(true);
            C2.m_2.d($composer, androidx.compose.foundation.layout.d_2.k(12));
            // Shifting by 6 and masking 0x7e moves checked (0x180) and onCheckedChange (0xc00)
            // into the callee's first two slots. Masking 0xe000 passes on the forced slot that
            // matches the literal true.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, true,
                    c1_2.a(C_2.c, AppColors.PRIMARY, AppColors.ON_SURFACE, AppColors.SURFACE, AppColors.SURFACE_VARIANT, $composer, 65420), null, $composer,
                    $changed2 >> 6 & 0x7e | $changed2 & 0xe000, 76);
            $composer.T(true);
            enabled = true;
        }
        H0_2 endRestartGroup = $composer.V();
        if (endRestartGroup != null) endRestartGroup.d = new PanelContent(label, description, checked, onCheckedChange, enabled, i);
    }

    /**
     * Renders a rounded tile: a header row with a 15-size icon and the label, a 6 gap, then the
     * value at size 17. Bits 8 and 0x10 of i2 mark tint and glow as defaulted; modifier has no
     * default bit.
     */
    public static final void IconValueRow(g0.d_2 icon, String label, String value, long tint, boolean glow, T.h_2 modifier, H.j_2 composerHost, int i, int i2) {
        p2.l_2.f(icon, "icon");
        p2.l_2.f(value, "value");
        l_2 $composer = composerHost.a(417835411);
        int $changed;
        if ((i & 6) == 0) {
            $changed = ($composer.A(icon) ? 4 : 2) | i;
        } else {
            $changed = i;
        }
        if ((i & 0x30) == 0) {
            $changed |= $composer.A(label) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $changed |= $composer.A(value) ? 256 : 128;
        }
        int defaultTint = i2 & 8;
        if (defaultTint != 0) {
            $changed |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            $changed |= $composer.v(tint) ? 2048 : 1024;
        }
        int defaultGlow = i2 & 0x10;
        if (defaultGlow != 0) {
            $changed |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            $changed |= $composer.f(glow) ? 16384 : 8192;
        }
        // The modifier takes slot 0x30000. 74898 below is 0x12492, the unchanged value across all
        // six slots.
        int $changed2 = (0x30000 & i) == 0 ? $changed | ($composer.A(modifier) ? 131072 : 65536) : $changed;
        if (($changed2 & 0x12493) == 74898 && $composer.m()) {
            $composer.j();
        } else {
            // Defaults apply only when the body runs: tint becomes ACCENT and glow becomes false.
            if (defaultTint != 0) {
                tint = AppColors.ACCENT;
            }
            if (defaultGlow != 0) {
                glow = false;
            }
            float cornerRadius = 16;
            T.h_2 outerModifier = androidx.compose.foundation.a_2.b(G_2.s(modifier, w.f_2.b(cornerRadius)), AppColors.SURFACE, Z_2.a);
            float borderWidth = 1;
            // With glow set, the outline, the icon colour and the value's weight all follow tint;
            // without it they use SURFACE_VARIANT, MUTED and weight g.
            long outline = glow ? C_2.b(tint, 0.45F) : AppColors.SURFACE_VARIANT;
            T.h_2 padded = androidx.compose.foundation.layout.c_2.g(m_2.b(outerModifier, borderWidth, new g0_2(outline), w.f_2.b(cornerRadius)), 14, 12);
            r.i_2 columnPolicy = r.g_2.a(r.b_2.c, T.b_2.a_2.l, $composer, 0);
            int compositeKeyHash = $composer.P_3;
            A0_2 currentCompositionLocalMap = $composer.P();
            T.h_2 after = T.g_2.c($composer, padded);
            s0.g_2.c_4.getClass();
            A_2$a constructor = s0.g_2.a_2.b_4;
            // Emit the outer column node, or reuse the existing one on recomposition
            $composer.l();
            if ($composer.O) {
                $composer.J(constructor);
            } else {
                $composer.G();
            }
            g_2$a_2$b setMeasurePolicy = s0.g_2.a_2.e;
            A1.l_2.w($composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$d setLocalMap = s0.g_2.a_2.d_4;
            A1.l_2.w($composer, currentCompositionLocalMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = s0.g_2.a_2.f;
            if ($composer.O || !p2.l_2.a($composer.s(), compositeKeyHash)) {
                A_2.d(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = s0.g_2.a_2.c_4;
            A1.l_2.w($composer, after, setModifier);
            T.d_2.b_2 vertical = T.b_2.a_2.k;
            T.h_2.a_2 companion = T.h_2.a_2.a;
            K_2 rowPolicy = I_2.a(r.b_2.a, vertical, $composer, 48);
            int compositeKeyHash2 = $composer.P_3;
            A0_2 currentCompositionLocalMap2 = $composer.P();
            T.h_2 after2 = T.g_2.c($composer, companion);
            // Header row with the icon and the label
            $composer.l();
            if ($composer.O) {
                $composer.J(constructor);
            } else {
                $composer.G();
            }
            A1.l_2.w($composer, rowPolicy, setMeasurePolicy);
            A1.l_2.w($composer, currentCompositionLocalMap2, setLocalMap);
            if ($composer.O || !p2.l_2.a($composer.s(), compositeKeyHash2)) {
                A_2.d(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }
            A1.l_2.w($composer, after2, setModifier);
            long iconColor = glow ? tint : AppColors.MUTED;
            // The icon passes its own slot bits through, masked with 0xe; 0x1b0 fills the next two
            // slots for the fixed null and size arguments.
            Q_2.a(icon, null, androidx.compose.foundation.layout.d_2.h(companion, 15), iconColor, $composer, $changed2 & 0xe | 0x1b0, 0);
            float spacing = 6;
            C2.m_2.d($composer, androidx.compose.foundation.layout.d_2.k(spacing));
            long labelColor = AppColors.ON_SURFACE;
            long labelSize = A1.l_2.n(11);
            long letterSpacing = A1.l_2.n(1);
            int $changed3 = $changed2 >> 3;
            g1.b(label, null, labelColor, labelSize, null, null, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                    $changed3 & 0xe | 0xc00d80, 0, 130930);
            $composer.T(true);
            C2.m_2.d($composer, androidx.compose.foundation.layout.d_2.c(companion, spacing));
            long valueSize = A1.l_2.n(17);
            G0.l_2 fontWeight = glow ? G0.l_2.h : G0.l_2.g;
            // The extra d0_2 entry, built from tint with 0.85F and 14.0F, exists only when glow is
            // set; otherwise that style field is null.
            B0.I_2 valueStyle = new B0.I_2(0L, 0L, null, null, 0L, glow ? new d0_2(C_2.b(tint, 0.85F), 14.0F, 2) : null, 0, 0L, 16769023);
            // Shifting by 6 moves the value slot (0x1c0) to 0xe. $changed3 & 0x380 carries tint's
            // bits from 0x1c00 into the slot of the colour argument.
            g1.b(value, null, tint, valueSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, $composer,
                    $changed2 >> 6 & 0xe | 0xc00 | $changed3 & 0x380, 0, 65490);
            $composer.T(true);
        }
        H0_2 endRestartGroup = $composer.V();
        // Replays with the caller's tint and glow and the i2 bits, so the defaults are applied
        // again on replay.
        if (endRestartGroup != null) endRestartGroup.d = new BrandedContent(icon, label, value, tint, glow, modifier, i, i2);
    }
}
