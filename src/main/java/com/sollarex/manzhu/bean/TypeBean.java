/*
 * Holds an id with PT_Cate and PT_Title strings, plain accessors, and a toString that prints all
 * three fields.
 */
package com.sollarex.manzhu.bean;

public class TypeBean {
    private int id;
    private String PT_Cate;
    private String PT_Title;

    public int getId() {
        return id;
    }

    public String getPT_Cate() {
        return PT_Cate;
    }

    public String getPT_Title() {
        return PT_Title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPT_Cate(String PT_Cate) {
        this.PT_Cate = PT_Cate;
    }

    public void setPT_Title(String PT_Title) {
        this.PT_Title = PT_Title;
    }

    /**
     * Prints PT_Cate, PT_Title and id in that order with the strings in single quotes; a null
     * field prints as null inside the quotes, so id 3, a null category and title x give
     * TypeBean{PT_Cate='null', PT_Title='x', id=3}.
     */
    @Override
    public String toString() {
        return "TypeBean{" +
                "PT_Cate='" + PT_Cate + '\'' +
                ", PT_Title='" + PT_Title + '\'' +
                ", id=" + id +
                '}';
    }
}
