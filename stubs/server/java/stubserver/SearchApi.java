// Stand-in for the app's web service: search suggestions, hot keywords and search results across goods, shops, members, cos works, places and posts.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class SearchApi {

    static void register(StubServer s) {
        Store st = s.store();

        s.on("searchkeyword", r -> {
            String type = r.p("type");
            String kw = r.p("keyword").trim();
            if (type.matches("\\d+")) {
                // getSearchKey sends (page, isNew) in these two fields: the hot keywords, newest first when isNew is "true"
                List<JsonObject> hot = st.where("hotkeyword", h -> !"true".equalsIgnoreCase(kw) || Store.b(h, "is_new"));
                hot.sort((a, b) -> Double.compare(Store.d(b, "hits"), Store.d(a, "hits")));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject h : Store.page(hot, Integer.parseInt(type), 10)) {
                    out.add(bean(Store.s(h, "id"), Store.s(h, "obj_title")));
                }
                return out.isEmpty() ? Reply.ok("[]") : Reply.wrapped(out);
            }
            if (kw.isEmpty()) {
                return "[]";
            }
            Set<String> seen = new LinkedHashSet<>();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : results(st, type, kw)) {
                String title = title(type, o);
                if (seen.add(title) && out.size() < 10) {
                    out.add(bean(Store.s(o, "id"), title));
                }
            }
            return out.isEmpty() ? Reply.ok("[]") : Reply.wrapped(out);
        });
        s.on("searchkeywordresult", r -> {
            String type = r.p("typevalue");
            List<JsonObject> all = results(st, type, r.p("keyword").trim());
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject o : all) {
                if (filters(r, o)) {
                    hits.add(o);
                }
            }
            // SearchBbsResultActivity reads the paging of a later page from its first row (an empty page would throw);
            // SearchCnResultActivity ends its list on an empty page
            List<JsonObject> page = type.equals("CN") ? Store.paged(hits, r.i("Page", 1), 10)
                    : WalletApi.pageFrom0(hits, r.i("Page", 1));
            if (type.equals("二手") || type.equals("新品") || type.equals("约单")) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject g : page) {
                    JsonObject c = GoodsApi.withOwner(st, g);
                    c.addProperty("pageindex", Store.d(g, "pageindex"));
                    c.addProperty("pagecount", Store.d(g, "pagecount"));
                    out.add(c);
                }
                page = out;
            } else if (type.equals("CN")) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject m : page) {
                    JsonObject u = AccountApi.userList(st, m).get(0);
                    u.addProperty("pageindex", Store.d(m, "pageindex"));
                    u.addProperty("pagecount", Store.d(m, "pagecount"));
                    out.add(u);
                }
                page = out;
            } else if (type.equals("帖子")) {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject b : page) {
                    out.add(ForumApi.view(st, b)); // author and row style as the forum lists show them
                }
                page = out;
            }
            return page.isEmpty() ? Reply.ok("[]") : Reply.wrapped(page);
        });
    }

    /** Everything of one search type whose title holds the keyword. */
    static List<JsonObject> results(Store st, String type, String kw) {
        switch (type) {
            case "二手":
            case "新品":
            case "约单": {
                String g = type.equals("二手") ? "二手商品" : type.equals("新品") ? "新商品" : "服务";
                return st.where("goods", x -> Store.s(x, "G_Type").equals(g) && Store.b(x, "G_IsShelves")
                        && !Store.b(x, "G_Isdraught") && Store.s(x, "G_Title").contains(kw));
            }
            case "CN":
                return st.where("member", x -> Store.s(x, "M_UserName").contains(kw));
            case "帖子":
                return st.where("bbs", x -> Store.s(x, "I_Title").contains(kw) || Store.s(x, "I_Content").contains(kw));
            case "店铺":
                return st.where("shop", x -> Store.s(x, "S_Name").contains(kw));
            case "COS秀":
            case "COS作品":
                return st.where("cos", x -> !"false".equals(Store.s(x, "is_online")) && !Store.b(x, "CW_IsDraft")
                        && (Store.s(x, "CW_Name").contains(kw) || Store.s(x, "CW_Tags").contains(kw)));
            case "外景地":
            case "拍摄地":
                return st.where("location", x -> Store.s(x, "SL_Name").contains(kw));
            case "商品品牌":
            case "服务品牌":
                return st.where("brand", x -> (Store.s(x, "type").isEmpty() ? "商品品牌" : Store.s(x, "type")).equals(type)
                        && Store.s(x, "name").contains(kw));
            default:
                return new ArrayList<>();
        }
    }

    static String title(String type, JsonObject o) {
        for (String f : new String[]{"G_Title", "M_UserName", "I_Title", "S_Name", "CW_Name", "SL_Name", "name"}) {
            if (o.has(f)) {
                return Store.s(o, f);
            }
        }
        return "";
    }

    /** The optional filters of the result search; an empty value filters nothing. */
    static boolean filters(Req r, JsonObject o) {
        return flag(r, "cos_isboutique", o, "CW_IsRecommend")
                && flag(r, "newgoods_earnestmoney", o, "G_IsDepositDeal")
                && flag(r, "newgoods_baoyou", o, "G_IsFreeShip")
                && flag(r, "idle_sale", o, "G_IsSale")
                && flag(r, "idle_rent", o, "G_IsRent")
                && flag(r, "idle_change", o, "G_IsChange")
                && (!"true".equalsIgnoreCase(r.p("server_nomoney")) || Store.d(o, "G_FixedPrice") == 0)
                && (!"true".equalsIgnoreCase(r.p("shootlocation_free")) || !Store.b(o, "SL_IsCharge"))
                && (r.p("shop_brand").isEmpty() || Store.s(o, "S_TypeName").contains(r.p("shop_brand")))
                && (r.p("detail_typevalue").isEmpty() || Store.s(o, "BBS_CategoryName").equals(r.p("detail_typevalue"))
                    || Store.s(o, "goodsTypeID").equals(r.p("detail_typevalue")))
                && (r.p("comm_nowprovince").isEmpty() || (Store.s(o, "G_Province") + Store.s(o, "S_Province")
                    + Store.s(o, "SL_Province") + Store.s(o, "M_Province")).contains(r.p("comm_nowprovince")))
                && (r.p("comm_nowplace").isEmpty() || (Store.s(o, "G_City") + Store.s(o, "S_City")
                    + Store.s(o, "SL_City") + Store.s(o, "M_City")).contains(r.p("comm_nowplace")));
    }

    static boolean flag(Req r, String field, JsonObject o, String column) {
        return !"true".equalsIgnoreCase(r.p(field)) || Store.b(o, column);
    }

    static JsonObject bean(String id, String title) {
        JsonObject b = new JsonObject();
        b.addProperty("obj_id", id.matches("\\d+") ? Integer.parseInt(id) : 0);
        b.addProperty("obj_title", title);
        return b;
    }
}
