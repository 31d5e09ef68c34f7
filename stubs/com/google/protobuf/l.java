// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). "l" is LazyStringList under the short
// name the generated code uses: a string list whose elements may be held as UTF-8 bytes.
package com.google.protobuf;

/**
 * String list that can also hold elements as bytes (a = add bytes, b = unmodifiable view,
 * c = element as bytes).
 */
public interface l extends q {

    /** Appends an element given as UTF-8 bytes. */
    void a(d element);

    /** A view of this list that cannot be changed. */
    l b();

    /** The element at index as UTF-8 bytes. */
    d c(int index);
}
