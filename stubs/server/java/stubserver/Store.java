// Stand-in for the app's web service: the in-memory database, seeded from stubserver/seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Store {
    private final JsonObject data;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private long lastId = 100000;

    Store() {
        JsonObject d = new JsonObject();
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in != null) {
                d = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new IllegalStateException("bad seed.json", e);
        }
        data = d;
        saveUpload("red.png", png(0xD0, 0x40, 0x40));
        saveUpload("green.png", png(0x40, 0xA0, 0x50));
        saveUpload("blue.png", png(0x40, 0x60, 0xD0));
        saveUpload("gray.png", png(0x90, 0x90, 0x90));
        saveUpload("orange.png", png(0xF0, 0x90, 0x30));
    }

    public synchronized JsonArray table(String name) {
        JsonElement t = data.get(name);
        if (t == null || !t.isJsonArray()) {
            t = new JsonArray();
            data.add(name, t);
        }
        return t.getAsJsonArray();
    }

    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    public synchronized JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    public synchronized boolean delete(String table, String field, String value) {
        JsonArray t = table(table);
        for (int k = 0; k < t.size(); k++) {
            if (s(t.get(k).getAsJsonObject(), field).equals(value)) {
                t.remove(k);
                return true;
            }
        }
        return false;
    }

    public synchronized String newId() {
        return String.valueOf(++lastId);
    }

    public synchronized String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String s(JsonObject o, String f) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(f);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static List<JsonObject> page(List<JsonObject> all, int page, int size) {
        if (page < 1) {
            page = 1;
        }
        if (size < 1) {
            return new ArrayList<>(all);
        }
        int from = (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The member whose M_UID, id, phone or e-mail equals key, or null. */
    public synchronized JsonObject member(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        for (String f : new String[]{"M_UID", "id", "M_Phone", "M_Email"}) {
            JsonObject m = find("member", f, key);
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    public static double d(JsonObject o, String f) {
        try {
            return Double.parseDouble(s(o, f));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean b(JsonObject o, String f) {
        return "true".equalsIgnoreCase(s(o, f));
    }

    /** Money as the app shows it, two decimals. */
    public static String money(double v) {
        return String.format(java.util.Locale.US, "%.2f", v);
    }

    public static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** One page of copies, each carrying pageindex and pagecount as the list beans read them. */
    public static List<JsonObject> paged(List<JsonObject> all, int page, int size) {
        int count = size < 1 ? 1 : Math.max(1, (all.size() + size - 1) / size);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : page(all, page, size)) {
            JsonObject c = o.deepCopy();
            c.addProperty("pageindex", Math.max(1, page));
            c.addProperty("pagecount", count);
            out.add(c);
        }
        return out;
    }

    public synchronized String saveUpload(String name, byte[] bytes) {
        uploads.put(name, bytes);
        return "upload/" + name;
    }

    synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    /** A 16x16 PNG of one colour, written by hand so no image library is needed. */
    static byte[] png(int r, int g, int b) {
        int w = 16;
        int h = 16;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, k = 0; y < h; y++) {
            raw[k++] = 0;
            for (int x = 0; x < w; x++) {
                raw[k++] = (byte) r;
                raw[k++] = (byte) g;
                raw[k++] = (byte) b;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}, 0, 8);
        byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        int n = body.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n}, 0, 4);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(body, 0, n);
        CRC32 c = new CRC32();
        c.update(t);
        c.update(body);
        long v = c.getValue();
        out.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v}, 0, 4);
    }
}
