/*
 * Nests a certification type two levels deep: each certificate has a name, an image address and an
 * image-info object, and only the certificate and its image-info type implement Serializable.
 */
package com.taldavia.myapplication.bean;

import java.io.Serializable;

public class CompanyDetailsBean {

    public static class ResultBean {

        /**
         * Implementing Serializable lets a certificate travel as one Java-serialized value, which
         * works only because its imageInfo type is Serializable too.
         */
        public static class CertificationBean implements Serializable {
            private ImagBean imageInfo;
            private String imageUrl;
            private String name;

            public ImagBean getImageInfo() {
                return imageInfo;
            }

            public void setImageInfo(ImagBean imageInfo) {
                this.imageInfo = imageInfo;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static class ImagBean implements Serializable {
            }
        }
    }
}
