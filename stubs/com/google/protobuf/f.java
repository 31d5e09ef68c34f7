// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). "f" is the extension registry under the
// short name the generated code uses; ExtensionRegistryLite is the same type under its full name.
package com.google.protobuf;

/**
 * Extension registry. The messages of this project declare no extensions, so a registry only
 * travels through the parse calls unused.
 */
public abstract class f {
    f() {
    }
}
