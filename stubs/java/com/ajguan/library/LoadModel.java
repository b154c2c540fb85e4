// Stand-in for EasyRefreshLayout's LoadModel: whether pulling up at the end of the content loads more.
package com.ajguan.library;

public enum LoadModel {
    COMMON_MODEL,
    NONE
}
