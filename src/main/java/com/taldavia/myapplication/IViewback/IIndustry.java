/*
 * Callback contract that returns an int position paired with an int type.
 */
package com.taldavia.myapplication.IViewback;

public interface IIndustry {

       void getbackPostion(int position,int type);
}
