/*
 * Callback contract reporting a position, a boxed Boolean state that may be null, and an int key.
 */
package com.taldavia.myapplication.IViewback;

public interface IPosition {
      public void getposton(int position,Boolean state,int key);

}
