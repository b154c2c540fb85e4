/*
 * Carries one order, its goods lines and an optional return record as parsed through Gson, and
 * passes them between Android components as a Parcelable. Money, times and address parts are kept
 * as strings, so any arithmetic needs parsing at the call site. The outer order is read-only after
 * parsing. Only the goods lines expose setters, for the edit* values, startTime, startRent and
 * ischeck. Parceling turns the whole tree into one JSON string through Utils.gson and rebuilds it
 * the same way, so edited line values survive the trip.
 */
package com.sollarex.manzhu.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.sollarex.manzhu.utils.Utils;

import java.util.List;

/**
 * 订单；goodslist_arry 是订单里的商品，order_return_model 是退货/补差记录。
 */
public class OrderGenerationBean implements Parcelable {

    /**
     * A type nested in UserBean that is serialized inside this object's JSON. Parceling therefore
     * depends on Gson being able to write and read it.
     */
    private UserBean.CoserFigureDataBean coser_figure_data;
    /**
     * Null when the parsed data has no goods list, so callers that iterate it need a null check.
     */
    private List<GoodslistArryBean> goodslist_arry;
    private String Member_UID;
    private String O_BuyerRemark;
    private String O_Cate;
    private String O_CouponMoney;
    /**
     * One of the few numeric order fields; a missing value parses as 0.
     */
    private int O_ExtendLeaseNumber;
    private String O_GiveUpGoodsTime;
    private String O_GoodsAllMoney;
    private String O_GoodsFreight;
    private String O_LogisticsCompany;
    private String O_LogisticsNumber;
    private String O_OrderAllMoney;
    private String O_OrderTime;
    private String O_PayMoney;
    private String O_PayTime;
    private String O_ReceiptArea;
    private String O_ReceiptCity;
    private String O_ReceiptDetail;
    private String O_ReceiptName;
    private String O_ReceiptPhone;
    private String O_ReceiptProvince;
    private String O_Relation_UID;
    private String O_Status;
    private String O_StorerRemark;
    private String O_TradingPattern;
    private String O_UID;
    /**
     * Null when the parsed data carries no such record.
     */
    private OrderReturnModelBean order_return_model;
    /**
     * A paging value carried on the order itself; it is 0 when absent.
     */
    private int pagecount;
    private String rent_return_addressid_byonline;
    private String Store_CN;
    private String Store_Phone;
    private String Store_UID;
    private boolean O_IsApplyRentToSell;
    /**
     * These flags default to false when they are absent from the parsed data.
     */
    private boolean O_IsBussiness;
    private boolean O_IsEvaluation;
    private boolean O_IsOnekeyResell;
    private boolean O_IsRefund;
    /**
     * Its getter is is_ShowPerson, built from the field name with its leading underscore.
     */
    private boolean _ShowPerson;

    public UserBean.CoserFigureDataBean getCoser_figure_data() {
        return coser_figure_data;
    }

    public List<GoodslistArryBean> getGoodslist_arry() {
        return goodslist_arry;
    }

    public String getMember_UID() {
        return Member_UID;
    }

    public String getO_BuyerRemark() {
        return O_BuyerRemark;
    }

    public String getO_Cate() {
        return O_Cate;
    }

    public String getO_CouponMoney() {
        return O_CouponMoney;
    }

    public int getO_ExtendLeaseNumber() {
        return O_ExtendLeaseNumber;
    }

    public String getO_GiveUpGoodsTime() {
        return O_GiveUpGoodsTime;
    }

    public String getO_GoodsAllMoney() {
        return O_GoodsAllMoney;
    }

    public String getO_GoodsFreight() {
        return O_GoodsFreight;
    }

    public String getO_LogisticsCompany() {
        return O_LogisticsCompany;
    }

    public String getO_LogisticsNumber() {
        return O_LogisticsNumber;
    }

    public String getO_OrderAllMoney() {
        return O_OrderAllMoney;
    }

    public String getO_OrderTime() {
        return O_OrderTime;
    }

    public String getO_PayMoney() {
        return O_PayMoney;
    }

    public String getO_PayTime() {
        return O_PayTime;
    }

    public String getO_ReceiptArea() {
        return O_ReceiptArea;
    }

    public String getO_ReceiptCity() {
        return O_ReceiptCity;
    }

    public String getO_ReceiptDetail() {
        return O_ReceiptDetail;
    }

    public String getO_ReceiptName() {
        return O_ReceiptName;
    }

    public String getO_ReceiptPhone() {
        return O_ReceiptPhone;
    }

    public String getO_ReceiptProvince() {
        return O_ReceiptProvince;
    }

    public String getO_Relation_UID() {
        return O_Relation_UID;
    }

    public String getO_Status() {
        return O_Status;
    }

    public String getO_StorerRemark() {
        return O_StorerRemark;
    }

    public String getO_TradingPattern() {
        return O_TradingPattern;
    }

    public String getO_UID() {
        return O_UID;
    }

    public OrderReturnModelBean getOrder_return_model() {
        return order_return_model;
    }

    public int getPagecount() {
        return pagecount;
    }

    public String getRent_return_addressid_byonline() {
        return rent_return_addressid_byonline;
    }

    public String getStore_CN() {
        return Store_CN;
    }

    public String getStore_Phone() {
        return Store_Phone;
    }

    public String getStore_UID() {
        return Store_UID;
    }

    public boolean isO_IsApplyRentToSell() {
        return O_IsApplyRentToSell;
    }

    public boolean isO_IsBussiness() {
        return O_IsBussiness;
    }

    public boolean isO_IsEvaluation() {
        return O_IsEvaluation;
    }

    public boolean isO_IsOnekeyResell() {
        return O_IsOnekeyResell;
    }

    public boolean isO_IsRefund() {
        return O_IsRefund;
    }

    public boolean is_ShowPerson() {
        return _ShowPerson;
    }

    /**
     * Returns 0 because the parcel holds a single string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 整个对象以 Gson JSON 写入 Parcel，CREATOR 再按同样的 JSON 还原，字段无需逐个对齐。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This one writeString pairs with the one readString in createFromParcel; writing anything
        // else before or after it would put the two out of step. Gson skips the static CREATOR but
        // writes every instance field, nested lists and beans included.
        dest.writeString(Utils.gson.toJson(this));
    }

    /**
     * The Parcelable entry point; Android looks it up as a public static field with exactly this
     * name.
     */
    public static final Creator<OrderGenerationBean> CREATOR = new Creator<OrderGenerationBean>() {
        @Override
        public OrderGenerationBean createFromParcel(Parcel in) {
            // A null string read back yields null. Otherwise a fresh object tree is built, sharing
            // no objects with the instance that was written.
            return Utils.gson.fromJson(in.readString(), OrderGenerationBean.class);
        }

        @Override
        public OrderGenerationBean[] newArray(int size) {
            // Array factory the Parcelable contract asks for; its slots start null.
            return new OrderGenerationBean[size];
        }
    };

    /**
     * One goods line of the order. It is static and not Parcelable itself, so it only travels
     * inside the parent's JSON. The edit* fields, startTime, startRent and ischeck are the
     * settable state. goods_money, goods_earnestmoney and the rent_* values come from parsing and
     * have no setters, so the edit* values sit next to them rather than replacing them.
     */
    public static class GoodslistArryBean {

        /**
         * Settable values held next to the parsed goods values. A line built by Gson has them null
         * until a setter runs, unless the data carries them.
         */
        private String editDing;
        private String editmoney;
        private String editqibu;
        private String editxuzu;
        private String edityajin;
        private String G_id;
        private String goods_cate;
        /**
         * An int count, so a missing value parses as 0, while the string fields stay null.
         */
        private int goods_count;
        private String goods_earnestmoney;
        private String goods_images;
        private String goods_money;
        private String goods_ps_uid;
        private String goods_specification;
        private String goods_title;
        private String goods_uid;
        private String rent_all_day;
        private String rent_basic_day;
        private String rent_basic_money;
        private String rent_continue_money;
        /**
         * Set through setStartTime; null until then unless it was parsed.
         */
        private String startTime;
        /**
         * G_isfreeship comes only from parsing. startRent and ischeck are false until set, unless
         * the parsed data carries them.
         */
        private boolean G_isfreeship;
        private boolean startRent;
        private boolean ischeck;

        public String getEditDing() {
            return editDing;
        }

        public void setEditDing(String editDing) {
            this.editDing = editDing;
        }

        public String getEditmoney() {
            return editmoney;
        }

        public void setEditmoney(String editmoney) {
            this.editmoney = editmoney;
        }

        public String getEditqibu() {
            return editqibu;
        }

        public void setEditqibu(String editqibu) {
            this.editqibu = editqibu;
        }

        public String getEditxuzu() {
            return editxuzu;
        }

        public void setEditxuzu(String editxuzu) {
            this.editxuzu = editxuzu;
        }

        public String getEdityajin() {
            return edityajin;
        }

        public void setEdityajin(String edityajin) {
            this.edityajin = edityajin;
        }

        public String getG_id() {
            return G_id;
        }

        public String getGoods_cate() {
            return goods_cate;
        }

        public int getGoods_count() {
            return goods_count;
        }

        public String getGoods_earnestmoney() {
            return goods_earnestmoney;
        }

        public String getGoods_images() {
            return goods_images;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public String getGoods_ps_uid() {
            return goods_ps_uid;
        }

        public String getGoods_specification() {
            return goods_specification;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getGoods_uid() {
            return goods_uid;
        }

        public String getRent_all_day() {
            return rent_all_day;
        }

        public String getRent_basic_day() {
            return rent_basic_day;
        }

        public String getRent_basic_money() {
            return rent_basic_money;
        }

        public String getRent_continue_money() {
            return rent_continue_money;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public boolean isG_isfreeship() {
            return G_isfreeship;
        }

        public boolean isStartRent() {
            return startRent;
        }

        public void setStartRent(boolean startRent) {
            this.startRent = startRent;
        }

        /**
         * The getter is named ischeck, not isIscheck, and pairs with setIscheck.
         */
        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }

    /**
     * The order's return record. It is static and not Parcelable, so it only travels inside the
     * parent's JSON, and every field is read-only after parsing.
     */
    public static class OrderReturnModelBean {

        private String Goods_UID;
        /**
         * A numeric id, while Goods_UID and Store_UIDX are strings.
         */
        private int id;
        private String logisticsName;
        private String logisticsNumber;
        private String MemberUpload_pic;
        private String MemberUpload_text;
        private String member_get_money_v;
        private String reasonForReturn;
        private String returnMoney;
        private String returnStatus;
        private String Return_goods_bybusnissAddressID;
        private String seller_get_money_v;
        /**
         * The only double here. Other amounts, such as returnMoney and the *_get_money_v values,
         * are strings; a missing value leaves this at 0.0.
         */
        private double storeSendersAmount;
        private String StoreUpload_pic;
        private String StoreUpload_text;
        private String Store_UIDX;
        private String systemResults;

        public String getGoods_UID() {
            return Goods_UID;
        }

        public int getId() {
            return id;
        }

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public String getMemberUpload_pic() {
            return MemberUpload_pic;
        }

        public String getMemberUpload_text() {
            return MemberUpload_text;
        }

        public String getMember_get_money_v() {
            return member_get_money_v;
        }

        public String getReasonForReturn() {
            return reasonForReturn;
        }

        public String getReturnMoney() {
            return returnMoney;
        }

        public String getReturnStatus() {
            return returnStatus;
        }

        public String getReturn_goods_bybusnissAddressID() {
            return Return_goods_bybusnissAddressID;
        }

        public String getSeller_get_money_v() {
            return seller_get_money_v;
        }

        public double getStoreSendersAmount() {
            return storeSendersAmount;
        }

        public String getStoreUpload_pic() {
            return StoreUpload_pic;
        }

        public String getStoreUpload_text() {
            return StoreUpload_text;
        }

        public String getStore_UIDX() {
            return Store_UIDX;
        }

        public String getSystemResults() {
            return systemResults;
        }
    }
}
