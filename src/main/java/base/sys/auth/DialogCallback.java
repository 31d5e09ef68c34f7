/*
 * Receives dialog outcomes: a code with either the pressed button or the chosen item, plus a
 * BaseActivity.
 */
package base.sys.auth;

import base.sys.activity.BaseActivity;

import com.lanvalix.md.dialog.utils.DialogItem;
import com.lanvalix.md.dialog.utils.DialogWhich;

public interface DialogCallback {

    void onDialogResult(int code, DialogWhich which, BaseActivity activity,String tag);

    void onDialogAction(int code,DialogItem item,BaseActivity activity);
}
