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

/**
 * Holds the game-task check request and response messages. Both have only private constructors, so
 * instances come from their Builders, the parsers or getDefaultInstance.
 */
public final class PbGameTask {

    public interface GameTaskCheckReqOrBuilder extends o {

        boolean hasUin();

        long getUin();
    }

    /**
     * Request with one optional uin, field 1. Its fields are not changed after an instance is
     * returned, and the memoized size and initialization results rely on that.
     */
    public static final class GameTaskCheckReq extends GeneratedMessageLite
            implements GameTaskCheckReqOrBuilder {
        // Use GameTaskCheckReq.newBuilder() to construct.
        private GameTaskCheckReq(GeneratedMessageLite.a_2 builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. Its fields are filled in afterwards by initFields in
         * the static block.
         */
        private GameTaskCheckReq(boolean noInit) {
            this.unknownFields = d.a;
        }

        private static final GameTaskCheckReq defaultInstance;

        public static GameTaskCheckReq getDefaultInstance() {
            return defaultInstance;
        }

        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        public GameTaskCheckReq getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        private final d unknownFields;

        private GameTaskCheckReq(e input, f extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first. Fields absent from the input keep them.
            initFields();
            d.c unknownFields = d.i();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.a(unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        // Field numbers start at 1, so 0 is never a field tag. It ends the loop.
                        case 0:
                            done = true;
                            break;
                        default:
                            {
                                // Every tag not matched by a case is handed to parseUnknownField.
                                // A false return also ends the loop.
                                if (!parseUnknownField(
                                        input,
                                        unknownFieldsCodedOutput,
                                        extensionRegistry,
                                        tag)) {
                                    done = true;
                                }
                                break;
                            }
                        // Tag 9 is field 1 with wire type 1 (64-bit fixed): (1 << 3) | 1 = 9. A
                        // uin sent with any other wire type, such as tag 8, goes to the default
                        // branch instead.
                        case 9:
                            {
                                bitField0_ |= 0x00000001;
                                uin_ = input.g();
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so Builder.mergeFrom can
                // keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rewrapped the same way, so callers only see
                // InvalidProtocolBufferException with the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                // This runs on every path, so the final unknownFields field is assigned even when
                // parsing failed.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (java.io.IOException e) {
                    // Should not happen
                } finally {
                    this.unknownFields = unknownFields.a();
                }
                makeExtensionsImmutable();
            }
        }

        public static p<GameTaskCheckReq> PARSER
                = new com.google.protobuf.b_2<GameTaskCheckReq>() {
            public GameTaskCheckReq parsePartialFrom(
                    e input,
                    f extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GameTaskCheckReq(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public p<GameTaskCheckReq> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        /**
         * Must agree with the field number encoded in tag 9, which the parser accepts.
         */
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;

        /**
         * Tells an explicit 0 apart from an absent uin. getUin returns 0 in both cases.
         */
        public boolean hasUin() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getUin() {
            return uin_;
        }

        private void initFields() {
            uin_ = 0L;
        }

        /**
         * -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // There are no required fields, so the request is always initialized.
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache before writing, so the size is computed at most once per
            // instance.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.b(1, uin_);
            }
            output.c(unknownFields);
        }

        /**
         * -1 means not yet computed. A real size is never negative, so the two cannot be confused.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.d(1, uin_);
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static GameTaskCheckReq parseFrom(
                d data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameTaskCheckReq parseFrom(
                d data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameTaskCheckReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameTaskCheckReq parseFrom(
                byte[] data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameTaskCheckReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameTaskCheckReq parseFrom(
                java.io.InputStream input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameTaskCheckReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameTaskCheckReq parseDelimitedFrom(
                java.io.InputStream input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameTaskCheckReq parseFrom(
                e input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameTaskCheckReq parseFrom(
                e input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {return Builder.create();}

        public Builder newBuilderForType() {return newBuilder();}

        public static Builder newBuilder(GameTaskCheckReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {return newBuilder(this);}

        public static final class Builder
                extends GeneratedMessageLite.a_2<
                GameTaskCheckReq, Builder>
                implements GameTaskCheckReqOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public n.a_2 clear() {
                return clear_2();
            }

            /**
             * Resets the superclass state first, then resets each field to its default and clears
             * its presence bit.
             */
            public Builder clear_2() {
                super.clear_2();
                uin_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public n.a_2 clone() {
                return clone_2();
            }

            /**
             * Copies through a built snapshot, so only fields whose presence bit is set reach the
             * clone.
             */
            public Builder clone_2() {
                return create().mergeFrom(buildPartial());
            }

            public n getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            public GameTaskCheckReq getDefaultInstanceForType_2() {
                return GameTaskCheckReq.getDefaultInstance();
            }

            /**
             * Never throws for this message, since isInitialized is always true.
             */
            public GameTaskCheckReq build() {
                GameTaskCheckReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GameTaskCheckReq buildPartial() {
                // Presence bits are copied one by one. uin_ is copied regardless, and it is 0
                // whenever its bit is clear.
                GameTaskCheckReq result = new GameTaskCheckReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.uin_ = uin_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(GameTaskCheckReq other) {
                // Identity check only. The default instance has no presence bits set, so there is
                // nothing to copy.
                if (other == GameTaskCheckReq.getDefaultInstance())
                    return this;
                if (other.hasUin()) {
                    setUin(other.getUin());
                }
                this.setUnknownFields(
                        this.getUnknownFields().a(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    e input,
                    f extensionRegistry)
                    throws IOException {
                // On a parse failure, the fields read before the error are still merged in, and
                // then the exception is rethrown.
                GameTaskCheckReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameTaskCheckReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long uin_;

            public boolean hasUin() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getUin() {
                return uin_;
            }

            public Builder setUin(long value) {
                bitField0_ |= 0x00000001;
                uin_ = value;

                return this;
            }

            public Builder clearUin() {
                // The value goes back to 0 too, so buildPartial copies 0 for an absent uin.
                bitField0_ = (bitField0_ & ~0x00000001);
                uin_ = 0L;

                return this;
            }
        }

        static {
            // The default instance has no presence bits set. The Builders' mergeFrom compares
            // against this exact object.
            defaultInstance = new GameTaskCheckReq(true);
            defaultInstance.initFields();
        }
    }

    public interface GameTaskCheckRspOrBuilder extends o {

        boolean hasRspHead();

        PbCommon.RspHead getRspHead();

        boolean hasIsUpdate();

        boolean getIsUpdate();
    }

    /**
     * Response with an optional head, field 1, and an optional isUpdate flag, field 2. Like the
     * request, an instance is not changed after it is returned.
     */
    public static final class GameTaskCheckRsp extends GeneratedMessageLite
            implements GameTaskCheckRspOrBuilder {
        // Use GameTaskCheckRsp.newBuilder() to construct.
        private GameTaskCheckRsp(GeneratedMessageLite.a_2 builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GameTaskCheckRsp(boolean noInit) {
            this.unknownFields = d.a;
        }

        private static final GameTaskCheckRsp defaultInstance;

        public static GameTaskCheckRsp getDefaultInstance() {
            return defaultInstance;
        }

        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        public GameTaskCheckRsp getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        private final d unknownFields;

        private GameTaskCheckRsp(e input, f extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so an absent head stays the RspHead default instance and an
            // absent flag stays false.
            initFields();
            d.c unknownFields = d.i();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.a(unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            {
                                if (!parseUnknownField(
                                        input,
                                        unknownFieldsCodedOutput,
                                        extensionRegistry,
                                        tag)) {
                                    done = true;
                                }
                                break;
                            }
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10.
                        case 10:
                            {
                                PbCommon.RspHead.Builder subBuilder = null;
                                if (((bitField0_ & 0x00000001)
                                        == 0x00000001)) {
                                    // A head seen earlier in the input is kept in subBuilder so
                                    // the new occurrence can be merged onto it.
                                    subBuilder = rspHead_.toBuilder();
                                }
                                // A repeated field 1 is merged into the head read earlier instead
                                // of replacing it, which is the protobuf rule for embedded
                                // messages that appear more than once.
                                rspHead_ = input.a(PbCommon.RspHead.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(rspHead_);
                                    rspHead_ = subBuilder.buildPartial();
                                }
                                // The presence bit is set only after the head has been read, so a
                                // failure inside it leaves hasRspHead() as it was.
                                bitField0_ |= 0x00000001;
                                break;
                            }
                        // Tag 16 is field 2 with wire type 0 (varint): (2 << 3) | 0 = 16.
                        case 16:
                            {
                                bitField0_ |= 0x00000002;
                                isUpdate_ = input.i();
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.a();
                } catch (java.io.IOException e) {
                    // Should not happen
                } finally {
                    this.unknownFields = unknownFields.a();
                }
                makeExtensionsImmutable();
            }
        }

        public static p<GameTaskCheckRsp> PARSER
                = new com.google.protobuf.b_2<GameTaskCheckRsp>() {
            public GameTaskCheckRsp parsePartialFrom(
                    e input,
                    f extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GameTaskCheckRsp(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public p<GameTaskCheckRsp> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;

        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public PbCommon.RspHead getRspHead() {
            return rspHead_;
        }

        public static final int IS_UPDATE_FIELD_NUMBER = 2;
        private boolean isUpdate_;

        public boolean hasIsUpdate() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public boolean getIsUpdate() {
            return isUpdate_;
        }

        private void initFields() {
            // The head defaults to the RspHead default instance, not null.
            rspHead_ = PbCommon.RspHead.getDefaultInstance();
            isUpdate_ = false;
        }

        /**
         * -1 means not yet computed, 0 means false and 1 means true. Once stored, the result is
         * never recomputed.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;

            // A head that is present must itself be initialized.
            if (hasRspHead() && !getRspHead().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache before writing, so the size, including the head's, is computed
            // at most once per instance.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, rspHead_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, isUpdate_);
            }
            output.c(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.b(1, rspHead_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.b(2, isUpdate_);
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static GameTaskCheckRsp parseFrom(
                d data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameTaskCheckRsp parseFrom(
                d data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameTaskCheckRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameTaskCheckRsp parseFrom(
                byte[] data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameTaskCheckRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameTaskCheckRsp parseFrom(
                java.io.InputStream input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameTaskCheckRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameTaskCheckRsp parseDelimitedFrom(
                java.io.InputStream input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameTaskCheckRsp parseFrom(
                e input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameTaskCheckRsp parseFrom(
                e input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {return Builder.create();}

        public Builder newBuilderForType() {return newBuilder();}

        public static Builder newBuilder(GameTaskCheckRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {return newBuilder(this);}

        public static final class Builder
                extends GeneratedMessageLite.a_2<
                GameTaskCheckRsp, Builder>
                implements GameTaskCheckRspOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public n.a_2 clear() {
                return clear_2();
            }

            public Builder clear_2() {
                super.clear_2();
                rspHead_ = PbCommon.RspHead.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                isUpdate_ = false;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public n.a_2 clone() {
                return clone_2();
            }

            public Builder clone_2() {
                return create().mergeFrom(buildPartial());
            }

            public n getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            public GameTaskCheckRsp getDefaultInstanceForType_2() {
                return GameTaskCheckRsp.getDefaultInstance();
            }

            /**
             * Throws when a head is present but not initialized. buildPartial skips that check.
             */
            public GameTaskCheckRsp build() {
                GameTaskCheckRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GameTaskCheckRsp buildPartial() {
                // Values are copied whether or not their bit is set. Only the bits decide what
                // hasRspHead, hasIsUpdate and writeTo see.
                GameTaskCheckRsp result = new GameTaskCheckRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.rspHead_ = rspHead_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.isUpdate_ = isUpdate_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(GameTaskCheckRsp other) {
                // Identity check only. The default instance has no presence bits set, so there is
                // nothing to copy.
                if (other == GameTaskCheckRsp.getDefaultInstance())
                    return this;
                if (other.hasRspHead()) {
                    // Merges into any head already in the builder instead of overwriting it.
                    mergeRspHead(other.getRspHead());
                }
                if (other.hasIsUpdate()) {
                    setIsUpdate(other.getIsUpdate());
                }
                this.setUnknownFields(
                        this.getUnknownFields().a(other.unknownFields));
                return this;
            }

            /**
             * Same rule as the message: an absent head counts as initialized.
             */
            public final boolean isInitialized() {
                return !hasRspHead() || getRspHead().isInitialized();
            }

            public Builder mergeFrom(
                    e input,
                    f extensionRegistry)
                    throws IOException {
                // On a parse failure, the fields read before the error are still merged in, and
                // then the exception is rethrown.
                GameTaskCheckRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameTaskCheckRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();

            public boolean hasRspHead() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public PbCommon.RspHead getRspHead() {
                return rspHead_;
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                // A null head is refused. Use clearRspHead to drop the head instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                rspHead_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setRspHead(
                    PbCommon.RspHead.Builder builderForValue) {
                rspHead_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeRspHead(PbCommon.RspHead value) {
                // Merges only into a head that is both present and not the default instance.
                // Otherwise the incoming head is taken as it is.
                if (((bitField0_ & 0x00000001) == 0x00000001) && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                    rspHead_ = PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
                } else {
                    rspHead_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearRspHead() {
                // Puts back the default head as well as clearing the bit, matching the state of a
                // fresh builder.
                rspHead_ = PbCommon.RspHead.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private boolean isUpdate_;

            public boolean hasIsUpdate() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public boolean getIsUpdate() {
                return isUpdate_;
            }

            public Builder setIsUpdate(boolean value) {
                bitField0_ |= 0x00000002;
                isUpdate_ = value;

                return this;
            }

            public Builder clearIsUpdate() {
                // The value goes back to false too, so buildPartial copies false for an absent
                // flag.
                bitField0_ = (bitField0_ & ~0x00000002);
                isUpdate_ = false;

                return this;
            }
        }

        static {
            // The default instance has no presence bits set. Builder.mergeFrom compares against
            // this exact object.
            defaultInstance = new GameTaskCheckRsp(true);
            defaultInstance.initFields();
        }
    }
}
