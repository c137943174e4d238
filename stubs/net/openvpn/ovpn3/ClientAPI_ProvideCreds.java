// Stand-in for net.openvpn.ovpn3.ClientAPI_ProvideCreds (OpenVPN 3 SWIG binding).
package net.openvpn.ovpn3;

public class ClientAPI_ProvideCreds {
    String username = "";
    String password = "";
    public void setUsername(String v) { username = v; }
    public void setPassword(String v) { password = v; }
    /**
     * Ignored here, unlike the real binding.
     */
    public void setCachePassword(boolean v) {}
    public void setReplacePasswordWithSessionID(boolean v) {}
}
