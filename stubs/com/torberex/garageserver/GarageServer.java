/*
 * A plain stand-in for the game's garage server, which can't be had here. It keeps users and
 * published settings in memory (it starts empty) and speaks the protocol the app expects. It uses
 * the JDK alone, so it also runs as a plain program: java ... GarageServer [port] (default 8085).
 * The app reaches it as an HTTP proxy (http.proxyHost/http.proxyPort), so a request line holds the
 * full http://www.garage-api.example/mobile/motorsim2/API_v5/... URL; it is routed by the last
 * segment of its path. Replies are text/plain; charset=UTF-8, with no trailing newline.
 *
 * addUser.php      -> the new user's id (1, 2, ...); the user's expected sequence starts at 1.
 * code             =  lowercase hex SHA-1 of the decimal string of nSeq*7+3+u (int arithmetic).
 *                     A matching code is served and advances the user's expected sequence, whatever
 *                     the outcome; any other gets 73*expected+47 and nothing is done.
 * addSetting.php   POST code, idUser, idAtGarage and the setting's fields (FIELDS below):
 *                  INSERT_OK for a new (idUser, idAtGarage), UPDATE_OK for a known one (its id and
 *                  counts are kept); INSERT_ERROR / UPDATE_ERROR when a field is missing or not a
 *                  number, type is not 1..4, year is not above 0, or like (model) or make is empty.
 *                  The characters ¬ and | in texts become spaces (they separate the reply).
 * settingVote.php  GET u, s, t, v, c. t 0: product type, v 1..4 counts into nType1..4; t 1: like,
 *                  v 0 = likes (nLike0), v 1 = doesn't (nLike1); t 2: correct, v 0 = correct
 *                  (nCorr0), v 1 = incorrect (nCorr1). VOTING_OK, ALREADY when u already voted
 *                  group t on s, VOTING_ERROR for an unknown setting or a bad t or v.
 *                  likeScore = 100*nLike0/(nLike0+nLike1), corrScore = 100*nCorr0/(nCorr0+nCorr1),
 *                  0 while nobody voted; sent with one decimal (66.7).
 * notifyCopy.php   GET u, s: counts a download (nDw) of s; replies OK (ERROR for an unknown s).
 * getSettings.php  GET f, n, of0, od0, of1, od1, pt, s, lf, cf. Order fields: id, make, likee (the
 *                  model), year, pwMassRatio, likeScore, corrScore, nDw; od 1 descending, else
 *                  ascending; of1 may be empty; ties then go by id ascending. Texts compare
 *                  ignoring case. pt 0 all, else that product type; s: make or model contains it,
 *                  ignoring case. lf 0 all, 1 liked at least as much as not (unvoted included:
 *                  nLike0 >= nLike1), 2 disliked more (nLike1 > nLike0). cf 0 all, 1 not judged
 *                  incorrect (nCorr0 >= nCorr1, unjudged included), 2 judged incorrect more
 *                  (nCorr1 > nCorr0); the app's default cf is 1, so fresh settings show.
 *                  Reply "COUNT|REC|REC...": COUNT all matches, then up to n records from offset
 *                  f, each the 64 fields Setting(String) parses, separated by ¬:
 *                  id ¬ the 51 published fields in FIELDS order, as sent ¬ nLike0 ¬ nLike1 ¬
 *                  likeScore ¬ nCorr0 ¬ nCorr1 ¬ corrScore ¬ nMsg (always 0) ¬ nDw ¬ nType1..4.
 * An unknown user, a bad number in the request or an unknown order field gets ERROR.
 */
package com.torberex.garageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;

public class GarageServer {

    /** The fields addSetting.php takes, in record order: name:type (i int, d number, s text,
     *  c curve rpm,torque pairs, g gear ratios, 1 to 21). */
    static final String FIELDS = "color:i comment:s like:s mass:d curve:c maxPower:d pMRatio:d sTime:d"
            + " gearRatios:g maxGear:i diffRatio:d cx:d fArea:d tEff:d dWeight:i dType:i wNu:d"
            + " wFA:i wFB:i wFC:i wFNum:i wFTW:d wFRW:d wRA:i wRB:i wRC:i wRNum:i wRTW:d wRRW:d"
            + " cr0:d cr1:d cr2:d nCockpit:i scMode:i scSize:d wNuKi:d tcs:i revLim:d shiftMode:i"
            + " shiftRPM:d sNPreset:i sNCyl:i type:i year:i make:s rIdl:i rOra:i rRed:i rEnd:i sEnd:i sSte:i";
    static final String[] NAMES, TYPES;
    static {
        String[] f = FIELDS.split(" ");
        NAMES = new String[f.length];
        TYPES = new String[f.length];
        for (int i = 0; i < f.length; i++) { NAMES[i] = f[i].split(":")[0]; TYPES[i] = f[i].split(":")[1]; }
    }
    static final List<String> ORDER_FIELDS = List.of("id", "make", "likee", "year", "pwMassRatio", "likeScore", "corrScore", "nDw");

    static class Pub {
        int id, idUser, nLike0, nLike1, nCorr0, nCorr1, nDw;
        long idAtGarage;
        int[] nType = new int[5];
        Map<String, String> f;

        float likeScore() { return nLike0 + nLike1 == 0 ? 0 : 100f * nLike0 / (nLike0 + nLike1); }
        float corrScore() { return nCorr0 + nCorr1 == 0 ? 0 : 100f * nCorr0 / (nCorr0 + nCorr1); }

        Comparable<?> key(String field) {
            switch (field) {
                case "id": return id;
                case "make": return f.get("make").toLowerCase(Locale.ROOT);
                case "likee": return f.get("like").toLowerCase(Locale.ROOT);
                case "year": return Integer.parseInt(f.get("year"));
                case "pwMassRatio": return Double.parseDouble(f.get("pMRatio"));
                case "likeScore": return likeScore();
                case "corrScore": return corrScore();
                default: return nDw;
            }
        }

        String record() {
            StringBuilder b = new StringBuilder().append(id);
            for (String name : NAMES) b.append('¬').append(f.get(name));
            Object[] tail = {nLike0, nLike1, fmt(likeScore()), nCorr0, nCorr1, fmt(corrScore()), 0, nDw,
                    nType[1], nType[2], nType[3], nType[4]};
            for (Object o : tail) b.append('¬').append(o);
            return b.toString();
        }

        static String fmt(float score) { return String.format(Locale.US, "%.1f", score); }
    }

    private final HttpServer server;
    private final Map<Integer, Integer> expectedSeq = new HashMap<>();
    private final List<Pub> pubs = new ArrayList<>();
    private final Set<String> votes = new HashSet<>();

    private GarageServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes any free port. */
    public static GarageServer start(int port) throws IOException { return new GarageServer(port); }

    public int getPort() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        GarageServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("Garage stand-in server on 127.0.0.1:" + s.getPort());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String requestBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String reply;
        int status = 200;
        synchronized (this) {
            try {
                Map<String, String> p = parse(ex.getRequestURI().getRawQuery());
                p.putAll(parse(requestBody));
                switch (name) {
                    case "addUser.php": reply = addUser(); break;
                    case "getSettings.php": reply = getSettings(p); break;
                    case "addSetting.php": reply = addSetting(p); break;
                    case "settingVote.php": reply = vote(p); break;
                    case "notifyCopy.php": reply = notifyCopy(p); break;
                    default: status = 404; reply = "NOT_FOUND";
                }
            } catch (IllegalArgumentException e) { // a bad or missing parameter
                reply = "ERROR";
            }
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    static Map<String, String> parse(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static int num(Map<String, String> p, String key) { return Integer.parseInt(p.get(key)); }

    public static String code(int nSeq, int myID) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(("" + (nSeq * 7 + 3 + myID)).getBytes(StandardCharsets.US_ASCII));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String addUser() {
        int id = expectedSeq.size() + 1;
        expectedSeq.put(id, 1);
        return "" + id;
    }

    /** Null when the code matches (the sequence advances), else the resync reply. */
    private String checkSeq(int user, String code) {
        Integer expected = expectedSeq.get(user);
        if (expected == null) throw new IllegalArgumentException("unknown user");
        if (!code(expected, user).equals(code)) return "" + (73 * expected + 47);
        expectedSeq.put(user, expected + 1);
        return null;
    }

    private Pub find(int id) {
        for (Pub s : pubs) if (s.id == id) return s;
        return null;
    }

    private String addSetting(Map<String, String> p) {
        int user = num(p, "idUser");
        long idAtGarage = Long.parseLong(p.get("idAtGarage"));
        String resync = checkSeq(user, p.get("code"));
        if (resync != null) return resync;
        Pub old = null;
        for (Pub s : pubs) if (s.idUser == user && s.idAtGarage == idAtGarage) old = s;
        Map<String, String> f = fields(p);
        if (f == null) return old == null ? "INSERT_ERROR" : "UPDATE_ERROR";
        if (old != null) {
            old.f = f;
            return "UPDATE_OK";
        }
        Pub s = new Pub();
        s.id = pubs.size() + 1;
        s.idUser = user;
        s.idAtGarage = idAtGarage;
        s.f = f;
        pubs.add(s);
        return "INSERT_OK";
    }

    /** The published fields, checked so that Setting(String) can parse them; null if one is bad. */
    static Map<String, String> fields(Map<String, String> p) {
        Map<String, String> f = new HashMap<>();
        try {
            for (int i = 0; i < NAMES.length; i++) {
                String v = p.get(NAMES[i]);
                if (v == null) return null;
                switch (TYPES[i]) {
                    case "i": Integer.parseInt(v); break;
                    case "d": Double.parseDouble(v); break;
                    case "s": v = v.replace('¬', ' ').replace('|', ' '); break;
                    default:
                        String[] t = v.split(",");
                        if (!v.isEmpty()) for (String x : t) Double.parseDouble(x);
                        if (TYPES[i].equals("g") ? v.isEmpty() || t.length > 21 : t.length % 2 != 0 && !v.isEmpty()) return null;
                }
                f.put(NAMES[i], v);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        int type = Integer.parseInt(f.get("type"));
        boolean ok = type >= 1 && type <= 4 && Integer.parseInt(f.get("year")) > 0
                && !f.get("make").isBlank() && !f.get("like").isBlank();
        return ok ? f : null;
    }

    private String vote(Map<String, String> p) {
        int user = num(p, "u"), id = num(p, "s"), t = num(p, "t"), v = num(p, "v");
        String resync = checkSeq(user, p.get("c"));
        if (resync != null) return resync;
        Pub s = find(id);
        if (s == null || t < 0 || t > 2 || (t == 0 ? v < 1 || v > 4 : v < 0 || v > 1)) return "VOTING_ERROR";
        if (!votes.add(user + ":" + id + ":" + t)) return "ALREADY";
        if (t == 0) s.nType[v]++;
        else if (t == 1) { if (v == 0) s.nLike0++; else s.nLike1++; }
        else { if (v == 0) s.nCorr0++; else s.nCorr1++; }
        return "VOTING_OK";
    }

    private String notifyCopy(Map<String, String> p) {
        Pub s = find(num(p, "s"));
        if (s == null) return "ERROR";
        s.nDw++;
        return "OK";
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private String getSettings(Map<String, String> p) {
        int from = num(p, "f"), n = num(p, "n"), pt = num(p, "pt"), lf = num(p, "lf"), cf = num(p, "cf");
        String of0 = p.getOrDefault("of0", ""), of1 = p.getOrDefault("of1", ""), text = p.getOrDefault("s", "").toLowerCase(Locale.ROOT);
        if (from < 0 || n < 0 || !ORDER_FIELDS.contains(of0) || !(of1.isEmpty() || ORDER_FIELDS.contains(of1)))
            throw new IllegalArgumentException("bad paging or order");
        List<Pub> found = new ArrayList<>();
        for (Pub s : pubs) {
            if (pt != 0 && Integer.parseInt(s.f.get("type")) != pt) continue;
            if (!text.isEmpty() && !s.f.get("make").toLowerCase(Locale.ROOT).contains(text)
                    && !s.f.get("like").toLowerCase(Locale.ROOT).contains(text)) continue;
            if ((lf == 1 && s.nLike0 < s.nLike1) || (lf == 2 && s.nLike1 <= s.nLike0)) continue;
            if ((cf == 1 && s.nCorr0 < s.nCorr1) || (cf == 2 && s.nCorr1 <= s.nCorr0)) continue;
            found.add(s);
        }
        Comparator<Pub> order = Comparator.comparing(s -> (Comparable) s.key(of0));
        if ("1".equals(p.get("od0"))) order = order.reversed();
        if (!of1.isEmpty()) {
            Comparator<Pub> second = Comparator.comparing(s -> (Comparable) s.key(of1));
            order = order.thenComparing("1".equals(p.get("od1")) ? second.reversed() : second);
        }
        found.sort(order.thenComparing(s -> s.id));
        StringBuilder b = new StringBuilder().append(found.size());
        for (int i = from; i < Math.min(found.size(), (long) from + n); i++) b.append('|').append(found.get(i).record());
        return b.toString();
    }
}
