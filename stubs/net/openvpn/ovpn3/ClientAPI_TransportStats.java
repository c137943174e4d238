// Stand-in for net.openvpn.ovpn3.ClientAPI_TransportStats (OpenVPN 3 SWIG binding).
package net.openvpn.ovpn3;

public class ClientAPI_TransportStats {
    long bytesOut;
    long bytesIn;
    public long getBytesOut() { return bytesOut; }
    public long getBytesIn() { return bytesIn; }
}
