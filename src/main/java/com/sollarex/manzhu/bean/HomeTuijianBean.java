/*
 * Represents one entry of a mixed recommendation feed for a multi-type list adapter from the
 * BaseRecyclerViewAdapterHelper library. That adapter calls getItemType on each entry to choose
 * its layout. The shared AIR_CP_* fields describe any entry, while the cos_, psd_, shop_ and
 * tiezi_ groups hold kind-specific values. Besides itemType, only the love count and userLike can
 * change after parsing.
 */
package com.sollarex.manzhu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 首页推荐（COS作品、店铺、外景地、帖子），itemType 由首页按 AIR_Type 设置。
 */
public class HomeTuijianBean implements MultiItemEntity {

    private String AIR_CP_ID;
    private String AIR_CP_Image;
    private String AIR_CP_MemberName;
    private String AIR_CP_OperaTime;
    private String AIR_CP_Title;
    private String AIR_CP_browseno;
    /**
     * An int with a setter so a like can update the shown count in place; the browse and review
     * counts stay strings.
     */
    private int AIR_CP_loveno;
    private String AIR_CP_reviewno;
    private String AIR_Type;
    private String cos_goodsnumber;
    private String cos_member_avator;
    private String cos_member_sex;
    private String cos_tags;
    private String cos_work_name;
    /**
     * Stays 0 until setItemType runs, unless the parsed data carries an itemType value. The
     * adapter therefore sees 0 for any entry nobody has typed.
     */
    private int itemType;
    private String psd_pricevalue;
    private String psd_tags;
    private String psd_typename;
    private String shop_city;
    private String shop_levelvalue;
    /**
     * Null when the parsed data carries no goods list for this entry.
     */
    private List<BussnessBean> shop_listgoods;
    private String shop_province;
    private String shop_salenumber;
    private String shop_typename;
    private int tiezi_show_type;
    private String tiezi_theme_name;
    private boolean userLike;

    public String getAIR_CP_ID() {
        return AIR_CP_ID;
    }

    public String getAIR_CP_Image() {
        return AIR_CP_Image;
    }

    public String getAIR_CP_MemberName() {
        return AIR_CP_MemberName;
    }

    public String getAIR_CP_OperaTime() {
        return AIR_CP_OperaTime;
    }

    public String getAIR_CP_Title() {
        return AIR_CP_Title;
    }

    public String getAIR_CP_browseno() {
        return AIR_CP_browseno;
    }

    public int getAIR_CP_loveno() {
        return AIR_CP_loveno;
    }

    public void setAIR_CP_loveno(int AIR_CP_loveno) {
        this.AIR_CP_loveno = AIR_CP_loveno;
    }

    public String getAIR_CP_reviewno() {
        return AIR_CP_reviewno;
    }

    public String getAIR_Type() {
        return AIR_Type;
    }

    public String getCos_goodsnumber() {
        return cos_goodsnumber;
    }

    public String getCos_member_avator() {
        return cos_member_avator;
    }

    public String getCos_member_sex() {
        return cos_member_sex;
    }

    public String getCos_tags() {
        return cos_tags;
    }

    public String getCos_work_name() {
        return cos_work_name;
    }

    /**
     * The MultiItemEntity method; the adapter's view-type lookup reads this value.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPsd_pricevalue() {
        return psd_pricevalue;
    }

    public String getPsd_tags() {
        return psd_tags;
    }

    public String getPsd_typename() {
        return psd_typename;
    }

    public String getShop_city() {
        return shop_city;
    }

    public String getShop_levelvalue() {
        return shop_levelvalue;
    }

    public List<BussnessBean> getShop_listgoods() {
        return shop_listgoods;
    }

    public String getShop_province() {
        return shop_province;
    }

    public String getShop_salenumber() {
        return shop_salenumber;
    }

    public String getShop_typename() {
        return shop_typename;
    }

    public int getTiezi_show_type() {
        return tiezi_show_type;
    }

    public String getTiezi_theme_name() {
        return tiezi_theme_name;
    }

    public boolean isUserLike() {
        return userLike;
    }

    public void setUserLike(boolean userLike) {
        this.userLike = userLike;
    }
}
