/*
 * Immutable value for one release found by the update check: version text, download URL and
 * optional notes. The constructor rejects a null versionName or url, while notes may be null.
 * Equality covers all three fields and the hash mixes all of them.
 */
package app.support;

import A.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateInfo {

    public final String versionName;

    public final String url;

    public final String notes;

    public UpdateInfo(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "versionName");
        Intrinsics.checkNotNullParameter(str2, "url");
        this.versionName = str;
        this.url = str2;
        this.notes = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo updateInfo = (UpdateInfo) obj;
        if (!Intrinsics.areEqual(this.versionName, updateInfo.versionName) || !Intrinsics.areEqual(this.url, updateInfo.url) || !Intrinsics.areEqual(this.notes, updateInfo.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes url with versionName's hash, and null notes add 0.
        int b = l_2.b(this.url, this.versionName.hashCode() * 31, 31);
        String str = this.notes;
        return b + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateInfo(versionName=");
        sb.append(this.versionName);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", notes=");
        return H.k_2.a(sb, this.notes, ")");
    }
}
