package com.torberex.garageserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

/** Talks HTTP to the stand-in garage server on 127.0.0.1 as the app does. */
public class GarageServerTest {

    GarageServer server;
    final int[] seq = new int[10]; // the next sequence of each user, as the app keeps it

    @Before public void start() throws Exception { server = GarageServer.start(0); }

    @After public void stop() { server.stop(); }

    String call(String name, String query, Map<String, String> post) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.getPort() + "/mobile/motorsim2/API_v5/" + name + (query == null ? "" : "?" + query));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        if (post != null) {
            StringBuilder b = new StringBuilder();
            for (Map.Entry<String, String> e : post.entrySet())
                b.append(b.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) { out.write(b.toString().getBytes(StandardCharsets.UTF_8)); }
        }
        assertEquals("text/plain; charset=UTF-8", c.getContentType());
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    static String sha1(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
        return b.toString();
    }

    /** The app's code for its current sequence; then it keeps the next one. */
    String code(int user) throws Exception { return sha1("" + (seq[user]++ * 7 + 3 + user)); }

    int addUser() throws Exception {
        int id = Integer.parseInt(call("addUser.php", null, null));
        seq[id] = 1;
        return id;
    }

    /** The fields publishSetting puts, with the given identification. */
    Map<String, String> setting(int user, long idAtGarage, String make, String model, int year, int type, double pmRatio) throws Exception {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("code", code(user));
        p.put("idUser", "" + user);
        p.put("idAtGarage", "" + idAtGarage);
        String values = "-16776961¬a comment¬model¬1200.00¬1000,150.00,6000,200.00¬168.544¬"
                + String.format(java.util.Locale.US, "%.3f", pmRatio)
                + "¬0.30¬0,3.500,2.100,1.400,1.000,0.800,0.800,0.800,0.800,0.800,0.800,0.800,0.800,0.800,0.800,0.800,0.800,0.800,0.800,0.800,0.800"
                + "¬5¬3.900¬0.32¬2.10¬0.90¬60¬1¬1.00¬205¬55¬16¬2¬8.50¬12.00¬205¬55¬16¬2¬8.50¬12.00¬0.01¬0.00¬0.00"
                + "¬1¬0¬0.00¬0.800¬0¬6500.000¬0¬6000.000¬0¬4¬" + type + "¬" + year + "¬make¬900¬5500¬6500¬8000¬240¬20";
        String[] v = values.split("¬");
        for (int i = 0; i < v.length; i++) p.put(GarageServer.NAMES[i], v[i]);
        p.put("like", model);
        p.put("make", make);
        return p;
    }

    String publish(int user, long idAtGarage, String make, String model, int year, int type) throws Exception {
        return call("addSetting.php", null, setting(user, idAtGarage, make, model, year, type, 0.1));
    }

    String[] list(String query) throws Exception {
        return call("getSettings.php", "f=0&n=25&of0=id&od0=0&of1=&od1=0&pt=0&s=&lf=0&cf=0&" + query, null).split("\\|");
    }

    /** Field k of each record of a reply. */
    static String column(String[] reply, int k) {
        StringBuilder b = new StringBuilder();
        for (int i = 1; i < reply.length; i++) b.append(i > 1 ? "," : "").append(reply[i].split("¬")[k]);
        return b.toString();
    }

    String vote(int user, int id, int t, int v) throws Exception {
        return call("settingVote.php", "u=" + user + "&s=" + id + "&t=" + t + "&v=" + v + "&c=" + code(user), null);
    }

    @Test public void usersSequencesAndPublishing() throws Exception {
        assertEquals(1, addUser());
        assertEquals(2, addUser());
        assertEquals("INSERT_OK", publish(1, 7, "Seat", "Ibiza", 2001, 1));
        assertEquals("UPDATE_OK", publish(1, 7, "Seat", "Ibiza GTI", 2001, 1));
        assertEquals("INSERT_OK", publish(2, 7, "Fiat", "Uno", 1990, 2)); // another user's setting 7
        seq[1] = 9; // a wrong sequence: the server expects 3 and says so
        String resync = publish(1, 7, "Seat", "Ibiza", 2001, 1);
        assertEquals("" + (73 * 3 + 47), resync);
        seq[1] = (Integer.parseInt(resync) - 47) / 73;
        assertEquals("UPDATE_OK", publish(1, 7, "Seat", "Ibiza", 2001, 1));
        assertEquals("INSERT_ERROR", publish(1, 8, "", "Ibiza", 2001, 1)); // served, so seq moves on
        assertEquals("INSERT_ERROR", publish(1, 8, "Seat", "Ibiza", 2001, 0));
        assertEquals("INSERT_OK", publish(1, 8, "Seat|¬", "León", 2005, 3));
        assertEquals("ERROR", call("addSetting.php", null, setting(5, 1, "A", "B", 2000, 1, 0.1))); // unknown user

        String[] all = list("");
        assertEquals("3", all[0]);
        assertEquals("1,2,3", column(all, 0));
        assertEquals("Ibiza,Uno,León", column(all, 3));
        assertEquals("Seat,Fiat,Seat  ", column(all, 45));
    }

    @Test public void recordsPagesOrderAndFilters() throws Exception {
        int u = addUser();
        for (int i = 0; i < 30; i++)
            assertEquals("INSERT_OK", call("addSetting.php", null,
                    setting(u, 100 + i, i % 2 == 0 ? "Alfa" : "bmw", "M" + (char) ('a' + i % 3), 1990 + i, 1 + i % 4, 0.05 + i % 7 * 0.01)));

        String[] page1 = list(""), page2 = list("f=25");
        assertEquals(26, page1.length);
        assertEquals("30", page2[0]);
        assertEquals("26,27,28,29,30", column(page2, 0));
        Map<String, String> sent = setting(u, 0, "Alfa", "Ma", 1990, 1, 0.05);
        String[] first = page1[1].split("¬");
        assertEquals(64, first.length);
        for (int k = 1; k < 52; k++) assertEquals(GarageServer.NAMES[k - 1], sent.get(GarageServer.NAMES[k - 1]), first[k]);
        assertEquals("0¬0¬0.0¬0¬0¬0.0¬0¬0¬0¬0¬0¬0", page1[1].substring(page1[1].indexOf("¬240¬20¬") + 8));

        // Setting(String) reads the record back as published.
        Constructor<?> parse = Class.forName("com.torberex.mobile.motorsim2.Setting").getDeclaredConstructor(String.class);
        parse.setAccessible(true);
        Object s = parse.newInstance(page1[1]);
        for (String[] f : new String[][] {{"mID", "1"}, {"mMake", "Alfa"}, {"mLike", "Ma"}, {"mYear", "1990"}, {"mMaxGear", "5"}, {"mSpeedStep", "20"}}) {
            java.lang.reflect.Field field = s.getClass().getDeclaredField(f[0]);
            field.setAccessible(true);
            assertEquals(f[0], f[1], "" + field.get(s));
        }

        assertEquals("2019,2018,2017", column(list("n=3&of0=year&od0=1"), 44));
        assertEquals("1,8,15,22", column(list("n=4&of0=pwMassRatio&od0=0"), 0)); // ratio 0.05, ties by id
        String[] byMake = list("n=4&of0=make&od0=0&of1=likee&od1=1");
        assertEquals("Alfa,Alfa,Alfa,Alfa", column(byMake, 45));
        assertEquals("Mc,Mc,Mc,Mc", column(byMake, 3)); // i = 2, 8, 14, 20
        assertEquals("bmw,bmw", column(list("n=2&of0=make&od0=1&of1=likee&od1=0"), 45));

        String[] type2 = list("pt=2");
        assertEquals("8", type2[0]);
        assertEquals("2,2,2,2,2,2,2,2", column(type2, 43));
        assertEquals("15", list("s=BM")[0]);
        assertEquals("10", list("s=mB")[0]); // model "Mb"
        assertEquals("3", list("s=mB&pt=2&n=0")[0]); // i = 1, 13, 25
        assertEquals(1, list("s=mB&pt=2&n=0").length);
        assertEquals("0", list("s=Opel")[0]);
        assertEquals("ERROR", call("getSettings.php", "f=0&n=25&of0=power&od0=0&pt=0&lf=0&cf=0", null));
    }

    @Test public void votesCopiesScoresAndTheirFilters() throws Exception {
        int a = addUser(), b = addUser(), c = addUser();
        publish(a, 1, "Opel", "Corsa", 1995, 1);
        publish(a, 2, "Audi", "A3", 1998, 2);
        publish(b, 1, "Ford", "Ka", 1997, 3);

        assertEquals("VOTING_OK", vote(b, 1, 1, 0));
        assertEquals("ALREADY", vote(b, 1, 1, 1));
        assertEquals("VOTING_OK", vote(c, 1, 1, 1));
        assertEquals("VOTING_OK", vote(a, 1, 1, 0));
        assertEquals("VOTING_OK", vote(b, 1, 0, 3));
        assertEquals("VOTING_OK", vote(b, 1, 2, 1));
        assertEquals("ALREADY", vote(b, 1, 2, 0));
        assertEquals("VOTING_OK", vote(c, 2, 1, 1));
        assertEquals("VOTING_OK", vote(c, 3, 2, 0));
        assertEquals("VOTING_ERROR", vote(c, 9, 1, 0));
        assertEquals("VOTING_ERROR", vote(c, 1, 0, 5));
        seq[c] = 1; // stale: the server expects 6
        assertEquals("" + (73 * 6 + 47), vote(c, 3, 0, 1));
        assertEquals("ERROR", call("settingVote.php", "u=44&s=1&t=1&v=0&c=x", null));

        for (String copy : new String[] {"u=" + c + "&s=2", "u=" + b + "&s=2", "u=" + a + "&s=3"})
            assertEquals("OK", call("notifyCopy.php", copy, null));
        assertEquals("ERROR", call("notifyCopy.php", "u=1&s=9", null));

        String[] all = list("");
        assertEquals("1¬2¬1¬66.7¬0¬1¬0.0¬0¬0¬0¬0¬1¬0", tail(all[1]));
        assertEquals("2¬0¬1¬0.0¬0¬0¬0.0¬0¬2¬0¬0¬0¬0", tail(all[2]));
        assertEquals("3¬0¬0¬0.0¬1¬0¬100.0¬0¬1¬0¬0¬0¬0", tail(all[3]));

        assertEquals("2,3,1", column(list("of0=nDw&od0=1"), 0));
        assertEquals("1,2,3", column(list("of0=likeScore&od0=1"), 0));
        assertEquals("3,1,2", column(list("of0=corrScore&od0=1"), 0));
        assertEquals("1,3", column(list("lf=1"), 0)); // liked at least as much as not, unvoted included
        assertEquals("2", column(list("lf=2"), 0));
        assertEquals("2,3", column(list("cf=1"), 0)); // not judged incorrect, unjudged included
        assertEquals("1", column(list("cf=2"), 0));
        assertEquals("0", list("cf=2&pt=2")[0]);
    }

    /** The id and the twelve counters of a record. */
    static String tail(String record) {
        String[] f = record.split("¬");
        StringBuilder b = new StringBuilder(f[0]);
        for (int k = 52; k < 64; k++) b.append('¬').append(f[k]);
        return b.toString();
    }
}
