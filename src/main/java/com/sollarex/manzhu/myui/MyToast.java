/*
 * Shows a custom toast built from toast_layout, with a message and an image, through the static
 * show method and the application context held in Aplication.mContext. The view is inflated on the
 * calling thread. The toast is then either posted to the main looper or shown at once, depending
 * on which thread calls.
 */
package com.sollarex.manzhu.myui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollarex.manzhu.Aplication;
import com.sollarex.manzhu.R;

public class MyToast extends Toast{



    private  int duration;
    private String text;
    private int imgs;
    private static Toast mToast;

    public MyToast(Context context) {
        super(context);
    }



    //自定义  toast
    public static void show(String msg,int img){

        // With a null parent the layout root's own layout params are not applied, and the view is
        // inflated on the caller's thread before any hand-off.
        View view = LayoutInflater.from(Aplication.mContext).inflate(R.layout.toast_layout,null);

        ImageView img1 = (ImageView) view.findViewById(R.id.toast_img);

        TextView text = (TextView) view.findViewById(R.id.toast_txt);

        text.setText(msg);
        // img must be a drawable resource id, since setImageResource loads it by id.
        img1.setImageResource(img);

        // Toasts need a Looper on the calling thread. Off the main thread the toast is handed to
        // the main thread, so show() returns at once.
        if (Looper.myLooper()!=Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Each call builds a new short, vertically centered Toast around the view
                    // filled in above, so one call's toast never replaces another's.
                    Toast toast = new Toast(Aplication.mContext);
                    toast.setView(view);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }
            });
        }else {
            // Same setup as the posted branch, run inline because the caller is already on the
            // main looper.
            Toast toast = new Toast(Aplication.mContext);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }

    }
    

}
