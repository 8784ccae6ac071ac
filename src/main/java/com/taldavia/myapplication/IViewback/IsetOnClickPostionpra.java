/*
 * Click callback reporting only the clicked position, as one int.
 */
package com.taldavia.myapplication.IViewback;

public interface IsetOnClickPostionpra {

      public void onClick(int onClickPosition);

}
