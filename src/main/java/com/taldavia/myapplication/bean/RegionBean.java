/*
 * Gives regions a two-level shape for a picker: each ResultBean has an id, a name and a list of
 * TopRegionBean sub-entries. Both levels implement IPickerViewData from the PickerView library,
 * whose getPickerViewText supplies the text drawn for a row.
 */
package com.taldavia.myapplication.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/** The regions an agent can apply for, each with its sub-regions. */
public class RegionBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements IPickerViewData {
        private int id;
        private String name;
        private List<TopRegionBean> topRegion;

        public int getId() {
            return id;
        }

        public List<TopRegionBean> getTopRegion() {
            return topRegion;
        }

        /**
         * name has no getter of its own, so this is the only way to read it.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class TopRegionBean implements IPickerViewData {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * TopRegionBean has setters for id and name but no getName, so the name set here is
             * read back only through getPickerViewText.
             */
            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
