/*
 * Holds one selectable item with cover, type, character, anime and present text, plus a type id
 * and a checked flag, and can be passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel use the same field order, with typeid last, so the two must change
 * together. Two value constructors fill the fields: one sets everything, and one leaves id null
 * and the flag false.
 */
package com.sollarex.manzhu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeBean implements Parcelable {

   private String id;
   private String cover;
   private String type;
   private String character;
   private String anime;
   private String present;
   private String typeid;
   /**
    * Starts false unless the eight-argument constructor, setIscheck or the parcel sets it.
    */
   private boolean ischeck=false;

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public ChangeBean() {
    }

    /**
     * Takes typeid as the first argument, whereas the eight-argument constructor takes it last, so
     * check argument order when switching between them. Here id stays null and ischeck stays
     * false.
     */
    public ChangeBean(String typeid, String cover, String type, String character, String anime, String present) {

        this.typeid=typeid;
        this.cover = cover;
        this.type = type;
        this.character = character;
        this.anime = anime;
        this.present = present;
    }

    /**
     * Sets every field. typeid comes last, after the checked flag.
     */
    public ChangeBean(String id, String cover, String type, String character, String anime, String present, boolean ischeck, String typeid) {
        this.id = id;
        this.cover = cover;
        this.type = type;
        this.character = character;
        this.anime = anime;
        this.present = present;
        this.ischeck = ischeck;
        this.typeid=typeid;
    }

    /**
     * Reads in the order writeToParcel writes: six strings, one byte for the flag, then typeid.
     * Reordering only one side swaps values between fields.
     */
    protected ChangeBean(Parcel in) {
        id = in.readString();
        cover = in.readString();
        type = in.readString();
        character = in.readString();
        anime = in.readString();
        present = in.readString();
        // Any nonzero byte becomes true, matching the 1 or 0 that writeToParcel writes.
        ischeck = in.readByte() != 0;
        typeid=in.readString();
    }

    /**
     * The platform finds this factory by the name CREATOR when unparcelling. newArray only
     * allocates an array of nulls.
     */
    public static final Creator<ChangeBean> CREATOR = new Creator<ChangeBean>() {
        @Override
        public ChangeBean createFromParcel(Parcel in) {
            return new ChangeBean(in);
        }

        @Override
        public ChangeBean[] newArray(int size) {
            return new ChangeBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getAnime() {
        return anime;
    }

    public void setAnime(String anime) {
        this.anime = anime;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    /**
     * The accessor is named ischeck, not isIscheck, so callers must use this exact name.
     */
    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract for the Parcel constructor; typeid must stay the last value
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(cover);
        dest.writeString(type);
        dest.writeString(character);
        dest.writeString(anime);
        dest.writeString(present);
        dest.writeByte((byte) (ischeck ? 1 : 0));
        dest.writeString(typeid);
    }

    @Override
    public String toString() {
        return "ChangeBean{" +
                "id='" + id + '\'' +
                ", cover='" + cover + '\'' +
                ", type='" + type + '\'' +
                ", character='" + character + '\'' +
                ", anime='" + anime + '\'' +
                ", present='" + present + '\'' +
                ", ischeck=" + ischeck +
                '}';
    }
}
