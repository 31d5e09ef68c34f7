// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). ExtensionRegistryLite is the registry under
// its full name; it is the one class behind both spellings (see f).
package com.google.protobuf;

/**
 * Extension registry under its full name. The runtime passes {@link #EMPTY_REGISTRY} when a caller
 * gives none.
 */
public final class ExtensionRegistryLite extends f {

    static final ExtensionRegistryLite EMPTY_REGISTRY = new ExtensionRegistryLite();

    private ExtensionRegistryLite() {
    }
}
