/*
 * Binds each goods or service record to one row of the seller's management list and wires that
 * row's action buttons to server requests. The bind method chooses its labels, prices and visible
 * controls from the record's type string, then applies a draft override on top. Each button opens
 * a loading dialog or a confirm dialog, calls a RequestHelper method with the record id, and reads
 * the string result in a RequestFinishListener. After a shelf change, a delete or a busy/idle
 * switch, the adapter tells the owner through ManagerGoodChangeListener instead of editing its own
 * data. The adapter's context must be an Activity, because every loading dialog casts it to one.
 */
package com.sollarex.manzhu.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.sollarex.manzhu.EditPromotionActivity;
import com.sollarex.manzhu.EditPromotionServerActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.myui.AlignTextView;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.ManagerGoodChangeListener;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows are BussnessBean records, but the adapter is declared raw, so convert receives Object and
 * must cast each item.
 */
public class ManagerGoodAdapter extends BaseQuickAdapter {
    /**
     * Shared flag for every span on the rental price text: exclusive at both ends, so text typed
     * at a span's edge would not take on its colour or size.
     */
    private int mFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
    /**
     * Notified after a successful shelf change or delete, and after any busy/idle switch response,
     * so the owner can reload the list; it must not be null for those paths.
     */
    private final ManagerGoodChangeListener goodListener;

    /**
     * The data list may be null, and the listener is kept for the row buttons to use.
     */
    public ManagerGoodAdapter(@LayoutRes int layoutResId, @Nullable List<BussnessBean> data, ManagerGoodChangeListener listener) {
        super(layoutResId, data);
        goodListener = listener;
    }

    /**
     * Called by BaseQuickAdapter for each visible row; it passes the work to bindGoodView, so
     * subclasses can override that method.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindGoodView(helper, (BussnessBean) item);
    }

    /**
     * Every visibility in the row is set on each bind, because the library reuses view holders and
     * a row would otherwise keep the state left by the last record it showed.
     */
    protected void bindGoodView(final BaseViewHolder helper, final BussnessBean bussnessBean) {

        final ImageView img = (ImageView) helper.getView(R.id.iv_cover);
        TextView xianzhitext = (TextView) helper.getView(R.id.tv_xianzhi);
        TextView isshevel = (TextView) helper.getView(R.id.tv_isshevel);
        TextView baoyou = (TextView) helper.getView(R.id.tv_baoyou);
        TextView caogao = (TextView) helper.getView(R.id.caogao);
        final AlignTextView title = (AlignTextView) helper.getView(R.id.tv_title);
        TextView remark = (TextView) helper.getView(R.id.tv_remark);
        TextView more = (TextView) helper.getView(R.id.tv_more);
        TextView tvidle = (TextView) helper.getView(R.id.tv_idle);
        LinearLayout editgood = (LinearLayout) helper.getView(R.id.ll_editgood);
        LinearLayout reflush = (LinearLayout) helper.getView(R.id.ll_reflesh);
        LinearLayout upordown = (LinearLayout) helper.getView(R.id.ll_upto);
        LinearLayout delete = helper.getView(R.id.ll_delete);
        LinearLayout iliidletxt = (LinearLayout) helper.getView(R.id.ll_serveridle);
        TextView tvtuiguang = (TextView) helper.getView(R.id.bt_tuiguang);
        TextView tvupor = (TextView) helper.getView(R.id.tv_upordown);
        TextView isbusy = (TextView) helper.getView(R.id.isbusy);
        ImageView view = (ImageView) helper.getView(R.id.iv_upordown);
        ImageView spread = (ImageView) helper.getView(R.id.iv_spread);
        View view1 = (View) helper.getView(R.id.view1);
        String cover = bussnessBean.getG_Cover();
        // Builds the image address by replacing every CndUrl occurrence in the cover URL with
        // CndImgUrl plus the cache!360x360/ segment; a cover without CndUrl is loaded unchanged.
        String img2 = cover.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
        Logger.d(" 图片网址" + img2);
        // Glide first shows a thumbnail at half the target size, then the full image.
        Glide.with(mContext).load(img2).thumbnail(0.5f).into(img);
        int position = helper.getPosition();

        helper.setText(R.id.tv_time, bussnessBean.getG_UpTime());
        // The status label shows the current shelf state and the toggle button offers the opposite
        // action; for example, a shelved item reads as on shelf and its button offers to take it
        // off.
        if (bussnessBean.isG_IsShelves()) {
            isshevel.setText("上架");
            isshevel.setTextColor(mContext.getResources().getColor(R.color.outlin));
            tvupor.setText("下架");
            view.setImageDrawable(mContext.getResources().getDrawable(R.drawable.managergood_edit_selector3));
        } else {
            isshevel.setText("下架");
            isshevel.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
            tvupor.setText("上架");
            view.setImageDrawable(mContext.getResources().getDrawable(R.drawable.managergood_edit_selector2));
        }
        // The spread marker is shown only when the record is flagged as extended.
        boolean temp = bussnessBean.isG_Isextension();
        if (temp) {
            spread.setVisibility(View.VISIBLE);
        } else {
            spread.setVisibility(View.GONE);
        }
        String temptype = bussnessBean.getG_Type();
        // Hidden before the type branches because the service branch never touches this view, so a
        // service row must not show price text left by a reused row.
        more.setVisibility(View.GONE);

        // The type is matched ignoring case against three fixed labels; any other value skips all
        // three branches and leaves those views as set above or by the last bind.
        if (temptype.equalsIgnoreCase("二手商品")) {
            xianzhitext.setText(bussnessBean.getDaojishi());
            xianzhitext.setVisibility(View.VISIBLE);
            caogao.setVisibility(View.GONE);
            tvidle.setVisibility(View.GONE);
            reflush.setVisibility(View.VISIBLE);
            iliidletxt.setVisibility(View.GONE);
            helper.setText(R.id.tv_bussnesstag, "闲置");
            // With free shipping the title is padded with seven spaces; that padding is the only
            // difference from the unpadded title in the other branch.
            if (bussnessBean.isG_IsFreeShip()) {
                baoyou.setVisibility(View.VISIBLE);
                title.setText("       " + bussnessBean.getG_Title());
            } else {
                title.setText(bussnessBean.getG_Title());
                baoyou.setVisibility(View.GONE);
            }
            // Second-hand rows add the condition field to the front of the remark; new goods leave
            // it out, and services also leave out stock.
            remark.setText(bussnessBean.getG_NewOldDegree() + " | " + bussnessBean.getGoods_type_name() + " | 库存：" + bussnessBean.getG_StockNum() + " | 浏览：" + bussnessBean.getG_Hits() + " | 分享：" + bussnessBean.getG_ShareNumber());
            helper.setText(R.id.tv_price, "￥" + bussnessBean.getG_FixedPrice());
            // Rental items get a second price line made of the deposit, the basic lease days, the
            // renewal price and a per-day suffix.
            if (bussnessBean.isG_IsRent()) {
                more.setVisibility(View.VISIBLE);
                String str = " | ￥" + bussnessBean.getG_CorrespAmount();
                String str1 = "（" + bussnessBean.getG_BasicLease() + "天）";
                String str2 = " + ￥" + bussnessBean.getG_RenewalPrice();
                String str3 = str + str1 + str2 + " / 天";
                // Example with amount 50, lease 3 and renewal 10: str is " | ￥50" (6 chars), str1
                // is "（3天）" (4), and str2 is " + ￥10" (6).
                SpannableString spannable = new SpannableString(str3);
                int leng1 = str.length();
                int leng2 = str1.length();
                int leng3 = str2.length();
                // Starting at index 3 skips the three-character " | " prefix, so only "￥50"
                // (indices 3 to 6) gets the price colour.
                spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.pricetextcolor)), 3, str.length(),
                        mFlags);
                // The whole first segment (0 to 6), separator included, is drawn at 12 dp; the
                // true argument makes the size density-independent.
                spannable.setSpan(new AbsoluteSizeSpan(12, true), 0, str.length(), mFlags);
                // The renewal segment runs from leng1 + leng2 to the sum of all three lengths, 10
                // to 16 in the example; the lease days and the " / 天" suffix keep the default
                // style.
                spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.pricetextcolor)), leng1 + leng2, leng1
                        + leng2 + leng3, mFlags);
                spannable.setSpan(new AbsoluteSizeSpan(12, true), leng1 + leng2, leng1
                        + leng2 + leng3, mFlags);
                more.setText(spannable);
            } else {
                more.setVisibility(View.GONE);
            }
            // Drafts hide the refresh button even though the start of this branch showed it.
            if (bussnessBean.isG_Isdraught()) {

                reflush.setVisibility(View.GONE);

            } else {
                reflush.setVisibility(View.VISIBLE);
            }

        } else if (temptype.equalsIgnoreCase("新商品")) {

            // New goods never show refresh, the idle badge, the busy/idle toggle or the countdown
            // text.
            iliidletxt.setVisibility(View.GONE);
            caogao.setVisibility(View.GONE);
            reflush.setVisibility(View.GONE);
            tvidle.setVisibility(View.GONE);
            helper.setText(R.id.tv_bussnesstag, "新品");
            xianzhitext.setVisibility(View.GONE);


            if (bussnessBean.isG_IsFreeShip()) {
                baoyou.setVisibility(View.VISIBLE);
                title.setText("       " + bussnessBean.getG_Title());
            } else {
                title.setText(bussnessBean.getG_Title());
                baoyou.setVisibility(View.GONE);
            }
            remark.setText(bussnessBean.getGoods_type_name() + " | 库存：" + bussnessBean.getG_StockNum() + " | 浏览：" + bussnessBean.getG_Hits() + " | 分享：" + bussnessBean.getG_ShareNumber());
            helper.setText(R.id.tv_price, "￥" + bussnessBean.getG_FixedPrice());
            // Deposit deals show the deposit in the extra line; the text is also cleared when
            // hidden so a reused row holds no stale amount.
            if (bussnessBean.isG_IsDepositDeal()) {
                more.setVisibility(View.VISIBLE);
                more.setText("（包含定金：￥" + bussnessBean.getG_DepositPrice() + "）");
            } else {
                more.setVisibility(View.GONE);
                more.setText("");
            }

        } else if (temptype.equalsIgnoreCase("服务")) {


            // Services reuse the condition field as their busy/idle state, show the idle badge and
            // toggle, and never show free shipping or refresh.
            caogao.setVisibility(View.GONE);
            helper.setText(R.id.tv_bussnesstag, "约单");
            xianzhitext.setVisibility(View.GONE);
            baoyou.setVisibility(View.GONE);
            tvidle.setVisibility(View.VISIBLE);
            reflush.setVisibility(View.GONE);
            iliidletxt.setVisibility(View.VISIBLE);

            String status = bussnessBean.getG_NewOldDegree();

            remark.setText(bussnessBean.getGoods_type_name() + " | " + "浏览：" + bussnessBean.getG_Hits() + " | 分享：" + bussnessBean.getG_ShareNumber());
            helper.setText(R.id.tv_price, "￥" + bussnessBean.getG_FixedPrice());
            // TextUtils.equals tolerates a null state, and any value other than the busy label is
            // shown as idle; the toggle text names the state the seller can switch to.
            if (TextUtils.equals(bussnessBean.getG_NewOldDegree(), "忙")) {
                tvidle.setText("忙");
                isbusy.setText("我有空");

                // View.setBackground exists only from API 16, so older devices keep the badge's
                // previous background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                    tvidle.setBackground(mContext.getResources().getDrawable(R.drawable.item_photo_txt1));
                }

            } else {
                tvidle.setText("闲");
                isbusy.setText("现在忙");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                    tvidle.setBackground(mContext.getResources().getDrawable(R.drawable.item_photo_txt));
                }
            }
            // Service titles are always padded, with six spaces rather than seven, whatever the
            // shipping flag.
            title.setText("      " + bussnessBean.getG_Title());

            if (bussnessBean.isG_Isdraught()) {

                iliidletxt.setVisibility(View.GONE);

            } else {
                iliidletxt.setVisibility(View.VISIBLE);
            }

        }


        // Runs after the type branches on purpose: for drafts it overrides the badges, toggles and
        // title padding they set, and it hides the promote and shelf buttons for every type.
        if (bussnessBean.isG_Isdraught()) {

            baoyou.setVisibility(View.GONE);
            tvidle.setVisibility(View.GONE);
            caogao.setVisibility(View.VISIBLE);
            iliidletxt.setVisibility(View.GONE);
            title.setText("       " + bussnessBean.getG_Title());
            tvtuiguang.setVisibility(View.GONE);
            upordown.setVisibility(View.GONE);

        } else {


            tvtuiguang.setVisibility(View.VISIBLE);

            upordown.setVisibility(View.VISIBLE);
        }

        // Refresh only reports success when the response is the string "true"; any other result
        // just closes the loading dialog, and the list is not reloaded.
        reflush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The last argument passed here is false in every loading dialog in this adapter,
                // and each request callback closes the dialog with cancelLoadingDialog.
                ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
                RequestHelper.operagoodsstatusrefreshfunction(bussnessBean.getId() + "", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String str) {
                        ViewUtil.cancelLoadingDialog();
                        if (str.equalsIgnoreCase("true")) {
                            MyToast.show("宝贝已刷新", R.mipmap.com_icon_check_w);
                        }
                    }
                });
            }
        });
        // Editing first fetches the full record from the server, because the row bean may not
        // carry everything the edit screens need.
        editgood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);

                RequestHelper.getGoodDetail(bussnessBean.getId() + "", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String str) {
                        ViewUtil.cancelLoadingDialog();

                        // The response is parsed only if it contains '[' and is longer than six
                        // characters, which rules out short non-array replies; the first element
                        // of the parsed list is the record edited.
                        if (str.contains("[") && str.length() > 6) {

                            Type type = new TypeToken<ArrayList<BussnessBean>>() {
                            }.getType();

                            ArrayList<BussnessBean> list = Utils.gson.fromJson(str, type);

                            if (list != null) {

                                final BussnessBean bean = list.get(0);

                                    // Records with specifications are opened only after a confirm
                                    // dialog warns that mobile editing drops them; without
                                    // specifications the edit screen opens directly.
                                    if (bean.getGoods_specifications().size() > 0) {

                                        final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "商品/服务管理", "手机暂不支持多规格编辑，直接编辑会丢失规格信息，确认继续吗？");
                                        dialog.show();

                                        dialog.setonsureClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                if (bean.getG_Type().equals("服务")) {

                                                    // A service with goods type ID 14 is refused with a
                                                    // toast and no screen opens; returning here also
                                                    // leaves the confirm dialog open.
                                                    if (bean.getGoodsTypeID() == 14) {

                                                        MyToast.show("手机版不支持预约类服务的编辑，请到PC网页版操作", R.mipmap.com_icon_cross_w);
                                                        return;
                                                    }

                                                    Intent it = new Intent(mContext, EditPromotionServerActivity.class);
                                                    it.putExtra("isedit", true);
                                                    it.putExtra("good", bean);
                                                    mContext.startActivity(it);

                                                } else {
                                                    // Non-service records open the goods editor, and
                                                    // showtype is "idle" for the second-hand type or
                                                    // "new" for anything else, which selects the
                                                    // editor's layout.
                                                    Intent it = new Intent(mContext, EditPromotionActivity.class);
                                                    it.putExtra("isedit", true);
                                                    it.putExtra("good", bean);
                                                    if (bean.getG_Type().equalsIgnoreCase("二手商品")) {
                                                        it.putExtra("showtype", "idle");
                                                    } else {
                                                        it.putExtra("showtype", "new");
                                                    }
                                                    mContext.startActivity(it);

                                                }

                                                // Reached only after an edit screen has been
                                                // started; the refused ID 14 case returned earlier.
                                                dialog.dismiss();
                                            }
                                        });

                                        dialog.setonCloseClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });


                                        dialog.setoncancleClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });

                                    } else {


                                        // Same routing as the confirm path, with an if/else
                                        // standing in for the early return.
                                        if (bean.getG_Type().equals("服务")) {

                                            if (bean.getGoodsTypeID() == 14) {
                                                MyToast.show("手机版不支持预约类服务的编辑，请到PC网页版操作", R.mipmap.com_icon_cross_w);

                                            } else {

                                                Intent it = new Intent(mContext, EditPromotionServerActivity.class);
                                                it.putExtra("isedit", true);
                                                it.putExtra("good", bean);
                                                mContext.startActivity(it);

                                            }

                                        } else {
                                            Intent it = new Intent(mContext, EditPromotionActivity.class);
                                            it.putExtra("isedit", true);
                                            it.putExtra("good", bean);
                                            if (bean.getG_Type().equalsIgnoreCase("二手商品")) {
                                                it.putExtra("showtype", "idle");
                                            } else {
                                                it.putExtra("showtype", "new");
                                            }
                                            mContext.startActivity(it);

                                        }

                                    }


                            }
                        }

                    }
                });
            }
        });

        // The current shelf flag is sent as "true" or "false"; the server is expected to flip it
        // and reply "yes".
        upordown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
                RequestHelper.goodstatusUpDown(bussnessBean.getId() + "", bussnessBean.isG_IsShelves() + "", new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String result) {
                        ViewUtil.cancelLoadingDialog();
                        // The toast is chosen from the old flag, which is still the local value
                        // because the bean is never updated here; the owner's reload shows the new
                        // state.
                        if (result.equalsIgnoreCase("yes")) {
                            if (bussnessBean.isG_IsShelves()) {
                                MyToast.show("下架成功", R.mipmap.com_icon_check_w);
                            } else {
                                MyToast.show("上架成功", R.mipmap.com_icon_check_w);
                            }

                            goodListener.onGoodChange();

                        } else {
                            // Any reply other than "yes" is shown to the user as the toast text
                            // itself.
                            MyToast.show(result, R.mipmap.com_icon_check_w);
                        }

                    }
                });
            }
        });

        // The promote button only shows a toast saying this version does not support the feature.
        tvtuiguang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyToast.show("本版本暂不支持此功能", R.mipmap.com_icon_cross_w);

            }
        });


        // Deleting needs confirmation; close and cancel only dismiss the dialog.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "商品/服务管理", "是否删除本宝贝/服务？");
                dialog.show();
                dialog.setonCloseClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
                // After confirmation a loading dialog covers the request, and the callback closes
                // both it and the confirm dialog before reading the result.
                dialog.setonsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
                        RequestHelper.operagoodsserverdeletefunction(bussnessBean.getId() + "", new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String result) {
                                ViewUtil.cancelLoadingDialog();
                                dialog.dismiss();
                                // Only "yes" counts as deleted and triggers a reload; any other
                                // reply is shown as the toast text.
                                if (result.equalsIgnoreCase("yes")) {
                                    MyToast.show("删除成功", R.mipmap.com_icon_cross_w);

                                    goodListener.onGoodChange();

                                } else {
                                    MyToast.show(result, R.mipmap.com_icon_cross_w);
                                }
                            }
                        });
                    }
                });

                dialog.setoncancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });

            }
        });


        iliidletxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String str = "";
                String good;
                // The requested state is the opposite of the current one: a busy service is
                // switched to idle and any other value to busy, and the confirm text explains the
                // search effect.
                if (bussnessBean.getG_NewOldDegree().equals("忙")) {
                    str = "切换到“闲”后，本项服务将会被优先搜索到，确认操作？";
                    good = "闲";
                } else {
                    str = "切换到“忙”后，本项服务不会被优先搜索到，确认操作？";
                    good = "忙";
                }

                final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "商品/服务管理", str);
                dialog.show();

                dialog.setonCloseClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });

                // A final copy is needed because the anonymous listener below can only capture
                // effectively final locals.
                final String finalGood = good;
                dialog.setonsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);

                        RequestHelper.operaserverchangexianmangfunction(finalGood, bussnessBean.getId() + "", new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String result) {

                                // The success toast appears only for "yes", but the dialog is
                                // dismissed and the owner is notified whatever the server replies.
                                if (result.equalsIgnoreCase("yes")) {

                                    MyToast.show("切换成功", R.mipmap.com_icon_check_w);

                                }
                                dialog.dismiss();
                                goodListener.onGoodChange();
                            }
                        });

                    }
                });
                dialog.setoncancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


            }


        });
    }


}
