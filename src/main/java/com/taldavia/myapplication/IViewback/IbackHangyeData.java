/*
 * Click callback that reports an int position together with an int type.
 */
package com.taldavia.myapplication.IViewback;

public interface IbackHangyeData {

        public void onclick(int postion,int type);
}
