// Stand-in for the app's web service: publishing goods and service listings, roles and series, and managing my listings.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Store.s;

class PublishApi {
    static final List<String> TYPES = Arrays.asList("二手商品", "新商品", "服务");
    static final List<String> NUMBERS = Arrays.asList("G_StockNum", "G_FixedPrice", "G_MarketingPrice", "G_CommissionMoney",
            "G_BasicLease", "G_CorrespAmount", "G_RenewalPrice", "G_CourierMoney", "G_DepositPrice", "G_Weight");

    static void register(StubServer s) {
        Store st = s.store();

        s.on("releasebabyservice", r -> {
            synchronized (st) {
                return release(st, r.form());
            }
        });
        s.on("operajudgedepositmoneyfunction", r -> String.valueOf(depositAllowed(st, r.p("member_uid"))));
        s.on("getmembergoodscount", r -> {
            String uid = r.p("member_uid");
            StringBuilder b = new StringBuilder();
            for (String type : TYPES) {
                if (b.length() > 0) {
                    b.append(',');
                }
                b.append(st.where("goods", g -> uid.equals(s(g, "Member_UID")) && type.equals(s(g, "G_Type"))).size());
            }
            return b.toString();
        });
        s.on("getGoodsServiceList", r -> {
            Map<String, String> f = r.form();
            String uid = CosApi.v(f, "member_uid");
            String type = CosApi.v(f, "G_Type");
            String title = CosApi.v(f, "G_Title");
            String shelf = CosApi.v(f, "M_IsShevel");
            String free = CosApi.v(f, "M_IsBaoYou");
            List<JsonObject> all = st.where("goods", g -> uid.equals(s(g, "Member_UID"))
                    && (type.isEmpty() || type.equals(s(g, "G_Type")))
                    && (title.isEmpty() || s(g, "G_Title").contains(title))
                    && (shelf.isEmpty() || shelf.equals(String.valueOf(CosApi.bool(g, "G_IsShelves"))))
                    && (free.isEmpty() || free.equals(String.valueOf(CosApi.bool(g, "G_IsFreeShip")))));
            all.sort((a, b) -> s(b, "G_UpTime").compareTo(s(a, "G_UpTime")));
            return CosApi.page(st, all, r.i("Page", 1), (x, g) -> g.deepCopy());
        });
        s.on("operagoodsstatusupdownfunction", r -> {
            synchronized (st) {
                JsonObject g = goods(st, r.p("id"));
                if (g == null) {
                    return "宝贝不存在";
                }
                // The app sends the shelf state it shows; the call turns it over.
                boolean up = CosApi.bool(g, "G_IsShelves");
                if (!String.valueOf(up).equals(r.p("isshelves"))) {
                    return up ? "宝贝已在架上" : "宝贝已下架";
                }
                if (!up && CosApi.bool(g, "G_Isdraught")) {
                    return "草稿请先编辑发布";
                }
                if (!up && CosApi.num(g, "G_DepositPrice") > 0 && !depositAllowed(st, s(g, "Member_UID"))) {
                    return "保证金不足，无法上架带有定金的商品";
                }
                g.addProperty("G_IsShelves", !up);
                if (!up) {
                    g.addProperty("G_UpTime", st.now());
                }
                return "yes";
            }
        });
        s.on("operagoodsstatusrefreshfunction", r -> {
            synchronized (st) {
                JsonObject g = goods(st, r.p("id"));
                if (g == null || !CosApi.bool(g, "G_IsShelves")) {
                    return "只有在架的宝贝可以刷新";
                }
                if (s(g, "G_UpTime").startsWith(st.now().substring(0, 10)) && CosApi.bool(g, "G_Refreshed")) {
                    return "今天已刷新过";
                }
                g.addProperty("G_UpTime", st.now());
                g.addProperty("G_Refreshed", true);
                return "true";
            }
        });
        s.on("operagoodsserverdeletefunction", r -> {
            synchronized (st) {
                JsonObject g = goods(st, r.p("id"));
                if (g == null || !r.p("member_uid").equals(s(g, "Member_UID"))) {
                    return "宝贝不存在";
                }
                if (CosApi.bool(g, "G_IsShelves")) {
                    return "请先下架再删除";
                }
                st.table("goods").remove(g);
                return "yes";
            }
        });
        s.on("operaserverchangexianmangfunction", r -> {
            synchronized (st) {
                JsonObject g = goods(st, r.p("id"));
                String to = r.p("xianmang");
                if (g == null || !"服务".equals(s(g, "G_Type"))) {
                    return "服务不存在";
                }
                if (!"忙".equals(to) && !"闲".equals(to)) {
                    return "状态不正确";
                }
                g.addProperty("G_NewOldDegree", to);
                return "yes";
            }
        });

        // ---- roles and series ----
        s.on("pulishgoodsinputrolename", r -> {
            String key = r.p("keyword").trim();
            StringBuilder b = new StringBuilder();
            if ("动漫".equals(r.p("type"))) {
                Set<String> series = new LinkedHashSet<>();
                for (JsonObject x : st.where("role", x -> s(x, "series").contains(key))) {
                    series.add(s(x, "series"));
                }
                for (String x : series) {
                    b.append(x).append("v_v");
                }
            } else {
                for (JsonObject x : st.where("role", x -> s(x, "role").contains(key))) {
                    String cover = s(x, "cover");
                    b.append(s(x, "role")).append("v_v").append(s(x, "series")).append("v_v")
                            .append(cover.isEmpty() ? "upload/gray.png" : cover).append("vv_vv");
                }
            }
            return b.toString();
        });
        s.on("pulishgoodsaddinputrolename", r -> {
            String role = r.p("role").trim();
            String series = r.p("series").trim();
            if (CosApi.member(st, r.p("member_uid")) == null) {
                return CosApi.LOGIN;
            }
            if (role.isEmpty() || series.isEmpty() || (role + series).contains("v_v")) {
                return "请填写完整角色和动漫再提交";
            }
            synchronized (st) {
                if (!st.where("role", x -> role.equals(s(x, "role")) && series.equals(s(x, "series"))).isEmpty()) {
                    return "该角色已存在";
                }
                JsonObject x = new JsonObject();
                x.addProperty("id", Integer.parseInt(st.newId()));
                x.addProperty("role", role);
                x.addProperty("series", series);
                x.addProperty("cover", "");
                x.addProperty("member_uid", r.p("member_uid"));
                st.insert("role", x);
            }
            return "yes";
        });
        s.on("pulishgoodssearchcoswork", r -> {
            // The member's own cos works that a listing can link: all of them for a service, else
            // those showing the chosen role or series.
            String uid = r.p("member_uid");
            String words = r.p("series") + " " + r.p("role");
            boolean any = "true".equals(r.p("isserver")) || words.trim().isEmpty();
            List<JsonObject> all = st.where("cos", c -> uid.equals(s(c, "Member_UID")) && !CosApi.bool(c, "CW_IsDraft")
                    && (any || CosApi.matchesAny(s(c, "CW_VirtualRole_UIDS") + s(c, "CW_TelevisionWork_UIDS"), words)));
            Collections.reverse(all);
            return CosApi.page(st, all, r.i("page", 1), CosApi::cosView);
        });
    }

    static JsonObject goods(Store st, String id) {
        JsonObject g = st.find("goods", "id", id);
        return g != null ? g : st.find("goods", "G_UID", id);
    }

    /** A member may take deposits (定金) while the bond held is at least the system's low value. */
    static boolean depositAllowed(Store st, String uid) {
        JsonObject m = CosApi.member(st, uid);
        if (m == null) {
            return false;
        }
        double low = OrderApi.money(s(st.find("systemparam", "SP_Name", "Baozhenjin_lowvalue"), "SP_Value"));
        return Store.d(m, "M_bondmoney") >= low && Store.d(m, "M_bondmoney") > 0;
    }

    /** Creates or updates one listing from the publish form; answers its id, or "0" when refused. */
    static String release(Store st, Map<String, String> f) {
        String uid = CosApi.v(f, "member_uid");
        JsonObject m = CosApi.member(st, uid);
        String type = CosApi.v(f, "G_Type");
        if (m == null || !TYPES.contains(type) || ("新商品".equals(type) && !CosApi.bool(m, "M_IsBusiness"))) {
            return "0";
        }
        boolean draft = "true".equals(CosApi.v(f, "G_Isdraught"));
        if (!draft && (CosApi.v(f, "G_Title").trim().isEmpty() || CosApi.v(f, "G_Cover").isEmpty())) {
            return "0";
        }
        double price = OrderApi.money(CosApi.v(f, "G_FixedPrice"));
        double deposit = OrderApi.money(CosApi.v(f, "G_DepositPrice"));
        if (deposit > 0 && (!depositAllowed(st, uid) || deposit > price / 2)) {
            return "0";
        }
        String gid = CosApi.v(f, "G_UID");
        JsonObject g = gid.isEmpty() || "0".equals(gid) ? null : goods(st, gid);
        JsonObject bought = g == null || uid.equals(s(g, "Member_UID")) ? null : OrderApi.resale(st, uid, s(g, "G_UID"));
        if (bought != null) { // 一键转卖 of a bought good: the buyer's own listing
            bought.addProperty("O_IsOnekeyResell", true);
            g = null;
            gid = "";
        }
        if (g == null) {
            if (!gid.isEmpty() && !"0".equals(gid)) {
                return "0";
            }
            String id = st.newId();
            g = new JsonObject();
            g.addProperty("id", Integer.parseInt(id));
            g.addProperty("G_UID", id);
            g.addProperty("Member_UID", uid);
            g.addProperty("G_Time", st.now());
            g.addProperty("G_Hits", 0);
            g.addProperty("G_ShareNumber", 0);
            g.addProperty("G_SaleNum", "0");
            st.insert("goods", g);
        } else if (!uid.equals(s(g, "Member_UID"))) {
            return "0";
        }
        for (Map.Entry<String, String> e : f.entrySet()) {
            String k = e.getKey();
            String v = e.getValue() == null ? "" : e.getValue().trim();
            if (!k.startsWith("G_") || "G_UID".equals(k)) {
                continue;
            }
            if ("true".equals(v) || "false".equals(v)) {
                g.addProperty(k, Boolean.parseBoolean(v));
            } else if ("G_StockNum".equals(k) || "G_BasicLease".equals(k)) {
                g.addProperty(k, (int) OrderApi.money(v));
            } else if (NUMBERS.contains(k)) {
                g.addProperty(k, v.isEmpty() ? "0" : v);
            } else {
                g.addProperty(k, v);
            }
        }
        g.addProperty("G_IsShelves", !draft);
        g.addProperty("G_Isdraught", draft);
        g.addProperty("G_IsFreeShip", "true".equals(CosApi.v(f, "G_IsFreeShip_Check")));
        g.addProperty("G_IsDepositDeal", deposit > 0);
        g.addProperty("G_UpTime", st.now());
        g.addProperty("GoodsTypeID", CosApi.v(f, "GoodsTypeID"));
        g.addProperty("GoodsTypeID2", CosApi.v(f, "GoodsTypeID2"));
        g.addProperty("goodsTypeID", (int) OrderApi.money(CosApi.v(f, "GoodsTypeID")));
        g.addProperty("goodsTypeID2", CosApi.v(f, "GoodsTypeID2"));
        g.addProperty("goods_type_name", typeName(st, CosApi.v(f, "GoodsTypeID")));
        g.addProperty("goods_chidtype_name", typeName(st, CosApi.v(f, "GoodsTypeID2")));
        g.addProperty("G_Images", CosApi.v(f, "ImageFile"));
        g.addProperty("virtualrole_name", CosApi.v(f, "sub_role_name_value_arry"));
        g.addProperty("television_name", CosApi.v(f, "sub_movie_name_value_arry"));
        g.addProperty("G_ChangeInfo", CosApi.v(f, "change_dotey_information_fks_arry"));
        g.addProperty("Demand_FK", demands(st, CosApi.v(f, "change_dotey_information_fks_arry")));
        g.addProperty("G_CosworkIDs", CosApi.v(f, "cosworkarry"));
        g.addProperty("G_CourierCompanyName", s(st.find("express", "id", CosApi.v(f, "G_CourierCompanyID")), "E_Name"));
        String brand = CosApi.v(f, "brand_name").trim();
        g.addProperty("brand_name", brand);
        g.addProperty("brandID", brand);
        if (!brand.isEmpty() && st.find("brand", "name", brand) == null) {
            JsonObject b = new JsonObject();
            b.addProperty("name", brand);
            st.insert("brand", b);
        }
        return s(g, "id");
    }

    /**
     * The swap wishes as the app reads them back (Demand_FK: comma separated "id|cover|type|character|anime|present"
     * records) from the form's "character a_m anime a_m type id a_m present" entries joined by o_m.
     */
    static String demands(Store st, String arry) {
        StringBuilder b = new StringBuilder();
        for (String one : arry.split("o_m")) {
            String[] p = one.split("a_m", -1);
            if (p.length < 4) {
                continue;
            }
            String cover = s(CosApi.first(st.where("role", x -> p[0].equals(s(x, "role")) && p[1].equals(s(x, "series")))), "cover");
            b.append(b.length() > 0 ? "," : "").append(st.newId()).append('|').append(cover.isEmpty() ? "upload/gray.png" : cover)
                    .append('|').append(typeName(st, p[2])).append('|').append(p[0]).append('|').append(p[1]).append('|').append(p[3].isEmpty() ? " " : p[3]); // split drops a last empty field
        }
        return b.toString();
    }

    /** The name (PT_Title) of a product type id (table producttype), "" when unknown. */
    static String typeName(Store st, String id) {
        return id.isEmpty() ? "" : s(st.find("producttype", "id", id), "PT_Title");
    }
}
