/*
 * Models a SOAP-style envelope as nested classes marked with Simple XML's @Root. Envelope holds a
 * Header and a Body. The Header holds MySoapHeader with a user name and password, and the Body
 * holds a getgoodslist element of goods query parameters. No constructor creates children and
 * every reference field starts null, so a caller fills the inner beans first and then attaches
 * them through setMySoapHeader, setHeader, setGetgoodslist and setBody. Every value is a String,
 * so numbers and flags must be turned into text before they are set.
 */
package com.sollarex.manzhu.bean;

import org.simpleframework.xml.Root;

/**
 * The root name Envelope, not the class name, is the element name this object maps to.
 */
@Root(name = "Envelope")
public class RequestHeadBean {

    private HeaderBean Header;
    private BodyBean Body;

    public HeaderBean getHeader() {
        return Header;
    }

    public void setHeader(HeaderBean Header) {
        this.Header = Header;
    }

    public BodyBean getBody() {
        return Body;
    }

    /**
     * Replaces the whole Body. To send a different query, either change the existing
     * GetgoodslistBean in place or attach a new BodyBean here.
     */
    public void setBody(BodyBean Body) {
        this.Body = Body;
    }
    /**
     * Static nested, so it can be created without an outer RequestHeadBean; it joins the envelope
     * only once it is passed to setHeader.
     */
    @Root(name = "Header")
    public static class HeaderBean {

        /**
         * Null until setMySoapHeader is called; the header carries nothing else.
         */
        private MySoapHeaderBean MySoapHeader;

        public MySoapHeaderBean getMySoapHeader() {
            return MySoapHeader;
        }

        public void setMySoapHeader(MySoapHeaderBean MySoapHeader) {
            this.MySoapHeader = MySoapHeader;
        }
        /**
         * Carries the user name and password as plain strings; nothing here checks, trims or
         * encodes them, so the header holds exactly the text that was set.
         */
        @Root(name = "MySoapHeader")
        public static class MySoapHeaderBean {

            private String UserName;
            private String PassWord;

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getPassWord() {
                return PassWord;
            }

            public void setPassWord(String PassWord) {
                this.PassWord = PassWord;
            }
        }
    }

    /**
     * Built like HeaderBean: a static nested class whose only content is one query element,
     * attached to the envelope through setBody.
     */
    @Root(name = "Body")
    public static class BodyBean {

        private GetgoodslistBean getgoodslist;

        public GetgoodslistBean getGetgoodslist() {
            return getgoodslist;
        }

        public void setGetgoodslist(GetgoodslistBean getgoodslist) {
            this.getgoodslist = getgoodslist;
        }
        /**
         * Holds 22 string query fields and none of them has a default, so any field left unset
         * stays null.
         */
        @Root(name = "getgoodslist")
        public static class GetgoodslistBean {

            /**
             * Field names keep their mixed case exactly, and the accessors follow from them, e.g.
             * TYPE_CHILD_ID gives getTYPE_CHILD_ID and sort_type gives getSort_type.
             */
            private String G_TYPE;
            private String TYPE_ID;
            private String TYPE_CHILD_ID;
            private String BRANDID;
            private String sort_type;
            private String price_filter;
            private String now_province;
            private String ROLE_WORK_ID;
            private String ROLE_WORK_TYPE;
            /**
             * The seven is_* switches are strings rather than booleans, so the caller picks the
             * text used for on and off. A switch that was never set is null, not false.
             */
            private String is_now;
            private String is_change;
            private String is_rent;
            private String is_sale;
            private String is_deposit;
            private String is_package;
            private String is_use_member_goods;
            private String time_filter;
            private String new_filter;
            private String professionaldegree_filter;
            private String ser_no_money;
            /**
             * KEYWORD and Page are plain strings too: page 2 is set as "2", and no range check
             * rejects "0" or a negative value.
             */
            private String KEYWORD;
            private String Page;

            public String getG_TYPE() {
                return G_TYPE;
            }

            public void setG_TYPE(String G_TYPE) {
                this.G_TYPE = G_TYPE;
            }

            public String getTYPE_ID() {
                return TYPE_ID;
            }

            public void setTYPE_ID(String TYPE_ID) {
                this.TYPE_ID = TYPE_ID;
            }

            public String getTYPE_CHILD_ID() {
                return TYPE_CHILD_ID;
            }

            public void setTYPE_CHILD_ID(String TYPE_CHILD_ID) {
                this.TYPE_CHILD_ID = TYPE_CHILD_ID;
            }

            public String getBRANDID() {
                return BRANDID;
            }

            public void setBRANDID(String BRANDID) {
                this.BRANDID = BRANDID;
            }

            public String getSort_type() {
                return sort_type;
            }

            public void setSort_type(String sort_type) {
                this.sort_type = sort_type;
            }

            public String getPrice_filter() {
                return price_filter;
            }

            public void setPrice_filter(String price_filter) {
                this.price_filter = price_filter;
            }

            public String getNow_province() {
                return now_province;
            }

            public void setNow_province(String now_province) {
                this.now_province = now_province;
            }

            public String getROLE_WORK_ID() {
                return ROLE_WORK_ID;
            }

            public void setROLE_WORK_ID(String ROLE_WORK_ID) {
                this.ROLE_WORK_ID = ROLE_WORK_ID;
            }

            public String getROLE_WORK_TYPE() {
                return ROLE_WORK_TYPE;
            }

            public void setROLE_WORK_TYPE(String ROLE_WORK_TYPE) {
                this.ROLE_WORK_TYPE = ROLE_WORK_TYPE;
            }

            public String getIs_now() {
                return is_now;
            }

            public void setIs_now(String is_now) {
                this.is_now = is_now;
            }

            public String getIs_change() {
                return is_change;
            }

            public void setIs_change(String is_change) {
                this.is_change = is_change;
            }

            public String getIs_rent() {
                return is_rent;
            }

            public void setIs_rent(String is_rent) {
                this.is_rent = is_rent;
            }

            public String getIs_sale() {
                return is_sale;
            }

            public void setIs_sale(String is_sale) {
                this.is_sale = is_sale;
            }

            public String getIs_deposit() {
                return is_deposit;
            }

            public void setIs_deposit(String is_deposit) {
                this.is_deposit = is_deposit;
            }

            public String getIs_package() {
                return is_package;
            }

            public void setIs_package(String is_package) {
                this.is_package = is_package;
            }

            public String getIs_use_member_goods() {
                return is_use_member_goods;
            }

            public void setIs_use_member_goods(String is_use_member_goods) {
                this.is_use_member_goods = is_use_member_goods;
            }

            public String getTime_filter() {
                return time_filter;
            }

            public void setTime_filter(String time_filter) {
                this.time_filter = time_filter;
            }

            public String getNew_filter() {
                return new_filter;
            }

            public void setNew_filter(String new_filter) {
                this.new_filter = new_filter;
            }

            public String getProfessionaldegree_filter() {
                return professionaldegree_filter;
            }

            public void setProfessionaldegree_filter(String professionaldegree_filter) {
                this.professionaldegree_filter = professionaldegree_filter;
            }

            public String getSer_no_money() {
                return ser_no_money;
            }

            public void setSer_no_money(String ser_no_money) {
                this.ser_no_money = ser_no_money;
            }

            public String getKEYWORD() {
                return KEYWORD;
            }

            public void setKEYWORD(String KEYWORD) {
                this.KEYWORD = KEYWORD;
            }

            public String getPage() {
                return Page;
            }

            public void setPage(String Page) {
                this.Page = Page;
            }
        }
    }
}
