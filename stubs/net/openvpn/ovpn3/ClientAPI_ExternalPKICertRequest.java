// Stand-in for net.openvpn.ovpn3.ClientAPI_ExternalPKICertRequest (OpenVPN 3 SWIG binding).
package net.openvpn.ovpn3;

public class ClientAPI_ExternalPKICertRequest {
    boolean error;
    String errorText = "";
    public void setError(boolean v) { error = v; }
    public void setErrorText(String v) { errorText = v; }
}
