// Stand-in for the app's web service: forum sections and posts, with the goods, cos works and locations a post links.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static stubserver.Store.s;

class ForumApi {
    static void register(StubServer s) {
        Store st = s.store();

        s.on("getBbsplatid", r -> {
            JsonObject sec = st.find("bbs_section", "name", r.p("name").trim());
            return sec == null ? Reply.fail("没有该版块") : s(sec, "id");
        });
        s.on("getBbsList", r -> {
            String cid = r.p("cid");
            String name = s(st.find("bbs_section", "id", cid), "name");
            List<JsonObject> all = st.where("bbs", b -> cid.isEmpty() || cid.equals(s(b, "cid")) || name.equals(s(b, "BBS_CategoryName")));
            // Newest first, with pinned posts on top.
            all.sort(Comparator.comparing((JsonObject b) -> CosApi.bool(b, "I_IsTop")).reversed()
                    .thenComparing(Comparator.comparing((JsonObject b) -> s(b, "I_Time")).reversed()));
            // A page past the end answers the last page again (CosApi.page).
            return CosApi.page(st, all, r.i("page", 1), ForumApi::view);
        });
        s.on("getbbsinvitationdetail", r -> {
            JsonObject b = st.find("bbs", "id", r.p("id"));
            JsonArray out = new JsonArray();
            if (b != null) {
                synchronized (st) {
                    b.addProperty("seenumber", CosApi.num(b, "seenumber") + 1);
                }
                out.add(detail(st, b));
            }
            return out;
        });
    }

    /** A post as a list row: author, counts and the row style (1 big cover, 2 text only, 3 small cover). */
    static JsonObject view(Store st, JsonObject b) {
        JsonObject x = b.deepCopy();
        JsonObject m = CosApi.member(st, s(b, "Member_UID"));
        x.addProperty("Member_Name", s(m, "M_UserName"));
        x.addProperty("Member_Avator", s(m, "M_Avatar"));
        x.addProperty("reviewnumber", CosApi.num(b, "reviewnumber"));
        x.addProperty("likecount", String.valueOf(CosApi.num(b, "likecount")));
        int style = s(b, "I_CoverImg").isEmpty() ? 2 : CosApi.bool(b, "I_IsTop") ? 1 : 3;
        x.addProperty("show_style_value", style);
        x.addProperty("itemType", style);
        x.remove("correlation");
        return x;
    }

    /** The post with its linked goods, cos works and locations ("correlation": [{"cate","id"}]). */
    static JsonObject detail(Store st, JsonObject b) {
        JsonObject x = view(st, b);
        JsonArray list = new JsonArray();
        JsonElement refs = b.get("correlation");
        if (refs != null && refs.isJsonArray()) {
            for (JsonElement e : refs.getAsJsonArray()) {
                JsonObject c = link(st, s(e.getAsJsonObject(), "cate"), s(e.getAsJsonObject(), "id"));
                if (c != null) {
                    list.add(c);
                }
            }
        }
        x.add("correlationlist", list);
        return x;
    }

    static JsonObject link(Store st, String cate, String id) {
        JsonObject c = new JsonObject();
        c.addProperty("v_id", (int) OrderApi.money(id));
        JsonObject m;
        if ("COS秀".equals(cate)) {
            JsonObject w = st.find("cos", "id", id);
            if (w == null) {
                return null;
            }
            m = CosApi.member(st, s(w, "Member_UID"));
            c.addProperty("v_title", s(w, "CW_Name"));
            c.addProperty("v_image", s(w, "CW_Cover"));
            c.addProperty("vcos_workname", s(w, "CW_TelevisionWork_UIDS"));
            c.addProperty("vcos_role_cn", s(w, "CW_VirtualRole_UIDS") + " " + s(w, "CW_CNName"));
            c.addProperty("vcos_sheyingzhuangnianghouqi", s(w, "CW_Photographer") + " " + s(w, "CW_MakeupGirl") + " " + s(w, "CW_LaterStage"));
        } else if ("拍摄地".equals(cate)) {
            JsonObject l = st.find("location", "id", id);
            if (l == null) {
                return null;
            }
            m = CosApi.member(st, s(l, "Member_UID"));
            c.addProperty("v_title", s(l, "SL_Name"));
            c.addProperty("v_image", CosApi.first(s(l, "SL_Image")));
            c.addProperty("vshoot_area", s(l, "SL_Province") + s(l, "SL_City"));
            c.addProperty("vshoot_IsCharge", CosApi.bool(l, "SL_IsCharge"));
            c.addProperty("vshoot_money", Store.money(Store.d(l, "SL_Fee")));
        } else {
            JsonObject g = st.find("goods", "id", id);
            if (g == null) {
                return null;
            }
            m = CosApi.member(st, s(g, "Member_UID"));
            String type = s(g, "G_Type");
            cate = "新商品".equals(type) ? "新品" : "服务".equals(type) ? "服务" : "闲置";
            c.addProperty("v_title", s(g, "G_Title"));
            c.addProperty("v_image", s(g, "G_Cover"));
            c.addProperty("v_price", s(g, "G_FixedPrice"));
            c.addProperty("v_isrent", CosApi.bool(g, "G_IsRent"));
            c.addProperty("v_BasicLease", CosApi.num(g, "G_BasicLease"));
            c.addProperty("v_CorrespAmount", s(g, "G_CorrespAmount"));
            c.addProperty("v_RenewalPrice", s(g, "G_RenewalPrice"));
            c.addProperty("v_EarnestMoney", s(g, "G_DepositPrice"));
            c.addProperty("v_serverunit", GoodsApi.unit(st, g));
        }
        c.addProperty("v_cate", cate);
        c.addProperty("v_icon", cate);
        c.addProperty("v_membercn", s(m, "M_UserName"));
        c.addProperty("v_memberarea", s(m, "M_Province") + s(m, "M_City"));
        c.addProperty("v_memberlevel", s(m, "M_MemberLevel"));
        return c;
    }
}
