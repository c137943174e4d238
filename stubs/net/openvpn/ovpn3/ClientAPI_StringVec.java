// Stand-in for net.openvpn.ovpn3.ClientAPI_StringVec (OpenVPN 3 SWIG binding).
package net.openvpn.ovpn3;

public class ClientAPI_StringVec extends java.util.ArrayList<String> {}
