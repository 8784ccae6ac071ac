package com.taldavia.myapplication.base;

import java.util.HashMap;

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
    /** The industry a company page was last opened for. */
    public static int myDynamicCategoryIteam;
    /** The member's company, its certification state and name, as the Mine tab last read them. */
    public static int UeserInfro_CompanyId;
    public static int UeserInfro_CheckState;
    public static String UeserInfro_name;
    /** An update is being downloaded. */
    public static boolean isUpateApk;
    /** The newest version code the server has told of ("0": none). */
    public static String a_versionCode = "0";
    /** The bottom tab shown (0 home, 1 products, 2 news, 3 videos, 4 mine). */
    public static int hometable;
    public static String Home_fenlei_ID = "HHH";
    /** The bar colour of each home page, by page index. */
    public static final HashMap<Integer, String> stringColorHashMap = new HashMap<>();
    /** The name of the home page to open when the home tab shows again. */
    public static String product_back_home_name;
}
