/*
 * Shows a one-option delete popup beside a long-pressed conversation row and reports the choice as
 * a game event. The row's MDConvInfo comes from the same view tag the click handler reads. Only
 * plain, stranger, link and greeting-collection rows qualify, and plain or stranger rows whose id
 * ConvConstants treats as a system conversation are excluded. When the option fires,
 * GAME_DELETE_CONV_ITEM is posted with the conversation id, so the removal happens wherever that
 * event is handled.
 */
package com.lanvalix.md.chat.action;

import android.view.View;

import base.sys.activity.BaseActivity;

import com.game.dialog.GameValueCallback;
import com.game.ui.dialog.GameOptTranslationDialog;
import com.game.ui.util.GameEvent;
import com.game.ui.util.GameEventType;
import com.lanvalix.R;
import com.lanvalix.constants.ConvConstants;
import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.data.model.MDConvViewType;
import com.lanvalix.md.base.listener.BaseLongClickListener;
import com.lanvalix.ixdevik.SpecialConvHelper;

import base.common.util.CheckUtils;
import base.common.util.ResourceUtils;

public class ConvItemLongClickHandler extends BaseLongClickListener {

    public ConvItemLongClickHandler(BaseActivity activity) {
        super(activity);
    }

    /**
     * Returns true only when the popup is shown; a missing tag, any other view type and a system
     * conversation all return false.
     */
    @Override
    protected boolean handleViewLongClick(View v, BaseActivity activity) {
        MDConvInfo mdConvInfo = (MDConvInfo) v.getTag(R.id.id_tag_convinfo);

        if (CheckUtils.isNull(mdConvInfo)) {
            return false;
        }
        MDConvViewType viewType = mdConvInfo.getConvViewType();
        //会话窗口项目
        if (MDConvViewType.CONV_VIEW_TYPE_CONV == viewType ||
                MDConvViewType.CONV_VIEW_TYPE_STRANGER == viewType ||
                MDConvViewType.CONV_VIEW_TYPE_LINK == viewType ||
                MDConvViewType.CONV_VIEW_TYPE_STRANGER_COLLECTION == viewType
                ) {
            String name = null;
            if (MDConvViewType.CONV_VIEW_TYPE_LINK == viewType) {
                name =  SpecialConvHelper.getConvTitle(mdConvInfo.getConvId());
            } else if (MDConvViewType.CONV_VIEW_TYPE_STRANGER_COLLECTION == viewType) {
                name = ResourceUtils.getStringSafe(R.string.chatting_greeting_received);
            } else {
                name = mdConvInfo.getConvName();
            }
            if (CheckUtils.isNull(name)) {
            }
            
            // Captured here so the anonymous callback below can post it; it is effectively final,
            // as Java requires for that capture.
            long convId = mdConvInfo.getConvId();

            if ((MDConvViewType.CONV_VIEW_TYPE_CONV == viewType || MDConvViewType.CONV_VIEW_TYPE_STRANGER == viewType)
                    && ConvConstants.isSystemConv(convId)) {
                return false;
            }

            // The row's screen position and its height and width are passed to the dialog through
            // the builder calls below.
            int[] location = new int[2];
            v.getLocationOnScreen(location);

            GameOptTranslationDialog.newInstance()
                    .setLocation(location)
                    .setGameId(10009)
                    .setWindowSize(v.getHeight(), v.getWidth())
                    .addOption(ResourceUtils.getStringSafe(R.string.string_delete))
                    .showWithListener(activity.getSupportFragmentManager(), new GameValueCallback() {
                        @Override
                        public void onValueResult(int counter, int data, Object obj) {
                            // The callback's arguments are not inspected, so with delete as the
                            // single option any result posts the delete event.
                            GameEvent.postGameEvent(GameEventType.GAME_DELETE_CONV_ITEM, Long.valueOf(convId));
                        }
                    });
        } else {
            return false;
        }

        return true;
    }
}
