/*
 * Immutable record of one installed app: package name, display label, icon, and the isSystem and
 * isRu flags. AppListLoader builds these through AppInfoMapper. equals and hashCode cover all five
 * fields, so two entries match only when every field matches.
 */
package app.vpn;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class AppEntry {

    public final Drawable icon;
    public final boolean isRu;
    public final boolean isSystem;

    public final String label;

    public final String packageName;

    public AppEntry(String packageName, String label, Drawable icon, boolean isSystem, boolean isRu) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
        this.isSystem = isSystem;
        this.isRu = isRu;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppEntry)) {
                return false;
            }
            AppEntry appEntry = (AppEntry) obj;
            // The icon is compared with the Drawable's own equals, so two entries with the same
            // package but different Drawable objects can compare unequal.
            if (!Intrinsics.areEqual(this.packageName, appEntry.packageName) || !Intrinsics.areEqual(this.label, appEntry.label) || !Intrinsics.areEqual(this.icon, appEntry.icon) || this.isSystem != appEntry.isSystem || this.isRu != appEntry.isRu) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // packageName.hashCode() is called directly, so packageName must be non-null here; a null
        // label is left to HashStep.addString.
        int hash = HashStep.addString(this.label, this.packageName.hashCode() * 31, 31);
        // A null icon contributes 0. The isSystem flag goes through MixUtil.mix, and the isRu hash
        // is added last.
        return Boolean.hashCode(this.isRu) + MixUtil.mix((hash + (this.icon == null ? 0 : this.icon.hashCode())) * 31, 31, this.isSystem);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AppEntry(packageName=" + this.packageName + ", label=" + this.label + ", icon=" + this.icon + ", isSystem=" + this.isSystem + ", isRu=" + this.isRu + ")";
    }
}
