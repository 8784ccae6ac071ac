package com.taldavia.myapplication.bean;

/** What a share sheet shares; the share callback hands it on. */
public class ShareBean {
}
