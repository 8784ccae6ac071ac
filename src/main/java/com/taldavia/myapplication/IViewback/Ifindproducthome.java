/*
 * Callback contract passing a View, an int type and a string ID.
 */
package com.taldavia.myapplication.IViewback;

import android.view.View;

public interface Ifindproducthome {


       public void setView_findproduct_back_home(View view,int type,String ID);
}
