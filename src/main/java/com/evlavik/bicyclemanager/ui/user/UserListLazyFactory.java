/*
 * Supplies one of two objects for the user-list screen, picked by the variant fixed at
 * construction. Variant 0 inflates activity_user_list and wraps it in an ActivityUserListBinding.
 * Any other value builds an adapter whose rows use item_user_list. Every invoke call builds a new
 * object, so a caller that needs a single instance must keep the first result.
 */
package com.evlavik.bicyclemanager.ui.user;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evlavik.bicyclemanager.base.CallbackDispatcher;
import com.evlavik.bicyclemanager.databinding.ActivityUserListBinding;
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder;

import kotlin.jvm.functions.Function0;

public final class UserListLazyFactory implements Function0 {
    /**
     * Only 0 gets its own branch; every other value, negative ones included, takes the adapter
     * branch.
     */
    public final int variant;
    public final UserListActivity activity;

    public UserListLazyFactory(UserListActivity userListActivity, int variant) {
        this.variant = variant;
        this.activity = userListActivity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.variant) {
            case 0:
                {
                    // Inflated with no parent and without attaching. The cast to LinearLayout
                    // below requires the layout's root to be a LinearLayout.
                    View view = activity.getLayoutInflater().inflate(com.cdgj.app.R.layout.activity_user_list, null, false);
                    // missingId always holds the ID of the lookup in progress, so the exception
                    // names the first child that is absent. For example, if tv_confirm exists but
                    // tv_count does not, the message ends with tv_count's resource name.
                    int missingId = com.cdgj.app.R.id.tv_confirm;
                    TextView confirmView = (TextView) ViewBindings.findChildViewById(view, com.cdgj.app.R.id.tv_confirm);
                    if (confirmView != null) {
                        missingId = com.cdgj.app.R.id.tv_count;
                        TextView countView = (TextView) ViewBindings.findChildViewById(view, com.cdgj.app.R.id.tv_count);
                        if (countView != null) {
                            missingId = com.cdgj.app.R.id.user_list;
                            RecyclerView userList = (RecyclerView) ViewBindings.findChildViewById(view, com.cdgj.app.R.id.user_list);
                            if (userList != null) {
                                return new ActivityUserListBinding((LinearLayout) view, confirmView, countView, userList);
                            }
                        }
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            default:
                {
                    // The dispatcher receives the constant 20 and the activity. It is handed to
                    // the builder together with the row layout.
                    CallbackDispatcher binder = new CallbackDispatcher(20, activity);
                    AdapterBuilder builder = new AdapterBuilder<>();
                    builder.itemLayout(com.cdgj.app.R.layout.item_user_list, binder);
                    return builder.build();
                }
        }
    }
}
