// Stand-in for the youth Banner library's OnBannerListener: a tap on the page at this position of the image list.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
