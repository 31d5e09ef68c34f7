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

/**
 * Game task related proto
 */
public final class PbGameTask {

    // 清空游戏任务Req.
    public static final class GameClearTaskReq extends
            GeneratedMessageLite implements GameClearTaskReqOrBuilder {
        // Use GameClearTaskReq.newBuilder() to construct.
        private GameClearTaskReq(GeneratedMessageLite.a_2<?, ?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * This constructor is used only for the shared default instance. Its fields are filled by
         * initFields() in the static block, and its presence bits all stay 0.
         */
        private GameClearTaskReq(boolean noInit) { this.unknownFields = d.a; }

        private static final GameClearTaskReq defaultInstance;
        public static GameClearTaskReq getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * The untyped override delegates to the typed method, so both return the same shared
         * default instance.
         */
        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        public GameClearTaskReq getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        private final d unknownFields;
        private GameClearTaskReq(
                e input,
                f extensionRegistry)
                throws InvalidProtocolBufferException{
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
                    // Each tag is (field number << 3) | wire type. Tag 0 is never a valid field,
                    // so it marks the end of the input and stops the loop.
                    switch (tag) {
                        case 0:done = true;break;
                        default:{
                            // Fields this class does not know are collected into the unknown-field
                            // buffer, so they survive a re-serialization. A false return ends
                            // parsing at that tag.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }break;
                        }
                        // 9 = (1 << 3) | 1, which is field 1 (uin) with the 64-bit fixed wire
                        // type. A uin sent with any other wire type gets a different tag and is
                        // kept as an unknown field instead. Java matches case labels regardless of
                        // their order, so the default label placed above does not catch tag 9.
                        case 9:{
                            bitField0_ |= 0x00000001;
                            uin_ = input.g();break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so Builder.mergeFrom can keep whatever
                // fields were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure alike, so even an unfinished message ends up
                // with its unknown fields assigned. An IOException while flushing the buffer is
                // not propagated.
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields.a();
                }
                makeExtensionsImmutable();
            }
        }
        /**
         * Every parseFrom and parseDelimitedFrom overload routes through this parser, which calls
         * the parsing constructor.
         */
        public static p<GameClearTaskReq> PARSER =
                new com.google.protobuf.b_2<GameClearTaskReq>() {
                    @Override
                    public GameClearTaskReq parsePartialFrom(
                            e input,
                            f extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameClearTaskReq(input, extensionRegistry);
                    }
                };

        @Override
        public p<GameClearTaskReq> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;
        @Override
        public boolean hasUin() {
            // Bit 0x1 of bitField0_ tracks whether uin was set, whether by parsing or by the
            // builder.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public long getUin() {
            return uin_;
        }

        private void initFields() {
            uin_ = 0L;
        }
        /**
         * -1 means the check has not run yet, 0 means false and 1 means true. The result is cached
         * because the message is immutable once built.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // There are no required fields, so this message always reports itself initialized.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first fills the size cache before any bytes are written. The
            // message never changes after build, so the cached value stays valid.
            getSerializedSize();
            // Output depends on the presence bit, not on the value. A uin explicitly set to 0 is
            // written, while an unset uin is omitted.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.b(1, uin_);
            }
            output.c(unknownFields);
        }

        /**
         * -1 means the size has not been computed yet. Any other value is the cached byte count.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .d(1, uin_);
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameClearTaskReq parseFrom(
                d data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameClearTaskReq parseFrom(
                d data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameClearTaskReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameClearTaskReq parseFrom(
                byte[] data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameClearTaskReq parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameClearTaskReq parseFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static GameClearTaskReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static GameClearTaskReq parseDelimitedFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GameClearTaskReq parseFrom(
                e input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameClearTaskReq parseFrom(
                e input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * The result is a builder holding a copy of the prototype's set fields and unknown fields.
         */
        public static Builder newBuilder(GameClearTaskReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }
        /**
         * Protobuf type {@code GameClearTaskReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        GameClearTaskReq, Builder>
                implements GameClearTaskReqOrBuilder {
            // Construct using GameClearTaskReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * The untyped override forwards to clear_2(), which is where the field reset actually
             * happens.
             */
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

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear_2() {
                super.clear_2();
                // Both the value and the presence bit are reset, so hasUin() becomes false.
                uin_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone_2() {
                // This copies through buildPartial(), so cloning works even when the builder would
                // fail build().
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameClearTaskReq getDefaultInstanceForType_2() {
                return GameClearTaskReq.getDefaultInstance();
            }

            @Override
            public GameClearTaskReq build() {
                // This throws when isInitialized() is false. buildPartial() skips that check.
                GameClearTaskReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GameClearTaskReq buildPartial() {
                GameClearTaskReq result = new GameClearTaskReq(
                        this);
                // The result gets a fresh bit field holding only the bits copied here. The value
                // is copied even when its bit is clear, and in that case it is the 0 set by
                // clear_2() or clearUin().
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.uin_ = uin_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(GameClearTaskReq other) {
                // Merging the default instance would change nothing, so it returns early by
                // identity.
                if (other == GameClearTaskReq.getDefaultInstance()) return this;
                if (other.hasUin()) {
                    setUin(other.getUin());
                }
                // Unknown fields from the other message are appended after this builder's own, not
                // replacing them.
                setUnknownFields(
                        getUnknownFields().a(other.unknownFields));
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
                    throws IOException {
                GameClearTaskReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the fields read so far are still merged in the finally
                    // block before the exception is rethrown. This builder can therefore hold
                    // partial data after a failed call.
                    parsedMessage = (GameClearTaskReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private long uin_ ;
            @Override
            public boolean hasUin() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            @Override
            public long getUin() {
                return uin_;
            }
            /**
             * Setting any value, including 0, marks the field as present.
             */
            public Builder setUin(long value) {
                bitField0_ |= 0x00000001;
                uin_ = value;
                return this;
            }
            /**
             * This returns the field to the same state as a fresh builder.
             */
            public Builder clearUin() {
                bitField0_ = (bitField0_ & ~0x00000001);
                uin_ = 0L;
                return this;
            }
        }

        static {
            // The default instance has no fields set, so hasUin() is false and getUin() is 0.
            defaultInstance = new GameClearTaskReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * This is the read-only view shared by the message and its Builder, so callers can read uin
     * from either one.
     */
    public interface GameClearTaskReqOrBuilder extends
            o {

        boolean hasUin();
        long getUin();
    }

    // 清空游戏任务Rsp.
    public static final class GameClearTaskRsp extends
            GeneratedMessageLite implements GameClearTaskRspOrBuilder {
        // Use GameClearTaskRsp.newBuilder() to construct.
        private GameClearTaskRsp(GeneratedMessageLite.a_2<?, ?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * This constructor is used only for the shared default instance. Its fields are filled by
         * initFields() in the static block, and its presence bits all stay 0.
         */
        private GameClearTaskRsp(boolean noInit) { this.unknownFields = d.a; }

        private static final GameClearTaskRsp defaultInstance;
        public static GameClearTaskRsp getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * The untyped override delegates to the typed method, so both return the same shared
         * default instance.
         */
        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        public GameClearTaskRsp getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        private final d unknownFields;
        private GameClearTaskRsp(
                e input,
                f extensionRegistry)
                throws InvalidProtocolBufferException{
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
                        case 0:done = true;break;
                        default:{
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }break;
                        }
                        // 10 = (1 << 3) | 2, which is field 1 (rspHead) as a length-delimited
                        // message. If the head appears more than once, each later copy is merged
                        // into the earlier one rather than replacing it.
                        case 10:{
                            PbCommon.RspHead.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = rspHead_.toBuilder();
                            }
                            rspHead_ = input.a(PbCommon.RspHead.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspHead_);
                                rspHead_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after a successful read, so a failure inside the
                            // head leaves hasRspHead() unchanged for that occurrence.
                            bitField0_ |= 0x00000001;break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields.a();
                }
                makeExtensionsImmutable();
            }
        }
        /**
         * Every parseFrom and parseDelimitedFrom overload routes through this parser, which calls
         * the parsing constructor.
         */
        public static p<GameClearTaskRsp> PARSER =
                new com.google.protobuf.b_2<GameClearTaskRsp>() {
                    @Override
                    public GameClearTaskRsp parsePartialFrom(
                            e input,
                            f extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameClearTaskRsp(input, extensionRegistry);
                    }
                };

        @Override
        public p<GameClearTaskRsp> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private PbCommon.RspHead rspHead_;
        /**
         * <pre>
         *应答包头
         * </pre>
         */
        @Override
        public boolean hasRspHead() {
            // Bit 0x1 of bitField0_ tracks whether rspHead was set, whether by parsing or by the
            // builder.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <pre>
         *应答包头
         * </pre>
         */
        @Override
        public PbCommon.RspHead getRspHead() {
            return rspHead_;
        }

        private void initFields() {
            // The head starts as the RspHead default instance, so getRspHead() never returns null
            // even when the field is absent.
            rspHead_ = PbCommon.RspHead.getDefaultInstance();
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // A missing head counts as initialized. A present head must itself be initialized, and
            // the result is cached on the first call.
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
                throws IOException {
            // Computing the size first fills the size cache before the head and its length are
            // written.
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
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameClearTaskRsp parseFrom(
                d data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameClearTaskRsp parseFrom(
                d data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameClearTaskRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameClearTaskRsp parseFrom(
                byte[] data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameClearTaskRsp parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameClearTaskRsp parseFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static GameClearTaskRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static GameClearTaskRsp parseDelimitedFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GameClearTaskRsp parseFrom(
                e input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameClearTaskRsp parseFrom(
                e input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GameClearTaskRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }
        /**
         * Protobuf type {@code GameClearTaskRsp}
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        GameClearTaskRsp, Builder>
                implements GameClearTaskRspOrBuilder {
            // Construct using GameClearTaskRsp.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * The untyped override forwards to clear_2(), which is where the field reset actually
             * happens.
             */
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

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear_2() {
                super.clear_2();
                // Both the head and the presence bit are reset, so hasRspHead() becomes false.
                rspHead_ = PbCommon.RspHead.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone_2() {
                // This copies through buildPartial(), so cloning works even when the builder would
                // fail build().
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameClearTaskRsp getDefaultInstanceForType_2() {
                return GameClearTaskRsp.getDefaultInstance();
            }

            @Override
            public GameClearTaskRsp build() {
                // This throws when an included head is not initialized. buildPartial() skips that
                // check.
                GameClearTaskRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GameClearTaskRsp buildPartial() {
                GameClearTaskRsp result = new GameClearTaskRsp(
                        this);
                // The result gets a fresh bit field holding only the bits copied here. When its
                // bit is clear, the head copied here is the RspHead default.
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
            public Builder mergeFrom(GameClearTaskRsp other) {
                // Merging the default instance would change nothing, so it returns early by
                // identity.
                if (other == GameClearTaskRsp.getDefaultInstance()) return this;
                if (other.hasRspHead()) {
                    // The head is merged field by field instead of replaced, following the same
                    // rule as a repeated head on the wire.
                    mergeRspHead(other.getRspHead());
                }
                setUnknownFields(
                        getUnknownFields().a(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // This mirrors the message's own check, but without caching, because builder
                // fields can still change.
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
                    throws IOException {
                GameClearTaskRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the fields read so far are still merged in the finally
                    // block before the exception is rethrown. This builder can therefore hold
                    // partial data after a failed call.
                    parsedMessage = (GameClearTaskRsp) e.getUnfinishedMessage();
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
            /**
             * <pre>
             *应答包头
             * </pre>
             */
            @Override
            public boolean hasRspHead() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <pre>
             *应答包头
             * </pre>
             */
            @Override
            public PbCommon.RspHead getRspHead() {
                return rspHead_;
            }
            /**
             * <pre>
             *应答包头
             * </pre>
             */
            public Builder setRspHead(PbCommon.RspHead value) {
                // A null head is rejected up front. The bit and the old value stay untouched when
                // this throws.
                if (value == null) {
                    throw new NullPointerException();
                }
                rspHead_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * <pre>
             *应答包头
             * </pre>
             */
            public Builder setRspHead(
                    PbCommon.RspHead.Builder builderForValue) {
                // There is no explicit null check here. A null builder fails with a
                // NullPointerException on the build() call.
                rspHead_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * <pre>
             *应答包头
             * </pre>
             */
            public Builder mergeRspHead(PbCommon.RspHead value) {
                // This merges only when a head is already set and is not the shared default
                // instance. Otherwise the incoming value is stored as is, which avoids building a
                // copy of an empty head.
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
             * <pre>
             *应答包头
             * </pre>
             */
            public Builder clearRspHead() {
                // This returns the field to the same state as a fresh builder.
                rspHead_ = PbCommon.RspHead.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
        }

        static {
            // The default instance has no head set, so hasRspHead() is false, while getRspHead()
            // returns the RspHead default rather than null.
            defaultInstance = new GameClearTaskRsp(true);
            defaultInstance.initFields();
        }
    }

    /**
     * This is the read-only view shared by the message and its Builder, so callers can read the
     * head from either one.
     */
    public interface GameClearTaskRspOrBuilder
            extends o {

        /**
         * <pre>
         *应答包头
         * </pre>
         */
        boolean hasRspHead();
        /**
         * <pre>
         *应答包头
         * </pre>
         */
        PbCommon.RspHead getRspHead();
    }
}
