/*
 * Models a company home answer: result holds two parts, the company's content information and its
 * register information, each read through getters only. Beside them sits a news item type whose
 * fields all have setters, so news items can also be built or changed in code. Any part missing
 * from the filled data stays null, so callers reach vipLevel only after checking
 * companyRegisterInfo.
 */
package com.taldavia.myapplication.bean;

public class CompanyHomeBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Both parts may be null; getCompanyRegisterInfo().getVipLevel() throws NullPointerException
     * when the register part is absent.
     */
    public static class ResultBean {
        private ResultBean.CompanyContentInfoBean companyContentInfo;
        private ResultBean.CompanyRegisterInfoBean companyRegisterInfo;

        public ResultBean.CompanyContentInfoBean getCompanyContentInfo() {
            return companyContentInfo;
        }

        public ResultBean.CompanyRegisterInfoBean getCompanyRegisterInfo() {
            return companyRegisterInfo;
        }

        public static class CompanyContentInfoBean {
            /**
             * Kept as text, exactly as received; nothing here parses it into a colour.
             */
            private String backGroundColor;
            private int categoryIteam;
            private int id;
            private String name;

            public String getBackGroundColor() {
                return backGroundColor;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Shares its simple name with the top-level CompanyNewsBean but is a separate type, and
         * inside ResultBean the simple name means this nested one.
         */
        public static class CompanyNewsBean {
            private int categoryIteam;
            /**
             * A plain count here, while the news items of the top-level CompanyNewsBean keep hits
             * as a list of strings.
             */
            private int hits;
            private int id;
            private String image;
            private String name;
            private String remoteCategoryId;
            private String title;

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }

            public int getHits() {
                return hits;
            }

            public void setHits(int hits) {
                this.hits = hits;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemoteCategoryId() {
                return remoteCategoryId;
            }

            public void setRemoteCategoryId(String remoteCategoryId) {
                this.remoteCategoryId = remoteCategoryId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class CompanyRegisterInfoBean {
            /**
             * Defaults to 0 when the register part carries no level.
             */
            private int vipLevel;

            public int getVipLevel() {
                return vipLevel;
            }
        }
    }
}
