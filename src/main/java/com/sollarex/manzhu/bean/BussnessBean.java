/*
 * Models one goods or service listing filled from JSON, with its publisher, its specifications and
 * its order reviews as nested classes. getItemType turns G_Type into the view type for multi-type
 * lists, and writeToParcel with CREATOR passes the whole object as one Gson JSON string. Only
 * collection_number, G_IsShelves, showuser and isguanlian have setters; all other values are read
 * through getters alone. Renaming a field changes its JSON key under Gson's default naming, so odd
 * spellings stay as they are.
 */
package com.sollarex.manzhu.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sollarex.manzhu.utils.Utils;

import java.util.List;

/**
 * 商品或服务（二手商品、新商品、服务），G_Member_OBJ 是发布人。
 */
public class BussnessBean implements Parcelable, MultiItemEntity {

    /**
     * These score values are kept as strings, exactly as the JSON gives them; parse before doing
     * arithmetic on them.
     */
    private String attitude_number_value;
    private String bbkpd_member_value;
    private String brandID;
    /**
     * collection_number is an int with a setter, while counts such as G_Hits, G_SaleNum and
     * G_ShareNumber are strings.
     */
    private int collection_number;
    private String complatespeed_value;
    private String czrkpd_member_value;
    private String daojishi;
    private String Demand_FK;
    /**
     * G_BasicLease is an int, whereas the money fields G_DepositPrice, G_RenewalPrice and
     * G_FixedPrice are strings.
     */
    private int G_BasicLease;
    private String G_City;
    private String G_CommissionMoney;
    private String G_ContactPhone;
    private String G_ContactQQ;
    private String G_CorrespAmount;
    private String G_CosworkIDs;
    private String G_CourierCompanyName;
    private String G_CourierMoney;
    /**
     * The goods adapters rewrite the Utils.CndUrl part of G_Cover to a 360x360 cache path before
     * loading it.
     */
    private String G_Cover;
    private String G_DepositPrice;
    private String G_DetailRemarks;
    /**
     * Shown with a "￥ " prefix as it stands, e.g. "99" becomes "￥ 99"; no number formatting is
     * applied.
     */
    private String G_FixedPrice;
    private String G_Hits;
    private String G_Images;
    /**
     * Null when the JSON carries no G_Member_OBJ, since Gson leaves absent object fields null.
     */
    private GMemberOBJBean G_Member_OBJ;
    private String G_NewOldDegree;
    private String G_Province;
    private String G_RenewalPrice;
    private String G_SaleNum;
    private String G_ShareNumber;
    /**
     * G_StockNum is an int, 0 when the JSON lacks it.
     */
    private int G_StockNum;
    private String G_Title;
    /**
     * G_Type decides both getItemType and the category tag text in the goods adapters.
     */
    private String G_Type;
    private String G_UID;
    private String G_UpTime;
    private String G_Weight;
    /**
     * goodsTypeID is an int while goodsTypeID2 is a string, so the two are not compared directly.
     */
    private int goodsTypeID;
    private String goodsTypeID2;
    private String goods_chidtype_name;
    /**
     * List fields stay null, not empty, when the JSON lacks them, so callers must check before
     * iterating.
     */
    private List<GoodsSpecificationsBean> goods_specifications;
    private String goods_type_name;
    private String id;
    private String Member_UID;
    private String mjkpd_member_value;
    private List<OrderReviewListBean> order_review_list;
    /**
     * The page count and index repeat on every item, so a caller can read them from any element of
     * a page, e.g. the first.
     */
    private int pagecount;
    private int pageindex;
    private String professionaldegree_value;
    private String server_unit_string;
    private String show_shop_area;
    private String show_shop_level;
    private String show_shop_name;
    /**
     * showtype is separate from the view type; getItemType looks only at G_Type.
     */
    private int showtype;
    private String television_name;
    private String virtualrole_name;
    /**
     * Every boolean flag defaults to false when absent from the JSON.
     */
    private boolean G_IsChange;
    private boolean G_IsDepositDeal;
    private boolean G_IsFreeService;
    private boolean G_IsFreeShip;
    private boolean G_IsMorePrice;
    private boolean G_IsOfflineDeal;
    private boolean G_IsOnlineDeal;
    private boolean G_IsOffline_rentdeal;
    private boolean G_IsOnline_rentdeal;
    private boolean G_IsRecommend;
    private boolean G_IsRent;
    private boolean G_IsSale;
    private boolean G_IsShelves;
    private boolean G_Isdraught;
    private boolean G_Isextension;
    private boolean G_Isurgentsale;
    /**
     * showuser and isguanlian are screen states beside the server flags; GuanLianGoodAdapter draws
     * its link toggle from isguanlian.
     */
    private boolean showuser;
    private boolean isguanlian;

    public String getAttitude_number_value() {
        return attitude_number_value;
    }

    public String getBbkpd_member_value() {
        return bbkpd_member_value;
    }

    public String getBrandID() {
        return brandID;
    }

    public int getCollection_number() {
        return collection_number;
    }

    /**
     * Lets a screen update the shown count without reloading the bean.
     */
    public void setCollection_number(int collection_number) {
        this.collection_number = collection_number;
    }

    public String getComplatespeed_value() {
        return complatespeed_value;
    }

    public String getCzrkpd_member_value() {
        return czrkpd_member_value;
    }

    public String getDaojishi() {
        return daojishi;
    }

    public String getDemand_FK() {
        return Demand_FK;
    }

    public int getG_BasicLease() {
        return G_BasicLease;
    }

    public String getG_City() {
        return G_City;
    }

    public String getG_CommissionMoney() {
        return G_CommissionMoney;
    }

    public String getG_ContactPhone() {
        return G_ContactPhone;
    }

    public String getG_ContactQQ() {
        return G_ContactQQ;
    }

    public String getG_CorrespAmount() {
        return G_CorrespAmount;
    }

    public String getG_CosworkIDs() {
        return G_CosworkIDs;
    }

    public String getG_CourierCompanyName() {
        return G_CourierCompanyName;
    }

    public String getG_CourierMoney() {
        return G_CourierMoney;
    }

    public String getG_Cover() {
        return G_Cover;
    }

    public String getG_DepositPrice() {
        return G_DepositPrice;
    }

    public String getG_DetailRemarks() {
        return G_DetailRemarks;
    }

    public String getG_FixedPrice() {
        return G_FixedPrice;
    }

    public String getG_Hits() {
        return G_Hits;
    }

    public String getG_Images() {
        return G_Images;
    }

    public GMemberOBJBean getG_Member_OBJ() {
        return G_Member_OBJ;
    }

    public String getG_NewOldDegree() {
        return G_NewOldDegree;
    }

    public String getG_Province() {
        return G_Province;
    }

    public String getG_RenewalPrice() {
        return G_RenewalPrice;
    }

    public String getG_SaleNum() {
        return G_SaleNum;
    }

    public String getG_ShareNumber() {
        return G_ShareNumber;
    }

    public int getG_StockNum() {
        return G_StockNum;
    }

    public String getG_Title() {
        return G_Title;
    }

    public String getG_Type() {
        return G_Type;
    }

    public String getG_UID() {
        return G_UID;
    }

    public String getG_UpTime() {
        return G_UpTime;
    }

    public String getG_Weight() {
        return G_Weight;
    }

    public int getGoodsTypeID() {
        return goodsTypeID;
    }

    public String getGoodsTypeID2() {
        return goodsTypeID2;
    }

    public String getGoods_chidtype_name() {
        return goods_chidtype_name;
    }

    public List<GoodsSpecificationsBean> getGoods_specifications() {
        return goods_specifications;
    }

    public String getGoods_type_name() {
        return goods_type_name;
    }

    public String getId() {
        return id;
    }

    public String getMember_UID() {
        return Member_UID;
    }

    public String getMjkpd_member_value() {
        return mjkpd_member_value;
    }

    public List<OrderReviewListBean> getOrder_review_list() {
        return order_review_list;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getPageindex() {
        return pageindex;
    }

    public String getProfessionaldegree_value() {
        return professionaldegree_value;
    }

    public String getServer_unit_string() {
        return server_unit_string;
    }

    public String getShow_shop_area() {
        return show_shop_area;
    }

    public String getShow_shop_level() {
        return show_shop_level;
    }

    public String getShow_shop_name() {
        return show_shop_name;
    }

    public int getShowtype() {
        return showtype;
    }

    public String getTelevision_name() {
        return television_name;
    }

    public String getVirtualrole_name() {
        return virtualrole_name;
    }

    public boolean isG_IsChange() {
        return G_IsChange;
    }

    public boolean isG_IsDepositDeal() {
        return G_IsDepositDeal;
    }

    public boolean isG_IsFreeService() {
        return G_IsFreeService;
    }

    public boolean isG_IsFreeShip() {
        return G_IsFreeShip;
    }

    public boolean isG_IsMorePrice() {
        return G_IsMorePrice;
    }

    public boolean isG_IsOfflineDeal() {
        return G_IsOfflineDeal;
    }

    public boolean isG_IsOnlineDeal() {
        return G_IsOnlineDeal;
    }

    public boolean isG_IsOffline_rentdeal() {
        return G_IsOffline_rentdeal;
    }

    public boolean isG_IsOnline_rentdeal() {
        return G_IsOnline_rentdeal;
    }

    public boolean isG_IsRecommend() {
        return G_IsRecommend;
    }

    public boolean isG_IsRent() {
        return G_IsRent;
    }

    public boolean isG_IsSale() {
        return G_IsSale;
    }

    public boolean isG_IsShelves() {
        return G_IsShelves;
    }

    /**
     * The only G_ flag with a setter.
     */
    public void setG_IsShelves(boolean G_IsShelves) {
        this.G_IsShelves = G_IsShelves;
    }

    public boolean isG_Isdraught() {
        return G_Isdraught;
    }

    public boolean isG_Isextension() {
        return G_Isextension;
    }

    public boolean isG_Isurgentsale() {
        return G_Isurgentsale;
    }

    public boolean isShowuser() {
        return showuser;
    }

    public void setShowuser(boolean showuser) {
        this.showuser = showuser;
    }

    public boolean isguanlian() {
        return isguanlian;
    }

    /**
     * The row in GuanLianGoodAdapter reflects a new value only once it is bound again.
     */
    public void setIsguanlian(boolean isguanlian) {
        this.isguanlian = isguanlian;
    }

    /**
     * 列表行的类型由 G_Type 决定：新商品 1、二手商品 2、服务 3
     */
    @Override
    public int getItemType() {
        // Comparing from the literal side keeps a null G_Type from throwing: "新商品" gives 1, "服务"
        // gives 3, and "二手商品", null or any other text all fall through to 2.
        if ("新商品".equals(G_Type)) {
            return 1;
        } else if ("服务".equals(G_Type)) {
            return 3;
        }
        return 2;
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel content holds no file descriptors.
        return 0;
    }

    /**
     * 整个对象以 Gson JSON 写入 Parcel，CREATOR 再按同样的 JSON 还原，字段无需逐个对齐。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested beans and lists go inside the same JSON text, so they need not be Parcelable
        // themselves; flags is not used.
        dest.writeString(Utils.gson.toJson(this));
    }

    public static final Creator<BussnessBean> CREATOR = new Creator<BussnessBean>() {
        @Override
        public BussnessBean createFromParcel(Parcel in) {
            // A field missing from the JSON keeps its Java default, e.g. isguanlian false and the
            // lists null.
            return Utils.gson.fromJson(in.readString(), BussnessBean.class);
        }

        @Override
        public BussnessBean[] newArray(int size) {
            // newArray only sizes the array; every slot starts as null.
            return new BussnessBean[size];
        }
    };

    /**
     * The publisher of the listing, read-only like most of the outer bean; M_IsBusiness is false
     * when absent.
     */
    public static class GMemberOBJBean {

        private String M_Avatar;
        private String M_City;
        private String M_Name;
        private String M_Phone;
        private String M_Province;
        private String M_Sex;
        private String M_UID;
        private String M_UserName;
        private String N_AllLevel;
        private boolean M_IsBusiness;

        public String getM_Avatar() {
            return M_Avatar;
        }

        public String getM_City() {
            return M_City;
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

        public String getM_Sex() {
            return M_Sex;
        }

        public String getM_UID() {
            return M_UID;
        }

        public String getM_UserName() {
            return M_UserName;
        }

        public String getN_AllLevel() {
            return N_AllLevel;
        }

        public boolean isM_IsBusiness() {
            return M_IsBusiness;
        }
    }

    /**
     * One specification with its own price and stock: PS_Price is a string and PS_StockNum an int.
     * check has only a getter, so it holds the JSON value or false.
     */
    public static class GoodsSpecificationsBean {

        private String id;
        private String PS_AttributeValues;
        private String PS_Price;
        private int PS_StockNum;
        private boolean check;

        public String getId() {
            return id;
        }

        public String getPS_AttributeValues() {
            return PS_AttributeValues;
        }

        public String getPS_Price() {
            return PS_Price;
        }

        public int getPS_StockNum() {
            return PS_StockNum;
        }

        public boolean isCheck() {
            return check;
        }
    }

    /**
     * One review shown with the goods; every field is a string as sent, with no getter doing any
     * conversion.
     */
    public static class OrderReviewListBean {

        private String goods_name;
        private String goods_spcification_name;
        private String OR_GoodsComment;
        private String OR_Sellerimpression;
        private String orderCate;
        private String reivewmember_level;
        private String reviewmember_avator;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_spcification_name() {
            return goods_spcification_name;
        }

        public String getOR_GoodsComment() {
            return OR_GoodsComment;
        }

        public String getOR_Sellerimpression() {
            return OR_Sellerimpression;
        }

        public String getOrderCate() {
            return orderCate;
        }

        public String getReivewmember_level() {
            return reivewmember_level;
        }

        public String getReviewmember_avator() {
            return reviewmember_avator;
        }
    }
}
