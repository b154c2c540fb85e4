/*
 * Shows a rental order's goods count and paid total, then works in one of three modes chosen by
 * the "type" extra: "bucha" sends a compensation amount, "upload" lets the user pick proof images
 * and a note and submit them, and "lookover" shows proof already submitted and the arbitration
 * result. initView reads the order, type and member extras and sets visibility, adapters and input
 * listeners. onActivityResult puts picked images into mImagsList. A bt_import click either sends
 * the amount or starts toUpLoadImgs, which uploads the images one at a time through callbacks,
 * collects the replies in mUploadList and then submits them.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sollarex.manzhu.adapter.GoodAdapter;
import com.sollarex.manzhu.adapter.PlatFormAdapter;
import com.sollarex.manzhu.bean.OrderGenerationBean;
import com.sollarex.manzhu.bean.PlatFormBean;
import com.sollarex.manzhu.myui.MyToast;
import com.sollarex.manzhu.myui.MyromptDialog;
import com.sollarex.manzhu.myui.TopLin;
import com.sollarex.manzhu.utils.RequestFinishListener;
import com.sollarex.manzhu.utils.RequestHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RentBuchaActivity extends AppCompatActivity {

	@BindView(R.id.topline)
	TopLin mTopline;
	@BindView(R.id.rv_order_goods)
	RecyclerView mRvOrderGoods;
	@BindView(R.id.tv_goodnumber)
	TextView mTvGoodnumber;
	@BindView(R.id.tv_goodprice)
	TextView mTvGoodprice;
	@BindView(R.id.et_bucha)
	EditText mEtBucha;
	@BindView(R.id.ll_bucha)
	LinearLayout mLlBucha;
	@BindView(R.id.ll_bucha1)
	LinearLayout mLlBucha1;
	@BindView(R.id.bt_import)
	Button mBtImport;
	@BindView(R.id.dashline3)
	View mDashline3;
	@BindView(R.id.rv_uoload)
	RecyclerView mRvUoload;
	@BindView(R.id.et_yijian)
	EditText mEtYijian;
	@BindView(R.id.tv_shuoming)
	TextView mTvShuoming;
	@BindView(R.id.ll_kefu)
	LinearLayout mLlKefu;
	@BindView(R.id.ll_result)
	LinearLayout mLlResult;
	@BindView(R.id.tv_buyerhavemoney)
	TextView mTvBuyerhavemoney;
	@BindView(R.id.tv_sellerhavemoney)
	TextView mTvSellerhavemoney;
	@BindView(R.id.ll_havemoney)
	LinearLayout mLlHavemoney;
	@BindView(R.id.tv_reason)
	TextView mTvReason;
	@BindView(R.id.ll_looke)
	LinearLayout mLlLooke;
	@BindView(R.id.ll_uploadpinzheng)
	LinearLayout mLlUploadpinzheng;
	/**
	 * Order from the "order" extra; its goods list, pay money, UID and return model are read by
	 * every mode, so the extra is required.
	 */
	private OrderGenerationBean mOrder;
	/**
	 * Mode from the "type" extra, compared against "bucha", "upload" and "lookover" in initView
	 * and onViewClicked.
	 */
	private String mType;
	/**
	 * Request code sent with startActivityForResult and checked again in onActivityResult.
	 */
	private static final int IMAGE_PICKER = 56;
	/**
	 * Grid entries; in upload mode the plus icon is kept as the last entry, which is why picks are
	 * inserted at index 0 and the click, remove and upload code treat the last position specially.
	 */
	private ArrayList<PlatFormBean> mImagsList;
	private PlatFormAdapter mPlatFormAdapter;
	/**
	 * Formats to two fraction digits, e.g. 12.5 becomes "12.50".
	 */
	private DecimalFormat mDf;
	/**
	 * Server results of the uploads, in upload order, joined with commas on submit; cleared when
	 * a new submit starts.
	 */
	private ArrayList<String> mUploadList = new ArrayList<>();
	/**
	 * "member" or "store": selects whose stored proof lookover shows, and is passed through as the
	 * member argument of the proof upload.
	 */
	private String mMember;
	/**
	 * One dialog is reused for both help texts; setMycontent replaces its text before each show.
	 */
	private MyromptDialog mDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getSupportActionBar().hide();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rent_bucha);
		// Binding must come before initView, which reads the bound views.
		ButterKnife.bind(this);

		initView();

	}


	private void initView() {


		mDf = new DecimalFormat("0.00");

		Intent intent = getIntent();
		mOrder = intent.getParcelableExtra("order");
		mType = intent.getStringExtra("type");
		mMember = intent.getStringExtra("member");

		mDialog = new MyromptDialog(RentBuchaActivity.this, R.style.Dialog, "");

		mRvOrderGoods.setLayoutManager(new LinearLayoutManager(this));
		List goodsList = mOrder.getGoodslist_arry();
		GoodAdapter goodAdapter = new GoodAdapter(R.layout.item_ordergoodss, goodsList);
		mRvOrderGoods.setAdapter(goodAdapter);

		// The count starts at index 2 of the label (after "共" and a space), so the span covers 2
		// to 2 + length; with 12 goods it colours characters 2–3, "12".
		String st = "" + goodsList.size();

		String string = "共 " + st + " 件商品，合计：";

		SpannableString text = new SpannableString(string);
		text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
				.numbertextcolor)), 2, st.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		mTvGoodnumber.setText(text);

		// O_PayMoney is text parsed to Double; "35.5" is shown as "￥ 35.50".
		Double price = Double.valueOf(mOrder.getO_PayMoney());
		mTvGoodprice.setText("￥ " + mDf.format(price));

		if (mType.equals("upload")) {
			mLlBucha1.setVisibility(View.GONE);
			mLlUploadpinzheng.setVisibility(View.VISIBLE);

			// Six images per row, with the plus icon seeded as the only entry.
			mRvUoload.setLayoutManager(new GridLayoutManager(this, 6));
			mImagsList = new ArrayList<>();
			mImagsList.add(new PlatFormBean(R.mipmap.com_icon_plus_3_lb));

			mPlatFormAdapter = new PlatFormAdapter(R.layout.item_platform, mImagsList, true, "loc");
			mRvUoload.setAdapter(mPlatFormAdapter);

			mPlatFormAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

					// Only a tap on the last entry, the plus icon, opens the picker, allowing up
					// to 9 images per pick.
					if (position == mImagsList.size() - 1) {
						ImagePicker.getInstance().setSelectLimit(9);
						Intent intent1 = new Intent(RentBuchaActivity.this, ImageGridActivity.class);
						startActivityForResult(intent1, IMAGE_PICKER);
					}

				}
			});

			mPlatFormAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
				@Override
				public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

					// A child click on any entry except the plus icon removes that image and
					// redraws the grid.
					if (position != mImagsList.size() - 1) {
						mImagsList.remove(position);
						mPlatFormAdapter.notifyDataSetChanged();

					}
				}
			});
		} else if (mType.equals("lookover")) {
			// Read-only mode: input, note field and submit button are hidden and the stored proof
			// is shown.
			mLlBucha1.setVisibility(View.GONE);
			mLlUploadpinzheng.setVisibility(View.VISIBLE);
			mEtYijian.setVisibility(View.GONE);

			mLlLooke.setVisibility(View.VISIBLE);
			mBtImport.setVisibility(View.GONE);

			OrderGenerationBean.OrderReturnModelBean order_return_model = mOrder.getOrder_return_model();

			mRvUoload.setLayoutManager(new GridLayoutManager(this, 6));
			mImagsList = new ArrayList<>();
			if (mMember.equals("member")) {

				String memberUpload_pic = order_return_model.getMemberUpload_pic();
				if (memberUpload_pic != null) {
					// Stored pictures are a comma-separated URL list; each part becomes one entry
					// shown with the "net" source instead of the upload mode's "loc".
					if (memberUpload_pic.contains(",")) {
						String[] s = memberUpload_pic.split(",");
						for (String url : s) {
							mImagsList.add(new PlatFormBean(url));
						}
					}
				}
				mPlatFormAdapter = new PlatFormAdapter(R.layout.item_platform, mImagsList, true, "net");
				mRvUoload.setAdapter(mPlatFormAdapter);
				mTvShuoming.setText(order_return_model.getMemberUpload_text());

			} else if (mMember.equals("store")) {

				String storeUpload_pic = order_return_model.getStoreUpload_pic();
				if (storeUpload_pic != null && storeUpload_pic.contains(",")) {
					String[] split = storeUpload_pic.split(",");
					for (String url : split) {
						mImagsList.add(new PlatFormBean(url));
					}
				}
				mPlatFormAdapter = new PlatFormAdapter(R.layout.item_platform, mImagsList, true, "net");
				mRvUoload.setAdapter(mPlatFormAdapter);

				mTvShuoming.setText(order_return_model.getStoreUpload_text());
			}


			// System result and the money split are shown as received from the return model.
			mTvReason.setText(order_return_model.getSystemResults());

			mTvBuyerhavemoney.setText("￥ " + order_return_model.getMember_get_money_v());
			mTvSellerhavemoney.setText("￥ " + order_return_model.getSeller_get_money_v());


		}

		mEtBucha.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

				String s1 = editable.toString();

				// keep at most two digits after the decimal point
				int dotPosition = s1.indexOf(".");
				if (dotPosition > 0) {
					if (s1.length() - dotPosition - 1 > 2) {

						// Removes one character at dotPosition + 3; the edit re-runs this watcher,
						// so pasting "1.2345" is trimmed to "1.235" and then to "1.23". A dot at
						// index 0 is not checked.
						editable.delete(dotPosition + 3, dotPosition + 4);

					}

				}


			}
		});

		mEtBucha.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				// On losing focus the amount is padded to two decimals.
				if (!b) {
					String string = mEtBucha.getText().toString();

					if (string.contains(".")) {
						int dotPosition = string.indexOf(".");

						// True when at most one digit follows the dot: "5." and "5.5" become
						// "5.00" and "5.50", and a lone "." becomes "0.00"; "5.25" is kept as
						// typed.
						if (string.length() - dotPosition <= 2) {
							Double d = Double.valueOf(string.equals(".") ? "0" : string);
							mEtBucha.setText(mDf.format(d));
						} else {
							mEtBucha.setText(string);
						}
					} else {
						// No dot: "5" becomes "5.00".
						String bucha = string + ".00";
						mEtBucha.setText(bucha);
					}


				}
			}
		});

	}


	// uploads the picked images one after another (the last entry is the "plus" icon), then submits the proof
	private void toUpLoadImgs(final ArrayList<PlatFormBean> imagsList, final int index, final String member) {
		// Any index up to size - 2 is an image; the last index is the plus icon, so with three
		// images (size 4) indices 0–2 upload and index 3 submits. Each recursive call runs from
		// the previous upload's callback, so uploads are strictly sequential and mUploadList keeps
		// image order.
		if (index <= imagsList.size() - 2) {
			String imguri = imagsList.get(index).getImguri();
			RequestHelper.upLoadIms(new File(imguri), new RequestFinishListener() {
				@Override
				public void onRequestfinish(String result) {

					mUploadList.add(result);

					if (index <= imagsList.size() - 2) {
						toUpLoadImgs(imagsList, index + 1, member);
					}


				}
			});
		} else {
			// With no images selected this branch runs at once and submits an empty picture list.
			String s = mEtYijian.getText().toString();
			String videoUrl = "";
			// Joins the upload replies with commas, e.g. ["a", "b"] gives "a,b".
			for (int i = 0; i < mUploadList.size(); i++) {

				if (i == 0) {
					videoUrl = videoUrl + mUploadList.get(i);
				} else {
					videoUrl = videoUrl + "," + mUploadList.get(i);
				}

			}

			// Sends order UID, note text, joined pictures and member; the screen closes only when
			// the reply is "true".
			RequestHelper.rentOrderUploadPz(mOrder.getO_UID(), s, videoUrl, member, new RequestFinishListener() {
				@Override
				public void onRequestfinish(String result) {
					if (result.equals("true")) {
						MyToast.show("上传凭证成功，等待平台仲裁", R.mipmap.com_icon_check_w);
						finish();
					}
				}
			});

		}


	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the picker's result code is handled; other results are ignored.
		if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
			if (data != null && requestCode == IMAGE_PICKER) {
				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra
						(ImagePicker.EXTRA_RESULT_ITEMS);
				for (ImageItem i : images) {
					ImageItem imageItem = i;

					// Each image goes to index 0 so the plus icon stays last; picking A then B
					// yields B, A, plus.
					mImagsList.add(0, new PlatFormBean(imageItem.path));
					mPlatFormAdapter.notifyDataSetChanged();
				}

			} else {
				Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
			}
		}

	}

	@OnClick({R.id.bt_import, R.id.que_bucha, R.id.que_pingzheng})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.bt_import:
				// Sends the amount text as it stands in the field.
				if (mType.equals("bucha")) {
					String s = mEtBucha.getText().toString();
					RequestHelper.renterApplyTobucha(mOrder.getO_UID(), s, new RequestFinishListener() {
						@Override
						public void onRequestfinish(String result) {
							if (result.equals("true")) {
								MyToast.show("修改补差金额成功", R.mipmap.com_icon_check_w);
								finish();
							}
						}
					});
				} else if (mType.equals("upload")) {
					// Cleared so replies from an earlier submit are not joined into this one.
					mUploadList.clear();
					if (mMember.equals("member")) {
						if (mImagsList.size() > 0) {
							toUpLoadImgs(mImagsList, 0, "member");
						}

					} else if (mMember.equals("store")) {
						toUpLoadImgs(mImagsList, 0, "store");
					}

				}

				break;
			case R.id.que_bucha:
				// Help text explaining the compensation amount, deducted from the remaining
				// deposit.
				mDialog.setMycontent("补差金额：如租赁人对归还宝贝有一定损坏或消耗，出租人可在这里设置补偿的金额，" +
						"该金额从租赁剩余押金中扣除。");
				mDialog.show();

				break;
			case R.id.que_pingzheng:
				// Help text saying proof can be added or changed until the platform arbitrates.
				mDialog.setMycontent("平台仲裁前，可一直追加或变更凭证内容。");
				mDialog.show();
				break;
		}
	}
}
