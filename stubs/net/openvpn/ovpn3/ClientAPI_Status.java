// Stand-in for net.openvpn.ovpn3.ClientAPI_Status (OpenVPN 3 SWIG binding).
package net.openvpn.ovpn3;

/**
 * Lacks the binding's public setters.
 */
public class ClientAPI_Status {
    boolean error;
    String status = "";
    String message = "";
    public boolean getError() { return error; }
    public String getStatus() { return status; }
    public String getMessage() { return message; }
}
