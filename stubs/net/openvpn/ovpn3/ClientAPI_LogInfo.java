// Stand-in for net.openvpn.ovpn3.ClientAPI_LogInfo (OpenVPN 3 SWIG binding).
package net.openvpn.ovpn3;

public class ClientAPI_LogInfo {
    String text = "";
    public String getText() { return text; }
}
