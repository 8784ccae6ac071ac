/*
 * Callback contract with a single onClick method that takes no arguments.
 */
package com.taldavia.myapplication.IViewback;

public interface IFenleiHome {

      public void onClick();
}
