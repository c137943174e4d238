// Stand-in for net.openvpn.ovpn3.ClientAPI_EvalConfig (OpenVPN 3 SWIG binding).
package net.openvpn.ovpn3;

/**
 * No public setters, unlike the SWIG binding's class.
 */
public class ClientAPI_EvalConfig {
    boolean error;
    String message = "";
    String remoteHost = "";
    String remotePort = "";
    boolean autologin;
    public boolean getError() { return error; }
    public String getMessage() { return message; }
    public String getRemoteHost() { return remoteHost; }
    public String getRemotePort() { return remotePort; }
    public boolean getAutologin() { return autologin; }
}
