/*
 * Callback contract that passes one ShareBean to its implementer.
 */
package com.taldavia.myapplication.IViewback;

import com.taldavia.myapplication.bean.ShareBean;

public interface IShareOnClickBacK {

    void onClickBack(ShareBean index);
}
