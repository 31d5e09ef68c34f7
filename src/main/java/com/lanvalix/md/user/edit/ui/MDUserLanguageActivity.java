/*
 * Lets the user choose languages from the supported locales and saves the choice to the server.
 * setupAdapter copies the cached user languages into selectedLanguages, and the adapter shares
 * that list. A row click toggles one language, honours the selection limit, and sets the save
 * button from isDataChanged. onSaveIn sends the list tagged with the page name.
 * onLanguageUpdateResult reacts only to results carrying that tag: it closes on success and shows
 * the server error code otherwise.
 */
package com.lanvalix.md.user.edit.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;
import base.sys.utils.MeDataCache;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.lanvalix.R;
import com.lanvalix.md.dialog.ToastUtil;
import com.lanvalix.md.user.edit.view.MDUserInfoEditBaseActivity;
import com.lanvalix.md.user.edit.view.MDUserLanguageAdapter;
import com.lanvalix.net.api.UserUpdateApi;
import com.lanvalix.net.handler.UserUpdateLanguageHandler;
import com.lanvalix.net.utils.RestApiErrorHandler;
import com.lanvalix.sys.LanguageUtils;
import com.lanvalix.sys.utils.TextLimitUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * SELECT LANGUAGE页面
 */
public class MDUserLanguageActivity extends MDUserInfoEditBaseActivity {

    @BindView(R.id.id_language_lv)
    public ListView language_list;

    private MDUserLanguageAdapter adapter;

    /**
     * 进入页面时的语言
     */
    private List<String> originalLanguages;

    /**
     * 所有可选语言
     */
    private List<String> allLanguages;

    /**
     * 已选择语言
     */
    private List<String> selectedLanguages;

    /**
     * item点击事件,选择语言
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                if (CheckUtils.isNull(adapter)) {
                    return;
                }

                // The row position is read from the clicked view's tag under R.id.info_tag.
                Integer position = (Integer) view.getTag(R.id.info_tag);
                String itemStr = adapter.getLanguageAt(position);
                boolean findIt = false;
                // Removing inside the for-each loop works only because the loop breaks right after
                // the removal; without the break, the next iteration would throw
                // ConcurrentModificationException.
                for (String str : selectedLanguages) {
                    if (itemStr.equals(str)) {
                        findIt = true;
                        selectedLanguages.remove(str);
                        break;
                    }
                }

                /*1、如果已选择的语言中没有此语言，则向列表里面添加
                  2、如果已选择的语言中有此语言，则将此语言从列表中删除
                */
                if (!findIt) {
                    // The limit is checked only when adding, so a language can always be
                    // deselected, even when the selection is at the limit.
                    boolean checkLimit = TextLimitUtils.isLimit(TextLimitUtils.USER_LANGUAGE, selectedLanguages);
                    if (checkLimit) {
                        ToastUtil.showStringResToast(R.string.profile_language_select_more);
                    } else {
                        selectedLanguages.add(itemStr);
                    }
                }
                // The adapter gets the updated list, and the save button is recomputed;
                // deselecting and then reselecting the same language returns to the original set
                // and disables save again.
                adapter.setSelectedLanguages(selectedLanguages);
                setSaveEnabled(isDataChanged());
            } catch (Throwable e) {
                // Any failure in the click handling is logged instead of crashing the page.
                TagLogger.logThrowable(e);
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.md_profile_language_select);
        setToolbarTitle(R.string.profile_language_select);
        initSaveButton();
        setupAdapter();
    }

    private void setupAdapter() {
        originalLanguages = MeDataCache.getUserLanguages();
        allLanguages = LanguageUtils.getSupportedLocales();
        // selectedLanguages is a separate list, so toggling it leaves originalLanguages unchanged
        // for the comparison in isDataChanged.
        selectedLanguages = new ArrayList<>();
        if (!CheckUtils.isEmpty(originalLanguages)) {
            selectedLanguages.addAll(originalLanguages);
        }
        adapter = new MDUserLanguageAdapter(this, allLanguages, selectedLanguages, itemClickListener);
        language_list.setAdapter(adapter);
    }

    @Override
    protected void onSaveIn() {
        showLoading();
        // The page name is the sender, so onLanguageUpdateResult can pick out the answer to this
        // request.
        UserUpdateApi.updateLanguages(getPageName(), selectedLanguages);
    }

    @Subscribe
    public void onLanguageUpdateResult(UserUpdateLanguageHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            hideLoading();
            if (result.flag) {
                finish();
            } else {
                RestApiErrorHandler.showError(result.errorCode); // 显示服务器返回错误
            }
        }
    }

    @Override
    protected boolean isDataChanged() {
        // The comparison ignores order: the lists count as unchanged when they have the same size
        // and every original language appears in the selection. For example, original [en, fr]
        // against selected [fr, en] gives false, and against [en, de] gives true because fr is not
        // found.
        if (CheckUtils.isEmpty(originalLanguages)) {
            return CheckUtils.isNotEmpty(selectedLanguages);
        } else {

            // When the user had languages and has deselected all of them, that counts as a change.
            if (CheckUtils.isEmpty(selectedLanguages)) {
                return true;
            }

            if (originalLanguages.size() == selectedLanguages.size()) {

                for (String temp : originalLanguages) {
                    boolean noEquals = true;
                    for (String temp2 : selectedLanguages) {
                        if (temp.equals(temp2)) {
                            noEquals = false;
                            break;
                        }
                    }

                    if (noEquals) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Fields are released before super.onDestroy so the destroyed activity does not keep the
        // adapter, the list view or the language lists.
        adapter = null;
        language_list = null;
        if (!CheckUtils.isEmpty(originalLanguages)) {
            originalLanguages.clear();
        }
        originalLanguages = null;
        if (!CheckUtils.isEmpty(selectedLanguages)){
            selectedLanguages.clear();
        }
        selectedLanguages = null;
        allLanguages = null;
        super.onDestroy();
    }
}
