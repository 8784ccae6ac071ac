package com.taldavia.myapplication.base;

/**
 * Process-wide values shared between screens: the deep-link target and the industry being shown.
 */
public class GlobalStaticVar {
    public static String WXCategoryIteam;
    public static String WXId;
    public static String WXType;
    public static String WXNewsType;
    public static String WXUrl;
    public static String WXcategoryId;
    public static int JMLinkCategoryIteam;
    public static int HangYe_position;
    public static int HangYe_position_chila;
    public static String provinceCity;
    public static boolean ISUPDATEMYWIXIN;
}
