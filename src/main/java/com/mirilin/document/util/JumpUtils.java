/*
 * Opens a group-join deep link by appending the given key to a fixed URI and starting it with an
 * implicit intent.
 */
package com.mirilin.document.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class JumpUtils {

    /**
     * 通过 QQ 加群, key 为群的 key; 没有应用能处理时返回 false
     */
    public static boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        // The key is appended without encoding. Any exception, including when no installed app
        // handles the URI, gives false instead of crashing.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
