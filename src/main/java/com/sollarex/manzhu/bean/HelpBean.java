/*
 * Holds one help category: a name, an int id and a list of HelpmodellistBean entries, each
 * carrying content, titles, a time string, an id and an item type. The entries implement
 * MultiItemEntity, so a multi-type list adapter can ask getItemType to choose a row layout. They
 * also implement Parcelable, so single entries can be packed into a Parcel and rebuilt through
 * CREATOR. Setters store values with no checks.
 */
package com.sollarex.manzhu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HelpBean {
    private String cate_name;
    private int id;
    private List<HelpmodellistBean> helpmodellist;

    public String getCate_name() {
        return cate_name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean;
     * it is null until setHelpmodellist is called.
     */
    public List<HelpmodellistBean> getHelpmodellist() {
        return helpmodellist;
    }

    public int getId() {
        return id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setHelpmodellist(List<HelpmodellistBean> helpmodellist) {
        this.helpmodellist = helpmodellist;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class HelpmodellistBean implements Parcelable, MultiItemEntity {
        /**
         * Values meant for itemType; a new entry holds 0, which matches neither constant until
         * setItemType assigns one.
         */
        public static final int LEFT = 1;
        public static final int RIGHT = 2;

        private String hm_content;
        private String hm_littletitle;
        private String hm_time;
        private String hm_title;
        private int id;
        private int itemType;

        public String getHm_content() {
            return hm_content;
        }

        public void setHm_content(String hm_content) {
            this.hm_content = hm_content;
        }

        public String getHm_littletitle() {
            return hm_littletitle;
        }

        public void setHm_littletitle(String hm_littletitle) {
            this.hm_littletitle = hm_littletitle;
        }

        public String getHm_time() {
            return hm_time;
        }

        public void setHm_time(String hm_time) {
            this.hm_time = hm_time;
        }

        public String getHm_title() {
            return hm_title;
        }

        public void setHm_title(String hm_title) {
            this.hm_title = hm_title;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public HelpmodellistBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: four strings, then id, then
         * itemType. Changing one side alone shifts every later value into the wrong field.
         */
        protected HelpmodellistBean(Parcel in) {
            hm_content = in.readString();
            hm_littletitle = in.readString();
            hm_time = in.readString();
            hm_title = in.readString();
            id = in.readInt();
            itemType = in.readInt();
        }

        /**
         * Rebuilds entries from a Parcel, either singly or as arrays, as the Parcelable contract
         * requires.
         */
        public static final Creator<HelpmodellistBean> CREATOR = new Creator<HelpmodellistBean>() {
            @Override
            public HelpmodellistBean createFromParcel(Parcel in) {
                return new HelpmodellistBean(in);
            }

            @Override
            public HelpmodellistBean[] newArray(int size) {
                return new HelpmodellistBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the Parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(hm_content);
            dest.writeString(hm_littletitle);
            dest.writeString(hm_time);
            dest.writeString(hm_title);
            dest.writeInt(id);
            dest.writeInt(itemType);
        }
    }
}
