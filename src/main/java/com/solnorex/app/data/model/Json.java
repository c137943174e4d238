/*
 * Turns server JSON into the app's model objects. envelope parses the raw response text and throws
 * ApiException unless "ok" is true, and callers hand the returned object or its parts to the
 * readers here. config builds a whole AppConfig by calling account, subscription, key, servers,
 * pricing, devices and l2tpConn on its sub-objects. Most readers accept a null object and return
 * null, and also return null when a required key is missing or JSON null; other fields fall back
 * to optX defaults. No state is kept between calls.
 */
package com.solnorex.app.data.model;

import c2.s_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import p2.l_2;

import x2.n_2;
import x2.o_2;

public final class Json {
    public static final int $stable = 0;
    /**
     * Single shared instance; the class has no fields, so every call depends only on its argument.
     */
    public static final Json INSTANCE = new Json();

    private Json() {
    }

    public final Account account(JSONObject object) {
        // An account without an email, or with email set to JSON null, counts as absent: {"id":5}
        // yields null, not an Account with id 5.
        if (object == null || object.isNull("email")) {
            return null;
        }
        long id = object.optLong("id", 0L);
        String email = object.optString("email", "");
        l_2.e(email, "optString(...)");
        return new Account(id, email, object.optInt("verified", 0));
    }

    public final AppConfig config(JSONObject obj) {
        l_2.f(obj, "obj");
        JSONObject devicesObject = obj.optJSONObject("devices");
        // isNull is also true for a missing key, so partner_code is null whether it is absent or
        // JSON null; has_key defaults to false and jb to 0, and devices is only parsed when a
        // "devices" object exists.
        return new AppConfig(account(obj.optJSONObject("account")), subscription(obj.optJSONObject("subscription")), key(obj.optJSONObject("key")), servers(obj.optJSONArray("servers")), pricing(obj.optJSONObject("pricing")), obj.optBoolean("has_key", false), obj.optInt("jb", 0), obj.isNull("partner_code") ? null : obj.optString("partner_code", null), devicesObject != null ? INSTANCE.devices(devicesObject) : null, l2tpConn(obj.optJSONObject("conn")));
    }

    public final DeviceInfo device(JSONObject object) {
        // An entry without an id, or with a JSON null id, gives null, and devices() then drops it
        // from the list.
        if (object == null || object.isNull("id")) {
            return null;
        }
        long id = object.optLong("id", 0);
        int slot = object.optInt("slot", 0);
        String label = object.optString("label", "");
        l_2.e(label, "optString(...)");
        String login = object.optString("login", "");
        l_2.e(login, "optString(...)");
        String node = object.optString("node", "");
        l_2.e(node, "optString(...)");
        String status = object.optString("status", "");
        l_2.e(status, "optString(...)");
        long createdAt = object.optLong("created_at", 0L);
        long lastIssuedAt = object.optLong("last_issued_at", 0L);
        // code is null when missing or JSON null, and is also set to null when n_2.H(code) holds.
        String code = object.isNull("code") ? null : object.optString("code", null);
        if (code != null && n_2.H(code)) {
            code = null;
        }
        boolean issued = object.optBoolean("issued", false);
        boolean passwordSet = object.optBoolean("password_set", false);
        String boundApp = object.optString("bound_app", "");
        l_2.e(boundApp, "optString(...)");
        long boundAt = object.optLong("bound_at", 0L);
        // kind defaults to "openvpn" here, while servers() defaults a missing kind to "vless".
        String kind = object.optString("kind", "openvpn");
        l_2.e(kind, "optString(...)");
        // LinkedHashMap keeps the order in which the keys are iterated; every value is stored
        // through optString, so {"port":443} is stored as "443".
        LinkedHashMap vless = new LinkedHashMap();
        JSONObject vlessObject = object.optJSONObject("vless");
        if (vlessObject != null) {
            Iterator<String> keys = vlessObject.keys();
            l_2.e(keys, "keys(...)");
            while (keys.hasNext()) {
                String name = keys.next();
                l_2.c(name);
                vless.put(name, vlessObject.optString(name, ""));
            }
        }
        // main defaults to false when absent.
        return new DeviceInfo(id, slot, label, login, node, status, createdAt, lastIssuedAt, code, issued, passwordSet, boundApp, boundAt, kind, vless, object.optBoolean("main", false));
    }

    public final DevicesInfo devices(JSONObject o) {
        l_2.f(o, "o");
        // Entries that are not objects or have no id are skipped, so the list can be shorter than
        // the JSON array.
        ArrayList<DeviceInfo> list = new ArrayList<>();
        JSONArray array = o.optJSONArray("devices");
        if (array != null) {
            int length = array.length();
            for (int i = 0; i < length; i++) {
                DeviceInfo device = INSTANCE.device(array.optJSONObject(i));
                if (device != null) {
                    list.add(device);
                }
            }
        }
        // The count of devices whose getActive() is true is only the fallback for "used"; the
        // negative check stops the int count from wrapping past Integer.MAX_VALUE.
        int activeCount = 0;
        for (DeviceInfo device : list) {
            if (device.getActive()) {
                activeCount++;
                if (activeCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // With {"limit":3} and two parsed devices, one active: used is 1, total is 2, can_add is
        // false, and active is true because limit 3 > 0. A server-sent used or total always wins
        // over the computed counts.
        return new DevicesInfo(o.optInt("limit", 0), o.optInt("used", activeCount), o.optInt("total", list.size()), o.optBoolean("can_add", false), o.optBoolean("active", o.optInt("limit", 0) > 0), list, o.optLong("main_id", 0L));
    }

    public final JSONObject envelope(String text) {
        try {
            l_2.f(text, "text");
            JSONObject object;
            try {
                // When n_2.H(text) holds an empty object is used; it has no "ok", so the check
                // below turns it into a server_error ApiException.
                object = n_2.H(text) ? new JSONObject() : new JSONObject(text);
            } catch (Exception e) {
                // Text that is not valid JSON becomes ApiException "bad_response" with o_2.T(200,
                // text) as its detail.
                throw new ApiException("bad_response", o_2.T(200, text));
            }
            // Any envelope whose "ok" is not true is an error; for example
            // {"ok":false,"error":"limit"} throws code "limit" with null detail, so the message is
            // "limit". A missing "error" gives "server_error".
            if (!object.optBoolean("ok", false)) {
                String error = object.optString("error", "server_error");
                l_2.e(error, "optString(...)");
                String detail = object.optString("detail", "");
                // An empty detail is passed as null only when n_2.H(detail) holds, so the
                // exception message then falls back to the error code.
                throw new ApiException(error, n_2.H(detail) ? null : detail);
            }
            return object;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final VlessKey key(JSONObject object) {
        // A key is only built when uuid is present and not JSON null.
        if (object == null || object.isNull("uuid")) {
            return null;
        }
        // links keeps every array position in order, read through optString.
        ArrayList<String> links = new ArrayList<>();
        JSONArray array = object.optJSONArray("links");
        if (array != null) {
            int length = array.length();
            for (int i = 0; i < length; i++) {
                links.add(array.optString(i));
            }
        }
        String vless = object.isNull("vless") ? null : object.optString("vless", null);
        String server = object.optString("server", "");
        l_2.e(server, "optString(...)");
        String serverName = object.optString("server_name", "");
        l_2.e(serverName, "optString(...)");
        String uuid = object.optString("uuid", "");
        l_2.e(uuid, "optString(...)");
        String email = object.optString("email", "");
        l_2.e(email, "optString(...)");
        // vless is null when missing or JSON null, and is also set to null when n_2.H(vless)
        // holds.
        if (vless != null && n_2.H(vless)) {
            vless = null;
        }
        return new VlessKey(server, serverName, uuid, email, vless, links);
    }

    public final L2tpConn l2tpConn(JSONObject object) {
        // The connection needs a server: null is returned when server is missing, JSON null, or
        // n_2.H(server) holds.
        if (object == null || object.isNull("server")) {
            return null;
        }
        String server = object.optString("server", "");
        l_2.c(server);
        if (n_2.H(server)) {
            return null;
        }
        // type defaults to "L2TP/IPsec" and personal to false; the other strings default to "".
        String type = object.optString("type", "L2TP/IPsec");
        l_2.e(type, "optString(...)");
        String psk = object.optString("psk", "");
        l_2.e(psk, "optString(...)");
        String login = object.optString("login", "");
        l_2.e(login, "optString(...)");
        String password = object.optString("password", "");
        l_2.e(password, "optString(...)");
        return new L2tpConn(type, server, psk, login, password, object.optBoolean("personal", false));
    }

    public final PayInfo pay(JSONObject object) {
        // No key is required, so an empty object yields PayInfo with three empty strings; only a
        // null object gives null.
        if (object == null) {
            return null;
        }
        String phone = object.optString("phone", "");
        l_2.e(phone, "optString(...)");
        String card = object.optString("card", "");
        l_2.e(card, "optString(...)");
        String window = object.optString("window", "");
        l_2.e(window, "optString(...)");
        return new PayInfo(phone, card, window);
    }

    public final Pricing pricing(JSONObject object) {
        if (object == null) {
            return null;
        }
        // Non-object entries in "packages" are skipped; a plan with no fields becomes code "",
        // monthly 0, devices 1 and no features.
        ArrayList<PlanInfo> plans = new ArrayList<>();
        JSONArray packagesArray = object.optJSONArray("packages");
        if (packagesArray != null) {
            int length = packagesArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject plan = packagesArray.optJSONObject(i);
                if (plan != null) {
                    ArrayList<String> features = new ArrayList<>();
                    JSONArray featuresArray = plan.optJSONArray("features");
                    if (featuresArray != null) {
                        int featuresLength = featuresArray.length();
                        for (int j = 0; j < featuresLength; j++) {
                            features.add(featuresArray.optString(j));
                        }
                    }
                    String code = plan.optString("code", "");
                    l_2.e(code, "optString(...)");
                    String name = plan.optString("name", "");
                    l_2.e(name, "optString(...)");
                    int monthly = plan.optInt("monthly", 0);
                    int devices = plan.optInt("devices", 1);
                    String badge = plan.optString("badge", "");
                    l_2.e(badge, "optString(...)");
                    plans.add(new PlanInfo(code, name, monthly, devices, badge, features));
                }
            }
        }
        ArrayList<TermInfo> terms = new ArrayList<>();
        JSONArray termsArray = object.optJSONArray("terms");
        if (termsArray != null) {
            int length = termsArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject term = termsArray.optJSONObject(i);
                if (term != null) {
                    // A term entry {} becomes one month with discount 0.
                    terms.add(new TermInfo(term.optInt("months", 1), term.optInt("discount", 0)));
                }
            }
        }
        return new Pricing(plans, terms);
    }

    public final PwdChangeSent pwdChangeSent(JSONObject o) {
        l_2.f(o, "o");
        String email = o.optString("email", "");
        int wait = o.optInt("wait", 0);
        // email is passed as null when n_2.H(email) holds; wait and expires_in default to 0.
        return new PwdChangeSent(n_2.H(email) ? null : email, wait, o.optInt("expires_in", 0));
    }

    public final PwdChangeState pwdChangeState(JSONObject o) {
        l_2.f(o, "o");
        boolean pending = o.optBoolean("pending", false);
        String email = o.optString("email", "");
        // Same email rule as pwdChangeSent; pending defaults to false and the counters to 0.
        return new PwdChangeState(pending, n_2.H(email) ? null : email, o.optInt("expires_in", 0), o.optInt("wait", 0), o.optInt("tries_left", 0));
    }

    public final List<ServerInfo> servers(JSONArray array) {
        if (array == null) {
            // A null array returns s_2.d rather than a new list.
            return s_2.d;
        }
        // Capacity matches the array length, but non-object entries are skipped, so the list can
        // be shorter.
        ArrayList<ServerInfo> list = new ArrayList<>(array.length());
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject server = array.optJSONObject(i);
            if (server != null) {
                String id = server.optString("id", "");
                l_2.e(id, "optString(...)");
                String name = server.optString("name", "");
                l_2.e(name, "optString(...)");
                String host = server.optString("host", "");
                l_2.e(host, "optString(...)");
                int port = server.optInt("port", 0);
                String protocol = server.optString("protocol", "");
                l_2.e(protocol, "optString(...)");
                // enabled and online default to true, so a server that sends neither flag is
                // listed as enabled and online.
                boolean enabled = server.optBoolean("enabled", true);
                String kind = server.optString("kind", "vless");
                l_2.e(kind, "optString(...)");
                String country = server.optString("country", "");
                l_2.e(country, "optString(...)");
                String city = server.optString("city", "");
                l_2.e(city, "optString(...)");
                String countryCode = server.optString("country_code", "");
                l_2.e(countryCode, "optString(...)");
                // A JSON null vless or vless_ws becomes "", the same as a missing key.
                String vless = server.isNull("vless") ? "" : server.optString("vless", "");
                l_2.c(vless);
                String vlessWs = server.isNull("vless_ws") ? "" : server.optString("vless_ws", "");
                l_2.c(vlessWs);
                String exitIp = server.optString("exit_ip", "");
                l_2.e(exitIp, "optString(...)");
                // clients and latency_ms default to 0 when absent.
                list.add(new ServerInfo(id, name, host, port, protocol, enabled, kind, country, city, countryCode, vless, vlessWs, exitIp, server.optBoolean("online", true), server.optInt("clients", 0), server.optInt("latency_ms", 0)));
            }
        }
        return list;
    }

    public final SessionsInfo sessions(JSONObject o) {
        l_2.f(o, "o");
        ArrayList<SessionItem> list = new ArrayList<>();
        JSONArray array = o.optJSONArray("sessions");
        if (array != null) {
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject session = array.optJSONObject(i);
                if (session != null) {
                    boolean current = session.optBoolean("current", false);
                    String device = session.optString("device", "");
                    l_2.e(device, "optString(...)");
                    list.add(new SessionItem(current, device, session.optLong("created_at", 0L), session.optLong("expires_at", 0L)));
                }
            }
        }
        // count defaults to the number of parsed sessions: two valid entries and no "count" give
        // 2, and non-object entries are not counted.
        return new SessionsInfo(list, o.optInt("count", list.size()));
    }

    public final Subscription subscription(JSONObject object) {
        // A subscription needs a non-null status; expires_at and days_left default to 0 and
        // devices to 1.
        if (object == null || object.isNull("status")) {
            return null;
        }
        String status = object.optString("status", "");
        l_2.e(status, "optString(...)");
        return new Subscription(status, object.optLong("expires_at", 0L), object.optInt("days_left", 0), object.optInt("devices", 1));
    }

    // Пробрасывает исключение (в том числе проверяемое) без объявления throws.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the erased cast does no check at
        // run time, so the original Throwable leaves as it is. The RuntimeException return type
        // lets callers write throw sneakyThrow(t), but the method never returns normally.
        throw (T) thrown;
    }
}
