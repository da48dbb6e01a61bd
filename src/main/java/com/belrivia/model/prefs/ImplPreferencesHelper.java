/*
 * Holds a SharedPreferences handle for a private file named by SHAREDPREFERENCES_NAME, opened once
 * in the injectable constructor. It adds no methods beyond the empty PreferencesHelper interface.
 */
package com.belrivia.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrivia.app.App;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {

    private static final String SHAREDPREFERENCES_NAME = "my_sp";
    private final SharedPreferences mSPrefs;



    /**
     * App.getInstance() must already be set when this runs, because the file is opened
     * immediately.
     */
    @Inject
    public ImplPreferencesHelper() {
        mSPrefs = App.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }


}
