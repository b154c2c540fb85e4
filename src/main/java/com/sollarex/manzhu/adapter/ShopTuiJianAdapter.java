/*
 * Binds a recycler list of goods listings in three row layouts, item_new, item_idel and
 * item_photo, chosen by each item's type. convert tags the row's iv_collect view with the bound
 * item and then calls bindItemView, which switches on the view type, fills text and images, and
 * sends a collection-status query whose late reply is applied only while that tag still points to
 * the same item. Each row switches between a seller pane and a goods pane through the item's
 * showuser flag. Collect and toggle taps end in notifyDataSetChanged, so every visible row is
 * bound again and sends its queries again; cart taps only show a toast.
 */
package com.sollarex.manzhu.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.LoginActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.ShopBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows hold BussnessBean items. BaseMultiItemQuickAdapter picks each row's layout from the type
 * number the bean reports. mContext, used below for Glide loads, resources and activity starts,
 * comes from the base adapter.
 */
public class ShopTuiJianAdapter extends BaseMultiItemQuickAdapter<BussnessBean, BaseViewHolder> {
    /**
     * Registers the three layouts under type numbers 1, 2 and 3. The switch in bindItemView
     * handles only these three numbers, so a new layout needs both an addItemType call here and a
     * case there.
     */
    public ShopTuiJianAdapter(List<BussnessBean> bussnessBeans) {
        super(bussnessBeans);
        addItemType(1, R.layout.item_new);
        addItemType(2, R.layout.item_idel);
        addItemType(3, R.layout.item_photo);
    }


    /**
     * The base adapter calls this for each row it binds. Every layout registered above must
     * contain a view with id iv_collect, because the tag is set before the type is checked. The
     * tag is stored under the key R.id.iv_collect, so it does not clash with the view's plain tag.
     */
    @Override
    protected void convert(BaseViewHolder holder, BussnessBean item) {
        // A late reply checks this tag, so it does not land on a row that now shows another item.
        holder.getView(R.id.iv_collect).setTag(R.id.iv_collect, item);
        // Binding runs after tagging, so the callbacks started inside bindItemView compare their
        // item against the tag that is current for this bind.
        bindItemView(holder, item);
    }

    /**
     * Rebuilds the whole row from the item on every call, click listeners included, because a
     * recycled holder keeps the views and listeners of the item it showed before. Each case reads
     * its views, sets text and images, sends a collection-status query, shows one of two panes
     * according to item.isShowuser(), and installs tap handlers that capture the current item.
     * Anything a branch does not set keeps whatever a previous bind left in that view.
     */
    protected void bindItemView(BaseViewHolder holder, BussnessBean item) {
        switch (holder.getItemViewType()) {
            case 1: {              // item_new
                ImageView iv_avator = holder.getView(R.id.iv_avator);
                ImageView iv_renzheng = holder.getView(R.id.iv_renzheng);
                ImageView iv_shop = holder.getView(R.id.iv_shop);
                ImageView iv_manor = holder.getView(R.id.iv_manor);
                ImageView iv_more = holder.getView(R.id.iv_more);
                ImageView iv_collect = holder.getView(R.id.iv_collect);
                ImageView iv_shopcar = holder.getView(R.id.iv_shopcar);
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_dizhi = holder.getView(R.id.tv_dizhi);
                TextView tv_baobeikaopu = holder.getView(R.id.tv_baobeikaopu);
                TextView tv_maikaopu = holder.getView(R.id.tv_maikaopu);
                final TextView tv_userlv = holder.getView(R.id.tv_userlv);
                TextView tv_zukaopu = holder.getView(R.id.tv_zukaopu);

                RelativeLayout rl_shopcar = holder.getView(R.id.rl_shopcar);
                final RelativeLayout rl_collect = holder.getView(R.id.rl_collect);

                LinearLayout ll_kaopu = holder.getView(R.id.ll_kaopu);
                LinearLayout ll_maikaopu = holder.getView(R.id.ll_maikaopu);
                LinearLayout ll_zukaopu = holder.getView(R.id.ll_zukaopu);

                final ImageView iv_bussness_photo = holder.getView(R.id.iv_bussness_photo);//图片
                final TextView tv_bussnesstag = holder.getView(R.id.tv_bussnesstag);//租 售
                final TextView tv_baoyou = holder.getView(R.id.tv_baoyou);//包邮
                final TextView tv_title = holder.getView(R.id.tv_title);//标题


                LinearLayout ll_fanmai = holder.getView(R.id.ll_fanmai);
                LinearLayout ll_brand = holder.getView(R.id.ll_brand);
                TextView tv_brandname = holder.getView(R.id.tv_brandname);


                // Registers these child views with the base adapter, so their taps go to the
                // item-child click listener that the adapter's owner sets, not to handlers in this
                // class.
                holder.addOnClickListener(R.id.iv_bussness_photo)//图片
                        .addOnClickListener(R.id.tv_bussnesstag)//租 售
                        .addOnClickListener(R.id.ll_baoyou) //包邮
                        .addOnClickListener(R.id.ll_fanmai)
                        .addOnClickListener(R.id.ll_brand);


                // Loads a cached copy of the cover: the Utils.CndUrl part of the cover URL is
                // replaced with Utils.CndImgUrl followed by a "cache!360x360/" segment. A cover
                // URL that does not contain CndUrl is loaded unchanged.
                String thumbnail = item.getG_Cover().replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
                Glide.with(mContext).load(thumbnail).into(iv_bussness_photo);

                // The title gets nine leading spaces only while the free-shipping label is
                // visible. Without the label, the plain title is written, so a recycled row never
                // keeps the padding.
                if (item.isG_IsFreeShip()) {
                    tv_baoyou.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_title, "         " + item.getG_Title());
                } else {
                    tv_baoyou.setVisibility(View.GONE);
                    holder.setText(R.id.tv_title, item.getG_Title());
                }

                // Only items that are for sale show the price row; the else branch collapses it
                // for the rest.
                if (item.isG_IsSale()) {//支持售

                    // The row is shown or collapsed through its height, not its visibility. The
                    // pane toggle further down changes only visibility, so it cannot reopen a row
                    // that an item without a sale price has collapsed to zero height.
                    ViewGroup.LayoutParams layoutParams = ll_fanmai.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ll_fanmai.setLayoutParams(layoutParams);
                    String g_FixedPrice = item.getG_FixedPrice();//售价
                    String decimalPrice = g_FixedPrice + "";
                    // The price string must contain a dot. For "12.50", indexOf gives 2, prePoint
                    // becomes "12" and pointAfer becomes "50", so the row shows "12" followed by
                    // ".50" in a separate view.
                    int i = decimalPrice.indexOf(".");
                    String prePoint = decimalPrice.substring(0, i);
                    String pointAfer = decimalPrice.substring(i + 1);
                    holder.setText(R.id.tv_price, prePoint).setText(R.id.tv_decimal, "." + pointAfer);

                } else {
                    ViewGroup.LayoutParams layoutParams = ll_fanmai.getLayoutParams();
                    layoutParams.height = 0;
                    ll_fanmai.setLayoutParams(layoutParams);
                }


                // Seller details come from the member object nested in the item and feed the
                // avatar, name, address, gender and shop icons below.
                BussnessBean.GMemberOBJBean g_member_obj = item.getG_Member_OBJ();

                // Glide decodes the avatar as a centre-cropped bitmap. The overridden setResource
                // wraps it in a circular RoundedBitmapDrawable, so the avatar is shown as a circle
                // instead of the raw square.
                RequestOptions options = new RequestOptions().centerCrop();
                Glide.with(mContext).asBitmap().
                        load(g_member_obj.getM_Avatar())
                        .apply(options)
                        .into(new BitmapImageViewTarget(iv_avator) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                iv_avator.setImageDrawable(circularBitmapDrawable);
                            }
                        });

                // The address is written as province, a dash, then city; the name written here is
                // replaced just below.
                holder.setText(R.id.tv_name, g_member_obj.getM_Name())
                        .setText(R.id.tv_dizhi, g_member_obj.getM_Province() + "-" + g_member_obj.getM_City());

                // Only the exact string 男 (male) gets the male icon; any other value gets the
                // female icon.
                if (g_member_obj.getM_Sex().equals("男")) {
                    iv_manor.setImageResource(R.mipmap.com_icon_male);
                } else {
                    iv_manor.setImageResource(R.mipmap.com_icon_female);
                }

                // Both branches end with the user name in tv_name, replacing the name set above;
                // only the shop or user type icon differs.
                if (g_member_obj.isM_IsBusiness()) {
                    iv_shop.setImageResource(R.mipmap.type_icon_shop);
                    holder.setText(R.id.tv_name, g_member_obj.getM_UserName());
                } else {
                    iv_shop.setImageResource(R.mipmap.type_icon_user);
                    holder.setText(R.id.tv_name, g_member_obj.getM_UserName());
                }

                // The three score texts are copied as strings from the item, with no formatting.
                holder.setText(R.id.tv_baobeikaopu, item.getBbkpd_member_value())
                        .setText(R.id.tv_maikaopu, item.getMjkpd_member_value())
                        .setText(R.id.tv_zukaopu, item.getCzrkpd_member_value());

                // Brand text is written only for a non-empty brandID, as the ID followed by "|".
                // For a null or empty brandID the view is not touched, so it keeps what a recycled
                // row held.
                String brandID = item.getBrandID();//品牌名称
                if (!TextUtils.isEmpty(brandID)) {
                    if (brandID.equals("")) {
                        tv_brandname.setVisibility(View.GONE);
                    } else {
                        tv_brandname.setText(brandID + "|");
                    }
                }
                // The sale count is turned into a string by concatenation, so a numeric count of 0
                // shows as "0".
                holder.setText(R.id.tv_salenumber, item.getG_SaleNum() + "");// 付款的商品件数

                // Deposit items show the deposit price inside full-width brackets. Other items get
                // an empty text, so a recycled row does not keep an old deposit line.
                if (item.isG_IsDepositDeal()) {

                    holder.setText(R.id.tv_deposit, "（" + "包含定金：￥ " + item.getG_DepositPrice() + "）");
                } else {
                    holder.setText(R.id.tv_deposit, "");
                }


//收藏状态
                Aplication.mIinterface.operaisCollection("商品", item.getId() + "", Utils.getloginuid())
                        .enqueue(new Callback<String>() {
                            // A status query is sent on every bind. Its result arrives later and
                            // writes into the views captured here, unless the row shows another
                            // item by then.
                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                // A failed query shows the not-collected icon, but only while the
                                // row still holds this item.
                                if (iv_collect.getTag(R.id.iv_collect) == item) {
                                    iv_collect.setImageResource(R.mipmap.com_icon_share_ept_w);
                                }
                            }

                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                if (iv_collect.getTag(R.id.iv_collect) != item) {
                                    return;
                                }
                                // The body is parsed as a JSON array of AvatorBean, and only the
                                // first element's retmsg is read. A null body, an empty array or a
                                // retmsg other than "true" or "false" leaves the icon as it was.
                                String shuju = response.body();
                                if (shuju != null) {
                                    Type type = new TypeToken<ArrayList<AvatorBean>>() {
                                    }.getType();
                                    ArrayList<AvatorBean> jsonObjects = Utils.gson.fromJson(shuju, type);
                                    if (jsonObjects != null && jsonObjects.size() > 0) {
                                        AvatorBean avatorBean = jsonObjects.get(0);
                                        String retmsg = avatorBean.getRetmsg();


                                        // "true" means the item is already collected and shows the
                                        // filled icon; "false" shows the empty one.
                                        if (retmsg.equals("true")) {//已收藏
                                            iv_collect.setImageResource(R.mipmap.com_icon_fav_w);
                                        } else if (retmsg.equals("false")) {//未收藏
                                            iv_collect.setImageResource(R.mipmap.com_icon_share_ept_w);
                                        }
                                    }
                                }
                            }
                        });

                // The row has two panes. With showuser set, seller details, scores, level, collect
                // and cart buttons show, and the goods photo, tag, title, price row and brand
                // hide. Otherwise the reverse holds. iv_more's icon marks which pane is open. The
                // flag is read from the item, so each bind shows the pane last chosen for that
                // item.
                final boolean isShowUser = item.isShowuser();
                if (isShowUser) {
                    iv_collect.setVisibility(View.VISIBLE);
                    iv_shop.setVisibility(View.VISIBLE);
                    iv_manor.setVisibility(View.VISIBLE);
                    tv_name.setVisibility(View.VISIBLE);
                    tv_dizhi.setVisibility(View.VISIBLE);
                    ll_kaopu.setVisibility(View.VISIBLE);
                    ll_maikaopu.setVisibility(View.VISIBLE);
                    ll_zukaopu.setVisibility(View.VISIBLE);
                    rl_collect.setVisibility(View.VISIBLE);
                    rl_shopcar.setVisibility(View.VISIBLE);
                    tv_userlv.setVisibility(View.VISIBLE);


                    iv_bussness_photo.setVisibility(View.GONE);//图片
                    tv_bussnesstag.setVisibility(View.GONE);//租 售
                    tv_title.setVisibility(View.GONE);//标题
                    // Setting visibility here does not undo the zero height given to ll_fanmai
                    // above, so an item without a sale price keeps a collapsed price row in either
                    // pane.
                    ll_fanmai.setVisibility(View.GONE);
                    ll_brand.setVisibility(View.GONE);

                    iv_more.setImageResource(R.mipmap.com_icon_pro_list_corn_x);

                } else {
                    iv_collect.setVisibility(View.GONE);
                    iv_shop.setVisibility(View.GONE);
                    iv_manor.setVisibility(View.GONE);
                    tv_name.setVisibility(View.GONE);
                    tv_dizhi.setVisibility(View.GONE);
                    ll_kaopu.setVisibility(View.GONE);
                    ll_maikaopu.setVisibility(View.GONE);
                    ll_zukaopu.setVisibility(View.GONE);
                    rl_collect.setVisibility(View.GONE);
                    rl_shopcar.setVisibility(View.GONE);
                    tv_userlv.setVisibility(View.GONE);


                    iv_bussness_photo.setVisibility(View.VISIBLE);//图片
                    tv_bussnesstag.setVisibility(View.VISIBLE);//租 售
                    tv_title.setVisibility(View.VISIBLE);//标题
                    ll_fanmai.setVisibility(View.VISIBLE);
                    ll_brand.setVisibility(View.VISIBLE);

                    iv_more.setImageResource(R.mipmap.com_icon_pro_list_corn);

                }


                // A logged-in tap sends the collect toggle request. Its reply does not set the
                // icon itself: notifyDataSetChanged rebinds every row, and the status query sent
                // during that bind shows the new state. A logged-out user is sent to LoginActivity
                // instead, and a failed request changes nothing on screen.
                rl_collect.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (Utils.isUserLogin()) {
                            Aplication.mIinterface.operacollectionfunction("商品", item.getId() + "", Utils.getloginuid())
                                    .enqueue(new Callback<String>() {
                                        @Override
                                        public void onFailure(Call<String> call, Throwable t) {

                                        }

                                        @Override
                                        public void onResponse(Call<String> call, Response<String> response) {
                                            String sucession = response.body();
                                            if (sucession != null) {
                                                Type type = new TypeToken<ArrayList<AvatorBean>>() {
                                                }.getType();
                                                ArrayList<AvatorBean> avatorBeans = Utils.gson.fromJson(sucession, type);
                                                if (avatorBeans != null && avatorBeans.size() > 0) {
                                                    AvatorBean avatorBean = avatorBeans.get(0);
                                                    String retmsg = avatorBean.getRetmsg();
                                                    // The rebind happens for any non-empty reply,
                                                    // whatever retmsg says, so the icon always comes
                                                    // from a fresh status query and not from this reply.
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    });
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }
                });

                // Adds this goods item to the logged-in user's cart, or opens LoginActivity when
                // no user is logged in. The result is shown only as a toast; no view in the row
                // changes.
                rl_shopcar.setOnClickListener(new View.OnClickListener() {//加入购物车

                    @Override
                    public void onClick(View v) {

                        if (Utils.isUserLogin()) {
                            // The request sends the login uid, the goods G_UID and the seller
                            // Member_UID, plus two empty strings and a fixed "1" in the positions
                            // the service interface defines.
                            Aplication.mIinterface.operaaddupdateshopcart("", Utils.getloginuid(), item.getG_UID(), "", item.getMember_UID(), "1")
                                    .enqueue(new Callback<String>() {
                                        @Override
                                        public void onFailure(Call<String> call, Throwable t) {

                                        }

                                        @Override
                                        public void onResponse(Call<String> call, Response<String> response) {
                                            String sucession = response.body();
                                            if (sucession != null) {
                                                Type type = new TypeToken<ArrayList<AvatorBean>>() {
                                                }.getType();
                                                ArrayList<AvatorBean> avatorBeans = Utils.gson.fromJson(sucession, type);
                                                if (avatorBeans != null) {
                                                    AvatorBean avatorBean = avatorBeans.get(0);
                                                    String retmsg = avatorBean.getRetmsg();
                                                    // Only a retmsg of exactly "true" shows the success
                                                    // toast; any other retmsg shows the failure toast. A
                                                    // null body shows nothing.
                                                    if (retmsg.equals("true")) {
                                                        MyToast.show("添加到购物车成功", R.mipmap.com_icon_check_w);
                                                    } else {
                                                        MyToast.show("添加到购物车失败", R.mipmap.com_icon_cross_w);
                                                    }
                                                }
                                            }
                                        }
                                    });
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }
                });

                // The tap flips item.showuser and calls notifyDataSetChanged. The rebind reads the
                // flipped flag and shows the other pane. The visibility calls inside this handler
                // use isShowUser as captured at bind time, which is the state before the flip.
                iv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (isShowUser) {
                            iv_collect.setVisibility(View.VISIBLE);
                            iv_shop.setVisibility(View.VISIBLE);
                            iv_manor.setVisibility(View.VISIBLE);
                            tv_name.setVisibility(View.VISIBLE);
                            tv_dizhi.setVisibility(View.VISIBLE);
                            ll_kaopu.setVisibility(View.VISIBLE);
                            ll_maikaopu.setVisibility(View.VISIBLE);
                            ll_zukaopu.setVisibility(View.VISIBLE);
                            rl_collect.setVisibility(View.VISIBLE);
                            rl_shopcar.setVisibility(View.VISIBLE);
                            tv_userlv.setVisibility(View.VISIBLE);


                            iv_bussness_photo.setVisibility(View.GONE);//图片
                            tv_bussnesstag.setVisibility(View.GONE);//租 售
                            tv_title.setVisibility(View.GONE);//标题
                            ll_fanmai.setVisibility(View.GONE);
                            ll_brand.setVisibility(View.GONE);


                            iv_more.setImageResource(R.mipmap.com_icon_pro_list_corn_x);
                        } else {
                            iv_collect.setVisibility(View.GONE);
                            iv_shop.setVisibility(View.GONE);
                            iv_manor.setVisibility(View.GONE);
                            tv_name.setVisibility(View.GONE);
                            tv_dizhi.setVisibility(View.GONE);
                            ll_kaopu.setVisibility(View.GONE);
                            ll_maikaopu.setVisibility(View.GONE);
                            ll_zukaopu.setVisibility(View.GONE);
                            rl_collect.setVisibility(View.GONE);
                            rl_shopcar.setVisibility(View.GONE);
                            tv_userlv.setVisibility(View.GONE);


                            iv_bussness_photo.setVisibility(View.VISIBLE);//图片
                            tv_bussnesstag.setVisibility(View.VISIBLE);//租 售
                            tv_title.setVisibility(View.VISIBLE);//标题
                            ll_fanmai.setVisibility(View.VISIBLE);
                            ll_brand.setVisibility(View.VISIBLE);


                            iv_more.setImageResource(R.mipmap.com_icon_pro_list_corn);
                        }
                        // The flag lives on the item, not on the holder, so the chosen pane stays
                        // with the item when its row is recycled or scrolled back into view.
                        item.setShowuser(!isShowUser);

                        // Rebinding every row also sends each visible row's collection-status
                        // query again.
                        notifyDataSetChanged();
                    }
                });


                break;
            }


            // item_idel adds rent and exchange rows, a multi-price marker, a shop-name lookup for
            // items with showtype 2, and score and info panels to the pane toggle. Its collect and
            // cart taps work as in the item_new case.
            case 2: {      // item_idel
                ImageView iv_avator1 = holder.getView(R.id.iv_avator);

                ImageView iv_renzheng1 = holder.getView(R.id.iv_renzheng);
                ImageView iv_shop1 = holder.getView(R.id.iv_shop);
                ImageView iv_manor1 = holder.getView(R.id.iv_manor);
                ImageView iv_more1 = holder.getView(R.id.iv_more);
                TextView tv_name1 = holder.getView(R.id.tv_name);
                TextView tv_dizhi1 = holder.getView(R.id.tv_dizhi);
                TextView tv_baobeikaopu1 = holder.getView(R.id.tv_baobeikaopu);
                TextView tv_maikaopu1 = holder.getView(R.id.tv_maikaopu);
                final TextView tv_userlv1 = holder.getView(R.id.tv_userlv);
                TextView tv_zukaopu1 = holder.getView(R.id.tv_zukaopu);

                RelativeLayout rl_shopcar1 = holder.getView(R.id.rl_shopcar);
                final RelativeLayout rl_collect1 = holder.getView(R.id.rl_collect);

                LinearLayout ll_kaopu1 = holder.getView(R.id.ll_kaopu);
                LinearLayout ll_maikaopu1 = holder.getView(R.id.ll_maikaopu);
                LinearLayout ll_zukaopu1 = holder.getView(R.id.ll_zukaopu);

                final ImageView iv_bussness_photo1 = holder.getView(R.id.iv_bussness_photo);//图片
                final TextView tv_bussnesstag1 = holder.getView(R.id.tv_bussnesstag);//租 售
                final TextView tv_baoyou1 = holder.getView(R.id.tv_baoyou);//包邮
                final TextView tv_title1 = holder.getView(R.id.tv_title);//标题


                LinearLayout ll_fanmai1 = holder.getView(R.id.ll_fanmai);
                LinearLayout ll_zu1 = holder.getView(R.id.ll_zu);
                LinearLayout ll_huan1 = holder.getView(R.id.ll_huan);
                LinearLayout ll_pinfen1 = holder.getView(R.id.ll_pinfen);
                LinearLayout ll_info = holder.getView(R.id.ll_info);
                TextView tv_moreprice = holder.getView(R.id.tv_moreprice);
                TextView tv_change2 = holder.getView(R.id.tv_change2);


                // These child taps, including the seller icons, go to the owner's item-child click
                // listener, not to handlers in this class.
                holder.addOnClickListener(R.id.iv_bussness_photo)
                        .addOnClickListener(R.id.iv_renzheng)
                        .addOnClickListener(R.id.iv_shop)
                        .addOnClickListener(R.id.iv_manor)
                        .addOnClickListener(R.id.ll_baoyou)
                        .addOnClickListener(R.id.ll_fanmai)
                        .addOnClickListener(R.id.ll_zu)
                        .addOnClickListener(R.id.ll_huan);


                // Same cover rewrite as the item_new case: the 360x360 cache segment replaces the
                // Utils.CndUrl part.
                String thumbnail2 = item.getG_Cover().replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
                Glide.with(mContext).load(thumbnail2).into(iv_bussness_photo1);

                // Nine leading spaces are added only while the free-shipping label shows, matching
                // the item_new case.
                if (item.isG_IsFreeShip()) {
                    tv_baoyou1.setVisibility(View.VISIBLE);
                    tv_title1.setText("         " + item.getG_Title());
                } else {
                    tv_baoyou1.setVisibility(View.GONE);
                    tv_title1.setText(item.getG_Title());
                }


                // Exchange items get a row listing up to two wanted goods; other items get the row
                // collapsed to zero height in the else branch.
                if (item.isG_IsChange()) {//支持换
                    ViewGroup.LayoutParams layoutParams = ll_huan1.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ll_huan1.setLayoutParams(layoutParams);


//例：换 上衣 | 全新
                    String demand_FK = item.getDemand_FK();//替换值
                    // Demand_FK is a comma-separated list of entries, and each entry is split on
                    // "|" into fields, at least four per entry. Field 2 holds the category and
                    // field 3 the condition. For the entry "a|b|服装|全新", field 2 contains 服装 and
                    // becomes 服, so tv_change1 shows "服 | 全新".
                    String[] s = demand_FK.split(",");
                    tv_change2.setVisibility(View.VISIBLE);
                    // A single entry fills only tv_change1 and clears tv_more. An empty Demand_FK
                    // also lands here as one empty entry, which writes no text.
                    if (s.length == 1) {
                        if (s[0].length() > 0) {
                            String[] sl = s[0].split("\\|");
                            String str;
                            // Categories containing 服装, 道具, 假毛, 鞋靴 or 周边 are shortened to one
                            // character. The checks run in this order, so the first match wins.
                            if (sl[2].contains("服装")) {
                                str = "服";
                            } else if (sl[2].contains("道具")) {
                                str = "具";
                            } else if (sl[2].contains("假毛")) {
                                str = "毛";
                            } else if (sl[2].contains("鞋靴")) {
                                str = "鞋";
                            } else if (sl[2].contains("周边")) {
                                str = "其";
                            } else {
                                // Any other category only loses its first character, so "Xabc"
                                // becomes "abc".
                                str = sl[2].substring(1);
                            }
                            holder.setText(R.id.tv_change1, str + " | " + sl[3]).setText(R.id.tv_more, "");
                        }
                        // The second slot is hidden after the single-entry case, whether or not
                        // the entry was empty.
                        tv_change2.setVisibility(View.GONE);
                    } else if (s.length == 2) {
                        String[] s1 = s[0].split("\\|");
                        String[] s2 = s[1].split("\\|");
                        String str1, str2;
                        if (s1[2].contains("服装")) {
                            str1 = "服";
                        } else if (s1[2].contains("道具")) {
                            str1 = "具";
                        } else if (s1[2].contains("假毛")) {
                            str1 = "毛";
                        } else if (s1[2].contains("鞋靴")) {
                            str1 = "鞋";
                        } else if (s1[2].contains("周边")) {
                            str1 = "其";
                        } else {
                            str1 = s1[2].substring(1);
                        }

                        if (s2[2].contains("服装")) {
                            str2 = "服";
                        } else if (s2[2].contains("道具")) {
                            str2 = "具";
                        } else if (s2[2].contains("假毛")) {
                            str2 = "毛";
                        } else if (s2[2].contains("鞋靴")) {
                            str2 = "鞋";
                        } else if (s2[2].contains("周边")) {
                            str2 = "其";
                        } else {
                            str2 = s2[2].substring(1);
                        }
                        holder.setText(R.id.tv_change1, str1 + " | " + s1[3]).setText(R.id.tv_change2, str2 + " | " + s2[3]).setText(R.id.tv_more, "");


                    } else if (s.length > 2) {
                        String[] s1 = s[0].split("\\|");
                        String[] s2 = s[1].split("\\|");
                        String str1, str2;
                        if (s1[2].contains("服装")) {
                            str1 = "服";
                        } else if (s1[2].contains("道具")) {
                            str1 = "具";
                        } else if (s1[2].contains("假毛")) {
                            str1 = "毛";
                        } else if (s1[2].contains("鞋靴")) {
                            str1 = "鞋";
                        } else if (s1[2].contains("周边")) {
                            str1 = "其";
                        } else {
                            str1 = s1[2].substring(1);
                        }

                        if (s2[2].contains("服装")) {
                            str2 = "服";
                        } else if (s2[2].contains("道具")) {
                            str2 = "具";
                        } else if (s2[2].contains("假毛")) {
                            str2 = "毛";
                        } else if (s2[2].contains("鞋靴")) {
                            str2 = "鞋";
                        } else if (s2[2].contains("周边")) {
                            str2 = "其";
                        } else {
                            str2 = s2[2].substring(1);
                        }
                        holder.setText(R.id.tv_change1, str1 + " | " + s1[3]).setText(R.id.tv_change2, str2 + " | " + s2[3]).setText(R.id.tv_more, "等");

                    }

                } else {
                    ViewGroup.LayoutParams layoutParams = ll_huan1.getLayoutParams();
                    layoutParams.height = 0;
                    ll_huan1.setLayoutParams(layoutParams);
                }

                // Rent items get a row with the base rent and the renewal price; other items get
                // the row collapsed to zero height.
                if (item.isG_IsRent()) {//支持租

                    ViewGroup.LayoutParams layoutParams = ll_zu1.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ll_zu1.setLayoutParams(layoutParams);

                    // Unlike the sale price, the rent fraction keeps its dot: "30.00" gives
                    // prePoint_1 "30" and pointAfer_1 ".00". A value without a dot leaves both
                    // parts null.
                    String g_CorrespAmount = item.getG_CorrespAmount();//租金
                    String prePoint_1 = null, pointAfer_1 = null;
                    if (g_CorrespAmount.contains(".")) {
                        int i_1 = g_CorrespAmount.indexOf(".");
                        prePoint_1 = g_CorrespAmount.substring(0, i_1);
                        pointAfer_1 = g_CorrespAmount.substring(i_1);
                    }
                    // The renewal price is split the same way. For "5.50", prePoint_2 is "5" and
                    // pointAfer_2 is ".50".
                    String g_RenewalPrice = item.getG_RenewalPrice();//续租价格
                    String prePoint_2 = null, pointAfer_2 = null;
                    String[] split = null;
                    if (g_RenewalPrice.contains(".")) {
                        int i_2 = g_RenewalPrice.indexOf(".");
                        prePoint_2 = g_RenewalPrice.substring(0, i_2);
                        pointAfer_2 = g_RenewalPrice.substring(i_2);
                    }
                    split = g_RenewalPrice.split(".");

                    // The middle text shows the base lease days in full-width brackets followed by
                    // "+", between the base rent and the renewal price.
                    holder.setText(R.id.tv_zuprice, prePoint_1).setText(R.id.tv_zuxiaoshu, pointAfer_1)
                            .setText(R.id.tv_zuday, "（" + item.getG_BasicLease() + "天）+ ").setText(R.id.tv_zudayprice, prePoint_2).setText(R.id.tv_zudayxiaoshu, pointAfer_2);

                } else {
                    ViewGroup.LayoutParams layoutParams = ll_zu1.getLayoutParams();
                    layoutParams.height = 0;
                    ll_zu1.setLayoutParams(layoutParams);
                }
                // Same sale-price split as the item_new case: "12.50" shows "12" and ".50", and
                // the price string must contain a dot.
                if (item.isG_IsSale()) {//支持售

                    ViewGroup.LayoutParams layoutParams = ll_fanmai1.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ll_fanmai1.setLayoutParams(layoutParams);
                    String g_FixedPrice = item.getG_FixedPrice();//售价
                    String decimalPrice = g_FixedPrice + "";
                    int i = decimalPrice.indexOf(".");
                    String prePoint = decimalPrice.substring(0, i);
                    String pointAfer = decimalPrice.substring(i + 1);
                    holder.setText(R.id.tv_price, prePoint).setText(R.id.tv_decimal, "." + pointAfer);

                } else {
                    ViewGroup.LayoutParams layoutParams = ll_fanmai1.getLayoutParams();
                    layoutParams.height = 0;
                    ll_fanmai1.setLayoutParams(layoutParams);
                }

                // INVISIBLE, not GONE, keeps the marker's space, so the price line does not shift
                // between items with and without several prices.
                if (item.isG_IsMorePrice()) {
                    tv_moreprice.setVisibility(View.VISIBLE);
                } else {
                    tv_moreprice.setVisibility(View.INVISIBLE);
                }


                BussnessBean.GMemberOBJBean g_member_obj1 = item.getG_Member_OBJ();

                // Same circular avatar load as the item_new case.
                RequestOptions options = new RequestOptions().centerCrop();
                Glide.with(mContext).asBitmap().
                        load(g_member_obj1.getM_Avatar())
                        .apply(options)
                        .into(new BitmapImageViewTarget(iv_avator1) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                iv_avator1.setImageDrawable(circularBitmapDrawable);
                            }
                        });

                // item_idel
                holder.setText(R.id.tv_dizhi, g_member_obj1.getM_Province() + " - " + g_member_obj1.getM_City());

                // For showtype 2 the row shows a shop: the gender icon hides, the shop icon shows,
                // and the name comes from a separate shop-detail request. tv_name is not written
                // before that reply arrives, so until then it shows whatever the row held.
                if (item.getShowtype() == 2) {
                    iv_manor1.setVisibility(View.GONE);

                    iv_shop1.setImageResource(R.mipmap.type_icon_shop);

                    // The shop is looked up by the seller's member UID. A failed lookup leaves the
                    // name as it is.
                    Aplication.mIinterface.getshopdetail(g_member_obj1.getM_UID())
                            .enqueue(new Callback<String>() {
                                @Override
                                public void onResponse(Call<String> call, Response<String> response) {
                                    String s1 = response.body();
                                    // The same tag check as the collection query keeps a late
                                    // reply off a row that now shows another item. The holder is
                                    // read again here, not a captured view.
                                    if (s1 != null && holder.getView(R.id.iv_collect).getTag(R.id.iv_collect) == item) {
                                        Type type = new TypeToken<ArrayList<AvatorBean>>() {
                                        }.getType();
                                        ArrayList<AvatorBean> avatorBeans = Utils.gson.fromJson(s1, type);
                                        AvatorBean avatorBean = avatorBeans.get(0);

                                        if (avatorBean != null) {

                                            String retmsg = avatorBean.getRetmsg();
                                            // retmsg carries a JSON array of ShopBean as text.
                                            // Only text containing "[" is parsed, and the first
                                            // shop's name goes into tv_name.
                                            if (retmsg.contains("[") && retmsg != null) {
                                                Type type1 = new TypeToken<ArrayList<ShopBean>>() {
                                                }.getType();
                                                ArrayList<ShopBean> shopBeens = Utils.gson.fromJson(retmsg, type1);
                                                ShopBean shopBean = shopBeens.get(0);
                                                holder.setText(R.id.tv_name, shopBean.getS_Name());
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<String> call, Throwable t) {

                                }
                            });


                } else {

                    // Other items show the user icon, the user name and a gender icon. The gender
                    // icon is made visible again because a recycled shop row may have hidden it.
                    iv_shop1.setImageResource(R.mipmap.type_icon_user);
                    holder.setText(R.id.tv_name, g_member_obj1.getM_UserName());
                    iv_manor1.setVisibility(View.VISIBLE);

                    if (g_member_obj1.getM_Sex().equals("男")) {
                        iv_manor1.setImageResource(R.mipmap.com_icon_male);
                    } else {
                        iv_manor1.setImageResource(R.mipmap.com_icon_female);
                    }
                }


                // Score texts are copied as strings, as in the item_new case.
                holder.setText(R.id.tv_baobeikaopu, item.getBbkpd_member_value())
                        .setText(R.id.tv_maikaopu, item.getMjkpd_member_value())
                        .setText(R.id.tv_zukaopu, item.getCzrkpd_member_value());


                // This is the same view that convert tagged, so the callbacks below can compare
                // the tag with item.
                final ImageView iv_collect1 = holder.getView(R.id.iv_collect);
//收藏状态      同上的封装
                Aplication.mIinterface.operaisCollection("商品", item.getId() + "", Utils.getloginuid())
                        .enqueue(new Callback<String>() {
                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                // As in the item_new case, a failed query shows the empty icon
                                // only while the row still holds this item.
                                if (iv_collect1.getTag(R.id.iv_collect) == item) {
                                    iv_collect1.setImageResource(R.mipmap.com_icon_share_ept_w);
                                }
                            }

                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                // Replies for an item the row no longer shows are dropped before
                                // parsing.
                                if (iv_collect1.getTag(R.id.iv_collect) != item) {
                                    return;
                                }
                                String shuju = response.body();
                                if (shuju != null) {
                                    Type type = new TypeToken<ArrayList<AvatorBean>>() {
                                    }.getType();
                                    ArrayList<AvatorBean> jsonObjects = Utils.gson.fromJson(shuju, type);
                                    if (jsonObjects != null && jsonObjects.size() > 0) {
                                        AvatorBean avatorBean = jsonObjects.get(0);
                                        String retmsg = avatorBean.getRetmsg();
                                        // Only "true" and "false" change the icon; any other
                                        // retmsg leaves it as it was.
                                        if (retmsg.equals("true")) {//已收藏
                                            iv_collect1.setImageResource(R.mipmap.com_icon_fav_w);
                                        } else if (retmsg.equals("false")) {//未收藏
                                            iv_collect1.setImageResource(R.mipmap.com_icon_share_ept_w);
                                        }
                                    }
                                }
                            }
                        });

                // Same two panes as the item_new case, plus the score and info panels on the
                // seller side and the exchange and rent rows on the goods side.
                final boolean isShowUser1 = item.isShowuser();
                if (isShowUser1) {
                    iv_collect1.setVisibility(View.VISIBLE);
                    iv_renzheng1.setVisibility(View.VISIBLE);

                    iv_shop1.setVisibility(View.VISIBLE);
                    tv_name1.setVisibility(View.VISIBLE);
                    tv_dizhi1.setVisibility(View.VISIBLE);

                    ll_kaopu1.setVisibility(View.VISIBLE);
                    ll_maikaopu1.setVisibility(View.VISIBLE);
                    ll_zukaopu1.setVisibility(View.VISIBLE);
                    rl_collect1.setVisibility(View.VISIBLE);
                    rl_shopcar1.setVisibility(View.VISIBLE);
                    tv_userlv1.setVisibility(View.VISIBLE);


                    ll_pinfen1.setVisibility(View.VISIBLE);
                    ll_info.setVisibility(View.VISIBLE);//区别


                    iv_bussness_photo1.setVisibility(View.GONE);//图片
                    tv_bussnesstag1.setVisibility(View.GONE);//租 售
                    tv_title1.setVisibility(View.GONE);//标题
                    ll_fanmai1.setVisibility(View.GONE);
                    // Visibility does not undo the zero height set above, so an item without
                    // exchange or rent support keeps those rows collapsed in the goods pane.
                    ll_huan1.setVisibility(View.GONE);
                    ll_zu1.setVisibility(View.GONE);

                    iv_more1.setImageResource(R.mipmap.com_icon_pro_list_corn_x);

                } else {
                    iv_collect1.setVisibility(View.GONE);
                    iv_renzheng1.setVisibility(View.GONE);

                    iv_shop1.setVisibility(View.GONE);
                    tv_name1.setVisibility(View.GONE);
                    tv_dizhi1.setVisibility(View.GONE);

                    ll_kaopu1.setVisibility(View.GONE);
                    ll_maikaopu1.setVisibility(View.GONE);
                    ll_zukaopu1.setVisibility(View.GONE);
                    rl_collect1.setVisibility(View.GONE);
                    rl_shopcar1.setVisibility(View.GONE);
                    tv_userlv1.setVisibility(View.GONE);


                    ll_pinfen1.setVisibility(View.GONE);
                    ll_info.setVisibility(View.GONE);


                    iv_bussness_photo1.setVisibility(View.VISIBLE);//图片
                    tv_bussnesstag1.setVisibility(View.VISIBLE);//租 售
                    tv_title1.setVisibility(View.VISIBLE);//标题
                    ll_fanmai1.setVisibility(View.VISIBLE);
                    ll_huan1.setVisibility(View.VISIBLE);
                    ll_zu1.setVisibility(View.VISIBLE);

                    iv_more1.setImageResource(R.mipmap.com_icon_pro_list_corn);

                }


                // Same toggle as the item_new case: the handler repeats the pre-flip pane, flips
                // showuser, and the rebind shows the other pane.
                iv_more1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isShowUser1) {
                            iv_collect1.setVisibility(View.VISIBLE);
                            iv_renzheng1.setVisibility(View.VISIBLE);

                            iv_shop1.setVisibility(View.VISIBLE);
                            tv_name1.setVisibility(View.VISIBLE);
                            tv_dizhi1.setVisibility(View.VISIBLE);

                            ll_kaopu1.setVisibility(View.VISIBLE);
                            ll_maikaopu1.setVisibility(View.VISIBLE);
                            ll_zukaopu1.setVisibility(View.VISIBLE);
                            rl_collect1.setVisibility(View.VISIBLE);
                            rl_shopcar1.setVisibility(View.VISIBLE);
                            tv_userlv1.setVisibility(View.VISIBLE);


                            ll_pinfen1.setVisibility(View.VISIBLE);
                            ll_info.setVisibility(View.VISIBLE);//区别


                            iv_bussness_photo1.setVisibility(View.GONE);//图片
                            tv_bussnesstag1.setVisibility(View.GONE);//租 售
                            tv_title1.setVisibility(View.GONE);//标题
                            ll_fanmai1.setVisibility(View.GONE);
                            ll_huan1.setVisibility(View.GONE);
                            ll_zu1.setVisibility(View.GONE);

                            iv_more1.setImageResource(R.mipmap.com_icon_pro_list_corn_x);
                        } else {
                            iv_collect1.setVisibility(View.GONE);
                            iv_renzheng1.setVisibility(View.GONE);

                            iv_shop1.setVisibility(View.GONE);
                            tv_name1.setVisibility(View.GONE);
                            tv_dizhi1.setVisibility(View.GONE);

                            ll_kaopu1.setVisibility(View.GONE);
                            ll_maikaopu1.setVisibility(View.GONE);
                            ll_zukaopu1.setVisibility(View.GONE);
                            rl_collect1.setVisibility(View.GONE);
                            rl_shopcar1.setVisibility(View.GONE);
                            tv_userlv1.setVisibility(View.GONE);


                            ll_pinfen1.setVisibility(View.GONE);
                            ll_info.setVisibility(View.GONE);


                            iv_bussness_photo1.setVisibility(View.VISIBLE);//图片
                            tv_bussnesstag1.setVisibility(View.VISIBLE);//租 售
                            tv_title1.setVisibility(View.VISIBLE);//标题
                            ll_fanmai1.setVisibility(View.VISIBLE);
                            ll_huan1.setVisibility(View.VISIBLE);
                            ll_zu1.setVisibility(View.VISIBLE);

                            iv_more1.setImageResource(R.mipmap.com_icon_pro_list_corn);

                        }
                        item.setShowuser(!isShowUser1);
                        notifyDataSetChanged();
                    }
                });

                // Same collect toggle as the item_new case: the icon is updated by the status
                // query sent during the rebind, not by this reply.
                rl_collect1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (Utils.isUserLogin()) {
                            Aplication.mIinterface.operacollectionfunction("商品", item.getId() + "", Utils.getloginuid())
                                    .enqueue(new Callback<String>() {
                                        @Override
                                        public void onFailure(Call<String> call, Throwable t) {

                                        }

                                        @Override
                                        public void onResponse(Call<String> call, Response<String> response) {
                                            String sucession = response.body();
                                            if (sucession != null) {
                                                Type type = new TypeToken<ArrayList<AvatorBean>>() {
                                                }.getType();
                                                ArrayList<AvatorBean> avatorBeans = Utils.gson.fromJson(sucession, type);
                                                if (avatorBeans != null && avatorBeans.size() > 0) {
                                                    AvatorBean avatorBean = avatorBeans.get(0);
                                                    String retmsg = avatorBean.getRetmsg();

                                                    notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    });
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }
                });


                // Same cart request and toasts as the item_new case, or LoginActivity when no user
                // is logged in.
                rl_shopcar1.setOnClickListener(new View.OnClickListener() {//加入购物车

                    @Override
                    public void onClick(View v) {

                        if (Utils.isUserLogin()) {
                            Aplication.mIinterface.operaaddupdateshopcart("", Utils.getloginuid(), item.getG_UID(), "", item.getMember_UID(), "1")
                                    .enqueue(new Callback<String>() {
                                        @Override
                                        public void onFailure(Call<String> call, Throwable t) {

                                        }

                                        @Override
                                        public void onResponse(Call<String> call, Response<String> response) {
                                            String sucession = response.body();
                                            if (sucession != null) {
                                                Type type = new TypeToken<ArrayList<AvatorBean>>() {
                                                }.getType();
                                                ArrayList<AvatorBean> avatorBeans = Utils.gson.fromJson(sucession, type);
                                                if (avatorBeans != null) {
                                                    AvatorBean avatorBean = avatorBeans.get(0);
                                                    String retmsg = avatorBean.getRetmsg();
                                                    if (retmsg.equals("true")) {
                                                        MyToast.show("添加到购物车成功", R.mipmap.com_icon_check_w);
                                                    } else {
                                                        MyToast.show("添加到购物车失败", R.mipmap.com_icon_cross_w);
                                                    }
                                                }
                                            }
                                        }
                                    });
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }
                });
                break;
            }

            // item_photo shows a photo service with a busy or idle label, a per-unit price or a
            // free label, a five-star score, a like count, and two collect buttons whose taps
            // share state through isGuanzhu.
            case 3: {      // item_photo

                // A one-element array lets the anonymous callbacks below write the collected
                // state. It is created fresh on each bind and starts false, so a like tap made
                // before the status reply arrives is counted as a new collection.
                final boolean[] isGuanzhu = {false};

                ImageView iv_avator2 = holder.getView(R.id.iv_avator);
                ImageView iv_shop2 = holder.getView(R.id.iv_shop);
                ImageView iv_manor2 = holder.getView(R.id.iv_manor);
                ImageView iv_start1 = holder.getView(R.id.iv_start1);
                ImageView iv_start2 = holder.getView(R.id.iv_start2);
                ImageView iv_start3 = holder.getView(R.id.iv_start3);
                ImageView iv_start4 = holder.getView(R.id.iv_start4);
                ImageView iv_start5 = holder.getView(R.id.iv_start5);

                ImageView iv_more2 = holder.getView(R.id.iv_more);
                ImageView iv_photo = holder.getView(R.id.iv_photo);

                ImageView iv_photocollect = holder.getView(R.id.iv_photocollect);
                ImageView iv_collect2 = holder.getView(R.id.iv_collect);

                TextView tv_userlv2 = holder.getView(R.id.tv_userlv);
                TextView tv_dizhi2 = holder.getView(R.id.tv_dizhi);
                TextView tv_bussnesstag2 = holder.getView(R.id.tv_bussnesstag);
                TextView tv_idle2 = holder.getView(R.id.tv_idle);
                TextView tv_provice2 = holder.getView(R.id.tv_provice);
                TextView tv_phototitle2 = holder.getView(R.id.tv_phototitle);
                TextView tv_moreprice2 = holder.getView(R.id.tv_moreprice);//等
                TextView tv_salenumber2 = holder.getView(R.id.tv_salenumber);
                TextView tv_collect2 = holder.getView(R.id.tv_collect);//图片喜欢

                LinearLayout ll_leve2 = holder.getView(R.id.ll_leve);
                LinearLayout ll_shop2 = holder.getView(R.id.ll_shop);

                LinearLayout ll_score2 = holder.getView(R.id.ll_score);
                LinearLayout ll_info_photo2 = holder.getView(R.id.ll_info);

                LinearLayout ll_price2 = holder.getView(R.id.ll_price);
                LinearLayout ll_photocoll2 = holder.getView(R.id.ll_photocoll);

                LinearLayout rl_collect2 = holder.getView(R.id.rl_collect);
                LinearLayout rl_shopcar2 = holder.getView(R.id.rl_shopcar);

                // These child taps go to the owner's item-child click listener; the like and
                // collect buttons get their own handlers below.
                holder.addOnClickListener(R.id.iv_photo)//图片
                        .addOnClickListener(R.id.tv_idle) //闲
                        .addOnClickListener(R.id.tv_phototitle)//标题
                        .addOnClickListener(R.id.ll_price)//售
                        .addOnClickListener(R.id.tv_provice);

                // The unit suffix is written first; the free-price branch below clears it again,
                // so this line has to stay before that branch.
                holder.setText(R.id.tv_danwei, " / " + item.getServer_unit_string());//个

                TextView tv_idel = holder.getView(R.id.tv_idle);
                // TextUtils.equals also accepts null. Only the exact string 忙 (busy) gets the busy
                // label and its background; anything else, null included, shows 闲 (idle).
                if (TextUtils.equals(item.getG_NewOldDegree(), "忙")) {
                    tv_idel.setText("忙");
                    // View.setBackground exists only from API level 16. On older devices the label
                    // text changes but its background stays as the layout set it.
                    if (Build.VERSION.SDK_INT >= 16) {
                        tv_idel.setBackground(mContext.getResources().getDrawable(R.drawable.item_photo_txt1));
                    }
                } else {
                    tv_idel.setText("闲");
                    if (Build.VERSION.SDK_INT >= 16) {
                        tv_idel.setBackground(mContext.getResources().getDrawable(R.drawable.item_photo_txt));
                    }
                }

                // A null cover or a missing photo view skips the load. Otherwise the cover is
                // loaded through the 720x480 cache segment, a larger size than the other two
                // layouts use.
                if (item.getG_Cover() == null) {
                } else {
                    if (iv_photo == null) {
                    } else {
                        String thumbnail = item.getG_Cover().replace(Utils.CndUrl, Utils.CndImgUrl + "cache!720x480/");
                        Glide.with(mContext).load(thumbnail).into(iv_photo);
                    }
                }

                holder.setText(R.id.tv_phototitle, item.getG_Title());
                // The like count shown here is the value that a like tap below changes locally
                // before it rebinds.
                tv_collect2.setText(item.getCollection_number() + "");
                // INVISIBLE keeps the marker's space, as in the item_idel case.
                if (item.isG_IsMorePrice()) {
                    tv_moreprice2.setVisibility(View.VISIBLE);
                } else {
                    tv_moreprice2.setVisibility(View.INVISIBLE);
                }

                // 0.00 元显示为无偿
                String g_fixedPrice_0 = item.getG_FixedPrice();
                // Only the exact string "0.00" counts as free. Any other value is split at its
                // dot, so "88.50" shows "88" and ".50", and the string must contain a dot.
                if (!g_fixedPrice_0.equals("0.00")) {
                    String g_fixedPrice = g_fixedPrice_0 + "";
                    int i2 = g_fixedPrice.indexOf(".");
                    String substring = g_fixedPrice.substring(0, i2);
                    String substring1 = g_fixedPrice.substring(i2 + 1);
                    holder.setText(R.id.tv_price, substring)
                            .setText(R.id.tv_decimal, "." + substring1);

                } else {
                    // A free service shows 无偿 (free of charge). The decimal part, currency label
                    // and unit suffix are cleared, so no "/ unit" follows it.
                    holder.setText(R.id.tv_price, "无偿")
                            .setText(R.id.tv_decimal, "")
                            .setText(R.id.tv_qian, "")
                            .setText(R.id.tv_danwei, "");


                }


                BussnessBean.GMemberOBJBean g_member_obj2 = item.getG_Member_OBJ();

                // Same circular avatar load as the other layouts.
                RequestOptions options = new RequestOptions().centerCrop();
                Glide.with(mContext).asBitmap().
                        load(g_member_obj2.getM_Avatar())
                        .apply(options)
                        .into(new BitmapImageViewTarget(iv_avator2) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                iv_avator2.setImageDrawable(circularBitmapDrawable);
                            }
                        });

                holder.setText(R.id.tv_name, g_member_obj2.getM_Name())
                        .setText(R.id.tv_dizhi, g_member_obj2.getM_Province() + "-" + g_member_obj2.getM_City());

                // Only the exact string 男 (male) gets the male icon, as in the item_new case.
                if (g_member_obj2.getM_Sex().equals("男")) {
                    iv_manor2.setImageResource(R.mipmap.com_icon_male);
                } else {
                    iv_manor2.setImageResource(R.mipmap.com_icon_female);
                }

                // Both branches end with the user name in tv_name, replacing the name set above;
                // only the type icon differs.
                if (g_member_obj2.isM_IsBusiness()) {
                    iv_shop2.setImageResource(R.mipmap.type_icon_shop);
                    holder.setText(R.id.tv_name, g_member_obj2.getM_UserName());
                } else {
                    iv_shop2.setImageResource(R.mipmap.type_icon_user);
                    holder.setText(R.id.tv_name, g_member_obj2.getM_UserName());
                }


                // The shipping origin is the item's own province and city, not the seller's
                // address shown in tv_dizhi.
                holder.setText(R.id.tv_provice, item.getG_Province() + "-" + item.getG_City());//发货地
                // The three score texts are shown as strings; the first one also drives the stars
                // below.
                holder.setText(R.id.tv_pro, item.getProfessionaldegree_value())
                        .setText(R.id.tv_server, item.getAttitude_number_value())
                        .setText(R.id.tv_finishspeed, item.getComplatespeed_value());

                // 按专业度显示星级
                String pro = item.getProfessionaldegree_value();
                // The stars are chosen by exact string match in steps of 0.5. The integer part
                // gives the full stars and a ".5" adds one half star, so "3.5" gives three full
                // stars, a half fourth and an empty fifth. Any string outside these eleven, such
                // as "3.50" or "4", changes no star, so the icons keep what an earlier bind left.
                if (pro.equals("0.5")) {
                    iv_start1.setImageResource(R.mipmap.com_icon_star_half);
                    iv_start2.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start3.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start4.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start5.setImageResource(R.mipmap.com_icon_star_off);
                } else if (pro.equals("1.0")) {
                    iv_start1.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start2.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start3.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start4.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start5.setImageResource(R.mipmap.com_icon_star_off);
                } else if (pro.equals("0.0")) {
                    iv_start1.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start2.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start3.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start4.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start5.setImageResource(R.mipmap.com_icon_star_off);
                } else if (pro.equals("1.5")) {
                    iv_start1.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start2.setImageResource(R.mipmap.com_icon_star_half);
                    iv_start3.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start4.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start5.setImageResource(R.mipmap.com_icon_star_off);
                } else if (pro.equals("2.0")) {
                    iv_start1.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start2.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start3.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start4.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start5.setImageResource(R.mipmap.com_icon_star_off);
                } else if (pro.equals("2.5")) {
                    iv_start1.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start2.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start3.setImageResource(R.mipmap.com_icon_star_half);
                    iv_start4.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start5.setImageResource(R.mipmap.com_icon_star_off);
                } else if (pro.equals("3.0")) {
                    iv_start1.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start2.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start3.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start4.setImageResource(R.mipmap.com_icon_star_off);
                    iv_start5.setImageResource(R.mipmap.com_icon_star_off);
                } else if (pro.equals("3.5")) {
                    iv_start1.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start2.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start3.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start4.setImageResource(R.mipmap.com_icon_star_half);
                    iv_start5.setImageResource(R.mipmap.com_icon_star_off);
                } else if (pro.equals("4.0")) {
                    iv_start1.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start2.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start3.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start4.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start5.setImageResource(R.mipmap.com_icon_star_off);
                } else if (pro.equals("4.5")) {
                    iv_start1.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start2.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start3.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start4.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start5.setImageResource(R.mipmap.com_icon_star_half);
                } else if (pro.equals("5.0")) {
                    iv_start1.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start2.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start3.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start4.setImageResource(R.mipmap.com_icon_star_on);
                    iv_start5.setImageResource(R.mipmap.com_icon_star_on);
                }

                // The score text also goes into tv_startnumber, beside the stars.
                holder.setText(R.id.tv_salenumber, item.getG_SaleNum() + "")// 付款的商品件数
                        .setText(R.id.tv_startnumber, item.getProfessionaldegree_value());

                //收藏状态图片同上的封装
                Aplication.mIinterface.operaisCollection("商品", item.getId() + "", Utils.getloginuid())
                        .enqueue(new Callback<String>() {
                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                // On failure only the photo-pane icon is reset; the seller-pane
                                // collect icon keeps its previous image.
                                if (iv_collect2.getTag(R.id.iv_collect) == item) {
                                    iv_photocollect.setImageResource(R.mipmap.com_icon_share_ept_w);
                                }
                            }

                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                // Replies for an item the row no longer shows are dropped, as in
                                // the other layouts.
                                if (iv_collect2.getTag(R.id.iv_collect) != item) {
                                    return;
                                }
                                String succession_collect = response.body();
                                if (succession_collect != null) {
                                    Type type = new TypeToken<ArrayList<AvatorBean>>() {
                                    }.getType();
                                    ArrayList<AvatorBean> avatorBeans = Utils.gson.fromJson(succession_collect, type);
                                    if (avatorBeans != null && avatorBeans.size() > 0) {
                                        AvatorBean avatorBean = avatorBeans.get(0);
                                        String retmsg = avatorBean.getRetmsg();
                                        // A "true" reply sets both collect icons to their filled
                                        // images and records the state in isGuanzhu for the like
                                        // tap; "false" does the reverse. Any other retmsg changes
                                        // neither.
                                        if (retmsg.equals("true")) {//已收藏
                                            iv_photocollect.setImageResource(R.mipmap.com_icon_fav_w);
                                            iv_collect2.setImageResource(R.mipmap.com_icon_fav_2_w_full);
                                            isGuanzhu[0] = true;

                                        } else if (retmsg.equals("false")) {//未收藏
                                            iv_photocollect.setImageResource(R.mipmap.com_icon_share_ept_w);
                                            iv_collect2.setImageResource(R.mipmap.com_icon_fav_2_lb);
                                            isGuanzhu[0] = false;
                                        }
                                    }
                                }
                            }
                        });

                //  图片收藏

                ll_photocoll2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A logged-in like tap sends the collect toggle. When the reply reports
                        // success, the shown count is adjusted locally based on isGuanzhu, then
                        // notifyDataSetChanged redraws the count and sends a new status query. A
                        // logged-out user goes to LoginActivity instead.
                        if (Utils.isUserLogin()) {
                            Aplication.mIinterface.operacollectionfunction("商品", item.getId() + "", Utils.getloginuid())
                                    .enqueue(new Callback<String>() {
                                        @Override
                                        public void onFailure(Call<String> call, Throwable t) {
                                        }

                                        @Override
                                        public void onResponse(Call<String> call, Response<String> response) {
                                            String sucession = response.body();
                                            if (sucession != null) {
                                                Type type = new TypeToken<ArrayList<AvatorBean>>() {
                                                }.getType();
                                                ArrayList<AvatorBean> avatorBeans = Utils.gson.fromJson(sucession, type);
                                                if (avatorBeans != null && avatorBeans.size() > 0) {
                                                    AvatorBean avatorBean = avatorBeans.get(0);
                                                    String retmsg = avatorBean.getRetmsg();
                                                    // With a count of 12, a collected item drops to 11
                                                    // and shows 已取消收藏 (collection cancelled), while an
                                                    // uncollected one rises to 13 and shows 已收藏
                                                    // (collected). When isRet is false the count stays
                                                    // the same, but the rows are still rebound.
                                                    int collection_number = item.getCollection_number();
                                                    if (avatorBean.isRet()) {
                                                        if (isGuanzhu[0] == true) {//当前已收藏
                                                            item.setCollection_number(--collection_number);
                                                            MyToast.show("已取消收藏", R.mipmap.com_icon_check_w);
                                                        } else {
                                                            item.setCollection_number(++collection_number);
                                                            MyToast.show("已收藏", R.mipmap.com_icon_check_w);
                                                        }
                                                    }
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    });
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }
                });

// 同上
                rl_collect2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The seller-pane collect button sends the same toggle but leaves the
                        // count alone. The rebind's status query then updates both icons and
                        // isGuanzhu.
                        if (Utils.isUserLogin()) {
                            Aplication.mIinterface.operacollectionfunction("商品", item.getId() + "", Utils.getloginuid())
                                    .enqueue(new Callback<String>() {
                                        @Override
                                        public void onFailure(Call<String> call, Throwable t) {
                                        }

                                        @Override
                                        public void onResponse(Call<String> call, Response<String> response) {
                                            String sucession = response.body();
                                            if (sucession != null) {
                                                Type type = new TypeToken<ArrayList<AvatorBean>>() {
                                                }.getType();
                                                ArrayList<AvatorBean> avatorBeans = Utils.gson.fromJson(sucession, type);
                                                if (avatorBeans != null && avatorBeans.size() > 0) {
                                                    AvatorBean avatorBean = avatorBeans.get(0);
                                                    String retmsg = avatorBean.getRetmsg();
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    });
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }
                });

                // Same cart request and toasts as the other layouts, or LoginActivity when no user
                // is logged in.
                rl_shopcar2.setOnClickListener(new View.OnClickListener() {//加入购物车

                    @Override
                    public void onClick(View v) {

                        if (Utils.isUserLogin()) {
                            Aplication.mIinterface.operaaddupdateshopcart("", Utils.getloginuid(), item.getG_UID(), "", item.getMember_UID(), "1")
                                    .enqueue(new Callback<String>() {
                                        @Override
                                        public void onFailure(Call<String> call, Throwable t) {

                                        }

                                        @Override
                                        public void onResponse(Call<String> call, Response<String> response) {
                                            String sucession = response.body();
                                            if (sucession != null) {
                                                Type type = new TypeToken<ArrayList<AvatorBean>>() {
                                                }.getType();
                                                ArrayList<AvatorBean> avatorBeans = Utils.gson.fromJson(sucession, type);
                                                if (avatorBeans != null) {
                                                    AvatorBean avatorBean = avatorBeans.get(0);
                                                    String retmsg = avatorBean.getRetmsg();
                                                    if (retmsg.equals("true")) {
                                                        MyToast.show("添加到购物车成功", R.mipmap.com_icon_check_w);
                                                    } else {
                                                        MyToast.show("添加到购物车失败", R.mipmap.com_icon_cross_w);
                                                    }
                                                }
                                            }
                                        }
                                    });
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }
                });

                // With showuser set, the level, shop, score and info panels, the seller texts and
                // the photo-pane collect icon show, and the photo, tag, like button, idle label,
                // title, price and origin hide. Otherwise the reverse holds, and iv_more's icon
                // marks the open pane.
                final boolean isShowUser3 = item.isShowuser();
                if (isShowUser3) {//显示用户信息
                    ll_leve2.setVisibility(View.VISIBLE);
                    ll_shop2.setVisibility(View.VISIBLE);
                    ll_score2.setVisibility(View.VISIBLE);
                    ll_info_photo2.setVisibility(View.VISIBLE);

                    tv_userlv2.setVisibility(View.VISIBLE);
                    tv_dizhi2.setVisibility(View.VISIBLE);

                    iv_photocollect.setVisibility(View.VISIBLE);


                    iv_photo.setVisibility(View.GONE);
                    tv_bussnesstag2.setVisibility(View.GONE);
                    ll_photocoll2.setVisibility(View.GONE);
                    tv_idle2.setVisibility(View.GONE);
                    tv_phototitle2.setVisibility(View.GONE);
                    ll_price2.setVisibility(View.GONE);
                    tv_provice2.setVisibility(View.GONE);

                    iv_more2.setImageResource(R.mipmap.com_icon_pro_list_corn_x);

                } else {//显示商品信息

                    ll_leve2.setVisibility(View.GONE);
                    ll_shop2.setVisibility(View.GONE);
                    ll_score2.setVisibility(View.GONE);
                    ll_info_photo2.setVisibility(View.GONE);

                    tv_userlv2.setVisibility(View.GONE);
                    tv_dizhi2.setVisibility(View.GONE);
                    iv_photocollect.setVisibility(View.GONE);

                    iv_photo.setVisibility(View.VISIBLE);
                    tv_bussnesstag2.setVisibility(View.VISIBLE);
                    ll_photocoll2.setVisibility(View.VISIBLE);
                    tv_idle2.setVisibility(View.VISIBLE);
                    tv_phototitle2.setVisibility(View.VISIBLE);
                    ll_price2.setVisibility(View.VISIBLE);
                    tv_provice2.setVisibility(View.VISIBLE);

                    iv_more2.setImageResource(R.mipmap.com_icon_pro_list_corn);

                }


                iv_more2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the other two layouts, this handler switches the views straight
                        // to the other pane before flipping the flag, so the rebind that follows
                        // shows the same pane again.
                        if (!isShowUser3) {
                            ll_leve2.setVisibility(View.VISIBLE);
                            ll_shop2.setVisibility(View.VISIBLE);
                            ll_score2.setVisibility(View.VISIBLE);
                            ll_info_photo2.setVisibility(View.VISIBLE);

                            tv_userlv2.setVisibility(View.VISIBLE);
                            tv_dizhi2.setVisibility(View.VISIBLE);

                            iv_photocollect.setVisibility(View.VISIBLE);


                            iv_photo.setVisibility(View.GONE);
                            tv_bussnesstag2.setVisibility(View.GONE);
                            ll_photocoll2.setVisibility(View.GONE);
                            tv_idle2.setVisibility(View.GONE);
                            tv_phototitle2.setVisibility(View.GONE);
                            ll_price2.setVisibility(View.GONE);
                            tv_provice2.setVisibility(View.GONE);

                            iv_more2.setImageResource(R.mipmap.com_icon_pro_list_corn_x);
                        } else {//显示商品信息

                            ll_leve2.setVisibility(View.GONE);
                            ll_shop2.setVisibility(View.GONE);
                            ll_score2.setVisibility(View.GONE);
                            ll_info_photo2.setVisibility(View.GONE);

                            tv_userlv2.setVisibility(View.GONE);
                            tv_dizhi2.setVisibility(View.GONE);
                            iv_photocollect.setVisibility(View.GONE);

                            iv_photo.setVisibility(View.VISIBLE);
                            tv_bussnesstag2.setVisibility(View.VISIBLE);
                            ll_photocoll2.setVisibility(View.VISIBLE);
                            tv_idle2.setVisibility(View.VISIBLE);
                            tv_phototitle2.setVisibility(View.VISIBLE);
                            ll_price2.setVisibility(View.VISIBLE);
                            tv_provice2.setVisibility(View.VISIBLE);

                            iv_more2.setImageResource(R.mipmap.com_icon_pro_list_corn);

                        }
                        // The flipped flag stays on the item, so later binds and recycled rows
                        // keep the pane the user chose.
                        item.setShowuser(!isShowUser3);
                        notifyDataSetChanged();
                    }
                });

                break;
            }

        }

    }

}
