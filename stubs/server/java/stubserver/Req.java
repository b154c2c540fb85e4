// Stand-in for the app's web service: one request's form fields and uploaded file.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

public class Req {
    final Map<String, String> form = new LinkedHashMap<>();
    byte[] file;
    String fileName = "";

    public String p(String field) {
        String v = form.get(field);
        return v == null ? "" : v;
    }

    public int i(String field, int dflt) {
        try {
            return Integer.parseInt(p(field).trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    public Map<String, String> form() {
        return form;
    }

    public byte[] file() {
        return file;
    }

    public String fileName() {
        return fileName;
    }
}
