package com.taldavia.myapplication.util;

/** Checks of what a member types. */
public class SpliteUtil {
    /** A mainland mobile number: 11 digits, 1 then 3 to 9. */
    public static boolean isMobileNO(String number) {
        return number != null && number.matches("1[3-9]\\d{9}");
    }
}
