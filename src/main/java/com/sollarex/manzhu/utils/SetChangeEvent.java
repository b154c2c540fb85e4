/*
 * Event wrapping one list of exchange wishes; the list reference itself is stored, so later
 * changes to that list show through getBeen.
 */
package com.sollarex.manzhu.utils;

import com.sollarex.manzhu.bean.ChangeBean;

import java.util.ArrayList;

/**
 * 设置好了闲置商品的"想交换"列表。
 */
public class SetChangeEvent {

    private final ArrayList<ChangeBean> been;

    public SetChangeEvent(ArrayList<ChangeBean> been) {
        this.been = been;
    }

    public ArrayList<ChangeBean> getBeen() {
        return been;
    }
}
