/*
 * Holds one forum post record with a list of related entries, so it can travel between Android
 * components as a Parcelable and appear in a multi-type list through MultiItemEntity. The Parcel
 * constructor and writeToParcel read and write the same fields in the same order. The nested
 * CorrelationlistBean follows the same pattern for each list element and is written as a typed
 * list inside the outer record. The itemType stored by setItemType is what getItemType hands to
 * the list adapter, which uses it to pick a row layout.
 */
package com.sollarex.manzhu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BbsBean implements Parcelable, MultiItemEntity {

    private int id;
    private String BBS_CategoryName;
    private String BBS_CategoryThemeName;
    private String Member_UID;
    private String Member_Name;
    private String Order_UID;
    private String I_Title;
    private String I_CoverImg;
    private String I_Content;
    private String I_Time;
    /**
     * These five flags travel through the parcel as single bytes, written as 1 for true and 0 for
     * false; on reading, any nonzero byte becomes true.
     */
    private boolean I_IsTop;
    private boolean I_IsEssence;
    private boolean I_IsHighlight;
    private boolean I_IsLock;
    private boolean I_Advise;

    /**
     * View and review counts are ints, while likecount below is held and parcelled as a String, so
     * it needs parsing before any arithmetic.
     */
    private int seenumber;
    private int reviewnumber;
    private int show_style_value;
    private String Member_Avator;
    private String likecount;
    /**
     * May be null. writeTypedList then writes a null marker, and createTypedArrayList turns that
     * marker back into null rather than an empty list.
     */
    private List<CorrelationlistBean> correlationlist;
    /**
     * Row type returned by getItemType. setItemType stores any int without checking it against
     * BBS1, BBS2 or BBS3.
     */
    private int itemType;
    private int pagecount;
    private int pageindex;

    /**
     * Leaves every field at its Java default (0, false or null), to be filled through the setters.
     */
    public BbsBean() {
    }

    /**
     * Item type values a caller can pass to setItemType. For example, storing BBS2 makes
     * getItemType return 2.
     */
    public static final int BBS1 = 1;
    public static final int BBS2 = 2;
    public static final int BBS3 = 3;

    /**
     * Rebuilds a record by reading fields in exactly the order writeToParcel wrote them. Adding,
     * removing or reordering a field on only one side shifts every later read onto the wrong
     * bytes, which can garble values or throw.
     */
    protected BbsBean(Parcel in) {
        id = in.readInt();
        BBS_CategoryName = in.readString();
        BBS_CategoryThemeName = in.readString();
        Member_UID = in.readString();
        Member_Name = in.readString();
        Order_UID = in.readString();
        I_Title = in.readString();
        I_CoverImg = in.readString();
        I_Content = in.readString();
        I_Time = in.readString();
        // Each boolean was written as one byte. For example, a stored 1 gives true and 0 gives
        // false.
        I_IsTop = in.readByte() != 0;
        I_IsEssence = in.readByte() != 0;
        I_IsHighlight = in.readByte() != 0;
        I_IsLock = in.readByte() != 0;
        I_Advise = in.readByte() != 0;
        seenumber = in.readInt();
        reviewnumber = in.readInt();
        show_style_value = in.readInt();
        Member_Avator = in.readString();
        likecount = in.readString();
        // Uses CorrelationlistBean.CREATOR to rebuild each element in turn, so the nested class's
        // own read order must match its write order as well.
        correlationlist = in.createTypedArrayList(CorrelationlistBean.CREATOR);
        // Read last because writeToParcel writes it last.
        itemType = in.readInt();
    }

    /**
     * The platform finds this factory by the field name CREATOR when unparcelling a BbsBean.
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<BbsBean> CREATOR = new Creator<BbsBean>() {
        @Override
        public BbsBean createFromParcel(Parcel in) {
            return new BbsBean(in);
        }

        @Override
        public BbsBean[] newArray(int size) {
            return new BbsBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBBS_CategoryName() {
        return BBS_CategoryName;
    }

    public void setBBS_CategoryName(String BBS_CategoryName) {
        this.BBS_CategoryName = BBS_CategoryName;
    }

    public String getBBS_CategoryThemeName() {
        return BBS_CategoryThemeName;
    }

    public void setBBS_CategoryThemeName(String BBS_CategoryThemeName) {
        this.BBS_CategoryThemeName = BBS_CategoryThemeName;
    }

    public String getMember_UID() {
        return Member_UID;
    }

    public void setMember_UID(String Member_UID) {
        this.Member_UID = Member_UID;
    }

    public String getMember_Name() {
        return Member_Name;
    }

    public void setMember_Name(String Member_Name) {
        this.Member_Name = Member_Name;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes elements changes
     * this record.
     */
    public List<CorrelationlistBean> getCorrelationlist() {
        return correlationlist;
    }

    /**
     * Stores the given list reference as is, and null is accepted.
     */
    public void setCorrelationlist(List<CorrelationlistBean> correlationlist) {
        this.correlationlist = correlationlist;
    }

    public String getOrder_UID() {
        return Order_UID;
    }

    public void setOrder_UID(String Order_UID) {
        this.Order_UID = Order_UID;
    }

    public String getI_Title() {
        return I_Title;
    }

    public void setI_Title(String I_Title) {
        this.I_Title = I_Title;
    }

    public String getI_CoverImg() {
        return I_CoverImg;
    }

    public void setI_CoverImg(String I_CoverImg) {
        this.I_CoverImg = I_CoverImg;
    }

    public String getI_Content() {
        return I_Content;
    }

    public void setI_Content(String I_Content) {
        this.I_Content = I_Content;
    }

    public String getI_Time() {
        return I_Time;
    }

    public void setI_Time(String I_Time) {
        this.I_Time = I_Time;
    }

    public boolean isI_IsTop() {
        return I_IsTop;
    }

    public void setI_IsTop(boolean I_IsTop) {
        this.I_IsTop = I_IsTop;
    }

    public boolean isI_IsEssence() {
        return I_IsEssence;
    }

    public void setI_IsEssence(boolean I_IsEssence) {
        this.I_IsEssence = I_IsEssence;
    }

    public boolean isI_IsHighlight() {
        return I_IsHighlight;
    }

    public void setI_IsHighlight(boolean I_IsHighlight) {
        this.I_IsHighlight = I_IsHighlight;
    }

    public boolean isI_IsLock() {
        return I_IsLock;
    }

    public void setI_IsLock(boolean I_IsLock) {
        this.I_IsLock = I_IsLock;
    }

    public boolean isI_Advise() {
        return I_Advise;
    }

    public void setI_Advise(boolean I_Advise) {
        this.I_Advise = I_Advise;
    }

    public int getSeenumber() {
        return seenumber;
    }

    public void setSeenumber(int seenumber) {
        this.seenumber = seenumber;
    }

    public int getReviewnumber() {
        return reviewnumber;
    }

    public void setReviewnumber(int reviewnumber) {
        this.reviewnumber = reviewnumber;
    }

    public int getShow_style_value() {
        return show_style_value;
    }

    public void setShow_style_value(int show_style_value) {
        this.show_style_value = show_style_value;
    }

    public String getMember_Avator() {
        return Member_Avator;
    }

    public void setMember_Avator(String Member_Avator) {
        this.Member_Avator = Member_Avator;
    }

    /**
     * Returned as the same String that was parsed or set; no conversion to a number happens here.
     */
    public String getLikecount() {
        return likecount;
    }

    public void setLikecount(String likecount) {
        this.likecount = likecount;
    }


    /**
     * Sets the value getItemType returns. Change it before the adapter binds the row, or the row
     * keeps the layout of the old type.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getPagecount() {
        return pagecount;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    /**
     * Lists every field, including the nested list through its elements' own toString, plus the
     * paging values.
     */
    @Override
    public String toString() {
        return "BbsBean{" +
                "id=" + id +
                ", BBS_CategoryName='" + BBS_CategoryName + '\'' +
                ", BBS_CategoryThemeName='" + BBS_CategoryThemeName + '\'' +
                ", Member_UID='" + Member_UID + '\'' +
                ", Member_Name='" + Member_Name + '\'' +
                ", Order_UID='" + Order_UID + '\'' +
                ", I_Title='" + I_Title + '\'' +
                ", I_CoverImg='" + I_CoverImg + '\'' +
                ", I_Content='" + I_Content + '\'' +
                ", I_Time='" + I_Time + '\'' +
                ", I_IsTop=" + I_IsTop +
                ", I_IsEssence=" + I_IsEssence +
                ", I_IsHighlight=" + I_IsHighlight +
                ", I_IsLock=" + I_IsLock +
                ", I_Advise=" + I_Advise +
                ", seenumber=" + seenumber +
                ", reviewnumber=" + reviewnumber +
                ", show_style_value=" + show_style_value +
                ", Member_Avator='" + Member_Avator + '\'' +
                ", likecount='" + likecount + '\'' +
                ", correlationlist=" + correlationlist +
                ", itemType=" + itemType +
                ", pagecount=" + pagecount +
                ", pageindex=" + pageindex +
                '}';
    }

    /**
     * Returns 0 because none of the written fields carry file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(BBS_CategoryName);
        dest.writeString(BBS_CategoryThemeName);
        dest.writeString(Member_UID);
        dest.writeString(Member_Name);
        dest.writeString(Order_UID);
        dest.writeString(I_Title);
        dest.writeString(I_CoverImg);
        dest.writeString(I_Content);
        dest.writeString(I_Time);
        // Booleans go out as one byte each: 1 for true and 0 for false.
        dest.writeByte((byte) (I_IsTop ? 1 : 0));
        dest.writeByte((byte) (I_IsEssence ? 1 : 0));
        dest.writeByte((byte) (I_IsHighlight ? 1 : 0));
        dest.writeByte((byte) (I_IsLock ? 1 : 0));
        dest.writeByte((byte) (I_Advise ? 1 : 0));
        dest.writeInt(seenumber);
        dest.writeInt(reviewnumber);
        dest.writeInt(show_style_value);
        dest.writeString(Member_Avator);
        dest.writeString(likecount);
        // Writes the element count followed by each element's own writeToParcel output. A null
        // list writes only a marker, which reads back as null.
        dest.writeTypedList(correlationlist);
        dest.writeInt(itemType);
    }
    /**
     * Called by the multi-type list adapter to choose a layout. It returns whatever setItemType or
     * the parcel last stored.
     */
    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * One related entry attached to a post, holding general v_ fields plus vcos_ and vshoot_
     * groups. Its parcel read and write order must match field for field, because the outer class
     * writes and reads these as a typed list.
     */
    public static class CorrelationlistBean implements Parcelable {

        private String v_cate;
        private int v_id;
        private String v_image;
        private String v_icon;
        private String v_title;
        private String v_membercn;
        private String v_memberarea;
        private String v_memberlevel;
        /**
         * Price, amount and money fields here are Strings and are parcelled as text, with no
         * numeric parsing in this class.
         */
        private String v_price;
        private boolean v_isrent;
        private int v_BasicLease;
        private String v_CorrespAmount;
        private String v_RenewalPrice;
        private String v_EarnestMoney;
        private String v_serverunit;
        private String vcos_workname;
        private String vcos_role_cn;
        private String vcos_sheyingzhuangnianghouqi;
        private String vshoot_area;
        private boolean vshoot_IsCharge;
        private String vshoot_money;

        public CorrelationlistBean() {
        }

        /**
         * Reads fields in the same order writeToParcel below writes them. The ints and booleans
         * fall between strings, so any mismatch shifts every later read.
         */
        protected CorrelationlistBean(Parcel in) {
            v_cate = in.readString();
            v_id = in.readInt();
            v_image = in.readString();
            v_icon = in.readString();
            v_title = in.readString();
            v_membercn = in.readString();
            v_memberarea = in.readString();
            v_memberlevel = in.readString();
            v_price = in.readString();
            // Nonzero byte means true, matching the 1 or 0 that writeToParcel writes.
            v_isrent = in.readByte() != 0;
            // Read as an int between strings, mirroring its position in writeToParcel.
            v_BasicLease = in.readInt();
            v_CorrespAmount = in.readString();
            v_RenewalPrice = in.readString();
            v_EarnestMoney = in.readString();
            v_serverunit = in.readString();
            vcos_workname = in.readString();
            vcos_role_cn = in.readString();
            vcos_sheyingzhuangnianghouqi = in.readString();
            vshoot_area = in.readString();
            vshoot_IsCharge = in.readByte() != 0;
            vshoot_money = in.readString();
        }

        /**
         * The outer BbsBean parcel constructor uses this factory through createTypedArrayList to
         * rebuild each element.
         */
        public static final Creator<CorrelationlistBean> CREATOR = new Creator<CorrelationlistBean>() {
            @Override
            public CorrelationlistBean createFromParcel(Parcel in) {
                return new CorrelationlistBean(in);
            }

            @Override
            public CorrelationlistBean[] newArray(int size) {
                return new CorrelationlistBean[size];
            }
        };

        public String getV_cate() {
            return v_cate;
        }

        public void setV_cate(String v_cate) {
            this.v_cate = v_cate;
        }

        public int getV_id() {
            return v_id;
        }

        public void setV_id(int v_id) {
            this.v_id = v_id;
        }

        public String getV_image() {
            return v_image;
        }

        public void setV_image(String v_image) {
            this.v_image = v_image;
        }

        public String getV_icon() {
            return v_icon;
        }

        public void setV_icon(String v_icon) {
            this.v_icon = v_icon;
        }

        public String getV_title() {
            return v_title;
        }

        public void setV_title(String v_title) {
            this.v_title = v_title;
        }

        public String getV_membercn() {
            return v_membercn;
        }

        public void setV_membercn(String v_membercn) {
            this.v_membercn = v_membercn;
        }

        public String getV_memberarea() {
            return v_memberarea;
        }

        public void setV_memberarea(String v_memberarea) {
            this.v_memberarea = v_memberarea;
        }

        public String getV_memberlevel() {
            return v_memberlevel;
        }

        public void setV_memberlevel(String v_memberlevel) {
            this.v_memberlevel = v_memberlevel;
        }

        public String getV_price() {
            return v_price;
        }

        public void setV_price(String v_price) {
            this.v_price = v_price;
        }

        public boolean isV_isrent() {
            return v_isrent;
        }

        public void setV_isrent(boolean v_isrent) {
            this.v_isrent = v_isrent;
        }

        public int getV_BasicLease() {
            return v_BasicLease;
        }

        public void setV_BasicLease(int v_BasicLease) {
            this.v_BasicLease = v_BasicLease;
        }

        public String getV_CorrespAmount() {
            return v_CorrespAmount;
        }

        public void setV_CorrespAmount(String v_CorrespAmount) {
            this.v_CorrespAmount = v_CorrespAmount;
        }

        public String getV_RenewalPrice() {
            return v_RenewalPrice;
        }

        public void setV_RenewalPrice(String v_RenewalPrice) {
            this.v_RenewalPrice = v_RenewalPrice;
        }

        public String getV_EarnestMoney() {
            return v_EarnestMoney;
        }

        public void setV_EarnestMoney(String v_EarnestMoney) {
            this.v_EarnestMoney = v_EarnestMoney;
        }

        public String getV_serverunit() {
            return v_serverunit;
        }

        public void setV_serverunit(String v_serverunit) {
            this.v_serverunit = v_serverunit;
        }

        public String getVcos_workname() {
            return vcos_workname;
        }

        public void setVcos_workname(String vcos_workname) {
            this.vcos_workname = vcos_workname;
        }

        public String getVcos_role_cn() {
            return vcos_role_cn;
        }

        public void setVcos_role_cn(String vcos_role_cn) {
            this.vcos_role_cn = vcos_role_cn;
        }

        public String getVcos_sheyingzhuangnianghouqi() {
            return vcos_sheyingzhuangnianghouqi;
        }

        public void setVcos_sheyingzhuangnianghouqi(String vcos_sheyingzhuangnianghouqi) {
            this.vcos_sheyingzhuangnianghouqi = vcos_sheyingzhuangnianghouqi;
        }

        public String getVshoot_area() {
            return vshoot_area;
        }

        public void setVshoot_area(String vshoot_area) {
            this.vshoot_area = vshoot_area;
        }

        public boolean isVshoot_IsCharge() {
            return vshoot_IsCharge;
        }

        public void setVshoot_IsCharge(boolean vshoot_IsCharge) {
            this.vshoot_IsCharge = vshoot_IsCharge;
        }

        public String getVshoot_money() {
            return vshoot_money;
        }

        public void setVshoot_money(String vshoot_money) {
            this.vshoot_money = vshoot_money;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must stay identical to the Parcel constructor above. It runs once per
         * element when the outer record calls writeTypedList.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(v_cate);
            dest.writeInt(v_id);
            dest.writeString(v_image);
            dest.writeString(v_icon);
            dest.writeString(v_title);
            dest.writeString(v_membercn);
            dest.writeString(v_memberarea);
            dest.writeString(v_memberlevel);
            dest.writeString(v_price);
            dest.writeByte((byte) (v_isrent ? 1 : 0));
            dest.writeInt(v_BasicLease);
            dest.writeString(v_CorrespAmount);
            dest.writeString(v_RenewalPrice);
            dest.writeString(v_EarnestMoney);
            dest.writeString(v_serverunit);
            dest.writeString(vcos_workname);
            dest.writeString(vcos_role_cn);
            dest.writeString(vcos_sheyingzhuangnianghouqi);
            dest.writeString(vshoot_area);
            dest.writeByte((byte) (vshoot_IsCharge ? 1 : 0));
            dest.writeString(vshoot_money);
        }
    }
}
