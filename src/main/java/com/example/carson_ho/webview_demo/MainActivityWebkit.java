package com.example.carson_ho.webview_demo;

/**
 * The same start as MainActivity, with reward results sent through this activity's handlers.
 */
public class MainActivityWebkit extends MainActivity {

    @Override
    protected boolean banben() {
        return true;
    }
}
