// Stand-in for MobSDK: the start-up call of the ShareSDK family; the ShareSDK stand-in needs nothing from it.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }
}
