/*
 * Binds a mixed home feed in which each item's view type, 1 to 6, picks a row layout. convert
 * casts each item to HomeTuijianBean and passes it to bindItemByType, which fills that layout's
 * views from the bean. Cosplay, shop and location rows also send asynchronous Retrofit calls
 * through Aplication.mIinterface to read or change the logged-in user's like or collect state.
 * Those callbacks write directly into the row's views and into the same bean. After a successful
 * like toggle, the bean's count and flag change locally, and notifyDataSetChanged redraws every
 * row from the updated beans.
 */
package com.sollarex.manzhu.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.IdleDetailActivity;
import com.sollarex.manzhu.LoginActivity;
import com.sollarex.manzhu.R;
import com.sollarex.manzhu.bean.AvatorBean;
import com.sollarex.manzhu.bean.BussnessBean;
import com.sollarex.manzhu.bean.HomeTuijianBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.ViewUtil;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;
import com.sollarex.manzhu.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every element of the list passed in must be a HomeTuijianBean whose item type is one of the keys
 * registered in the constructor, because convert casts each item without checking.
 */
public class HomeTuiJianAdapter extends BaseMultiItemQuickAdapter {

  public HomeTuiJianAdapter(List data) {
    super(data);
    // These keys are the numbers bindItemByType switches on. Types 4 and 6 share one branch, so
    // their layouts must use the same view ids. A new type needs both a layout here and a case
    // there.
    addItemType(1, R.layout.item_cosshow);
    addItemType(2, R.layout.item_shop);
    addItemType(3, R.layout.item_coslocation);
    addItemType(4, R.layout.item_bbs3);
    addItemType(5, R.layout.item_bbs2);
    addItemType(6, R.layout.item_bbs1);
  }

  /**
   * Asks the server whether the logged-in user has collected the shop with this AIR_CP_ID, under
   * the "店铺" category. The icon and label follow the first AvatorBean's retmsg. "false" gives the
   * outline icon and "收藏店铺", and "true" gives the filled icon and "已收藏". Any other retmsg, an
   * empty list or a null body leaves both views as they were.
   */
  private void isCollect(HomeTuijianBean bean, final ImageView collectIcon, final
  TextView collectText) {
    Aplication.mIinterface.operaisCollection("店铺","" + bean.getAIR_CP_ID(),Utils
            .getloginuid()).enqueue(new
        Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        String json = response.body();
        if (json != null) {
          // The anonymous TypeToken subclass keeps the generic type, so Gson builds AvatorBean
          // objects rather than plain maps.
          Type type = new TypeToken<ArrayList<AvatorBean>>() {
          }.getType();
          ArrayList<AvatorBean> beans = Utils.gson.fromJson(json, type);
          if (beans != null && beans.size() > 0) {
            String retmsg = beans.get(0).getRetmsg();
            if (retmsg.equals("false")) {
              collectIcon.setImageResource(R.mipmap.com_icon_fav_2_w);
              collectText.setText("收藏店铺");
            } else if (retmsg.equals("true")) {
              collectIcon.setImageResource(R.mipmap.com_icon_fav_w);
              collectText.setText("已收藏");
            }
          }
        }
      }

      // A failed call changes nothing, so the views keep whatever the layout or an earlier bind
      // left in them.
      @Override
      public void onFailure(Call<String> call, Throwable t) {

      }
    });
  }

  @Override
  protected void convert(BaseViewHolder helper, Object item) {
    HomeTuijianBean bean = (HomeTuijianBean) item;
    bindItemByType(helper, bean);
  }

  protected void bindItemByType(final BaseViewHolder helper, HomeTuijianBean bean) {
    // The base adapter gives the view type registered for this item. Each case looks up ids that
    // exist only in its own layout.
    switch (helper.getItemViewType()) {
      case 1:
        //设置cosshow封面
        final ImageView iv_cos = (ImageView) helper.getView(R.id.iv_cos);
        final ImageView iv_avator = (ImageView) helper.getView(R.id.iv_avator);
        final ImageView iv_manor = (ImageView) helper.getView(R.id.iv_manor);
        String air_CP_Image2 = bean.getAIR_CP_Image();
        // Every occurrence of Utils.CndUrl becomes Utils.CndImgUrl followed by a "cache!720x480/"
        // segment. A URL that does not contain CndUrl is loaded unchanged.
        String cndimg = air_CP_Image2.replace(Utils.CndUrl, Utils
            .CndImgUrl + "cache!720x480/");
        Glide.with(mContext).load(cndimg).into(iv_cos);
        //设置头像
        RequestOptions options = new RequestOptions().centerCrop();
        // The avatar is loaded as a Bitmap so that setResource can wrap it in a circular
        // RoundedBitmapDrawable instead of setting the square bitmap.
        Glide.with(mContext)
            .asBitmap()
            .load(bean.getCos_member_avator())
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
        //titile
        String title = bean.getCos_work_name();
        String role = "";
        TextView tv_role = (TextView) helper.getView(R.id.tv_cosrole);
        // When the work name contains a comma, the text before the first comma becomes the role.
        // For example, "A,B" shows "A". Without a comma, role stays "" and tv_cosrole is hidden.
        if (title.contains(",")) {
          String[] s = title.split(",");
          role = s[0];
          tv_role.setVisibility(View.VISIBLE);
        } else {
          tv_role.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, bean.getAIR_CP_MemberName())
            .setText(R.id.tv_likecount, bean.getAIR_CP_loveno() + "")
            .setText(R.id.tv_commentcount, bean.getAIR_CP_reviewno() + "")
            .setText(R.id.tv_goodscount, bean.getCos_goodsnumber() + "")
            .setText(R.id.tv_cosrole, role);
        // Only an exact "男" gets the male icon. Every other value, including an empty string, gets
        // the female icon.
        if (bean.getCos_member_sex().equals("男")) {
          iv_manor.setImageResource(R.mipmap.com_icon_male);
        } else {
          iv_manor.setImageResource(R.mipmap.com_icon_female);
        }
        //标签
        RecyclerView rv_tag = (RecyclerView) helper.getView(R.id.ll_tag);
        View weakline = (View) helper.getView(R.id.weakline);
        // Each bind gives the recycled tag RecyclerView a new horizontal LayoutManager, which
        // replaces the previous one.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tag.setLayoutManager(linearLayoutManager2);
        String cos_tags = bean.getCos_tags();
        if (!cos_tags.isEmpty()) {
          weakline.setVisibility(View.VISIBLE);
          rv_tag.setVisibility(View.VISIBLE);

          // String.split drops trailing empty parts, so both "a,b" and "a,b," give the two tags
          // "a" and "b".
          String[] s = cos_tags.split(",");
          ArrayList<String> list = new ArrayList<>();
          for (String tag : s) {
            list.add(tag);
          }
          rv_tag.setAdapter(new CsoTagAdapter(R.layout.item_costag, list));
        } else {
          weakline.setVisibility(View.GONE);
          rv_tag.setVisibility(View.GONE);
        }
        //点赞
        final ImageView iv_collect = (ImageView) helper.getView(R.id.iv_collect);
        // Like state is fetched only for a logged-in user. The callback stores it in
        // bean.setUserLike, and the click handler below reads that flag to decide whether a
        // thumb-up added or removed a like.
        if (Utils.isUserLogin()) {
          Aplication.mIinterface.operaJudgeisLike("COS作品",bean.getAIR_CP_ID() + "",
              Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
              String userLikeJson = response.body();
              AvatorBean userLike = Utils.getResult(userLikeJson);
              if (userLike != null) {
                // Only the exact retmsg "false" counts as not liked. Any other retmsg is treated
                // as liked.
                if (userLike.getRetmsg().equals("false")) {
                  bean.setUserLike(false);
                  iv_collect.setImageResource(R.mipmap.com_icon_like_2_w);
                } else {
                  bean.setUserLike(true);
                  iv_collect.setImageResource(R.mipmap.com_icon_like_2_w_full);
                }
              }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
          });
        }
        LinearLayout ll_photocoll = (LinearLayout) helper.getView(R.id.ll_photocoll);
        // A logged-in user's click sends operaThumbup for "COS作品". A click with no user logged in
        // opens LoginActivity instead.
        ll_photocoll.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (Utils.isUserLogin()) {
              Aplication.mIinterface.operaThumbup("COS作品", bean.getAIR_CP_ID() + ""
                  , Utils.getloginuid()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                  String json = response.body();
                  AvatorBean result = Utils.getResult(json);
                  // On success the count is adjusted locally, not fetched again. A liked item at 5
                  // drops to 4, and an unliked one at 5 rises to 6. A liked item already at 0
                  // stays at 0. notifyDataSetChanged then rebinds the rows, which runs the
                  // like-state request again.
                  if (result != null && result.isRet()) {
                    int likeCount = bean.getAIR_CP_loveno();
                    if (bean.isUserLike()) {
                      if (likeCount != 0) {
                        bean.setAIR_CP_loveno(--likeCount);
                      }
                      bean.setUserLike(false);
                      iv_collect.setImageResource(R.mipmap.com_icon_like_2_w);
                    } else {
                      bean.setAIR_CP_loveno(++likeCount);
                      bean.setUserLike(true);
                      iv_collect.setImageResource(R.mipmap.com_icon_like_2_w_full);
                    }
                    notifyDataSetChanged();
                  }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
              });
            } else {
              mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }
          }
        });
        break;

      case 2:
        //设置店铺
        final RoundedImageView iv_cover = (RoundedImageView) helper.getView(R.id.iv_cover);
        final ImageView iv_collect2 = (ImageView) helper.getView(R.id.iv_collect);
        final TextView tv_collect = (TextView) helper.getView(R.id.tv_collect);
        final LinearLayout ll_collect = (LinearLayout) helper.getView(R.id.ll_collect);
        final TextView tv_type2 = (TextView) helper.getView(R.id.tv_shoptype2);
        final RecyclerView rv_shopgood = (RecyclerView) helper.getView(R.id.rv_shopgood);
        // A click on rl_todetil is reported through the base adapter's item-child click callback,
        // not handled in this method.
        helper.addOnClickListener(R.id.rl_todetil);
        helper.setText(R.id.tv_shopname, bean.getAIR_CP_Title())
            .setText(R.id.tv_userlv, "Lv." + bean.getShop_levelvalue())
            .setText(R.id.tv_allsale, "总销量  " + bean.getShop_salenumber())
            .setText(R.id.tv_shopprv, bean.getShop_province() + "-" + bean.getShop_city());

        String typename = bean.getShop_typename();
        // A comma-separated type name fills both labels from the first two parts. For example,
        // "A,B" sets tv_shoptype1 to "A" and shows tv_shoptype2 as "B". Without a comma, the whole
        // name goes to tv_shoptype1 and the second label is hidden.
        if (typename.contains(",")) {
          String[] types = typename.split(",");
          tv_type2.setVisibility(View.VISIBLE);
          helper.setText(R.id.tv_shoptype1, types[0])
              .setText(R.id.tv_shoptype2, types[1]);
        } else {
          tv_type2.setVisibility(View.GONE);
          helper.setText(R.id.tv_shoptype1, typename);
        }
        //设置封面
        String air_CP_Image = bean.getAIR_CP_Image();
        // Every "www" substring in the cover URL is replaced with "img" before Glide loads it.
        air_CP_Image = air_CP_Image.replace("www", "img");
        Glide.with(mContext).load(air_CP_Image).into(iv_cover);

        // Collect state is queried on every bind of a shop row, with no login check.
        isCollect(bean, iv_collect2, tv_collect);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_shopgood.setLayoutManager(linearLayoutManager);

        // The same goods list backs the inner adapter and the click handler, so a clicked position
        // indexes the good that was shown.
        final List<BussnessBean> goods = bean.getShop_listgoods();
        ShopGoodListAdapter shopGoodListAdapter = new ShopGoodListAdapter(R.layout
            .item_shopgood_hor, goods);
        shopGoodListAdapter.setOnItemClickListener(new OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // mContext is cast to Activity here, so this adapter must be built with an Activity
            // context. The callback closes the dialog before it parses anything, so the dialog
            // closes even when the result is empty.
            ViewUtil.createLoadingDialog((Activity) mContext, Utils.Loading, false);
            RequestHelper.getGoodDetail("" + goods.get(position).getId(), new RequestFinishListener() {
              @Override
              public void onRequestfinish(String json) {
                ViewUtil.cancelLoadingDialog();
                Type type = new TypeToken<ArrayList<BussnessBean>>() {
                }.getType();
                ArrayList<BussnessBean> bussnessBeans = Utils.gson.fromJson(json, type);
                // Only the first returned BussnessBean is used. It is sent as the "id" extra, and
                // its G_Type sets "type": "二手商品" gives "idle", "服务" gives "server" and "新商品" gives
                // "new". Any other G_Type opens the detail screen with no "type" extra. A null or
                // empty result opens nothing.
                if (bussnessBeans != null && !bussnessBeans.isEmpty()) {
                  Intent intent = new Intent(mContext, IdleDetailActivity.class);
                  BussnessBean bean = bussnessBeans.get(0);
                  intent.putExtra("id", bean);
                  if (bean.getG_Type().equals("二手商品")) {
                    intent.putExtra("type", "idle");
                  } else if (bean.getG_Type().equals("服务")) {
                    intent.putExtra("type", "server");
                  } else if (bean.getG_Type().equals("新商品")) {
                    intent.putExtra("type", "new");
                  }
                  mContext.startActivity(intent);
                }
              }
            });
          }
        });
        rv_shopgood.setAdapter(shopGoodListAdapter);

        // A logged-in user's click toggles the collection through operacollectionfunction. A
        // retmsg of "true" triggers a rebind, and the rebind calls isCollect to set the icon from
        // the server. Any other retmsg is shown as a toast, and the row is reset to the
        // not-collected icon and label.
        ll_collect.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (Utils.isUserLogin()) {
              Aplication.mIinterface.operacollectionfunction("店铺",bean.getAIR_CP_ID() + "",
                  Utils.getloginuid()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                  String json = response.body();
                  if (json != null) {
                    Type type = new TypeToken<ArrayList<AvatorBean>>() {
                    }.getType();
                    ArrayList<AvatorBean> beans = Utils.gson.fromJson(json, type);
                    if (beans != null && beans.size() > 0) {
                      String retmsg = beans.get(0).getRetmsg();
                      if (retmsg.equals("true")) {
                        notifyDataSetChanged();
                      } else {
                        MyToast.show(retmsg, R.mipmap.com_icon_cross_w);
                        iv_collect2.setImageResource(R.mipmap.com_icon_fav_2_w);
                        tv_collect.setText("收藏店铺");
                      }
                    }
                  }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
              });

            } else {
              mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }
          }
        });
        break;

      case 3:
        //设置coslocation封面
        helper.setText(R.id.tv_locationname, bean.getAIR_CP_Title());
        ImageView iv_cosloation = (ImageView) helper.getView(R.id.iv_cosloation);
        String air_CP_Image1 = bean.getAIR_CP_Image();
        // Uses the same 720x480 CndUrl rewrite as the cosplay cover in case 1.
        String cndlocationimg = air_CP_Image1.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!720x480/");
        Glide.with(mContext).load(cndlocationimg).into(iv_cosloation);
        helper.setText(R.id.tv_locationotype, bean.getPsd_typename())
            .setText(R.id.tv_likenumber, "" + bean.getAIR_CP_loveno());
        //免费或收费
        TextView tv_fee = (TextView) helper.getView(R.id.tv_fee);
        TextView ll_free = (TextView) helper.getView(R.id.tv_free);
        // A price value of "0.00" shows the free label. Anything else shows the price
        // followed by " / 天".
        if (!bean.getPsd_pricevalue().equals("0.00")) {
          ll_free.setVisibility(View.GONE);
          tv_fee.setVisibility(View.VISIBLE);
          tv_fee.setText(bean.getPsd_pricevalue() + " / 天");
        } else {
          tv_fee.setVisibility(View.GONE);
          ll_free.setVisibility(View.VISIBLE);
        }
        TagFlowLayout tfl_coslocation = (TagFlowLayout) helper.getView(R.id.tfl_coslocation);
        // tagList is final so the anonymous TagAdapter can read it. getView returns
        // tagList.get(position), which is the same string as item.
        final ArrayList<String> tagList = new ArrayList<>();

        String psdtags = bean.getPsd_tags();
        // Tags are set only when the string is not empty. An empty string leaves
        // the flow layout as it was.
        if (!psdtags.isEmpty()) {
          String[] tags = psdtags.split(",");
          for (int i = 0; i < tags.length; i++) {
            tagList.add(tags[i]);
          }
          tfl_coslocation.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
              // The tag view is inflated with tfl_coslocation as its parent but not attached. This
              // gives it the parent's layout params and leaves it to TagFlowLayout to add the
              // view.
              TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout
                      .tv_coslocationtag,
                  tfl_coslocation, false);
              view.setText(tagList.get(position));
              return view;
            }
          });
        }

        final ImageView iv_like = (ImageView) helper.getView(R.id.iv_like);
        // Works like the case 1 like-state query but with the "外景地" category. A null result
        // returns early and leaves the icon and bean flag unchanged.
        if (Utils.isUserLogin()) {
          Aplication.mIinterface.operaJudgeisLike("外景地",bean.getAIR_CP_ID() + ""
              ,Utils.getloginuid()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
              String userLikeJson = response.body();
              AvatorBean userLike = Utils.getResult(userLikeJson);
              if (userLike == null) {
                return;
              }
              if (userLike.getRetmsg().equals("false")) {
                bean.setUserLike(false);
                iv_like.setImageResource(R.mipmap.com_icon_like_2_w);
              } else {
                bean.setUserLike(true);
                iv_like.setImageResource(R.mipmap.com_icon_like_2_w_full);
              }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
          });
        }

        LinearLayout ll_like = (LinearLayout) helper.getView(R.id.ll_like);
        // Works like the cosplay like toggle. Success changes the bean's count by one without
        // going below 0, flips the flag and icon, and then rebinds. With no user logged in, the
        // click opens LoginActivity.
        ll_like.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (Utils.isUserLogin()) {
              Aplication.mIinterface.operaThumbup("外景地", bean.getAIR_CP_ID() + ""
                  , Utils.getloginuid()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                  String json = response.body();
                  AvatorBean result = Utils.getResult(json);
                  if (result != null && result.isRet()) {
                    int likeCount = bean.getAIR_CP_loveno();
                    if (bean.isUserLike()) {
                      if (likeCount != 0) {
                        bean.setAIR_CP_loveno(--likeCount);
                      }
                      bean.setUserLike(false);
                      iv_like.setImageResource(R.mipmap.com_icon_like_2_w);
                    } else {
                      bean.setAIR_CP_loveno(++likeCount);
                      bean.setUserLike(true);
                      iv_like.setImageResource(R.mipmap.com_icon_like_2_w_full);
                    }
                    notifyDataSetChanged();
                  }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
              });
            } else {
              mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }
          }
        });

        break;

      case 4:
      // Cases 4 and 6 share this single-image binding. Their layouts differ but must contain the
      // same view ids.
      case 6: {
        RoundedImageView coverImage = (RoundedImageView) helper.getView(R.id.iv_bbscover);
        String replace = bean.getAIR_CP_Image();
        // The last character of the image string is removed before the CndUrl rewrite. The small
        // and large URLs are both built from this trimmed string.
        String imgUrl = replace.substring(0, replace.length() - 1);
        String url = imgUrl.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!220x147/");
        String url2 = imgUrl.replace(Utils.CndUrl, Utils.CndImgUrl + "cache!680x453/");
        // Show type 1 uses the 680x453 URL. Every other show type keeps the 220x147 URL.
        if (bean.getTiezi_show_type() == 1) {
          //显示方式为1时用大图片
          url = url2;
        }
        Glide.with(mContext).load(url).into(coverImage);

        //tvtype
        String tiezi_theme_name6 = bean.getTiezi_theme_name();
        // Four theme names map to short labels. Any other theme leaves tv_bbstype unchanged by
        // this bind.
        if (tiezi_theme_name6.equals("骗子曝光台")) {
          helper.setText(R.id.tv_bbstype, "曝光");
        } else if (tiezi_theme_name6.equals("新手导航")) {
          helper.setText(R.id.tv_bbstype, "新手");
        } else if (tiezi_theme_name6.equals("活动专区")) {
          helper.setText(R.id.tv_bbstype, "活动");
        } else if (tiezi_theme_name6.equals("焦点专区")) {
          helper.setText(R.id.tv_bbstype, "焦点");
        }
        // The title is prefixed with the same run of spaces as in case 5, so both post layouts
        // indent it the same way.
        helper.setText(R.id.tv_bbstitle, "         " + bean.getAIR_CP_Title())
            .setText(R.id.tv_bbscn, bean.getAIR_CP_MemberName())
            .setText(R.id.tv_seebumber, "" + bean.getAIR_CP_browseno())
            .setText(R.id.tv_reviewnumber, "" + bean.getAIR_CP_reviewno());
        helper.setText(R.id.tv_time, bean.getAIR_CP_OperaTime());
        TextView tv_advise = (TextView) helper.getView(R.id.tv_advise);
        String air_type = bean.getAIR_Type();
        // The advert label shows only when AIR_Type ends with "广告".
        if (air_type.endsWith("广告")) {
          tv_advise.setVisibility(View.VISIBLE);
        } else {
          tv_advise.setVisibility(View.GONE);
        }
        break;
      }

      case 5: {
        RoundedImageView iv_bbscover1 = (RoundedImageView) helper.getView(R.id.iv_bbscover1);
        RoundedImageView iv_bbscover2 = (RoundedImageView) helper.getView(R.id.iv_bbscover2);
        RoundedImageView iv_bbscover3 = (RoundedImageView) helper.getView(R.id.iv_bbscover3);
        String imagesurl = bean.getAIR_CP_Image();
        // Images load only when the string contains a comma, so a single URL with no comma loads
        // none. A string made only of commas can split into zero parts, so each index is checked.
        // For example, "a,b" fills the first two covers and leaves the third unchanged.
        if (imagesurl.contains(",")) {
          String[] split = imagesurl.split(",");
          if (split.length >= 1) {
            String replace = split[0].replace(Utils.CndUrl, Utils.CndImgUrl + "cache!220x147/");
            Glide.with(mContext).load(replace).into(iv_bbscover1);
          }
          if (split.length >= 2) {
            String replace = split[1].replace(Utils.CndUrl, Utils.CndImgUrl + "cache!220x147/");
            Glide.with(mContext).load(replace).into(iv_bbscover2);
          }
          if (split.length >= 3) {
            String replace = split[2].replace(Utils.CndUrl, Utils.CndImgUrl + "cache!220x147/");
            Glide.with(mContext).load(replace).into(iv_bbscover3);
          }
        }
        //tvtype
        String tiezi_theme_name6 = bean.getTiezi_theme_name();
        if (tiezi_theme_name6.equals("骗子曝光台")) {
          helper.setText(R.id.tv_bbstype, "曝光");
        } else if (tiezi_theme_name6.equals("新手导航")) {
          helper.setText(R.id.tv_bbstype, "新手");
        } else if (tiezi_theme_name6.equals("活动专区")) {
          helper.setText(R.id.tv_bbstype, "活动");
        } else if (tiezi_theme_name6.equals("焦点专区")) {
          helper.setText(R.id.tv_bbstype, "焦点");
        }
        helper.setText(R.id.tv_bbstitle, "         " + bean.getAIR_CP_Title())
            .setText(R.id.tv_bbscn, bean.getAIR_CP_MemberName())
            .setText(R.id.tv_seebumber, "" + bean.getAIR_CP_browseno())
            .setText(R.id.tv_reviewnumber, "" + bean.getAIR_CP_reviewno());
        helper.setText(R.id.tv_time, bean.getAIR_CP_OperaTime());
        TextView tv_advise = (TextView) helper.getView(R.id.tv_advise);
        String air_type = bean.getAIR_Type();
        if (air_type.endsWith("广告")) {
          tv_advise.setVisibility(View.VISIBLE);
        } else {
          tv_advise.setVisibility(View.GONE);
        }
        break;
      }
    }
  }
}
