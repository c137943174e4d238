/*
 * Host resolver that keeps only IPv4 results. lookup asks the service to resolve the name and
 * returns just the Inet4Address entries, failing when there are none. The float constructor and
 * get serve m.u_2 by returning the same m.G_2 instance for every index.
 */
package app.vpn;

import com.solnorex.app.vpn.SolnoRexService;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import M2.Dns;

/**
 * Each constructor fills service with a different type. lookup needs the SolnoRexService form and get
 * needs the m.G_2 form; the other throws ClassCastException.
 */
public final class Ipv4Resolver implements Dns, m.u_2 {

    public final Object service;

    public Ipv4Resolver(float dampingRatio, float stiffness) {
        this.service = new m.G_2(dampingRatio, stiffness, 4);
    }

    public Ipv4Resolver(SolnoRexService solnoRexService) {
        this.service = solnoRexService;
    }

    @Override
    public List lookup(String hostname) throws UnknownHostException {
        InetAddress[] all = SolnoRexService.resolveHost((SolnoRexService) this.service, hostname);
        ArrayList arrayList = new ArrayList();
        for (InetAddress address : all) {
            if (address instanceof Inet4Address) {
                arrayList.add(address);
            }
        }
        // An empty list becomes UnknownHostException naming the host, so callers never get an
        // empty result; e.g. a host with only IPv6 addresses fails here.
        if (arrayList.isEmpty()) {
            throw new UnknownHostException("нет IPv4-адреса узла: ".concat(hostname));
        }
        return arrayList;
    }

    @Override
    public m.F_2 get(int index) {
        return (m.G_2) this.service;
    }
}
