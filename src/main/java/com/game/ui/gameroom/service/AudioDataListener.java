/*
 * Callback that receives audio byte buffers, such as those GameStreamManager forwards from its
 * player.
 */
package com.game.ui.gameroom.service;

public interface AudioDataListener {
    public void onAudioData(byte[] audio);
}
