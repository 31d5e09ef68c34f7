// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). "h" holds the enum helper interfaces
// (h.a_2 = Internal.EnumLite, h.b_2 = Internal.EnumLiteMap) under the short names the code uses.
package com.google.protobuf;

/**
 * Helper types shared by generated enums.
 */
public final class h {
    private h() {
    }

    /** An enum value with a wire number. */
    public interface a_2 {
        int getNumber();
    }

    /** Maps a wire number back to an enum value, or null when the number is unknown. */
    public interface b_2<T extends a_2> {
        T findValueByNumber(int number);
    }
}
