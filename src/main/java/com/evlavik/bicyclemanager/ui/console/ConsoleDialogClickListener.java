/*
 * Handles a dialog button press for one of three targets, chosen by the int given at construction.
 * Type 0 acts on the console fragment: it clears every stored preference, starts the login
 * activity with the fixed flags shown, and finishes the hosting activity. Types 1 and 2 forward to
 * static confirmation handlers on FenceDetailActivity and StockInManagementActivity.
 */
package com.evlavik.bicyclemanager.ui.console;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.evlavik.bicyclemanager.ui.login.LoginActivity;
import com.evlavik.bicyclemanager.ui.map.FenceDetailActivity;
import com.evlavik.bicyclemanager.ui.stockin.StockInManagementActivity;
import com.evlavik.bicyclemanager.utils.PreferenceManager;

public final class ConsoleDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public ConsoleDialogClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                ConsoleFragment consoleFragment = (ConsoleFragment) this.target;
                // Calling getClass on the target throws a NullPointerException at this point if
                // the target is null, before any preference is touched.
                consoleFragment.getClass();
                SharedPreferences.Editor edit = PreferenceManager.getPreferences().edit();
                // clear followed by apply removes every key. The in-memory values change at once,
                // while the write to disk happens in the background.
                edit.clear();
                edit.apply();
                Intent intent = new Intent(consoleFragment.requireContext(), LoginActivity.class);
                intent.setFlags(268468224);
                consoleFragment.startActivity(intent);
                consoleFragment.requireActivity().finish();
                return;
            case 1:
                FenceDetailActivity.onDeleteConfirmed((FenceDetailActivity) this.target, dialogInterface, i);
                return;
            default:
                StockInManagementActivity.onDialogConfirmed((StockInManagementActivity) this.target, dialogInterface, i);
                return;
        }
    }
}
