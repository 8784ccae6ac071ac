/*
 * statusCode sits beside result, whose files list holds one FilesBean per file with a success
 * flag, an error text and a path.
 */
package com.taldavia.myapplication.bean;

import java.util.List;

/** The server's answer to uploaded files: each file's stored path, or why it was refused. */
public class PostFileBean {
    private int statusCode;
    private ResultBean result;

    public int getStatusCode() {
        return statusCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<FilesBean> files;

        public List<FilesBean> getFiles() {
            return files;
        }

        public static class FilesBean {
            /**
             * Read through isIsSuccess(), since the field name already starts with "is"; it is
             * false unless set. errMsg and curPathName are separate strings, each read on its own.
             */
            private boolean isSuccess;
            private String errMsg;
            private String curPathName;

            public boolean isIsSuccess() {
                return isSuccess;
            }

            public String getErrMsg() {
                return errMsg;
            }

            public String getCurPathName() {
                return curPathName;
            }
        }
    }
}
