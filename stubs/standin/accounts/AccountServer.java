// Stand-in for the SolnoRex account server (the HTTP API under /app/v1 that app.net.AppApi calls),
// which can't be had: JDK com.sun.net.httpserver, in memory. Accounts, e-mail codes (written to its
// log on stdout, not mailed; lastCode() for tests), bearer tokens, sessions, devices within the
// account's tariff, VLESS links, .ovpn files, servers, reports. Alone, from the project folder:
// java stubs/standin/accounts/AccountServer.java [port] (default 8480). Operator lines on stdin:
// "tariff EMAIL DEVICES DAYS", "server ID NAME HOST PORT [PROTOCOL] [CC] [CITY]", "release VERSION URL [NOTES]".
package standin.accounts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;

public final class AccountServer {
    static final String API = "/app/v1";
    static final long WAIT = 60, CODE_TTL = 900, TOKEN_TTL = 30L * 86400, VPN_IDLE = 120;

    static final class Code { String value; long at; int tries = 5; }
    static final class Account {
        long id, tariffUntil, mainId; String email, password, ref, partnerCode, node = "", pending;
        int verified, tariffDevices;
        final Map<String, Code> codes = new HashMap<>(); final Map<String, Long> sent = new HashMap<>();
        final List<Device> devices = new ArrayList<>(); final Map<String, Long> vpn = new HashMap<>();
    }
    static final class Token { String value, device; Account acc; long created, expires; }
    static final class Device {
        long id, created, issuedAt, boundAt; int slot; String label, kind, login, node, code, uuid, fp = "", boundApp = ""; boolean issued;
    }
    static final class Server { String id, name, host, protocol, cc, city; int port; }
    static final class Fail extends RuntimeException {
        final int status; final String code;
        Fail(int status, String code) { super(code); this.status = status; this.code = code; }
    }
    record OvpnText(String name, String body) {}

    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();
    private final Map<String, Account> links = new HashMap<>();
    private final Map<String, Server> servers = new LinkedHashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, Object>> reports = new ArrayList<>(), attests = new ArrayList<>();
    private Map<String, Object> release;
    private long ids;
    private HttpServer http;

    public static void main(String[] args) throws Exception {
        AccountServer s = new AccountServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8480);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            try {
                switch (w[0]) {
                    case "tariff" -> s.setTariff(w[1], Integer.parseInt(w[2]), Integer.parseInt(w[3]));
                    case "server" -> s.addServer(w[1], w[2], w[3], Integer.parseInt(w[4]), w.length > 5 ? w[5] : "vless", w.length > 6 ? w[6] : "", w.length > 7 ? w[7] : "");
                    case "release" -> s.release(w[1], w[2], w.length > 3 ? line.substring(line.indexOf(w[3])) : "");
                    default -> s.log("unknown command: " + line);
                }
            } catch (RuntimeException e) { s.log("bad command: " + line + " (" + e + ")"); }
        }
    }

    public AccountServer start(int port) throws java.io.IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        log("listening on http://127.0.0.1:" + port + API);
        return this;
    }

    public void stop() { if (http != null) http.stop(0); http = null; }

    // ---- Operator side: what a person (or a test) does outside the app ----

    /** The last code mailed to this address, or null. */
    public synchronized String lastCode(String email) { return lastCodes.get(norm(email)); }
    /** Ages the pending code of this kind (verify, reset, change) past its lifetime, as if it had been mailed long ago. */
    public synchronized void expireCode(String email, String kind) { accounts.get(norm(email)).codes.get(kind).at -= CODE_TTL; }
    public List<String> log() { return new ArrayList<>(log); }
    public synchronized List<Map<String, Object>> reports() { return new ArrayList<>(reports); }

    /** A paid tariff: up to [devices] devices for [days] days from now. */
    public synchronized void setTariff(String email, int devices, int days) {
        Account a = accounts.get(norm(email));
        if (a == null) throw new IllegalArgumentException("no account " + email);
        a.tariffDevices = devices; a.tariffUntil = now() + days * 86400L;
        log("tariff " + a.email + ": " + devices + " devices, " + days + " days");
    }

    public synchronized void addServer(String id, String name, String host, int port, String protocol, String cc, String city) {
        Server s = new Server();
        s.id = id; s.name = name; s.host = host; s.port = port; s.protocol = protocol; s.cc = cc; s.city = city;
        servers.put(id, s);
    }

    public synchronized void release(String version, String url, String notes) {
        release = obj("versionName", version, "url", url, "notes", notes);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        int status = 200; Object out;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, Object> in = new HashMap<>();
            if ("POST".equals(ex.getRequestMethod())) {
                try { in = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)); }
                catch (RuntimeException e) { throw new Fail(400, "bad_request"); }
            }
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) { String[] p = kv.split("=", 2); in.put(p[0], p.length > 1 ? java.net.URLDecoder.decode(p[1], StandardCharsets.UTF_8) : ""); }
            if (!path.startsWith(API + "/") && !path.equals("/app/version.json")) throw new Fail(404, "not_found");
            out = route(path.equals("/app/version.json") ? path : path.substring(API.length()), in, ex);
        } catch (Fail f) {
            status = f.status; out = obj("ok", false, "error", f.code);
        } catch (Exception e) {
            status = 500; out = obj("ok", false, "error", "server_error", "detail", String.valueOf(e));
        }
        try (ex) {
            byte[] body;
            if (out instanceof OvpnText o) {
                body = o.body().getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/x-openvpn-profile");
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + o.name() + "\"");
            } else {
                body = json(out).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
            log(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + status);
        } catch (Exception ignored) { }
    }

    private synchronized Object route(String p, Map<String, Object> in, HttpExchange ex) {
        String email = norm(s(in, "email"));
        Account a = accounts.get(email);
        switch (p) {
            case "/app/version.json": if (release == null) throw new Fail(404, "not_found"); return release;
            case "/register": {
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "bad_email");
                if (a != null) throw new Fail(409, "email_taken");
                strong(s(in, "password"));
                a = new Account();
                a.id = ++ids; a.email = email; a.password = s(in, "password"); a.ref = s(in, "ref"); a.partnerCode = hex(4).toUpperCase();
                accounts.put(email, a);
                boolean sent = send(a, "verify");
                return ok("need_verify", true, "code_sent", sent, "wait", waitLeft(a, "verify"), "account", account(a), "mail", obj());
            }
            case "/verify": check(known(a), "verify", s(in, "code")); a.verified = 1; return session(a, ex);
            case "/verify/resend": {
                if (known(a).verified == 1) throw new Fail(400, "already_verified");
                boolean sent = send(a, "verify");
                return ok("code_sent", sent, "wait", waitLeft(a, "verify"), "mail", obj());
            }
            case "/verify/tg", "/verify/max": {
                String t = hex(16); links.put(t, known(a));
                log("verification link for " + a.email + " via " + p.substring(8));
                return ok("url", "http://" + ex.getRequestHeaders().getFirst("Host") + API + "/verify/link?t=" + t);
            }
            case "/verify/link": { // what the Telegram/MAX bot does when the user opens the link
                a = links.remove(s(in, "t"));
                known(a).verified = 1; log("verified by link: " + a.email);
                return ok("email", a.email);
            }
            case "/login": {
                if (a == null || !a.password.equals(s(in, "password"))) throw new Fail(400, "bad_credentials");
                if (a.verified != 1) throw new Fail(403, "email_not_verified");
                return session(a, ex);
            }
            case "/password/reset": {
                boolean sent = send(known(a), "reset");
                return ok("code_sent", sent, "wait", waitLeft(a, "reset"), "mail", obj());
            }
            case "/password/reset/confirm": {
                check(known(a), "reset", s(in, "code")); strong(s(in, "password"));
                a.password = s(in, "password"); a.verified = 1; revoke(a, null);
                return ok();
            }
            default:
        }
        Token t = tokens.get(bearer(ex));
        if (t == null || t.expires <= now()) { if (t != null) tokens.remove(t.value); throw new Fail(401, "unauthorized"); }
        a = t.acc;
        Device mine = callerDevice(a, ex);
        switch (p) {
            case "/logout": tokens.remove(t.value); return ok();
            case "/sessions": {
                List<Object> l = new ArrayList<>();
                for (Token o : tokens.values()) if (o.acc == a) l.add(obj("current", o == t, "device", o.device, "created_at", o.created, "expires_at", o.expires));
                return ok("count", l.size(), "sessions", l);
            }
            case "/sessions/revoke_others": return ok("revoked", revoke(a, t));
            case "/sessions/revoke_all": return ok("revoked", revoke(a, null));
            case "/password/change/start": {
                if (!a.password.equals(s(in, "current_password"))) throw new Fail(400, "bad_current");
                strong(s(in, "password"));
                a.pending = s(in, "password"); send(a, "change");
                return pwdSent(a);
            }
            case "/password/change/resend": if (a.pending == null) throw new Fail(400, "no_code"); send(a, "change"); return pwdSent(a);
            case "/password/change": {
                Code c = a.codes.get("change");
                boolean pending = a.pending != null && c != null && now() - c.at < CODE_TTL;
                return ok("pending", pending, "email", a.email, "expires_in", pending ? CODE_TTL - (now() - c.at) : 0,
                    "wait", waitLeft(a, "change"), "tries_left", pending ? c.tries : 0);
            }
            case "/password/change/confirm": {
                if (a.pending == null) throw new Fail(400, "no_code");
                check(a, "change", s(in, "code"));
                a.password = a.pending; a.pending = null;
                return ok("sessions_closed", revoke(a, t));
            }
            case "/password/change/cancel": a.pending = null; a.codes.remove("change"); return ok();
            case "/devices": return "POST".equals(ex.getRequestMethod()) ? addDevice(a, s(in, "label"), s(in, "kind"), "") : devices(a);
            case "/devices/remove": a.devices.remove(device(a, in)); if (a.mainId == l(in, "id")) a.mainId = 0; return devices(a);
            case "/devices/rotate": {
                Device d = device(a, in);
                d.uuid = UUID.randomUUID().toString(); d.code = "JB-" + hex(4).toUpperCase(); d.issuedAt = now();
                log("device " + d.id + " of " + a.email + " rotated");
                return ok("device", device(a, d));
            }
            case "/devices/primary": a.mainId = device(a, in).id; return devices(a);
            case "/devices/use": { Device d = device(a, in); d.boundApp = s(in, "app"); d.boundAt = now(); return devices(a); }
            case "/device/auto": {
                String fp = s(in, "fp");
                if (fp.isBlank()) throw new Fail(400, "bad_request");
                for (Device d : a.devices) if (fp.equals(d.fp)) return ok("code", d.code, "device", device(a, d));
                addDevice(a, (s(in, "brand") + " " + s(in, "model")).trim(), s(in, "kind"), fp);
                Device d = a.devices.get(a.devices.size() - 1);
                return ok("code", d.code, "device", device(a, d));
            }
            case "/device/claim": {
                for (Device d : a.devices) if (d.code.equals(s(in, "code"))) { d.boundApp = "solnorex"; d.boundAt = now(); return devices(a); }
                throw new Fail(404, "not_found");
            }
            case "/session/claim", "/session/heartbeat": {
                if (!paid(a)) throw new Fail(403, "no_subscription");
                a.vpn.values().removeIf(at -> now() - at > VPN_IDLE);
                String hwid = s(in, "hwid");
                if (!a.vpn.containsKey(hwid) && a.vpn.size() >= a.tariffDevices)
                    return ok("busy", true, "enforce", true, "active", a.vpn.size(), "limit", a.tariffDevices);
                a.vpn.put(hwid, now());
                return ok("busy", false, "active", a.vpn.size(), "limit", a.tariffDevices);
            }
            case "/session/release": return ok("released", a.vpn.remove(s(in, "hwid")) != null);
            case "/servers": return ok("servers", servers(a, mine));
            case "/node": {
                Server s = servers.get(s(in, "server"));
                if (s == null) throw new Fail(404, "not_found");
                a.node = s.id;
                return ok("server", s.id, "servers", servers(a, mine));
            }
            case "/config": {
                Map<String, Object> key = null;
                if (active(a, mine)) {
                    Server n = node(a);
                    key = obj("server", n == null ? "" : n.host, "server_name", n == null ? "" : n.name, "uuid", mine.uuid,
                        "email", mine.login, "vless", n == null ? null : vless(mine, n), "links", new ArrayList<>(vlessLinks(a, mine).values()));
                }
                Map<String, Object> sub = a.tariffUntil == 0 ? null : obj("status", paid(a) ? "active" : "expired",
                    "expires_at", a.tariffUntil, "days_left", Math.max(0, (a.tariffUntil - now()) / 86400), "devices", a.tariffDevices);
                return ok("account", account(a), "subscription", sub, "key", key, "has_key", key != null,
                    "servers", servers(a, mine), "partner_code", a.partnerCode, "devices", devices(a));
            }
            case "/ovpn": {
                Device d = in.containsKey("device") ? device(a, in) : mine;
                if (!paid(a)) throw new Fail(403, "no_subscription");
                if (!active(a, d)) throw new Fail(403, "devices_limit_reached");
                StringBuilder b = new StringBuilder("client\n# Код профиля: " + d.code + "\n# login: " + d.login + "\ndev tun\nnobind\nauth-user-pass\n");
                for (Server s : servers.values()) if ("openvpn".equals(s.protocol)) b.append("remote ").append(s.host).append(' ').append(s.port).append('\n');
                if (!b.toString().contains("remote ")) throw new Fail(404, "ovpn_unavailable");
                d.issued = true; d.issuedAt = now();
                return new OvpnText(d.login + ".ovpn", b.toString());
            }
            case "/ip": return ok("ip", ex.getRemoteAddress().getAddress().getHostAddress());
            case "/report": { Map<String, Object> r = new LinkedHashMap<>(in); r.put("email", a.email); reports.add(r); log("report from " + a.email + ": " + s(in, "message")); return ok(); }
            case "/attest": {
                // Kept, never accepted: the stand-in holds no key to check the signature with.
                attests.add(new LinkedHashMap<>(in)); log("attestation from " + a.email + " not verified");
                throw new Fail(403, "attest_unverified");
            }
            default: throw new Fail(404, "not_found");
        }
    }

    // ---- Rules ----

    private Account known(Account a) { if (a == null) throw new Fail(404, "not_found"); return a; }
    private static void strong(String password) { if (password.length() < 8) throw new Fail(400, "weak_password"); }
    private boolean paid(Account a) { return a.tariffUntil > now() && a.tariffDevices > 0; }
    /** A device works only while the tariff is paid and its slot is within the tariff's device count. */
    private boolean active(Account a, Device d) { return d != null && paid(a) && d.slot <= a.tariffDevices; }

    /** Mails a fresh code unless one of this kind went out less than WAIT seconds ago. */
    private boolean send(Account a, String kind) {
        if (waitLeft(a, kind) > 0) return false;
        Code c = new Code();
        c.value = String.format("%06d", rnd.nextInt(1_000_000)); c.at = now();
        a.codes.put(kind, c); a.sent.put(kind, now()); lastCodes.put(a.email, c.value);
        log("mail to " + a.email + ": " + kind + " code " + c.value);
        return true;
    }

    private long waitLeft(Account a, String kind) { Long at = a.sent.get(kind); return at == null ? 0 : Math.max(0, WAIT - (now() - at)); }

    private void check(Account a, String kind, String code) {
        Code c = a.codes.get(kind);
        if (c == null) throw new Fail(400, "no_code");
        if (now() - c.at >= CODE_TTL) { a.codes.remove(kind); throw new Fail(400, "code_expired"); }
        if (c.tries <= 0) throw new Fail(429, "too_many_attempts");
        if (!c.value.equals(code.trim())) {
            c.tries--;
            throw c.tries > 0 ? new Fail(400, "bad_code") : new Fail(429, "too_many_attempts");
        }
        a.codes.remove(kind);
    }

    private Map<String, Object> session(Account a, HttpExchange ex) {
        Token t = new Token();
        t.value = hex(24); t.acc = a; t.created = now(); t.expires = t.created + TOKEN_TTL;
        String ua = ex.getRequestHeaders().getFirst("User-Agent");
        t.device = ua == null ? "" : ua;
        tokens.put(t.value, t);
        return ok("token", t.value, "expires_at", t.expires, "account", account(a));
    }

    /** Revokes the account's tokens but [keep]; returns how many. */
    private int revoke(Account a, Token keep) {
        int n = 0;
        for (Iterator<Token> it = tokens.values().iterator(); it.hasNext(); ) {
            Token o = it.next();
            if (o.acc == a && o != keep) { it.remove(); n++; }
        }
        return n;
    }

    private Object addDevice(Account a, String label, String kind, String fp) {
        if (!paid(a)) throw new Fail(403, "no_subscription");
        int slot = 1;
        for (boolean taken = true; taken; ) { taken = false; for (Device d : a.devices) if (d.slot == slot) { taken = true; slot++; } }
        if (slot > a.tariffDevices) throw new Fail(403, "devices_limit_reached");
        Device d = new Device();
        d.id = ++ids; d.slot = slot; d.label = label; d.kind = kind.isBlank() ? "openvpn" : kind; d.fp = fp;
        d.login = "u" + a.id + "d" + slot; d.code = "JB-" + hex(4).toUpperCase(); d.uuid = UUID.randomUUID().toString();
        d.created = d.issuedAt = now(); Server n = node(a); d.node = n == null ? "" : n.id;
        a.devices.add(d);
        log("device " + d.id + " (" + label + ") added for " + a.email + ", slot " + slot + " of " + a.tariffDevices);
        return devices(a);
    }

    private Device device(Account a, Map<String, Object> in) {
        for (Device d : a.devices) if (d.id == l(in, "id") || d.id == l(in, "device")) return d;
        throw new Fail(404, "not_found");
    }

    /** The caller's device: the one registered with its fingerprint, else the main one, else the first. */
    private Device callerDevice(Account a, HttpExchange ex) {
        String fp = ex.getRequestHeaders().getFirst("X-JB-Device-FP");
        for (Device d : a.devices) if (fp != null && fp.equals(d.fp)) return d;
        for (Device d : a.devices) if (d.id == a.mainId) return d;
        return a.devices.isEmpty() ? null : a.devices.get(0);
    }

    private Server node(Account a) {
        Server s = servers.get(a.node);
        return s != null ? s : servers.values().stream().filter(x -> !"openvpn".equals(x.protocol)).findFirst().orElse(null);
    }

    private static String vless(Device d, Server s) {
        return "vless://" + d.uuid + "@" + s.host + ":" + s.port + "?encryption=none&security=none&type=tcp#" + URLEncoder.encode(s.name, StandardCharsets.UTF_8);
    }

    private Map<String, String> vlessLinks(Account a, Device d) {
        Map<String, String> m = new LinkedHashMap<>();
        if (active(a, d)) for (Server s : servers.values()) if (!"openvpn".equals(s.protocol)) m.put(s.id, vless(d, s));
        return m;
    }

    // ---- JSON shapes AppApi reads ----

    private static Map<String, Object> account(Account a) { return obj("id", a.id, "email", a.email, "verified", a.verified); }

    private Map<String, Object> pwdSent(Account a) {
        Code c = a.codes.get("change");
        return ok("email", a.email, "wait", waitLeft(a, "change"), "expires_in", c == null ? 0 : Math.max(0, CODE_TTL - (now() - c.at)));
    }

    private Map<String, Object> device(Account a, Device d) {
        return obj("id", d.id, "slot", d.slot, "label", d.label, "login", d.login, "node", d.node,
            "status", active(a, d) ? "active" : "inactive", "created_at", d.created, "last_issued_at", d.issuedAt, "code", d.code,
            "issued", d.issued, "password_set", false, "bound_app", d.boundApp, "bound_at", d.boundAt, "kind", d.kind,
            "vless", vlessLinks(a, d), "main", d.id == a.mainId);
    }

    private Map<String, Object> devices(Account a) {
        List<Object> l = new ArrayList<>(); int used = 0;
        for (Device d : a.devices) { l.add(device(a, d)); if (active(a, d)) used++; }
        return ok("limit", a.tariffDevices, "used", used, "total", a.devices.size(), "can_add", paid(a) && a.devices.size() < a.tariffDevices,
            "active", paid(a), "main_id", a.mainId, "devices", l);
    }

    private List<Object> servers(Account a, Device mine) {
        List<Object> l = new ArrayList<>();
        for (Server s : servers.values()) {
            l.add(obj("id", s.id, "name", s.name, "host", s.host, "port", s.port, "protocol", s.protocol,
                "kind", "openvpn".equals(s.protocol) ? "openvpn" : "vless", "country_code", s.cc, "city", s.city,
                "vless", active(a, mine) && !"openvpn".equals(s.protocol) ? vless(mine, s) : ""));
        }
        return l;
    }

    // ---- Small helpers: flat JSON in, JSON out ----

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object... kv) { Map<String, Object> m = obj("ok", true); m.putAll(obj(kv)); return m; }

    private static String s(Map<String, Object> in, String k) { Object v = in.get(k); return v == null ? "" : v.toString(); }
    private static long l(Map<String, Object> in, String k) { try { return Long.parseLong(s(in, k)); } catch (NumberFormatException e) { return -1; } }
    private static String norm(String email) { return email == null ? "" : email.trim().toLowerCase(Locale.ROOT); }
    private static long now() { return System.currentTimeMillis() / 1000; }
    private String hex(int bytes) { byte[] b = new byte[bytes]; rnd.nextBytes(b); return HexFormat.of().formatHex(b); }
    private static String bearer(HttpExchange ex) { String h = ex.getRequestHeaders().getFirst("Authorization"); return h != null && h.startsWith("Bearer ") ? h.substring(7) : ""; }
    private void log(String line) { log.add(line); System.out.println("[account-server] " + line); }

    /** Reads a flat JSON object (the only kind AppApi sends): string, number, boolean and null values. */
    static Map<String, Object> parse(String t) {
        Map<String, Object> m = new LinkedHashMap<>();
        int[] i = {t.indexOf('{') + 1};
        while (true) {
            skip(t, i);
            if (i[0] >= t.length() || t.charAt(i[0]) == '}') return m;
            if (t.charAt(i[0]) == ',') { i[0]++; continue; }
            String k = str(t, i); skip(t, i); i[0]++; skip(t, i);
            if (t.charAt(i[0]) == '"') { m.put(k, str(t, i)); continue; }
            int e = i[0];
            while (e < t.length() && ",}".indexOf(t.charAt(e)) < 0) e++;
            String v = t.substring(i[0], e).trim(); i[0] = e;
            m.put(k, v.equals("null") ? null : v);
        }
    }

    private static void skip(String t, int[] i) { while (i[0] < t.length() && Character.isWhitespace(t.charAt(i[0]))) i[0]++; }

    private static String str(String t, int[] i) {
        StringBuilder b = new StringBuilder();
        for (int j = i[0] + 1; ; j++) {
            char c = t.charAt(j);
            if (c == '"') { i[0] = j + 1; return b.toString(); }
            if (c != '\\') { b.append(c); continue; }
            c = t.charAt(++j);
            switch (c) {
                case 'n' -> b.append('\n'); case 't' -> b.append('\t'); case 'r' -> b.append('\r');
                case 'b' -> b.append('\b'); case 'f' -> b.append('\f');
                case 'u' -> { b.append((char) Integer.parseInt(t.substring(j + 1, j + 5), 16)); j += 4; }
                default -> b.append(c);
            }
        }
    }

    static String json(Object o) {
        if (o == null) return "null";
        if (o instanceof Number || o instanceof Boolean) return o.toString();
        if (o instanceof Map<?, ?> m) {
            StringJoiner j = new StringJoiner(",", "{", "}");
            m.forEach((k, v) -> j.add(json(k) + ":" + json(v)));
            return j.toString();
        }
        if (o instanceof List<?> l) {
            StringJoiner j = new StringJoiner(",", "[", "]");
            l.forEach(v -> j.add(json(v)));
            return j.toString();
        }
        StringBuilder b = new StringBuilder("\"");
        for (char c : o.toString().toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.append('"').toString();
    }
}
