/*
 * Holds one store entry as parsed through Gson and passes it between Android components as a
 * Parcelable. It writes the whole object as one JSON string through Utils.gson and parses that
 * string back. All fields are read-only after parsing, and values such as S_SaleNumber and S_Level
 * are strings.
 */
package com.sollarex.manzhu.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.sollarex.manzhu.utils.Utils;

/**
 * 店铺，M_UID 为店主。
 */
public class ShopBean implements Parcelable {

    private String M_UID;
    /**
     * Paging values carried on each shop entry; they are 0 when absent from the parsed data.
     */
    private int pagecount;
    private int pageindex;
    private String S_City;
    private String S_Level;
    private String S_Logo;
    private String S_Name;
    private String S_Phone;
    private String S_Province;
    private String S_SaleNumber;
    private String S_TypeName;

    public String getM_UID() {
        return M_UID;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getPageindex() {
        return pageindex;
    }

    public String getS_City() {
        return S_City;
    }

    public String getS_Level() {
        return S_Level;
    }

    public String getS_Logo() {
        return S_Logo;
    }

    public String getS_Name() {
        return S_Name;
    }

    public String getS_Phone() {
        return S_Phone;
    }

    public String getS_Province() {
        return S_Province;
    }

    public String getS_SaleNumber() {
        return S_SaleNumber;
    }

    public String getS_TypeName() {
        return S_TypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 整个对象以 Gson JSON 写入 Parcel，CREATOR 再按同样的 JSON 还原，字段无需逐个对齐。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string goes out, matched by one readString in CREATOR. Every instance field is
        // written, so new fields need no change here.
        dest.writeString(Utils.gson.toJson(this));
    }

    public static final Creator<ShopBean> CREATOR = new Creator<ShopBean>() {
        @Override
        public ShopBean createFromParcel(Parcel in) {
            // Returns null if the string read back is null.
            return Utils.gson.fromJson(in.readString(), ShopBean.class);
        }

        @Override
        public ShopBean[] newArray(int size) {
            return new ShopBean[size];
        }
    };
}
