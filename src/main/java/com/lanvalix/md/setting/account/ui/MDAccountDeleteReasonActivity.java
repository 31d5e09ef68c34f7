/*
 * Lets the user pick why they are deleting the account, then moves on with the chosen index and
 * typed text through SettingNavigator.openAccountDelete. Reasons come from
 * MDAccountDeleteReasonAdapter, whose last row is "other". Picking it reveals a text box, scrolls
 * down and focuses it, and submit is then enabled only while that box has text. Any other row
 * enables submit straight away. A TextWatcher trims input to 200 characters, updates the counter
 * and calls setSubmitEnabled, which caches the button state in submitEnabled.
 */
package com.lanvalix.md.setting.account.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.md.base.imageedit.SettingNavigator;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;

import widget.md.view.layout.MDNestScrollView;
import widget.ui.view.StickerListView;
import widget.ui.view.utils.KeyboardUtils;

public class MDAccountDeleteReasonActivity extends MDBaseActivity {

    /**
     * Adapter index of the chosen reason; it is 0 before any row is tapped, while the adapter
     * shows no row checked.
     */
    private int selectedReason = 0;

    @BindView(R.id.delete_reason_lv)
    StickerListView delete_reason_lv;

    @BindView(R.id.left_num)
    TextView left_num;
    @BindView(R.id.total_num)
    TextView total_num;

    @BindView(R.id.account_delete_reason_et)
    EditText account_delete_reason_et;
    @BindView(R.id.account_delete_slv)
    MDNestScrollView account_delete_slv;
    @BindView(R.id.account_delete_tv)
    TextView account_delete_tv;
    @BindView(R.id.account_delete_reason_view)
    View account_delete_reason_view;

    private MDAccountDeleteReasonAdapter reasonAdapter;

    /**
     * Posted rather than run directly, so the scroll happens after the newly visible reason box is
     * laid out; the null check covers the view being gone by then.
     */
    private Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!CheckUtils.isNull(account_delete_slv)) {
                account_delete_slv.fullScroll(View.FOCUS_DOWN);
                onReasonParent();
            }
        }
    };

    public TextWatcher textWatcher = new TextWatcher() {
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // The watcher removes itself while trimming so that edits to s do not re-enter
        // afterTextChanged, and it re-adds itself before refreshing the count.
        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = account_delete_reason_et.getSelectionStart();
            selectionEnd = account_delete_reason_et.getSelectionEnd();
            account_delete_reason_et.removeTextChangedListener(textWatcher);
            // drop characters before the cursor until the text fits the limit
            while (countChars(s.toString()) > 200) {
                s.delete(selectionStart - 1, selectionEnd);
                selectionStart--;
                selectionEnd--;
            }
            // The cursor is restored only when it is not negative.
            if (selectionStart >= 0) {
                account_delete_reason_et.setSelection(selectionStart);
            }
            account_delete_reason_et.addTextChangedListener(textWatcher);
            refreshCount();
        }
    };

    /**
     * Last state pushed to the submit button, so repeated calls with the same value can be
     * skipped.
     */
    private boolean submitEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_activity_setting_account_reason);
        toolbar.setTitle(R.string.account_delete);
        ToolbarHelper.setupBackButton(this.toolbar, this);
        // Forced so the button is disabled from the start, whatever the cached value is.
        setSubmitEnabled(false, true);

        // The free-text area stays hidden until the "other" reason is chosen.
        account_delete_reason_view.setVisibility(View.GONE);
        reasonAdapter = new MDAccountDeleteReasonAdapter(this, reasonClickListener);
        delete_reason_lv.setAdapter(reasonAdapter);
        account_delete_reason_et.addTextChangedListener(textWatcher);
        account_delete_reason_et.setSelection(account_delete_reason_et.length());
        // Shows "/200", matching the limit enforced in the watcher.
        total_num.setText("/" + String.valueOf(200));
    }

    /**
     * Adds 1 per character, so the result always equals cs.length(); for example, "abc" gives 3.
     */
    private long countChars(CharSequence cs) {
        final int length = cs.length();
        double charLen = 0;
        for (int i = 0; i < length; i++) {
            charLen += 1;
        }
        return Math.round(charLen);
    }

    private void refreshCount() {
        final long length = currentLength();
        left_num.setText(String.valueOf(length));
        // Empty text disables submit and any text enables it; this only matters once "other" is
        // chosen.
        setSubmitEnabled(!CheckUtils.isZero(length), false);
    }

    private long currentLength() {
        final String text = account_delete_reason_et.getText().toString();
        return countChars(text);
    }

    private void setSubmitEnabled(boolean enabled, boolean forceUpdate) {
        // Without forceUpdate, an unchanged value returns early and the button is left untouched.
        if (!forceUpdate) {
            if (submitEnabled == enabled) {
                return;
            }
        }
        submitEnabled = enabled;
        account_delete_tv.setEnabled(submitEnabled);
    }

    @OnClick(R.id.account_delete_slv)
    public void onReasonParent() {
        account_delete_reason_et.requestFocus();
        KeyboardUtils.showKeyBoard(account_delete_reason_et);
    }

    @OnClick(R.id.account_delete_tv)
    public void onAccountDelete() {
        // The text box content is passed even when a non-"other" reason was chosen.
        SettingNavigator.openAccountDelete(this, selectedReason, account_delete_reason_et.getText().toString());
    }

    private View.OnClickListener reasonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The position comes from the tag the adapter sets under R.id.id_info_tv on both the
            // row and its radio button.
            int position = ((Integer) view.getTag(R.id.id_info_tv)).intValue();
            onReasonSelected(position);
        }
    };

    private void onReasonSelected(final int position) {
        reasonAdapter.setSelectedPosition(position);
        this.selectedReason = position;
        int count = reasonAdapter.getCount();
        // With 5 reasons, tapping position 4 gives indexOther 5 == count, which is the appended
        // "other" row.
        int indexOther = position + 1;
        // the last entry is "other", which needs a free-text reason
        if (indexOther == count) {
            account_delete_reason_view.setVisibility(View.VISIBLE);
            account_delete_slv.post(scrollTask);
            // Recomputed so the button reflects the existing text: an empty box disables submit
            // right after choosing "other".
            refreshCount();
        } else {
            // Any fixed reason is valid without text; hiding the box leaves any typed text in
            // place.
            setSubmitEnabled(true, false);
            account_delete_tv.setEnabled(true);
            account_delete_reason_view.setVisibility(View.GONE);
        }
    }
}
