/*
 * Holds two custom permission name strings, both prefixed with the application's package name.
 */
package com.taldavia.myapplication;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.taldavia.myapplication.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.taldavia.myapplication.permission.MIPUSH_RECEIVE";
  }
}
