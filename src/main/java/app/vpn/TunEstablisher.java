/*
 * Builds the Android TUN interface for the OpenVPN core from the TunSpec it supplies and returns
 * the file descriptor number. establish configures a VpnService.Builder in a fixed order: MTU,
 * then IPv4 addresses, then IPv6 addresses and a default route unless the service is restarting,
 * then DNS servers, and finally app and route rules from the settings. Only then does it call
 * establish. The new descriptor replaces the service's baseTunFd and the old one is closed; the
 * result is -1 when no interface was made.
 */
package app.vpn;

import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.solnorex.app.vpn.SolnoRexService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import A2.StringsKt;
import H0.DnsDefaults;
import app.support.AppLog;
import e2.ResultKt;
import kotlin.Unit;
import x2.RangesKt;

public final class TunEstablisher implements com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core.TunFactory {

    public final SolnoRexService service;
    public final app.vpn.settings.AppSettings config;

    public TunEstablisher(SolnoRexService solnoRexService, app.vpn.settings.AppSettings appSettings) {
        this.service = solnoRexService;
        this.config = appSettings;
    }

    @Override
    public final int establish(com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core.TunSpec tunSpec) {
        ParcelFileDescriptor established;
        final SolnoRexService solnoRexService = this.service;
        final app.vpn.settings.AppSettings appSettings = this.config;
        AtomicLong sessionCounter = SolnoRexService.activeSession;
        // The accepted range is 576 to 9000 inclusive: 1500 is kept, while 65535 or 0 becomes
        // 1400.
        int mtu = tunSpec.getMtu();
        // Out-of-range MTU values from the core fall back to 1400.
        VpnService.Builder builder = solnoRexService.new Builder().setSession("JB VPN").setMtu(576 <= mtu && mtu < 9001 ? tunSpec.getMtu() : 1400).setBlocking(true);
        Iterable<com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core.Address> addresses = tunSpec.getAddresses();
        ArrayList ipv4Addresses = new ArrayList();
        Iterator<com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core.Address> it = addresses.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core.Address address = (com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core.Address) next;
            // Only entries that are not IPv6 and have a non-blank IP count here; the same address
            // list is filtered again below for IPv6.
            if (!address.getIpv6() && !StringsKt.isBlank(address.getIp())) {
                ipv4Addresses.add(next);
            }
        }
        // With no IPv4 address from the core, two fixed /32 addresses are added so the interface
        // still has one.
        if (ipv4Addresses.isEmpty()) {
            AppLog.INSTANCE.getClass();
            AppLog.warn("tun", "ядро OpenVPN не назвало адрес — беру 10.8.0.2 / 10.8.0.1");
            builder.addAddress("10.8.0.2", 32);
            builder.addAddress("10.8.0.1", 32);
        } else {
            Iterator it2 = ipv4Addresses.iterator();
            while (it2.hasNext()) {
                com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core.Address address2 = (com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core.Address) it2.next();
                try {
                    // Prefixes are clamped to 1..32, so 0 becomes 1 and 40 becomes 32. A failing
                    // addAddress is wrapped and dropped, so one bad entry does not stop the rest.
                    builder.addAddress(address2.getIp(), RangesKt.coerceIn(address2.getPrefix(), 1, 32));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        }
        Iterable<com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core.Address> addresses2 = tunSpec.getAddresses();
        ArrayList ipv6Addresses = new ArrayList();
        for (Object obj : addresses2) {
            com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core.Address address3 = (com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core.Address) obj;
            if (address3.getIpv6() && !StringsKt.isBlank(address3.getIp())) {
                ipv6Addresses.add(obj);
            }
        }
        // While the service is restarting, no IPv6 address or route is added, so the interface
        // carries IPv4 only.
        if (!solnoRexService.restarting) {
            if (ipv6Addresses.isEmpty()) {
                try {
                    // Without an IPv6 address from the core, a single fd00::2/128 address is used
                    // so the interface still gets an IPv6 address.
                    builder.addAddress("fd00::2", 128);
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
            } else {
                Iterator it3 = ipv6Addresses.iterator();
                while (it3.hasNext()) {
                    com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core.Address address4 = (com.solnorex.app.vpn.engine.openvpn.OpenVpn3Core.Address) it3.next();
                    try {
                        // Prefixes are clamped to 1..128 here, e.g. 0 becomes 1.
                        builder.addAddress(address4.getIp(), RangesKt.coerceIn(address4.getPrefix(), 1, 128));
                    } catch (Throwable th3) {
                        ResultKt.createFailure(th3);
                    }
                }
            }
            try {
                // The ::/0 route sends all IPv6 traffic into the tunnel.
                builder.addRoute("::", 0);
            } catch (Throwable th4) {
                ResultKt.createFailure(th4);
            }
        }
        Iterable<String> dnsServers = tunSpec.getDnsServers();
        List<String> dnsList = new ArrayList<>();
        for (String server : dnsServers) {
            if (!StringsKt.isBlank(server)) {
                dnsList.add(server);
            }
        }
        if (dnsList.isEmpty()) {
            dnsList = DnsDefaults.fallbackServers("1.1.1.1");
        }
        for (String str2 : dnsList) {
            try {
                builder.addDnsServer(str2);
            } catch (Throwable th5) {
                ResultKt.createFailure(th5);
            }
        }
        // RenderUtils.setUnmetered is called only on API level 29 or higher.
        if (Build.VERSION.SDK_INT >= 29) {
            RenderUtils.setUnmetered(builder);
        }
        // App and route rules from the settings are applied after the core's own settings and
        // before establish, which uses whatever the builder holds at that point.
        solnoRexService.applyAppRouting(builder, appSettings);
        SolnoRexService.applyRoutes(builder, appSettings);
        try {
            // A throw from establish is logged and treated like a null result, so the method
            // returns -1.
            established = builder.establish();
        } catch (Throwable th6) {
            AppLog.INSTANCE.getClass();
            AppLog.error("tun", "establish() для OpenVPN упал", th6);
            established = null;
        }
        Integer fdValue = null;
        if (established != null) {
            ParcelFileDescriptor previous = solnoRexService.baseTunFd;
            // The new descriptor is stored before the old one is closed. Closing is skipped when
            // both are the same object, so the live interface is not closed; a close failure is
            // dropped.
            solnoRexService.baseTunFd = established;
            if (previous != null && previous != established) {
                try {
                    previous.close();
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th7) {
                    ResultKt.createFailure(th7);
                }
            }
            AppLog.INSTANCE.getClass();
            AppLog.info("tun", "TUN для OpenVPN поднят: " + tunSpec.getAddresses() + " mtu=" + tunSpec.getMtu() + " fd=" + established.getFd());
            fdValue = Integer.valueOf(established.getFd());
        }
        // The fd number is returned only when established is non-null; otherwise the result is -1.
        return fdValue != null ? fdValue.intValue() : -1;
    }
}
