/*
 * Binds a favourites list where each row's view type, read from its item, picks one of four
 * layouts. Every row gets the same shared parts: a delete action, a status label and a top
 * divider. After that, a switch on the view type fills the fields that belong to that layout.
 * Deleting asks for confirmation, shows a loading dialog, sends the delete request and removes the
 * row only when the server answers "true". Rows are re-bound after a removal, so the divider and
 * other position-based parts stay correct.
 */
package com.sollarex.manzhu.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.MyCollectionBean;
import com.sollarex.manzhu.myui.MyButtonDialog;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionAdapter extends BaseMultiItemQuickAdapter {
    private final List<MyCollectionBean> data;

    /**
     * Types 1 to 4 each get their own layout, and type 1000 reuses the type 4 layout. The switch
     * in bindCollectionItem has no case for 1000, so those rows only get the common parts: delete,
     * status and divider.
     */
    public MyCollectionAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_mycollection1);
        addItemType(2, R.layout.item_mycollection2);
        addItemType(3, R.layout.item_mycollection3);
        addItemType(4, R.layout.item_mycollection4);
        addItemType(1000, R.layout.item_mycollection4);
        this.data = data;

    }


    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // Every item in the list must be a MyCollectionBean, or this cast throws
        // ClassCastException.
        bindCollectionItem(holder, (MyCollectionBean) o);
    }


    /**
     * Binding runs in two stages. The first stage covers what every layout has: the delete row
     * ll_xiugai, the tv_used status and the view1 divider. The second stage looks up views that
     * only some layouts contain, and each case only touches the ids its own layout is expected to
     * have.
     */
    protected void bindCollectionItem(final BaseViewHolder holder, final MyCollectionBean bean) {
        TextView tv_used = holder.getView(R.id.tv_used);
        LinearLayout ll_delete = holder.getView(R.id.ll_xiugai);
        // The click listener is set again on every bind, so a recycled view always acts on the
        // bean it is showing now. It does not keep the bean from its earlier row.
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MyButtonDialog dialog = new MyButtonDialog(mContext, R.style.Dialog, "收藏管理", "确定要删除该收藏？");
                dialog.show();
                dialog.setonsureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // This cast needs mContext to be an Activity. The loading dialog stays up
                        // until the request callback cancels it, whatever the response turns out
                        // to be.
                        ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
                        // The numeric id is turned into a string by concatenating it with "". Any
                        // response other than "true" (compared ignoring case) leaves the list as
                        // it is, without showing any message.
                        RequestHelper.operadeletecollectionfunction("" + bean.getId(), new RequestFinishListener() {
                            @Override
                            public void onRequestfinish(String s) {
                                ViewUtil.cancelLoadingDialog();
                                if (s.equalsIgnoreCase("true")) {
                                    // The row is found by its item when the response arrives,
                                    // as it may have moved since the click.
                                    int index = mData.indexOf(bean);
                                    if (index >= 0) {
                                        remove(index);
                                    }
                                    // The full refresh re-binds every row. That lets the new first
                                    // row show view1 after the old first row is deleted.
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

        // Only the row at adapter position 0 shows the view1 divider. Every other row hides it
        // with GONE, so it takes up no space.
        int pos = holder.getPosition();
        View view1 = holder.getView(R.id.view1);
        if (pos == 0) {
            view1.setVisibility(View.VISIBLE);
        } else {
            view1.setVisibility(View.GONE);
        }

        // Only an exact "正常" (ignoring case) is treated as the normal state. Any other value,
        // including an empty string, is shown as "已失效" in the secondary text colour.
        String status = bean.getC_obj_status();
        if (status.equalsIgnoreCase("正常")) {
            tv_used.setText("正常");
            tv_used.setTextColor(mContext.getResources().getColor(R.color.outlin));
        } else {
            tv_used.setText("已失效");
            tv_used.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
        }

        // The view type here is the one chosen for this row, so it always matches the layout that
        // was inflated for it.
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.tv_bussnesstag, bean.getC_obj_cate())
                        .setText(R.id.tv_dizhi, "（" + bean.getC_member_obj_area() + "）")
                        .setText(R.id.tv_userorshopname, bean.getC_member_obj_name())
                        .setText(R.id.tv_userlv, "Lv." + bean.getC_member_obj_level());
                ImageView iv_cover = holder.getView(R.id.iv_cover);
                String url = bean.getC_obj_image();
                // Any occurrence of Utils.CndUrl is replaced with Utils.CndImgUrl plus a size
                // segment, here "cache!360x360/". A URL that does not contain CndUrl is loaded
                // unchanged.
                url = url.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
                Glide.with(mContext).load(url).into(iv_cover);

                TextView tv_baoyou = holder.getView(R.id.tv_baoyou);
                TextView tv_idle = holder.getView(R.id.tv_idle);
                String txt = bean.getC_obj_icon();
                // The icon text decides the badge and how far the title is indented. "包邮" shows
                // tv_baoyou with a ten-space indent. "忙" and "闲" show tv_idle with a six-space
                // indent and two different backgrounds. Any other value hides both badges and
                // leaves the title unindented.
                if (txt.equalsIgnoreCase("包邮")) {
                    tv_baoyou.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_title, "          " + bean.getC_obj_title());
                    tv_idle.setVisibility(View.GONE);
                } else {
                    if (txt.equalsIgnoreCase("忙")) {
                        tv_baoyou.setVisibility(View.GONE);
                        tv_idle.setVisibility(View.VISIBLE);
                        tv_idle.setText("忙");
                        // View.setBackground exists only from API 16. On older devices the idle
                        // badge keeps the background from its layout.
                        if (Build.VERSION.SDK_INT >= 16) {
                            tv_idle.setBackground(mContext.getResources().getDrawable(R.drawable.item_photo_txt1));
                        }
                        holder.setText(R.id.tv_title, "      " + bean.getC_obj_title());
                    } else {
                        if (txt.equalsIgnoreCase("闲")) {
                            holder.setText(R.id.tv_title, "      " + bean.getC_obj_title());
                            tv_baoyou.setVisibility(View.GONE);
                            tv_idle.setVisibility(View.VISIBLE);
                            tv_idle.setText("闲");
                            if (Build.VERSION.SDK_INT >= 16) {
                                tv_idle.setBackground(mContext.getResources().getDrawable(R.drawable.item_photo_txt));
                            }
                        } else {
                            tv_idle.setVisibility(View.GONE);
                            tv_baoyou.setVisibility(View.GONE);
                            holder.setText(R.id.tv_title, bean.getC_obj_title());
                        }
                    }
                }

                // The "true" check ignores case. Every other value, such as "false" or "", gets
                // the user icon instead of the shop icon.
                String isuser = bean.getIs_shop_obj();
                ImageView iv_userorshop = holder.getView(R.id.iv_userorshop);
                if (isuser.equalsIgnoreCase("true")) {
                    iv_userorshop.setImageResource(R.mipmap.type_icon_shop);
                } else {
                    iv_userorshop.setImageResource(R.mipmap.type_icon_user);
                }

                break;

            case 2:
                ImageView iv_shopcover = holder.getView(R.id.iv_shopcover);
                String imagurl1 = bean.getC_obj_image();
                imagurl1 = imagurl1.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
                Glide.with(mContext).load(imagurl1).into(iv_shopcover);
                holder.setText(R.id.tv_shopname, bean.getC_obj_title())
                        .setText(R.id.tv_userlv, "Lv." + bean.getC_member_obj_level())
                        .setText(R.id.tv_shopdetail, bean.getC_obj_sub_title());

                TextView tv1 = holder.getView(R.id.tv_shoptype1);
                TextView tv2 = holder.getView(R.id.tv_shoptype2);
                String cate = bean.getC_shop_cate();
                // A value without a comma fills only the first chip. "a,b" fills both chips, and
                // longer lists show their first two. "a," yields one element, because String.split
                // drops trailing empty strings, so the second chip is hidden.
                if (cate.contains(",")) {
                    String[] tag = cate.split(",");
                    if (tag.length == 1) {
                        tv1.setText(tag[0]);
                        tv2.setVisibility(View.GONE);
                    } else {
                        if (tag.length >= 2) {
                            tv2.setVisibility(View.VISIBLE);
                            tv1.setText(tag[0]);
                            tv2.setText(tag[1]);
                        }
                    }
                } else {
                    tv1.setText(cate);
                    tv2.setVisibility(View.GONE);
                }
                break;

            case 3:
                ImageView iv_coscover = holder.getView(R.id.iv_coscover);
                String imagurl3 = bean.getC_obj_image();
                // Type 3 asks for a 720x360 crop, while the other types ask for 360x360.
                imagurl3 = imagurl3.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!720x360/");
                Glide.with(mContext).load(imagurl3).into(iv_coscover);


                String icon = bean.getC_obj_icon();
                String anime = bean.getC_obj_sub_title();
                // This drops the last character and then turns ASCII commas into full-width ones.
                // For example, "A,B," becomes "A，B".
                anime = anime.substring(0, anime.length() - 1).replace(",", "，");


                holder.setText(R.id.tv_photo, icon)
                        .setText(R.id.tv_costitle, bean.getC_obj_title())
                        .setText(R.id.tv_cosdetail, anime)
                        .setText(R.id.tv_userorshopname, bean.getC_member_obj_name())
                        .setText(R.id.tv_userlv, "Lv." + bean.getC_member_obj_level())
                        .setText(R.id.tv_cosloc, "（" + bean.getC_member_obj_area() + "）");
                break;

            case 4:
                ImageView iv_loccover = holder.getView(R.id.iv_loccover);

                String imagurl4 = bean.getC_obj_image();
                imagurl4 = imagurl4.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!360x360/");
                Glide.with(mContext).load(imagurl4).into(iv_loccover);


                holder.setText(R.id.tv_photo, bean.getC_obj_icon())
                        .setText(R.id.tv_loctitle, bean.getC_obj_title())
                        .setText(R.id.tv_locdetail, bean.getC_obj_sub_title());

                LinearLayout ll_loctag = holder.getView(R.id.ll_loctag);

                String tags = bean.getC_obj_tag();

                TextView s1 = holder.getView(R.id.tv_shoptype1);
                TextView s2 = holder.getView(R.id.tv_shoptype2);
                TextView s3 = holder.getView(R.id.tv_shoptype3);
                TextView s4 = holder.getView(R.id.tv_shoptype4);
                TextView s5 = holder.getView(R.id.tv_shoptype5);

                List<TextView> typlist = new ArrayList<TextView>();
                typlist.add(s1);
                typlist.add(s2);
                typlist.add(s3);
                typlist.add(s4);
                typlist.add(s5);
                // All five chips are hidden first, so a recycled view does not keep chips from an
                // earlier row that had more tags.
                for (TextView t : typlist) {
                    t.setVisibility(View.GONE);
                }
                if (tags == null || tags.isEmpty()) {
                    // INVISIBLE is used instead of GONE, so the tag row still takes up its space
                    // and rows with and without tags keep the same height.
                    ll_loctag.setVisibility(View.INVISIBLE);
                } else {
                    ll_loctag.setVisibility(View.VISIBLE);
                    String[] tgs = tags.split(",");
                    for (String tag : tgs) {
                    }

                    // At most five tags are shown, because only five chips exist. For example,
                    // "a,b,c,d,e,f" fills s1 to s5 and drops "f", while "a,b" fills s1 and s2 and
                    // leaves s3 to s5 hidden.
                    if (tgs.length > 5) {
                        for (int i = 0; i < 5; i++) {
                            typlist.get(i).setVisibility(View.VISIBLE);
                            typlist.get(i).setText(tgs[i]);
                        }
                    } else {
                        for (int i = 0; i < tgs.length; i++) {
                            typlist.get(i).setVisibility(View.VISIBLE);
                            typlist.get(i).setText(tgs[i]);
                        }
                    }

                }

                break;
        }

    }
}
