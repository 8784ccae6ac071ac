package com.taldavia.myapplication.servicedatacallback;

import com.taldavia.myapplication.bean.RegisteBean;

/** Hears the member's information once the server has given it. */
public interface IRegiste {
    void getIRegiste(RegisteBean dataBean);
}
