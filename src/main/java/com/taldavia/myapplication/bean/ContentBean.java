package com.taldavia.myapplication.bean;

/** The body of a chat message: type 1 text, type 4 a product card. */
public class ContentBean {
    private int type;
    private String content;
    private ProductBean product;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ProductBean getProduct() {
        return product;
    }

    /** What a message shows: its text, or the name of its product card. */
    public String text() {
        return type == 4 && product != null ? product.getName() : content;
    }

    public static class ProductBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
