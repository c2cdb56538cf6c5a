/*
 * Wraps an Android Context in a final field as a ContextProvider.
 */
package app.location;

import android.content.Context;

public class ContextHolder implements ContextProvider {
    public final Context context;

    public ContextHolder(Context context)
    {
        this.context = context;
    }
}
