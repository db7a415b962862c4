// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), not served by any registry: the app only constructs it.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

public class RxPermissions {

    /** The app asks for no permission through it, so there is nothing to attach to the activity. */
    public RxPermissions(FragmentActivity activity) {
    }
}
