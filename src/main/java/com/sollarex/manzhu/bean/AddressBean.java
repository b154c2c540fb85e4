/*
 * Carries one shipping address, the MD_ fields, together with the list flags edit, isNew, ischeck
 * and iseditdefult. Parcelable works by writing the whole bean as a single Gson JSON string and
 * reading it back, so every field, the list flags included, crosses screens without per-field
 * code. Most fields have setters; MD_Area, isNew and ischeck have only getters.
 */
package com.sollarex.manzhu.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.sollarex.manzhu.utils.Utils;

/**
 * 收货地址（MD_*）；edit、isNew、ischeck、iseditdefult 只在列表界面上使用。
 */
public class AddressBean implements Parcelable {

    private int id;
    private String MD_Address;
    private String MD_Area;
    private String MD_City;
    private String MD_Name;
    private String MD_Phone;
    private String MD_Province;
    private boolean edit;
    /**
     * MD_IsDefault is the address's default flag; iseditdefult is a separate list-side flag with
     * its own setter.
     */
    private boolean MD_IsDefault;
    private boolean isNew;
    private boolean ischeck;
    private boolean iseditdefult;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMD_Address() {
        return MD_Address;
    }

    public void setMD_Address(String MD_Address) {
        this.MD_Address = MD_Address;
    }

    public String getMD_Area() {
        return MD_Area;
    }

    public String getMD_City() {
        return MD_City;
    }

    public void setMD_City(String MD_City) {
        this.MD_City = MD_City;
    }

    public String getMD_Name() {
        return MD_Name;
    }

    public void setMD_Name(String MD_Name) {
        this.MD_Name = MD_Name;
    }

    public String getMD_Phone() {
        return MD_Phone;
    }

    public void setMD_Phone(String MD_Phone) {
        this.MD_Phone = MD_Phone;
    }

    public String getMD_Province() {
        return MD_Province;
    }

    public void setMD_Province(String MD_Province) {
        this.MD_Province = MD_Province;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isMD_IsDefault() {
        return MD_IsDefault;
    }

    public void setMD_IsDefault(boolean MD_IsDefault) {
        this.MD_IsDefault = MD_IsDefault;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public boolean iseditdefult() {
        return iseditdefult;
    }

    public void setIseditdefult(boolean iseditdefult) {
        this.iseditdefult = iseditdefult;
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
        // flags is not used; the Parcel gets exactly one string, so createFromParcel must read
        // exactly one string back.
        dest.writeString(Utils.gson.toJson(this));
    }

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            // Gson rebuilds the bean from the string; a field missing from the text keeps its Java
            // default, false, 0 or null.
            return Utils.gson.fromJson(in.readString(), AddressBean.class);
        }

        @Override
        public AddressBean[] newArray(int size) {
            // newArray only sizes the array; every slot starts as null.
            return new AddressBean[size];
        }
    };
}
