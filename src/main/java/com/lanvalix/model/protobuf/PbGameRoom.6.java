package com.lanvalix.model.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.d;
import com.google.protobuf.e;
import com.google.protobuf.f;
import com.google.protobuf.n;
import com.google.protobuf.o;
import com.google.protobuf.p;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PbGameRoom {

    /**
     * Read access shared by the message and its builder.
     */
    public interface GameSeatOnoffRspOrBuilder extends o {
        boolean hasRspHead();

        PbCommon.RspHead getRspHead();
    }

    /**
     * Response message with a single optional field, rspHead (field 1). Instances are immutable;
     * changes go through Builder.
     */
    public static final class GameSeatOnoffRsp extends GeneratedMessageLite implements GameSeatOnoffRspOrBuilder {
        public static p<GameSeatOnoffRsp> PARSER = new com.google.protobuf.b_2<GameSeatOnoffRsp>() {
            public GameSeatOnoffRsp parsePartialFrom(e input, f extensionRegistry) throws InvalidProtocolBufferException {
                return new GameSeatOnoffRsp(input, extensionRegistry);
            }
        };
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private static final GameSeatOnoffRsp defaultInstance = new GameSeatOnoffRsp(true);
        private static final long serialVersionUID = 0;
        /**
         * Bit 0 records whether rspHead was set. It is kept separately because the field itself is
         * never null.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed. The first call to getSerializedSize fills it in, and later
         * calls return the cached value.
         */
        private int memoizedSerializedSize = -1;
        private PbCommon.RspHead rspHead_;
        private final d unknownFields;

        static {
            // The boolean constructor skips initFields. It is called here so the default instance
            // holds RspHead's default rather than null.
            defaultInstance.initFields();
        }

        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        private GameSeatOnoffRsp(GeneratedMessageLite.a_2 builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GameSeatOnoffRsp(boolean noInit) {
            this.unknownFields = d.a;
        }

        public static GameSeatOnoffRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GameSeatOnoffRsp getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        private GameSeatOnoffRsp(e input, f extensionRegistry) throws InvalidProtocolBufferException {
            PbCommon.RspHead.Builder subBuilder;
            initFields();
            d.c c = d.i();
            CodedOutputStream output = CodedOutputStream.a(c);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10. If the field appears more than once, each later copy is merged
                            // into the earlier one rather than replacing it.
                            case 10:
                                subBuilder = null;
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.rspHead_.toBuilder();
                                }
                                this.rspHead_ = input.a(PbCommon.RspHead.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.rspHead_);
                                    this.rspHead_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                                break;
                            default:
                                // parseUnknownField keeps fields this message does not declare. A
                                // false return ends parsing, just as a tag of 0 does.
                                if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially parsed message is attached so that Builder.mergeFrom can
                        // keep what was read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        output.a();
                    } catch (IOException e3) {
                    } finally {
                        // This is assigned even when parsing throws, so the unfinished message
                        // attached to the exception still carries the unrecognised fields read so
                        // far.
                        this.unknownFields = c.a();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                output.a();
            } catch (IOException e4) {
            } finally {
                this.unknownFields = c.a();
            }
            makeExtensionsImmutable();
        }

        public p<GameSeatOnoffRsp> getParserForType() {
            return PARSER;
        }

        public boolean hasRspHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public PbCommon.RspHead getRspHead() {
            return this.rspHead_;
        }

        /**
         * An unset field reads as RspHead's default instance, never null.
         */
        private void initFields() {
            this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
        }

        /**
         * The result is cached: -1 means not yet checked, 0 means false, 1 means true. The message
         * is immutable, so the cache never goes stale. An absent rspHead counts as initialized;
         * only a present one is checked.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            if (!hasRspHead() || getRspHead().isInitialized()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Sizes are computed and cached before writing so nested messages have their length
            // prefixes ready.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.rspHead_);
            }
            // Unknown fields are written after the known field, so data this class does not
            // declare survives a read and rewrite.
            output.c(this.unknownFields);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.b(1, this.rspHead_);
            }
            int size2 = size + this.unknownFields.a();
            this.memoizedSerializedSize = size2;
            return size2;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameSeatOnoffRsp parseFrom(d data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameSeatOnoffRsp parseFrom(d data, f extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameSeatOnoffRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameSeatOnoffRsp parseFrom(byte[] data, f extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameSeatOnoffRsp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameSeatOnoffRsp parseFrom(InputStream input, f extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameSeatOnoffRsp parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameSeatOnoffRsp parseDelimitedFrom(InputStream input, f extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameSeatOnoffRsp parseFrom(e input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameSeatOnoffRsp parseFrom(e input, f extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameSeatOnoffRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.a_2<GameSeatOnoffRsp, Builder> implements GameSeatOnoffRspOrBuilder {
            private int bitField0_;
            private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();

            public n.a_2 clear() {
                return clear_2();
            }

            public n.a_2 clone() {
                return clone_2();
            }

            public n getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear_2() {
                super.clear_2();
                this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
                // -2 is all ones except bit 0, so only the has-bit for rspHead is cleared.
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * The copy goes through buildPartial, so a builder that would fail build can still be
             * cloned.
             */
            public Builder clone_2() {
                return create().mergeFrom(buildPartial());
            }

            public GameSeatOnoffRsp getDefaultInstanceForType_2() {
                return GameSeatOnoffRsp.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, this throws if a present rspHead is not itself initialized.
             */
            public GameSeatOnoffRsp build() {
                GameSeatOnoffRsp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public GameSeatOnoffRsp buildPartial() {
                GameSeatOnoffRsp result = new GameSeatOnoffRsp(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                // The reference is shared, not copied. When the has-bit is clear this is the
                // default RspHead, so getRspHead never returns null.
                result.rspHead_ = this.rspHead_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(GameSeatOnoffRsp other) {
                // Merging the shared default instance is a no-op, so it is skipped by identity.
                if (other != GameSeatOnoffRsp.getDefaultInstance()) {
                    if (other.hasRspHead()) {
                        mergeRspHead(other.getRspHead());
                    }
                    // The other message's unknown fields are appended to those already in this
                    // builder.
                    setUnknownFields(getUnknownFields().a(other.unknownFields));
                }
                return this;
            }

            public final boolean isInitialized() {
                return !hasRspHead() || getRspHead().isInitialized();
            }

            public Builder mergeFrom(e input, f extensionRegistry) throws IOException {
                GameSeatOnoffRsp parsedMessage = null;
                GameSeatOnoffRsp result;
                try {
                    try {
                        result = GameSeatOnoffRsp.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is merged into this builder before the exception is
                        // rethrown, so fields read before the error are not lost.
                        parsedMessage = (GameSeatOnoffRsp) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            public boolean hasRspHead() {
                return (this.bitField0_ & 1) == 1;
            }

            public PbCommon.RspHead getRspHead() {
                return this.rspHead_;
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.rspHead_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
                this.rspHead_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeRspHead(PbCommon.RspHead value) {
                // An unset field, or one still holding the shared default, is replaced outright.
                // Otherwise the new value is merged into a copy of the current one, and the stored
                // instance is never changed.
                if ((this.bitField0_ & 1) != 1 || this.rspHead_ == PbCommon.RspHead.getDefaultInstance()) {
                    this.rspHead_ = value;
                } else {
                    this.rspHead_ = PbCommon.RspHead.newBuilder(this.rspHead_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearRspHead() {
                this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }
        }
    }
}
