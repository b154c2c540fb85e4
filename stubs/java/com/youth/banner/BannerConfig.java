// Stand-in for the youth Banner library's BannerConfig: where the page indicator sits (the app passes RIGHT or its value 7).
package com.youth.banner;

public class BannerConfig {

    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
