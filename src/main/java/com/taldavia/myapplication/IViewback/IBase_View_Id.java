/*
 * Callback contract passing a View with an int type and a name.
 */
package com.taldavia.myapplication.IViewback;

import android.view.View;

public interface IBase_View_Id {

        public void setViewOrId(View view, int type,String name);
}
