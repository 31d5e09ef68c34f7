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

public final class PbGameTask {
    /**
     * This is a holder for the nested message types only and is never instantiated.
     */
    private PbGameTask() {
    }

    /**
     * This file declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(
            f registry) {
    }

    public static final class GameUserOnlineReportReq extends
            GeneratedMessageLite implements
            GameUserOnlineReportReqOrBuilder {
        // Use GameUserOnlineReportReq.newBuilder() to construct.
        private GameUserOnlineReportReq(GeneratedMessageLite.a_2 builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GameUserOnlineReportReq(boolean noInit) {
            this.unknownFields = d.a;
        }

        private static final GameUserOnlineReportReq defaultInstance;

        public static GameUserOnlineReportReq getDefaultInstance() {
            return defaultInstance;
        }

        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        public GameUserOnlineReportReq getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        private final d unknownFields;

        private GameUserOnlineReportReq(
                e input,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            d.c unknownFields =
                    d.i();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.a(
                            unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    // A tag is the field number shifted left by three, OR'd with the wire type. So
                    // 9 is field 1 as a fixed 64-bit value (1<<3|1), 16 is field 2 as a varint
                    // (2<<3|0), and 0 ends the loop. If field 1 arrives under another wire type,
                    // e.g. tag 8 (1<<3|0), it falls to default and is kept as unknown, and uin
                    // stays unset.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Where default sits among the cases does not change which case matches.
                        // Unrecognised fields are kept so that writeTo emits them again. A false
                        // return ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 9: {
                            // The presence bit is set along with the value, so hasUin() is true
                            // even when the value read is 0, and writeTo will emit it again.
                            bitField0_ |= 0x00000001;
                            uin_ = input.g();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            activeVal_ = input.m();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the half-built message lets Builder.mergeFrom keep the fields that
                // were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.a();
                } catch (java.io.IOException e) {
                    // Should not happen
                } finally {
                    // This runs in a finally, so even a failed parse leaves the partial message
                    // holding the unknown fields read up to that point.
                    this.unknownFields = unknownFields.a();
                }
                makeExtensionsImmutable();
            }
        }

        public static p<GameUserOnlineReportReq> PARSER =
                new com.google.protobuf.b_2<GameUserOnlineReportReq>() {
                    @Override
                    public GameUserOnlineReportReq parsePartialFrom(
                            e input,
                            f extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameUserOnlineReportReq(input, extensionRegistry);
                    }
                };

        @Override
        public p<GameUserOnlineReportReq> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 records that uin was set and bit 0x2 that activeVal was set. The has methods and
         * writeTo test these bits, not the values, so an explicit 0 is still written.
         */
        private int bitField0_;
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;

        @Override
        public boolean hasUin() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public long getUin() {
            return uin_;
        }

        public static final int ACTIVE_VAL_FIELD_NUMBER = 2;
        private int activeVal_;

        @Override
        public boolean hasActiveVal() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getActiveVal() {
            return activeVal_;
        }

        private void initFields() {
            uin_ = 0L;
            activeVal_ = 0;
        }

        /**
         * -1 means not yet checked, 0 false, 1 true. This message has no required fields, so the
         * check always settles on 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // This fills the size cache before any bytes are written, so the sizes are computed
            // once and then reused.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.b(1, uin_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.c(2, activeVal_);
            }
            output.c(unknownFields);
        }

        /**
         * -1 means not yet computed. The cache stays valid because fields are assigned only while
         * parsing or inside buildPartial, before the message is handed out.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: uin set and activeVal = 5, with no unknown fields. Field 1 takes 1 tag byte
            // + 8 fixed bytes, and field 2 takes 1 tag byte + 1 byte, for 11 bytes in all.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .d(1, uin_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .h(2, activeVal_);
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static GameUserOnlineReportReq parseFrom(
                d data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameUserOnlineReportReq parseFrom(
                d data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameUserOnlineReportReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameUserOnlineReportReq parseFrom(
                byte[] data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameUserOnlineReportReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameUserOnlineReportReq parseFrom(
                java.io.InputStream input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameUserOnlineReportReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameUserOnlineReportReq parseDelimitedFrom(
                java.io.InputStream input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameUserOnlineReportReq parseFrom(
                e input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameUserOnlineReportReq parseFrom(
                e input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameUserOnlineReportReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.a_2<GameUserOnlineReportReq,Builder>
                implements GameUserOnlineReportReqOrBuilder {
            private int bitField0_;

            @Override
            public n.a_2 clear() {
                return clear_2();
            }

            @Override
            public n.a_2 clone() {
                return clone_2();
            }

            @Override
            public n getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            // Construct using PbGameTask.GameUserOnlineReportReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear_2() {
                super.clear_2();
                uin_ = 0L;
                // Each value is reset together with its bit, so a cleared builder matches a fresh
                // one.
                bitField0_ = (bitField0_ & ~0x00000001);
                activeVal_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone_2() {
                // Cloning goes through buildPartial, so a builder holding an incomplete head can
                // still be cloned.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameUserOnlineReportReq getDefaultInstanceForType_2() {
                return GameUserOnlineReportReq.getDefaultInstance();
            }

            @Override
            public GameUserOnlineReportReq build() {
                GameUserOnlineReportReq result = buildPartial();
                // This never throws for this type, because isInitialized is always true.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GameUserOnlineReportReq buildPartial() {
                GameUserOnlineReportReq result = new GameUserOnlineReportReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // Values are copied whether or not their bit is set. Unset values are always 0,
                // because they start at 0 and clear resets them to 0, so only the bits decide
                // presence in the result.
                result.uin_ = uin_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.activeVal_ = activeVal_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(GameUserOnlineReportReq other) {
                // The default instance has no fields set, so merging it would change nothing. Only
                // fields that are present in other overwrite this builder's values.
                if (other == GameUserOnlineReportReq.getDefaultInstance()) return this;
                if (other.hasUin()) {
                    setUin(other.getUin());
                }
                if (other.hasActiveVal()) {
                    setActiveVal(other.getActiveVal());
                }
                this.setUnknownFields(getUnknownFields().a(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    e input,
                    f extensionRegistry)
                    throws java.io.IOException {
                // On a parse failure, whatever was read is merged in the finally before the
                // exception propagates. The builder is therefore changed even when this method
                // throws.
                GameUserOnlineReportReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameUserOnlineReportReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private long uin_;

            @Override
            public boolean hasUin() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public long getUin() {
                return uin_;
            }

            public Builder setUin(long value) {
                bitField0_ |= 0x00000001;
                uin_ = value;
                return this;
            }

            /**
             * Clearing the bit means writeTo skips field 1 entirely instead of writing 0.
             */
            public Builder clearUin() {
                bitField0_ = (bitField0_ & ~0x00000001);
                uin_ = 0L;
                return this;
            }

            private int activeVal_;

            @Override
            public boolean hasActiveVal() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getActiveVal() {
                return activeVal_;
            }

            public Builder setActiveVal(int value) {
                bitField0_ |= 0x00000002;
                activeVal_ = value;
                return this;
            }

            /**
             * Clearing the bit means writeTo skips field 2 entirely.
             */
            public Builder clearActiveVal() {
                bitField0_ = (bitField0_ & ~0x00000002);
                activeVal_ = 0;
                return this;
            }
        }

        static {
            // The noInit constructor assigns no field values, so initFields supplies the defaults.
            // No presence bits are set, and builders' getDefaultInstanceForType returns this
            // object.
            defaultInstance = new GameUserOnlineReportReq(true);
            defaultInstance.initFields();
        }
    }

    public interface GameUserOnlineReportReqOrBuilder extends
            o {

        boolean hasUin();

        long getUin();

        boolean hasActiveVal();

        int getActiveVal();
    }

    public static final class GameUserOnlineReportRsp extends
            GeneratedMessageLite implements
            GameUserOnlineReportRspOrBuilder {
        // Use GameUserOnlineReportRsp.newBuilder() to construct.
        private GameUserOnlineReportRsp(GeneratedMessageLite.a_2 builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GameUserOnlineReportRsp(boolean noInit) {
            this.unknownFields = d.a;
        }

        private static final GameUserOnlineReportRsp defaultInstance;

        public static GameUserOnlineReportRsp getDefaultInstance() {
            return defaultInstance;
        }

        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        public GameUserOnlineReportRsp getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        private final d unknownFields;

        private GameUserOnlineReportRsp(
                e input,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            d.c unknownFields =
                    d.i();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.a(
                            unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-delimited (1<<3|2). If rspHead appears more
                        // than once in the input, the later copy is merged into the earlier one
                        // rather than replacing it, which is the protobuf rule for a singular
                        // message field that is seen twice.
                        case 10: {
                            PbCommon.RspHead.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = rspHead_.toBuilder();
                            }
                            rspHead_ = input.a(PbCommon.RspHead.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspHead_);
                                rspHead_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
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

        public static p<GameUserOnlineReportRsp> PARSER =
                new com.google.protobuf.b_2<GameUserOnlineReportRsp>() {
                    @Override
                    public GameUserOnlineReportRsp parsePartialFrom(
                            e input,
                            f extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameUserOnlineReportRsp(input, extensionRegistry);
                    }
                };

        @Override
        public p<GameUserOnlineReportRsp> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;

        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_;
        }

        /**
         * rspHead starts as the default instance, so getRspHead returns a non-null value even when
         * the field is absent.
         */
        private void initFields() {
            rspHead_ = PbCommon.RspHead.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * The result is cached, so rspHead is checked at most once per message.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // An absent rspHead does not make the response incomplete. Only a head that is present
            // but itself incomplete does.
            if (hasRspHead()) {
                if (!getRspHead().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // This computes and caches the sizes, rspHead's included, before the length-delimited
            // head is written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, rspHead_);
            }
            output.c(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .b(1, rspHead_);
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static GameUserOnlineReportRsp parseFrom(
                d data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameUserOnlineReportRsp parseFrom(
                d data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameUserOnlineReportRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameUserOnlineReportRsp parseFrom(
                byte[] data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameUserOnlineReportRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameUserOnlineReportRsp parseFrom(
                java.io.InputStream input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameUserOnlineReportRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameUserOnlineReportRsp parseDelimitedFrom(
                java.io.InputStream input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameUserOnlineReportRsp parseFrom(
                e input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameUserOnlineReportRsp parseFrom(
                e input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameUserOnlineReportRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.a_2<GameUserOnlineReportRsp,Builder>
                implements GameUserOnlineReportRspOrBuilder {
            private int bitField0_;

            @Override
            public n.a_2 clear() {
                return clear_2();
            }

            @Override
            public n.a_2 clone() {
                return clone_2();
            }

            @Override
            public n getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            // Construct using PbGameTask.GameUserOnlineReportRsp.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear_2() {
                super.clear_2();
                rspHead_ = PbCommon.RspHead.getDefaultInstance();
                // The head is reset to the shared default along with its bit, matching a fresh
                // builder.
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone_2() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameUserOnlineReportRsp getDefaultInstanceForType_2() {
                return GameUserOnlineReportRsp.getDefaultInstance();
            }

            @Override
            public GameUserOnlineReportRsp build() {
                // This throws when a present rspHead is incomplete. Use buildPartial to get the
                // message anyway.
                GameUserOnlineReportRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GameUserOnlineReportRsp buildPartial() {
                GameUserOnlineReportRsp result = new GameUserOnlineReportRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.rspHead_ = rspHead_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(GameUserOnlineReportRsp other) {
                // Merging the default instance would add nothing, so it returns early. Only a
                // present rspHead is merged, via mergeRspHead.
                if (other == GameUserOnlineReportRsp.getDefaultInstance()) return this;
                if (other.hasRspHead()) {
                    mergeRspHead(other.getRspHead());
                }
                this.setUnknownFields(getUnknownFields().a(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (hasRspHead()) {
                    if (!getRspHead().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    e input,
                    f extensionRegistry)
                    throws java.io.IOException {
                GameUserOnlineReportRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameUserOnlineReportRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder also starts from the default head, matching the message's own initial
             * state.
             */
            private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();

            @Override
            public boolean hasRspHead() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public PbCommon.RspHead getRspHead() {
                return rspHead_;
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                // Rejecting null keeps getRspHead from returning null after a set.
                if (value == null) {
                    throw new NullPointerException();
                }
                rspHead_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setRspHead(
                    PbCommon.RspHead.Builder builderForValue) {
                // build() throws if the nested head is incomplete, so an incomplete head cannot be
                // stored through this overload. The presence bit is set only after a successful
                // build.
                rspHead_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeRspHead(PbCommon.RspHead value) {
                // The head is merged field by field only when one is already set and it is not the
                // shared default instance; otherwise value simply replaces it. The comparison is
                // by identity, not by content.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                    rspHead_ =
                            PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
                } else {
                    rspHead_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * The presence bit is cleared, so hasRspHead() becomes false and writeTo omits field
             * 1.
             */
            public Builder clearRspHead() {
                rspHead_ = PbCommon.RspHead.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
        }

        static {
            // This is built the same way as the request default: no presence bits, and a default
            // head.
            defaultInstance = new GameUserOnlineReportRsp(true);
            defaultInstance.initFields();
        }
    }

    public interface GameUserOnlineReportRspOrBuilder extends
            o {

        boolean hasRspHead();

        PbCommon.RspHead getRspHead();
    }

}
