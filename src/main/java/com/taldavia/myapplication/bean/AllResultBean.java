package com.taldavia.myapplication.bean;

/** An entry of RankChoseActivity's industry list. */
public class AllResultBean {
}
