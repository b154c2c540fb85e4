/*
 * Describes one collected entry: string fields for the object's ID, title, images, status, tag and
 * category, and for the member area, level and name, plus an int id and the paging counters
 * pagecount and pageindex. The class implements MultiItemEntity, so a multi-type list adapter can
 * pick a row layout from getItemType, which returns whatever setItemType stored. All setters store
 * values with no checks.
 */
package com.sollarex.manzhu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyCollectionBean implements MultiItemEntity {
    /**
     * Item type values. GOOD through LOCATION run from 1 to 4, and NULL sits apart at 1000, so it
     * cannot collide with them. A new bean holds 0 in itemType, which matches none of these until
     * setItemType is called.
     */
    public static final int GOOD = 1;
    public static final int SHOP = 2;
    public static final int COS = 3;
    public static final int LOCATION = 4;
    public static final int NULL = 1000;

    private String c_member_obj_area;
    private String c_member_obj_level;
    private String c_member_obj_name;
    /**
     * Kept as a String and separate from the int id below, so the two identifiers may differ and
     * are never converted into each other.
     */
    private String c_obj_ID;
    private String c_obj_cate;
    private String c_obj_icon;
    private String c_obj_image;
    private String c_obj_status;
    private String c_obj_sub_title;
    private String c_obj_tag;
    private String c_obj_title;
    private String c_shop_cate;
    private int id;
    /**
     * A String rather than a boolean, so any check on it has to compare text.
     */
    private String is_shop_obj;
    /**
     * Paging counters are stored on each item; nothing here keeps them consistent across items or
     * checks pageindex against pagecount.
     */
    private int pagecount;
    private int pageindex;
    private int itemType;

    public String getC_member_obj_area() {
        return c_member_obj_area;
    }

    public String getC_member_obj_level() {
        return c_member_obj_level;
    }

    public String getC_member_obj_name() {
        return c_member_obj_name;
    }

    public String getC_obj_ID() {
        return c_obj_ID;
    }

    public String getC_obj_cate() {
        return c_obj_cate;
    }

    public String getC_obj_icon() {
        return c_obj_icon;
    }

    public String getC_obj_image() {
        return c_obj_image;
    }

    public String getC_obj_status() {
        return c_obj_status;
    }

    public String getC_obj_sub_title() {
        return c_obj_sub_title;
    }

    public String getC_obj_tag() {
        return c_obj_tag;
    }

    public String getC_obj_title() {
        return c_obj_title;
    }

    public String getC_shop_cate() {
        return c_shop_cate;
    }

    public int getId() {
        return id;
    }

    public String getIs_shop_obj() {
        return is_shop_obj;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getPageindex() {
        return pageindex;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setC_member_obj_area(String c_member_obj_area) {
        this.c_member_obj_area = c_member_obj_area;
    }

    public void setC_member_obj_level(String c_member_obj_level) {
        this.c_member_obj_level = c_member_obj_level;
    }

    public void setC_member_obj_name(String c_member_obj_name) {
        this.c_member_obj_name = c_member_obj_name;
    }

    public void setC_obj_ID(String c_obj_ID) {
        this.c_obj_ID = c_obj_ID;
    }

    public void setC_obj_cate(String c_obj_cate) {
        this.c_obj_cate = c_obj_cate;
    }

    public void setC_obj_icon(String c_obj_icon) {
        this.c_obj_icon = c_obj_icon;
    }

    public void setC_obj_image(String c_obj_image) {
        this.c_obj_image = c_obj_image;
    }

    public void setC_obj_status(String c_obj_status) {
        this.c_obj_status = c_obj_status;
    }

    public void setC_obj_sub_title(String c_obj_sub_title) {
        this.c_obj_sub_title = c_obj_sub_title;
    }

    public void setC_obj_tag(String c_obj_tag) {
        this.c_obj_tag = c_obj_tag;
    }

    public void setC_obj_title(String c_obj_title) {
        this.c_obj_title = c_obj_title;
    }

    public void setC_shop_cate(String c_shop_cate) {
        this.c_shop_cate = c_shop_cate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_shop_obj(String is_shop_obj) {
        this.is_shop_obj = is_shop_obj;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    /**
     * Accepts any int, including values other than the constants above, and getItemType returns
     * whatever is stored here.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

}
