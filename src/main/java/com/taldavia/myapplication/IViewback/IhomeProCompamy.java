/*
 * Callback contract that delivers one boxed Boolean flag, which can be null.
 */
package com.taldavia.myapplication.IViewback;

public interface IhomeProCompamy {

      public void onIhomeProCompamy(Boolean istrue);
}
