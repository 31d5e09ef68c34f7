// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). "q" is ProtocolStringList, the read-only
// view of a repeated string field, under the short name the generated code uses.
package com.google.protobuf;

import java.util.List;

/**
 * List of the strings of a repeated string field.
 */
public interface q extends List<String> {
}
