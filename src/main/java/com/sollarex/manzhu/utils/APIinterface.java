/*
 * Declares the server's calls for Retrofit, which generates the implementation: each method only
 * builds a Call<String>, and the caller must execute or enqueue it and then read the returned
 * text. Form methods send one field per @Field parameter, in the order the parameters are
 * declared. A null argument drops that field from the body, while an empty string sends the field
 * with an empty value. The @FieldMap methods send every map entry as a field, so the keys must be
 * the server's field names, and Retrofit rejects a null map, key or value before anything is sent.
 * Each Call runs only once; a retry needs clone().
 */
package com.sollarex.manzhu.utils;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 接口服务（WebService.asmx）。每个方法都是向 Utils.baseUrl + 方法名 发出的表单 POST，
 * 返回 &lt;string&gt; 里的 JSON 文本：[{"ret":true|false,"retmsg":"..."}]。
 * 字段名按调用方实际传入的值命名（参数顺序即调用顺序）。
 */
public interface APIinterface {

    /* ---------------- 登录 / 注册 / 账号 ---------------- */

    /**
     * 账号密码登录，name 为手机号或昵称。成功 retmsg 为 UserBean 的 JSON。
     */
    @FormUrlEncoded
    @POST("memberlogin")
    Call<String> memberlogin(@Field("name") String name, @Field("password") String password);

    /**
     * 手机注册，cn 为昵称，code 为 operabindphoneemailsend 发出的验证码。
     */
    @FormUrlEncoded
    @POST("memberregister")
    Call<String> memberregister(@Field("phone") String phone, @Field("cn") String cn,
                                @Field("password") String password, @Field("code") String code);

    /**
     * 第三方登录 type:weixin、alipay、qq、weibo
     */
    @FormUrlEncoded
    @POST("thirdPartyLogin")
    Call<String> thirdPartyLogin(@Field("type") String type, @Field("openid") String openid);

    /**
     * Takes the same openid field as thirdPartyLogin, but pairs it with member_uid and bindtype
     * instead of type.
     */
    @FormUrlEncoded
    @POST("operabindthreeopenIDfunction")
    Call<String> operabindthreeopenIDfunction(@Field("member_uid") String memberUid, @Field("bindtype") String bindtype,
                                              @Field("openid") String openid);

    /**
     * 发送验证码 type:手机/邮箱；number 为手机号或邮箱。注册时 member_uid 为空。
     */
    @FormUrlEncoded
    @POST("operabindphoneemailsend")
    Call<String> operabindphoneemailsend(@Field("member_uid") String memberUid, @Field("type") String type,
                                         @Field("number") String number);

    /**
     * Carries the three fields of operabindphoneemailsend, in the same order, with code added
     * last.
     */
    @FormUrlEncoded
    @POST("operabindphonemail")
    Call<String> operabindphonemail(@Field("member_uid") String memberUid, @Field("type") String type,
                                    @Field("number") String number, @Field("code") String code);

    /**
     * 验证当前绑定的手机/邮箱的验证码
     */
    @FormUrlEncoded
    @POST("operaupdatephonemail")
    Call<String> operaupdatephonemail(@Field("member_uid") String memberUid, @Field("type") String type,
                                      @Field("code") String code);

    /**
     * 修改/找回登录密码或支付密码 type:登录密码/支付密码，code 为发到 phone 的验证码
     */
    @FormUrlEncoded
    @POST("operaupdatepassword")
    Call<String> operaupdatepassword(@Field("phone") String phone, @Field("type") String type,
                                     @Field("password") String password, @Field("code") String code);

    /**
     * 修改用户信息 type:头像、CN、所在地 …
     */
    @FormUrlEncoded
    @POST("operaupdatememberinformation")
    Call<String> operaupdatememberinformation(@Field("member_uid") String memberUid, @Field("type") String type,
                                              @Field("value") String value, @Field("value2") String value2);

    /**
     * 身材数据，顺序即 FigureDataActivity 的传参顺序
     */
    @FormUrlEncoded
    @POST("operaupdatememberfiguredata")
    Call<String> operaupdatememberfiguredata(@Field("member_uid") String memberUid, @Field("jiankuan") String jiankuan,
                                             @Field("xiongwei") String xiongwei, @Field("xiuchang") String xiuchang,
                                             @Field("yichang") String yichang, @Field("yaowei") String yaowei,
                                             @Field("tunwei") String tunwei, @Field("kuchang") String kuchang,
                                             @Field("shengao") String shengao, @Field("tizhong") String tizhong,
                                             @Field("xiema") String xiema);

    /**
     * Sends only member_uid; getUspaceCos below adds a page field in front of it.
     */
    @FormUrlEncoded
    @POST("getuspace")
    Call<String> getuspace(@Field("member_uid") String memberUid);

    /**
     * Callers must pass page first here, while getmemberaccountloglist takes member_uid first.
     */
    @FormUrlEncoded
    @POST("getUspaceCos")
    Call<String> getUspaceCos(@Field("page") String page, @Field("member_uid") String memberUid);

    /**
     * Sends member_uid, while operarealnameauthentication below names its member field member_id.
     */
    @FormUrlEncoded
    @POST("getrealnameauthenticationnumber")
    Call<String> getrealnameauthenticationnumber(@Field("member_uid") String memberUid);

    /**
     * The key field is member_id rather than the member_uid used by most calls, so a member uid
     * passed here goes out under that name.
     */
    @FormUrlEncoded
    @POST("operarealnameauthentication")
    Call<String> operarealnameauthentication(@Field("member_id") String memberId, @Field("realname") String realname,
                                             @Field("idcard") String idcard);

    /**
     * 是否设置了支付密码，未设置返回 False
     */
    @FormUrlEncoded
    @POST("getmemberoaypassword")
    Call<String> getmemberoaypassword(@Field("member_uid") String memberUid);

    /**
     * Takes member_uid, then password; getmemberoaypassword above sends member_uid alone.
     */
    @FormUrlEncoded
    @POST("operayanzhenpaypwdfunction")
    Call<String> operayanzhenpaypwdfunction(@Field("member_uid") String memberUid, @Field("password") String password);

    /**
     * page and keyword are both strings, so the caller converts a page number to text.
     */
    @FormUrlEncoded
    @POST("seachuser")
    Call<String> seachuser(@Field("page") String page, @Field("keyword") String keyword);

    /**
     * Keyed by phone rather than member_uid, with chatid as the second field.
     */
    @FormUrlEncoded
    @POST("saveChatbj")
    Call<String> saveChatbj(@Field("phone") String phone, @Field("chatid") String chatid);

    /**
     * member_uid and follow_uid have the same type, so swapping the arguments still compiles but
     * sends the two values under each other's field names.
     */
    @FormUrlEncoded
    @POST("operafollowmember")
    Call<String> operafollowmember(@Field("member_uid") String memberUid, @Field("follow_uid") String followUid);

    /**
     * Same two fields, in the same order, as operafollowmember.
     */
    @FormUrlEncoded
    @POST("operaJudgeIsfollow")
    Call<String> operaJudgeIsfollow(@Field("member_uid") String memberUid, @Field("follow_uid") String followUid);

    /* ---------------- 系统 / 图片 / 帮助 ---------------- */

    @FormUrlEncoded
    @POST("getSystemParms")
    Call<String> getSystemParms(@Field("type") String type, @Field("member_uid") String memberUid);

    /**
     * type and key are free strings; nothing here limits their values.
     */
    @FormUrlEncoded
    @POST("getappcorrelationimagelsit")
    Call<String> getappcorrelationimagelsit(@Field("type") String type, @Field("key") String key);

    @POST("gethelplist")
    Call<String> gethelplist();

    /**
     * id is the only field; the same field name id appears in many calls below, each for its own
     * kind of record.
     */
    @FormUrlEncoded
    @POST("gethelpdetail")
    Call<String> gethelpdetail(@Field("id") String id);

    /**
     * Sends typename with parentid, while getproducttypeid below sends typename with subname.
     */
    @FormUrlEncoded
    @POST("getproducttype")
    Call<String> getproducttype(@Field("typename") String typename, @Field("parentid") String parentid);

    @FormUrlEncoded
    @POST("getproducttypeid")
    Call<String> getproducttypeid(@Field("typename") String typename, @Field("subname") String subname);

    /**
     * ischecked is a string, so a boolean has to be turned into text by the caller.
     */
    @FormUrlEncoded
    @POST("getExpressdelivery")
    Call<String> getExpressdelivery(@Field("member_uid") String memberUid, @Field("ischecked") String ischecked);

    /**
     * 热门搜索/联想词。type 为搜索类型，keyword 为输入（getSearchKey 传的是 page、isNew）
     */
    @FormUrlEncoded
    @POST("searchkeyword")
    Call<String> searchkeyword(@Field("type") String type, @Field("keyword") String keyword);

    /**
     * Every search filter comes from the map's entries, and no field is added here.
     */
    @FormUrlEncoded
    @POST("searchkeywordresult")
    Call<String> searchkeywordresult(@FieldMap Map<String, String> map);

    /**
     * page first, then member_uid.
     */
    @FormUrlEncoded
    @POST("getmembersysteminformationlist")
    Call<String> getmembersysteminformationlist(@Field("page") String page, @Field("member_uid") String memberUid);

    /**
     * id first, then member_uid.
     */
    @FormUrlEncoded
    @POST("operasysteminformationsingleread")
    Call<String> operasysteminformationsingleread(@Field("id") String id, @Field("member_uid") String memberUid);

    /**
     * Four string fields in the order member_uid, type, title, content.
     */
    @FormUrlEncoded
    @POST("operamemberadvicebug")
    Call<String> operamemberadvicebug(@Field("member_uid") String memberUid, @Field("type") String type,
                                      @Field("title") String title, @Field("content") String content);

    /**
     * Same page-then-member_uid order as getmembersysteminformationlist.
     */
    @FormUrlEncoded
    @POST("getmemberadvicebuglist")
    Call<String> getmemberadvicebuglist(@Field("page") String page, @Field("member_uid") String memberUid);

    /**
     * 上传图片（RequestHelper.upLoadIms：表单字段 IMG），返回 ["upload/xxx"]
     */
    @Multipart
    @POST("uploadimg")
    Call<String> uploadimg(@Part List<MultipartBody.Part> parts);

    /**
     * 上传图片（UpPhotoAdapter：表单字段 file）
     */
    @Multipart
    @POST("uploadimg")
    Call<String> uploadimg(@Part MultipartBody.Part part);

    /* ---------------- 首页 / 商品 / 店铺 ---------------- */

    @FormUrlEncoded
    @POST("getanipiggyrecommendlist")
    Call<String> getanipiggyrecommendlist(@Field("areacode") String areacode, @Field("page") String page,
                                          @Field("size") String size);

    /**
     * The goods list filters come only from the map; getGoodsServiceList below takes the same kind
     * of map on its own path.
     */
    @FormUrlEncoded
    @POST("getgoodslist")
    Call<String> getgoodslist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getGoodsServiceList")
    Call<String> getGoodsServiceList(@FieldMap Map<String, String> map);

    /**
     * Sends id alone; checkGoodnormalSattus below sends the same single field.
     */
    @FormUrlEncoded
    @POST("getgoodsdetail")
    Call<String> getgoodsdetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("checkGoodnormalSattus")
    Call<String> checkGoodnormalSattus(@Field("id") String id);

    /**
     * Uses goods_uid where getgoodsdetail uses id, and takes qty and area as strings.
     */
    @FormUrlEncoded
    @POST("getgoodsfreightMoney")
    Call<String> getgoodsfreightMoney(@Field("goods_uid") String goodsUid, @Field("qty") String qty,
                                      @Field("area") String area);

    /**
     * Five string fields, in which the member key is named userid rather than member_uid.
     */
    @FormUrlEncoded
    @POST("getgoodlistbySharecomm")
    Call<String> getgoodlistbySharecomm(@Field("page") String page, @Field("goodsschemeid") String goodsschemeid,
                                        @Field("userid") String userid, @Field("couponid") String couponid,
                                        @Field("buyertypeid") String buyertypeid);

    @FormUrlEncoded
    @POST("getmembergoodscount")
    Call<String> getmembergoodscount(@Field("member_uid") String memberUid);

    /**
     * id first, then isshelves as a string.
     */
    @FormUrlEncoded
    @POST("operagoodsstatusupdownfunction")
    Call<String> operagoodsstatusupdownfunction(@Field("id") String id, @Field("isshelves") String isshelves);

    @FormUrlEncoded
    @POST("operagoodsstatusrefreshfunction")
    Call<String> operagoodsstatusrefreshfunction(@Field("id") String id);

    /**
     * member_uid comes before id, the reverse of operasysteminformationsingleread.
     */
    @FormUrlEncoded
    @POST("operagoodsserverdeletefunction")
    Call<String> operagoodsserverdeletefunction(@Field("member_uid") String memberUid, @Field("id") String id);

    /**
     * 服务闲忙，xianmang 在前，id 在后
     */
    @FormUrlEncoded
    @POST("operaserverchangexianmangfunction")
    Call<String> operaserverchangexianmangfunction(@Field("xianmang") String xianmang, @Field("id") String id);

    /**
     * 发布/编辑商品或服务，map 的键值即请求参数
     */
    @FormUrlEncoded
    @POST("releasebabyservice")
    Call<String> releasebabyservice(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("operajudgedepositmoneyfunction")
    Call<String> operajudgedepositmoneyfunction(@Field("member_uid") String memberUid);

    /**
     * keyword, then type, the same pair that pulishcosworkinputlocation sends.
     */
    @FormUrlEncoded
    @POST("pulishgoodsinputrolename")
    Call<String> pulishgoodsinputrolename(@Field("keyword") String keyword, @Field("type") String type);

    /**
     * role, series, then member_uid; the lookup above sends only keyword and type.
     */
    @FormUrlEncoded
    @POST("pulishgoodsaddinputrolename")
    Call<String> pulishgoodsaddinputrolename(@Field("role") String role, @Field("series") String series,
                                             @Field("member_uid") String memberUid);

    /**
     * 发布商品时搜索可关联的 COS 作品
     */
    @FormUrlEncoded
    @POST("pulishgoodssearchcoswork")
    Call<String> pulishgoodssearchcoswork(@Field("page") String page, @Field("series") String series,
                                          @Field("role") String role, @Field("isserver") String isserver,
                                          @Field("istime") String istime, @Field("type") String type,
                                          @Field("member_uid") String memberUid);

    /**
     * The shop list filters come only from the map; getshopdetail and getcouponlist select a shop
     * by shop_uid.
     */
    @FormUrlEncoded
    @POST("getshoplist")
    Call<String> getshoplist(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getshopdetail")
    Call<String> getshopdetail(@Field("shop_uid") String shopUid);

    /**
     * shop_uid first, then member_uid.
     */
    @FormUrlEncoded
    @POST("getcouponlist")
    Call<String> getcouponlist(@Field("shop_uid") String shopUid, @Field("member_uid") String memberUid);

    /* ---------------- 收藏 / 点赞 / 评论 ---------------- */

    /**
     * type:商品、店铺、COS作品、外景地、帖子
     */
    @FormUrlEncoded
    @POST("operaisCollection")
    Call<String> operaisCollection(@Field("type") String type, @Field("info_id") String infoId,
                                   @Field("member_uid") String memberUid);

    /**
     * Same three fields, in the same order, as operaisCollection.
     */
    @FormUrlEncoded
    @POST("operacollectionfunction")
    Call<String> operacollectionfunction(@Field("type") String type, @Field("info_id") String infoId,
                                         @Field("member_uid") String memberUid);

    /**
     * operaJudgeisLike and operaThumbup also take type, info_id and member_uid in that order; only
     * the path differs.
     */
    @FormUrlEncoded
    @POST("operaJudgeisLike")
    Call<String> operaJudgeisLike(@Field("type") String type, @Field("info_id") String infoId,
                                  @Field("member_uid") String memberUid);

    @FormUrlEncoded
    @POST("operaThumbup")
    Call<String> operaThumbup(@Field("type") String type, @Field("info_id") String infoId,
                              @Field("member_uid") String memberUid);

    /**
     * Adds page in front of type and member_uid.
     */
    @FormUrlEncoded
    @POST("getmembercollectlist")
    Call<String> getmembercollectlist(@Field("page") String page, @Field("type") String type,
                                      @Field("member_uid") String memberUid);

    /**
     * Takes only id, without member_uid or type.
     */
    @FormUrlEncoded
    @POST("operadeletecollectionfunction")
    Call<String> operadeletecollectionfunction(@Field("id") String id);

    /**
     * No member_uid is sent; the list is selected by info_id and type after page.
     */
    @FormUrlEncoded
    @POST("getCommReviewList")
    Call<String> getCommReviewList(@Field("page") String page, @Field("info_id") String infoId,
                                   @Field("type") String type);

    /**
     * content comes first, then the same info_id and type as getCommReviewList, then member_uid.
     */
    @FormUrlEncoded
    @POST("operaCommreviewFunction")
    Call<String> operaCommreviewFunction(@Field("content") String content, @Field("info_id") String infoId,
                                         @Field("type") String type, @Field("member_uid") String memberUid);

    /**
     * The reply fields come only from the map, unlike the fixed fields of operaCommreviewFunction.
     */
    @FormUrlEncoded
    @POST("operaCommreplayReview")
    Call<String> operaCommreplayReview(@FieldMap Map<String, String> map);

    /* ---------------- COS / 外景地 / 社区 ---------------- */

    @FormUrlEncoded
    @POST("getCosList")
    Call<String> getCosList(@FieldMap Map<String, String> map);

    /**
     * id, then member_uid; getshootlocationdetail and getbbsinvitationdetail send the same pair in
     * the same order.
     */
    @FormUrlEncoded
    @POST("getcosdetail")
    Call<String> getcosdetail(@Field("id") String id, @Field("member_uid") String memberUid);

    /**
     * The publish fields come only from the map.
     */
    @FormUrlEncoded
    @POST("CosworkPublish")
    Call<String> CosworkPublish(@FieldMap Map<String, String> map);

    /**
     * id only, with no member_uid.
     */
    @FormUrlEncoded
    @POST("operadeletecosfunction")
    Call<String> operadeletecosfunction(@Field("id") String id);

    /**
     * order_uid, then isshow, both as strings.
     */
    @FormUrlEncoded
    @POST("operashowcoserdatetobussniessfunction")
    Call<String> operashowcoserdatetobussniessfunction(@Field("order_uid") String orderUid,
                                                       @Field("isshow") String isshow);

    /**
     * 发布 COS 时搜索可关联的商品；各名单为逗号分隔
     */
    @FormUrlEncoded
    @POST("pulishcosworksearchgoods")
    Call<String> pulishcosworksearchgoods(@Field("page") String page, @Field("series") String series,
                                          @Field("role") String role, @Field("member_uid") String memberUid,
                                          @Field("cns") String cns, @Field("pgs") String pgs,
                                          @Field("mgs") String mgs, @Field("lss") String lss,
                                          @Field("isall") String isall, @Field("shopid") String shopid);

    /**
     * keyword, then type, like pulishgoodsinputrolename.
     */
    @FormUrlEncoded
    @POST("pulishcosworkinputlocation")
    Call<String> pulishcosworkinputlocation(@Field("keyword") String keyword, @Field("type") String type);

    /**
     * member_uid comes first here, followed by province, city, name and type.
     */
    @FormUrlEncoded
    @POST("pulishcosworkaddinputlocation")
    Call<String> pulishcosworkaddinputlocation(@Field("member_uid") String memberUid, @Field("province") String province,
                                               @Field("city") String city, @Field("name") String name,
                                               @Field("type") String type);

    /**
     * The filters come only from the map.
     */
    @FormUrlEncoded
    @POST("getCoslocationList")
    Call<String> getCoslocationList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getshootlocationdetail")
    Call<String> getshootlocationdetail(@Field("id") String id, @Field("member_uid") String memberUid);

    /**
     * Sends only name; getBbsList takes a cid field together with page.
     */
    @FormUrlEncoded
    @POST("getBbsplatid")
    Call<String> getBbsplatid(@Field("name") String name);

    @FormUrlEncoded
    @POST("getBbsList")
    Call<String> getBbsList(@Field("page") String page, @Field("cid") String cid);

    @FormUrlEncoded
    @POST("getbbsinvitationdetail")
    Call<String> getbbsinvitationdetail(@Field("id") String id, @Field("member_uid") String memberUid);

    /* ---------------- 购物车 / 下单 ---------------- */

    /**
     * mode 为 "2" 时 retmsg 是购物车件数
     */
    @FormUrlEncoded
    @POST("getshopcarlist")
    Call<String> getshopcarlist(@Field("member_uid") String memberUid, @Field("goodstype") String goodstype,
                                @Field("mode") String mode);

    /**
     * id 为购物车记录 id（空为新增），shop_uid 为卖家，number 为数量
     */
    @FormUrlEncoded
    @POST("operaaddupdateshopcart")
    Call<String> operaaddupdateshopcart(@Field("id") String id, @Field("member_uid") String memberUid,
                                        @Field("goods_uid") String goodsUid, @Field("info") String info,
                                        @Field("shop_uid") String shopUid, @Field("number") String number);

    /**
     * 立即购买/租赁/预约下单（OrderImmediatelyActivity），map 的键值即请求参数
     */
    @FormUrlEncoded
    @POST("createorder")
    Call<String> createorder(@FieldMap Map<String, String> map);

    /**
     * 购物车结算下单（OrderSureActivity），map 的键值即请求参数
     */
    @FormUrlEncoded
    @POST("createshopcarorder")
    Call<String> createshopcarorder(@FieldMap Map<String, String> map);

    /* ---------------- 订单 ---------------- */

    @FormUrlEncoded
    @POST("getOrderList")
    Call<String> getOrderList(@Field("page") String page, @Field("role") String role,
                              @Field("member_uid") String memberUid, @Field("goodstype") String goodstype,
                              @Field("orderstate") String orderstate, @Field("ordertype") String ordertype,
                              @Field("deletype") String deletype, @Field("returnstate") String returnstate);

    /**
     * Sends order_uid alone, like many of the order calls below.
     */
    @FormUrlEncoded
    @POST("getOrderDetails")
    Call<String> getOrderDetails(@Field("order_uid") String orderUid);

    @FormUrlEncoded
    @POST("getOrderJourneylist")
    Call<String> getOrderJourneylist(@Field("order_uid") String orderUid);

    /**
     * role:member/store
     */
    @FormUrlEncoded
    @POST("operaorderstatusmembercenter")
    Call<String> operaorderstatusmembercenter(@Field("order_uid") String orderUid, @Field("role") String role);

    @FormUrlEncoded
    @POST("operaConfirmhaveStock")
    Call<String> operaConfirmhaveStock(@Field("order_uid") String orderUid);

    @FormUrlEncoded
    @POST("operajudgeorderlockfunction")
    Call<String> operajudgeorderlockfunction(@Field("order_uid") String orderUid);

    /**
     * The price change fields come only from the map.
     */
    @FormUrlEncoded
    @POST("operaupdateorderprice")
    Call<String> operaupdateorderprice(@FieldMap Map<String, String> map);

    /**
     * order_uid, then status.
     */
    @FormUrlEncoded
    @POST("operaOrderOnlineOffline")
    Call<String> operaOrderOnlineOffline(@Field("order_uid") String orderUid, @Field("status") String status);

    /**
     * role:买家/卖家
     */
    @FormUrlEncoded
    @POST("operaMemberCancelOrder")
    Call<String> operaMemberCancelOrder(@Field("order_uid") String orderUid, @Field("role") String role);

    @FormUrlEncoded
    @POST("sellerCancelPayedOrder")
    Call<String> sellerCancelPayedOrder(@Field("order_uid") String orderUid);

    /**
     * order_uid, then remark.
     */
    @FormUrlEncoded
    @POST("operaSavesellerOrderRemark")
    Call<String> operaSavesellerOrderRemark(@Field("order_uid") String orderUid, @Field("remark") String remark);

    /**
     * 支付宝支付串；ordertype:购物订单/租赁订单
     */
    @FormUrlEncoded
    @POST("getOrderalipayStr")
    Call<String> getOrderalipayStr(@Field("orderid") String orderid, @Field("ordertype") String ordertype,
                                   @Field("isunpay") String isunpay, @Field("member_uid") String memberUid,
                                   @Field("paytype") String paytype);

    /**
     * Uses the field name orderid, as getOrderalipayStr does, rather than order_uid.
     */
    @FormUrlEncoded
    @POST("operacheckstandfunction")
    Call<String> operacheckstandfunction(@Field("orderid") String orderid);

    /**
     * 余额支付，成功返回 True
     */
    @FormUrlEncoded
    @POST("operabalancepay")
    Call<String> operabalancepay(@Field("orderid") String orderid, @Field("ordertype") String ordertype,
                                 @Field("password") String password, @Field("member_uid") String memberUid);

    /**
     * express_company, then express_number; buyerSendlogistics, getOrderLogisticDetail and
     * operarentorderreturnsendgoodsfunction use the same two names in the same order.
     */
    @FormUrlEncoded
    @POST("sendgoodsorder")
    Call<String> sendgoodsorder(@Field("order_uid") String orderUid, @Field("express_company") String expressCompany,
                                @Field("express_number") String expressNumber);

    @FormUrlEncoded
    @POST("sellerLatedeliveryorder")
    Call<String> sellerLatedeliveryorder(@Field("order_uid") String orderUid);

    @FormUrlEncoded
    @POST("operaconfirmstartserverfunction")
    Call<String> operaconfirmstartserverfunction(@Field("order_uid") String orderUid);

    @FormUrlEncoded
    @POST("operalategetcomfirmorderfunction")
    Call<String> operalategetcomfirmorderfunction(@Field("order_uid") String orderUid);

    @FormUrlEncoded
    @POST("sureReceipt")
    Call<String> sureReceipt(@Field("order_uid") String orderUid);

    @FormUrlEncoded
    @POST("operaonekeytosellrent")
    Call<String> operaonekeytosellrent(@Field("order_uid") String orderUid);

    /**
     * Sends only the two express fields, with no order_uid.
     */
    @FormUrlEncoded
    @POST("getOrderLogisticDetail")
    Call<String> getOrderLogisticDetail(@Field("express_company") String expressCompany,
                                        @Field("express_number") String expressNumber);

    /**
     * page, review_obj, then order_uid.
     */
    @FormUrlEncoded
    @POST("getOrderReview")
    Call<String> getOrderReview(@Field("page") String page, @Field("review_obj") String reviewObj,
                                @Field("order_uid") String orderUid);

    /**
     * The review fields come only from the map.
     */
    @FormUrlEncoded
    @POST("operabuyerorderreview")
    Call<String> operabuyerorderreview(@FieldMap Map<String, String> map);

    /* ---------------- 退款 / 退货 / 补差 / 仲裁 ---------------- */

    @FormUrlEncoded
    @POST("operaapplyrefundorder")
    Call<String> operaapplyrefundorder(@Field("order_uid") String orderUid);

    /**
     * agree:同意/不同意
     */
    @FormUrlEncoded
    @POST("storereturnmoneyagreeorno")
    Call<String> storereturnmoneyagreeorno(@Field("order_uid") String orderUid, @Field("agree") String agree);

    /**
     * Six strings: order_uid, member_uid, reason, money, goods_uid, return_id. money is text, so
     * the caller formats the amount.
     */
    @FormUrlEncoded
    @POST("operaorderreturn")
    Call<String> operaorderreturn(@Field("order_uid") String orderUid, @Field("member_uid") String memberUid,
                                  @Field("reason") String reason, @Field("money") String money,
                                  @Field("goods_uid") String goodsUid, @Field("return_id") String returnId);

    /**
     * Keyed by return_id alone, like several of the calls below.
     */
    @FormUrlEncoded
    @POST("operacancelRefunds")
    Call<String> operacancelRefunds(@Field("return_id") String returnId);

    /**
     * dealtype:同意退款/选择补差，成功返回 True
     */
    @FormUrlEncoded
    @POST("operasellerchangereturnormoney")
    Call<String> operasellerchangereturnormoney(@Field("order_uid") String orderUid, @Field("return_id") String returnId,
                                                @Field("dealtype") String dealtype, @Field("money") String money,
                                                @Field("address_id") String addressId);

    @FormUrlEncoded
    @POST("buyerSurePriceedifference")
    Call<String> buyerSurePriceedifference(@Field("return_id") String returnId);

    /**
     * Carries both order_uid and return_id ahead of the two express fields.
     */
    @FormUrlEncoded
    @POST("buyerSendlogistics")
    Call<String> buyerSendlogistics(@Field("order_uid") String orderUid, @Field("return_id") String returnId,
                                    @Field("express_company") String expressCompany,
                                    @Field("express_number") String expressNumber);

    @FormUrlEncoded
    @POST("operasellerconfirmreceiptandrefund")
    Call<String> operasellerconfirmreceiptandrefund(@Field("return_id") String returnId);

    @FormUrlEncoded
    @POST("operaSellerApplyPlatForm")
    Call<String> operaSellerApplyPlatForm(@Field("return_id") String returnId);

    /**
     * 上传凭证 imgurls 逗号分隔，role:member/store
     */
    @FormUrlEncoded
    @POST("operabuyorderuploadpz")
    Call<String> operabuyorderuploadpz(@Field("remark") String remark, @Field("return_id") String returnId,
                                       @Field("imgurls") String imgurls, @Field("role") String role);

    /* ---------------- 租赁订单 ---------------- */

    /**
     * role:租赁/出租
     */
    @FormUrlEncoded
    @POST("operarentordercomfiromgetsure")
    Call<String> operarentordercomfiromgetsure(@Field("order_uid") String orderUid, @Field("role") String role);

    /**
     * days 为天数，type:调整/申请
     */
    @FormUrlEncoded
    @POST("renterChangeRentDay")
    Call<String> renterChangeRentDay(@Field("order_uid") String orderUid, @Field("days") String days,
                                     @Field("type") String type);

    /**
     * agree follows order_uid here, as it does in storereturnmoneyagreeorno and
     * operarenttosellbuinessagreeorno.
     */
    @FormUrlEncoded
    @POST("operaextendleasebuinessagreeorno")
    Call<String> operaextendleasebuinessagreeorno(@Field("order_uid") String orderUid, @Field("agree") String agree);

    @FormUrlEncoded
    @POST("operbuyerrentosellfunction")
    Call<String> operbuyerrentosellfunction(@Field("order_uid") String orderUid);

    @FormUrlEncoded
    @POST("operarenttosellbuinessagreeorno")
    Call<String> operarenttosellbuinessagreeorno(@Field("order_uid") String orderUid, @Field("agree") String agree);

    @FormUrlEncoded
    @POST("operarentorderreturnsendgoodsfunction")
    Call<String> operarentorderreturnsendgoodsfunction(@Field("order_uid") String orderUid,
                                                       @Field("express_company") String expressCompany,
                                                       @Field("express_number") String expressNumber);

    @FormUrlEncoded
    @POST("operabuyerreturnproduct")
    Call<String> operabuyerreturnproduct(@Field("order_uid") String orderUid);

    /**
     * 补差金额
     */
    @FormUrlEncoded
    @POST("operaApplySenderDealwith")
    Call<String> operaApplySenderDealwith(@Field("order_uid") String orderUid, @Field("money") String money);

    /**
     * 租赁凭证 imgurls 逗号分隔，role:member/store
     */
    @FormUrlEncoded
    @POST("operarentorderuploadpz")
    Call<String> operarentorderuploadpz(@Field("order_uid") String orderUid, @Field("remark") String remark,
                                        @Field("imgurls") String imgurls, @Field("role") String role);

    /* ---------------- 地址 ---------------- */

    @FormUrlEncoded
    @POST("getshippingaddr")
    Call<String> getshippingaddr(@Field("member_uid") String memberUid);

    /**
     * id, then member_uid; addeditmemberaddress below also puts id first.
     */
    @FormUrlEncoded
    @POST("getMemberAddressDeatil")
    Call<String> getMemberAddressDeatil(@Field("id") String id, @Field("member_uid") String memberUid);

    /**
     * id 为空时新增；isdefault:"true"/"false"
     */
    @FormUrlEncoded
    @POST("addeditmemberaddress")
    Call<String> addeditmemberaddress(@Field("id") String id, @Field("member_uid") String memberUid,
                                      @Field("name") String name, @Field("phone") String phone,
                                      @Field("province") String province, @Field("city") String city,
                                      @Field("area") String area, @Field("address") String address,
                                      @Field("isdefault") String isdefault);

    /**
     * id only; operadeleteaddressaddress also takes id alone.
     */
    @FormUrlEncoded
    @POST("operasetdefaultaddress")
    Call<String> operasetdefaultaddress(@Field("id") String id);

    @FormUrlEncoded
    @POST("operadeleteaddressaddress")
    Call<String> operadeleteaddressaddress(@Field("id") String id);

    /* ---------------- 钱包 / 优惠券 ---------------- */

    /**
     * type:余额/金额/积分
     */
    @FormUrlEncoded
    @POST("getmembermoneyintegral")
    Call<String> getmembermoneyintegral(@Field("member_uid") String memberUid, @Field("type") String type);

    /**
     * member_uid comes before page here, the reverse of getmembersysteminformationlist.
     */
    @FormUrlEncoded
    @POST("getmemberaccountloglist")
    Call<String> getmemberaccountloglist(@Field("member_uid") String memberUid, @Field("page") String page);

    @FormUrlEncoded
    @POST("getmemberaccountmodel")
    Call<String> getmemberaccountmodel(@Field("member_uid") String memberUid);

    /**
     * Same member_uid-then-page order as getmemberaccountloglist.
     */
    @FormUrlEncoded
    @POST("getmemberaccountlogwithdrawallist")
    Call<String> getmemberaccountlogwithdrawallist(@Field("member_uid") String memberUid, @Field("page") String page);

    /**
     * money, account and realname follow member_uid, all as strings.
     */
    @FormUrlEncoded
    @POST("operamemberwithdrawal")
    Call<String> operamemberwithdrawal(@Field("member_uid") String memberUid, @Field("money") String money,
                                       @Field("account") String account, @Field("realname") String realname);

    /**
     * Sends member_uid only; getmemberpromotecouponlist below takes the same single field.
     */
    @FormUrlEncoded
    @POST("getMemeberdisCountCouponList")
    Call<String> getMemeberdisCountCouponList(@Field("member_uid") String memberUid);

    @FormUrlEncoded
    @POST("getmemberpromotecouponlist")
    Call<String> getmemberpromotecouponlist(@Field("member_uid") String memberUid);
}
