/*
 * Callback contract passing a title, a description, two URL strings, an int type, an id and a
 * View.
 */
package com.taldavia.myapplication.IViewback;

import android.view.View;

public interface IHomeShare {

    void parameter(String title,String describe,String tUrl, String sharePageUrl,int type,int id,View view);
}
