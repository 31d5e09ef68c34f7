/*
 * Event carrying an integer status; ZegoLogManager posts 2 for success and 1 for failure.
 */
package com.lanvalix.sys.log;

public class SaveResultEvent {

    public int status;

    public SaveResultEvent(int result){
        this.status=result;
    }
}
