package base.sys.utils;

import base.common.f.SharedPrefs;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.vo.info.OptInfo;
import com.lanvalix.model.vo.info.UIType;

/**
 * The promo (operation) entry shown on the splash screen, kept as JSON in the "OptInfoPref" file:
 * {"uiType":3, "title":"", "image":"fid", "desc":"", "link":"", "linkId":"", "images":[...]}.
 */
public class OptInfoUtils extends SharedPrefs {

    private static final String PREF_NAME = "OptInfoPref";
    private static final String KEY_LOAD_OPT = "load_opt_info";

    /**
     * The stored entry when it is complete for its UI type (OptInfo.checkValid), else null.
     */
    public static OptInfo getOptInfo() {
        String json = getString(PREF_NAME, KEY_LOAD_OPT, "");
        if (CheckUtils.isBlank(json)) {
            return null;
        }
        try {
            JsonWrapper wrapper = new JsonWrapper(json);
            if (wrapper.isNull()) {
                return null;
            }
            OptInfo optInfo = new OptInfo();
            optInfo.uIType = UIType.valueOf(wrapper.getInt("uiType"));
            optInfo.title = wrapper.getString("title");
            optInfo.image = wrapper.getString("image");
            optInfo.desc = wrapper.getString("desc");
            optInfo.link = wrapper.getString("link");
            optInfo.linkId = wrapper.getString("linkId");
            optInfo.position = wrapper.getInt("position");
            optInfo.images.addAll(wrapper.getStringList("images"));
            return optInfo.checkValid() ? optInfo : null;
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
            return null;
        }
    }
}
