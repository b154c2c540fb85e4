/*
 * Wraps endpoints of the shared Retrofit service Aplication.mIinterface in static helpers that
 * start a request and return right away. Each helper builds a Call<String>, often adding the
 * logged-in uid from Utils.getloginuid(), and enqueues it. In onResponse it turns the body into an
 * AvatorBean with Utils.getResult and hands a String to RequestFinishListener.onRequestfinish,
 * usually retmsg. List endpoints first cut the outer JSON array brackets off retmsg. Only
 * getUserOrderList calls back when no bean comes out or the transport fails, so other callers
 * cannot count on a callback. getServerTypeid caches type ids in SPUtils, which the small getters
 * read back.
 */
package com.sollarex.manzhu.utils;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.ImsgBean;
import com.sollarex.manzhu.bean.TypeBean;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has no fields, and all members are static. The only shared state it touches is
 * Aplication.mIinterface, Utils.gson, Utils.payType and the SPUtils store, so calls from different
 * screens do not interfere except through those.
 */
public class RequestHelper {
    /**
     * Hands the caller's field map straight to the CosworkPublish call; a LinkedHashMap keeps the
     * caller's insertion order. The listener gets retmsg exactly as the server sent it.
     */
    public static void CosworkPublish(LinkedHashMap<String, String> maps, final RequestFinishListener listener) {
        Aplication.mIinterface.CosworkPublish(maps).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The bean is the only gate: when Utils.getResult returns null, the method ends
                // without calling the listener, and the caller's UI waits with no reply.
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            // Transport and conversion errors end here with no callback. A caller that shows a
            // progress state must time it out on its own, because nothing clears it from this
            // helper.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 卖家填单发货
     *
     * @param orderUid
     * @param expressCompany
     * @param expressNumber
     * @param listener
     */
    public static void SellerSendGood(String orderUid, String expressCompany, String expressNumber, final RequestFinishListener listener) {
        // Sends order uid, courier company and tracking number in that order, matching the
        // positional parameters of sendgoodsorder; swapping two of them would send a valid-looking
        // but wrong request. The listener receives retmsg unchanged.
        Aplication.mIinterface.sendgoodsorder(orderUid,expressCompany,expressNumber).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-null bean is passed on whatever its success flag says, so the caller must
                // work out success from retmsg itself.
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                 listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }



    public static void applyRentToSell(String orderUid, final RequestFinishListener listener) {
        // Sends only the order uid to the rent-to-sell operation; no user id is added, so the
        // server identifies the order alone. retmsg goes back unchanged.
        Aplication.mIinterface.operbuyerrentosellfunction(orderUid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void applyrefundorder(String orderId, final RequestFinishListener listener) {
        // Starts the refund request with the order id alone. Like the other order operations here,
        // a response that yields no bean produces no callback.
        Aplication.mIinterface.operaapplyrefundorder(orderId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 绑定手机或者邮箱
     *
     * @param num
     * @param type
     * @param verifycode
     * @param listener
     */
    public static void bindPhoneOrEmail(String num, String type, String verifycode, final RequestFinishListener listener) {
        // Puts the logged-in uid first, so the caller supplies only the target number, its type
        // and the verification code. The server's retmsg is handed back without inspecting the
        // bean's success flag.
        Aplication.mIinterface.operabindphonemail(Utils.getloginuid(), num, type, verifycode).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                 listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void buyerCancelUnPayOrder(String orderUid, String cancleReason, final RequestFinishListener listener) {
        // Passes order uid and then the cancel reason; the reason string is forwarded as given,
        // including when it is empty.
        Aplication.mIinterface.operaMemberCancelOrder(orderUid,cancleReason).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 买家提交非押金订单 的租赁发货上传凭证
     *
     * @param orderUid
     * @param imgurl
     * @param pictype
     * @param pz_remark
     * @param listener
     */
    public static void buyerOrderUploadPz(String orderUid, String imgurl, String pictype, String pz_remark, final RequestFinishListener listener) {
        // Forwards order uid, image URL string, picture type and remark in declaration order.
        // Several images must already be packed into imgurl by the caller, since only one string
        // is sent.
        Aplication.mIinterface.operabuyorderuploadpz(orderUid,imgurl,pictype,pz_remark).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 买家发货填单
     *
     * @param orderid
     * @param company
     * @param buyernum
     * @param listener
     */
    public static void buyerSendGood(String orderid, String company, String buyernum, String bz,final RequestFinishListener listener) {
        // Sends the order id, courier company, tracking number and the extra bz text as four
        // positional values. The result string is retmsg as received.
        Aplication.mIinterface.buyerSendlogistics(orderid,company,buyernum,bz).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 买家使用补差价订单时确认补差金额订单支付
     *
     * @param orderId
     * @param listener
     */
    public static void buyerSuerPriceedifference(String orderId, final RequestFinishListener listener) {
        // Confirms payment of the price difference for one order id; no amount is sent, so the
        // server works from the order itself.
        Aplication.mIinterface.buyerSurePriceedifference(orderId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * 取消退款的申请
     *
     * @param orderId
     * @param listener
     */
    public static void cancleRefundOrder(String orderId, final RequestFinishListener listener) {
        // Cancels a pending refund by order id only. As elsewhere, a parsed bean is forwarded even
        // if its success flag is false.
        Aplication.mIinterface.operacancelRefunds(orderId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void changShopCar(String goodsId, String memberUid, String info, String buyType, String orderNum, String collectionNo, final RequestFinishListener listener) {
        // Unlike most helpers, takes memberUid from the caller instead of Utils.getloginuid(), so
        // the caller decides whose cart is changed. All six values go in declaration order.
        Aplication.mIinterface.operaaddupdateshopcart(goodsId,memberUid,info,buyType,orderNum,collectionNo).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                 listener.onRequestfinish(bean.getRetmsg());
                }
            }

            // No callback on failure, so a cart screen waiting for this reply keeps its old state.
            @Override
            public void onFailure(Call<String> call, Throwable t) {


            }
        });
    }

    /**
     * 更换绑定手机或者邮箱
     *
     * @param num
     * @param verifyCode
     * @param listener
     */
    public static void changeBindPhoneOrEmail(String num, String verifyCode, final RequestFinishListener listener) {
        // The logged-in uid is added first, then the new number and its verification code.
        Aplication.mIinterface.operaupdatephonemail(Utils.getloginuid(),num,verifyCode).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    public static void changeOrderOnlineOrOff(String orderId, String status, final RequestFinishListener listener) {
        // Switches an order online or offline with the given status string; the meaning of status
        // values is decided by the server.
        Aplication.mIinterface.operaOrderOnlineOffline(orderId,status).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 修改用户信息
     *
     * @param type
     * @param value
     * @param listener
     */
    public static void changeUserInfo(String type, String value, String value2, final RequestFinishListener listener) {
        // Sends the logged-in uid, then type, value and value2; value2 is always sent, so the
        // caller passes an empty or placeholder string when the change needs only one value.
        Aplication.mIinterface.operaupdatememberinformation(Utils.getloginuid(),type,value,value2).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void checkGoodnormalSattus(String goodId, final RequestFinishListener listener) {
        // Asks whether a good is in its normal state and forwards retmsg. The caller reads the
        // answer out of that text, since the success flag is not passed on.
        Aplication.mIinterface.checkGoodnormalSattus(goodId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getBbsDetail(String id, final RequestFinishListener listener) {
        // Sends the post id plus the logged-in uid, so the detail is requested for the current
        // user.
        Aplication.mIinterface.getbbsinvitationdetail(id, Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String retMsg = bean.getRetmsg();
                    listener.onRequestfinish(retMsg);

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取社区动态列表
     *
     * @param page
     * @param keyword
     * @param listener
     */
    public static void getBbsList(String page, String keyword, final RequestFinishListener listener) {
        // Forwards page and keyword in the same order they are declared.
        Aplication.mIinterface.getBbsList(page, keyword).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String retMsg = bean.getRetmsg();
                    // The test is contains, not startsWith, so any '[' anywhere is taken to mean
                    // retmsg is a top-level JSON array. No length guard here: "[]" becomes the
                    // empty string.
                    if (retMsg.contains("[")) {
                        // Drops the first character and everything from the last ']' on. For
                        // example "[1,2]" gives lastIndexOf 4 and substring(1,4) = "1,2", so the
                        // caller gets the elements joined by commas without brackets.
                        retMsg = retMsg.substring(1, retMsg.lastIndexOf("]"));
                        listener.onRequestfinish(retMsg);
                    } else {
                        listener.onRequestfinish(retMsg);
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getBlanceList(String page, final RequestFinishListener listener) {
        // Uses the logged-in uid first and the page second, the reverse of this method's own
        // parameter list.
        Aplication.mIinterface.getmemberaccountlogwithdrawallist(Utils.getloginuid(), page).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String resut = bean.getRetmsg();

                    // The length guard keeps short payloads raw. "[]" has length 2, and "[1,2]"
                    // has length 5, so both fail >5 and arrive with their brackets. "[1,23]" has
                    // length 6 and becomes "1,23". Callers must handle both shapes.
                    if (resut.contains("[")&&resut.length()>5) {
                        resut = resut.substring(1, resut.lastIndexOf("]"));
                        listener.onRequestfinish(resut);
                    } else {
                        listener.onRequestfinish(resut);
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    public static void getCosDetail(String id, final RequestFinishListener listener) {
        // Requests a cos detail for the given id together with the logged-in uid. retmsg is passed
        // on without trimming, unlike the list helpers.
        Aplication.mIinterface.getcosdetail(id, Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                 listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取cos拍摄地详情
     *
     * @param id
     * @param listener
     */
    public static void getCosLocationDetail(String id, final RequestFinishListener listener) {
        // Sends the location id and the logged-in uid; the detail object comes back as raw retmsg.
        Aplication.mIinterface.getshootlocationdetail(id,Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                 listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取快递地址列表
     *
     * @param listener
     */
    public static void getExpressdeliverylist(boolean isChecked, final RequestFinishListener listener) {
        // The boolean is sent as the text "true" or "false" through string concatenation.
        Aplication.mIinterface.getExpressdelivery(Utils.getloginuid(),isChecked+"").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    // Trims without checking, so this helper assumes retmsg is always a JSON array
                    // that contains ']'. With "[a]", lastIndexOf is 2 and the caller gets "a".
                    result = result.substring(1, result.lastIndexOf("]"));
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取商品详情
     *
     * @param listener
     */
    public static void getGoodDetail(String id, final RequestFinishListener listener) {
        // Takes only the goods id; no user id is added, so the detail does not depend on who is
        // logged in.
        Aplication.mIinterface.getgoodsdetail(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String retMs = bean.getRetmsg();
                    listener.onRequestfinish(retMs);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取商品列表
     *
     * @param listener
     */
    public static void getGoodList(Map<String, String> map, final RequestFinishListener listener) {

        // Passes the caller's map unchanged, so the caller must fill in every filter key the goods
        // list endpoint needs.
        Aplication.mIinterface.getgoodslist(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String retMs = bean.getRetmsg();
                    // Same rule as the other >5 guards: short array texts such as "[]" are
                    // forwarded with brackets, and longer ones are trimmed to the comma-joined
                    // elements.
                    if (retMs.contains("[")&&retMs.length()>5) {
                        retMs = retMs.substring(1, retMs.lastIndexOf("]"));
                        listener.onRequestfinish(retMs);
                    } else {
                        listener.onRequestfinish(retMs);
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取服务列表
     *
     * @param page
     * @param goodType
     * @param keyword
     * @param sbType
     * @param byType
     * @param listener
     */
    public static void getGoodServerList(String page, String goodType, String keyword, String sbType, String byType, final RequestFinishListener listener) {
        // Builds the request map with fixed server field names in a fixed order; the logged-in uid
        // is added here, so callers pass only the filter values.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("Page", page);
        map.put("member_uid", Utils.getloginuid());
        map.put("G_Type", goodType);
        // The keyword is sent under the title field, so searching filters on the goods title.
        map.put("G_Title", keyword);
        map.put("M_IsShevel", sbType);
        map.put("M_IsBaoYou", byType);
        Aplication.mIinterface.getGoodsServiceList(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    String result = bean.getRetmsg();

                     // Trims only arrays longer than five characters, so an empty list "[]"
                     // reaches the listener as the two-character string "[]".
                     if (result.contains("[")&&result.length()>5) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);
                    } else {
                        listener.onRequestfinish(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getHelpDetail(String id, final RequestFinishListener listener) {
        // Requests one help entry by id and forwards retmsg untouched.
        Aplication.mIinterface.gethelpdetail(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取首页推荐
     *
     * @param page
     * @param size
     * @param areaCode
     * @param listener
     */
    public static void getHomeTuijianList(String page, String size, String areaCode, final RequestFinishListener listener) {
        // Calls the endpoint with areaCode first, then page and size, which is not the order of
        // this method's parameters; swapping them here would send the area code as the page.
        Aplication.mIinterface.getanipiggyrecommendlist(areaCode,page,size).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    String result = bean.getRetmsg();
                    // Any '[' triggers the trim and there is no length check, so "[]" turns into
                    // "" before it reaches the listener.
                    if (result.contains("[")) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);
                    } else {
                        listener.onRequestfinish(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getMemberAddressDetail(String id, String Muid, final RequestFinishListener listener) {
        // Both the address id and the member uid come from the caller; Utils.getloginuid() is not
        // used here.
        Aplication.mIinterface.getMemberAddressDeatil(id, Muid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取个人中心数量
     *
     * @param listener
     */
    public static void getMemberGoodNumber(final RequestFinishListener listener) {
        // Asks for the personal-centre counts of the logged-in user; the returned object is
        // forwarded as retmsg.
        Aplication.mIinterface.getmembergoodscount(Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getMemberaccountlogList(String page, String type, final RequestFinishListener listener) {
        // Sends type before page, the reverse of the parameter list.
        Aplication.mIinterface.getmemberaccountloglist(type,page).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    String result = bean.getRetmsg();
                    // The listener is called only inside this branch: a retmsg without '['
                    // produces no callback at all, unlike helpers that forward the raw text in an
                    // else branch.
                    if (result.contains("[")) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getOrderDetail(String oId, final RequestFinishListener listener) {
        // Forwards the order detail as raw retmsg; callers parse the object themselves.
        Aplication.mIinterface.getOrderDetails(oId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getOrderJourneyList(String orderId, final RequestFinishListener listener) {
        Aplication.mIinterface.getOrderJourneylist(orderId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    // Trims with no contains check, so retmsg is assumed to be an array. For
                    // "[x,y]" the listener gets "x,y".
                    result = result.substring(1, result.lastIndexOf("]"));
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取hi物流详情
     *
     * @param listener
     */
    public static void getOrderLogisticsDetail(String orderUid, String expressNumber, final RequestFinishListener listener) {
        // Sends the order uid and tracking number; the logistics detail comes back unchanged.
        Aplication.mIinterface.getOrderLogisticDetail(orderUid,expressNumber).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getOrderReview(int type, String buyerMemberUid, String pageNo, final RequestFinishListener listener) {
        // The int type becomes its decimal text, so 1 is sent as "1".
        Aplication.mIinterface.getOrderReview(type + "", buyerMemberUid, pageNo).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    // Always trims, like getOrderJourneyList, so a review list "[r1]" reaches the
                    // listener as "r1".
                    result = result.substring(1, result.lastIndexOf("]"));
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getRealnameTryNumber(String memberUid, final RequestFinishListener listener) {
        // Uses the memberUid passed in, not the logged-in one, so the caller chooses whose attempt
        // count is read.
        Aplication.mIinterface.getrealnameauthenticationnumber(memberUid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取hi搜索关键字
     *
     * @param pageNo
     * @param isNew
     * @param listener
     */
    public static void getSearchKey(String pageNo, String isNew, final RequestFinishListener listener) {
        // Forwards pageNo and isNew in declaration order.
        Aplication.mIinterface.searchkeyword(pageNo,isNew).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                       String result = bean.getRetmsg();
                    // A callback happens only when retmsg contains '['; any other reply is dropped
                    // silently.
                    if (result.contains("[")) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取搜索关键字搜索结果
     *
     * @param maps
     * @param listener
     */
    public static void getSearchResult(Map<String, String> maps, final RequestFinishListener listener) {
        // Passes the search map unchanged, so the caller owns all key names and values.
        Aplication.mIinterface.searchkeywordresult(maps).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    // The >4 threshold is one lower than in several other helpers: "[1,2]" (length
                    // 5) is trimmed to "1,2" here, while "[]" and "[12]" stay raw.
                    if (result.contains("[")&&result.length()>4) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);
                    } else {
                        listener.onRequestfinish(result);
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Has no listener. It only refreshes the SPUtils cache of type ids for the fixed type string
     * it sends, and it must finish before the cached getters return anything but their default.
     */
    public static void getServerTypeid() {
        Aplication.mIinterface.getproducttype("服务","").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    if (result.contains("[")&&result.length()>4) {
                        // An anonymous TypeToken subclass keeps the generic element type at
                        // runtime, which Gson needs to build TypeBean objects instead of maps.
                        Type type = new TypeToken<ArrayList<TypeBean>>() {
                        }.getType();
                        // Gson is asked for an ArrayList from the trimmed text, so that text must
                        // itself be a JSON array. That means retmsg is expected to be doubly
                        // wrapped, for example "[[{...}]]" trimmed to "[{...}]".
                        result = result.substring(1, result.lastIndexOf("]"));
                        List<TypeBean> typeBean = Utils.gson.fromJson(result, type);
                        for (TypeBean bean1 : typeBean) {
                            // Each type title becomes a preference key holding that type's id. A
                            // title that appears twice keeps the id of the later element, because
                            // each put overwrites the earlier one.
                            SPUtils.getInstance().put(bean1.getPT_Title(), bean1.getId());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getShareCommList(int page, String goodsschemeid, String userid, String couponid, String buyertypeid,
                                        final RequestFinishListener listener) {
        // The int page is sent as text. The other four ids are forwarded as given, so the caller
        // supplies the user id.
        Aplication.mIinterface.getgoodlistbySharecomm(page + "", goodsschemeid, userid, couponid, buyertypeid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String retmsg = bean.getRetmsg();
                    // Trims only when retmsg is longer than six characters. "[1,23]" (length 6)
                    // stays raw, and "[1,234]" becomes "1,234".
                    if (retmsg.contains("[")&&retmsg.length()>6) {
                        retmsg = retmsg.substring(1, retmsg.lastIndexOf("]"));
                        listener.onRequestfinish(retmsg);
                    } else {
                        listener.onRequestfinish(retmsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getShopCoupon(String shopId, String userId, final RequestFinishListener listener) {
        // Shop id and user id both come from the caller; nothing is taken from the login state.
        Aplication.mIinterface.getcouponlist(shopId,userId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    // Same >6 rule as getShareCommList: short arrays keep their brackets, and the
                    // listener is called on both branches.
                    if (result.contains("[")&&result.length()>6) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);
                    }else{
                        listener.onRequestfinish(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getShopDetail(String shopId, final RequestFinishListener listener) {
        // Fetches the shop detail by shop id and passes the object text back untouched.
        Aplication.mIinterface.getshopdetail(shopId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getShopList(LinkedHashMap<String, String> map, final RequestFinishListener listener) {
        // Forwards the caller's ordered map unchanged.
        Aplication.mIinterface.getshoplist(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    // Array texts of six characters or fewer go out raw, and longer ones go out
                    // without the outer brackets.
                    if (result.contains("[")&&result.length()>6) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);
                    } else {
                        listener.onRequestfinish(result);
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getSubmitBugOrSuggestList(String page, final RequestFinishListener listener) {
        // Sends page first and the logged-in uid second.
        Aplication.mIinterface.getmemberadvicebuglist(page,Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    // Both branches call the listener, so the caller always gets a reply once a
                    // bean is parsed, bracketed or not.
                    if (result.contains("[")&&result.length()>5) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);

                    } else {
                        listener.onRequestfinish(result);

                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    public static void getSysMessageList(String page, String type, final RequestFinishListener listener) {
        // Page and type go in declaration order.
        Aplication.mIinterface.getmembersysteminformationlist(page,type).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    // Without a '[' in retmsg the listener is never called, so an empty reply that
                    // is not an array leaves the caller waiting.
                    if (result.contains("[")) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);

                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * 获取系统参数
     *
     * @param type
     * @param listener
     */
    public static void getSystemParms(String type, final RequestFinishListener listener) {
        // Sends the parameter type together with the logged-in uid, so the values returned can
        // depend on the current user.
        Aplication.mIinterface.getSystemParms(type,Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 搜索用户
     */
    public static void getUser(String userName, final RequestFinishListener listener) {
        // The Call is built first and kept in a local so its request can be logged before enqueue;
        // the first argument is always the fixed text "1".
        Call<String> call = Aplication.mIinterface.seachuser("1", userName);
        // call.request() builds the request without sending it, so logging it here does not change
        // what enqueue later does.
        Logger.d("看看发送的请求" + call.request().toString());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                Logger.d("获取的结果" + bean);
                if (bean != null) {
                    String result = bean.getRetmsg();
                    // Checks for "[[" instead of "[", so only a nested array is trimmed. "[[{u}]]"
                    // (length 7) becomes "[{u}]", which is still a JSON array the caller can parse
                    // as a list.
                    if (result.contains("[[")&&result.length()>6) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);

                    } else {
                        listener.onRequestfinish(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    public static void getUserCollectionList(String page, final String type, final RequestFinishListener listener) {
        // Sends page, type and then the logged-in uid.
        Aplication.mIinterface.getmembercollectlist(page,type,Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                   String result = bean.getRetmsg();
                    // The trim is optional but the callback below is not: with or without
                    // brackets, a parsed bean always produces a reply.
                    if (result.contains("[")) {
                        result = result.substring(1, result.lastIndexOf("]"));
                    }
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getUserCosList(String page, final RequestFinishListener listener) {
        // Page first, then the logged-in uid.
        Aplication.mIinterface.getUspaceCos(page,Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();

                   // Uses the >5 rule, so the empty list "[]" is passed through with its brackets.
                   if (result.contains("[")&&result.length()>5) {

                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);

                    } else {
                        listener.onRequestfinish(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getUserCouponList(final RequestFinishListener listener) {
        // Only the logged-in uid is sent; no paging, so the whole coupon list arrives at once.
        Aplication.mIinterface.getMemeberdisCountCouponList(Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    // Tests for ']' instead of '[' before trimming. A retmsg longer than four
                    // characters with any ']' loses its first character and everything from the
                    // last ']' on. "[a,b]" becomes "a,b".
                    if (result.contains("]")&&result.length()>4) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);
                    } else {
                        listener.onRequestfinish(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    public static void getUserInfo(final RequestFinishListener listener) {
        // Loads the space of the logged-in user only; no other uid can be requested through this
        // helper.
        Aplication.mIinterface.getuspace(Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                 listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getUserOrderList(int type, String pageNo, String shopUid, String startTime, String endTime,
                                        String orderState, String keyword, final RequestFinishListener listener) {
        // Arguments are reordered for the service: the logged-in uid comes third, and shopUid is
        // moved after the time range. The method's own parameter order is not the wire order.
        Call<String> call = Aplication.mIinterface.getOrderList(type + "", pageNo, Utils.getloginuid(), startTime, endTime, shopUid, orderState, keyword);

        // Logs the request URL before it is sent, so the log shows the exact query even if the
        // call later fails.
        Logger.d("看看发送的请求  -----   " + call.request().toString());
        final long time = System.currentTimeMillis();
        Date date = new Date(time);
        // A new SimpleDateFormat is created on each call; it stays local, so it is never shared
        // between threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeStr = format.format(date);
        // Writes a Bugly breadcrumb with the send time, so a later report can show when the order
        // list was requested.
        BuglyLog.v("发送数据去请求用户订单列表",timeStr);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The body is read once into a local so the same text is both logged and parsed.
                String string = response.body();
                BuglyLog.v("获取用户订单列表返回",string);
                AvatorBean bean = Utils.getResult(string);
                if (bean != null) {
                    String result = bean.getRetmsg();

                    // Trims arrays longer than four characters and forwards shorter replies raw;
                    // both paths call the listener.
                    if (result.contains("[")&&result.length()>4) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);
                    } else {
                        listener.onRequestfinish(result);
                    }
                }else{
                    // When no bean comes out, the listener still gets this fixed failure text, so
                    // callers must compare against it before treating the reply as data.
                    listener.onRequestfinish("返回失败。。。。");
                }

                // Posts a fresh Throwable to Bugly after every response, success or not, so each
                // request produces a report next to the log lines written above.
                CrashReport.postCatchedException(new Throwable());

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // This helper alone calls back on transport failure, with the same fixed text used
                // for the no-bean case, so the two cannot be told apart by the caller.
                listener.onRequestfinish("返回失败。。。。");
                BuglyLog.v("获取用户订单列表返回失败",t.toString());

                // Failure also posts a report, after the failure breadcrumb that holds
                // t.toString().
                CrashReport.postCatchedException(new Throwable());

            }
        });
    }

    public static void getUserPromotionList(final RequestFinishListener listener) {
        // Sends only the logged-in uid.
        Aplication.mIinterface.getmemberpromotecouponlist(Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                     // Trims unconditionally, so retmsg is assumed to be a bracketed array; "[p]"
                     // becomes "p".
                     result = result.substring(1, result.lastIndexOf("]"));
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取用户收货地址
     *
     * @param listener
     */
    public static void getUserReciveLocation(final RequestFinishListener listener) {
        // The logged-in uid selects whose shipping addresses are returned.
        Aplication.mIinterface.getshippingaddr(Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String retMsg = bean.getRetmsg();

                    // With the >5 guard, a user with no addresses ("[]") gets the raw brackets
                    // back instead of an empty string.
                    if (retMsg.contains("[")&&retMsg.length()>5) {
                        retMsg = retMsg.substring(1, retMsg.lastIndexOf("]"));
                        listener.onRequestfinish(retMsg);
                    } else {
                          listener.onRequestfinish(retMsg);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取用户余额 或者积分
     *
     * @param type
     * @param listener
     */
    public static void getUserYueOrIntegral(String type, final RequestFinishListener listener) {
        // Sends the logged-in uid before type; type chooses between balance and points on the
        // server side.
        Aplication.mIinterface.getmembermoneyintegral(Utils.getloginuid(),type).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getgoodsfreightMoney(String goodsUid, String qty, String area, final RequestFinishListener listener) {
        // Sends goods uid, quantity and area as text in that order; the freight amount comes back
        // in retmsg.
        Aplication.mIinterface.getgoodsfreightMoney(goodsUid,qty,area).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    listener.onRequestfinish(result);

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Reads a cached type id under a fixed key. It returns an id only after getServerTypeid stored
     * one for a matching title; otherwise it returns the default "".
     */
    public static String gethdzq() {
        return SPUtils.getInstance().getString("活动专区", "");
    }

    public static void gethelplist(final RequestFinishListener listener) {
        // Takes no arguments; the whole help list comes back in one reply.
        Aplication.mIinterface.gethelplist().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    // Both branches call back, and an array reply has no length guard, so "[]"
                    // becomes "".
                    if (result.contains("[")) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);
                    }else{
                        listener.onRequestfinish(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取开屏页广告
     *
     * @param type
     * @param listener
     */
    public static void getimaglist(final String type, final String key, final RequestFinishListener listener) {
        // type is final because the callback compares it; it must not be null, since equals is
        // called on it.
        Aplication.mIinterface.getappcorrelationimagelsit(type,key).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    // The list type token is built for every reply, but only the splash branch
                    // uses it.
                    Type ty = new TypeToken<ArrayList<ImsgBean>>() {
                    }.getType();
                    // Dispatches on the exact type string the caller sent. A type that matches
                    // none of the three literals produces no callback, even with a valid bean.
                    if (type.equals("开屏页广告")) {
                        // For the splash ad, the list is parsed and only the first element's
                        // S_Image is passed on; an empty list passes "".
                        ArrayList<ImsgBean> imsgBeanArrayList = Utils.gson.fromJson(result, ty);
                        listener.onRequestfinish(imsgBeanArrayList.isEmpty() ? "" : imsgBeanArrayList.get(0).getS_Image());
                    } else if (type.equals("COS秀轮播图")) {
                        listener.onRequestfinish(result);
                    } else if (type.equals("BBS社区轮播图")) {
                        // The BBS branch always trims, so "[a,b]" reaches the listener as "a,b";
                        // retmsg must contain ']' here.
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Same mechanism as gethdzq with its own fixed key: no network access, and the default is "".
     */
    public static String getjdzq() {
        return SPUtils.getInstance().getString("焦点专区", "");
    }

    /**
     * 获取余额不足提示文案
     *
     * @param listener
     */
    public static void getmemberaccountmodel(final RequestFinishListener listener) {
        // Fetches the text shown when the logged-in user's balance is too low; the text is
        // forwarded untouched.
        Aplication.mIinterface.getmemberaccountmodel(Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                  listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void getpaixuCosList(LinkedHashMap<String, String> maps, final RequestFinishListener listener) {
        // Passes the caller's sort and filter map unchanged.
        Aplication.mIinterface.getCosList(maps).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    String result = bean.getRetmsg();
                     // Any '[' triggers the trim with no length check; a reply without '[' is
                     // forwarded raw.
                     if (result.contains("[")) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);
                    }else{
                        listener.onRequestfinish(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Another SPUtils read under a fixed key; it returns "" until a matching id has been cached.
     */
    public static String getpzbgt() {
        return SPUtils.getInstance().getString("骗子曝光台", "");
    }

    /**
     * 获取二级分类接口
     *
     * @param maps
     * @param listener
     */
    public static void getproducttypeid(String maps, String keywords, final RequestFinishListener listener) {
        // Forwards both strings positionally; nothing is added from the login state.
        Aplication.mIinterface.getproducttypeid(maps,keywords).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Reads the last of the cached ids by fixed key; like the other getters it never calls the
     * server.
     */
    public static String getxszq() {
        return SPUtils.getInstance().getString("新手导航", "");
    }

    /**
     * 商品上架下架操作 onOff 1为上架，2为下架
     *
     * @param goodId
     * @param onOff
     * @param listener
     */
    public static void goodstatusUpDown(String goodId, String onOff, final RequestFinishListener listener) {
        // Sends the goods id and the on/off flag as given; the result text is passed back
        // unchanged.
        Aplication.mIinterface.operagoodsstatusupdownfunction(goodId,onOff).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    String result = bean.getRetmsg();
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void isCollection(String typeUid, String infoUid, final RequestFinishListener listener) {
        // Sends type uid, item uid and then the logged-in uid, so the answer is for the current
        // user.
        Aplication.mIinterface.operaisCollection(typeUid,infoUid,Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void isLike(String typeUid, String infoUid, final RequestFinishListener listener) {
        // Same argument layout as isCollection, with the logged-in uid last.
        Aplication.mIinterface.operaJudgeisLike(typeUid,infoUid,Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 延迟收货
     *
     * @param orderId
     * @param listener
     */
    public static void laterOrderReciver(String orderId, final RequestFinishListener listener) {
        // Extends receipt for one order id; the order alone identifies the request.
        Aplication.mIinterface.operalategetcomfirmorderfunction(orderId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                 listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 行东同意或者不同意订单申请延期退还
     *
     * @param orderid
     * @param srtuesorno 1同意2拒绝
     * @param listener
     */
    public static void lessorAgreeOrNotToLaterBack(String orderid, String srtuesorno, final RequestFinishListener listener) {
        // srtuesorno is forwarded as given, so the caller must send the agree or refuse code the
        // Javadoc lists.
        Aplication.mIinterface.operaextendleasebuinessagreeorno(orderid,srtuesorno).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void lessorAgreeOrNotToRentSell(String orderid, String isagree, final RequestFinishListener listener) {
        // Forwards the order id and the agree flag; retmsg comes back unchanged.
        Aplication.mIinterface.operarenttosellbuinessagreeorno(orderid,isagree).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 重置消息状态 或追加点赞数量
     *
     * @param infoId    编号
     * @param typystate
     * @param listener
     */
    public static void messagered(String infoId, String typystate, final RequestFinishListener listener) {
        // One endpoint serves both resetting a message state and adding a like; typystate decides
        // which, and it is passed through as given.
        Aplication.mIinterface.operasysteminformationsingleread(infoId,typystate).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void onKeyToSellRent(String orderUid, final RequestFinishListener listener) {
        // Reports only the success flag: the listener gets "true" or "false", and retmsg is
        // ignored.
        Aplication.mIinterface.operaonekeytosellrent(orderUid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    // Concatenating a boolean with "" yields the text "true" or "false", so
                    // callers compare against those exact strings.
                    listener.onRequestfinish(bean.isRet()+"");

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void operabindthreeopenIDfunction(String type,String openId,String headImg,final RequestFinishListener listener ) {
        // Binds a third-party open id with its type and head image; no logged-in uid is added, so
        // the server must link it by other means.
        Aplication.mIinterface.operabindthreeopenIDfunction(type,openId,headImg).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Has no listener. It tells the server about the given uid and only logs the reply.
     */
    public static void operacheckstandfunction(String uid) {
        Aplication.mIinterface.operacheckstandfunction(uid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                   // The reply text reaches the debug log and nowhere else.
                   Logger.d("看看通知服务器了吗"+bean.getRetmsg());
              }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void operadeleteaddressaddress(String addressId, final RequestFinishListener listener) {
        // Deletes one address by id; the reply text is handed back as-is.
        Aplication.mIinterface.operadeleteaddressaddress(addressId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    public static void operadeletecollectionfunction(String mUserUid, final RequestFinishListener listener) {
        // Sends the single uid given, and the server decides which collection is removed.
        Aplication.mIinterface.operadeletecollectionfunction(mUserUid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void operadeletecosfunction(String cosId, final RequestFinishListener listener) {
        // Deletes a cos entry by id only.
        Aplication.mIinterface.operadeletecosfunction(cosId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 删除服务
     *
     * @param serverId
     * @param listener
     */
    public static void operagoodsserverdeletefunction(String serverId, final RequestFinishListener listener) {
        // Sends the logged-in uid first and the service id second, so only the current user's
        // service is targeted.
        Aplication.mIinterface.operagoodsserverdeletefunction(Utils.getloginuid(),serverId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    String result = bean.getRetmsg();
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 刷新商品
     *
     * @param goodId
     * @param listener
     */
    public static void operagoodsstatusrefreshfunction(String goodId, final RequestFinishListener listener) {
        // Refreshes one goods listing by id and returns the server text.
        Aplication.mIinterface.operagoodsstatusrefreshfunction(goodId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                        listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 查询押金
     *
     * @param listener
     */
    public static void operajudgedepositmoneyfunction(final RequestFinishListener listener) {
        // Asks about the deposit of the logged-in user only.
        Aplication.mIinterface.operajudgedepositmoneyfunction(Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 订单是否需要加锁
     *
     * @param orderid
     * @param listener
     */
    public static void operajudgeorderlockfunction(String orderid, final RequestFinishListener listener) {
        // Asks whether one order needs a lock; the answer is in retmsg.
        Aplication.mIinterface.operajudgeorderlockfunction(orderid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 触发订单状态检测
     *
     * @param orderUid
     * @param ip
     */
    public static void operaorderstatusmembercenter(String orderUid, String ip) {
        // Only starts the check: there is no listener, and the reply is not passed anywhere.
        Call<String> call = Aplication.mIinterface.operaorderstatusmembercenter(orderUid,ip);
        // The log line is written before enqueue, so it shows the request was queued, not that it
        // arrived.
        Logger.d("发送请求去服务器了吗");
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    public static void operaserverchangexianmangfunction(String serverId, String xianmang, final RequestFinishListener listener) {
        // Forwards the service id and its busy state.
        Aplication.mIinterface.operaserverchangexianmangfunction(serverId,xianmang).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    String result = bean.getRetmsg();
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 设置cos秀精选备注信息
     *
     * @param cosworkuid
     * @param remark
     */
    public static void operashowcoserdatetobussniessfunction(String cosworkuid, String remark, final RequestFinishListener listener) {
        // Sends the cos work uid and the remark text unchanged.
        Aplication.mIinterface.operashowcoserdatetobussniessfunction(cosworkuid,remark).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                   String result = bean.getRetmsg();
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void pulishcosworkaddinputlocation(String keyword, String Province, String City, String cosImage, final RequestFinishListener listener) {
        // Puts the logged-in uid before the keyword, province, city and image.
        Aplication.mIinterface.pulishcosworkaddinputlocation(Utils.getloginuid(),keyword,Province,City,cosImage).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void pulishcosworkinputlocation(String keyword, String maxnum, final RequestFinishListener listener) {
        // keyword and maxnum are forwarded as text; maxnum is not checked here.
        Aplication.mIinterface.pulishcosworkinputlocation(keyword,maxnum).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 发布cos 搜索商品
     *
     * @param pageNo
     * @param zt     商品状态1已上架2已下架3草稿
     * @param bt     1看cos想租借2只想出租3都可立即秒杀
     * @param memberUid 未使用，总是传入当前登录用户
     * @param sb
     * @param by
     * @param pid    商品类型
     * @param minsj
     * @param maxsj
     * @param shopid
     * @param listener
     */
    public static void pulishcosworksearchgoods(int pageNo, String zt, String bt, String memberUid, String sb, String by, String pid, String minsj, String maxsj, String shopid, final RequestFinishListener listener) {
        // pageNo is converted to text, and Utils.getloginuid() fills the fourth slot instead of
        // the memberUid argument.
        Aplication.mIinterface.pulishcosworksearchgoods(pageNo+"",zt,bt,Utils.getloginuid(),sb,by,pid,minsj,maxsj,shopid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    String result = bean.getRetmsg();
                    // Uses the >6 guard, so "[1,23]" stays raw and "[1,234]" becomes "1,234".
                    if (result.contains("[")&&result.length()>6) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);
                    }else{
                        listener.onRequestfinish(result);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * 手淘ID登记
     *
     * @param goodUid     商品UID
     * @param taoternumer 买家ID
     * @param listener
     */
    public static void pulishgoodsaddinputrolename(String goodUid, String taoternumer, final RequestFinishListener listener) {
        // Adds the logged-in uid after the goods uid and buyer id.
        Aplication.mIinterface.pulishgoodsaddinputrolename(goodUid,taoternumer,Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    public static void pulishgoodsinputrolename(String goodUid, String taoternumer, final RequestFinishListener listener) {
        // The same two values as the previous helper, but with no logged-in uid, because this call
        // has only two parameters.
        Aplication.mIinterface.pulishgoodsinputrolename(goodUid,taoternumer).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 登记COS 搜索商品
     *
     * @param member_uid
     * @param nicheng
     * @param sbType
     * @param byType
     * @param timeType
     * @param gTye
     * @param listener
     */
    public static void pulishgoodssearchcoswork(int member_uid, String nicheng, String sbType, String byType, String timeType, String gTye, final RequestFinishListener listener) {
        // The int member_uid is sent as text in the first slot, and the logged-in uid is added
        // again as the last argument.
        Aplication.mIinterface.pulishgoodssearchcoswork(member_uid+"",nicheng,sbType,byType,timeType,gTye,Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    String result = bean.getRetmsg();

                    // Lists longer than six characters lose their outer brackets; shorter replies
                    // arrive raw, and both call back.
                    if (result.contains("[")&&result.length()>6) {
                        result = result.substring(1, result.lastIndexOf("]"));
                        listener.onRequestfinish(result);

                    } else {
                        listener.onRequestfinish(result);

                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void releasebabyservice(LinkedHashMap<String, String> map, final RequestFinishListener listener) {
        // Publishes a service from the caller's ordered map; the reply text is passed on
        // untouched.
        Aplication.mIinterface.releasebabyservice(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                   listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void rentOrderShouhuo(String nickname, String orderUid, final RequestFinishListener listener) {
        // Sends nickname first and order uid second, the same order as the parameters.
        Aplication.mIinterface.operarentordercomfiromgetsure(nickname,orderUid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
               listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * 租赁订单提交收货上传凭证
     *
     * @param orderid
     * @param imgurl
     * @param pictype
     * @param pz_remark
     * @param listener
     */
    public static void rentOrderUploadPz(String orderid, String imgurl, String pictype, String pz_remark, final RequestFinishListener listener) {
        // Same four-value layout as buyerOrderUploadPz, but sent to the rent-order proof endpoint.
        Aplication.mIinterface.operarentorderuploadpz(orderid,imgurl,pictype,pz_remark).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 租家申请退还商品
     *
     * @param orderid
     * @param listener
     */
    public static void renterApplyBackGood(String orderid, final RequestFinishListener listener) {
        // Starts the return of goods by order id only.
        Aplication.mIinterface.operabuyerreturnproduct(orderid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                 listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    public static void renterApplyTobucha(String orderuid, String applyreason, final RequestFinishListener listener) {
        // Sends order uid and reason, asking the sender to handle the price difference.
        Aplication.mIinterface.operaApplySenderDealwith(orderuid,applyreason).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 租家退回物品并填写快递单号
     *
     * @param orderUid
     * @param shipcode
     * @param shipno
     * @param listener
     */
    public static void renterBackGoods(String orderUid, String shipcode, String shipno, final RequestFinishListener listener) {
        // Sends order uid, courier code and tracking number for the returned item.
        Aplication.mIinterface.operarentorderreturnsendgoodsfunction(orderUid,shipcode,shipno).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    String result = bean.getRetmsg();
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 租家修改租期
     *
     * @param orderid
     * @param cycletime
     * @param bz
     * @param listener
     */
    public static void renterChangRentDay(String orderid, String cycletime, String bz, final RequestFinishListener listener) {
        // The new rent cycle and the note are forwarded as text; no range check happens here.
        Aplication.mIinterface.renterChangeRentDay(orderid,cycletime,bz).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                   listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * 用户申请退款退货
     *
     * @param OrderUId
     * @param refundtype      申请类型 1 未发货仅退款2 已发货退货退款
     * @param refundreasonbuy
     * @param imgurl
     * @param refundmoney     退款金额
     * @param listener
     */
    public static void requestRefunds(String OrderUId, String refundtype, String refundreasonbuy, String imgurl, String refundmoney, final RequestFinishListener listener) {
        // The logged-in uid is put second, between the order uid and the refund type, so the
        // caller's five values are split around it.
        Aplication.mIinterface.operaorderreturn(OrderUId,Utils.getloginuid(),refundtype,refundreasonbuy,imgurl,refundmoney).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                   listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * 申请提现  目前是支付宝提现
     *
     * @param money
     * @param adress
     * @param number
     * @param listener
     */
    public static void requestwithdrawal(String money, String adress, String number, final RequestFinishListener listener) {
        // Adds the logged-in uid before the amount, account address and number; the amount text is
        // sent as given.
        Aplication.mIinterface.operamemberwithdrawal(Utils.getloginuid(),money,adress,number).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 卖家决策是否同意买家的退款
     *
     * @param orderUid
     * @param admitpay  卖家是否同意用户退款，1退款2不退款
     * @param listener
     */
    public static void sellerAgreeOrnotRefund(String orderUid, String admitpay, final RequestFinishListener listener) {
        // Forwards the seller's decision code unchanged.
        Aplication.mIinterface.storereturnmoneyagreeorno(orderUid,admitpay).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                   listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 卖家申请入驻服务员
     *
     * @param kefu_nickname
     * @param listener
     */
    public static void sellerApplyplatform(String kefu_nickname, final RequestFinishListener listener) {
        // Sends only the nickname; the applying seller is identified by the server.
        Aplication.mIinterface.operaSellerApplyPlatForm(kefu_nickname).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    String result = bean.getRetmsg();
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 卖家操作取消已支付订单
     *
     * @param orderid
     * @param listener
     */
    public static void sellerCancelPayedOrder(String orderid, final RequestFinishListener listener) {
        // Cancels a paid order by id alone.
        Aplication.mIinterface.sellerCancelPayedOrder(orderid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                   listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    public static void sellerEditOrderprice(LinkedHashMap<String, String> map, final RequestFinishListener listener) {

        // The caller's ordered map carries every price field; nothing is added here.
        Aplication.mIinterface.operaupdateorderprice(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void sellerLaterToSendGood(String orderUid, final RequestFinishListener listener) {
        // Delays shipment for one order uid.
        Aplication.mIinterface.sellerLatedeliveryorder(orderUid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                  listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 卖家备注订单
     *
     * @param orderid
     * @param remark
     * @param listener
     */
    public static void sellerSaveOrderRemark(String orderid, String remark, final RequestFinishListener listener) {
        // Stores the seller's remark for an order; an empty remark is sent as is.
        Aplication.mIinterface.operaSavesellerOrderRemark(orderid,remark).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 卖家确认有存货
     *
     * @param orderid
     * @param listener
     */
    public static void sellerSureHaveStock(String orderid, final RequestFinishListener listener) {
        // Confirms stock for one order id.
        Aplication.mIinterface.operaConfirmhaveStock(orderid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                   listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 卖家确认收货以及退款申请
     *
     * @param orderid
     * @param listener
     */
    public static void sellerSurereceipGoods(String orderid, final RequestFinishListener listener) {
        // One call both confirms receipt and settles the refund for the order.
        Aplication.mIinterface.operasellerconfirmreceiptandrefund(orderid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                   listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 获取检验码
     *
     * @param mUid
     * @param typem 1手机2邮箱
     * @param listener
     */
    public static void senPhoneOrEmailCode(String mUid, final String typem, String type, final RequestFinishListener listener) {
        // Uses the mUid passed in instead of the logged-in uid, so it also works before login.
        Aplication.mIinterface.operabindphoneemailsend(mUid,typem,type).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    // Joins the success flag and the message with no separator. With isRet() true
                    // and retmsg "ok" the listener gets "trueok", so callers test
                    // startsWith("true") or "false".
                    listener.onRequestfinish(bean.isRet() + bean.getRetmsg());

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void serverSureDo(String orderid, final RequestFinishListener listener) {
        // Confirms the start of a service for one order id.
        Aplication.mIinterface.operaconfirmstartserverfunction(orderid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    String result = bean.getRetmsg();
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 卖家发起维权申请
     *
     * @param orderId
     * @param returnmoney
     * @param returnreason
     * @param returnremark
     * @param imgs
     * @param listener
     */
    public static void sllerChangReturnMoney(String orderId, String returnmoney, String returnreason, String returnremark, String imgs, final RequestFinishListener listener) {
        // Forwards the order id, amount, reason, remark and image list string in order.
        Aplication.mIinterface.operasellerchangereturnormoney(orderId,returnmoney,returnreason,returnremark,imgs).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void submitBugOrSuggest(String type, String content, String contract, final RequestFinishListener listener) {
        // Sends the logged-in uid, then type, content and contact.
        Aplication.mIinterface.operamemberadvicebug(Utils.getloginuid(),type,content,contract).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    String result = bean.getRetmsg();
                    listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void sureRecipt(String shoppingid, final RequestFinishListener listener) {
        // Confirms receipt for one shopping id.
        Aplication.mIinterface.sureReceipt(shoppingid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 第三方登录
     *
     * @param type   第三方登录类型//weixin、alipay、qq、weibo
     * @param uid
     * @param listener
     */
    public static void thirdPartyLogin(String type, String uid, final RequestFinishListener listener) {
        // Sends the platform type and its uid; the login reply text goes back untouched.
        Aplication.mIinterface.thirdPartyLogin(type,uid).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                  listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 修改cos身材数据
     *
     * @param stature
     * @param weight
     * @param bust
     * @param Waist
     * @param hipline
     * @param shoesize
     * @param Hairstyle
     * @param eyecolor
     * @param skincolor
     * @param sex
     */
    public static void toChangeCosFigure(String stature, String weight, String bust, String Waist, String hipline, String shoesize, String Hairstyle, String eyecolor, String skincolor, String sex, final RequestFinishListener listener) {
        // Sends the logged-in uid followed by the ten figure values in parameter order; all are
        // text, so units and formats are up to the caller.
        Aplication.mIinterface.operaupdatememberfiguredata(Utils.getloginuid(),stature,weight,bust,Waist,hipline
                ,shoesize,Hairstyle,eyecolor,skincolor,sex).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 修改收货地址
     *
     * @param id
     * @param xing
     * @param shouji
     * @param shenfen
     * @param dizhi
     * @param youbianma
     * @param listener
     */
    public static void toChangeLocation(String id, String xing, String shouji, String shenfen, String chengshi, String quxian,
                                        String dizhi, String youbianma, final boolean isChecked, final RequestFinishListener listener) {
        // isChecked is sent as "true" or "false"; the address id goes first.
        Aplication.mIinterface.addeditmemberaddress(id,xing, shouji, shenfen, chengshi, quxian, dizhi,
                youbianma, isChecked + "").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                AvatorBean bean = Utils.getResult(response.body());
                // Calls back only when the bean reports success, so a failed save produces no
                // reply at all.
                if (bean != null && bean.isRet()) {
                    // Because of the check above, the text always starts with "true". For example
                    // "true" plus retmsg "saved" gives "truesaved".
                    listener.onRequestfinish(bean.isRet() + bean.getRetmsg());
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 验证支付密码
     *
     * @param password
     * @param listener
     */
    public static void toCheckPayPw(String password, final RequestFinishListener listener) {
        // Sends the logged-in uid and the password as given; the check result is in retmsg.
        Aplication.mIinterface.operayanzhenpaypwdfunction(Utils.getloginuid(),password).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                String result = bean.getRetmsg();
                 listener.onRequestfinish(result);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void toCollection(final String nuid, String iscolltype, final RequestFinishListener listener) {
        // Sends the item uid, the collect type and the logged-in uid; the result is reduced to a
        // flag.
        Aplication.mIinterface.operacollectionfunction(nuid,iscolltype,Utils.getloginuid()).
                enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        AvatorBean bean = Utils.getResult(response.body());
                        if (bean != null) {
                            // The listener gets only "true" or "false", based on isRet.
                            listener.onRequestfinish(bean.isRet() + "");
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }


    /**
     * 获取支付宝支付信息
     *
     * @param orderid
     * @param total_fee
     * @param isunPay
     * @param listener
     */
    public static void toGetAliPaystr(String orderid, String total_fee, boolean isunPay, final RequestFinishListener listener) {
        // Reads the shared static Utils.payType when the call is built, so it must be set before
        // this helper runs; the boolean is sent as text.
        Aplication.mIinterface.getOrderalipayStr(orderid, total_fee, isunPay + "", Utils.getloginuid(),Utils.payType).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                 listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 点赞或者取消点赞
     *
     * @param infouid
     * @param isliketype
     * @param listener
     */
    public static void toLike(String infouid, String isliketype, final RequestFinishListener listener) {
        // Likes or unlikes with the logged-in uid last.
        Aplication.mIinterface.operaThumbup(infouid,isliketype,Utils.getloginuid()).
                enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        AvatorBean bean = Utils.getResult(response.body());
                        if (bean != null) {
                            // Like toCollection, the reply is just the text of the success flag.
                            listener.onRequestfinish(bean.isRet()+ "");
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 改变用户是否实名认证
     *
     * @param nickName
     * @param idCard
     * @param phone
     * @param listener
     */
    public static void toRenZheng(String nickName, String idCard, String phone, final RequestFinishListener listener) {
        // Forwards name, id card number and phone positionally; nothing is checked here.
        Aplication.mIinterface.operarealnameauthentication(nickName,idCard,phone).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public static void toReviewOrder(LinkedHashMap<String, String> map, final RequestFinishListener listener) {
        // The caller's ordered map carries all review fields.
        Aplication.mIinterface.operabuyerorderreview(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                    listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 设置默认地址
     *
     * @param id
     * @param listener
     */
    public static void toSetDefult(String id, final RequestFinishListener listener) {
        // Makes one address the default by its id.
        Aplication.mIinterface.operasetdefaultaddress(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {
                 listener.onRequestfinish(bean.getRetmsg());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 上传图片
     *
     * @param file
     * @param listener
     */
    public static void upLoadIms(File file, final RequestFinishListener listener) {
        // Wraps the file contents as a request body with media type multipart/form-data.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The form field is named "IMG", and the file's own name is sent as its filename.
        builder.addFormDataPart("IMG", file.getName(), body);
        // Only the parts of the built form are kept, because uploadimg takes a list of parts, not
        // a whole body.
        List<MultipartBody.Part> parts = builder.build().parts();
        Aplication.mIinterface.uploadimg(parts).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                AvatorBean bean = Utils.getResult(response.body());
                if (bean != null) {

                    String result = bean.getRetmsg();
                    // Without a '[' in retmsg, no callback happens.
                    if (result.contains("[")) {
                        Type type = new TypeToken<ArrayList<String>>() {
                        }.getType();
                        // Unlike the list helpers, retmsg is parsed whole as a JSON string array,
                        // with no trimming.
                        ArrayList<String> strings = Utils.gson.fromJson(result, type);
                        // Only the first URL is returned; any further entries in the array are
                        // dropped.
                        String image = strings.get(0);
                        listener.onRequestfinish(image);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
