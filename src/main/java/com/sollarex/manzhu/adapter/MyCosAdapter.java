/*
 * Binds the user's own cosplay posts, each row with a cover, a title badge, counters and three
 * actions: delete, edit and share. Delete asks for confirmation and then removes the row once the
 * server answers "true". Edit fetches the full record and opens PubCosActivity in edit mode with
 * it. Share passes the row's bean straight to ShareActivity. All three actions cast or use
 * mContext to start activities or dialogs.
 */
package com.sollarex.manzhu.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sollarex.manzhu.PubCosActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.CosBean;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.ShareActivity;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyCosAdapter extends BaseQuickAdapter {
    private final  List<CosBean> data;

    public MyCosAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.data = data;

    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
    // Every item in the list must be a CosBean, or this cast throws ClassCastException.
    bindCosItem(holder, (CosBean) o);
    }


    protected void bindCosItem(final BaseViewHolder holder, final CosBean bean) {


        ImageView iv_cover = holder.getView(R.id.iv_cover);
        LinearLayout ll_alltag = holder.getView(R.id.ll_alltag);
        LinearLayout ll_deletecos = holder.getView(R.id.ll_deletecos);
        LinearLayout ll_share = holder.getView(R.id.ll_share);
        LinearLayout ll_editmycos = holder.getView(R.id.ll_editmycos);
        TextView tv_baoyou = holder.getView(R.id.tv_baoyou);

        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_anime = holder.getView(R.id.tv_anime);

        TextView tv_seenumber = holder.getView(R.id.tv_seenumber);
        TextView tv_likenumber = holder.getView(R.id.tv_likenumber);
        TextView tv_reviewnume = holder.getView(R.id.tv_reviewnumber);
        TextView tv_goods = holder.getView(R.id.tv_goodnumber);
        TextView tv_caogao = holder.getView(R.id.tv_caogao);

        View view1 = holder.getView(R.id.view1);
        // The divider shows only on the row at position 0. Deleting a row triggers a full refresh,
        // so the divider moves to the new first row.
        int pos = holder.getPosition();
        if (pos == 0) {
            view1.setVisibility(View.VISIBLE);
        } else {
            view1.setVisibility(View.GONE);
        }


        String url = bean.getCW_Cover();
        // Any occurrence of Utils.CndUrl is rewritten to the 360x360 variant under
        // Utils.CndImgUrl. A URL without it is loaded as it is.
        url = url.replace(Utils.CndUrl,Utils.CndImgUrl+"cache!360x360/");
        Glide.with(mContext).load(url).into(iv_cover);

        boolean isZheng = bean.isCW_IsPositive();

        // The picture count is the number of comma-separated entries in the image field. For
        // example, "a.jpg,b.jpg,c.jpg" gives "3P". Both branches use the same thirteen-space title
        // indent.
        String[] images = bean.getCW_Images().split(",");
        if (isZheng) {
            tv_baoyou.setText("正片 | " + images.length + "P");
            tv_title.setText("             " + bean.getCW_Name());
        } else {
            tv_baoyou.setText("预告 | " + images.length + "P");
            tv_title.setText("             " + bean.getCW_Name());
        }

        ArrayList<String> alluid = new ArrayList<>();
        // Duplicate ids are dropped while the first-seen order is kept. For example, "3,5,3"
        // becomes ["3", "5"].
        for (String id : bean.getCW_TelevisionWork_UIDS().split(",")) {
            if (!alluid.contains(id)) {
                alluid.add(id);
            }
        }

        String nameResult = "";
        for (String name : alluid) {
            nameResult += name + "，";
        }

        // Each entry is joined with a trailing full-width comma, then the text is cut at the last
        // one. For example, "3，5，" becomes "3，5".
        tv_anime.setText(nameResult.substring(0, nameResult.lastIndexOf("，")));
        tv_seenumber.setText(bean.getSee_number() + "");
        tv_reviewnume.setText(bean.getCos_review_count() + "");
        tv_likenumber.setText(bean.getCW_LikeCount() + "");
        tv_goods.setText(bean.getCos_goods_count() + "");
        // When isCW_IsDraft() is false, tv_caogao shows instead of the tv_baoyou badge, and the
        // title is re-indented with nine spaces. This replaces the thirteen-space text that was
        // set above.
        if (!bean.isCW_IsDraft()) {
            tv_caogao.setVisibility(View.VISIBLE);
            tv_baoyou.setVisibility(View.GONE);
            tv_title.setText("         " + bean.getCW_Name());
        } else {
            tv_caogao.setVisibility(View.GONE);
            tv_baoyou.setVisibility(View.VISIBLE);
        }


        ll_deletecos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "管理COS秀", "确定要删除该COS秀？");
                dialog.show();
                dialog.setonsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // mContext must be an Activity for this cast. A successful delete removes
                        // this item's row when the response arrives.
                        ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
                        // The id is sent as a string. The row is found by identity in mData when
                        // the reply arrives, so a row that has moved is still removed correctly.
                        // Replies other than "true" change nothing.
                        RequestHelper.operadeletecosfunction("" + bean.getId(), new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String s) {
                                ViewUtil.cancelLoadingDialog();
                                if (s.equalsIgnoreCase("true")) {
                                    int index = mData.indexOf(bean);
                                    if (index >= 0) {
                                        remove(index);
                                    }
                                    notifyDataSetChanged();
                                }
                            }
                        });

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
            }
        });

        ll_editmycos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
                // The loading dialog is closed before the reply is checked, so it goes away on any
                // response. The reply is parsed only if it contains "[" and is longer than six
                // characters. Only the first CosBean is opened for editing, and an empty list
                // opens nothing.
                RequestHelper.getCosDetail("" + bean.getId(), new RequestFinishListener() {
                    @Override
                    public void onRequestfinish(String s) {
                    ViewUtil.cancelLoadingDialog();
                        if (s.contains("[") && s.length()>6){
                            Type type = new TypeToken<ArrayList<CosBean>>(){}.getType();
                            ArrayList<CosBean> objectArrayList =  Utils.gson.fromJson(s, type);
                            if (objectArrayList!= null && objectArrayList.size()>0){
                                CosBean cosbean = objectArrayList.get(0);
                                Intent intent1 = new Intent(mContext, PubCosActivity.class);
                                intent1.putExtra("isedit",true);
                                intent1.putExtra("cosdata",cosbean);
                                mContext.startActivity(intent1);
                            }
                        }
                    }
                });

            }
        });

        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean itself goes into the intent under "cosbean", with "sharetype" set to
                // "cos" to tell the share screen what kind of content it is.
                Intent intent = new Intent(mContext, ShareActivity.class);
                intent.putExtra("sharetype","cos");
                intent.putExtra("cosbean",bean);
                mContext.startActivity(intent);
            }
        });
    }




}
