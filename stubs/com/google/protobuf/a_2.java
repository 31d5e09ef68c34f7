// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). "a_2" is AbstractMessageLite and a_2.a_3
// is AbstractMessageLite.Builder, under the short names the generated code uses.
package com.google.protobuf;

import java.io.IOException;
import java.util.Collection;

/**
 * Base of every message: serialization to bytes.
 */
public abstract class a_2 implements n {

    /** The message in wire format. */
    public byte[] toByteArray() {
        try {
            byte[] result = new byte[getSerializedSize()];
            CodedOutputStream output = CodedOutputStream.newInstance(result);
            writeTo(output);
            output.checkNoSpaceLeft();
            return result;
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }

    /** The message in wire format, as a byte string. */
    public ByteString toByteString() {
        return new ByteString(toByteArray());
    }

    /**
     * Base of every builder.
     */
    public abstract static class a_3<BuilderType extends a_3<BuilderType>> implements n.a_2 {

        /** A copy of this builder; generated builders override this or clone_2(). */
        @Override
        public n.a_2 clone() {
            return clone_2();
        }

        /** A copy of this builder, typed. */
        public abstract BuilderType clone_2();

        /** Reads fields from the input and merges them into this builder. */
        @Override
        public abstract BuilderType mergeFrom(e input, f extensionRegistry) throws IOException;

        /** Parses the bytes as a whole message and merges its fields into this builder. */
        @SuppressWarnings("unchecked")
        public BuilderType mergeFrom(byte[] data) throws InvalidProtocolBufferException {
            try {
                CodedInputStream input = new CodedInputStream(data, 0, data.length);
                mergeFrom(input, ExtensionRegistryLite.EMPTY_REGISTRY);
                input.checkLastTagWas(0);
                return (BuilderType) this;
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new RuntimeException("Reading from a byte array threw an IOException (should never happen).", e);
            }
        }

        /** The exception build() throws for a message with missing required fields. */
        protected static UninitializedMessageException newUninitializedMessageException(n message) {
            return new UninitializedMessageException(message);
        }

        /** Appends all values to the list of a repeated field; null elements are refused. */
        protected static <T> void addAll(Iterable<T> values, Collection<? super T> list) {
            if (values instanceof Collection) {
                for (T value : values) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                }
                list.addAll((Collection<T>) values);
            } else {
                for (T value : values) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    list.add(value);
                }
            }
        }
    }
}
