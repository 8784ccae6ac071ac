package com.taldavia.myapplication.ywconfig;

import com.taldavia.myapplication.util.SPUtil;

/**
 * Per-industry values that SetHangYeBaseDate stores under suffixed keys, read back by industry id.
 */
public class BackDifferentProjectScale {

    public static int getwithproduct(int categoryIteam) {
        String suffix = suffix(categoryIteam, "HUAZHUANGPIN");
        return SPUtil.getInstance().getInt(suffix == null ? "CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH"
                : "CATEGORIES_SERVERCE_PRODUCTINFO_WIDTH_" + suffix);
    }

    public static int gethightproduct(int categoryIteam) {
        String suffix = suffix(categoryIteam, "HUAZHUNAGPIN");
        return SPUtil.getInstance().getInt(suffix == null ? "CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT"
                : "CATEGORIES_SERVERCE_PRODUCTINFO_HEIGHT_" + suffix);
    }

    /** The industry's id, as SetHangYeBaseDate keeps it. */
    public static int getID(int categoryIteam) {
        String suffix = suffix(categoryIteam, "HUANGZHUANGPIN");
        return SPUtil.getInstance().getInt(suffix == null ? "CATEGORIES_ID" : "CATEGORIES_ID_" + suffix);
    }

    /** The customer service page; SetHangYeBaseDate keeps the current industry's. */
    public static String getSverkefuurl(int categoryIteam) {
        return SPUtil.getInstance().getString("TALDAVIA_KEFU");
    }

    /** The industry's name, as SetHangYeBaseDate keeps it (its name keys are spelled apart). */
    public static String getName(int categoryIteam) {
        String[] names = {"BAIJIU", "SHIPIN", "NINGZI", "NONGHUA", "HUANGZHUANGPIN", "XUMU", "TAIWEIPIN"};
        return categoryIteam < 1 || categoryIteam > names.length ? ""
                : SPUtil.getInstance().getString("CATEGORIES_NAME_" + names[categoryIteam - 1]);
    }

    /** The key suffix SetHangYeBaseDate writes for industry ids 1 to 7; cosmetics is spelled per key. */
    private static String suffix(int categoryIteam, String cosmetics) {
        switch (categoryIteam) {
            case 1: return "BAIJIU";
            case 2: return "SHIPIN";
            case 3: return "NONGZI";
            case 4: return "NONGHUA";
            case 5: return cosmetics;
            case 6: return "XUMU";
            case 7: return "TIAOWEIPIN";
            default: return null;
        }
    }
}
