/*
 * Binds each string in the list into the tv_sheng text view of its row. convert casts the item to
 * String and passes it to setShengText, which sets the text.
 */
package com.sollarex.manzhu.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sollarex.manzhu.R;

import java.util.List;

public class LocationpopshiAdapter  extends BaseQuickAdapter {
    private final List<String> data;

    public LocationpopshiAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
        this.data=data;
    }

    protected void setShengText(BaseViewHolder holder,String shi){
        holder.setText(R.id.tv_sheng,shi);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {

        // Every item must be a String, because any other type makes this cast throw
        // ClassCastException.
        String shi =(String) item;
        setShengText(holder,shi);
    }

}
