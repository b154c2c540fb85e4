/*
 * Shows picked photos followed by an add tile as the last entry, with delete, move-left,
 * move-right and set-cover controls on each photo. It uploads local photos while showing their
 * progress. Binding a row whose bean needs an upload and isn't already uploading starts a
 * multipart upload through Aplication.mIinterface. The upload callback writes progress text, the
 * uploaded address or a failure text back onto the bean and posts an UpLoadEvent. This adapter
 * subscribes to that event on the main thread and redraws every row, so the bean's fields carry
 * upload state from one bind to the next. It registers with EventBus when constructed and
 * unregisters when detached from its RecyclerView.
 */
package com.sollarex.manzhu.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.PlatFormBean;
import com.sollarex.manzhu.event.UpLoadEvent;
import com.sollarex.manzhu.myui.FileRequestBody;
import com.sollarex.manzhu.myui.RetrofitCallback;
import com.sollarex.manzhu.utils.Utils;

import java.io.File;
import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class UpPhotoAdapter extends BaseQuickAdapter<PlatFormBean, BaseViewHolder> {
    /**
     * The list given to the constructor, read during binding for the row count; its last entry is
     * treated as the add tile.
     */
    private final List<PlatFormBean> data;

    public UpPhotoAdapter(@LayoutRes int layoutResId, @Nullable List<PlatFormBean> data) {
        super(layoutResId, data);
        this.data = data;
        // Registering here pairs with the unregister in onDetachedFromRecyclerView; tonotig
        // receives events only while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatFormBean item) {
        bindPhotoItem(helper, item);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    protected void bindPhotoItem(BaseViewHolder helper, PlatFormBean bean) {
        RoundedImageView ivImgs = helper.getView(R.id.iv_imgs);
        LinearLayout llDelete = helper.getView(R.id.ll_delete);//删除
        LinearLayout llToright = helper.getView(R.id.ll_toright);//右移
        LinearLayout llToleft = helper.getView(R.id.ll_toleft); //左移
        TextView tv_cover = helper.getView(R.id.tv_cover);      //封面
        TextView tv_loading = helper.getView(R.id.tv_loading);   //上传进度


        // These four children report taps to the adapter's item-child-click listener, which
        // performs the delete, move and cover actions.
        helper.addOnClickListener(R.id.ll_delete)
                .addOnClickListener(R.id.ll_toright)
                .addOnClickListener(R.id.ll_toleft)
                .addOnClickListener(R.id.tv_cover);
        int size = data.size();
        int position = helper.getPosition();
        // More than two entries means at least two photos plus the add tile; otherwise the list
        // holds one photo and the add tile, or only the add tile.
        if (data.size() > 2) {//上传多张图片时候
            // A web image is loaded even at the last position, but the add-tile branch below then
            // sets its own image on the same view; a local file is skipped there.
            if (bean.iswebimg()) {
                Glide.with(mContext).load( bean.getUploaduir()).into(ivImgs);
            }else{
                if (position != size - 1)
                    Glide.with(mContext).load(Uri.fromFile(new File(bean.getImguri()))).into(ivImgs);
            }


            // The last position is the add tile in both layouts, and it gets no controls.
            if (position == size - 1) {  //加号的item的样式。
                ivImgs.setImageResource(bean.getAddimg());
                llDelete.setVisibility(View.GONE);
                llToright.setVisibility(View.GONE);
                llToleft.setVisibility(View.GONE);
                tv_cover.setVisibility(View.GONE);
            } else {   //正常上传图片之后的样式。
                // Example with four entries: photos sit at 0, 1 and 2, and the add tile at 3.
                // Position 0 can only move right, position 2 (size - 2) can only move left, and
                // position 1 can move both ways.
                if (position == 0) {   //第一个不能左移
                    llDelete.setVisibility(View.VISIBLE);
                    llToright.setVisibility(View.VISIBLE);
                    llToleft.setVisibility(View.GONE);
                    tv_cover.setVisibility(View.VISIBLE);
                } else {
                    if (position == size - 2) {//不能右移
                        llDelete.setVisibility(View.VISIBLE);
                        llToright.setVisibility(View.GONE);
                        llToleft.setVisibility(View.VISIBLE);
                        tv_cover.setVisibility(View.VISIBLE);
                    } else {  //正常图片的位置样式

                        llDelete.setVisibility(View.VISIBLE);
                        llToright.setVisibility(View.VISIBLE);
                        llToleft.setVisibility(View.VISIBLE);
                        tv_cover.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else {  //只有一张图的时候
            if (position == size - 1) {  //加号的item的样式。
                ivImgs.setImageResource(bean.getAddimg());
                llDelete.setVisibility(View.GONE);
                llToright.setVisibility(View.GONE);
                llToleft.setVisibility(View.GONE);
                tv_cover.setVisibility(View.GONE);
            } else {
                // With a single photo there is nothing to swap with, so only delete and cover are
                // shown.
                if (bean.iswebimg()) {
                    Glide.with(mContext).load(bean.getUploaduir()).into(ivImgs);
                } else {
                    Glide.with(mContext).load(Uri.fromFile(new File(bean.getImguri()))).into(ivImgs);
                }
                llDelete.setVisibility(View.VISIBLE);
                llToright.setVisibility(View.GONE);
                llToleft.setVisibility(View.GONE);
                tv_cover.setVisibility(View.VISIBLE);
            }
        }

        // The cover label is set for every row, including the add tile, where tv_cover is hidden.
        if (bean.isCover()) {
            tv_cover.setText("封面");
        } else {
            tv_cover.setText("设为封面");
        }

        // The isuploding flag is set before the request starts, so rebinding this row after each
        // progress notification shows the new text without starting a second upload.
        if (bean.isneeduplod()) {
            tv_loading.setVisibility(View.VISIBLE);
            tv_loading.setText(bean.getLoding());
            if (!bean.isuploding()) {
                bean.setIsuploding(true);
                Logger.d(" 进来去上传了");
                // The local file is shown as a preview while its upload runs.
                Glide.with(mContext).load(Uri.fromFile(new File(bean.getImguri()))).into(ivImgs);
                RetrofitCallback<String> stringRetrofitCallback = new RetrofitCallback<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        Logger.d("上传完成   " + response.body());
                        // If Utils.getResult returns null, the bean is left unchanged and no event
                        // is posted, so the row keeps its last progress text.
                        AvatorBean result = Utils.getResult(response.body());
                        if (result != null) {
                            String retmsg = result.getRetmsg();
                            // Only a retmsg containing "[" is read as a JSON string array, and its
                            // first entry is appended to Utils.imgUrl. Any other reply leaves
                            // isneeduplod true and shows the upload as failed.
                            if (retmsg.contains("[")) {
                                Type type = new TypeToken<ArrayList<String>>() {
                                }.getType();
                                ArrayList<String> upimgs = Utils.gson.fromJson(retmsg, type);
                                String imgdir = upimgs.get(0); //目录
                                Logger.d("看看返回的结果是什么  " + Utils.imgUrl + imgdir);

                                bean.setIsuploadimg(true);
                                bean.setUploaduir(Utils.imgUrl + imgdir);

                                bean.setIsneeduplod(false);//上传完成了。
                                // The event's position is read from the holder when the reply
                                // arrives; tonotig ignores it and redraws every row.
                                EventBus.getDefault().post(new UpLoadEvent(helper.getPosition()));
                            } else {
                                bean.setLoding("上传失败");
                                EventBus.getDefault().post(new UpLoadEvent(helper.getPosition()));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Logger.d("上传失败");
                        // The bean keeps isneeduplod and isuploding true, so later binds show the
                        // failure text without starting the upload again.
                        bean.setLoding("上传失败");
                        EventBus.getDefault().post(new UpLoadEvent(helper.getPosition()));
                    }

                    @Override
                    public void onLoading(long total, long progress) {
                        super.onLoading(total, progress);
                        // Example: progress 512 of total 2048 gives 0.25, which the percent format
                        // shows as "25%".
                        NumberFormat percentFormat = NumberFormat.getPercentInstance();
                        percentFormat.setMinimumFractionDigits(0);
                        float masterCount = (float) progress / total;//当前的进度

                        bean.setLoding(percentFormat.format(masterCount));
                        // Each progress tick posts an event, and each event leads to a full
                        // notifyDataSetChanged on the main thread.
                        EventBus.getDefault().post(new UpLoadEvent(helper.getPosition()));
                        Logger.d("看看更新的进度" + progress + "-------  " + total + "  =========" + percentFormat.format(masterCount));
                    }
                };
                File file = new File(bean.getImguri());
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
                // The file body is wrapped with the same callback, so FileRequestBody can report
                // write progress to onLoading while Retrofit delivers the response to onSuccess or
                // onFailure.
                FileRequestBody<String> fileRequestBody = new FileRequestBody<>(requestBody, stringRetrofitCallback);
                // The file goes out as a multipart part named "file" under its own file name.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);
                Call<String> stringCall = Aplication.mIinterface.uploadimg(part);
                // enqueue runs the request asynchronously, so the callbacks above fire after this
                // bind has returned.
                stringCall.enqueue(stringRetrofitCallback);
            }

        } else {
            tv_loading.setVisibility(View.GONE);
        }

    }

    /**
     * Runs on the main thread because it touches the views through notifyDataSetChanged, while
     * progress events may be posted from the upload thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tonotig(UpLoadEvent upLoadEvent) {
        notifyDataSetChanged();
    }
}
