// Stand-in for the app's web service: members (login, register, profile, security, addresses), system parameters, images, help, feedback, notices.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

class AccountApi {
    static final int REALNAME_TRIES = 3;
    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        Store st = s.store();

        // ---- login, register, third-party accounts ----
        s.on("memberlogin", r -> login(st, r.p("name"), r.p("password")));
        s.on("memberregister", r -> {
            String phone = r.p("phone");
            String cn = r.p("cn").trim();
            if (phone.isEmpty() || r.p("password").isEmpty()) {
                return Reply.fail("手机号和密码不能为空");
            }
            if (st.member(phone) != null) {
                return Reply.fail("该手机号已注册");
            }
            if (!cn.isEmpty() && st.find("member", "M_UserName", cn) != null) {
                return Reply.fail("该CN已被使用");
            }
            if (!checkCode(st, phone, r.p("code"))) {
                return Reply.fail("验证码错误");
            }
            return Reply.json(userList(st, newMember(st, phone, cn.isEmpty() ? phone : cn, r.p("password"))));
        });
        s.on("thirdPartyLogin", r -> {
            String field = openidField(r.p("type"));
            JsonObject m = r.p("openid").isEmpty() ? null : st.find("member", field, r.p("openid"));
            if (m == null) {
                return "false";
            }
            return Reply.json(userList(st, m));
        });
        s.on("operabindthreeopenIDfunction", r -> {
            JsonObject m = st.member(r.p("member_uid"));
            String openid = r.p("openid");
            if (m == null || openid.isEmpty()) {
                return "false";
            }
            String field = openidField(r.p("bindtype"));
            JsonObject other = st.find("member", field, openid);
            if (other != null && other != m) {
                return "该账号已绑定其他用户";
            }
            synchronized (st) {
                m.addProperty(field, openid);
            }
            return "true";
        });

        // ---- user info and profile ----
        s.on("getuspace", r -> {
            JsonObject m = st.member(r.p("member_uid"));
            return m == null ? Reply.ok("[]") : Reply.json(userList(st, m));
        });
        s.on("operaupdatememberinformation", r -> {
            JsonObject m = st.member(r.p("member_uid"));
            if (m == null) {
                return "false";
            }
            String type = r.p("type");
            String v = r.p("value");
            synchronized (st) {
                if (type.equals("头像")) {
                    m.addProperty("M_Avatar", v);
                } else if (type.equals("CN")) {
                    JsonObject other = st.find("member", "M_UserName", v);
                    if (v.trim().isEmpty()) {
                        return "false";
                    }
                    if (other != null && other != m) {
                        return "该CN已被使用";
                    }
                    m.addProperty("M_UserName", v);
                } else if (type.equals("所在地")) {
                    m.addProperty("M_Province", v);
                    m.addProperty("M_City", r.p("value2"));
                } else {
                    return "false";
                }
            }
            return "true";
        });
        s.on("uploadimg", r -> {
            if (r.file() == null || r.file().length == 0) {
                return Reply.fail("没有文件");
            }
            String name = r.fileName();
            int dot = name.lastIndexOf('.');
            String ext = dot < 0 ? ".png" : name.substring(dot).toLowerCase();
            JsonArray out = new JsonArray();
            out.add(st.saveUpload("img" + st.newId() + ext, r.file()));
            return out;
        });
        s.on("operaupdatememberfiguredata", r -> {
            JsonObject m = st.member(r.p("member_uid"));
            if (m == null) {
                return "false";
            }
            JsonObject f = new JsonObject();
            f.addProperty("MCD_ShoulderWidth", r.p("jiankuan"));
            f.addProperty("MCD_Bust", r.p("xiongwei"));
            f.addProperty("MCD_Sleeve", r.p("xiuchang"));
            f.addProperty("MCD_ClothLength", r.p("yichang"));
            f.addProperty("MCD_TheWaist", r.p("yaowei"));
            f.addProperty("MCD_Hipline", r.p("tunwei"));
            f.addProperty("MCD_LongPants", r.p("kuchang"));
            f.addProperty("MCD_Height", r.p("shengao"));
            f.addProperty("MCD_Weight", r.p("tizhong"));
            f.addProperty("MCD_ShoeSize", r.p("xiema"));
            synchronized (st) {
                m.add("coser_figure_data", f);
            }
            return "true";
        });

        // ---- real name ----
        s.on("getrealnameauthenticationnumber", r -> {
            JsonObject m = st.member(r.p("member_uid"));
            if (m == null) {
                return "false";
            }
            return REALNAME_TRIES + "|" + Math.max(0, REALNAME_TRIES - (int) Store.d(m, "M_RealNameTries"));
        });
        s.on("operarealnameauthentication", r -> {
            JsonObject m = st.member(r.p("member_id"));
            if (m == null) {
                return "用户不存在";
            }
            String name = r.p("realname").trim();
            String idNo = r.p("idcard").trim().toUpperCase();
            synchronized (st) {
                if (Store.b(m, "M_IsRealNameAuth")) {
                    return "您已完成实名认证";
                }
                int tries = (int) Store.d(m, "M_RealNameTries");
                if (tries >= REALNAME_TRIES) {
                    return "认证次数已用完，请联系客服";
                }
                m.addProperty("M_RealNameTries", tries + 1);
                if (name.isEmpty() || !idNo.matches("\\d{17}[\\dX]")) {
                    return "姓名或身份证号码不正确";
                }
                for (JsonObject o : st.where("member", x -> Store.s(x, "M_IDCard").equals(idNo))) {
                    if (o != m) {
                        return "该身份证已被登记";
                    }
                }
                m.addProperty("M_Name", name);
                m.addProperty("M_IDCard", idNo);
                m.addProperty("M_IsRealNameAuth", true);
            }
            return "true";
        });

        // ---- phone / e-mail binding with codes ----
        s.on("operabindphoneemailsend", r -> {
            String target = r.p("number").trim();
            if (target.isEmpty()) {
                return Reply.fail("号码不能为空");
            }
            if (r.p("type").equals("邮箱") ? !target.contains("@") : !target.matches("\\d{5,11}")) {
                return Reply.fail("号码格式不正确");
            }
            sendCode(st, target);
            return "";
        });
        s.on("operaupdatephonemail", r -> {
            JsonObject m = st.member(r.p("member_uid"));
            if (m == null) {
                return "false";
            }
            String bound = Store.s(m, r.p("type").equals("邮箱") ? "M_Email" : "M_Phone");
            return !bound.isEmpty() && checkCode(st, bound, r.p("code")) ? "true" : "验证码错误";
        });
        s.on("operabindphonemail", r -> {
            JsonObject m = st.member(r.p("member_uid"));
            if (m == null) {
                return "false";
            }
            boolean mail = r.p("type").equals("邮箱");
            String v = r.p("number").trim();
            JsonObject other = st.member(v);
            if (other != null && other != m) {
                return mail ? "该邮箱已被绑定" : "该手机号已被绑定";
            }
            if (!checkCode(st, v, r.p("code"))) {
                return "验证码错误";
            }
            synchronized (st) {
                m.addProperty(mail ? "M_Email" : "M_Phone", v);
            }
            return "true";
        });

        // ---- passwords ----
        s.on("operaupdatepassword", r -> {
            String phone = r.p("phone").trim();
            JsonObject m = phone.isEmpty() ? null : st.find("member", "M_Phone", phone);
            if (m == null) {
                return "该手机号未绑定账号";
            }
            boolean pay = r.p("type").equals("支付密码");
            String pw = r.p("password");
            if (pay ? !pw.matches("\\d{6}") : pw.length() < 6) {
                return pay ? "支付密码为6位数字" : "密码至少6位";
            }
            if (!checkCode(st, phone, r.p("code"))) {
                return "验证码错误";
            }
            synchronized (st) {
                m.addProperty(pay ? "M_PayPassword" : "M_Password", pw);
                st.delete("verifycode", "target", phone);
            }
            return "true";
        });
        s.on("getmemberoaypassword", r -> {
            JsonObject m = st.member(r.p("member_uid"));
            return m != null && !Store.s(m, "M_PayPassword").isEmpty() ? "True" : "False";
        });
        s.on("operayanzhenpaypwdfunction", r -> {
            JsonObject m = st.member(r.p("member_uid"));
            if (m == null) {
                return "用户不存在";
            }
            if (Store.s(m, "M_PayPassword").isEmpty()) {
                return "还未设置支付密码";
            }
            return Store.s(m, "M_PayPassword").equals(r.p("password")) ? "true" : "支付密码错误";
        });

        // ---- addresses ----
        s.on("getshippingaddr", r -> {
            String uid = r.p("member_uid");
            List<JsonObject> list = st.where("address", a -> Store.s(a, "Member_UID").equals(uid));
            // none: a plain "[]", as RequestHelper strips a level only from longer replies
            return list.isEmpty() ? Reply.ok("[]") : Reply.wrapped(list);
        });
        s.on("getMemberAddressDeatil", r -> {
            List<JsonObject> out = new ArrayList<>();
            JsonObject a = st.find("address", "id", r.p("id"));
            if (a != null) {
                out.add(a);
            }
            return out;
        });
        s.on("addeditmemberaddress", r -> {
            String uid = r.p("member_uid");
            if (st.member(uid) == null) {
                return Reply.fail("用户不存在");
            }
            if (r.p("name").trim().isEmpty() || r.p("phone").trim().isEmpty() || r.p("address").trim().isEmpty()) {
                return Reply.fail("请填写完整的收货信息");
            }
            boolean def = "true".equalsIgnoreCase(r.p("isdefault"));
            synchronized (st) {
                List<JsonObject> mine = st.where("address", a -> Store.s(a, "Member_UID").equals(uid));
                JsonObject a;
                if (r.p("id").isEmpty() || r.p("id").equals("0")) {
                    a = new JsonObject();
                    a.addProperty("id", Integer.parseInt(st.newId()));
                    a.addProperty("Member_UID", uid);
                    st.insert("address", a);
                    def = def || mine.isEmpty();
                } else {
                    a = st.find("address", "id", r.p("id"));
                    if (a == null || !Store.s(a, "Member_UID").equals(uid)) {
                        return Reply.fail("地址不存在");
                    }
                    def = def || Store.b(a, "MD_IsDefault");
                }
                a.addProperty("MD_Name", r.p("name"));
                a.addProperty("MD_Phone", r.p("phone"));
                a.addProperty("MD_Province", r.p("province"));
                a.addProperty("MD_City", r.p("city"));
                a.addProperty("MD_Area", r.p("area"));
                a.addProperty("MD_Address", r.p("address"));
                if (def) {
                    for (JsonObject o : mine) {
                        o.addProperty("MD_IsDefault", false);
                    }
                }
                a.addProperty("MD_IsDefault", def);
                return Store.s(a, "id");
            }
        });
        s.on("operasetdefaultaddress", r -> {
            JsonObject a = st.find("address", "id", r.p("id"));
            if (a == null) {
                return "false";
            }
            synchronized (st) {
                String uid = Store.s(a, "Member_UID");
                for (JsonObject o : st.where("address", x -> Store.s(x, "Member_UID").equals(uid))) {
                    o.addProperty("MD_IsDefault", o == a);
                }
            }
            return "true";
        });
        s.on("operadeleteaddressaddress", r -> {
            JsonObject a = st.find("address", "id", r.p("id"));
            if (a == null) {
                return "地址不存在";
            }
            if (Store.b(a, "MD_IsDefault")) {
                return "默认地址不能删除";
            }
            String uid = Store.s(a, "Member_UID");
            if (st.where("address", x -> Store.s(x, "Member_UID").equals(uid)).size() <= 1) {
                return "至少保留一个收货地址";
            }
            return st.delete("address", "id", r.p("id")) ? "true" : "false";
        });

        // ---- system parameters, images, help ----
        s.on("getSystemParms", r -> {
            String name = r.p("type");
            if (name.equals("剩余提现次数")) {
                return String.valueOf(WalletApi.withdrawalsLeft(st, r.p("member_uid")));
            }
            JsonObject p = st.find("systemparam", "SP_Name", name);
            return p == null ? "" : Store.s(p, "SP_Value");
        });
        s.on("getappcorrelationimagelsit", r -> {
            String type = r.p("type");
            String key = r.p("key");
            List<JsonObject> list = st.where("images", i -> Store.s(i, "S_Type").equals(type)
                    && (key.isEmpty() || Store.s(i, "S_Name").contains(key)));
            // The splash reads a plain list; the carousels strip one more pair of brackets.
            return type.equals("开屏页广告") ? Reply.json(list) : Reply.wrapped(list);
        });
        s.on("gethelplist", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.table("help_cate")) {
                JsonObject c = Store.copy(e.getAsJsonObject());
                String id = Store.s(c, "id");
                JsonArray items = new JsonArray();
                for (JsonObject h : st.where("help", x -> Store.s(x, "cate_id").equals(id))) {
                    items.add(h);
                }
                c.add("helpmodellist", items);
                out.add(c);
            }
            return Reply.wrapped(out);
        });
        s.on("gethelpdetail", r -> {
            List<JsonObject> out = new ArrayList<>();
            JsonObject h = st.find("help", "id", r.p("id"));
            if (h != null) {
                out.add(h);
            }
            return out;
        });

        // ---- bugs and suggestions ----
        s.on("operamemberadvicebug", r -> {
            if (st.member(r.p("member_uid")) == null) {
                return "用户不存在";
            }
            if (r.p("content").trim().isEmpty()) {
                return "内容不能为空";
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", Integer.parseInt(st.newId()));
            b.addProperty("MemberUID", r.p("member_uid"));
            b.addProperty("CS_Cate", r.p("type"));
            b.addProperty("CS_Title", r.p("title"));
            b.addProperty("CS_Content", r.p("content"));
            b.addProperty("CS_Time", st.now());
            b.addProperty("CS_IsRead", false);
            st.insert("advice", b);
            return "true";
        });
        s.on("getmemberadvicebuglist", r -> {
            String uid = r.p("member_uid");
            List<JsonObject> mine = st.where("advice", b -> Store.s(b, "MemberUID").equals(uid));
            java.util.Collections.reverse(mine);
            return Reply.wrapped(Store.page(mine, r.i("page", 1), 10));
        });

        // ---- system notices ----
        s.on("getmembersysteminformationlist", r -> {
            String uid = r.p("member_uid");
            List<JsonObject> mine = st.where("sysmessage", m -> Store.s(m, "Member_UniqueID").equals(uid)
                    || Store.s(m, "Member_UniqueID").isEmpty());
            java.util.Collections.reverse(mine);
            List<JsonObject> out = WalletApi.pageFrom0(mine, r.i("page", 1));
            for (JsonObject m : out) {
                m.addProperty("SM_IsRead", read(m, uid));
                m.remove("SM_ReadBy");
            }
            return Reply.wrapped(out);
        });
        s.on("operasysteminformationsingleread", r -> {
            String id = r.p("id");
            String uid = r.p("member_uid");
            List<JsonObject> hit = st.where("sysmessage", m -> (id.equals("0") || Store.s(m, "id").equals(id))
                    && (Store.s(m, "Member_UniqueID").equals(uid) || Store.s(m, "Member_UniqueID").isEmpty()));
            if (hit.isEmpty()) {
                return "false";
            }
            synchronized (st) {
                for (JsonObject m : hit) {
                    if (Store.s(m, "Member_UniqueID").isEmpty()) {
                        m.addProperty("SM_ReadBy", Store.s(m, "SM_ReadBy") + "," + uid + ",");
                    } else {
                        m.addProperty("SM_IsRead", true);
                    }
                }
            }
            return "true";
        });
    }

    static Object login(Store st, String name, String password) {
        JsonObject m = st.member(name.trim());
        if (m == null) {
            m = st.find("member", "M_UserName", name.trim());
        }
        if (m == null) {
            return Reply.fail("用户不存在");
        }
        if (!Store.s(m, "M_Password").equals(password)) {
            return Reply.fail("密码错误");
        }
        return Reply.json(userList(st, m));
    }

    static JsonObject newMember(Store st, String phone, String cn, String password) {
        JsonObject m = new JsonObject();
        String id = st.newId();
        m.addProperty("id", Integer.parseInt(id));
        m.addProperty("M_UID", "M" + id);
        m.addProperty("M_UserName", cn);
        m.addProperty("M_Name", "");
        m.addProperty("M_Phone", phone);
        m.addProperty("M_Email", "");
        m.addProperty("M_Password", password);
        m.addProperty("M_PayPassword", "");
        m.addProperty("M_Avatar", "upload/gray.png");
        m.addProperty("M_Sex", "");
        m.addProperty("M_Province", "");
        m.addProperty("M_City", "");
        m.addProperty("M_MemberLevel", 1);
        m.addProperty("M_StoreLevel", 0);
        m.addProperty("M_IsBusiness", false);
        m.addProperty("M_balancemoney", 0.0);
        m.addProperty("M_balancescore", 0);
        m.addProperty("M_handling_money", 0.0);
        m.addProperty("M_RegTime", st.now());
        return st.insert("member", m);
    }

    /** The UserBean list the app reads: the member row without passwords, plus counts from the other tables. */
    static List<JsonObject> userList(Store st, JsonObject m) {
        JsonObject u;
        synchronized (st) {
            u = Store.copy(m);
        }
        u.remove("M_Password");
        u.remove("M_PayPassword");
        String uid = Store.s(m, "M_UID");
        u.addProperty("cer_bindphone", Store.s(m, "M_Phone"));
        u.addProperty("cer_bindemail", Store.s(m, "M_Email"));
        u.addProperty("qq_bind_status", !Store.s(m, "qq_openid").isEmpty());
        u.addProperty("weixin_bind_status", !Store.s(m, "weixin_openid").isEmpty());
        u.addProperty("weibo_bind_status", !Store.s(m, "weibo_openid").isEmpty());
        u.addProperty("member_buy_ordercount", orders(st, "Member_UID", uid, "购物订单"));
        u.addProperty("member_sell_ordercount", orders(st, "Store_UID", uid, "购物订单"));
        u.addProperty("member_rent_ordercount", orders(st, "Member_UID", uid, "租赁订单"));
        u.addProperty("member_sellrent_ordercount", orders(st, "Store_UID", uid, "租赁订单"));
        u.addProperty("order_deal_count", st.where("order", o -> (Store.s(o, "Member_UID").equals(uid)
                || Store.s(o, "Store_UID").equals(uid)) && Store.s(o, "O_Status").contains("完成")).size());
        u.addProperty("member_cos_count", st.where("cos", c -> Store.s(c, "Member_UID").equals(uid)).size());
        u.addProperty("message_count", st.where("sysmessage", x -> (Store.s(x, "Member_UniqueID").equals(uid)
                || Store.s(x, "Member_UniqueID").isEmpty()) && !read(x, uid)).size());
        u.addProperty("member_tixian_coupon", st.where("membercoupon", c -> Store.s(c, "Member_UID").equals(uid)
                && GoodsApi.couponStatus(st, c).equals("未使用")).size());
        u.addProperty("member_tuiguang_coupon", st.where("promotecoupon", c -> Store.s(c, "Member_UID").equals(uid)).size());
        u.addProperty("N_AllLevel", Store.s(m, "M_MemberLevel"));
        u.addProperty("S_DisputeProportion", Store.s(st.find("shop", "M_UID", uid), "S_DisputeProportion"));
        // "身份,专业,态度,速度|": the buyers' scores of the member's services, averaged in half steps
        List<JsonObject> rated = st.where("order_review", v -> Store.s(v, "Store_UID").equals(uid)
                && Store.d(v, "OP_Server_professionaldegree") > 0);
        StringBuilder identity = new StringBuilder(Store.b(m, "M_IsBusiness") ? "商家" : "个人");
        for (String f : new String[]{"OP_Server_professionaldegree", "OP_Server_attitude", "OP_Server_completespeed"}) {
            double sum = 0;
            for (JsonObject v : rated) {
                sum += Store.d(v, f);
            }
            identity.append(String.format(java.util.Locale.US, ",%.1f", rated.isEmpty() ? 0 : Math.round(sum / rated.size() * 2) / 2.0));
        }
        u.addProperty("member_identity", identity + "|");
        u.addProperty("pub_goods_time", Store.s(st.find("systemparam", "SP_Name", "Pub_goods_time"), "SP_Value"));
        u.addProperty("baozhenjin_lowvalue", Store.s(st.find("systemparam", "SP_Name", "Baozhenjin_lowvalue"), "SP_Value"));
        if (!u.has("coser_figure_data")) {
            u.add("coser_figure_data", new JsonObject());
        }
        List<JsonObject> out = new ArrayList<>();
        out.add(u);
        return out;
    }

    /** A notice to all members (no Member_UniqueID) keeps the members who read it in SM_ReadBy. */
    static boolean read(JsonObject m, String uid) {
        return Store.s(m, "Member_UniqueID").isEmpty() ? Store.s(m, "SM_ReadBy").contains("," + uid + ",") : Store.b(m, "SM_IsRead");
    }

    private static int orders(Store st, String field, String uid, String cate) {
        return st.where("order", o -> Store.s(o, field).equals(uid) && Store.s(o, "O_Cate").equals(cate)).size();
    }

    static String openidField(String type) {
        String t = type.toLowerCase();
        if (t.contains("qq")) {
            return "qq_openid";
        }
        if (t.contains("weibo") || t.contains("微博")) {
            return "weibo_openid";
        }
        return "weixin_openid";
    }

    /** Stores a fresh 6-digit code for the phone or e-mail (table verifycode); nothing is really sent. */
    static String sendCode(Store st, String target) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        synchronized (st) {
            st.delete("verifycode", "target", target);
            JsonObject c = new JsonObject();
            c.addProperty("target", target);
            c.addProperty("code", code);
            c.addProperty("time", st.now());
            st.insert("verifycode", c);
        }
        return code;
    }

    static boolean checkCode(Store st, String target, String code) {
        JsonObject c = st.find("verifycode", "target", target);
        return c != null && !code.isEmpty() && Store.s(c, "code").equals(code);
    }
}
