// Stand-in for the app's web service: balance, points, account log and withdrawals.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class WalletApi {

    static void register(StubServer s) {
        Store st = s.store();

        s.on("getmembermoneyintegral", r -> {
            JsonObject m = st.member(r.p("member_uid"));
            if (m == null) {
                return Reply.fail("用户不存在");
            }
            if (r.p("type").equals("积分")) {
                return String.valueOf((long) Store.d(m, "M_balancescore"));
            }
            return Store.money(Store.d(m, "M_balancemoney"));
        });
        s.on("getmemberaccountmodel", r -> {
            JsonObject m = st.member(r.p("member_uid"));
            List<JsonObject> out = new ArrayList<>();
            if (m != null) {
                JsonObject a = new JsonObject();
                a.addProperty("m_balancemoney", Store.d(m, "M_balancemoney"));
                a.addProperty("m_balancescore", (long) Store.d(m, "M_balancescore"));
                a.addProperty("m_handling_money", Store.d(m, "M_handling_money"));
                out.add(a);
            }
            return out;
        });
        s.on("getmemberaccountloglist", r -> {
            String uid = r.p("member_uid");
            List<JsonObject> mine = st.where("accountlog", l -> Store.s(l, "Member_UID").equals(uid));
            Collections.reverse(mine);
            return Reply.wrapped(pageFrom0(mine, r.i("page", 1)));
        });
        s.on("getmemberaccountlogwithdrawallist", r -> {
            String uid = r.p("member_uid");
            List<JsonObject> mine = st.where("accountlog", l -> Store.s(l, "Member_UID").equals(uid)
                    && Store.s(l, "MAL_Kind").equals("提现"));
            Collections.reverse(mine);
            return Reply.wrapped(Store.paged(mine, r.i("page", 1), 10));
        });
        s.on("operamemberwithdrawal", r -> {
            String uid = r.p("member_uid");
            JsonObject m = st.member(uid);
            if (m == null) {
                return "用户不存在";
            }
            double money;
            try {
                money = Double.parseDouble(r.p("money").trim());
            } catch (NumberFormatException e) {
                return "请输入正确的金额";
            }
            if (money <= 0) {
                return "请输入正确的金额";
            }
            if (r.p("account").trim().isEmpty() || r.p("realname").trim().isEmpty()) {
                return "请填写支付宝账号和真实姓名";
            }
            synchronized (st) {
                if (withdrawalsLeft(st, uid) <= 0) {
                    return "今天的提现次数已用完";
                }
                double balance = Store.d(m, "M_balancemoney");
                if (money > balance + 1e-9) {
                    return "提现金额不能大于余额";
                }
                m.addProperty("M_balancemoney", balance - money);
                m.addProperty("M_handling_money", Store.d(m, "M_handling_money") + money);
                JsonObject l = log(st, uid, "余额", "提现", -money, balance, "提现到支付宝");
                l.addProperty("MAL_ObjAccount", r.p("account"));
                l.addProperty("tixian_name", r.p("realname"));
                l.addProperty("tixian_number", r.p("account"));
                l.addProperty("tixian_status", "申请中");
                l.addProperty("tixian_status_remark", "");
            }
            return "true";
        });
    }

    /**
     * One page of 10, pageindex counted from 0 (pages served before this one), as the first commit's lists read it:
     * they append a page only while its pageindex is below pagecount, so a 1-based index would drop the last page.
     * A page past the end answers the last one again (the lists read its first row) with an index that ends loading.
     */
    static List<JsonObject> pageFrom0(List<JsonObject> all, int page) {
        int last = Math.max(1, (all.size() + 9) / 10);
        List<JsonObject> out = Store.paged(all, Math.min(page, last), 10);
        for (JsonObject o : out) {
            o.addProperty("pageindex", Math.max(1, page) - 1);
        }
        return out;
    }

    /** Today's remaining withdrawals: system parameter 每日提现次数 less the withdrawals made today. */
    static int withdrawalsLeft(Store st, String uid) {
        JsonObject p = st.find("systemparam", "SP_Name", "每日提现次数");
        int max = p == null ? 1 : (int) Store.d(p, "SP_Value");
        String today = st.now().substring(0, 10);
        int used = st.where("accountlog", l -> Store.s(l, "Member_UID").equals(uid)
                && Store.s(l, "MAL_Kind").equals("提现") && Store.s(l, "MAL_Time").startsWith(today)).size();
        return Math.max(0, max - used);
    }

    /**
     * Appends one account-log row; value is signed (+ in, - out). The app reads MAL_Cate 现金 (money, callers say 余额)
     * or 积分, MAL_PayCate 转出 (out) or 转入 (in) and an unsigned MAL_ObjectValue; MAL_Kind keeps the caller's kind (提现...).
     */
    static JsonObject log(Store st, String uid, String cate, String payCate, double value, double start, String remark) {
        JsonObject l = new JsonObject();
        l.addProperty("id", Integer.parseInt(st.newId()));
        l.addProperty("Member_UID", uid);
        l.addProperty("MAL_Cate", cate.equals("余额") ? "现金" : cate);
        l.addProperty("MAL_PayCate", value < 0 ? "转出" : "转入");
        l.addProperty("MAL_Kind", payCate);
        l.addProperty("MAL_ObjectValue", Math.round(Math.abs(value) * 100) / 100.0);
        l.addProperty("MAL_StartValue", start);
        l.addProperty("MAL_EndValue", start + value);
        l.addProperty("MAL_Remark", remark);
        l.addProperty("MAL_Time", st.now());
        return st.insert("accountlog", l);
    }
}
