/*
 * Callback contract with two methods, each receiving a single int key.
 */
package com.taldavia.myapplication.IViewback;

public interface IBasechild {

     void backjubao(int key);

     void backType(int key);

}
