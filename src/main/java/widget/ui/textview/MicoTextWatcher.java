/*
 * An abstract text watcher that forwards each text change to subclass hooks, together with an
 * activity and a `TextInputLayout`. Both are held only weakly, so the watcher does not keep them
 * alive. When either has been collected, or the text is null, no hook runs. Subclasses must
 * implement the string hook, which runs first; the detailed hook is optional and runs second.
 */
package widget.ui.textview;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.md.base.ui.MDBaseActivity;

import java.lang.ref.WeakReference;

public abstract class MicoTextWatcher implements TextWatcher {

    private WeakReference<MDBaseActivity> baseActivityWeakReference;
    private WeakReference<TextInputLayout> textInputLayoutWeakReference;

    public MicoTextWatcher(MDBaseActivity baseActivity, TextInputLayout textInputLayout) {
        baseActivityWeakReference = new WeakReference<>(baseActivity);
        textInputLayoutWeakReference = new WeakReference<>(textInputLayout);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count){
        MDBaseActivity baseActivity = baseActivityWeakReference.get();
        TextInputLayout textInputLayout = textInputLayoutWeakReference.get();
        // All three values must be non-null before any hook is called.
        if (CheckUtils.allNotNull(baseActivity, textInputLayout,s)) {
            try {
                onTextChanged(baseActivity, textInputLayout, s.toString());
                onTextChanged(baseActivity, textInputLayout,s, start, before,count);
            } catch (Throwable e) {
                TagLogger.logThrowable(e);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    protected abstract void onTextChanged(MDBaseActivity baseActivity, TextInputLayout textInputLayout, String text);

    /**
     * An empty default, so subclasses override it only when they need the change positions.
     */
    protected void onTextChanged(MDBaseActivity baseActivity, TextInputLayout textInputLayout,CharSequence text,int start, int before, int count){

    }
}
