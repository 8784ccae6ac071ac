package com.taldavia.myapplication.base;

import java.util.HashMap;

/** The older home's page state: bar colour per page, the page to open, the page last scrolled. */
public class AppState {
    public static final HashMap<Integer, String> backgroundColors = new HashMap<>();
    public static String pendingTab;
    public static int pendingPosition = -1;
    public static int lastScrolledPage;
}
