/*
 * Declares an empty adapter class with no members or behavior.
 */
package com.taldavia.myapplication.adapter;

public class HomeJingXuanShangJiAdpter   {
}
