package base.sys.test;

import android.os.Bundle;

import base.common.util.ResourceUtils;

import lib.basement.R;

/**
 * Debug screen that shows localized strings filled with sample arguments, one row each, to check
 * their translations and format placeholders in the current language.
 */
public abstract class TestStringsActivity extends BaseTestActivity {

    /**
     * The app's name in the current language, for strings that take it as an argument.
     */
    protected String appName;

    @Override
    protected String getTitleText() {
        return "多语言文本测试";
    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {
        appName = ResourceUtils.getStringSafe(R.string.app_name);
        onStringsReady();
    }

    /**
     * Adds one row with the string resId formatted with args. A string that fails to format shows
     * as an empty row.
     */
    protected void showLocalizedString(int resId, Object[] args) {
        addTestItem(ResourceUtils.getFormattedString(resId, args), null);
    }

    /**
     * Called once the screen is built and appName is set; subclasses add their strings here.
     */
    protected abstract void onStringsReady();
}
