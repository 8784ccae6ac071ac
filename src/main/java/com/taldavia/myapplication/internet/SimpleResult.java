package com.taldavia.myapplication.internet;

import com.taldavia.myapplication.bean.Basebea;

/** A reply envelope whose result the caller doesn't read: the plain envelope. */
public class SimpleResult extends Basebea {
}
