// Stand-in for net.openvpn.ovpn3.ClientAPI_Event (OpenVPN 3 SWIG binding).
package net.openvpn.ovpn3;

/**
 * Lacks the SWIG binding's public setters.
 */
public class ClientAPI_Event {
    String name = "";
    String info = "";
    boolean error;
    boolean fatal;
    public String getName() { return name; }
    public String getInfo() { return info; }
    public boolean getError() { return error; }
    public boolean getFatal() { return fatal; }
}
