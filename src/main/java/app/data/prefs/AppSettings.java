/*
 * Holds one immutable snapshot of the app's settings and saved resume data in 21 public final
 * fields, and implements value equality by hand. The full constructor sets every field, and the
 * no-argument and int constructors both lead to the default values. equals and hashCode walk the
 * fields in the same declaration order, so snapshots with equal fields are equal and hash alike.
 * toString prints every field by name. After construction nothing changes, except through the
 * selectedApps set the caller passed in.
 */
package app.data.prefs;

import collections.SetUtil;

import com.google.crypto.tink.shaded.protobuf.ProtoHash;

import hash.StringHash;

import java.util.Set;

import runtime.Intrinsics;

import util.MixUtil;

public final class AppSettings {
    public final boolean splitTunnelEnabled;
    public final boolean openRuApps;
    public final boolean killSwitch;
    public final boolean autoStart;
    public final boolean autoReconnect;
    public final boolean notificationsEnabled;
    public final Set<String> selectedApps;
    public final boolean autoServer;
    /**
     * Null stands for no selected server; equals compares it like any other value, and hashCode
     * counts it as 0.
     */
    public final Long selectedServerId;
    public final String protocol;
    public final boolean ipv4Only;
    public final String resumeHost;
    public final int resumePort;
    public final String resumeVless;
    public final String resumeVlessWs;
    public final String resumeTitle;
    public final String resumeCountry;
    public final String resumeProtocol;
    /**
     * Defaults to 0L here; SaveResumeState stores System.currentTimeMillis() under
     * sessionStartedAtKey.
     */
    public final long sessionStartedAt;
    public final boolean keepAlive;
    public final boolean wantConnected;

    public AppSettings() {
        // Passes a dummy 0 to the int constructor, so a bare new AppSettings() gives the same
        // defaults.
        this(0);
    }

    public AppSettings(boolean splitTunnelEnabled, boolean openRuApps, boolean killSwitch, boolean autoStart, boolean autoReconnect, boolean notificationsEnabled, Set<String> selectedApps, boolean autoServer, Long selectedServerId, String protocol, boolean ipv4Only, String resumeHost, int resumePort, String resumeVless, String resumeVlessWs, String resumeTitle, String resumeCountry, String resumeProtocol, long sessionStartedAt, boolean keepAlive, boolean wantConnected) {
        // Only selectedApps and protocol go through this null check; every other reference field,
        // such as selectedServerId or the resume strings, accepts null, as the defaults show. The
        // set is stored as passed, so if the caller later changes that set, this object's equals
        // and hashCode change with it.
        Intrinsics.checkNotNullParameter(selectedApps, "selectedApps");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.splitTunnelEnabled = splitTunnelEnabled;
        this.openRuApps = openRuApps;
        this.killSwitch = killSwitch;
        this.autoStart = autoStart;
        this.autoReconnect = autoReconnect;
        this.notificationsEnabled = notificationsEnabled;
        this.selectedApps = selectedApps;
        this.autoServer = autoServer;
        this.selectedServerId = selectedServerId;
        this.protocol = protocol;
        this.ipv4Only = ipv4Only;
        this.resumeHost = resumeHost;
        this.resumePort = resumePort;
        this.resumeVless = resumeVless;
        this.resumeVlessWs = resumeVlessWs;
        this.resumeTitle = resumeTitle;
        this.resumeCountry = resumeCountry;
        this.resumeProtocol = resumeProtocol;
        this.sessionStartedAt = sessionStartedAt;
        this.keepAlive = keepAlive;
        this.wantConnected = wantConnected;
    }

    // Default settings; the argument is not used.
    public AppSettings(int i) {
        // Defaults: split tunnel, kill switch, auto start and ipv4Only off; openRuApps,
        // autoReconnect, notifications, autoServer and keepAlive on; an empty app set; no server
        // id; protocol "vless"; resumePort 443 with every other resume field null;
        // sessionStartedAt 0; wantConnected false.
        this(false, true, false, false, true, true, SetUtil.EMPTY, true, null, "vless", false, null, 443, null, null, null, null, null, 0L, true, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof AppSettings)) {
            return false;
        }
        AppSettings other = (AppSettings) obj;
        if (this.splitTunnelEnabled != other.splitTunnelEnabled) {
            return false;
        }
        if (this.openRuApps != other.openRuApps) {
            return false;
        }
        if (this.killSwitch != other.killSwitch) {
            return false;
        }
        if (this.autoStart != other.autoStart) {
            return false;
        }
        if (this.autoReconnect != other.autoReconnect) {
            return false;
        }
        if (this.notificationsEnabled != other.notificationsEnabled) {
            return false;
        }
        // Reference-typed fields are compared with Intrinsics.areEqual and primitives with !=; the
        // first field that differs ends the check.
        if (!Intrinsics.areEqual(this.selectedApps, other.selectedApps)) {
            return false;
        }
        if (this.autoServer != other.autoServer) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedServerId, other.selectedServerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protocol, other.protocol)) {
            return false;
        }
        if (this.ipv4Only != other.ipv4Only) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resumeHost, other.resumeHost)) {
            return false;
        }
        if (this.resumePort != other.resumePort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resumeVless, other.resumeVless)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resumeVlessWs, other.resumeVlessWs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resumeTitle, other.resumeTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resumeCountry, other.resumeCountry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resumeProtocol, other.resumeProtocol)) {
            return false;
        }
        if (this.sessionStartedAt != other.sessionStartedAt) {
            return false;
        }
        if (this.keepAlive != other.keepAlive) {
            return false;
        }
        return this.wantConnected == other.wantConnected;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running hash in declaration order, multiplying by 31 at each
        // step and following the order of the equals chain, so equal snapshots give equal hashes.
        int flagsHash = MixUtil.mixBoolean(MixUtil.mixBoolean(MixUtil.mixBoolean(MixUtil.mixBoolean(MixUtil.mixBoolean(Boolean.hashCode(this.splitTunnelEnabled) * 31, 31, this.openRuApps), 31, this.killSwitch), 31, this.autoStart), 31, this.autoReconnect), 31, this.notificationsEnabled);
        int withAutoServer = MixUtil.mixBoolean((this.selectedApps.hashCode() + flagsHash) * 31, 31, this.autoServer);
        Long serverId = this.selectedServerId;
        // A null field adds 0 before the multiply. For example, if withAutoServer were 10 and
        // selectedServerId null, withServerId would be (10 + 0) * 31 = 310. Overflow wraps around
        // in int arithmetic.
        int withServerId = (withAutoServer + (serverId == null ? 0 : serverId.hashCode())) * 31;
        int withIpv4 = MixUtil.mixBoolean(StringHash.mix(this.protocol, withServerId, 31), 31, this.ipv4Only);
        String host = this.resumeHost;
        int withHost = (withIpv4 + (host == null ? 0 : host.hashCode())) * 31;
        int withPort = ProtoHash.mixInt(this.resumePort, withHost, 31);
        String vless = this.resumeVless;
        int withVless = (withPort + (vless == null ? 0 : vless.hashCode())) * 31;
        String vlessWs = this.resumeVlessWs;
        int withVlessWs = (withVless + (vlessWs == null ? 0 : vlessWs.hashCode())) * 31;
        String title = this.resumeTitle;
        int withTitle = (withVlessWs + (title == null ? 0 : title.hashCode())) * 31;
        String country = this.resumeCountry;
        int withCountry = (withTitle + (country == null ? 0 : country.hashCode())) * 31;
        String resumeProto = this.resumeProtocol;
        int withKeepAlive = MixUtil.mixBoolean(ProtoHash.mixLong((withCountry + (resumeProto != null ? resumeProto.hashCode() : 0)) * 31, 31, this.sessionStartedAt), 31, this.keepAlive);
        // The last field is added without a trailing multiply. Boolean.hashCode gives 1231 for
        // true and 1237 for false, so with withKeepAlive at 0 the result would be 1237 when
        // wantConnected is false.
        return Boolean.hashCode(this.wantConnected) + withKeepAlive;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order; nulls print as "null", and
        // selectedApps uses its own toString.
        return "AppSettings(splitTunnelEnabled=" + this.splitTunnelEnabled + ", openRuApps=" + this.openRuApps + ", killSwitch=" + this.killSwitch + ", autoStart=" + this.autoStart + ", autoReconnect=" + this.autoReconnect + ", notificationsEnabled=" + this.notificationsEnabled + ", selectedApps=" + this.selectedApps + ", autoServer=" + this.autoServer + ", selectedServerId=" + this.selectedServerId + ", protocol=" + this.protocol + ", ipv4Only=" + this.ipv4Only + ", resumeHost=" + this.resumeHost + ", resumePort=" + this.resumePort + ", resumeVless=" + this.resumeVless + ", resumeVlessWs=" + this.resumeVlessWs + ", resumeTitle=" + this.resumeTitle + ", resumeCountry=" + this.resumeCountry + ", resumeProtocol=" + this.resumeProtocol + ", sessionStartedAt=" + this.sessionStartedAt + ", keepAlive=" + this.keepAlive + ", wantConnected=" + this.wantConnected + ")";
    }
}
