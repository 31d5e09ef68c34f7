/*
 * Lets the user search a region list copied from UserRegionSearchHelper and returns the picked
 * region through EventBus. onCreate copies the shared list, builds the adapter and wires the
 * toolbar. Typing, the search action and the clear button each set searchKeyword and call
 * updateSearchResults, which filters the copy and refreshes the adapter. Tapping a row posts a
 * UserRegionSelection carrying the launch's "pagetag" extra, sets RESULT_OK and finishes; the
 * cancel text finishes with RESULT_CANCELED instead.
 */
package com.lanvalix.md.user.edit.ui.search;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalix.R;
import com.lanvalix.data.event.EventBus;
import com.lanvalix.image.loader.ImageViewHelper;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;

public class UserRegionSearchActivity extends MDBaseActivity {
    @BindView(R.id.id_search_lv)
    ListView id_search_lv;
    @BindView(R.id.id_toolbar_right_iv)
    ImageView id_toolbar_right_iv;

    @BindView(R.id.id_toolbar_right_rl)
    View id_toolbar_right_rl;

    @BindView(R.id.id_toolbar_search_et)
    EditText toolbar_search_et;

    /**
     * Starts empty, so the first non-empty keystroke differs from it and triggers a search.
     */
    private String searchKeyword = "";
    private UserRegionSearchAdapter adapter;

    private Bitmap closeIconBitmap;
    /**
     * Owned by the activity and reused between searches; the adapter copies its content instead of
     * keeping this list.
     */
    private List<UserRegionSearchItem> searchResults;
    private List<UserRegionSearchItem> allRegions;
    private int pageTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.md_search_activity);
        ToolbarHelper.setBackIcon(toolbar, this);
        // Defaults to 0 when the extra is missing; updateSearchResults filters only when this
        // value equals 356.
        pageTag = getIntent().getIntExtra("pagetag", 0);
        searchResults = new ArrayList<UserRegionSearchItem>();
        allRegions = new ArrayList<UserRegionSearchItem>();
        // Copies the shared static list at creation. onDestroy clears that list when the screen
        // closes, so setRegions must fill it again before the next launch. Otherwise allRegions is
        // empty and searches do nothing.
        allRegions.addAll(UserRegionSearchHelper.regionItems);
        adapter = new UserRegionSearchAdapter(this, itemClickListener);
        id_search_lv.setAdapter(adapter);
        setupToolbar();
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // After onDestroy has nulled the adapter, taps return here without effect.
            if(CheckUtils.isNull(adapter)) {
                return;
            }
            // The position comes from the info_tag that UserRegionViewHolder.bind sets on the row
            // view.
            Integer position = (Integer) v.getTag(R.id.info_tag);
            UserRegionSearchItem item = adapter.getItemAt(position);

            if(CheckUtils.allNotNull(item)) {
                UserRegionSelection selection = new UserRegionSelection();
                selection.region = item.userRegion;
                selection.pageTag = pageTag;
                EventBus.post(selection);
                // The region travels in the posted event, not in an Intent; the result code only
                // reports that a choice was made.
                setResult(RESULT_OK);
                finish();
            }
        }
    };

    @OnClick(R.id.id_cancel_tv)
    public void onClickClose(){
        setResult(RESULT_CANCELED);
        finish();
    }

    private void setupToolbar(){
        closeIconBitmap = ImageViewHelper.loadBitmapInto(id_toolbar_right_iv, R.drawable.ic_title_close_gray);
        id_toolbar_right_rl.setVisibility(View.GONE);
        toolbar_search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the keyboard's search action or an Enter key event runs the search, and
                // returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if(CheckUtils.allNotNull(v) && CheckUtils.allNotNull(v.getText())){
                        searchKeyword = v.getText().toString();
                        updateSearchResults();
                    }
                    return true;
                }
                return false;
            }
        });

        toolbar_search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    id_toolbar_right_rl.setVisibility(View.VISIBLE);
                } else {
                    id_toolbar_right_rl.setVisibility(View.GONE);
                }

                // Skips changes that only alter letter case, such as "chi" to "CHI". filterRegions
                // lowercases the keyword anyway, so the results would be the same.
                if (!searchKeyword.equalsIgnoreCase(s.toString())) {
                    searchKeyword = s.toString();
                    updateSearchResults();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        id_toolbar_right_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text, resetting the keyword and filtering again leaves an empty
                // list, because a blank keyword matches nothing.
                TextViewUtils.setText(toolbar_search_et, null);
                searchKeyword = "";
                updateSearchResults();
            }
        });

        toolbar_search_et.requestFocus();
    }

    @Override
    protected void onDestroy() {
        // With the adapter nulled, any late item click returns early.
        adapter = null;
        ImageViewHelper.recycleBitmap(closeIconBitmap);
        ImageViewHelper.clearImage(id_toolbar_right_iv);
        closeIconBitmap = null;
        id_toolbar_right_iv = null;
        // Clears the shared static list that every instance copies in onCreate, only when the
        // screen is closing: an instance recreated after a rotation copies it again.
        if (isFinishing()) {
            UserRegionSearchHelper.regionItems.clear();
        }
        super.onDestroy();
    }

    private void updateSearchResults() {
        // There is nothing to filter when the shared list was empty at creation.
        if(CheckUtils.isEmpty(allRegions)) {
            return;
        }

        // Results are copied into the field list and then again into the adapter's own list, so
        // clearing one list later does not change the other.
        if(CheckUtils.allNotNull(adapter) && 356 == pageTag) {
            List<UserRegionSearchItem> searchResults = UserRegionSearchHelper.filterRegions(allRegions, searchKeyword);
            this.searchResults.clear();
            this.searchResults.addAll(searchResults);
            this.adapter.setItems(this.searchResults);
        }
    }
}
