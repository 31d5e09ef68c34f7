/*
 * Holds one protobuf-lite message, LivePlainText, with an optional UTF-8 text in field 1 and an
 * optional sensitivity flag in field 2, together with its Builder and a read interface that both
 * implement. Bytes come in through PARSER, whose parsePartialFrom runs the stream constructor, and
 * every static parseFrom and parseDelimitedFrom helper delegates to that parser. A presence bit in
 * bitField0_ records which fields were set or seen. writeTo and getSerializedSize emit only the
 * fields whose bit is set, then append any unrecognised fields exactly as they were read. New
 * messages are made by setting values on a Builder and calling build or buildPartial, which copy
 * the builder's bits and values into a fresh message.
 */
package com.lanvalix.model.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PbLiveBroadcast {
    private PbLiveBroadcast() {
    }

    /**
     * Empty because the message declares no extensions, so any registry passed in is ignored.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class LivePlainText extends GeneratedMessageLite implements LivePlainTextOrBuilder {
        /**
         * Field numbers combine with the wire type to form the tags the parser matches: field 1 as
         * length-delimited gives (1 << 3) | 2 = 10, and field 2 as varint gives (2 << 3) | 0 = 16.
         */
        public static final int IS_SENSITIVE_FIELD_NUMBER = 2;
        public static final int TEXT_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Every static parse helper goes through this parser. parsePartialFrom skips the
         * initialization check, which changes nothing here because isInitialized can only return
         * true.
         */
        public static Parser<LivePlainText> PARSER = new AbstractParser<LivePlainText>() {
            @Override
            public LivePlainText parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LivePlainText(input, extensionRegistry);
            }
        };
        /**
         * Built with the no-init constructor and then filled by the static block below, so its
         * text is "" and its flag is false. Its bitField0_ stays 0, so both has methods report
         * false.
         */
        private static final LivePlainText defaultInstance = new LivePlainText(true);
        /**
         * Cache where -1 means not yet computed. The only value ever stored afterwards is 1.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Size cache where -1 means not yet computed. It is filled on the first call to
         * getSerializedSize and then reused.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Raw bytes of every field whose tag the parser does not recognise. They are kept so that
         * writeTo can send them back out unchanged.
         */
        private final ByteString unknownFields;
        /**
         * Bit 1 marks text as present and bit 2 marks isSensitive as present.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. getText and getTextBytes each swap it to the form
         * they return, caching the conversion.
         */
        private Object text_;
        private boolean isSensitive_;

        static {
            defaultInstance.initFields();
        }

        /**
         * Takes only the unknown fields from the builder. buildPartial assigns the values and
         * presence bits right after this.
         */
        private LivePlainText(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. Its fields are set by initFields in the static
         * block.
         */
        private LivePlainText(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static LivePlainText getDefaultInstance() {
            return defaultInstance;
        }

        public LivePlainText getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
         * false on an end-group tag. Text arrives as raw bytes and is left undecoded until getText
         * needs it. Any tag other than 10 or 16 is copied into unknownFieldsCodedOutput.
         */
        private LivePlainText(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 1;
                                this.text_ = bs;
                            } else if (tag != 16) {
                                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.bitField0_ |= 2;
                                this.isSensitive_ = input.readBool();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partly filled message lets a caller recover the fields
                        // read before the error. Builder.mergeFrom relies on this.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // A plain I/O failure is rethrown as InvalidProtocolBufferException, so
                        // callers only handle one parse exception type. The partial message is
                        // attached here too.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // On any failure, the unknown fields collected so far are still flushed and
                    // captured before rethrowing. This keeps the unfinished message consistent.
                    try {
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // The normal exit performs the same flush-and-capture step as the failure path.
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        @Override
        public Parser<LivePlainText> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasText() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public String getText() {
            // Decodes stored bytes as UTF-8 but caches the String only when the bytes are valid.
            // Invalid input therefore stays byte-for-byte intact for getTextBytes and writeTo, and
            // it is decoded again on every call.
            Object obj = this.text_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString bs = (ByteString) obj;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.text_ = s;
            }
            return s;
        }

        @Override
        public ByteString getTextBytes() {
            // Encodes a String at most once and caches the bytes. Later size and write calls then
            // reuse them; for example, "hé" becomes 3 bytes.
            Object obj = this.text_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
            this.text_ = bytes;
            return bytes;
        }

        @Override
        public boolean hasIsSensitive() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean getIsSensitive() {
            return this.isSensitive_;
        }

        private void initFields() {
            this.text_ = "";
            this.isSensitive_ = false;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the first call caches 1 and every call
            // returns true.
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // The size is computed before writing so that it is cached. This call also leaves
            // text_ in ByteString form for the write below.
            getSerializedSize();
            // Fields go out in field-number order, and each one is written only when its presence
            // bit is set. Unknown fields are appended last.
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeBytes(1, getTextBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBool(2, this.isSensitive_);
            }
            codedOutputStream.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            // Memoizing the size is valid because nothing changes a built message except the form
            // of text_, and that does not change the byte count.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            // For example, text "hi" with the flag set costs 1 tag + 1 length + 2 bytes = 4 for
            // text, plus 1 tag + 1 value = 2 for the flag. That totals 6 plus any unknown bytes.
            if ((this.bitField0_ & 1) == 1) {
                i2 = 0 + CodedOutputStream.computeBytesSize(1, getTextBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.computeBoolSize(2, this.isSensitive_);
            }
            int size = i2 + this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static LivePlainText parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LivePlainText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LivePlainText parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static LivePlainText parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistry);
        }

        public static LivePlainText parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static LivePlainText parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then parses exactly that many bytes. This allows
         * several messages to sit back to back in one stream.
         */
        public static LivePlainText parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static LivePlainText parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistry);
        }

        public static LivePlainText parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LivePlainText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder already holding every present field and the unknown fields of the given
         * message.
         */
        public static Builder newBuilder(LivePlainText livePlainText) {
            return newBuilder().mergeFrom(livePlainText);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of the message with the same presence-bit layout. It is meant for
         * filling in values before build.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LivePlainText, Builder> implements LivePlainTextOrBuilder {
            private int bitField0_;
            private boolean isSensitive_;
            /**
             * Starts as "" so that getText on a fresh builder returns an empty string rather than
             * null.
             */
            private Object text_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // -2 is ~1 and -3 is ~2, so these masks clear the text and flag presence bits
                // separately.
                super.clear();
                this.text_ = "";
                this.bitField0_ &= -2;
                this.isSensitive_ = false;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies the builder through a partial message, so the copy carries the same
                // values, bits and unknown fields.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public LivePlainText getDefaultInstanceForType() {
                return LivePlainText.getDefaultInstance();
            }

            @Override
            public LivePlainText build() {
                LivePlainText buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public LivePlainText buildPartial() {
                // Both values are copied whether or not their bit is set, and the bits are carried
                // over one by one. For example, builder bits 2 give a message where hasText is
                // false but hasIsSensitive is true.
                LivePlainText livePlainText = new LivePlainText(this);
                int i = this.bitField0_;
                int i2 = (i & 1) != 1 ? 0 : 1;
                livePlainText.text_ = this.text_;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                livePlainText.isSensitive_ = this.isSensitive_;
                livePlainText.bitField0_ = i2;
                return livePlainText;
            }

            @Override
            public Builder mergeFrom(LivePlainText livePlainText) {
                // The default instance has no bits set, so merging it would change nothing.
                if (livePlainText == LivePlainText.getDefaultInstance()) {
                    return this;
                }
                // Only present fields overwrite the builder's values. text_ is copied in whichever
                // form it is stored, and the other message's unknown fields are appended after the
                // builder's own.
                if (livePlainText.hasText()) {
                    this.bitField0_ |= 1;
                    this.text_ = livePlainText.text_;
                }
                if (livePlainText.hasIsSensitive()) {
                    setIsSensitive(livePlainText.getIsSensitive());
                }
                setUnknownFields(getUnknownFields().concat(livePlainText.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LivePlainText parsedMessage = null;
                try {
                    parsedMessage = LivePlainText.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (LivePlainText) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs on success and on failure alike. When parsing fails, the builder keeps
                    // the fields that were read before the error while the exception still reaches
                    // the caller.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasText() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public String getText() {
                Object obj = this.text_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString bs = (ByteString) obj;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.text_ = s;
                }
                return s;
            }

            @Override
            public ByteString getTextBytes() {
                Object obj = this.text_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.text_ = bytes;
                return bytes;
            }

            /**
             * Null is rejected with NullPointerException. Any other value, including "", marks
             * text as present and will be written.
             */
            public Builder setText(String str) {
                if (str != null) {
                    this.bitField0_ |= 1;
                    this.text_ = str;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearText() {
                this.bitField0_ &= -2;
                // Restores the default "" and drops the presence bit, so writeTo will omit the
                // field.
                this.text_ = LivePlainText.getDefaultInstance().getText();
                return this;
            }

            /**
             * Stores the bytes without UTF-8 validation. getText will decode them on every call if
             * they are not valid UTF-8.
             */
            public Builder setTextBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.text_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasIsSensitive() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public boolean getIsSensitive() {
                return this.isSensitive_;
            }

            /**
             * Sets the presence bit even for false, so an explicit false is written to the wire
             * rather than left absent.
             */
            public Builder setIsSensitive(boolean value) {
                this.bitField0_ |= 2;
                this.isSensitive_ = value;
                return this;
            }

            public Builder clearIsSensitive() {
                this.bitField0_ &= -3;
                this.isSensitive_ = false;
                return this;
            }
        }
    }

    /**
     * Shared by the message and its Builder, so read-only code can accept either.
     */
    public interface LivePlainTextOrBuilder extends MessageLiteOrBuilder {
        boolean getIsSensitive();

        String getText();

        ByteString getTextBytes();

        boolean hasIsSensitive();

        boolean hasText();
    }
}
