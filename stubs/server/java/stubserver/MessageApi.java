// Stand-in for the app's web service: finding members to chat with and recording chat partners.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class MessageApi {

    static void register(StubServer s) {
        Store st = s.store();

        s.on("seachuser", r -> {
            String kw = r.p("keyword").trim();
            if (kw.isEmpty()) {
                return "[]";
            }
            List<JsonObject> hits = st.where("member", m -> Store.s(m, "M_UserName").contains(kw)
                    || Store.s(m, "M_Phone").equals(kw) || Store.s(m, "M_UID").equals(kw));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : Store.page(hits, r.i("page", 1), 20)) {
                out.add(AccountApi.userList(st, m).get(0));
            }
            return out;
        });
        s.on("saveChatbj", r -> {
            JsonObject me = st.member(r.p("phone"));
            JsonObject other = st.member(r.p("chatid"));
            if (me == null || other == null) {
                return Reply.fail("用户不存在");
            }
            synchronized (st) {
                String mine = Store.s(me, "M_UID");
                String theirs = Store.s(other, "M_UID");
                List<JsonObject> old = st.where("chatobj", c -> Store.s(c, "Member_UID").equals(mine)
                        && Store.s(c, "Chat_UID").equals(theirs));
                JsonObject c = old.isEmpty() ? st.insert("chatobj", new JsonObject()) : old.get(0);
                c.addProperty("Member_UID", mine);
                c.addProperty("Chat_UID", theirs);
                c.addProperty("time", st.now());
            }
            return "true";
        });
    }
}
