/*
 * Holds one member's profile and nested figure data with getters only, so Gson's reflection (or
 * the parcel path below, which also goes through Gson) is the only way the private fields get
 * filled. With Gson's default naming, each field name is the JSON key it reads. The same JSON form
 * carries the object across Android parcels: writeToParcel serializes the whole bean,
 * CoserFigureDataBean included, into one string, and CREATOR parses that string back into a new
 * instance. Renaming a field therefore changes both the server key it accepts and the parcel
 * format.
 */
package com.sollarex.manzhu.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.sollarex.manzhu.utils.Utils;

/**
 * 会员信息（getuspace、登录返回），coser_figure_data 为身材数据。
 */
public class UserBean implements Parcelable {

    /**
     * String fields stay null when their key is absent from the JSON, so callers must handle null
     * as well as empty text.
     */
    private String baozhenjin_lowvalue;
    private String cer_bindemail;
    private String cer_bindphone;
    /**
     * Parsed from a nested JSON object; null when the reply has no such key, and it survives
     * parceling the same way.
     */
    private CoserFigureDataBean coser_figure_data;
    private int id;
    private String M_Avatar;
    private String M_City;
    private String M_IDCard;
    private String M_MemberLevel;
    private String M_Name;
    private String M_Phone;
    private String M_Province;
    private String M_QQ;
    private String M_Sex;
    private String M_StoreLevel;
    private String M_UID;
    private String M_UserName;
    /**
     * Count fields are ints and stay 0 when absent. Gson's int handling also accepts numeric
     * strings such as "12", but non-numeric text makes the whole parse fail.
     */
    private int member_buy_ordercount;
    private int member_cos_count;
    private String member_identity;
    private int member_rent_ordercount;
    private int member_sell_ordercount;
    private int member_sellrent_ordercount;
    private int member_tixian_coupon;
    private int member_tuiguang_coupon;
    private int message_count;
    private String N_AllLevel;
    private int order_deal_count;
    private String pub_goods_time;
    /**
     * The binding flags default to false when their key is missing.
     */
    private boolean qq_bind_status;
    private String S_DisputeProportion;
    private boolean weibo_bind_status;
    private boolean weixin_bind_status;
    /**
     * These two use is-prefixed getters while the binding flags above use get-prefixed ones. Gson
     * reads the fields, not the getters, so the naming has no effect on parsing.
     */
    private boolean M_IsBusiness;
    private boolean M_IsRealNameAuth;

    public String getBaozhenjin_lowvalue() {
        return baozhenjin_lowvalue;
    }

    public String getCer_bindemail() {
        return cer_bindemail;
    }

    public String getCer_bindphone() {
        return cer_bindphone;
    }

    public CoserFigureDataBean getCoser_figure_data() {
        return coser_figure_data;
    }

    public int getId() {
        return id;
    }

    public String getM_Avatar() {
        return M_Avatar;
    }

    public String getM_City() {
        return M_City;
    }

    public String getM_IDCard() {
        return M_IDCard;
    }

    public String getM_MemberLevel() {
        return M_MemberLevel;
    }

    public String getM_Name() {
        return M_Name;
    }

    public String getM_Phone() {
        return M_Phone;
    }

    public String getM_Province() {
        return M_Province;
    }

    public String getM_QQ() {
        return M_QQ;
    }

    public String getM_Sex() {
        return M_Sex;
    }

    public String getM_StoreLevel() {
        return M_StoreLevel;
    }

    public String getM_UID() {
        return M_UID;
    }

    public String getM_UserName() {
        return M_UserName;
    }

    public int getMember_buy_ordercount() {
        return member_buy_ordercount;
    }

    public int getMember_cos_count() {
        return member_cos_count;
    }

    public String getMember_identity() {
        return member_identity;
    }

    public int getMember_rent_ordercount() {
        return member_rent_ordercount;
    }

    public int getMember_sell_ordercount() {
        return member_sell_ordercount;
    }

    public int getMember_sellrent_ordercount() {
        return member_sellrent_ordercount;
    }

    public int getMember_tixian_coupon() {
        return member_tixian_coupon;
    }

    public int getMember_tuiguang_coupon() {
        return member_tuiguang_coupon;
    }

    public int getMessage_count() {
        return message_count;
    }

    public String getN_AllLevel() {
        return N_AllLevel;
    }

    public int getOrder_deal_count() {
        return order_deal_count;
    }

    public String getPub_goods_time() {
        return pub_goods_time;
    }

    public boolean getQq_bind_status() {
        return qq_bind_status;
    }

    public String getS_DisputeProportion() {
        return S_DisputeProportion;
    }

    public boolean getWeibo_bind_status() {
        return weibo_bind_status;
    }

    public boolean getWeixin_bind_status() {
        return weixin_bind_status;
    }

    public boolean isM_IsBusiness() {
        return M_IsBusiness;
    }

    public boolean isM_IsRealNameAuth() {
        return M_IsRealNameAuth;
    }

    @Override
    public int describeContents() {
        // Only a string is written to the parcel, so no special contents are reported.
        return 0;
    }

    /**
     * 整个对象以 Gson JSON 写入 Parcel，CREATOR 再按同样的 JSON 还原，字段无需逐个对齐。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored. Because the whole state travels as one string, writing and reading
        // stay in step whatever fields are added, as long as Gson can serialize them.
        dest.writeString(Utils.gson.toJson(this));
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            // Reads back exactly the one string written above. A field survives the round trip
            // only if Utils.gson both writes and reads it.
            return Utils.gson.fromJson(in.readString(), UserBean.class);
        }

        @Override
        public UserBean[] newArray(int size) {
            // Returns an array of nulls, as Parcelable array support expects.
            return new UserBean[size];
        }
    };

    /**
     * Plain holder for figure measurements, all kept as strings as received. It is not Parcelable
     * itself and crosses parcels only inside the parent's JSON.
     */
    public static class CoserFigureDataBean {

        private String MCD_Bust;
        private String MCD_ClothLength;
        private String MCD_Height;
        private String MCD_Hipline;
        private String MCD_LongPants;
        private String MCD_ShoeSize;
        private String MCD_ShoulderWidth;
        private String MCD_Sleeve;
        private String MCD_TheWaist;
        private String MCD_Weight;

        public String getMCD_Bust() {
            return MCD_Bust;
        }

        public String getMCD_ClothLength() {
            return MCD_ClothLength;
        }

        public String getMCD_Height() {
            return MCD_Height;
        }

        public String getMCD_Hipline() {
            return MCD_Hipline;
        }

        public String getMCD_LongPants() {
            return MCD_LongPants;
        }

        public String getMCD_ShoeSize() {
            return MCD_ShoeSize;
        }

        public String getMCD_ShoulderWidth() {
            return MCD_ShoulderWidth;
        }

        public String getMCD_Sleeve() {
            return MCD_Sleeve;
        }

        public String getMCD_TheWaist() {
            return MCD_TheWaist;
        }

        public String getMCD_Weight() {
            return MCD_Weight;
        }
    }
}
