/*
 * Callback contract with one method that takes no arguments and returns nothing.
 */
package com.taldavia.myapplication.IViewback;

public interface INullback {

       void nullback();
}
