package com.taldavia.myapplication.kotlin.mvp.m

/** The account and password a login is tried with. */
data class User(val username: String?, val password: String?)
