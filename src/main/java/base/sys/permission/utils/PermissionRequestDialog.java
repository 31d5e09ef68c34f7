/*
 * Headless dialog fragment that runs a runtime permission request and reports the outcome to a
 * PermissionCallback. showDialog adds it to a fragment manager. onCreate reads the arguments
 * written by newInstance, skips permissions already held and asks EasyPermissions for the rest.
 * The system answer flows through onRequestPermissionsResult into onPermissionsGranted or
 * onPermissionsDenied. A permanent denial hands off to PermissionAppActivity, whose answer returns
 * as a PermissionResultEvent on the EventBus, and deliverResult calls the callback and dismisses
 * the fragment.
 */
package base.sys.permission.utils;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import base.common.util.CheckUtils;
import base.sys.permission.PermissionSource;

import com.squareup.otto.Subscribe;
import com.lanvalix.data.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import lib.basement.R;

public class PermissionRequestDialog extends AppCompatDialogFragment implements EasyPermissions.PermissionCallbacks {

    private PermissionSource source;

    /**
     * Set only through setCallback and not stored in the arguments, so it must be set before the
     * fragment is shown. If it is null, results are still decided but nobody is told.
     */
    private PermissionCallback callback;

    private List<String> pendingPermissions = new ArrayList<>();

    /**
     * Empty permission lists and blank content are left out of the Bundle, so onCreate reads them
     * as missing. A missing list ends in an immediate success without any request.
     */
    public static PermissionRequestDialog newInstance(PermissionSource permSource, String content, ArrayList<String> permissions) {
        PermissionRequestDialog permDialog = new PermissionRequestDialog();
        Bundle args = new Bundle();
        if (!CheckUtils.isEmpty(permissions)) {
            args.putStringArrayList("permission", permissions);
        }
        if (!CheckUtils.isBlank(content)) {
            args.putString("content", content);
        }
        args.putSerializable("source", permSource);
        permDialog.setArguments(args);
        return permDialog;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns a bare FrameLayout in a window with no title, plus a translucent status bar on
     * KitKat and later. The fragment therefore shows nothing of its own while the system prompt
     * runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        FrameLayout rootView = new FrameLayout(inflater.getContext());
        rootView.setId(R.id.root);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onPermAppResult can only fire while
        // the fragment exists.
        EventBus.register(this);
        List<String> permissions = getArguments().getStringArrayList("permission");
        source = (PermissionSource) getArguments().getSerializable("source");
        String content = getArguments().getString("content");

        PermissionLog.logInfo("onCreate permissions:" + permissions);
        //如果为空，则允许操作，内部再去处理
        if (CheckUtils.isEmpty(permissions)) {
            PermissionLog.logInfo("onCreate permissions is empty");
            deliverResult(true, false);
        } else {
            //只请求没有权限的
            for (String permission : permissions) {
                if (!EasyPermissions.hasPermissions(getContext(), permission)) {
                    // Only entries for which hasPermissions returns false are asked for. This same list
                    // decides success in onPermissionsGranted().
                    pendingPermissions.add(permission);
                }
            }
            if (CheckUtils.isEmpty(pendingPermissions)) {
                PermissionLog.logInfo("hasPermissions:" + permissions);
                // Everything is already granted, so success is reported with isShowGaint false,
                // since no prompt appeared.
                deliverResult(true, false);
            } else {
                PermissionLog.logInfo("requestPermissions:" + pendingPermissions);
                // content becomes the rationale that EasyPermissions may show before the system
                // prompt. The request code is 0.
                EasyPermissions.requestPermissions(this, content, 0, pendingPermissions.toArray(new String[pendingPermissions.size()]));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionLog.logInfo("onRequestPermissionsResult");
        // EasyPermissions splits the answer into granted and denied lists and calls
        // onPermissionsGranted and onPermissionsDenied for whichever lists are non-empty. A
        // partial grant therefore reaches both.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        PermissionLog.logInfo("onPermissionsGranted:" + perms);
        boolean hasAllPerms = true;
        for (String pendingPerm : pendingPermissions) {
            if (!perms.contains(pendingPerm)) {
                hasAllPerms = false;
                PermissionLog.logInfo("onPermissionsGranted no:" + pendingPerm);
            }
        }
        // A partial grant delivers nothing here. The denied part reaches onPermissionsDenied,
        // which reports the result.
        if (hasAllPerms) {
            deliverResult(true, true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        PermissionLog.logInfo("onPermissionsDenied:" + perms);
        // When somePermissionPermanentlyDenied(this, perms) is true, PermissionAppActivity explains
        // the denial, and its answer arrives in onPermAppResult. Otherwise failure is reported directly.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            PermissionLog.logInfo("onPermissionsDenied somePermissionPermanentlyDenied:" + perms);
            // Without a host activity the explanation screen cannot be launched, so failure is
            // reported directly.
            if (!CheckUtils.isNotNull(getActivity()) && !CheckUtils.isEmpty(perms)) {
                PermissionLog.logInfo("onPermissionsDenied getActivity is null");
                deliverResult(false, true);
            } else {
                //透明页面显示权限弹框
                PermissionAppActivity.launch(getActivity(), new ArrayList<>(perms));
            }
        } else {
            deliverResult(false, true);
        }
    }

    /**
     * 权限配置返回的权限弹框返回页面返回监听事件
     */
    @Subscribe
    public void onPermAppResult(PermissionResultEvent event) {
        // Takes any PermissionResultEvent posted while this fragment is registered and reports it
        // as a shown prompt.
        PermissionLog.logInfo("onPermAppResult:" + event.getGranted());
        deliverResult(event.getGranted(), true);
    }

    //--------------------show dialog-------------------
    public void showDialog(FragmentManager fragmentManager) {
        // Pending transactions run first so that isAdded reflects an earlier add of this same
        // instance, which keeps it from being added twice. commitAllowingStateLoss lets the add go
        // ahead even after the host has saved its state.
        try {
            fragmentManager.executePendingTransactions();
            if (!isAdded()) {
                fragmentManager.beginTransaction().add(this, PermissionRequestDialog.class.getName()).commitAllowingStateLoss();
            }
        } catch (Throwable e) {
            PermissionLog.logError(e);
        }
    }

    /**
     * The fragment is dismissed whether or not a callback is set.
     */
    private void deliverResult(boolean isGaintSuccess, boolean isShowGaint) {
        if (CheckUtils.isNotNull(callback)) {
            PermissionLog.logInfo("onResult:" + isGaintSuccess + ",isShowGaint:" + isShowGaint + ",permSource:" + source);
            callback.onResult(isGaintSuccess, isShowGaint, source);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        EventBus.unregister(this);
        PermissionLog.logInfo("onPermAppResult onDestroy");
        super.onDestroy();
    }

}
