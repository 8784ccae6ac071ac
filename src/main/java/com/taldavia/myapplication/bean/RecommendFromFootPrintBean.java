package com.taldavia.myapplication.bean;

/** Products of a company shown beside it. */
public class RecommendFromFootPrintBean {

    public static class ResultBean {

        public static class ProductListBean {
            private int id;
            private String name;
            private String imageUrl;
            private int categoryIteam;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public int getCategoryIteam() {
                return categoryIteam;
            }

            public void setCategoryIteam(int categoryIteam) {
                this.categoryIteam = categoryIteam;
            }
        }
    }
}
