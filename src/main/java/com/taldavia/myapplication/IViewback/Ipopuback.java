/*
 * Callback contract passing an Id int, a Num int and a primitive Sub flag.
 */
package com.taldavia.myapplication.IViewback;

public interface Ipopuback {
        public void  getID(int Id,int Num,boolean Sub);
}
