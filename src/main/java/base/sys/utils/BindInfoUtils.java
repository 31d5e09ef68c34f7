package base.sys.utils;

import base.common.f.SharedPrefs;
import base.common.json.JsonBuilder;
import base.common.json.JsonWrapper;
import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.info.BindInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The third-party accounts (Facebook and others) bound to users of this device, kept as JSON in
 * the "BindInfoPref" file: {"list":[{"uid":1,"oid":"x","type":101,"createTime":0}, ...]}. One
 * entry per user and account type; a new binding of the same type replaces the old one.
 */
public class BindInfoUtils extends SharedPrefs {

    private static final String PREF_NAME = "BindInfoPref";
    private static final String KEY_BIND_LIST = "bind_info_list";

    public static synchronized void saveBindInfo(BindInfo bindInfo) {
        if (CheckUtils.isNull(bindInfo)) {
            return;
        }
        List<BindInfo> bindInfos = getBindInfos();
        List<BindInfo> kept = new ArrayList<>();
        for (BindInfo info : bindInfos) {
            if (info.getUid() != bindInfo.getUid() || info.getType() != bindInfo.getType()) {
                kept.add(info);
            }
        }
        kept.add(bindInfo);

        List<JsonBuilder> items = new ArrayList<>();
        for (BindInfo info : kept) {
            JsonBuilder item = new JsonBuilder();
            item.putLong("uid", info.getUid());
            item.putString("oid", info.getOid());
            item.putInt("type", info.getType());
            item.putLong("createTime", info.getCreateTime());
            items.add(item.end());
        }
        JsonBuilder builder = new JsonBuilder();
        builder.putObjectArray("list", items);
        saveString(PREF_NAME, KEY_BIND_LIST, builder.end().toString());
    }

    /**
     * All stored bindings, of every user; an empty list when there are none.
     */
    public static synchronized List<BindInfo> getBindInfos() {
        List<BindInfo> bindInfos = new ArrayList<>();
        String json = getString(PREF_NAME, KEY_BIND_LIST, "");
        if (CheckUtils.isBlank(json)) {
            return bindInfos;
        }
        try {
            JSONArray array = new JsonWrapper(json).getJsonArray("list");
            if (CheckUtils.isNull(array)) {
                return bindInfos;
            }
            JsonWrapper list = new JsonWrapper(array);
            for (int i = 0; i < list.length(); i++) {
                JsonWrapper item = list.getJsonObject(i);
                if (CheckUtils.isNull(item) || item.isNull()) {
                    continue;
                }
                BindInfo info = new BindInfo();
                info.setUid(item.getLong("uid"));
                info.setOid(item.getString("oid"));
                info.setType(item.getInt("type"));
                info.setCreateTime(item.getLong("createTime"));
                bindInfos.add(info);
            }
        } catch (Throwable e) {
            TagLogger.logThrowable(e);
        }
        return bindInfos;
    }

    /**
     * The first binding of the signed-in user, or null when the user has bound nothing.
     */
    public static BindInfo getBindInfo() {
        long meUid = MeService.getMeUid();
        for (BindInfo info : getBindInfos()) {
            if (info.getUid() == meUid) {
                return info;
            }
        }
        return null;
    }
}
