/*
 * Maps a SOAP envelope for the Simple XML framework. The outer class holds a Header and a Body;
 * the Header holds two header blocks, one with user name and password strings and one with nonce,
 * signature and timestamp strings; the Body holds a single HelloWorld element with a msg string.
 * Every level is a plain holder reached through getters, so a caller walks
 * getBody().getHelloWorld().getMsg() and must expect null at any step that was never set.
 */
package com.sollarex.manzhu.bean;

import org.simpleframework.xml.Root;

@Root(name = "Envelope")
public class SoapTest {

    /**
     * Both parts start null, so getHeader or getBody return null until the matching setter runs or
     * the framework fills them in.
     */
    private HeaderBean Header;
    private BodyBean Body;

    public SoapTest.BodyBean getBody() {
        return Body;
    }

    public SoapTest.HeaderBean getHeader() {
        return Header;
    }

    public void setBody(SoapTest.BodyBean Body) {
        this.Body = Body;
    }

    public void setHeader(SoapTest.HeaderBean Header) {
        this.Header = Header;
    }


    /**
     * Static nested, so a HeaderBean can be created on its own without an enclosing SoapTest
     * instance; the same holds for every nested class here.
     */
    @Root(name = "Header")
    public static class HeaderBean {
        private SoapTest.HeaderBean.MySoapHeaderBean MySoapHeader;
        private SoapTest.HeaderBean.APISoapHeaderBean APISoapHeader;


        public APISoapHeaderBean getAPISoapHeader() {
            return APISoapHeader;
        }

        public SoapTest.HeaderBean.MySoapHeaderBean getMySoapHeader() {
            return MySoapHeader;
        }

        public void setAPISoapHeader(APISoapHeaderBean APISoapHeader) {
            this.APISoapHeader = APISoapHeader;
        }

        public void setMySoapHeader(SoapTest.HeaderBean.MySoapHeaderBean MySoapHeader) {
            this.MySoapHeader = MySoapHeader;
        }

        @Root(name = "MySoapHeader")
        public static class MySoapHeaderBean {

            /**
             * Kept as plain strings exactly as set; nothing in this class encodes or checks them.
             */
            private String PassWord;
            private String UserName;


            public String getPassWord() {
                return PassWord;
            }

            public String getUserName() {
                return UserName;
            }

            public void setPassWord(String PassWord) {
                this.PassWord = PassWord;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }
        }

        @Root(name = "APISoapHeader")
        public static class APISoapHeaderBean {

            /**
             * These three values are only stored; nothing here generates the nonce, computes the
             * signature or checks the timestamp, and the timestamp is text rather than a parsed
             * time.
             */
            private String nonce;
            private String signature;
            private String timestamp;


            public String getNonce() {
                return nonce;
            }

            public String getSignature() {
                return signature;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setNonce(String nonce) {
                this.nonce = nonce;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }
        }
    }

    @Root(name = "Body")
    public static class BodyBean {
        private SoapTest.BodyBean.HelloWorldBean HelloWorld;

        public SoapTest.BodyBean.HelloWorldBean getHelloWorld() {
            return HelloWorld;
        }

        public void setHelloWorld(SoapTest.BodyBean.HelloWorldBean HelloWorld) {
            this.HelloWorld = HelloWorld;
        }

        /**
         * The element name comes from the annotation, and msg is its only content, reading null
         * until set.
         */
        @Root(name = "HelloWorld")
        public static class HelloWorldBean {

            private String msg;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }
}
