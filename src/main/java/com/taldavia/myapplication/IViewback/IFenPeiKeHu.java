/*
 * Callback contract that reports one int position to its implementer.
 */
package com.taldavia.myapplication.IViewback;

public interface IFenPeiKeHu {

    public void onclick(int postiton);
}
