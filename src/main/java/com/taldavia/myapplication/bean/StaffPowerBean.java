/*
 * Wraps one ResultBean holding four booleans, one per power, each read through its own getter. A
 * power missing from the data stays false, so a missing value reads the same as the power being
 * absent.
 */
package com.taldavia.myapplication.bean;

/** Which of the four OA powers a staff member has. */
public class StaffPowerBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private boolean powerOneIsHave;
        private boolean powerTwoIsHave;
        private boolean powerThreeIsHave;
        private boolean powerFourIsHave;

        public boolean isPowerOneIsHave() {
            return powerOneIsHave;
        }

        public boolean isPowerTwoIsHave() {
            return powerTwoIsHave;
        }

        public boolean isPowerThreeIsHave() {
            return powerThreeIsHave;
        }

        public boolean isPowerFourIsHave() {
            return powerFourIsHave;
        }
    }
}
