// Stand-in runtime: a small protobuf-lite 2.6-style runtime written for this project from the calls
// its generated message classes make (not the library's source). GeneratedMessageLite is the base
// of every message class; GeneratedMessageLite.a_2 is the builder base under the short name the
// generated code uses and GeneratedMessageLite.Builder the same under its full name.
package com.google.protobuf;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * Base of the generated message classes.
 */
public abstract class GeneratedMessageLite extends com.google.protobuf.a_2 implements Serializable {
    private static final long serialVersionUID = 1L;

    protected GeneratedMessageLite() {
    }

    protected GeneratedMessageLite(GeneratedMessageLite.a_2<?, ?> builder) {
    }

    /**
     * Copies a field the message does not know to the unknown-field output. Returns false when
     * the tag ends a group, which ends the message being read.
     */
    protected boolean parseUnknownField(e input, CodedOutputStream unknownFieldsCodedOutput, f extensionRegistry, int tag)
            throws IOException {
        return input.skipField(tag, unknownFieldsCodedOutput);
    }

    /** The messages of this project have no extensions, so there is nothing to freeze. */
    protected void makeExtensionsImmutable() {
    }

    /** Java serialization stores the message as its wire bytes. */
    protected Object writeReplace() throws ObjectStreamException {
        return new SerializedForm(this);
    }

    /** Wire bytes plus class name; read back through the class's static newBuilder(). */
    static final class SerializedForm implements Serializable {
        private static final long serialVersionUID = 0L;

        private final String messageClassName;
        private final byte[] asBytes;

        SerializedForm(n regularForm) {
            messageClassName = regularForm.getClass().getName();
            asBytes = ((com.google.protobuf.a_2) regularForm).toByteArray();
        }

        protected Object readResolve() throws ObjectStreamException {
            try {
                Class<?> messageClass = Class.forName(messageClassName);
                Method newBuilder = messageClass.getMethod("newBuilder");
                n.a_2 builder = (n.a_2) newBuilder.invoke(null);
                builder.mergeFrom(new CodedInputStream(asBytes, 0, asBytes.length), ExtensionRegistryLite.EMPTY_REGISTRY);
                return builder.buildPartial();
            } catch (Exception e) {
                throw new RuntimeException("Unable to understand proto buffer", e);
            }
        }
    }

    /**
     * Builder base. Generated builders override one method of each pair clear()/clear_2(),
     * clone()/clone_2() and getDefaultInstanceForType()/getDefaultInstanceForType_2().
     */
    public abstract static class a_2<MessageType extends GeneratedMessageLite, BuilderType extends GeneratedMessageLite.a_2<MessageType, BuilderType>>
            extends com.google.protobuf.a_2.a_3<BuilderType> {

        private d unknownFields = d.a;

        protected a_2() {
        }

        /** Drops the kept unknown fields; generated builders then reset their own fields. */
        @Override
        public n.a_2 clear() {
            unknownFields = d.a;
            return this;
        }

        /** Same as clear(), typed. */
        @SuppressWarnings("unchecked")
        public BuilderType clear_2() {
            unknownFields = d.a;
            return (BuilderType) this;
        }

        /** A new builder of the same type holding what this one holds. */
        @Override
        @SuppressWarnings("unchecked")
        public BuilderType clone_2() {
            BuilderType copy = (BuilderType) getDefaultInstanceForType().newBuilderForType();
            copy.mergeFrom((MessageType) buildPartial());
            return copy;
        }

        @Override
        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        @SuppressWarnings("unchecked")
        public MessageType getDefaultInstanceForType_2() {
            return (MessageType) getDefaultInstanceForType();
        }

        /** Merges the set fields of other into this builder. */
        public abstract BuilderType mergeFrom(MessageType other);

        /** The unknown fields kept so far (from parsing or merging). */
        public d getUnknownFields() {
            return unknownFields;
        }

        @SuppressWarnings("unchecked")
        public BuilderType setUnknownFields(d unknownFields) {
            this.unknownFields = unknownFields;
            return (BuilderType) this;
        }
    }

    /**
     * Builder base under its full name, for the hand-written message classes.
     */
    public abstract static class Builder<MessageType extends GeneratedMessageLite, BuilderType extends Builder<MessageType, BuilderType>>
            extends GeneratedMessageLite.a_2<MessageType, BuilderType> {

        protected Builder() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public BuilderType clear() {
            super.clear();
            return (BuilderType) this;
        }

        @Override
        public abstract MessageType getDefaultInstanceForType();

        @Override
        public ByteString getUnknownFields() {
            return (ByteString) super.getUnknownFields();
        }

        public abstract BuilderType mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException;

        /** Every reader and registry the runtime makes is of the full-name class. */
        @Override
        public BuilderType mergeFrom(e input, f extensionRegistry) throws IOException {
            return mergeFrom((CodedInputStream) input, (ExtensionRegistryLite) extensionRegistry);
        }
    }
}
