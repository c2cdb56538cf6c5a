/*
 * Forwards clicks on login screen views to static handlers on LoginActivity, passing the stored
 * activity and the clicked view.
 */
package com.evlavik.bicyclemanager.ui.login;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int id;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.id = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 calls setupViews$lambda11$lambda10 and id 1 calls setupViews$lambda11$lambda5. Any
        // other id falls through to onCreate$lambda7$lambda6.
        switch (this.id) {
            case 0:
                LoginActivity.setupViews$lambda11$lambda10(this.activity, view);
                return;
            case 1:
                LoginActivity.setupViews$lambda11$lambda5(this.activity, view);
                return;
            default:
                LoginActivity.onCreate$lambda7$lambda6(this.activity, view);
                return;
        }
    }
}
