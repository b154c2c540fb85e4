/*
 * Binds user search results: name, region, level, gender icon, shop-or-user icon, a circular
 * avatar and a horizontal row of identity tags. The tags are parsed from a pipe-delimited string.
 * Tapping the send-message area reports the chat partner to the backend through saveChatobj and
 * opens EaseActivity for a one-to-one chat keyed by the user's phone. Clicks on the avatar, info
 * block and level go through the base adapter's child-click mechanism, so the hosting screen
 * handles them. The divider is hidden on the first row.
 */
package com.sollarex.manzhu.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.UserBean;
import com.sollarex.manzhu.myui.EaseActivity;
import com.sollarex.manzhu.utils.SPUtils;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchCNAdapter extends BaseQuickAdapter {
    /**
     * Same list reference that was handed to the base adapter.
     */
    private final List<UserBean> mList;

    public SearchCNAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        mList = data;
    }

    /**
     * Sends the stored own phone and the chat partner id to the server asynchronously; returns at
     * once if no "userphone" is stored, since the default is the empty string.
     */
    private void saveChatobj(String chatId){
        String userphone = SPUtils.getInstance().getString("userphone", "");
        if (userphone.equals("")){
            return;
        }
        Aplication.mIinterface.saveChatbj(userphone,chatId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String body = response.body();
                if (body!=null){
                    // The anonymous TypeToken subclass keeps the generic type
                    // ArrayList<AvatorBean>, which erasure would otherwise lose, so Gson builds
                    // AvatorBean elements.
                    Type type = new TypeToken<ArrayList<AvatorBean>>() {}.getType();
                    ArrayList<AvatorBean> avatorBeens = Utils.gson.fromJson(body, type);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        UserBean userBean = (UserBean) item;
        bindSearchUser(helper,userBean);
    }

    protected void bindSearchUser(BaseViewHolder helper, UserBean bean) {

        helper.setText(R.id.tv_name,bean.getM_UserName());
        // 地址
        helper.setText(R.id.tv_dizhi,bean.getM_Province() + " -  " + bean.getM_City());
        helper.setText(R.id.tv_userlv,"Lv." + bean.getN_AllLevel());

        // These ids are delivered to the adapter's item-child click listener set by the host, not
        // handled here.
        helper.addOnClickListener(R.id.iv_avator).addOnClickListener(R.id.ll_userinfo).addOnClickListener(R.id.tv_userlv);

        ImageView iv_manor = helper.getView(R.id.iv_manor);
        String sex = bean.getM_Sex();
        // Only the exact value "男" selects the male icon; every other value, including empty, gets
        // the female icon, and a null sex throws.
        if (sex.equals("男")){
            iv_manor.setImageResource(R.mipmap.com_icon_male);
        }else {
            iv_manor.setImageResource(R.mipmap.com_icon_female);
        }

        ImageView iv_shop = helper.getView(R.id.iv_shop);
        if (bean.isM_IsBusiness()){
            iv_shop.setImageResource(R.mipmap.type_icon_shop);
        }else {
            iv_shop.setImageResource(R.mipmap.type_icon_user);
        }
        final ImageView iv_avator = helper.getView(R.id.iv_avator);
        // The image is center-cropped first; the overridden setResource then wraps the bitmap in a
        // circular RoundedBitmapDrawable instead of setting it directly.
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        Glide.with(mContext)
                .asBitmap()
                .load( bean.getM_Avatar())
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(iv_avator){
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable resDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(),resource);
                        resDrawable.setCircular(true);
                        iv_avator.setImageDrawable(resDrawable);
                    }
                });

        LinearLayout ll_sendmessage = helper.getView(R.id.ll_sendmessage);
        ll_sendmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = bean.getM_Phone();
                Intent intent = new Intent(mContext, EaseActivity.class);
                intent.putExtra("userId",phone);
                intent.putExtra("usercn",bean.getM_UserName());
                intent.putExtra("chatType", EMMessage.ChatType.Chat);
                // The request is only enqueued, so the chat screen opens without waiting for the
                // server.
                saveChatobj(phone);
                mContext.startActivity(intent);
            }
        });

        RecyclerView rv_shenfen = helper.getView(R.id.rv_shenfen);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_shenfen.setLayoutManager(manager);

        String membertags = bean.getMember_identity();
        ArrayList<String> strings = new ArrayList<>();

        // Example "a,1|b,2" splits on an escaped pipe (a bare one is regex alternation) into "a,1"
        // and "b,2", then keeps the text before each comma, giving tags "a" and "b"; a value with
        // no pipe, even "a,1", yields no tags, and null throws.
        if (membertags.contains("|")){
            String[] split = membertags.split("\\|");
            for (String str : split){
                String[] split1 = str.split(",");
                String s = split1[0];
                strings.add(s);
            }
        }

        // A fresh tag adapter and layout manager are created on each bind, so a recycled row never
        // shows another user's tags.
        CsoTagAdapter tagAdapter = new CsoTagAdapter(R.layout.item_cntag, strings);

        rv_shenfen.setAdapter(tagAdapter);

        int position = helper.getPosition();
        View fenge = helper.getView(R.id.fenge);
        // Position 0 hides the divider, so it appears only between rows.
        if (position==0){
            fenge.setVisibility(View.GONE);
        }else {
            fenge.setVisibility(View.VISIBLE);
        }
    }

}
