/*
 * Holds the app's two custom push-message permission names as string constants.
 */
package com.sollarex.manzhu;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.sollarex.manzhu.permission.C2D_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.sollarex.manzhu.permission.MIPUSH_RECEIVE";
  }
}
