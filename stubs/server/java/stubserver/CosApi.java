// Stand-in for the app's web service: cos works, shooting locations, follows, and the like / collect / comment calls shared by every kind of item.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.Store.s;

/**
 * Registers named handlers on the server. Each handler reads request parameters or form fields and
 * answers from the Store's tables: cos works, shooting locations, follows, and the thumbup,
 * collection and comment rows shared by every item type. kind maps a type string to a table, an id
 * field and three counter fields, so item, count, toggle and the comment handlers work alike for
 * works, locations, posts, goods and shops. Handlers that change rows do it inside synchronized
 * (st), and likes, collections, collection deletes and top-level comments move the item's counter
 * by one, which count keeps at zero or above. List replies go through page, which takes ten rows
 * per page, clamps a page past the end to the last page, stamps pagecount and pageindex on each
 * row, and answers "[]" only when the list is empty. cosView, locationView and collectView return
 * deep copies or new objects, so the fields they add never reach the stored rows.
 */
class CosApi {
    static final int PAGE_SIZE = 10;
    static final String LOGIN = "请先登录";

    static void register(StubServer s) {
        Store st = s.store();

        // ---- cos works ----
        s.on("getCosList", r -> {
            Map<String, String> f = r.form();
            String boutique = v(f, "isBoutique");
            String positive = v(f, "cos_trailer_positive");
            boolean local = "true".equals(v(f, "is_now"));
            String province = v(f, "provincevalue");
            String name = v(f, "search_name");
            List<JsonObject> all = st.where("cos", c -> {
                if (bool(c, "CW_IsDraft")) {
                    return false;
                }
                if ("true".equals(boutique) && !bool(c, "CW_IsRecommend")) {
                    return false;
                }
                if (!positive.isEmpty() && bool(c, "CW_IsPositive") != "true".equals(positive)) {
                    return false;
                }
                if (local && !province.isEmpty() && !s(member(st, s(c, "Member_UID")), "M_Province").equals(province)) {
                    return false;
                }
                return name.isEmpty() || (s(c, "CW_Name") + s(c, "CW_VirtualRole_UIDS") + s(c, "CW_TelevisionWork_UIDS")
                        + s(c, "CW_CNName") + s(c, "CW_Tags")).contains(name);
            });
            sort(all, v(f, "sort_type"));
            return page(st, all, r.i("Page", 1), CosApi::cosView);
        });
        s.on("getcosdetail", r -> {
            JsonObject c = st.find("cos", "id", r.p("id"));
            JsonArray out = new JsonArray();
            if (c != null) {
                synchronized (st) {
                    c.addProperty("see_number", num(c, "see_number") + 1);
                }
                out.add(cosView(st, c));
            }
            return out;
        });
        s.on("getUspaceCos", r -> {
            String uid = r.p("member_uid");
            List<JsonObject> all = st.where("cos", c -> uid.equals(s(c, "Member_UID")));
            Collections.reverse(all);
            return page(st, all, r.i("page", 1), CosApi::cosView);
        });
        s.on("CosworkPublish", r -> {
            Map<String, String> f = r.form();
            String uid = v(f, "member_uid");
            if (member(st, uid) == null) {
                return "0";
            }
            boolean draft = !"true".equals(v(f, "is_online"));
            if (!draft && (v(f, "cos_name").isEmpty() || v(f, "cos_cover").isEmpty())) {
                return "0";
            }
            synchronized (st) {
                String id = v(f, "cosid");
                JsonObject c = "0".equals(id) || id.isEmpty() ? null : st.find("cos", "id", id);
                if (c == null) {
                    if (!"0".equals(id) && !id.isEmpty()) {
                        return "0";
                    }
                    c = new JsonObject();
                    c.addProperty("id", Integer.parseInt(st.newId()));
                    c.addProperty("Member_UID", uid);
                    c.addProperty("CW_Time", st.now());
                    c.addProperty("CW_LikeCount", 0);
                    c.addProperty("see_number", 0);
                    c.addProperty("CW_IsRecommend", false);
                    st.insert("cos", c);
                } else if (!uid.equals(s(c, "Member_UID"))) {
                    return "0";
                }
                String oldPlace = s(c, "CW_ShootingLocation_UIDS");
                c.addProperty("CW_Name", v(f, "cos_name"));
                c.addProperty("CW_Cover", v(f, "cos_cover"));
                c.addProperty("CW_Images", v(f, "ImageFile"));
                c.addProperty("CW_Introduction", v(f, "cos_introduction"));
                c.addProperty("CW_PhotoTime", v(f, "cos_taketime"));
                c.addProperty("CW_IsPositive", !"false".equals(v(f, "ispositive")));
                c.addProperty("CW_IsActivitiesVote", "true".equals(v(f, "isactivitiesvote")));
                c.addProperty("CW_VirtualRole_UIDS", v(f, "sub_role_name_value_arry"));
                c.addProperty("CW_TelevisionWork_UIDS", v(f, "sub_movie_name_value_arry"));
                c.addProperty("CW_CNName", v(f, "cns_arry"));
                c.addProperty("CW_Photographer", v(f, "pgs_arry"));
                c.addProperty("CW_MakeupGirl", v(f, "mgs_arry"));
                c.addProperty("CW_LaterStage", v(f, "lss_arry"));
                c.addProperty("CW_Logistics", v(f, "lts_arry"));
                c.addProperty("CW_Goods_UIDS", v(f, "goods_arry"));
                c.addProperty("CW_ShootingLocation_UIDS", v(f, "sub_shooting_name_value").trim());
                c.addProperty("CW_ShootType", v(f, "shooting_area_typestring").trim());
                c.addProperty("CW_Shoot_neijingdiuid", v(f, "neijingdi_guanlian_server"));
                c.addProperty("CW_Tags", join(v(f, "sub_role_name_value_arry"), v(f, "sub_movie_name_value_arry")));
                c.addProperty("CW_IsDraft", draft);
                String place = s(c, "CW_ShootingLocation_UIDS");
                if (!draft && !place.isEmpty() && !place.equals(oldPlace)) {
                    JsonObject loc = st.find("location", "SL_Name", place);
                    if (loc != null) {
                        loc.addProperty("SL_CosUseNumber", num(loc, "SL_CosUseNumber") + 1);
                    }
                }
                return s(c, "id");
            }
        });
        s.on("operadeletecosfunction", r -> {
            synchronized (st) {
                String id = r.p("id");
                if (!st.delete("cos", "id", id)) {
                    return "作品不存在";
                }
                for (JsonObject c : st.where("comment", c -> id.equals(infoOf(c)) && "COS作品".equals(s(c, "IR_Cate")))) {
                    st.delete("comment", "id", s(c, "id"));
                }
                return "true";
            }
        });
        s.on("pulishcosworksearchgoods", r -> {
            // Goods that a work can link: the shop's or everyone's shelved goods, matched by the
            // work's series / role / CN words when given.
            String shop = r.p("shopid");
            String words = r.p("series") + " " + r.p("role") + " " + r.p("cns");
            boolean all = "true".equals(r.p("isall")) || words.trim().isEmpty();
            List<JsonObject> goods = st.where("goods", g -> !"false".equals(s(g, "G_IsShelves"))
                    && !bool(g, "G_Isdraught")
                    && (shop.isEmpty() || shop.equals(s(g, "Member_UID")))
                    && (all || matchesAny(s(g, "G_Title") + s(g, "virtualrole_name") + s(g, "television_name"), words)));
            return page(st, goods, r.i("page", 1), (x, g) -> g.deepCopy());
        });

        // ---- shooting locations ----
        s.on("pulishcosworkinputlocation", r -> {
            String key = r.p("keyword");
            String type = r.p("type");
            StringBuilder b = new StringBuilder();
            for (JsonObject l : st.where("location", l -> s(l, "SL_Name").contains(key)
                    && (type.isEmpty() || type.equals(s(l, "shoot_type"))))) {
                String goods = s(l, "SL_GoodsUID");
                b.append(s(l, "SL_Name")).append("v_v").append(s(l, "SL_Province")).append(s(l, "SL_City"))
                        .append("v_v").append(goods.isEmpty() ? "nogoods" : goods).append("vv_vv");
            }
            return b.toString();
        });
        s.on("pulishcosworkaddinputlocation", r -> {
            String uid = r.p("member_uid");
            String name = r.p("name").trim();
            if (member(st, uid) == null) {
                return LOGIN;
            }
            if (name.isEmpty() || r.p("province").isEmpty() || r.p("city").isEmpty() || r.p("type").isEmpty()) {
                return "请填写完整后提交";
            }
            synchronized (st) {
                if (!st.where("location", l -> name.equals(s(l, "SL_Name"))).isEmpty()) {
                    return "该拍摄地已存在";
                }
                JsonObject l = new JsonObject();
                l.addProperty("id", Integer.parseInt(st.newId()));
                l.addProperty("Member_UID", uid);
                l.addProperty("SL_Name", name);
                l.addProperty("SL_Province", r.p("province"));
                l.addProperty("SL_City", r.p("city"));
                l.addProperty("SL_Area", "");
                l.addProperty("SL_DetailAddress", "");
                l.addProperty("shoot_type", r.p("type"));
                l.addProperty("SL_IsCharge", false);
                l.addProperty("SL_Fee", "0");
                l.addProperty("SL_Image", "");
                l.addProperty("SL_Introduction", "");
                l.addProperty("SL_Tags", r.p("type"));
                l.addProperty("SL_Status", "正常");
                l.addProperty("SL_Time", st.now());
                l.addProperty("SL_LikeCount", 0);
                l.addProperty("SL_CollectionNum", 0);
                l.addProperty("SL_CosUseNumber", 0);
                l.addProperty("seenumber", 0);
                st.insert("location", l);
            }
            return "yes";
        });
        s.on("getCoslocationList", r -> {
            Map<String, String> f = r.form();
            String name = v(f, "search_name");
            String type = v(f, "l_type");
            String free = v(f, "is_free");
            boolean local = "yes".equals(v(f, "is_localhost"));
            boolean withCos = "yes".equals(v(f, "is_cos"));
            String province = v(f, "now_province_value");
            List<JsonObject> all = st.where("location", l -> (name.isEmpty() || (s(l, "SL_Name") + s(l, "SL_Tags")).contains(name))
                    && (type.isEmpty() || type.equals(s(l, "shoot_type")))
                    && (free.isEmpty() || bool(l, "SL_IsCharge") == "true".equals(free))
                    && (!local || province.isEmpty() || province.equals(s(l, "SL_Province")))
                    && (!withCos || !works(st, l).isEmpty()));
            String sort = v(f, "sort_value");
            if ("pricenum".equals(sort)) {
                all.sort(Comparator.comparingDouble(l -> OrderApi.money(s(l, "SL_Fee"))));
            } else if ("likenum".equals(sort)) {
                all.sort(Comparator.comparingInt((JsonObject l) -> num(l, "SL_LikeCount")).reversed());
            } else if ("collectnum".equals(sort)) {
                all.sort(Comparator.comparingInt((JsonObject l) -> num(l, "SL_CollectionNum")).reversed());
            }
            // The location screens index the first row of any reply holding '[', so none is sent
            // when the page is empty.
            String out = page(st, all, r.i("Page", 1), CosApi::locationView);
            return "[]".equals(out) ? "暂无拍摄地" : out;
        });
        s.on("getshootlocationdetail", r -> {
            JsonObject l = st.find("location", "id", r.p("id"));
            JsonArray out = new JsonArray();
            if (l != null) {
                synchronized (st) {
                    l.addProperty("seenumber", num(l, "seenumber") + 1);
                }
                out.add(locationView(st, l));
            }
            return out;
        });

        // ---- follows ----
        s.on("operafollowmember", r -> {
            String uid = r.p("member_uid");
            String other = r.p("follow_uid");
            if (member(st, uid) == null || member(st, other) == null || uid.equals(other)) {
                return Reply.fail(uid.equals(other) ? "不能关注自己" : LOGIN);
            }
            synchronized (st) {
                JsonObject f = first(st.where("follow", x -> uid.equals(s(x, "member_uid")) && other.equals(s(x, "follow_uid"))));
                if (f != null) {
                    st.table("follow").remove(f);
                    return "true";
                }
                f = new JsonObject();
                f.addProperty("member_uid", uid);
                f.addProperty("follow_uid", other);
                f.addProperty("time", st.now());
                st.insert("follow", f);
                return "true";
            }
        });
        s.on("operaJudgeIsfollow", r -> {
            String uid = r.p("member_uid");
            String other = r.p("follow_uid");
            return String.valueOf(!st.where("follow", x -> uid.equals(s(x, "member_uid")) && other.equals(s(x, "follow_uid"))).isEmpty());
        });

        // ---- likes, collections and comments, one implementation for every type ----
        s.on("operaJudgeisLike", r -> String.valueOf(marked(st, "thumbup", r.p("type"), r.p("info_id"), r.p("member_uid"))));
        s.on("operaisCollection", r -> String.valueOf(marked(st, "collection", r.p("type"), r.p("info_id"), r.p("member_uid"))));
        s.on("operaThumbup", r -> toggle(st, "thumbup", r.p("type"), r.p("info_id"), r.p("member_uid")));
        s.on("operacollectionfunction", r -> toggle(st, "collection", r.p("type"), r.p("info_id"), r.p("member_uid")));
        s.on("getmembercollectlist", r -> {
            String uid = r.p("member_uid");
            String type = r.p("type");
            List<JsonObject> all = st.where("collection", c -> uid.equals(s(c, "member_uid")) && (type.isEmpty() || type.equals(s(c, "type"))));
            Collections.reverse(all);
            return page(st, all, r.i("page", 1), CosApi::collectView);
        });
        s.on("operadeletecollectionfunction", r -> {
            synchronized (st) {
                JsonObject c = st.find("collection", "id", r.p("id"));
                if (c == null) {
                    return "收藏不存在";
                }
                count(st, s(c, "type"), s(c, "info_id"), "collection", -1);
                st.table("collection").remove(c);
                return "true";
            }
        });
        s.on("getCommReviewList", r -> {
            String type = r.p("type");
            String info = r.p("info_id");
            List<JsonObject> all = st.where("comment", c -> type.equals(s(c, "IR_Cate")) && info.equals(infoOf(c)));
            Collections.reverse(all);
            List<JsonObject> rows = Store.page(all, r.i("page", 1), PAGE_SIZE);
            if (rows.isEmpty()) {
                return "暂无评论";
            }
            JsonArray out = new JsonArray();
            String author = s(item(st, type, info), "Member_UID");
            for (JsonObject c : rows) {
                JsonObject x = c.deepCopy();
                JsonObject m = member(st, s(c, "Member_UID_Review"));
                if (m != null) {
                    x.addProperty("review_member_cn", s(m, "M_UserName"));
                    x.addProperty("review_member_avator", s(m, "M_Avatar"));
                }
                x.addProperty("isAuther", author.equals(s(c, "Member_UID_Review")));
                out.add(x);
            }
            return OrderApi.wrapped(out);
        });
        s.on("operaCommreviewFunction", r -> {
            String uid = r.p("member_uid");
            String type = r.p("type");
            String info = r.p("info_id");
            String text = r.p("content").trim();
            JsonObject m = member(st, uid);
            if (m == null) {
                return LOGIN;
            }
            if (text.isEmpty()) {
                return "评论内容不能为空";
            }
            if (item(st, type, info) == null) {
                return "评论的内容不存在";
            }
            synchronized (st) {
                JsonObject c = new JsonObject();
                c.addProperty("id", Integer.parseInt(st.newId()));
                c.addProperty("IR_ReviewID", 0);
                c.addProperty("IR_Cate", type);
                c.addProperty("BBS_Cate", type);
                c.addProperty("BBS_InvitationID", (int) OrderApi.money(info));
                c.addProperty("info_id", info);
                c.addProperty("Member_UID_Review", uid);
                c.addProperty("Member_UID_Reply", "");
                c.addProperty("review_member_cn", s(m, "M_UserName"));
                c.addProperty("review_member_avator", s(m, "M_Avatar"));
                c.addProperty("IR_Content", text);
                c.addProperty("IR_Time", st.now());
                c.add("replay_information_list", new JsonArray());
                st.insert("comment", c);
                count(st, type, info, "comment", 1);
            }
            return "true";
        });
        s.on("operaCommreplayReview", r -> {
            Map<String, String> f = r.form();
            String uid = v(f, "member_uid");
            String text = v(f, "m_content").trim();
            JsonObject m = member(st, uid);
            if (m == null) {
                return LOGIN;
            }
            if (text.isEmpty()) {
                return "回复内容不能为空";
            }
            synchronized (st) {
                JsonObject c = st.find("comment", "id", v(f, "reviewid"));
                if (c == null || !infoOf(c).equals(v(f, "ArticleID")) || !s(c, "IR_Cate").equals(v(f, "obj_cate"))) {
                    return "评论不存在";
                }
                String to = v(f, "replay_member_uid");
                JsonObject x = new JsonObject();
                x.addProperty("id", Integer.parseInt(st.newId()));
                x.addProperty("IR_ReviewID", c.get("id").getAsInt());
                x.addProperty("IR_Cate", s(c, "IR_Cate"));
                x.addProperty("BBS_Cate", s(c, "IR_Cate"));
                x.addProperty("BBS_InvitationID", c.get("BBS_InvitationID").getAsInt());
                x.addProperty("IR_Content", text);
                x.addProperty("Member_UID_Review", to);
                x.addProperty("Member_UID_Reply", uid);
                x.addProperty("review_member_cn", s(member(st, to), "M_UserName"));
                x.addProperty("replay_member_cn", s(m, "M_UserName"));
                x.addProperty("IR_Time", st.now());
                x.addProperty("more_repaly", v(f, "again"));
                c.getAsJsonArray("replay_information_list").add(x);
            }
            return "true";
        });
    }

    // ---- helpers ----

    interface View {
        JsonObject of(Store st, JsonObject row);
    }

    static String v(Map<String, String> f, String k) {
        String x = f.get(k);
        return x == null ? "" : x;
    }

    static boolean bool(JsonObject o, String f) {
        return "true".equalsIgnoreCase(s(o, f));
    }

    static int num(JsonObject o, String f) {
        return (int) OrderApi.money(s(o, f));
    }

    static JsonObject first(List<JsonObject> l) {
        return l.isEmpty() ? null : l.get(0);
    }

    static String join(String a, String b) {
        return a.isEmpty() ? b : b.isEmpty() ? a : a + "," + b;
    }

    static boolean matchesAny(String text, String words) {
        for (String w : words.split("[ ,]+")) {
            if (!w.isEmpty() && text.contains(w)) {
                return true;
            }
        }
        return false;
    }

    /** The id of the item a comment is on (numeric ids also stand in BBS_InvitationID). */
    static String infoOf(JsonObject c) {
        String id = s(c, "info_id");
        return id.isEmpty() ? s(c, "BBS_InvitationID") : id;
    }

    static JsonObject member(Store st, String uid) {
        return uid == null || uid.isEmpty() ? null : st.find("member", "M_UID", uid);
    }

    /** A page of rows shown through a view, wrapped once more as RequestHelper strips the outer brackets. */
    static String page(Store st, List<JsonObject> all, int page, View view) {
        int count = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray out = new JsonArray();
        // pageindex counts the pages served before this one: the lists append a loaded page while
        // pageindex < pagecount (so the last page shows), and read its first row, so a page past the
        // end answers the last one again with an index that ends loading.
        for (JsonObject o : Store.page(all, Math.min(page, count), PAGE_SIZE)) {
            JsonObject x = view.of(st, o);
            x.addProperty("pagecount", count);
            x.addProperty("pageindex", page - 1);
            out.add(x);
        }
        return out.size() == 0 ? "[]" : OrderApi.wrapped(out);
    }

    static void sort(List<JsonObject> all, String key) {
        Collections.reverse(all);
        String f;
        switch (key) {
            case "like":
                f = "CW_LikeCount";
                break;
            case "collect":
                f = "CW_CollectionCount";
                break;
            case "see":
                f = "see_number";
                break;
            case "review":
                f = "cos_review_count";
                break;
            default:
                return;
        }
        all.sort(Comparator.comparingInt((JsonObject c) -> num(c, f)).reversed());
    }

    static JsonObject cosView(Store st, JsonObject c) {
        JsonObject x = c.deepCopy();
        JsonObject m = member(st, s(c, "Member_UID"));
        x.addProperty("master_cn", s(m, "M_UserName"));
        x.addProperty("master_avator", s(m, "M_Avatar"));
        x.addProperty("master_sex", s(m, "M_Sex"));
        x.addProperty("M_Province", s(m, "M_Province"));
        x.addProperty("M_City", s(m, "M_City"));
        x.addProperty("cos_review_count", num(c, "cos_review_count"));
        x.addProperty("CW_IsDraft", !bool(c, "CW_IsDraft")); // the app reads true for a published work
        JsonArray likers = new JsonArray();
        for (JsonObject t : st.where("thumbup", t -> "COS作品".equals(s(t, "type")) && s(c, "id").equals(s(t, "info_id")))) {
            JsonObject u = member(st, s(t, "member_uid"));
            JsonObject l = new JsonObject();
            l.addProperty("click_member_avator", s(u, "M_Avatar"));
            l.addProperty("click_member_cn", s(u, "M_UserName"));
            l.addProperty("click_member_id", s(t, "member_uid"));
            likers.add(l);
        }
        x.add("click_goods_loglist", likers);
        JsonArray goods = new JsonArray();
        for (String g : s(c, "CW_Goods_UIDS").split(",")) {
            JsonObject row = g.isEmpty() ? null : st.find("goods", "G_UID", g);
            if (row != null) {
                goods.add(GoodsApi.withOwner(st, row));
            }
        }
        x.add("associated_goods_list", goods);
        x.addProperty("cos_goods_count", goods.size());
        return x;
    }

    static List<JsonObject> works(Store st, JsonObject l) {
        String name = s(l, "SL_Name");
        return st.where("cos", c -> !bool(c, "CW_IsDraft") && name.equals(s(c, "CW_ShootingLocation_UIDS")));
    }

    static JsonObject locationView(Store st, JsonObject l) {
        JsonObject x = l.deepCopy();
        JsonArray cos = new JsonArray();
        for (JsonObject c : works(st, l)) {
            cos.add(cosView(st, c));
        }
        x.add("cosworklist", cos);
        x.addProperty("SL_CosUseNumber", cos.size());
        x.addProperty("review_count", String.valueOf(num(l, "review_count")));
        x.addProperty("SL_Fee", Store.money(Store.d(l, "SL_Fee")));
        return x;
    }

    /** The table, id field and counter fields of each item type. */
    static String[] kind(String type) {
        switch (type) {
            case "COS作品":
                return new String[]{"cos", "id", "CW_LikeCount", "CW_CollectionCount", "cos_review_count"};
            case "外景地":
                return new String[]{"location", "id", "SL_LikeCount", "SL_CollectionNum", "review_count"};
            case "帖子":
                return new String[]{"bbs", "id", "likecount", "collectcount", "reviewnumber"};
            case "商品":
                return new String[]{"goods", "id", "G_LikeCount", "G_CollectionCount", "G_ReviewCount"};
            case "店铺":
                return new String[]{"member", "M_UID", "S_LikeCount", "S_CollectionCount", "S_ReviewCount"};
            default:
                return null;
        }
    }

    static JsonObject item(Store st, String type, String info) {
        String[] k = kind(type);
        return k == null ? null : st.find(k[0], k[1], info);
    }

    static void count(Store st, String type, String info, String what, int delta) {
        String[] k = kind(type);
        JsonObject o = item(st, type, info);
        if (o == null) {
            return;
        }
        String f = "thumbup".equals(what) ? k[2] : "collection".equals(what) ? k[3] : k[4];
        int n = Math.max(0, num(o, f) + delta);
        if ("帖子".equals(type) && "thumbup".equals(what)) {
            o.addProperty(f, String.valueOf(n));
        } else {
            o.addProperty(f, n);
        }
    }

    static boolean marked(Store st, String table, String type, String info, String uid) {
        return !st.where(table, x -> type.equals(s(x, "type")) && info.equals(s(x, "info_id")) && uid.equals(s(x, "member_uid"))).isEmpty();
    }

    /** Like or collect, or undo it; "true" when done (the app flips its own state then). */
    static Reply toggle(Store st, String table, String type, String info, String uid) {
        if (member(st, uid) == null) {
            return Reply.fail(LOGIN);
        }
        synchronized (st) {
            if (item(st, type, info) == null) {
                return Reply.fail("内容不存在");
            }
            JsonObject x = first(st.where(table, y -> type.equals(s(y, "type")) && info.equals(s(y, "info_id")) && uid.equals(s(y, "member_uid"))));
            if (x != null) {
                st.table(table).remove(x);
                count(st, type, info, table, -1);
                return Reply.ok("true");
            }
            x = new JsonObject();
            x.addProperty("id", Integer.parseInt(st.newId()));
            x.addProperty("type", type);
            x.addProperty("info_id", info);
            x.addProperty("member_uid", uid);
            x.addProperty("time", st.now());
            st.insert(table, x);
            count(st, type, info, table, 1);
            return Reply.ok("true");
        }
    }

    /** A favourite as MyCollectionBean: the collected item's title, image and owner. */
    static JsonObject collectView(Store st, JsonObject c) {
        String type = s(c, "type");
        JsonObject shop = "店铺".equals(type) ? st.find("shop", "M_UID", s(c, "info_id")) : null; // S_Name, S_Logo, S_TypeName
        JsonObject o = shop != null ? shop : item(st, type, s(c, "info_id"));
        JsonObject x = new JsonObject();
        x.addProperty("id", c.get("id").getAsInt());
        x.addProperty("c_obj_ID", s(c, "info_id"));
        // MyCollectionActivity's row kinds: goods by G_Type 闲置|新品|服务, 店铺, COS秀, 拍摄地
        String g = s(o, "G_Type");
        x.addProperty("c_obj_cate", "商品".equals(type) ? ("二手商品".equals(g) ? "闲置" : "新商品".equals(g) ? "新品" : "服务")
                : "COS作品".equals(type) ? "COS秀" : "外景地".equals(type) ? "拍摄地" : type);
        x.addProperty("c_obj_status", o == null ? "已失效" : "正常");
        x.addProperty("is_shop_obj", "false");
        String owner = "店铺".equals(type) ? s(o, "M_UID") : s(o, "Member_UID");
        JsonObject m = member(st, owner);
        x.addProperty("c_member_obj_name", s(m, "M_UserName"));
        x.addProperty("c_member_obj_level", s(m, "M_MemberLevel"));
        x.addProperty("c_member_obj_area", s(m, "M_Province") + s(m, "M_City"));
        switch (type) {
            case "COS作品":
                x.addProperty("c_obj_title", s(o, "CW_Name"));
                x.addProperty("c_obj_image", s(o, "CW_Cover"));
                x.addProperty("c_obj_icon", s(o, "CW_VirtualRole_UIDS"));
                x.addProperty("c_obj_sub_title", s(o, "CW_TelevisionWork_UIDS") + ","); // comma-terminated, as the list cuts it
                x.addProperty("c_obj_tag", s(o, "CW_Tags"));
                break;
            case "外景地":
                x.addProperty("c_obj_title", s(o, "SL_Name"));
                x.addProperty("c_obj_image", first(s(o, "SL_Image")));
                x.addProperty("c_obj_icon", s(o, "shoot_type"));
                x.addProperty("c_obj_sub_title", s(o, "SL_Province") + s(o, "SL_City") + s(o, "SL_DetailAddress"));
                x.addProperty("c_obj_tag", s(o, "SL_Tags"));
                break;
            case "店铺":
                x.addProperty("c_obj_title", s(o, "S_Name").isEmpty() ? s(o, "M_UserName") : s(o, "S_Name"));
                x.addProperty("c_obj_image", s(o, "S_Logo").isEmpty() ? s(o, "M_Avatar") : s(o, "S_Logo"));
                x.addProperty("c_obj_sub_title", s(o, "S_Introduction"));
                x.addProperty("c_shop_cate", s(o, "S_TypeName"));
                x.addProperty("is_shop_obj", String.valueOf(bool(o, "M_IsBusiness")));
                break;
            default:
                x.addProperty("c_obj_title", s(o, "G_Title"));
                x.addProperty("c_obj_image", s(o, "G_Cover"));
                // the badge: 包邮 for free shipping, a service's busy flag 忙|闲 (kept in G_NewOldDegree)
                x.addProperty("c_obj_icon", "服务".equals(g) ? s(o, "G_NewOldDegree") : bool(o, "G_IsFreeShip") ? "包邮" : "");
                x.addProperty("c_obj_sub_title", s(o, "G_FixedPrice"));
                x.addProperty("c_obj_tag", s(o, "G_Tags"));
        }
        return x;
    }

    static String first(String csv) {
        int k = csv.indexOf(',');
        return k < 0 ? csv : csv.substring(0, k);
    }
}
