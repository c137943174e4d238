// Stand-in for net.openvpn.ovpn3.ClientAPI_Config (OpenVPN 3 SWIG binding): holds the settings.
package net.openvpn.ovpn3;

public class ClientAPI_Config {
    String content = "";
    boolean disableClientCert;
    long clockTickMS;
    public void setContent(String v) { content = v == null ? "" : v; }
    public String getContent() { return content; }
    /**
     * These setters ignore their argument in this stub; the real binding stores each setting.
     */
    public void setCompressionMode(String v) {}
    public void setGuiVersion(String v) {}
    public void setPlatformVersion(String v) {}
    public void setEnableLegacyAlgorithms(boolean v) {}
    public void setTunPersist(boolean v) {}
    public void setInfo(boolean v) {}
    public void setAllowLocalLanAccess(boolean v) {}
    public void setRetryOnAuthFailed(boolean v) {}
    public void setSynchronousDnsLookup(boolean v) {}
    public void setGoogleDnsFallback(boolean v) {}
    public void setDisableClientCert(boolean v) { disableClientCert = v; }
    public void setClockTickMS(long v) { clockTickMS = v; }
}
