/*
 * Click callback reporting the clicked position plus a second int argument.
 */
package com.taldavia.myapplication.IViewback;

public interface IsetOnClickPostion {

      public void onClick(int onClickPosition,int IdOType);

}
