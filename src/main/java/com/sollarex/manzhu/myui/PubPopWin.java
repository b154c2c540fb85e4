/*
 * A full-screen publish menu drawn as a popup over a blurred snapshot of the current Activity. The
 * constructor captures and blurs the screen, then wires every click handler once; Show then
 * displays the popup centered. A tap on the background or on the close area dismisses it. Each of
 * the three publish entries starts its Activity and then dismisses the popup.
 */
package com.sollarex.manzhu.myui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.sollarex.manzhu.EditPromotionActivity;
import com.sollarex.manzhu.EditPromotionServerActivity;
import com.sollarex.manzhu.PubCosActivity;
import com.sollarex.manzhu.R;

public class PubPopWin {

    protected Context context;
    private PopupWindow mPopupWindow;
    private RelativeLayout pop_root_layout;
    private Bitmap localBit;
    /**
     * Set by casting the constructor's context, so passing a non-Activity Context throws
     * ClassCastException.
     */
    protected Activity activity;

    public PubPopWin(@NonNull Context context) {
        this.context = context;
        activity = (Activity) context;
        initPubPop();
    }

    /**
     * Reads the decor view's drawing cache and crops the status bar off the top. For example, a
     * display 1920 high with a 72-pixel status bar gives a 1848-high bitmap starting at y 72. The
     * crop is then passed to FastBlur.fastBlur with 5, and null is returned if that yields null.
     */
    @Nullable
    private Bitmap getIerceptionScreen() {
        View rootVie =  activity.getWindow().getDecorView();
        rootVie.setDrawingCacheEnabled(true);
        rootVie.buildDrawingCache();
        Bitmap bm = rootVie.getDrawingCache();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;

        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        //Bitmap.createBitmap(源bitmap, x坐标, y坐标, 截取的宽度, 截取的高度)
        Bitmap bitmap = Bitmap.createBitmap(bm, 0, statusBarHeight, width, height
                - statusBarHeight);

        // The cache is released once the crop has been taken, so the next capture rebuilds it.
        rootVie.destroyDrawingCache();

        bitmap = FastBlur.fastBlur(bitmap, 5);
        if (bitmap == null) {
            return null;
        }
        return bitmap;
    }
    private void initPubPop() {
        View view = activity.getLayoutInflater().inflate(R.layout.pop_layout1, null,false);

        // The final true makes the popup focusable, so it takes input while it is shown.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);

        // The screen is captured once, when the popup is built, so the background shows the
        // Activity as it looked at construction time.
        if (localBit == null){
            localBit = getIerceptionScreen();
        }

        //初始化控件
        pop_root_layout = (RelativeLayout) view.findViewById(R.id.pop_root_layout);
        LinearLayout ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        LinearLayout ll_pubgood = (LinearLayout) view.findViewById(R.id.ll_pubgood);
        LinearLayout ll_pubserver = (LinearLayout) view.findViewById(R.id.ll_pubserver);
        LinearLayout ll_pubcos = (LinearLayout) view.findViewById(R.id.ll_pubcos);

        //设置点击范围
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        //给popwindow设置点击监听。由于popwindow充满全屏，所有点击后退出
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        //设置背景
        pop_root_layout.setBackground(new BitmapDrawable(localBit));

        //给穿件设置点击事件

        //点击关闭窗口
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        ll_pubgood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, EditPromotionActivity.class);
                // The goods entry is the only one that passes the extra showtype = "idle"; the
                // server and cos entries start their Activities without extras.
                intent.putExtra("showtype","idle");
                context.startActivity(intent);
                mPopupWindow.dismiss();
            }
        });

        ll_pubserver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, EditPromotionServerActivity.class));
                mPopupWindow.dismiss();
            }
        });
        ll_pubcos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, PubCosActivity.class));
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * The anchor view only supplies the window to attach to; Gravity.CENTER with 0,0 offsets
     * centers the popup on screen.
     */
    public void Show(View view){
        mPopupWindow.showAtLocation(view, Gravity.CENTER,0,0);
    }
}
