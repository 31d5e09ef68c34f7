package com.game.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import base.common.util.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.config.GameInfoRepository;
import com.game.model.GameInfo;
import com.game.model.GameRoomInfo;
import com.game.model.GameType;
import com.game.pref.GameTipPointPref;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.FlaggedDialogFragment;

import widget.ui.view.utils.TextViewUtils;

public class GameRoomVoiceTypeTipDialog extends FlaggedDialogFragment {

    @BindView(R.id.id_game_type_name_tv)
    TextView gameTypeNameTv;

    private GameRoomInfo roomInfo;
    private GameInfo gameInfo;
    private int position;
    private OnTipResultListener resultListener;

    public static boolean show(FragmentManager fm, GameRoomInfo roomInfo, GameInfo gameInfo, int position, boolean isFullScreen,
                               OnTipResultListener resultListener, boolean disable) {
        // The disable flag short-circuits: when it is true, nothing is built and false is
        // returned.
        boolean canShowVoiceTypeTip = !disable && show(fm, roomInfo, gameInfo, position, isFullScreen, resultListener);
        return canShowVoiceTypeTip;
    }

    public static boolean show(FragmentManager fm, GameRoomInfo roomInfo, GameInfo gameInfo, int position, boolean isFullScreen,
                               OnTipResultListener resultListener) {
        // && binds tighter than ||, so this reads (room is voice type OR game is voice type) AND
        // the tip point is still set. For example, a voice-type roomInfo with a null gameInfo
        // shows the tip until hideTipPoint has been called for this key.
        if ((CheckUtils.isNotNull(roomInfo) && GameType.isVoiceTypeGame(roomInfo.gameType) ||
                CheckUtils.isNotNull(gameInfo) && GameType.isVoiceTypeGame(gameInfo.getGameType()))
                && GameTipPointPref.isTipPoint("GAME_VOICE_TIP_ROOM_TIP")) {
            GameRoomVoiceTypeTipDialog dialogFragment = new GameRoomVoiceTypeTipDialog();
            dialogFragment.setResultListener(resultListener);
            dialogFragment.setFullScreen(isFullScreen);
            dialogFragment.setGameInfo(gameInfo);

            Bundle bundle = new Bundle();
            // roomInfo goes in under "tag", the key onCreate reads back, so the Bundle keys in
            // both places must match.
            bundle.putSerializable("tag", roomInfo);
            bundle.putInt("position", position);
            dialogFragment.setArguments(bundle);
            dialogFragment.showSafely(fm);
            return true;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (CheckUtils.isNotNull(bundle)) {
            this.roomInfo = (GameRoomInfo) bundle.getSerializable("tag");
            this.position = bundle.getInt("position");
        }
        // Dismisses at once when neither roomInfo nor gameInfo is set.
        ensureInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_layout_voice_type_tip;
    }

    @Override
    public void initViews(View root) {
        // The name comes from gameInfo when it is set. Otherwise it is looked up in
        // GameInfoRepository by the room's game type value.
        if (ensureInfo()) {
            if (CheckUtils.isNotNull(gameInfo)) {
                TextViewUtils.setText(gameTypeNameTv, gameInfo.getGameName());
            } else if (CheckUtils.isNotNull(roomInfo)) {
                TextViewUtils.setText(gameTypeNameTv, GameInfoRepository.getGameName(roomInfo.gameType.value));
            }
        }
    }

    public void setResultListener(OnTipResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setGameInfo(GameInfo info){
        this.gameInfo = info;
    }

    /**
     * Returns true when at least one info object is present. Otherwise it dismisses the dialog and
     * returns false, so callers skip view setup.
     */
    private boolean ensureInfo() {
        if (CheckUtils.isNotNull(roomInfo) || CheckUtils.isNotNull(gameInfo)) {
            return true;
        }
        dismiss();
        return false;
    }

    @OnClick({R.id.id_game_type_i_know_view, R.id.id_game_type_no_longer_prompt_view})
    public void onViewClick(View view) {
        int id = view.getId();

        boolean showAgainResult = false;

        switch (id) {
            case R.id.id_game_type_no_longer_prompt_view:
                // Clearing the tip point makes every later show() call return false.
                GameTipPointPref.hideTipPoint("GAME_VOICE_TIP_ROOM_TIP");
                showAgainResult = true;
                break;
            case R.id.id_game_type_i_know_view:
            default:
                break;
        }

        // The listener may already be null, because onCancel and onDestroyView both clear it.
        if (CheckUtils.isNotNull(resultListener)) {
            resultListener.onVoiceRoomConfirmed(roomInfo, position, showAgainResult,gameInfo);
        }
        dismiss();
    }

    /**
     * A tap on the background dismisses without telling the listener anything.
     */
    @OnClick(R.id.id_root_layout)
    public void onDialogRootViewClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // The listener is dropped when the view goes away, so a late click does not call back into
        // a caller that has been torn down.
        resultListener = null;
        super.onDestroyView();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        resultListener = null;
        super.onCancel(dialog);
    }

    public interface OnTipResultListener {
        void onVoiceRoomConfirmed(GameRoomInfo roomInfo, int position, boolean disable, GameInfo gameInfo);
    }
}
