/*
 * Bottom sheet dialog that hosts a ShareOptionFragment as a child fragment. The live flag goes
 * through the arguments Bundle and is handed on to the child. The share list and the listener are
 * plain fields, passed by direct setter calls when the view is created. showSafely adds the dialog
 * through a transaction and avoids adding it twice.
 */
package base.sys.share.sheet.panel;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import base.common.util.CheckUtils;
import base.sys.share.model.ShareItem;
import base.sys.share.sheet.panel.ShareOptionFragment.ShareOptionListener;

import java.util.List;

import lib.basement.R;

public class ShareDialogFragment extends BottomSheetDialogFragment {
    private List<ShareItem> shares;
    private ShareOptionListener listener;
    private boolean isLive;

    public static ShareDialogFragment newInstance(boolean isLive, List<ShareItem> shares) {
        ShareDialogFragment instance = new ShareDialogFragment();

        Bundle argument = new Bundle();
        argument.putBoolean("isLive", isLive);
        instance.setArguments(argument);

        // The list is kept only in a field, not in the arguments, so it is set only on instances
        // made by this factory.
        instance.shares = shares;
        return instance;
    }

    public void setListener(ShareOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());

        // Fullscreen matches the transparent share activities, so the status bar stays hidden
        // while the sheet is open.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Resets to false first, so a missing Bundle gives the non-live layout.
        isLive = false;
        Bundle argument = getArguments();

        if (CheckUtils.isNotNull(argument)) {
            isLive = argument.getBoolean("isLive");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature is requested before any content is set. Translucent status is applied
        // only on API 19 and above.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= 19) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.root);

        ShareOptionFragment content = new ShareOptionFragment();

        Bundle arg = new Bundle();
        arg.putBoolean("isLive", this.isLive);
        content.setArguments(arg);
        content.setShares(shares);
        content.setListener(listener);

        // The child is added only on first creation. After a restore, the child fragment manager
        // brings back the earlier child instead of adding a second one.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.root, content).commit();
        }
        return root;
    }

    public void showSafely(FragmentManager fm) {
        // Running pending transactions first makes isAdded reflect an add that is still queued, so
        // two quick calls do not add the dialog twice. commitAllowingStateLoss lets this work
        // after the host saved its state.
        fm.executePendingTransactions();
        if (!isAdded()) {
            fm.beginTransaction()
                    .add(this, ShareDialogFragment.class.getName())
                    .commitAllowingStateLoss();
        }
    }
}
