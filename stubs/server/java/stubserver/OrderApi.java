// Stand-in for the app's web service: order web methods (lists, detail, journey, and every state change after an order is placed).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.Store.s;

class OrderApi {
    static final String SHOP = "购物订单";
    static final String RENT = "租赁订单";
    static final String REFUSED = "订单当前状态不能执行此操作";
    static final List<String> UNPAID = Arrays.asList("等待卖家确认是否有货", "卖家确认有货待付款", "未付款");
    static final List<String> DONE = Arrays.asList("已完成", "退货完成", "补差完成");
    static final long LOCK_MS = 10 * 60 * 1000L;
    static final long EVIDENCE_MS = 48 * 3600 * 1000L;
    static final int PAGE_SIZE = 10;

    static void register(StubServer s) {
        Store st = s.store();

        // ---- reading ----
        s.on("getOrderList", r -> {
            String role = r.p("role");
            String uid = r.p("member_uid");
            String goodType = r.p("goodstype");
            String state = r.p("orderstate");
            String kind = r.p("ordertype");
            String trade = r.p("deletype");
            String returnState = r.p("returnstate");
            List<JsonObject> all = st.where("order", o -> {
                if (!uid.equals(s(o, "store".equals(role) ? "Store_UID" : "Member_UID"))) {
                    return false;
                }
                if (!kind.isEmpty() && !kind.equals(cate(o))) {
                    return false;
                }
                if (!goodType.isEmpty() && !goodType.equals(goodType(o))) {
                    return false;
                }
                if (!trade.isEmpty() && !trade.equals(s(o, "O_TradingPattern"))) {
                    return false;
                }
                return stateMatches(st, o, state, returnState, role);
            });
            Collections.reverse(all);
            int page = r.i("page", 1);
            int count = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            JsonArray out = new JsonArray();
            for (JsonObject o : Store.page(all, page, PAGE_SIZE)) {
                JsonObject c = view(st, o);
                c.addProperty("pagecount", count);
                c.addProperty("pageindex", page);
                out.add(c);
            }
            return wrapped(out);
        });
        s.on("getOrderDetails", r -> {
            JsonObject o = order(st, r.p("order_uid"));
            JsonArray out = new JsonArray();
            if (o != null) {
                out.add(view(st, o));
            }
            return out;
        });
        s.on("getOrderJourneylist", r -> {
            String uid = r.p("order_uid");
            JsonArray out = new JsonArray();
            for (JsonObject j : st.where("order_journey", j -> uid.equals(s(j, "order_uid")))) {
                out.add(j);
            }
            return wrapped(out);
        });
        s.on("getOrderLogisticDetail", r -> {
            // The app sends the courier and the tracking number it shows; the server answers the
            // tracking lines it holds for that parcel as "isnow,time,text|...", newest first.
            String company = r.p("express_company");
            String number = r.p("express_number");
            List<JsonObject> lines = st.where("order_tracking",
                    t -> number.equals(s(t, "number")) && (company.isEmpty() || company.equals(s(t, "company"))));
            StringBuilder b = new StringBuilder();
            for (int k = lines.size() - 1; k >= 0; k--) {
                if (b.length() > 0) {
                    b.append('|');
                }
                b.append(k == lines.size() - 1 ? "true" : "false").append(',')
                        .append(s(lines.get(k), "time")).append(',').append(s(lines.get(k), "text"));
            }
            return b.toString();
        });
        s.on("getExpressdelivery", r -> {
            // Publishing a listing ("true") offers only couriers with a freight price; shipping
            // offers every courier.
            boolean priced = "true".equals(r.p("ischecked"));
            JsonArray out = new JsonArray();
            for (JsonObject e : st.where("express", e -> !priced || money(s(e, "E_DefaultPrice")) > 0)) {
                out.add(e);
            }
            return wrapped(out);
        });
        s.on("getOrderReview", r -> {
            String obj = r.p("review_obj");
            String uid = r.p("order_uid");
            JsonArray out = new JsonArray();
            for (JsonObject v : st.where("order_review",
                    v -> uid.equals(s(v, "Order_UID")) && obj.equals(s(v, "Comments_object")))) {
                out.add(v);
            }
            return wrapped(out);
        });
        s.on("operaorderstatusmembercenter", r -> {
            JsonObject o = order(st, r.p("order_uid"));
            if (o == null) {
                return "false";
            }
            synchronized (st) {
                timed(st, o);
            }
            return "true";
        });

        // ---- buyer / renter ----
        s.on("operaMemberCancelOrder", r -> change(st, r.p("order_uid"), o -> {
            if (!UNPAID.contains(status(o))) {
                return REFUSED;
            }
            String who = "卖家".equals(r.p("role")) ? "卖家" : "买家";
            o.addProperty("O_Status", "已取消");
            release(st, o);
            journey(st, o, rent(o) ? "已取消" : "订单关闭", (rent(o) ? ("卖家".equals(who) ? "出租人" : "租赁人") : who) + "取消订单", "");
            return "true";
        }));
        s.on("operaOrderOnlineOffline", r -> change(st, r.p("order_uid"), o -> {
            if (!UNPAID.contains(status(o))) {
                return REFUSED;
            }
            String want = "on".equals(r.p("status")) ? "线上交易" : "线下交易";
            if (want.equals(s(o, "O_TradingPattern"))) {
                return "订单已是" + want;
            }
            o.addProperty("O_TradingPattern", want);
            journey(st, o, last(st, o), (rent(o) ? "租赁人变更订单为" : "买家变更订单为") + want.substring(0, 2) + "订单。", "");
            return "true";
        }));
        s.on("operaapplyrefundorder", r -> change(st, r.p("order_uid"), o -> {
            if (!"已付款".equals(status(o))) {
                return REFUSED;
            }
            o.addProperty("O_Status", "申请退款");
            journey(st, o, rent(o) ? "待出租人发货" : "待卖家发货", rent(o) ? "租赁人申请退款" : "买家申请退款", "申请退款金额：" + s(o, "O_PayMoney"));
            return "true";
        }));
        s.on("operalategetcomfirmorderfunction", r -> change(st, r.p("order_uid"), o -> {
            if (!"已发货".equals(status(o)) || bool(o, "O_IsLateReceipt")) {
                return REFUSED;
            }
            o.addProperty("O_IsLateReceipt", true);
            o.addProperty("O_AutoReceiptTime", plusDays(s(o, "O_AutoReceiptTime"), 3));
            journey(st, o, last(st, o), "买家延迟收货", "自动确认收货时间延至" + s(o, "O_AutoReceiptTime"));
            return "true";
        }));
        s.on("sureReceipt", r -> change(st, r.p("order_uid"), o -> {
            if (rent(o) || !"已发货".equals(status(o))) {
                return REFUSED;
            }
            receive(st, o, "买家确认收货");
            return "true";
        }));
        s.on("operaonekeytosellrent", r -> change(st, r.p("order_uid"), o -> {
            if (!DONE.contains(status(o)) || bool(o, "O_IsOnekeyResell")) {
                return REFUSED;
            }
            o.addProperty("O_IsOnekeyResell", true);
            resell(st, o);
            return "true";
        }));
        s.on("operashowcoserdatetobussniessfunction", r -> change(st, r.p("order_uid"), o -> {
            o.addProperty("_ShowPerson", "true".equalsIgnoreCase(r.p("isshow")));
            return "true";
        }));
        s.on("operabuyerorderreview", r -> change(st, r.p("order_uid"), o -> review(st, o, r.form())));

        // ---- seller / lessor ----
        s.on("operaConfirmhaveStock", r -> change(st, r.p("order_uid"), o -> {
            if (!"等待卖家确认是否有货".equals(status(o))) {
                return REFUSED;
            }
            o.addProperty("O_Status", "卖家确认有货待付款");
            journey(st, o, rent(o) ? "待租赁人付款" : "待买家付款", rent(o) ? "出租人确认有货" : "卖家确认有货", "");
            return "true";
        }));
        s.on("operacheckstandfunction", r -> {
            String rel = r.p("orderid");
            synchronized (st) {
                List<JsonObject> unpaid = st.where("order", o -> (rel.equals(s(o, "O_Relation_UID")) || rel.equals(s(o, "O_UID")))
                        && UNPAID.contains(status(o)));
                for (JsonObject o : unpaid) {
                    o.addProperty("O_LockTime", System.currentTimeMillis());
                }
                return unpaid.isEmpty() ? "false" : "true";
            }
        });
        s.on("operajudgeorderlockfunction", r -> {
            JsonObject o = order(st, r.p("order_uid"));
            if (o == null || !UNPAID.contains(status(o))) {
                return "false";
            }
            long lock = o.has("O_LockTime") ? o.get("O_LockTime").getAsLong() : 0;
            return System.currentTimeMillis() - lock < LOCK_MS ? "false" : "true";
        });
        s.on("operaupdateorderprice", r -> change(st, r.p("order_uid"), o -> reprice(st, o, r.form())));
        s.on("sendgoodsorder", r -> change(st, r.p("order_uid"), o -> {
            if (!"已付款".equals(status(o)) || renting(o)) {
                return REFUSED;
            }
            String company = r.p("express_company");
            String number = r.p("express_number");
            if ("线上交易".equals(s(o, "O_TradingPattern")) && (company.isEmpty() || number.isEmpty())) {
                return "请填写快递公司和快递单号";
            }
            o.addProperty("O_LogisticsCompany", company);
            o.addProperty("O_LogisticsNumber", number);
            ship(st, o, company, number, rent(o) ? "出租人已发货" : "卖家已发货");
            return "true";
        }));
        s.on("operaconfirmstartserverfunction", r -> change(st, r.p("order_uid"), o -> {
            if (!"已付款".equals(status(o)) || !"服务".equals(firstGoodsCate(o))) {
                return REFUSED;
            }
            ship(st, o, "", "", "卖家确认开工");
            return "true";
        }));
        s.on("sellerLatedeliveryorder", r -> change(st, r.p("order_uid"), o -> {
            if (!"已付款".equals(status(o))) {
                return REFUSED;
            }
            journey(st, o, last(st, o), "卖家延迟发货", "");
            return "true";
        }));
        s.on("operaSavesellerOrderRemark", r -> change(st, r.p("order_uid"), o -> {
            o.addProperty("O_StorerRemark", r.p("remark"));
            return "true";
        }));
        s.on("storereturnmoneyagreeorno", r -> change(st, r.p("order_uid"), o -> {
            if (!"申请退款".equals(status(o))) {
                return REFUSED;
            }
            if ("同意".equals(r.p("agree"))) {
                o.addProperty("O_Status", "已取消");
                release(st, o);
                refund(st, o, money(s(o, "O_PayMoney")));
                journey(st, o, rent(o) ? "已取消" : "订单关闭", rent(o) ? "出租人同意退款" : "卖家同意退款", "退款金额：" + s(o, "O_PayMoney"));
            } else {
                o.addProperty("O_Status", "已付款");
                journey(st, o, rent(o) ? "待出租人发货" : "待卖家发货", rent(o) ? "出租人拒绝退款" : "卖家拒绝退款", "");
            }
            return "true";
        }));
        s.on("sellerCancelPayedOrder", r -> change(st, r.p("order_uid"), o -> {
            if (!"已付款".equals(status(o)) && !"申请退款".equals(status(o))) {
                return REFUSED;
            }
            o.addProperty("O_Status", "已取消");
            release(st, o);
            refund(st, o, money(s(o, "O_PayMoney")));
            journey(st, o, rent(o) ? "已取消" : "订单关闭", rent(o) ? "出租人取消订单" : "卖家取消订单", "退款金额：" + s(o, "O_PayMoney"));
            return "true";
        }));

        // ---- returns (purchase orders; a rent order before the rent starts too) ----
        s.on("operaorderreturn", r -> change(st, r.p("order_uid"), o -> {
            String reason = r.p("reason");
            double amount = money(r.p("money"));
            String returnId = r.p("return_id");
            if (!s(o, "Member_UID").equals(r.p("member_uid"))) {
                return "只能为自己的订单申请退款";
            }
            if (amount <= 0 || amount > money(s(o, "O_PayMoney"))) {
                return "退款金额不能超过实付金额" + s(o, "O_PayMoney");
            }
            JsonObject ret = st.find("order_return", "id", returnId);
            if (ret != null && !"0".equals(returnId)) {
                if (!s(o, "O_UID").equals(s(ret, "Order_UID")) || !"申请中".equals(s(ret, "returnStatus"))) {
                    return REFUSED;
                }
                ret.addProperty("returnMoney", fmt(amount));
                ret.addProperty("reasonForReturn", reason);
                o.add("order_return_model", ret.deepCopy());
                journey(st, o, "退货处理中", "买家修改申请退款金额", "退款金额：" + fmt(amount));
                return "true";
            }
            if (!"已发货".equals(status(o)) || bool(o, "O_IsRefund")) {
                return REFUSED;
            }
            ret = emptyReturn();
            ret.addProperty("id", Integer.parseInt(st.newId()));
            ret.addProperty("Order_UID", s(o, "O_UID"));
            ret.addProperty("Goods_UID", r.p("goods_uid"));
            ret.addProperty("returnStatus", "申请中");
            ret.addProperty("returnMoney", fmt(amount));
            ret.addProperty("reasonForReturn", reason);
            ret.addProperty("ReturnTime", st.now());
            ret.addProperty("storeSendersAmount", 0.0);
            ret.addProperty("Return_goods_bybusnissAddressID", "");
            st.insert("order_return", ret);
            o.add("order_return_model", ret.deepCopy());
            o.addProperty("O_Status", "退货中");
            o.addProperty("O_IsRefund", true);
            // the seller's list and detail offer 退款退货处理 on 待买家收货 with this title
            journey(st, o, "待买家收货", "买家申请退款退货", "原因：" + reason + "<br />退款金额：" + fmt(amount));
            return "true";
        }));
        s.on("operacancelRefunds", r -> changeReturn(st, r.p("return_id"), (o, ret) -> {
            String rs = s(ret, "returnStatus");
            if (!"申请中".equals(rs) && !"商家选择补差".equals(rs) && !"商家同意等待寄回".equals(rs)) {
                return REFUSED;
            }
            ret.addProperty("returnStatus", "已取消");
            o.addProperty("O_Status", "已发货");
            journey(st, o, "待买家收货", "买家取消退款退货", "");
            return "true";
        }));
        s.on("operasellerchangereturnormoney", r -> changeReturn(st, r.p("return_id"), (o, ret) -> {
            String choice = r.p("dealtype");
            String rs = s(ret, "returnStatus"); // 修改补差金额 changes the amount while the buyer hasn't confirmed it
            if (!("申请中".equals(rs) || "商家选择补差".equals(rs) && "选择补差".equals(choice))
                    || !s(o, "O_UID").equals(r.p("order_uid"))) {
                return REFUSED;
            }
            if ("同意退款".equals(choice)) {
                String addr = r.p("address_id");
                if (addr.isEmpty()) {
                    return "请选择退货地址";
                }
                ret.addProperty("returnStatus", "商家同意等待寄回");
                ret.addProperty("Return_goods_bybusnissAddressID", addr);
                journey(st, o, "待买家发货", "卖家同意退款退货", "请买家寄回商品");
            } else if ("选择补差".equals(choice)) {
                double amount = money(r.p("money"));
                if (amount <= 0 || amount > money(s(o, "O_PayMoney"))) {
                    return "补差金额不能超过实付金额" + s(o, "O_PayMoney");
                }
                ret.addProperty("returnStatus", "商家选择补差");
                ret.addProperty("storeSendersAmount", amount);
                journey(st, o, "补差待买家确认", "卖家选择补差", "补差金额：" + fmt(amount));
            } else {
                return REFUSED;
            }
            return "True";
        }));
        s.on("buyerSurePriceedifference", r -> changeReturn(st, r.p("return_id"), (o, ret) -> {
            if (!"商家选择补差".equals(s(ret, "returnStatus"))) {
                return REFUSED;
            }
            ret.addProperty("returnStatus", "补差完成");
            ret.addProperty("member_get_money_v", fmt(money(s(ret, "storeSendersAmount"))));
            ret.addProperty("seller_get_money_v", fmt(money(s(o, "O_PayMoney")) - money(s(ret, "storeSendersAmount"))));
            o.addProperty("O_Status", "补差完成");
            refund(st, o, money(s(ret, "storeSendersAmount")));
            journey(st, o, "退货完成待互评", "买家确认补差", "补差金额：" + fmt(money(s(ret, "storeSendersAmount"))));
            return "true";
        }));
        s.on("buyerSendlogistics", r -> changeReturn(st, r.p("return_id"), (o, ret) -> {
            if (!"商家同意等待寄回".equals(s(ret, "returnStatus")) || !s(o, "O_UID").equals(r.p("order_uid"))) {
                return REFUSED;
            }
            String company = r.p("express_company");
            String number = r.p("express_number");
            if (company.isEmpty() || number.isEmpty()) {
                return "请填写快递公司和快递单号";
            }
            ret.addProperty("returnStatus", "已寄出等待确认");
            ret.addProperty("logisticsName", company);
            ret.addProperty("logisticsNumber", number);
            track(st, company, number, "买家已寄回商品，快递：" + company + " " + number);
            journey(st, o, "待卖家收货", "买家已寄回商品", company + "<br />" + number);
            return "true";
        }));
        s.on("operasellerconfirmreceiptandrefund", r -> changeReturn(st, r.p("return_id"), (o, ret) -> {
            if (!"已寄出等待确认".equals(s(ret, "returnStatus"))) {
                return REFUSED;
            }
            track(st, s(ret, "logisticsName"), s(ret, "logisticsNumber"), "卖家已签收");
            ret.addProperty("returnStatus", "退货完成");
            ret.addProperty("member_get_money_v", fmt(money(s(ret, "returnMoney"))));
            ret.addProperty("seller_get_money_v", fmt(money(s(o, "O_PayMoney")) - money(s(ret, "returnMoney"))));
            o.addProperty("O_Status", "退货完成");
            refund(st, o, money(s(ret, "returnMoney")));
            journey(st, o, "退货完成待互评", "卖家确认收到退货并退款", "退款金额：" + s(ret, "returnMoney"));
            return "true";
        }));
        s.on("operaSellerApplyPlatForm", r -> changeReturn(st, r.p("return_id"), (o, ret) -> {
            String rs = s(ret, "returnStatus");
            if (!"申请中".equals(rs) && !"已寄出等待确认".equals(rs)) {
                return REFUSED;
            }
            ret.addProperty("returnStatus", "平台进入仲裁");
            ret.addProperty("ArbitrationTime", System.currentTimeMillis());
            journey(st, o, "平台进入仲裁", "平台介入仲裁。", "请双方在48小时内上传凭证");
            return "true";
        }));
        s.on("operabuyorderuploadpz", r -> changeReturn(st, r.p("return_id"), (o, ret) -> {
            if (!"平台进入仲裁".equals(s(ret, "returnStatus")) || bool(ret, "EvidenceClosed")) {
                return REFUSED;
            }
            String who = "store".equals(r.p("role")) ? "卖家" : "买家";
            evidence(st, o, ret, who, r.p("remark"), r.p("imgurls"));
            journey(st, o, "平台进入仲裁", who + "更新凭证", r.p("remark"));
            return "true";
        }));

        // ---- rent orders ----
        s.on("renterChangeRentDay", r -> change(st, r.p("order_uid"), o -> {
            if (!rent(o)) {
                return REFUSED;
            }
            int extra;
            try {
                extra = Integer.parseInt(r.p("days").trim());
            } catch (NumberFormatException e) {
                return "租期天数不正确";
            }
            if (extra < 0) {
                return "租期不能少于基本租期";
            }
            if ("申请".equals(r.p("type"))) {
                if (!renting(o) || o.has("O_ExtendDays")) {
                    return REFUSED;
                }
                if (extra == 0 || baseDays(o) + extra <= allDays(o)) {
                    return "延长后的租期须长于当前租期";
                }
                o.addProperty("O_ExtendDays", extra);
                journey(st, o, last(st, o), "租赁人申请延长租期", "申请租期：" + (baseDays(o) + extra) + "天");
                return "true";
            }
            if (!UNPAID.contains(status(o))) {
                return REFUSED;
            }
            setDays(o, extra);
            recompute(o);
            journey(st, o, last(st, o), "租赁人变更订单租期", "租期：" + allDays(o) + "天<br />应付：" + s(o, "O_PayMoney"));
            return "true";
        }));
        s.on("operaextendleasebuinessagreeorno", r -> change(st, r.p("order_uid"), o -> {
            if (!rent(o) || !o.has("O_ExtendDays")) {
                return REFUSED;
            }
            int extra = o.get("O_ExtendDays").getAsInt();
            o.remove("O_ExtendDays");
            if ("同意".equals(r.p("agree"))) {
                setDays(o, extra);
                o.addProperty("O_ExtendLeaseNumber", o.has("O_ExtendLeaseNumber") ? o.get("O_ExtendLeaseNumber").getAsInt() + 1 : 1);
                journey(st, o, last(st, o), "出租人同意延长租期", "租期：" + allDays(o) + "天");
            } else {
                journey(st, o, last(st, o), "出租人不同意延长租期", "");
            }
            return "true";
        }));
        s.on("operbuyerrentosellfunction", r -> change(st, r.p("order_uid"), o -> {
            if (!renting(o) || bool(o, "O_IsApplyRentToSell")) {
                return REFUSED;
            }
            o.addProperty("O_IsApplyRentToSell", true);
            journey(st, o, last(st, o), "租赁人申请租转卖", "");
            return "true";
        }));
        s.on("operarenttosellbuinessagreeorno", r -> change(st, r.p("order_uid"), o -> {
            if (!renting(o) || !bool(o, "O_IsApplyRentToSell")) {
                return REFUSED;
            }
            if ("同意".equals(r.p("agree"))) {
                o.addProperty("O_Status", "已完成");
                journey(st, o, "交易完成待互评", "出租人同意租转卖", "押金转为货款：" + fmt(deposit(o)));
            } else {
                o.addProperty("O_IsApplyRentToSell", false);
                journey(st, o, last(st, o), "出租人不同意租转卖", "");
            }
            return "true";
        }));
        s.on("operarentordercomfiromgetsure", r -> change(st, r.p("order_uid"), o -> {
            boolean lessor = "出租".equals(r.p("role"));
            if (rent(o) && "已发货".equals(status(o))) {
                o.addProperty("O_Status", "租赁确认收货");
                o.addProperty("O_GiveUpGoodsTime", st.now());
                track(st, s(o, "O_LogisticsCompany"), s(o, "O_LogisticsNumber"), "租赁人已签收");
                journey(st, o, "待租赁人归还", lessor ? "出租人确认租赁人已收货" : "租赁人确认收货", "租期开始：" + st.now());
                return "true";
            }
            if (rent(o) && lessor && "已归还".equals(status(o))) {
                settle(st, o);
                return "true";
            }
            return REFUSED;
        }));
        s.on("operarentorderreturnsendgoodsfunction", r -> change(st, r.p("order_uid"), o -> {
            if (!renting(o)) {
                return REFUSED;
            }
            String company = r.p("express_company");
            String number = r.p("express_number");
            if ("线上交易".equals(s(o, "O_TradingPattern")) && (company.isEmpty() || number.isEmpty())) {
                return "请填写快递公司和快递单号";
            }
            o.addProperty("O_Status", "已归还");
            o.addProperty("O_ReturnLogisticsCompany", company);
            o.addProperty("O_ReturnLogisticsNumber", number);
            track(st, company, number, "租赁人已寄回商品，快递：" + company + " " + number);
            journey(st, o, "待出租人确认", "租赁人已归还商品", company + "<br />" + number);
            return "true";
        }));
        s.on("operabuyerreturnproduct", r -> change(st, r.p("order_uid"), o -> {
            if (!renting(o)) {
                return REFUSED;
            }
            journey(st, o, last(st, o), "租赁人申请归还", "");
            return "true";
        }));
        s.on("operaApplySenderDealwith", r -> change(st, r.p("order_uid"), o -> {
            if (!rent(o) || !"已归还".equals(status(o))) {
                return REFUSED;
            }
            double amount = money(r.p("money"));
            if (amount < 0 || amount > deposit(o)) {
                return "补差金额不能超过押金" + fmt(deposit(o));
            }
            o.addProperty("O_BuchaMoney", fmt(amount));
            journey(st, o, "待出租人确认", "租赁人设置补差", "补差：" + fmt(amount));
            return "true";
        }));
        s.on("operarentorderuploadpz", r -> change(st, r.p("order_uid"), o -> {
            if (!rent(o) || !last(st, o).contains("仲裁")) {
                return REFUSED;
            }
            String who = "store".equals(r.p("role")) ? "出租人" : "租赁人";
            JsonObject model = o.has("order_return_model") && o.get("order_return_model").isJsonObject()
                    ? o.getAsJsonObject("order_return_model") : emptyReturn();
            evidence(st, o, model, who, r.p("remark"), r.p("imgurls"));
            o.add("order_return_model", model);
            journey(st, o, last(st, o), who + "更新凭证", r.p("remark"));
            return "true";
        }));
    }

    // ---- state helpers ----

    interface Change {
        String apply(JsonObject o) throws Exception;
    }

    interface ReturnChange {
        String apply(JsonObject o, JsonObject ret) throws Exception;
    }

    static Object change(Store st, String uid, Change c) throws Exception {
        synchronized (st) {
            JsonObject o = order(st, uid);
            if (o == null) {
                return "订单不存在";
            }
            timed(st, o);
            return c.apply(o);
        }
    }

    static Object changeReturn(Store st, String returnId, ReturnChange c) throws Exception {
        synchronized (st) {
            JsonObject ret = st.find("order_return", "id", returnId);
            JsonObject o = ret == null ? null : order(st, s(ret, "Order_UID"));
            if (o == null) {
                return "退货申请不存在";
            }
            String out = c.apply(o, ret);
            o.add("order_return_model", ret.deepCopy());
            return out;
        }
    }

    static JsonObject order(Store st, String uid) {
        return uid.isEmpty() ? null : st.find("order", "O_UID", uid);
    }

    static String status(JsonObject o) {
        return s(o, "O_Status");
    }

    static String cate(JsonObject o) {
        String c = s(o, "O_Cate");
        return c.isEmpty() ? SHOP : c;
    }

    static boolean rent(JsonObject o) {
        return RENT.equals(cate(o));
    }

    /** A rent order is running once received, or from payment when it is settled offline. */
    static boolean renting(JsonObject o) {
        return rent(o) && ("租赁确认收货".equals(status(o))
                || ("已付款".equals(status(o)) && "线下交易".equals(s(o, "O_TradingPattern"))));
    }

    /** Marks an order paid (server-a's payment calls this): rent settled offline starts at once. */
    static void paid(Store st, JsonObject o) {
        o.addProperty("O_Status", "已付款");
        o.addProperty("O_PayTime", st.now());
        o.remove("O_LockTime");
        if (renting(o)) {
            journey(st, o, "待租赁人归还", "租赁人已付款", "租期开始：" + st.now());
        } else {
            journey(st, o, rent(o) ? "待出租人发货" : "待卖家发货", rent(o) ? "租赁人已付款" : "买家已付款", "实付：" + s(o, "O_PayMoney"));
        }
    }

    static boolean bool(JsonObject o, String f) {
        return "true".equalsIgnoreCase(s(o, f));
    }

    static JsonArray goods(JsonObject o) {
        JsonElement g = o.get("goodslist_arry");
        return g != null && g.isJsonArray() ? g.getAsJsonArray() : new JsonArray();
    }

    static String firstGoodsCate(JsonObject o) {
        JsonArray g = goods(o);
        return g.size() == 0 ? "" : s(g.get(0).getAsJsonObject(), "goods_cate");
    }

    /** The list tabs name goods kinds 闲置 / 新品 / 约单; the rows carry 二手商品 / 新商品 / 服务. */
    static String goodType(JsonObject o) {
        switch (firstGoodsCate(o)) {
            case "新商品":
                return "新品";
            case "服务":
                return "约单";
            default:
                return "闲置";
        }
    }

    static String last(Store st, JsonObject o) {
        String uid = s(o, "O_UID");
        List<JsonObject> js = st.where("order_journey", j -> uid.equals(s(j, "order_uid")));
        return js.isEmpty() ? fromStatus(o) : s(js.get(js.size() - 1), "opera_status");
    }

    /** The journey status an order's O_Status stands for, when it has no journey yet. */
    static String fromStatus(JsonObject o) {
        boolean rent = rent(o);
        switch (status(o)) {
            case "等待卖家确认是否有货":
                return "待卖家确认有货";
            case "卖家确认有货待付款":
            case "未付款":
                return rent ? "待租赁人付款" : "待买家付款";
            case "已付款":
            case "申请退款":
                return rent ? "待出租人发货" : "待卖家发货";
            case "已发货":
                return rent ? "待租赁人收货" : "待买家收货";
            case "租赁确认收货":
                return "待租赁人归还";
            case "已归还":
                return "待出租人确认";
            case "已取消":
                return rent ? "已取消" : "订单关闭";
            case "已关闭":
                return "订单关闭";
            default:
                return "交易完成待互评";
        }
    }

    /** Appends one journey entry to an order; the lists and details read the last one. */
    static void journey(Store st, JsonObject o, String status, String title, String content) {
        JsonObject j = new JsonObject();
        j.addProperty("order_uid", s(o, "O_UID"));
        j.addProperty("opera_time", st.now());
        j.addProperty("opera_status", status);
        j.addProperty("opera_title", title);
        j.addProperty("opera_content", content);
        st.insert("order_journey", j);
    }

    static boolean stateMatches(Store st, JsonObject o, String state, String returnState, String role) {
        String os = status(o);
        JsonObject ret = o.has("order_return_model") && o.get("order_return_model").isJsonObject()
                ? o.getAsJsonObject("order_return_model") : null;
        switch (state) {
            case "":
            case "全部":
                return true;
            case "待卖家确认":
                return "等待卖家确认是否有货".equals(os);
            case "待付款":
                return UNPAID.contains(os);
            case "待发货":
                return ("已付款".equals(os) && !renting(o)) || "申请退款".equals(os);
            case "待收货":
                return "已发货".equals(os);
            case "租赁中":
                return renting(o);
            case "归还待确认":
                return "已归还".equals(os);
            case "待仲裁":
                return last(st, o).contains("仲裁");
            case "待评论":
                return DONE.contains(os) && !reviewed(st, o, "store".equals(role) ? "卖家" : "买家");
            case "已完成":
                return DONE.contains(os);
            case "退款退货":
                return "退货中".equals(os) && (returnState.isEmpty() || returnState.equals(s(ret, "returnStatus")));
            default:
                return state.equals(os);
        }
    }

    /** The order as the app reads it: a copy whose return model has every field the screens read. */
    static JsonObject view(Store st, JsonObject o) {
        JsonObject c = o.deepCopy();
        JsonObject model = emptyReturn();
        JsonElement ret = c.get("order_return_model");
        if (ret != null && ret.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : ret.getAsJsonObject().entrySet()) {
                model.add(e.getKey(), e.getValue());
            }
        }
        c.add("order_return_model", model);
        c.remove("O_LockTime");
        // the order pages always read the buyer's figure data (_ShowPerson says whether the seller may see it)
        JsonObject buyer = st.find("member", "M_UID", s(o, "Member_UID"));
        if (!c.has("coser_figure_data")) {
            c.add("coser_figure_data", buyer != null && buyer.has("coser_figure_data")
                    ? buyer.get("coser_figure_data").deepCopy() : new JsonObject());
        }
        // where a renter sends rent goods back: the lessor's default address, "0" when there is none
        List<JsonObject> back = st.where("address", a -> s(o, "Store_UID").equals(s(a, "Member_UID")) && bool(a, "MD_IsDefault"));
        c.addProperty("rent_return_addressid_byonline", back.isEmpty() ? "0" : s(back.get(0), "id"));
        return c;
    }

    /** List replies are wrapped once more, as RequestHelper strips the outer brackets (only from replies longer than "[[]]"). */
    static String wrapped(JsonArray a) {
        if (a.size() == 0) {
            return "[]";
        }
        JsonArray w = new JsonArray();
        w.add(a);
        return Reply.GSON.toJson(w);
    }

    static double money(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A cancelled order gives back the stock it held, the coupon it used and the points it spent. */
    static void release(Store st, JsonObject o) {
        for (JsonElement e : o.getAsJsonArray("goodslist_arry")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject g = st.find("goods", "G_UID", s(line, "goods_uid"));
            if (g == null) {
                continue;
            }
            int n = (int) Store.d(line, "goods_count");
            JsonObject sp = GoodsApi.spec(g, s(line, "goods_ps_uid"));
            if (sp != null && sp.has("PS_StockNum")) {
                sp.addProperty("PS_StockNum", (int) Store.d(sp, "PS_StockNum") + n);
            }
            g.addProperty("G_StockNum", (int) Store.d(g, "G_StockNum") + n);
        }
        JsonObject coupon = st.find("membercoupon", "id", s(o, "O_CouponID"));
        if (coupon != null) {
            coupon.addProperty("MC_Status", "未使用");
        }
        int points = (int) Math.round(money(s(o, "O_IntegralMoney")) * 100);
        JsonObject buyer = st.member(s(o, "Member_UID"));
        if (points > 0 && buyer != null) {
            int have = (int) Store.d(buyer, "M_balancescore");
            buyer.addProperty("M_balancescore", have + points);
            WalletApi.log(st, s(o, "Member_UID"), "积分", "订单取消退还积分", points, have, "订单 " + s(o, "O_UID"));
        }
    }

    static String fmt(double v) {
        return Store.money(v);
    }

    static String plusDays(String time, int days) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long base;
        try {
            base = f.parse(time).getTime();
        } catch (Exception e) {
            base = System.currentTimeMillis();
        }
        return f.format(new Date(base + days * 24L * 3600 * 1000));
    }

    static boolean past(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() < System.currentTimeMillis();
        } catch (Exception e) {
            return false;
        }
    }

    /** Transitions that happen with time: receipt confirms itself when its deadline has passed. */
    static void timed(Store st, JsonObject o) {
        if ("已发货".equals(status(o)) && !rent(o) && past(s(o, "O_AutoReceiptTime"))) {
            receive(st, o, "超时系统自动确认收货");
        }
        JsonObject ret = st.find("order_return", "Order_UID", s(o, "O_UID"));
        if (ret != null && "平台进入仲裁".equals(s(ret, "returnStatus")) && !bool(ret, "EvidenceClosed")
                && System.currentTimeMillis() - Store.d(ret, "ArbitrationTime") > EVIDENCE_MS) {
            ret.addProperty("EvidenceClosed", true);
            o.add("order_return_model", ret.deepCopy());
            journey(st, o, "平台进入仲裁", "凭证上传时间结束，等待人工仲裁结果", "");
        }
    }

    static void ship(Store st, JsonObject o, String company, String number, String title) {
        o.addProperty("O_Status", "已发货");
        if (!rent(o)) {
            o.addProperty("O_GiveUpGoodsTime", st.now());
        }
        o.addProperty("O_AutoReceiptTime", plusDays(st.now(), 10));
        if (!number.isEmpty()) {
            track(st, company, number, "已揽件，快递：" + company + " " + number);
        }
        journey(st, o, rent(o) ? "待租赁人收货" : "待买家收货", title, company.isEmpty() ? "" : company + "<br />" + number);
    }

    static void receive(Store st, JsonObject o, String title) {
        o.addProperty("O_Status", "已完成");
        o.addProperty("O_ReceiveTime", st.now());
        track(st, s(o, "O_LogisticsCompany"), s(o, "O_LogisticsNumber"), "买家已签收");
        pay(st, s(o, "Store_UID"), money(s(o, "O_PayMoney")), "订单收入 " + s(o, "O_UID"));
        journey(st, o, "交易完成待互评", title, "");
    }

    static void track(Store st, String company, String number, String text) {
        if (number.isEmpty()) {
            return;
        }
        JsonObject t = new JsonObject();
        t.addProperty("company", company);
        t.addProperty("number", number);
        t.addProperty("time", st.now());
        t.addProperty("text", text.replace(",", "，").replace("|", " "));
        st.insert("order_tracking", t);
    }

    /** The return model an order shows before any return: empty texts so the screens can read them. */
    static JsonObject emptyReturn() {
        JsonObject r = new JsonObject();
        r.addProperty("id", 0);
        for (String f : new String[]{"returnStatus", "returnMoney", "reasonForReturn", "Goods_UID", "logisticsName",
                "logisticsNumber", "MemberUpload_pic", "MemberUpload_text", "StoreUpload_pic", "StoreUpload_text",
                "systemResults", "member_get_money_v", "seller_get_money_v", "Return_goods_bybusnissAddressID"}) {
            r.addProperty(f, "");
        }
        r.addProperty("storeSendersAmount", 0.0);
        return r;
    }

    /** Keeps a party's latest evidence on the order's return model (pictures as "url," items) and logs it. */
    static void evidence(Store st, JsonObject o, JsonObject model, String who, String text, String urls) {
        String side = who.contains("卖家") || who.contains("出租人") ? "StoreUpload_" : "MemberUpload_";
        StringBuilder pics = new StringBuilder();
        for (String u : urls.split(",")) {
            if (!u.trim().isEmpty()) {
                pics.append(u.trim()).append(',');
            }
        }
        model.addProperty(side + "pic", pics.toString());
        model.addProperty(side + "text", text);
        JsonObject e = new JsonObject();
        e.addProperty("order_uid", s(o, "O_UID"));
        e.addProperty("who", who);
        e.addProperty("remark", text);
        e.addProperty("images", urls);
        e.addProperty("time", st.now());
        st.insert("order_evidence", e);
    }

    /** Money moves on the member's balance (M_balancemoney), with an account-log row. */
    static void refund(Store st, JsonObject o, double amount) {
        pay(st, s(o, "Member_UID"), amount, "订单退款 " + s(o, "O_UID"));
    }

    static void pay(Store st, String memberUid, double amount, String remark) {
        JsonObject m = st.find("member", "M_UID", memberUid);
        if (m != null && amount > 0) {
            double start = Store.d(m, "M_balancemoney");
            m.addProperty("M_balancemoney", start + amount);
            WalletApi.log(st, memberUid, "余额", "订单", amount, start, remark);
        }
    }

    // ---- rent money ----

    static int baseDays(JsonObject o) {
        JsonArray g = goods(o);
        return g.size() == 0 ? 0 : (int) money(s(g.get(0).getAsJsonObject(), "rent_basic_day"));
    }

    /** The whole rent period: the app reads rent_all_day as the days beyond the basic ones (total = basic + all). */
    static int allDays(JsonObject o) {
        JsonArray g = goods(o);
        return g.size() == 0 ? 0 : baseDays(o) + (int) money(s(g.get(0).getAsJsonObject(), "rent_all_day"));
    }

    static void setDays(JsonObject o, int extra) {
        for (JsonElement e : goods(o)) {
            e.getAsJsonObject().addProperty("rent_all_day", extra);
        }
    }

    static double deposit(JsonObject o) {
        double d = 0;
        for (JsonElement e : goods(o)) {
            JsonObject g = e.getAsJsonObject();
            d += money(s(g, "rent_yajin_money")) * Math.max(1, money(s(g, "goods_count")));
        }
        return d;
    }

    static double rentMoney(JsonObject o) {
        double m = 0;
        for (JsonElement e : goods(o)) {
            JsonObject g = e.getAsJsonObject();
            double extra = Math.max(0, money(s(g, "rent_all_day")));
            m += (money(s(g, "rent_basic_money")) + extra * money(s(g, "rent_continue_money")))
                    * Math.max(1, money(s(g, "goods_count")));
        }
        return m;
    }

    /** Recomputes an order's totals from its goods, freight and coupon. */
    static void recompute(JsonObject o) {
        double goodsMoney = 0;
        if (rent(o)) {
            goodsMoney = rentMoney(o) + deposit(o);
        } else {
            for (JsonElement e : goods(o)) {
                JsonObject g = e.getAsJsonObject();
                goodsMoney += money(s(g, "goods_money"));
            }
        }
        double all = goodsMoney + money(s(o, "O_GoodsFreight"));
        o.addProperty("O_GoodsAllMoney", fmt(goodsMoney));
        o.addProperty("O_OrderAllMoney", fmt(all));
        o.addProperty("O_PayMoney", fmt(Math.max(0, all - money(s(o, "O_CouponMoney")))));
    }

    /** Rent settlement when the lessor confirms the returned goods: the deposit pays the 补差 and the rent of an extended term. */
    static void settle(Store st, JsonObject o) {
        double rentMoney = rentMoney(o);
        double deposit = deposit(o);
        double bucha = money(s(o, "O_BuchaMoney"));
        double unpaid = Math.max(0, rentMoney + deposit + money(s(o, "O_GoodsFreight")) - money(s(o, "O_OrderAllMoney")));
        double back = Math.max(0, deposit - bucha - unpaid);
        o.addProperty("O_Status", "已完成");
        track(st, s(o, "O_ReturnLogisticsCompany"), s(o, "O_ReturnLogisticsNumber"), "出租人已签收");
        refund(st, o, back);
        pay(st, s(o, "Store_UID"), money(s(o, "O_PayMoney")) - back, "租金收入 " + s(o, "O_UID"));
        journey(st, o, "交易完成待互评", "出租人确认归还",
                "租金：" + fmt(rentMoney) + "<br />退还押金：" + fmt(back) + "<br />补差：" + fmt(bucha));
    }

    static String reprice(Store st, JsonObject o, Map<String, String> f) {
        if (!UNPAID.contains(status(o))) {
            return REFUSED;
        }
        long lock = o.has("O_LockTime") ? o.get("O_LockTime").getAsLong() : 0;
        if (System.currentTimeMillis() - lock < LOCK_MS) {
            return "买家正在付款，暂时不能修改价格。";
        }
        JsonArray g = goods(o);
        if (rent(o)) {
            for (JsonElement e : g) {
                JsonObject x = e.getAsJsonObject();
                put(x, "rent_yajin_money", f.get("new_yajin_price"));
                put(x, "goods_money", f.get("new_yajin_price")); // the app reads a rent line's goods_money as its deposit
                put(x, "rent_basic_money", f.get("new_rent_price"));
                put(x, "rent_continue_money", f.get("new_rentcontuine_price"));
            }
            int days = (int) money(nz(f.get("new_rent_day")));
            if (days > 0) {
                setDays(o, days);
            }
        } else {
            String[] prices = nz(f.get("new_single_price_arry")).split(",");
            String[] deposits = nz(f.get("new_dingjin_single_price_arry")).split(",");
            for (int k = 0; k < g.size(); k++) {
                JsonObject x = g.get(k).getAsJsonObject();
                String unit = k < prices.length ? prices[k] : "";
                put(x, "goods_money", money(unit) > 0 ? fmt(money(unit) * Math.max(1, money(s(x, "goods_count")))) : unit);
                if ("新商品".equals(s(x, "goods_cate"))) {
                    put(x, "goods_earnestmoney", k < deposits.length ? deposits[k] : "");
                }
            }
        }
        put(o, "O_GoodsFreight", f.get("order_yunfei_money_vv"));
        recompute(o);
        // the details match the title exactly and read the content's <br /> parts by position
        JsonObject first = g.size() == 0 ? new JsonObject() : g.get(0).getAsJsonObject();
        journey(st, o, last(st, o), rent(o) ? "出租人修改订单价格：" : "卖家修改订单价格：", rent(o)
                ? "押金单价：" + s(first, "rent_yajin_money") + "<br />全部租金：" + fmt(rentMoney(o)) + "<br />续租单日：" + s(first, "rent_continue_money") + "<br />运费：" + s(o, "O_GoodsFreight")
                : "商品：" + s(o, "O_GoodsAllMoney") + "<br />运费：" + s(o, "O_GoodsFreight") + "<br />实付：" + s(o, "O_PayMoney"));
        return "true";
    }

    static String nz(String v) {
        return v == null ? "" : v;
    }

    static void put(JsonObject x, String field, String value) {
        if (value != null && !value.trim().isEmpty() && money(value) >= 0 && !value.trim().equals("0")) {
            x.addProperty(field, fmt(money(value)));
        }
    }

    // ---- reviews ----

    static boolean reviewed(Store st, JsonObject o, String obj) {
        String uid = s(o, "O_UID");
        return !st.where("order_review", v -> uid.equals(s(v, "Order_UID")) && obj.equals(s(v, "Comments_object"))).isEmpty();
    }

    static String review(Store st, JsonObject o, Map<String, String> f) {
        String obj = nz(f.get("review_obj"));
        if (!"买家".equals(obj) && !"卖家".equals(obj)) {
            return REFUSED;
        }
        String logId = nz(f.get("review_log_id_value")).trim();
        JsonObject v = logId.isEmpty() ? null : st.find("order_review", "id", logId);
        if (v == null) {
            if (!DONE.contains(status(o)) || reviewed(st, o, obj)) {
                return REFUSED;
            }
            v = new JsonObject();
            v.addProperty("id", Integer.parseInt(st.newId()));
            st.insert("order_review", v);
        } else if (!s(v, "Order_UID").equals(s(o, "O_UID"))) {
            return REFUSED;
        }
        v.addProperty("Order_UID", s(o, "O_UID"));
        v.addProperty("OrderCate", cate(o));
        v.addProperty("Comments_object", obj);
        v.addProperty("Store_UID", s(o, "Store_UID"));
        v.addProperty("Member_UID", s(o, "Member_UID"));
        v.addProperty("Goods_UID", nz(f.get("goods_uid_value")).trim());
        v.addProperty("Goods_Specifical_UID", nz(f.get("goods_specificac_uid_value")).trim());
        v.addProperty("GoodsCate", nz(f.get("goodscate_value")).trim());
        v.addProperty("OR_Time", st.now());
        v.addProperty("update_review_opera", false);
        JsonObject reviewer = st.find("member", "M_UID", s(o, "买家".equals(obj) ? "Member_UID" : "Store_UID"));
        v.addProperty("reviewmember_avator", s(reviewer, "M_Avatar"));
        v.addProperty("reivewmember_level", (int) money(s(reviewer, "M_MemberLevel")));
        for (String k : new String[]{"OR_Evaluation", "OR_GoodsComment", "OR_Sellerimpression", "OP_Buyersimpression"}) {
            v.addProperty(k, nz(f.get(k)).trim());
        }
        for (String k : new String[]{"OR_BabyPerformance", "OR_Sellerdegrees", "OR_BabydescriptionMatch",
                "OP_Sellerserviceattitude", "OP_Sellerdeliveryspeed", "OP_Buyerdegrees",
                "OP_Server_professionaldegree", "OP_Server_attitude", "OP_Server_completespeed"}) {
            v.addProperty(k, (int) money(nz(f.get(k))));
        }
        JsonArray g = goods(o);
        if (g.size() > 0) {
            v.addProperty("goods_name", s(g.get(0).getAsJsonObject(), "goods_title"));
            v.addProperty("goods_spcification_name", s(g.get(0).getAsJsonObject(), "goods_specification"));
        }
        String who = rent(o) ? ("买家".equals(obj) ? "租赁人" : "出租人") : obj;
        boolean both = reviewed(st, o, "买家") && reviewed(st, o, "卖家");
        if ("买家".equals(obj)) {
            o.addProperty("O_IsEvaluation", true); // the buyer list reads it as "the buyer has reviewed"
        }
        if (both && !"订单完成".equals(last(st, o))) {
            journey(st, o, "订单完成", who + "已完成评论", "双方已完成评论");
        } else if (logId.isEmpty()) {
            journey(st, o, last(st, o), who + "已完成评论", "");
        }
        return "true";
    }

    /** The buyer's finished purchase of the good that is not yet resold (一键转卖), or null. */
    static JsonObject resale(Store st, String uid, String goodsUid) {
        for (JsonObject o : st.where("order", o -> uid.equals(s(o, "Member_UID")) && !rent(o) && DONE.contains(status(o))
                && !bool(o, "O_IsOnekeyResell"))) {
            for (JsonElement e : goods(o)) {
                if (goodsUid.equals(s(e.getAsJsonObject(), "goods_uid"))) {
                    return o;
                }
            }
        }
        return null;
    }

    /** One-key resell: the bought goods go up again as the buyer's own second-hand listing. */
    static void resell(Store st, JsonObject o) {
        for (JsonElement e : goods(o)) {
            JsonObject line = e.getAsJsonObject();
            JsonObject src = PublishApi.goods(st, s(line, "goods_uid"));
            if (src == null || "服务".equals(s(src, "G_Type"))) {
                continue;
            }
            JsonObject copy = src.deepCopy();
            String id = st.newId();
            copy.addProperty("id", Integer.parseInt(id));
            copy.addProperty("G_UID", id);
            copy.addProperty("Member_UID", s(o, "Member_UID"));
            copy.addProperty("G_Type", "二手商品");
            copy.addProperty("G_StockNum", Math.max(1, (int) money(s(line, "goods_count"))));
            copy.addProperty("G_IsShelves", true);
            copy.addProperty("G_Isdraught", false);
            copy.addProperty("G_Hits", "0");
            copy.addProperty("G_SaleNum", "0");
            copy.addProperty("G_Time", st.now());
            copy.addProperty("G_UpTime", st.now());
            st.insert("goods", copy);
        }
    }
}
