package com.lanvalix.model.vo.newmsg;

/**
 * A request from the server to upload the client log.
 */
public class MsgUploadLogEntity {
    public Priority priority;

    /**
     * When the log may be uploaded. The codes are the protobuf enum numbers of UploadLog's
     * priority.
     */
    public enum Priority {
        Unknown(0),
        JustWifi(1);

        private final int code;

        Priority(int code) {
            this.code = code;
        }

        public int value() {
            return code;
        }

        /**
         * A code that matches no constant gives Unknown.
         */
        public static Priority valueOf(int code) {
            for (Priority priority : Priority.values()) {
                if (priority.code == code) {
                    return priority;
                }
            }
            return Unknown;
        }
    }
}
