/*
 * Picks and runs the full-screen end-of-game result dialog. createResultDialog chooses a victory,
 * draw or rank subclass from how many ranks there are and how the first two compare. Once the
 * views exist, the dialog closes itself after five seconds. showSafely loads a result sound when
 * the dialog is shown, and dismiss stops and releases it, so the player lives only between those
 * two calls.
 */
package com.game.ui.dialog;

import android.support.v4.app.FragmentManager;
import android.view.View;

import base.common.util.CheckUtils;

import com.game.model.GameRank;
import com.game.model.GameType;
import com.game.model.GameUserInfo;
import com.game.util.GameLogger;
import com.game.util.GameSoundPlayer;
import com.lanvalix.R;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class GameResultDialog extends FullScreenDialogFragment {
    private GameSoundPlayer soundPlayer;
    private int soundId;

    /**
     * Builds six GameRank entries that share the same uid and score, each with its own
     * GameUserInfo; because the list size is above two, passing it to createResultDialog yields
     * the rank dialog.
     */
    public static List<GameRank> buildSampleRanks() {
        List<GameRank> gameRanks = new ArrayList<>();
        GameRank gameRank;
        GameUserInfo userInfo;
        for (int i = 0; i < 6; i++) {
            gameRank = new GameRank();
            gameRank.uid = 1111;
            gameRank.score = 101;

            userInfo = new GameUserInfo();
            userInfo.uid = 1111;
            userInfo.userAvatar = "634491020963061772";
            userInfo.userName = "hi偶发红发红iahfoiiofha";

            gameRank.gameUserInfo = userInfo;
            gameRanks.add(gameRank);
        }
        return gameRanks;
    }

    /**
     * Returns null when CheckUtils.isEmpty reports no ranks. Size 1 gives a victory dialog for
     * entry 0. Size 2 gives a draw only when both score and exp match, for example 101/101 with
     * exp 5/5; 101 against 90 gives a victory dialog for entry 0 instead. Size 3 or more gives the
     * rank dialog, which also receives the game type.
     */
    public static GameResultDialog createResultDialog(List<GameRank> gameRanks, GameType gameType) {
        GameResultDialog resultDialog = null;
        if(!CheckUtils.isEmpty(gameRanks)) {
            int sz = gameRanks.size();
            if(sz == 1) {
                resultDialog = GameResultVictoryDialogFragment.newInstance(gameRanks.get(0).gameUserInfo);
            } else if(sz == 2) {
                GameRank gameRank0 = gameRanks.get(0);
                GameRank gameRank1 = gameRanks.get(1);
                if(gameRank0.score == gameRank1.score && gameRank0.exp == gameRank1.exp) {
                    resultDialog = GameResultDrawDialogFragment.newInstance(gameRank0.gameUserInfo, gameRank1.gameUserInfo);
                } else {
                    resultDialog = GameResultVictoryDialogFragment.newInstance(gameRanks.get(0).gameUserInfo);
                }
            } else if(sz > 2) {
                resultDialog = GameResultRankDialogFragment.newInstance(gameRanks, gameType);
            }
        }
        return resultDialog;
    }


    @Override
    public void initViews(View rootView) {
        if (CheckUtils.isNotNull(rootView)) {
            // After 5000 ms the dialog dismisses itself, but only while it is still added and not
            // hidden. Any Throwable thrown by that late dismiss is logged rather than rethrown.
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!isHidden() && isAdded()) {
                            dismiss();
                        }
                    } catch (Throwable e) {
                        GameLogger.error(e);
                    }
                }
            }, 5000L);
        }
    }

    /**
     * Releases the sound after the normal dismiss and then nulls the player, so a second dismiss
     * skips the release. A dialog dismissed without going through showSafely has no player and
     * releases nothing.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(CheckUtils.isNotNull(soundPlayer)) {
            soundPlayer.stopAndRelease(soundId);
            soundPlayer = null;
        }
    }

    @Override
    public void showSafely(FragmentManager fragmentManager) {
        // The sound is loaded only after the fragment is handed to the manager; soundId is kept so
        // that dismiss can stop exactly this sound.
        super.showSafely(fragmentManager);
        soundPlayer = new GameSoundPlayer();
        soundId = soundPlayer.loadSound(R.raw.game_rank_result, 1);
    }
}
