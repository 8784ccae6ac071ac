/*
 * Holds a three-level place tree: a province with a name and its cities, each city with a name, an
 * id and its towns, and each town with a name and an id.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

public class Address {

    /**
     * Province level; unlike the city and town levels it carries no id.
     */
    public static class Prievnce {
        private String addressName;
        private List<Prievnce.CityAddress> cityAddress;

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public List<Prievnce.CityAddress> getCityAddress() {
            return cityAddress;
        }

        public void setCityAddress(List<Prievnce.CityAddress> cityAddress) {
            this.cityAddress = cityAddress;
        }

        /**
         * Its town list has no setter here, and a list never assigned stays null.
         */
        public static class CityAddress {
            private String addressName;
            private List<CityAddress.TownAddress> townAddress;
            private int id;

            public String getAddressName() {
                return addressName;
            }

            public void setAddressName(String addressName) {
                this.addressName = addressName;
            }

            public List<CityAddress.TownAddress> getTownAddress() {
                return townAddress;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Leaf of the tree, with a name and an id and no further level.
             */
            public static class TownAddress {
                private String addressName;
                private int id;

                public String getAddressName() {
                    return addressName;
                }

                public int getId() {
                    return id;
                }
            }
        }
    }
}
