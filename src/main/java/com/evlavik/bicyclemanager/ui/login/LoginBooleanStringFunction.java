/*
 * Passes a Boolean and a String from a two-argument callback to one of two static login handlers,
 * unboxing the Boolean first.
 */
package com.evlavik.bicyclemanager.ui.login;

import kotlin.jvm.functions.Function2;

public final class LoginBooleanStringFunction implements Function2 {
    public final int id;
    public final LoginActivity activity;

    public LoginBooleanStringFunction(LoginActivity loginActivity, int i) {
        this.id = i;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // A null first argument throws NullPointerException on unboxing. The handler's
                // return value is passed back unchanged. Id 0 selects onCreate$lambda2, and any
                // other id selects onCreate$lambda4.
                return LoginActivity.onCreate$lambda2(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
            default:
                return LoginActivity.onCreate$lambda4(this.activity, ((Boolean) obj).booleanValue(), (String) obj2);
        }
    }
}
