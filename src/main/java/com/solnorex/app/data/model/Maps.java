/*
 * Maps external data into UI models: profile builds a ProfileDto from AppConfig and an email,
 * server turns one ServerInfo into a ServerDto with fallbacks for blank fields, servers and
 * nodeSelection apply server to lists, and keys turns DevicesInfo into a KeysDto. The singleton
 * holds no state, so calls may come in any order.
 */
package com.solnorex.app.data.model;

import c2.q_2;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

import x2.n_2;

/** Внешний JSON → внутренние модели (UI). */
public final class Maps {
    public static final int $stable = 0;
    public static final Maps INSTANCE = new Maps();

    private Maps() {}

    /**
     * The account email wins over the email argument, which wins over "". A referral link is built
     * only when a partner code exists, by appending that code as the ref parameter. The third
     * ProfileDto argument is always 0.0.
     */
    public final ProfileDto profile(AppConfig cfg, String email) {
        Subscription sub = cfg.getSubscription();
        // Without a subscription the tariff has no expiry, 0 days left and is inactive. With one,
        // the device count goes into the title.
        TariffDto t = sub != null
                ? new TariffDto("Northwind · " + sub.getDevices() + " устр.",
                        sub.getExpiresAt(), sub.getDaysLeft(), sub.getActive())
                : new TariffDto("Нет активной подписки", null, 0, false);
        String pc = cfg.getPartnerCode();
        Account a = cfg.getAccount();
        String acEmail = a != null && a.getEmail() != null ? a.getEmail() : (email != null ? email : "");
        return new ProfileDto(acEmail, t, 0.0, cfg.getJb(),
                pc, pc != null ? ("https://northwind.example/?ref=" + pc) : null);
    }

    public final ServerDto server(ServerInfo s) {
        List<String> p = n_2.N(s.getName(), new char[]{'-'});
        // The flag is the country code, or flagOfName on the server name when n_2.H holds for that
        // code.
        String flag = n_2.H(s.getCountryCode()) ? flagOfName(s.getName()) : s.getCountryCode();
        String firstWord = (flag != null && p.size() > 1) ? q_2.K(q_2.C(p), "-", null, null, null, 62) : s.getName();
        String country = n_2.H(s.getCountry()) ? firstWord : s.getCountry();
        // A city for which n_2.H holds falls back to the flag only when the country also falls
        // back; otherwise it becomes "".
        String city = n_2.H(s.getCity())
                ? (flag != null && n_2.H(s.getCountry()) ? flag : "")
                : s.getCity();
        // The numeric id is the hash code of the string id, so equal string ids always share it. A
        // port of 0 or less becomes null, and a kind for which n_2.H holds becomes vless.
        return new ServerDto(
                (long)s.getId().hashCode(),
                n_2.H(country) ? s.getName() : country,
                n_2.H(city) ? null : city,
                s.getHost(),
                s.getPort() > 0 ? s.getPort() : null,
                s.getClients(),
                s.getLatencyMs(),
                s.getProtocol(),
                flag,
                s.getId(),
                n_2.H(s.getKind()) ? "vless" : s.getKind(),
                n_2.H(s.getVless()) ? null : s.getVless(),
                n_2.H(s.getVlessWs()) ? null : s.getVlessWs(),
                n_2.H(s.getExitIp()) ? null : s.getExitIp(),
                s.getOnline()
        );
    }

    public final List<ServerDto> servers(List<ServerInfo> list) {
        // Disabled servers are dropped before mapping, and the order of the rest is kept.
        return list.stream().filter(ServerInfo::getEnabled).map(INSTANCE::server).collect(Collectors.toList());
    }

    public final ServerDto nodeSelection(JSONObject lastStatus) {
        String forceId = lastStatus.optString("server", "");
        if (n_2.H(forceId)) return null;
        List<ServerInfo> servers = Json.INSTANCE.servers(lastStatus.optJSONArray("servers"));
        // Matching uses the ServerDto sid, which server fills from the string id. Disabled servers
        // are filtered out first, so they never match, and null means no entry matched.
        for (ServerDto n : servers(servers)) {
            if (forceId.equals(n.getSid())) return n;
        }
        return null;
    }

    public final KeysDto keys(DevicesInfo d) {
        if (d == null) return new KeysDto();
        // A limit below 1, such as 0 or -3, becomes 1.
        int lim = d.getLimit() >= 1 ? d.getLimit() : 1;
        List<VpnKeyDto> items = d.getDevices().stream().map(dev -> {
            String nm = n_2.H(dev.getLogin()) ? dev.getNode() : dev.getLogin();
            return new VpnKeyDto(dev.getId(), nm, dev.getActive(), dev.getLabel(), dev.getCode());
        }).collect(Collectors.toList());
        return new KeysDto(lim, d.getUsed(), items);
    }

    private final String flagOfName(String name) {
        String c = n_2.Q(name, '-', "");
        // Only an exact two-letter uppercase ASCII result counts: DE passes, while de or DEU give
        // null.
        if (c.length() != 2) return null;
        for (int i = 0; i < c.length(); i++) {
            char ch = c.charAt(i);
            if (ch < 'A' || ch > 'Z') return null;
        }
        return c;
    }
}
