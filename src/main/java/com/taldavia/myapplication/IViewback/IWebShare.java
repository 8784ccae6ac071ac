/*
 * Click callback carrying a text, a description and two URL strings.
 */
package com.taldavia.myapplication.IViewback;

public interface IWebShare {
    void onClick(String text,String describe,String url,String imgurl);
}
