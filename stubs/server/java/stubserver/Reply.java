// Stand-in for the app's web service: the {"ret","retmsg"} envelope a web method answers with.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class Reply {
    static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();

    final boolean ret;
    final String retmsg;

    Reply(boolean ret, String retmsg) {
        this.ret = ret;
        this.retmsg = retmsg;
    }

    public static Reply ok(String retmsg) {
        return new Reply(true, retmsg);
    }

    public static Reply fail(String retmsg) {
        return new Reply(false, retmsg);
    }

    public static Reply json(Object o) {
        return new Reply(true, GSON.toJson(o));
    }

    /** A list inside one more array: the callers' RequestHelper strips the outer brackets. */
    public static Reply wrapped(Object list) {
        return new Reply(true, "[" + GSON.toJson(list) + "]");
    }

    static Reply of(Object o) {
        if (o instanceof Reply) {
            return (Reply) o;
        }
        if (o instanceof String) {
            return ok((String) o);
        }
        return json(o);
    }

    /** The JSON array the app's Utils.getResult reads. */
    String toJson() {
        JsonObject e = new JsonObject();
        e.addProperty("ret", ret);
        e.addProperty("retmsg", retmsg == null ? "" : retmsg);
        JsonArray a = new JsonArray();
        a.add(e);
        return GSON.toJson(a);
    }

    /** The ASMX-style body: the JSON, XML-escaped, inside a string element. */
    String toXml() {
        String j = toJson();
        StringBuilder b = new StringBuilder(j.length() + 100);
        b.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<string xmlns=\"http://tempuri.org/\">");
        for (int k = 0; k < j.length(); k++) {
            char c = j.charAt(k);
            switch (c) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                default: b.append(c);
            }
        }
        return b.append("</string>").toString();
    }
}
