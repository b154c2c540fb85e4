/*
 * Shows the saved delivery addresses, where each row switches between a read-only summary and an
 * inline edit form. Edits are saved through RequestHelper.toChangeLocation. bindAddress fills both
 * layouts from an AddressBean, wires the province and city pickers, and handles cancel and finish.
 * choseSheng and choseShi open popup lists built from Aplication.mSheng and share the posation and
 * ischeckSheng fields, so a province must be picked before the city list opens. These fields
 * belong to the adapter, not to one row. After a cancel or a save, the adapter rebinds with
 * notifyDataSetChanged and reports to the MangagerLocationListener.
 */
package com.sollarex.manzhu.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.AddMyLocationActivity;
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.AddressBean;
import com.sollarex.manzhu.bean.CheckBean;
import com.sollarex.manzhu.event.MangagerLocationListener;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ManageLocationAdapter extends BaseQuickAdapter {
    private final List<AddressBean> data;
    /**
     * Receives editComment and editfinish callbacks when a row leaves edit mode after a cancel or
     * a successful save.
     */
    private final MangagerLocationListener mListener;
    /**
     * Index into Aplication.mSheng of the province picked most recently in any row. choseShi reads
     * it to pick which city list to show.
     */
    private int posation;
    /**
     * Gate for choseShi: false until a province has been chosen in choseSheng. It is shared by all
     * rows rather than kept per row.
     */
    private boolean ischeckSheng;

    public ManageLocationAdapter(@LayoutRes int layoutResId, @Nullable List<AddressBean> data,MangagerLocationListener listener) {
        super(layoutResId, data);
        this.data=data;
        this.mListener = listener;
    }

    /**
     * Opens a popup of provinces below choseLocLayout. Tapping one writes its name into shengView,
     * preselects its first city in shiView, and stores its index for choseShi.
     */
    private void choseSheng(final TextView shengView, LinearLayout choseLocLayout, final TextView shiView) {
        final PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setFocusable(true);
        // The view is inflated with a null parent, so explicit layout params are attached to give
        // it the 20-pixel side margins.
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.location_poppr, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(20,0,20,0);
        linearLayout.setLayoutParams(params);
        RecyclerView recyclerView = (RecyclerView) linearLayout.findViewById(R.id.rv_locationpr);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // LocationpoprAdapter is given Aplication.mSheng directly. A tapped position therefore
        // indexes that same list in the click handler below.
        LocationpoprAdapter adapter = new LocationpoprAdapter(R.layout.item_location_popr, Aplication.mSheng);
        recyclerView.setAdapter(adapter);

        popupWindow.setContentView(linearLayout);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // Fixed 300dp height converted to pixels, so a long province list scrolls inside the
        // RecyclerView rather than growing the popup.
        int dp2px = Utils.dp2px(300);
        popupWindow.setHeight(dp2px);
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_toppop_bg));
        popupWindow.setTouchable(true);
        // With a background drawable set and outside touches enabled, a tap outside the popup
        // dismisses it without choosing anything.
        popupWindow.setOutsideTouchable(true);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                shengView.setText(Aplication.mSheng.get(position).getName());
                shengView.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));
                ischeckSheng=true;
                // The province's first city becomes the default and is marked checked. A province
                // with an empty city list would throw IndexOutOfBoundsException here.
                CheckBean shi = (CheckBean) Aplication.mSheng.get(position).getShi().get(0);
                shi.setIscheck(true);
                shiView.setText(shi.getName());
                // Stored so the city popup lists this province's cities; for example, picking
                // position 3 makes choseShi show mSheng.get(3).getShi().
                posation = position;
                popupWindow.dismiss();
            }
        });

        popupWindow.showAsDropDown(choseLocLayout);
    }

    /**
     * Opens the city popup for the province at posation. If no province has been picked yet, it
     * shows a toast asking for the province first, then the city.
     */
    private void choseShi(final TextView shiView, LinearLayout choseLocLayout) {
        if(ischeckSheng){
            final PopupWindow popupWindow = new PopupWindow(mContext);
            popupWindow.setFocusable(true);
            View popView = View.inflate(mContext, R.layout.location_poppr, null);
            RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.rv_locationpr);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // Final so the click callback can look up the tapped city by the same position the
            // popup shows.
            final ArrayList<CheckBean> shi=  Aplication.mSheng.get(posation).getShi();
            FormartAdapter1 adapter = new FormartAdapter1(R.layout.item_location_popr, shi);
            recyclerView.setAdapter(adapter);

            popupWindow.setContentView(popView);
            popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            int dp2px = Utils.dp2px(300);
            popupWindow.setHeight(dp2px);
            popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.home_toppop_bg));
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    shiView.setText(shi.get(position).getName());
                    shiView.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));
                    ischeckSheng=true;
                    popupWindow.dismiss();
                }
            });

            popupWindow.showAsDropDown(choseLocLayout);
        }else {
            MyToast.show("请先选择省，再选择市",R.mipmap.com_icon_cross_w);
        }
    }

    /**
     * Fills one row: the read-only summary, the edit form with its pickers, the two
     * default-address markers, and every click handler. Each view state is set on every bind
     * because the holder is recycled across addresses.
     */
    protected void bindAddress(final BaseViewHolder holder,final AddressBean addressBean){
        // The summary joins province, city, area and street with no separator; a null part appears
        // as the text "null".
        holder.setText(R.id.tv_username,addressBean.getMD_Name())
                .setText(R.id.tv_userphone,addressBean.getMD_Phone())
                .setText(R.id.tv_address,addressBean.getMD_Province()+addressBean.getMD_City()+addressBean.getMD_Area()+addressBean.getMD_Address());
        ImageView imageView = (ImageView) holder.getView(R.id.iv_isdefult);
        TextView isdefult = (TextView) holder.getView(R.id.tv_isdefult);
        LinearLayout editlocation = (LinearLayout) holder.getView(R.id.ll_editlocation);
        LinearLayout deleteloc = (LinearLayout) holder.getView(R.id.ll_deleteloc);
        LinearLayout showlayout = (LinearLayout) holder.getView(R.id.ll_show);
        LinearLayout editlayout = (LinearLayout) holder.getView(R.id.ll_editloc);
        LinearLayout cancel = (LinearLayout) holder.getView(R.id.ll_cancel);
        LinearLayout finishedit = (LinearLayout) holder.getView(R.id.ll_finishedit);
        final LinearLayout choseLocLayout = (LinearLayout) holder.getView(R.id.ll_choseloc);
        // The edit form is filled from the same bean. Area and street are merged into one field,
        // and that whole field is later sent back as the detail address.
        holder.setText(R.id.et_name,addressBean.getMD_Name())
                .setText(R.id.et_phone,addressBean.getMD_Phone())
                .setText(R.id.tv_usersheng,addressBean.getMD_Province())
                .setText(R.id.tv_usershi,addressBean.getMD_City())
                .setText(R.id.et_adress,addressBean.getMD_Area()+addressBean.getMD_Address());
        // A missing or empty province or city falls back to placeholder text. finishedit later
        // compares the picker text against these exact strings to detect an unpicked value, so the
        // two sets of strings must stay identical.
        if(addressBean.getMD_Province()==null||addressBean.getMD_Province().isEmpty()){
            holder.setText(R.id.tv_usersheng,"所在省");
        }
        if(addressBean.getMD_City()==null||addressBean.getMD_City().isEmpty()){
            holder.setText(R.id.tv_usershi,"所在市");
        }
        // Clears the detail field only when both area and street are missing. Otherwise the
        // concatenation above would leave "nullnull" in the box.
        if((addressBean.getMD_Area()==null||addressBean.getMD_Area().isEmpty())
                &&(addressBean.getMD_Address()==null||addressBean.getMD_Address().isEmpty()))
        {
            holder.setText(R.id.et_adress,"");
        }
        final EditText editname = (EditText) holder.getView(R.id.et_name);
        final EditText editphone = (EditText) holder.getView(R.id.et_phone);
        final EditText editadress = (EditText) holder.getView(R.id.et_adress);
        final TextView shengView = (TextView) holder.getView(R.id.tv_usersheng);
        final TextView shiView = (TextView) holder.getView(R.id.tv_usershi);
        final TextView  itemdefult = (TextView) holder.getView(R.id.tv_itemdefult);
        final ImageView itemjiantou = (ImageView) holder.getView(R.id.iv_usersheng);
        final ImageView itemjiantou2 = (ImageView) holder.getView(R.id.iv_usershi);
        final ImageView itemdefultchek = (ImageView) holder.getView(R.id.item_defult);

        // isEdit chooses which of the two layouts is visible. In edit mode, the form's default
        // marker follows iseditdefult.
        if(addressBean.isEdit()){
            showlayout.setVisibility(View.GONE);
            editlayout.setVisibility(View.VISIBLE);
            if(addressBean.iseditdefult()){
                itemdefultchek.setImageResource(R.mipmap.com_icon_check_g);
                itemdefult.setText("默认地址");
                itemdefult.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));

            }else {
                itemdefultchek.setImageResource(R.mipmap.com_icon_check_ept);
                itemdefult.setText("设为默认");
                itemdefult.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));

            }
        }else {
            showlayout.setVisibility(View.VISIBLE);
            editlayout.setVisibility(View.GONE);
        }
        // The stored isMD_IsDefault then overwrites iseditdefult and both markers. So on every
        // rebind, the edit form's default choice is reset to the saved value.
        if(addressBean.isMD_IsDefault()){
            addressBean.setIseditdefult(true);
            imageView.setImageResource(R.mipmap.com_icon_check_g);
            isdefult.setText("默认地址");
            isdefult.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));

            itemdefultchek.setImageResource(R.mipmap.com_icon_check_g);
            itemdefult.setText("默认地址");
            itemdefult.setTextColor(mContext.getResources().getColor(R.color.maintextcolor));
        }else {
            addressBean.setIseditdefult(false);
            imageView.setImageResource(R.mipmap.com_icon_check_ept);
            isdefult.setText("设为默认");
            isdefult.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));

            itemdefultchek.setImageResource(R.mipmap.com_icon_check_ept);
            itemdefult.setText("设为默认");
            itemdefult.setTextColor(mContext.getResources().getColor(R.color.secondtextcolor));
        }
        // Taps on these views go to the item-child click listener the owner sets on the base
        // adapter, not to handlers in this class.
        holder.addOnClickListener(R.id.iv_isdefult);
        holder.addOnClickListener(R.id.tv_isdefult);
        holder.addOnClickListener(R.id.ll_deleteloc);

        // Opens the full edit screen with the whole AddressBean as the "id" extra. This requires
        // AddressBean to be Serializable or Parcelable.
        editlocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AddMyLocationActivity.class);
                //编辑收货地址
                intent.putExtra("isedit",true);
                intent.putExtra("id",addressBean);
                mContext.startActivity(intent);
            }
        });
        // Cancel removes a row that was never saved, or only leaves edit mode for an existing row.
        // In both cases it then tells the listener that editing has ended.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not at bind time, so it accounts for rows
                // removed since this row was bound.
                int position = holder.getPosition();
                if(addressBean.isNew()){
                    remove(position);
                    notifyDataSetChanged();
                }else {
                    addressBean.setEdit(false);
                    notifyDataSetChanged();
                }
                mListener.editComment(true);
            }
        });

        // Checks, in this order, name, phone, detail address, province and city, stopping at the
        // first missing one with a toast. Only when all five pass does it show the loading dialog
        // and send the request.
        finishedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断收货地址完整性
                addressBean.getId();
                final String name = editname.getText().toString();
                if(TextUtils.isEmpty(name)){
                    MyToast.show("收货人姓名未填写",R.mipmap.com_icon_cross_w);
                }else {
                    String phone = editphone.getText().toString();
                    if(TextUtils.isEmpty(phone)){
                        MyToast.show("收货人手机号未填写",R.mipmap.com_icon_cross_w);
                    }else {
                        String adress = editadress.getText().toString();
                        if(TextUtils.isEmpty(adress)){
                            MyToast.show("收货人详细地址未填写",R.mipmap.com_icon_cross_w);
                        }else {
                            final String sheng = shengView.getText().toString();
                            if(sheng.equals("所在省")){
                                MyToast.show("请选择所在省",R.mipmap.com_icon_cross_w);
                            }else {
                                final String shi = shiView.getText().toString();
                                if(shi.equals("所在市")){
                                    MyToast.show("请选择所在市",R.mipmap.com_icon_cross_w);
                                }else {
                                    final String newadress = adress;
                                    final String newphone = phone;
                                    // The context is cast to Activity, so this adapter must be
                                    // created with an Activity context or the cast throws.
                                    ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading,false);
                                    // A new row sends an empty id string, and an existing row
                                    // sends its id as text. The other arguments, including the
                                    // edit form's default choice, are the same in both calls.
                                    if (addressBean.isNew()) {
                                        RequestHelper.toChangeLocation("",Utils.getloginuid(), name, newphone, sheng, shi, "", newadress, addressBean.iseditdefult(), new RequestFinishListener() {
                                            @Override
                                            public void onRequestfinish(String response) {
                                                ViewUtil.cancelLoadingDialog();
                                                // Success is detected by "true" anywhere in the
                                                // response, and the rest is parsed as the id; for
                                                // example, "true57" yields 57. Any other leftover
                                                // text makes Integer.valueOf throw
                                                // NumberFormatException.
                                                if (response.contains("true")) {
                                                    String s = response.replace("true", "");
                                                    addressBean.setId(Integer.valueOf(s));
                                                    addressBean.setMD_Name(name);
                                                    addressBean.setMD_Phone(newphone);
                                                    addressBean.setMD_Province(sheng);
                                                    addressBean.setMD_City(shi);
                                                    addressBean.setMD_Address(newadress);
                                                    MyToast.show("新增收货地址成功", R.mipmap.com_icon_check_w);
                                                    mListener.editComment(true);
                                                    mListener.editfinish(true);
                                                }
                                                // Runs whether or not the response contained "true",
                                                // so the row always returns to the read-only layout.
                                                // On failure, the bean keeps its old field values.
                                                addressBean.setEdit(false);
                                                notifyDataSetChanged();

                                            }
                                        });
                                    } else {
                                        // Update path for a saved row; the id returned in the
                                        // response replaces the stored id.
                                        RequestHelper.toChangeLocation("" + addressBean.getId(),Utils.getloginuid(), name, newphone, sheng, shi, "", newadress, addressBean.iseditdefult(), new RequestFinishListener() {
                                            @Override
                                            public void onRequestfinish(String response) {
                                                ViewUtil.cancelLoadingDialog();
                                                if (response.contains("true")) {
                                                    String s = response.replace("true", "");
                                                    addressBean.setId(Integer.valueOf(s));
                                                    addressBean.setMD_Name(name);
                                                    addressBean.setMD_Phone(newphone);
                                                    addressBean.setMD_Province(sheng);
                                                    addressBean.setMD_City(shi);
                                                    addressBean.setMD_Address(newadress);
                                                    MyToast.show("修改收货地址成功", R.mipmap.com_icon_check_w);
                                                    mListener.editComment(true);
                                                    mListener.editfinish(true);
                                                }
                                                addressBean.setEdit(false);
                                                notifyDataSetChanged();

                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });


        // The province text and its arrow icon both open the same picker, and the city text and
        // its arrow below do the same for cities.
        shengView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseSheng(shengView, choseLocLayout, shiView);
            }
        });
        itemjiantou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                choseSheng(shengView, choseLocLayout,shiView);
            }
        });
        shiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                choseShi(shiView, choseLocLayout);
            }
        });

        itemjiantou2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                choseShi(shiView, choseLocLayout);
            }
        });


    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Every item must be an AddressBean, because any other type makes this cast throw.
        AddressBean addressBean = (AddressBean) item;
        bindAddress(holder,addressBean);
    }
}
