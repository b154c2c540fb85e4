// Stand-in for the app's web service: goods, shops, coupons, cart, order creation and payment, product types.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class GoodsApi {
    static final int PAGE = 10;

    static void register(StubServer s) {
        Store st = s.store();

        // ---- home and goods lists ----
        s.on("getanipiggyrecommendlist", r -> {
            String area = r.p("areacode");
            List<JsonObject> all = recommendations(st, area);
            return Reply.wrapped(Store.paged(all, r.i("page", 1), r.i("size", PAGE)));
        });
        s.on("getgoodslist", r -> {
            String type = r.p("G_Type");
            String kw = r.p("keyword").trim();
            String typeid = r.p("typeid");
            String owner = r.p("member_uid");
            List<JsonObject> list = st.where("goods", g -> Store.b(g, "G_IsShelves") && !Store.b(g, "G_Isdraught")
                    && (type.isEmpty() || Store.s(g, "G_Type").equals(type))
                    && (kw.isEmpty() || Store.s(g, "G_Title").contains(kw))
                    && (typeid.isEmpty() || Store.s(g, "goodsTypeID").equals(typeid) || Store.s(g, "goodsTypeID2").equals(typeid))
                    && flag(r.p("is_sale"), g, "G_IsSale") && flag(r.p("is_rent"), g, "G_IsRent")
                    && flag(r.p("is_change"), g, "G_IsChange") && flag(r.p("is_deposit"), g, "G_IsDepositDeal")
                    && flag(r.p("is_freeship"), g, "G_IsFreeShip")
                    && (owner.isEmpty() || Store.s(g, "Member_UID").equals(owner)));
            sortGoods(list, r.p("sort_type"));
            return goodsPage(st, list, r.i("Page", 1));
        });
        s.on("getgoodsdetail", r -> {
            JsonObject g = goods(st, r.p("id"));
            List<JsonObject> out = new ArrayList<>();
            if (g != null) {
                synchronized (st) {
                    g.addProperty("G_Hits", (int) Store.d(g, "G_Hits") + 1);
                }
                JsonObject o = withOwner(st, g);
                // the good's reviews, the order kind as the bean reads it
                JsonArray reviews = new JsonArray();
                for (JsonObject v : reviews(st, Store.s(g, "G_UID"))) {
                    JsonObject c = Store.copy(v);
                    c.addProperty("orderCate", Store.s(v, "OrderCate"));
                    reviews.add(c);
                }
                o.add("order_review_list", reviews);
                out.add(o);
            }
            return out;
        });
        s.on("getgoodlistbySharecomm", r -> {
            List<JsonObject> list = st.where("goods", g -> Store.b(g, "G_IsShelves") && Store.d(g, "G_CommissionMoney") > 0);
            // goodsschemeid "2" sorts by share count, anything else by commission
            String f = r.p("goodsschemeid").equals("2") ? "G_ShareNumber" : "G_CommissionMoney";
            list.sort(Comparator.comparingDouble((JsonObject g) -> -Store.d(g, f)));
            return goodsPage(st, list, r.i("page", 1));
        });
        s.on("checkGoodnormalSattus", r -> {
            JsonObject g = goods(st, r.p("id"));
            return g == null ? "商品不存在" : status(g);
        });
        s.on("getgoodsfreightMoney", r -> {
            JsonObject g = goods(st, r.p("goods_uid"));
            if (g == null) {
                return Reply.fail("商品不存在");
            }
            return Store.money(freight(g, r.i("qty", 1)));
        });

        // ---- product types ----
        s.on("getproducttype", r -> {
            String cate = r.p("typename");
            String parent = r.p("parentid");
            return Reply.wrapped(st.where("producttype", t -> Store.s(t, "PT_Cate").equals(cate)
                    && Store.s(t, "parent_id").equals(parent.isEmpty() ? "0" : parent)));
        });
        s.on("getproducttypeid", r -> {
            String parent = r.p("typename");
            String sub = r.p("subname");
            List<String> parents = new ArrayList<>();
            for (JsonObject t : st.where("producttype", t -> Store.s(t, "PT_Title").equals(parent))) {
                parents.add(Store.s(t, "id"));
            }
            List<JsonObject> hit = st.where("producttype", t -> parents.contains(Store.s(t, "parent_id"))
                    && Store.s(t, "PT_Title").equals(sub));
            return hit.isEmpty() ? "" : Store.s(hit.get(0), "id");
        });

        // ---- shops and coupons ----
        s.on("getshoplist", r -> {
            String cate = r.p("busniess_cate");
            String brand = r.p("busniess_shoptype"); // "0" all, "1" not brand, "2" brand shops only
            String sort = r.p("sort_type");
            String city = sort.equals("city") ? r.p("cityvalue") : "";
            String kw = r.p("keyword").trim();
            List<JsonObject> list = st.where("shop", x -> (cate.isEmpty() || Store.s(x, "S_Cate").equals(cate))
                    && (!brand.equals("2") || Store.b(x, "S_IsBrand")) && (!brand.equals("1") || !Store.b(x, "S_IsBrand"))
                    && (city.isEmpty() || GoodsApi.inArea(city, Store.s(x, "S_Province"), Store.s(x, "S_City")))
                    && (kw.isEmpty() || Store.s(x, "S_Name").contains(kw)));
            if (sort.equals("level")) {
                list.sort(Comparator.comparingDouble((JsonObject x) -> -Store.d(x, "S_Level")));
            } else if (sort.equals("sellnumber")) {
                list.sort(Comparator.comparingDouble((JsonObject x) -> -Store.d(x, "S_SaleNumber")));
            } else if (sort.equals("jiufen")) {
                list.sort(Comparator.comparingDouble((JsonObject x) -> Store.d(x, "S_DisputeProportion")));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : WalletApi.pageFrom0(list, r.i("Page", 1))) {
                out.add(withShopGoods(st, x));
            }
            // the search screen shows any short answer as a message, so an empty list is one
            return out.isEmpty() ? "暂无店铺" : Reply.wrapped(out);
        });
        s.on("getshopdetail", r -> {
            JsonObject x = shop(st, r.p("shop_uid"));
            List<JsonObject> out = new ArrayList<>();
            if (x != null) {
                out.add(withShopGoods(st, x));
            }
            return out;
        });
        s.on("getcouponlist", r -> {
            JsonObject x = shop(st, r.p("shop_uid"));
            String owner = x == null ? r.p("shop_uid") : Store.s(x, "M_UID");
            String uid = r.p("member_uid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.where("coupon", c -> Store.s(c, "Store_UID").equals(owner))) {
                JsonObject o = Store.copy(c);
                String cid = Store.s(c, "id");
                boolean got = !st.where("membercoupon", m -> Store.s(m, "Member_UID").equals(uid)
                        && Store.s(m, "coupon_id").equals(cid)).isEmpty();
                o.addProperty("member_use_get_status", got ? "已领用" : "未领用");
                out.add(o);
            }
            return Reply.wrapped(out);
        });
        s.on("getMemeberdisCountCouponList", r -> {
            String uid = r.p("member_uid");
            List<JsonObject> mine = st.where("membercoupon", m -> Store.s(m, "Member_UID").equals(uid));
            mine.forEach(m -> couponStatus(st, m));
            return Reply.wrapped(mine);
        });
        s.on("getmemberpromotecouponlist", r -> {
            String uid = r.p("member_uid");
            return Reply.wrapped(st.where("promotecoupon", m -> Store.s(m, "Member_UID").equals(uid)));
        });

        // ---- cart ----
        s.on("getshopcarlist", r -> {
            String uid = r.p("member_uid");
            String type = r.p("goodstype");
            List<JsonObject> mine = st.where("cart", c -> Store.s(c, "Member_UID").equals(uid));
            if (r.p("mode").equals("2")) {
                return String.valueOf(mine.size());
            }
            String want = type.equals("闲置") ? "二手商品" : type.equals("新品") ? "新商品" : type;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : mine) {
                JsonObject g = st.find("goods", "G_UID", Store.s(c, "G_UID"));
                if (g == null || !(want.isEmpty() || Store.s(g, "G_Type").equals(want))) {
                    continue;
                }
                out.add(cartRow(st, c, g));
            }
            return out;
        });
        s.on("operaaddupdateshopcart", r -> {
            String uid = r.p("member_uid");
            if (st.member(uid) == null) {
                return "请先登录";
            }
            int n = r.i("number", 1);
            synchronized (st) {
                if (!r.p("id").isEmpty()) {
                    JsonObject c = st.find("cart", "id", r.p("id"));
                    if (c == null || !Store.s(c, "Member_UID").equals(uid)) {
                        return "购物车记录不存在";
                    }
                    if (n <= 0) {
                        st.delete("cart", "id", r.p("id"));
                        return "true";
                    }
                    JsonObject g = st.find("goods", "G_UID", Store.s(c, "G_UID"));
                    if (g != null && n > stock(g, Store.s(c, "goods_ps_uid"))) {
                        return "库存不足";
                    }
                    c.addProperty("goods_count", n);
                    return "true";
                }
                JsonObject g = goods(st, r.p("goods_uid"));
                if (g == null) {
                    return "商品不存在";
                }
                if (Store.s(g, "Member_UID").equals(uid)) {
                    return "不能购买自己的商品";
                }
                String check = status(g);
                if (!check.equals("true")) {
                    return check;
                }
                String ps = r.p("info");
                String gid = Store.s(g, "G_UID");
                List<JsonObject> same = st.where("cart", c -> Store.s(c, "Member_UID").equals(uid)
                        && Store.s(c, "G_UID").equals(gid) && Store.s(c, "goods_ps_uid").equals(ps));
                int total = Math.max(1, n) + (same.isEmpty() ? 0 : (int) Store.d(same.get(0), "goods_count"));
                if (total > stock(g, ps)) {
                    return "库存不足";
                }
                if (!same.isEmpty()) {
                    same.get(0).addProperty("goods_count", total);
                } else {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", Integer.parseInt(st.newId()));
                    c.addProperty("Member_UID", uid);
                    c.addProperty("G_UID", gid);
                    c.addProperty("goods_ps_uid", ps);
                    c.addProperty("goods_count", total);
                    c.addProperty("Store_UID", Store.s(g, "Member_UID"));
                    c.addProperty("time", st.now());
                    st.insert("cart", c);
                }
                return "true";
            }
        });

        // ---- orders: creation and payment ----
        Endpoint buyNow = r -> {
            String uid = r.p("member_uid");
            JsonObject buyer = st.member(uid);
            if (buyer == null) {
                return Reply.fail("请先登录");
            }
            JsonObject g = goods(st, r.p("goods_uid"));
            if (g == null) {
                return Reply.fail("商品不存在");
            }
            synchronized (st) {
                String check = status(g);
                if (!check.equals("true")) {
                    return Reply.fail(check);
                }
                if (Store.s(g, "Member_UID").equals(uid)) {
                    return Reply.fail("不能购买自己的商品");
                }
                int n = Math.max(1, r.i("goods_count", 1));
                String ps = r.p("goods_ps_uid");
                if (n > stock(g, ps)) {
                    return Reply.fail("库存不足");
                }
                JsonObject addr = address(st, uid, r.p("address_id"));
                if (addr == null && !Store.s(g, "G_Type").equals("服务")) {
                    return Reply.fail("请选择收货地址");
                }
                String buyType = r.p("buy_type").isEmpty() ? "购买" : r.p("buy_type");
                if (buyType.equals("租赁") && !Store.b(g, "G_IsRent")) {
                    return Reply.fail("该商品不支持租赁");
                }
                if (buyType.equals("交换") && (!Store.b(g, "G_IsChange") || r.p("change_info").trim().isEmpty())) {
                    return Reply.fail(Store.b(g, "G_IsChange") ? "请选择用于交换的物品" : "该商品不支持交换");
                }
                double goodsMoney = (buyType.equals("租赁") ? Store.d(g, "G_CorrespAmount") : price(g, ps)) * n; // coupon threshold
                String couponErr = couponError(st, uid, r.p("coupon_id"), Store.s(g, "Member_UID"), goodsMoney);
                if (couponErr != null) {
                    return Reply.fail(couponErr);
                }
                Map<JsonObject, Integer> lines = new LinkedHashMap<>();
                lines.put(g, n);
                Map<JsonObject, String> specs = new LinkedHashMap<>();
                specs.put(g, ps);
                JsonObject o = newOrder(st, buyer, Store.s(g, "Member_UID"), lines, specs, addr, buyType,
                        r.p("trading_pattern"), r.p("remark"), r.p("goods_money"), r.i("rent_day", 0), st.newId());
                useCoupon(st, o, r.p("coupon_id"));
                useIntegral(st, o, buyer, r.i("integral", 0));
                if (buyType.equals("交换")) {
                    o.addProperty("O_ChangeInfo", r.p("change_info"));
                }
                if (!r.p("reservation_time").isEmpty()) {
                    o.addProperty("O_ReservationTime", r.p("reservation_time"));
                }
                if ("true".equalsIgnoreCase(r.p("is_showfigure")) && buyer.has("coser_figure_data")) {
                    o.add("coser_figure_data", buyer.get("coser_figure_data").deepCopy());
                }
                return Reply.json(Collections.singletonList(OrderApi.view(st, o)));
            }
        };
        s.on("createorder", buyNow);
        Endpoint fromCart = r -> {
            String uid = r.p("member_uid");
            JsonObject buyer = st.member(uid);
            if (buyer == null) {
                return Reply.fail("请先登录");
            }
            synchronized (st) {
                Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
                for (String id : r.p("cart_ids").split(",")) {
                    JsonObject c = st.find("cart", "id", id.trim());
                    if (c == null || !Store.s(c, "Member_UID").equals(uid)) {
                        continue;
                    }
                    JsonObject g = st.find("goods", "G_UID", Store.s(c, "G_UID"));
                    if (g == null) {
                        return Reply.fail("商品不存在");
                    }
                    String check = status(g);
                    if (!check.equals("true")) {
                        return Reply.fail(Store.s(g, "G_Title") + "：" + check);
                    }
                    if (Store.d(c, "goods_count") > stock(g, Store.s(c, "goods_ps_uid"))) {
                        return Reply.fail(Store.s(g, "G_Title") + "：库存不足");
                    }
                    byShop.computeIfAbsent(Store.s(g, "Member_UID"), k -> new ArrayList<>()).add(c);
                }
                if (byShop.isEmpty()) {
                    return Reply.fail("请选择要结算的商品");
                }
                JsonObject addr = address(st, uid, r.p("address_id"));
                if (addr == null) {
                    return Reply.fail("请选择收货地址");
                }
                String[] remarks = r.p("remarks").split(",", -1);
                String relation = st.newId();
                List<JsonObject> out = new ArrayList<>();
                int k = 0;
                for (Map.Entry<String, List<JsonObject>> e : byShop.entrySet()) {
                    Map<JsonObject, Integer> lines = new LinkedHashMap<>();
                    Map<JsonObject, String> specs = new LinkedHashMap<>();
                    for (JsonObject c : e.getValue()) {
                        JsonObject g = st.find("goods", "G_UID", Store.s(c, "G_UID"));
                        lines.put(g, (int) Store.d(c, "goods_count"));
                        specs.put(g, Store.s(c, "goods_ps_uid"));
                    }
                    String remark = k < remarks.length ? remarks[k] : "";
                    out.add(OrderApi.view(st, newOrder(st, buyer, e.getKey(), lines, specs, addr, "购买", r.p("trading_pattern"),
                            remark, "", 0, relation)));
                    for (JsonObject c : e.getValue()) {
                        st.delete("cart", "id", Store.s(c, "id"));
                    }
                    k++;
                }
                return Reply.json(out);
            }
        };
        s.on("createshopcarorder", fromCart);
        s.on("operabalancepay", r -> {
            JsonObject m = st.member(r.p("member_uid"));
            if (m == null) {
                return "用户不存在";
            }
            if (Store.s(m, "M_PayPassword").isEmpty()) {
                return "还未设置支付密码";
            }
            if (!Store.s(m, "M_PayPassword").equals(r.p("password"))) {
                return "支付密码错误";
            }
            synchronized (st) {
                List<JsonObject> orders = payable(st, r.p("orderid"), r.p("member_uid"));
                if (orders.isEmpty()) {
                    return "没有待支付的订单";
                }
                double total = 0;
                for (JsonObject o : orders) {
                    total += Store.d(o, "O_PayMoney");
                }
                double balance = Store.d(m, "M_balancemoney");
                if (total > balance + 1e-9) {
                    return "余额不足";
                }
                m.addProperty("M_balancemoney", balance - total);
                WalletApi.log(st, Store.s(m, "M_UID"), "余额", "余额支付", -total, balance, "订单支付");
                for (JsonObject o : orders) {
                    o.addProperty("O_PayType", "余额支付");
                    OrderApi.paid(st, o);
                }
            }
            return "True";
        });
        s.on("getOrderalipayStr", r -> {
            List<JsonObject> orders = payable(st, r.p("orderid"), r.p("member_uid"));
            if (orders.isEmpty()) {
                return Reply.fail("没有待支付的订单");
            }
            double total = 0;
            for (JsonObject o : orders) {
                total += Store.d(o, "O_PayMoney");
            }
            // An order string for the payment stand-in; nothing here marks the order paid.
            return "out_trade_no=" + r.p("orderid") + "&subject=" + r.p("ordertype") + "&total_amount=" + Store.money(total)
                    + "&pay_type=" + r.p("paytype");
        });
    }

    // ---- goods helpers ----

    static JsonObject goods(Store st, String key) {
        JsonObject g = st.find("goods", "id", key);
        return g != null ? g : st.find("goods", "G_UID", key);
    }

    /** "true" when the good can be bought now, else the reason. */
    static String status(JsonObject g) {
        if (!Store.b(g, "G_IsShelves") || Store.b(g, "G_Isdraught")) {
            return "商品已下架";
        }
        if (Store.d(g, "G_StockNum") <= 0) {
            return "商品库存不足";
        }
        return "true";
    }

    static int stock(JsonObject g, String ps) {
        JsonObject spec = spec(g, ps);
        return (int) (spec != null && spec.has("PS_StockNum") ? Store.d(spec, "PS_StockNum") : Store.d(g, "G_StockNum"));
    }

    static JsonObject spec(JsonObject g, String ps) {
        if (ps == null || ps.isEmpty() || !g.has("goods_specifications")) {
            return null;
        }
        for (JsonElement e : g.getAsJsonArray("goods_specifications")) {
            JsonObject p = e.getAsJsonObject();
            if (Store.s(p, "PS_UID").equals(ps) || Store.s(p, "id").equals(ps)) {
                return p;
            }
        }
        return null;
    }

    static double price(JsonObject g, String ps) {
        JsonObject spec = spec(g, ps);
        return spec != null && spec.has("PS_Price") ? Store.d(spec, "PS_Price") : Store.d(g, "G_FixedPrice");
    }

    /** Courier money per parcel: nothing for free shipping or services, else G_CourierMoney plus half of it per extra piece. */
    static double freight(JsonObject g, int qty) {
        if (Store.b(g, "G_IsFreeShip") || Store.s(g, "G_Type").equals("服务")) {
            return 0;
        }
        double base = Store.d(g, "G_CourierMoney");
        return base + Math.max(0, qty - 1) * base / 2;
    }

    static boolean flag(String want, JsonObject g, String field) {
        return want.isEmpty() || !"true".equalsIgnoreCase(want) || Store.b(g, field);
    }

    static void sortGoods(List<JsonObject> list, String sort) {
        if (sort.contains("价格") && sort.contains("高")) {
            list.sort(Comparator.comparingDouble((JsonObject g) -> -Store.d(g, "G_FixedPrice")));
        } else if (sort.contains("价格")) {
            list.sort(Comparator.comparingDouble((JsonObject g) -> Store.d(g, "G_FixedPrice")));
        } else if (sort.contains("销量")) {
            list.sort(Comparator.comparingDouble((JsonObject g) -> -Store.d(g, "G_SaleNum")));
        } else if (sort.contains("人气")) {
            list.sort(Comparator.comparingDouble((JsonObject g) -> -Store.d(g, "G_Hits")));
        } else {
            list.sort(Comparator.comparing((JsonObject g) -> Store.s(g, "G_UpTime")).reversed());
        }
    }

    static Reply goodsPage(Store st, List<JsonObject> list, int page) {
        if (list.isEmpty()) {
            return Reply.ok("[]");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : Store.paged(list, page, PAGE)) {
            out.add(withOwner(st, g));
        }
        return Reply.wrapped(out);
    }

    /** A copy of the good with its owner as G_Member_OBJ. */
    static JsonObject withOwner(Store st, JsonObject g) {
        JsonObject o;
        synchronized (st) {
            o = Store.copy(g);
        }
        JsonObject m = st.member(Store.s(g, "Member_UID"));
        JsonObject owner = new JsonObject();
        for (String f : new String[]{"M_UID", "M_UserName", "M_Name", "M_Avatar", "M_Sex", "M_Province", "M_City", "M_Phone"}) {
            owner.addProperty(f, Store.s(m, f));
        }
        owner.addProperty("N_AllLevel", Store.s(m, "M_MemberLevel"));
        owner.addProperty("M_IsBusiness", Store.b(m, "M_IsBusiness"));
        o.add("G_Member_OBJ", owner);
        if (Store.s(g, "goods_type_name").isEmpty()) { // seeded rows carry only the type ids
            o.addProperty("goods_type_name", PublishApi.typeName(st, Store.s(g, "goodsTypeID")));
            o.addProperty("goods_chidtype_name", PublishApi.typeName(st, Store.s(g, "goodsTypeID2")));
        }
        // money columns are decimals ("88.00"): the adapters split prices at the '.'
        for (String f : new String[]{"G_FixedPrice", "G_MarketingPrice", "G_DepositPrice", "G_CorrespAmount", "G_RenewalPrice",
                "G_CourierMoney", "G_CommissionMoney"}) {
            o.addProperty(f, Store.money(Store.d(g, f)));
        }
        JsonObject x = shop(st, Store.s(g, "Member_UID"));
        if (x != null) {
            o.addProperty("show_shop_name", Store.s(x, "S_Name"));
            o.addProperty("show_shop_level", Store.s(x, "S_Level"));
            o.addProperty("show_shop_area", Store.s(x, "S_Province") + Store.s(x, "S_City"));
        }
        if (!o.has("goods_specifications")) {
            o.add("goods_specifications", new JsonArray());
        }
        if (Store.s(g, "G_Type").equals("服务")) {
            o.addProperty("server_unit_string", unit(st, g));
        }
        // review scores (0.0 - 5.0 in half steps) averaged over the good's reviews
        List<JsonObject> reviews = reviews(st, Store.s(g, "G_UID"));
        String[][] scores = {{"professionaldegree_value", "OP_Server_professionaldegree"}, {"attitude_number_value", "OP_Server_attitude"},
                {"complatespeed_value", "OP_Server_completespeed"}, {"bbkpd_member_value", "OR_BabydescriptionMatch"},
                {"mjkpd_member_value", "OR_Sellerdegrees"}, {"czrkpd_member_value", "OR_Sellerdegrees"}};
        for (String[] f : scores) {
            double sum = 0;
            for (JsonObject v : reviews) {
                sum += Store.d(v, f[1]);
            }
            double avg = reviews.isEmpty() ? 0 : Math.round(sum / reviews.size() * 2) / 2.0;
            o.addProperty(f[0], String.format(java.util.Locale.US, "%.1f", avg));
        }
        return o;
    }

    /** The buyers' reviews of a good (Goods_UID lists the order's goods); the seller's review of the buyer is none. */
    static List<JsonObject> reviews(Store st, String gid) {
        return st.where("order_review", v -> Store.s(v, "Comments_object").equals("买家")
                && ("," + Store.s(v, "Goods_UID") + ",").contains("," + gid + ","));
    }

    /** A service's price unit, by its type as EditPromotionServerActivity names the units. */
    static String unit(Store st, JsonObject g) {
        String t = PublishApi.typeName(st, Store.s(g, "goodsTypeID"));
        return t.equals("摄影") ? "套" : t.equals("化妆") ? "人" : t.equals("后期处理") || t.equals("插画") ? "P"
                : t.equals("摄影棚") || t.equals("武指/舞见") ? "小时" : "次";
    }

    // ---- shops ----

    static JsonObject shop(Store st, String key) {
        JsonObject x = st.find("shop", "M_UID", key);
        return x != null ? x : st.find("shop", "id", key);
    }

    static JsonObject withShopGoods(Store st, JsonObject x) {
        JsonObject o;
        synchronized (st) {
            o = Store.copy(x);
        }
        String owner = Store.s(x, "M_UID");
        JsonArray goods = new JsonArray();
        for (JsonObject g : st.where("goods", g -> Store.s(g, "Member_UID").equals(owner) && Store.b(g, "G_IsShelves")
                && !Store.b(g, "G_Isdraught"))) {
            goods.add(withOwner(st, g));
        }
        o.add("shop_listgoods", goods);
        o.addProperty("S_GoodsNumber", goods.size());
        return o;
    }

    // ---- cart ----

    static JsonObject cartRow(Store st, JsonObject c, JsonObject g) {
        String ps = Store.s(c, "goods_ps_uid");
        JsonObject spec = spec(g, ps);
        JsonObject seller = st.member(Store.s(g, "Member_UID"));
        JsonObject o = new JsonObject();
        o.addProperty("id", (int) Store.d(c, "id"));
        o.addProperty("G_UID", Store.s(g, "G_UID"));
        o.addProperty("G_id", (int) Store.d(g, "id"));
        o.addProperty("G_Title", Store.s(g, "G_Title"));
        o.addProperty("G_Cover", Store.s(g, "G_Cover"));
        o.addProperty("G_Type", Store.s(g, "G_Type"));
        o.addProperty("goods_ps_uid", ps);
        o.addProperty("goods_spcification_name", spec == null ? "" : Store.s(spec, "PS_AttributeValues"));
        o.addProperty("goods_price", Store.money(price(g, ps)));
        o.addProperty("goods_count", (int) Store.d(c, "goods_count"));
        o.addProperty("G_StockNum", stock(g, ps));
        o.addProperty("G_IsFreeShip", Store.b(g, "G_IsFreeShip"));
        o.addProperty("Store_UID", Store.s(g, "Member_UID"));
        o.addProperty("Store_CN", Store.s(seller, "M_UserName"));
        o.addProperty("Store_Level", Store.s(seller, "M_StoreLevel"));
        return o;
    }

    // ---- orders ----

    static JsonObject address(Store st, String uid, String id) {
        JsonObject a = id.isEmpty() ? null : st.find("address", "id", id);
        if (a != null && Store.s(a, "Member_UID").equals(uid)) {
            return a;
        }
        List<JsonObject> def = st.where("address", x -> Store.s(x, "Member_UID").equals(uid) && Store.b(x, "MD_IsDefault"));
        return id.isEmpty() && !def.isEmpty() ? def.get(0) : null;
    }

    /** Creates one order row (shape in CONTRACT.md "Orders") for one seller, takes the stock and writes the first journey entry. */
    static JsonObject newOrder(Store st, JsonObject buyer, String sellerUid, Map<JsonObject, Integer> lines,
                               Map<JsonObject, String> specs, JsonObject addr, String buyType, String pattern,
                               String remark, String proposedMoney, int rentDays, String relation) {
        JsonObject seller = st.member(sellerUid);
        boolean rent = buyType.equals("租赁");
        boolean offline = pattern.equals("线下交易");
        boolean confirm = !rent && (offline || buyType.equals("交换")); // no rent screen confirms stock
        String id = st.newId();
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(id));
        o.addProperty("O_UID", "O" + id);
        o.addProperty("O_Relation_UID", "R" + relation);
        o.addProperty("O_Cate", rent ? "租赁订单" : "购物订单");
        o.addProperty("O_BuyType", buyType);
        o.addProperty("O_TradingPattern", offline ? "线下交易" : "线上交易");
        o.addProperty("O_OrderTime", st.now());
        o.addProperty("O_PayTime", "");
        o.addProperty("O_GiveUpGoodsTime", "");
        JsonArray goods = new JsonArray();
        double all = 0;
        double freight = 0;
        for (Map.Entry<JsonObject, Integer> e : lines.entrySet()) {
            JsonObject g = e.getKey();
            int n = e.getValue();
            String ps = specs.get(g);
            // rent: G_CorrespAmount is the price of the basic G_BasicLease days, each further day costs G_RenewalPrice;
            // an exchange (交换) pays no goods money
            int basicDays = Math.max(1, (int) Store.d(g, "G_BasicLease"));
            int allDays = Math.max(rentDays, basicDays);
            double unit = rent ? Store.d(g, "G_CorrespAmount") + (allDays - basicDays) * Store.d(g, "G_RenewalPrice")
                    : buyType.equals("交换") ? 0 : price(g, ps);
            if (!proposedMoney.isEmpty() && Store.s(g, "G_Type").equals("服务")) {
                try {
                    unit = Double.parseDouble(proposedMoney);
                } catch (NumberFormatException ignored) {
                    // keep the listed price
                }
            }
            // a booking (预约) of n time units: the first G_BasicLease units cost G_FixedPrice, each
            // further unit G_RenewalPrice (ReservationTimeActivity's price); the line carries that total
            double lineMoney = unit * n;
            if (buyType.equals("预约") && proposedMoney.isEmpty()) {
                unit = lineMoney = Store.d(g, "G_FixedPrice") + Math.max(0, n - basicDays) * Store.d(g, "G_RenewalPrice");
            }
            JsonObject spec = spec(g, ps);
            JsonObject line = new JsonObject();
            String t = Store.s(g, "G_Type");
            line.addProperty("G_id", (int) Store.d(g, "id"));
            line.addProperty("goods_uid", Store.s(g, "G_UID"));
            line.addProperty("goods_title", Store.s(g, "G_Title"));
            line.addProperty("goods_images", Store.s(g, "G_Cover"));
            line.addProperty("goods_cate", t);
            line.addProperty("goods_count", n);
            // a rent line's goods_money is its deposit (the bean has no other deposit field; RentDayChangActivity caps
            // the rent days so the rent stays within it, the lessor's price screen edits it as the deposit)
            line.addProperty("goods_money", Store.money(rent ? Store.d(g, "G_DepositPrice") : lineMoney));
            if (t.equals("新商品")) {
                line.addProperty("goods_earnestmoney", Store.money(Store.d(g, "G_DepositPrice")));
            }
            line.addProperty("goods_ps_uid", ps == null ? "" : ps);
            line.addProperty("goods_specification", spec == null ? "" : Store.s(spec, "PS_AttributeValues"));
            line.addProperty("G_isfreeship", Store.b(g, "G_IsFreeShip"));
            if (rent) {
                line.addProperty("rent_basic_day", basicDays);
                line.addProperty("rent_all_day", allDays - basicDays); // the app shows rent_basic_day + rent_all_day
                line.addProperty("rent_basic_money", Store.money(Store.d(g, "G_CorrespAmount")));
                line.addProperty("rent_continue_money", Store.money(Store.d(g, "G_RenewalPrice")));
                line.addProperty("rent_yajin_money", Store.money(Store.d(g, "G_DepositPrice")));
                all += Store.d(g, "G_DepositPrice") * n;
            }
            goods.add(line);
            all += lineMoney;
            freight += offline ? 0 : freight(g, n);
            // the stock is held by the order
            JsonObject sp = spec(g, ps);
            if (sp != null && sp.has("PS_StockNum")) {
                sp.addProperty("PS_StockNum", (int) Store.d(sp, "PS_StockNum") - n);
            }
            g.addProperty("G_StockNum", (int) Store.d(g, "G_StockNum") - n);
        }
        o.addProperty("O_GoodsAllMoney", Store.money(all));
        o.addProperty("O_GoodsFreight", Store.money(freight));
        o.addProperty("O_CouponMoney", "0.00");
        o.addProperty("O_IntegralMoney", "0.00");
        o.addProperty("O_OrderAllMoney", Store.money(all + freight));
        o.addProperty("O_PayMoney", Store.money(all + freight));
        o.addProperty("O_Status", confirm ? "等待卖家确认是否有货" : "未付款");
        o.addProperty("O_IsBussiness", Store.b(seller, "M_IsBusiness"));
        o.addProperty("O_IsRefund", false);
        o.addProperty("O_IsEvaluation", false);
        o.addProperty("O_IsOnekeyResell", false);
        o.addProperty("O_IsApplyRentToSell", false);
        o.addProperty("O_ExtendLeaseNumber", 0);
        o.addProperty("O_ReceiptName", Store.s(addr, "MD_Name"));
        o.addProperty("O_ReceiptPhone", Store.s(addr, "MD_Phone"));
        o.addProperty("O_ReceiptProvince", Store.s(addr, "MD_Province"));
        o.addProperty("O_ReceiptCity", Store.s(addr, "MD_City"));
        o.addProperty("O_ReceiptArea", Store.s(addr, "MD_Area"));
        o.addProperty("O_ReceiptDetail", Store.s(addr, "MD_Address"));
        o.addProperty("O_LogisticsCompany", "");
        o.addProperty("O_LogisticsNumber", "");
        o.addProperty("O_BuyerRemark", remark);
        o.addProperty("O_StorerRemark", "");
        o.addProperty("Store_UID", sellerUid);
        o.addProperty("Store_CN", Store.s(seller, "M_UserName"));
        o.addProperty("Store_Phone", Store.s(seller, "M_Phone"));
        o.addProperty("Member_UID", Store.s(buyer, "M_UID"));
        o.addProperty("Member_Name", Store.s(buyer, "M_UserName"));
        o.addProperty("Member_Avator", Store.s(buyer, "M_Avatar"));
        o.add("goodslist_arry", goods);
        JsonObject ret = new JsonObject();
        ret.addProperty("id", 0);
        ret.addProperty("ReturnStatus", "");
        o.add("order_return_model", ret);
        st.insert("order", o);
        String first = rent ? "待租赁人付款" : confirm ? "待卖家确认有货" : "待买家付款";
        OrderApi.journey(st, o, first, (rent ? "租赁人" : "买家") + Store.s(buyer, "M_UserName") + "下单成功", "订单金额 " + Store.s(o, "O_PayMoney") + " 元");
        return o;
    }

    /** Why the buyer's coupon can't be used on goods of this seller worth goodsMoney, or null when it can. */
    static String couponError(Store st, String uid, String couponId, String sellerUid, double goodsMoney) {
        if (couponId.isEmpty() || couponId.equals("0")) {
            return null;
        }
        JsonObject c = st.find("membercoupon", "id", couponId);
        if (c == null || !Store.s(c, "Member_UID").equals(uid) || !couponStatus(st, c).equals("未使用")) {
            return "优惠券不可用";
        }
        if (!Store.s(c, "Store_UID").isEmpty() && !Store.s(c, "Store_UID").equals(sellerUid)) {
            return "优惠券不适用于该店铺";
        }
        if (goodsMoney < Store.d(c, "MC_MeetMoney")) {
            return "未达到优惠券使用金额";
        }
        return null;
    }

    /** A member coupon's MC_Status, turned from 未使用 to 已过期 once its MC_OverdueTime day has passed. */
    static String couponStatus(Store st, JsonObject c) {
        synchronized (st) {
            if (Store.s(c, "MC_Status").equals("未使用") && Store.s(c, "MC_OverdueTime").compareTo(st.now().substring(0, 10)) < 0) {
                c.addProperty("MC_Status", "已过期");
            }
            return Store.s(c, "MC_Status");
        }
    }

    /** Takes a checked coupon off the order's pay money and marks it used. */
    static void useCoupon(Store st, JsonObject o, String couponId) {
        JsonObject c = couponId.isEmpty() ? null : st.find("membercoupon", "id", couponId);
        if (c == null) {
            return;
        }
        double off = Math.min(Store.d(c, "MC_PreferentialMoney"), Store.d(o, "O_PayMoney"));
        c.addProperty("MC_Status", "已使用");
        o.addProperty("O_CouponID", couponId);
        o.addProperty("O_CouponMoney", Store.money(off));
        o.addProperty("O_PayMoney", Store.money(Store.d(o, "O_PayMoney") - off));
    }

    /** Spends points: 100 points are 1 yuan, at most what the buyer has and the order costs. */
    static void useIntegral(Store st, JsonObject o, JsonObject buyer, int points) {
        int have = (int) Store.d(buyer, "M_balancescore");
        int use = Math.min(Math.max(points, 0), have);
        use = (int) Math.min(use, Math.floor(Store.d(o, "O_PayMoney") * 100));
        if (use <= 0) {
            return;
        }
        buyer.addProperty("M_balancescore", have - use);
        o.addProperty("O_IntegralMoney", Store.money(use / 100.0));
        o.addProperty("O_PayMoney", Store.money(Store.d(o, "O_PayMoney") - use / 100.0));
        WalletApi.log(st, Store.s(buyer, "M_UID"), "积分", "积分抵扣", -use, have, "订单 " + Store.s(o, "O_UID"));
    }

    /** The buyer's unpaid orders under a payment group (O_Relation_UID) or one O_UID. */
    static List<JsonObject> payable(Store st, String id, String uid) {
        return st.where("order", o -> (Store.s(o, "O_Relation_UID").equals(id) || Store.s(o, "O_UID").equals(id))
                && Store.s(o, "Member_UID").equals(uid)
                && (Store.s(o, "O_Status").equals("未付款") || Store.s(o, "O_Status").equals("卖家确认有货待付款")));
    }

    // ---- home recommendations ----

    /** Home feed: shops, cos works, shooting places and posts interleaved; areacode (a province or city name) narrows by place. */
    static List<JsonObject> recommendations(Store st, String area) {
        List<List<JsonObject>> kinds = new ArrayList<>();
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject x : st.where("shop", x -> inArea(area, Store.s(x, "S_Province"), Store.s(x, "S_City")))) {
            JsonObject o = item("店铺", x);
            o.addProperty("AIR_CP_Title", Store.s(x, "S_Name"));
            o.addProperty("AIR_CP_Image", Store.s(x, "S_Logo"));
            o.addProperty("shop_levelvalue", Store.s(x, "S_Level"));
            o.addProperty("shop_salenumber", Store.s(x, "S_SaleNumber"));
            o.addProperty("shop_province", Store.s(x, "S_Province"));
            o.addProperty("shop_city", Store.s(x, "S_City"));
            o.addProperty("shop_typename", Store.s(x, "S_TypeName"));
            o.add("shop_listgoods", withShopGoods(st, x).get("shop_listgoods"));
            shops.add(o);
        }
        kinds.add(shops);
        List<JsonObject> cos = new ArrayList<>();
        for (JsonObject x : st.where("cos", x -> !Store.b(x, "CW_IsDraft"))) {
            JsonObject m = st.member(Store.s(x, "Member_UID"));
            if (!inArea(area, Store.s(m, "M_Province"), Store.s(m, "M_City"))) {
                continue;
            }
            JsonObject o = item("COS作品", x);
            o.addProperty("AIR_CP_Title", Store.s(x, "CW_Name"));
            o.addProperty("AIR_CP_Image", Store.s(x, "CW_Cover"));
            o.addProperty("cos_work_name", Store.s(x, "CW_Name"));
            o.addProperty("cos_tags", Store.s(x, "CW_Tags"));
            o.addProperty("cos_member_avator", Store.s(m, "M_Avatar"));
            o.addProperty("cos_member_sex", Store.s(m, "M_Sex"));
            o.addProperty("AIR_CP_MemberName", Store.s(m, "M_UserName"));
            o.addProperty("AIR_CP_loveno", (int) Store.d(x, "CW_LikeCount"));
            o.addProperty("AIR_CP_reviewno", (int) Store.d(x, "cos_review_count"));
            o.addProperty("cos_goodsnumber", x.has("associated_goods_list") && x.get("associated_goods_list").isJsonArray()
                    ? x.getAsJsonArray("associated_goods_list").size() : 0);
            cos.add(o);
        }
        kinds.add(cos);
        List<JsonObject> places = new ArrayList<>();
        for (JsonObject x : st.where("location", x -> inArea(area, Store.s(x, "SL_Province"), Store.s(x, "SL_City")))) {
            JsonObject o = item("外景地", x);
            o.addProperty("AIR_CP_Title", Store.s(x, "SL_Name"));
            o.addProperty("AIR_CP_Image", Store.s(x, "SL_Image"));
            o.addProperty("AIR_CP_loveno", (int) Store.d(x, "SL_LikeCount"));
            o.addProperty("psd_typename", Store.s(x, "shoot_type"));
            o.addProperty("psd_pricevalue", Store.money(Store.d(x, "SL_Fee")));
            o.addProperty("psd_tags", Store.s(x, "SL_Tags"));
            places.add(o);
        }
        kinds.add(places);
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject x : st.where("bbs", x -> true)) {
            JsonObject o = item("帖子", x);
            JsonObject v = ForumApi.view(st, x);
            o.addProperty("AIR_CP_Title", Store.s(x, "I_Title"));
            // images are sent comma-terminated ("a.png,b.png,"); HomeTuiJianAdapter drops the last character
            String img = Store.s(x, "I_CoverImg");
            o.addProperty("AIR_CP_Image", img.endsWith(",") ? img : img + ",");
            o.addProperty("AIR_CP_MemberName", Store.s(v, "Member_Name"));
            o.addProperty("AIR_CP_browseno", (int) Store.d(x, "seenumber"));
            o.addProperty("AIR_CP_reviewno", (int) Store.d(x, "reviewnumber"));
            o.addProperty("AIR_CP_OperaTime", Store.s(x, "I_Time"));
            o.addProperty("tiezi_show_type", v.get("show_style_value").getAsInt());
            o.addProperty("tiezi_theme_name", Store.s(x, "BBS_CategoryName"));
            posts.add(o);
        }
        kinds.add(posts);
        List<JsonObject> out = new ArrayList<>();
        for (int k = 0; ; k++) {
            boolean any = false;
            for (List<JsonObject> l : kinds) {
                if (k < l.size()) {
                    out.add(l.get(k));
                    any = true;
                }
            }
            if (!any) {
                return out;
            }
        }
    }

    static JsonObject item(String type, JsonObject x) {
        JsonObject o = new JsonObject();
        o.addProperty("AIR_Type", type);
        o.addProperty("AIR_CP_ID", (int) Store.d(x, "id"));
        o.addProperty("AIR_CP_MemberName", "");
        o.addProperty("AIR_CP_OperaTime", "");
        return o;
    }

    static boolean inArea(String area, String province, String city) {
        return area.isEmpty() || area.equals("全国") || province.contains(area) || city.contains(area)
                || !province.isEmpty() && area.contains(province) || !city.isEmpty() && area.contains(city);
    }
}
