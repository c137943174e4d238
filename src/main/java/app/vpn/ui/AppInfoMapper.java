/*
 * Maps one input to a result, choosing the path by kind. Kinds 0 and 1 take a text, write it into
 * the H.p0 held in extra, then call clearMessages on the SecurityViewModel target, and return
 * e2.p_2.a. Any other kind turns an ApplicationInfo into an AppEntry, using the PackageManager
 * held in extra. What target and extra must be depends on kind, so a mismatched pair fails with
 * ClassCastException.
 */
package app.vpn.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.Set;

import app.ui2.SecurityViewModel;
import app.vpn.AppEntry;
import app.vpn.KnownApps;

public final class AppInfoMapper implements r2.l_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public AppInfoMapper(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object m(Object p1) {
        Object result;
        int kind = this.kind;
        Object it = p1;
        switch (kind) {
            case 0: {
                String text = (String) it;
                s2.k_2.f(text, "it");
                // keep only the digits of the input
                StringBuilder filtered = new StringBuilder();
                // Example: "12a-34" keeps "1234"; an input with no digits gives an empty string,
                // which still passes through A2.r_2.Y and is stored. Character.isDigit also
                // accepts non-ASCII Unicode digits.
                int length = text.length();
                for (int idx = 0; idx < length; idx++) {
                    char ch = text.charAt(idx);
                    if (Character.isDigit(ch)) {
                        filtered.append(ch);
                    }
                }
                String digits = filtered.toString();
                s2.k_2.e(digits, "toString(...)");
                // The value is stored before clearMessages runs. Target must be a
                // SecurityViewModel.
                String digitsOnly = A2.r_2.Y(8, digits);
                ((H.p0) extra).setValue(digitsOnly);
                ((SecurityViewModel) target).clearMessages();
                result = e2.p_2.a;
                break;
            }
            case 1: {
                // Unlike kind 0, the text is stored as received, without filtering.
                String text = (String) it;
                s2.k_2.f(text, "it");
                ((H.p0) extra).setValue(text);
                ((SecurityViewModel) target).clearMessages();
                result = e2.p_2.a;
                break;
            }
            default: {
                PackageManager packageManager = (PackageManager) extra;
                ApplicationInfo info = (ApplicationInfo) it;
                String packageName = info.packageName;
                s2.k_2.e(packageName, "packageName");
                Object label;
                // A throwing getApplicationLabel is caught and replaced by e2.l_2.a(t); only a
                // kotlin.Result.Failure value triggers the package-name fallback below.
                try {
                    label = packageManager.getApplicationLabel(info).toString();
                } catch (Throwable t) {
                    label = e2.l_2.a(t);
                }
                // fall back to the package name when the label can't be loaded
                String fallbackName = info.packageName;
                if (label instanceof kotlin.Result.Failure) {
                    label = fallbackName;
                }
                s2.k_2.e(label, "getOrDefault(...)");
                String name = (String) label;
                Object icon;
                try {
                    icon = packageManager.getApplicationIcon(info);
                } catch (Throwable t) {
                    icon = e2.l_2.a(t);
                }
                // A failed icon lookup leaves the drawable null instead of aborting the entry.
                Drawable drawable = (Drawable) (icon instanceof kotlin.Result.Failure ? null : icon);
                // Bit 0 of ApplicationInfo.flags is FLAG_SYSTEM, so flags 0x81 give true and 0x80
                // give false.
                boolean isSystem = (info.flags & 1) != 0;
                Set<String> knownPackages = KnownApps.PACKAGES;
                String packageName2 = info.packageName;
                s2.k_2.e(packageName2, "packageName");
                // Membership needs an exact, case-sensitive package-name match.
                boolean isKnown = KnownApps.PACKAGES.contains(packageName2);
                result = new AppEntry(packageName, name, drawable, isSystem, isKnown);
                break;
            }
        }
        return result;
    }
}
