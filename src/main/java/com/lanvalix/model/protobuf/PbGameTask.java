/*
 * Defines the immutable protocol-buffer lite messages for a game-task exchange: requests keyed by
 * uin, replies carrying a PbCommon.RspHead, task lists of TaskItem, level data in
 * GameUserLevelInfo, and three enums. A message reaches its final state in one of two ways. One is
 * from a Builder, whose buildPartial copies values and presence bits into a new instance. The
 * other is from bytes, through PARSER and a private stream constructor that keeps unrecognised
 * fields. Presence is tracked in a per-message bitField0_ mask, apart from the values, and writeTo
 * and getSerializedSize emit only fields whose bit is set.
 */
package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pure holder class. It has no fields, and its private constructor stops anyone creating an
 * instance, so it only groups the nested message, Builder, interface and enum types that follow
 * under one name.
 */
public final class PbGameTask {
    private PbGameTask() {
    }

    /**
     * The body is empty, so a registry passed here gains nothing. The message constructors still
     * accept a registry and pass it on to parseUnknownField and readMessage, which is why every
     * parse overload takes one.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Request with two optional scalars: uin as fixed64 field 1 and activeVal as uint32 field 2. A
     * finished instance does not change, so its cached size and cached initialization result stay
     * valid for its whole life. All changes go through the nested Builder, which produces new
     * instances.
     */
    public static final class GameUserOnlineReportReq extends
            GeneratedMessageLite implements
            GameUserOnlineReportReqOrBuilder {
        // Use GameUserOnlineReportReq.newBuilder() to construct.
        private GameUserOnlineReportReq(GeneratedMessageLite.Builder builder) {
            // Reached only from Builder.buildPartial, which fills the field values and the
            // presence mask right after this constructor returns. The builder's unknown-field
            // bytes are taken over as they are, so fields that were unrecognised when the builder
            // merged its input are written back out unchanged.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used once, by the static block at the end of the class, to make the default instance. It
         * skips initFields, which the static block calls next. The noInit argument is never read;
         * it only selects this overload.
         */
        private GameUserOnlineReportReq(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Assigned exactly once, in the static block. Builder.mergeFrom compares against it by
         * identity and returns early, which loses nothing because the default instance has no
         * presence bits set and no unknown bytes.
         */
        private static final GameUserOnlineReportReq defaultInstance;

        public static GameUserOnlineReportReq getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance-side access to the same shared default, for code that holds a message of this
         * type but not its class.
         */
        public GameUserOnlineReportReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;

        private GameUserOnlineReportReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // initFields runs before any reading, so a field missing from the input reads back as
            // its default of 0 while its presence bit stays clear.
            initFields();
            // Unrecognised fields are copied raw into this buffer through the coded stream created
            // below, so a parse followed by writeTo reproduces them byte for byte.
            ByteString.Output unknownFields =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(
                            unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type. readTag
                    // returns 0 at the end of the input, which is the loop's normal exit through
                    // case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField copies the whole field, tag included, into
                            // unknownFieldsCodedOutput. It returns false only for a tag that
                            // closes a group, which also ends this message.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 9 is (1 << 3) | 1: field 1 with the fixed 64-bit wire type, read as
                        // eight bytes. If field 1 occurs twice in the input, the later value
                        // overwrites the earlier one.
                        case 9: {
                            bitField0_ |= 0x00000001;
                            uin_ = input.readFixed64();
                            break;
                        }
                        // Tag 16 is (2 << 3) | 0: field 2 as a varint. The same field number sent
                        // with another wire type, for example tag 18, does not match here; it
                        // falls to the default branch and is kept as unknown bytes.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            activeVal_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the half-built message to the exception lets Builder.mergeFrom recover
                // every field that was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rewrapped, so callers only ever see
                // InvalidProtocolBufferException, which also carries the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // The coded stream buffers internally, so it must be flushed before
                    // toByteString or the last unknown bytes would be missing. This sits in
                    // finally, so a failed parse keeps its unknown bytes too.
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {
                    // Should not happen
                } finally {
                    this.unknownFields = unknownFields.toByteString();
                }
                // Freezes the base class's extension state; it runs on both the normal and the
                // failing path.
                makeExtensionsImmutable();
            }
        }

        /**
         * Every static parseFrom and parseDelimitedFrom overload below delegates to this object.
         * Its parsePartialFrom only runs the stream constructor; the AbstractParser parse methods
         * add the isInitialized check on top and throw if it fails.
         */
        public static Parser<GameUserOnlineReportReq> PARSER =
                new com.google.protobuf.AbstractParser<GameUserOnlineReportReq>() {
                    @Override
                    public GameUserOnlineReportReq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameUserOnlineReportReq(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<GameUserOnlineReportReq> getParserForType() {
            return PARSER;
        }

        /**
         * Presence mask: 0x1 for uin, 0x2 for activeVal. The getters ignore it and return the
         * stored value, so an absent field reads as its default. Only the has methods, writeTo and
         * getSerializedSize consult the mask.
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
            // Returns the stored value whether or not hasUin is true; with the bit clear that
            // value is the 0 set by initFields.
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

        /**
         * Sets the same defaults that Builder.clear uses. It runs at the start of every parse and
         * once on the default instance; the two sets of defaults must agree for a cleared builder
         * to match the default instance.
         */
        private void initFields() {
            uin_ = 0L;
            activeVal_ = 0;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true. With no
         * required or nested fields there is nothing to check, so the first call simply stores 1.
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
            // Called for its side effect of filling memoizedSerializedSize before writing; the
            // returned value is not used here.
            getSerializedSize();
            // A field goes out only when its bit is set. A uin explicitly set to 0 is therefore
            // sent, while a uin never set is omitted, even though getUin returns 0 in both cases.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeFixed64(1, uin_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, activeVal_);
            }
            // Unknown bytes are appended after the known fields, in the order they were read.
            output.writeRawBytes(unknownFields);
        }

        /**
         * Cached byte count, -1 until the first call. The cache stays correct because the
         * message's fields are not changed after buildPartial returns it.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Worked example with uin 42 and activeVal 300 both set. uin costs 9 bytes, one tag
            // byte plus eight fixed bytes. activeVal costs 3, one tag byte plus a two-byte varint,
            // since 300 needs nine bits. That gives 12 before unknown bytes.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeFixed64Size(1, uin_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt32Size(2, activeVal_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The parseFrom overloads differ only in input type and in whether an extension registry
         * is given. Each builds a complete message through PARSER and throws
         * InvalidProtocolBufferException if the result is not initialized.
         */
        public static GameUserOnlineReportReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameUserOnlineReportReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameUserOnlineReportReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameUserOnlineReportReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameUserOnlineReportReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameUserOnlineReportReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow each other on one stream; plain parseFrom reads to the end of its input instead.
         * At end of stream, before any byte, it returns null rather than throwing.
         */
        public static GameUserOnlineReportReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameUserOnlineReportReq parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameUserOnlineReportReq parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameUserOnlineReportReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from an empty builder with no bits set; every field reads as its default
            // until a setter runs.
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's set fields and unknown bytes into a fresh builder through
         * mergeFrom; the prototype itself is not changed.
         */
        public static Builder newBuilder(GameUserOnlineReportReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of the message, with its own mask and field copies. Setters set a
         * bit, and clear methods reset bit and value together. buildPartial copies everything into
         * a new message, so one builder can produce several independent messages over time.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GameUserOnlineReportReq,Builder>
                implements GameUserOnlineReportReqOrBuilder {
            private int bitField0_;

            // Construct using PbGameTask.GameUserOnlineReportReq.newBuilder()
            private Builder() {
                // maybeForceBuilderInitialization has an empty body, so this call has no effect.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                uin_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                activeVal_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through a built snapshot: buildPartial captures the current state and
                // mergeFrom loads it into a new builder, so the copy shares no mutable state with
                // this one.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameUserOnlineReportReq getDefaultInstanceForType() {
                // Lets the base builder reach the message's shared default, for example when
                // comparing or resetting.
                return GameUserOnlineReportReq.getDefaultInstance();
            }

            @Override
            public GameUserOnlineReportReq build() {
                // buildPartial does the copying. The check that follows can throw only if a nested
                // message reports itself incomplete, and this type has none, so it always passes
                // here.
                GameUserOnlineReportReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GameUserOnlineReportReq buildPartial() {
                GameUserOnlineReportReq result = new GameUserOnlineReportReq(this);
                // Builder and message use the same bit for each field here, so set bits are copied
                // one by one into a fresh mask. Values are copied even when unset, which is
                // harmless because clear and the clear methods reset them to defaults.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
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
                // Only fields set in other overwrite this builder; a field unset there keeps
                // whatever this builder holds. Merging {uin 5} into {uin 1, activeVal 2} gives
                // {uin 5, activeVal 2}.
                if (other == GameUserOnlineReportReq.getDefaultInstance()) return this;
                if (other.hasUin()) {
                    setUin(other.getUin());
                }
                if (other.hasActiveVal()) {
                    setActiveVal(other.getActiveVal());
                }
                // Unknown bytes are concatenated with ours first, so unrecognised fields from both
                // sides survive the merge.
                this.setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true: this type has no required or nested fields to check.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GameUserOnlineReportReq parsedMessage = null;
                try {
                    // parsePartialFrom skips the initialization check; that decision is left to
                    // build.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the part read so far is taken from the exception. The finally
                    // block merges it before the exception propagates, so the builder keeps every
                    // field parsed before the error.
                    parsedMessage = (GameUserOnlineReportReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // Runs on both paths; parsedMessage is null only when the exception
                        // carried no partial message.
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

            /**
             * Any long is accepted, including 0. Setting the bit is what makes writeTo send the
             * field even at its default value.
             */
            public Builder setUin(long value) {
                bitField0_ |= 0x00000001;
                uin_ = value;
                return this;
            }

            /**
             * Resetting the value as well as the bit keeps getUin consistent with hasUin: it
             * returns 0 once the field is cleared.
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

            public Builder clearActiveVal() {
                bitField0_ = (bitField0_ & ~0x00000002);
                activeVal_ = 0;
                return this;
            }
        }

        static {
            // The noInit constructor leaves fields at Java's zero values, and initFields then sets
            // the declared defaults. This must finish before any getDefaultInstance caller or
            // merge uses the instance.
            defaultInstance = new GameUserOnlineReportReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code can inspect either
     * through one type. Each has method reports the presence bit, and each get method returns the
     * stored value, which is the default when the field is absent.
     */
    public interface GameUserOnlineReportReqOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasUin();

        long getUin();

        boolean hasActiveVal();

        int getActiveVal();
    }

    /**
     * Reply with one optional field, rspHead, a nested PbCommon.RspHead as field 1. Unlike the
     * request's scalar fields, a repeated occurrence of this field on the wire is merged into the
     * first rather than replacing it.
     */
    public static final class GameUserOnlineReportRsp extends
            GeneratedMessageLite implements
            GameUserOnlineReportRspOrBuilder {
        // Use GameUserOnlineReportRsp.newBuilder() to construct.
        private GameUserOnlineReportRsp(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GameUserOnlineReportRsp(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        private static final GameUserOnlineReportRsp defaultInstance;

        public static GameUserOnlineReportRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GameUserOnlineReportRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;

        private GameUserOnlineReportRsp(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFields =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(
                            unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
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
                        // Tag 10 is (1 << 3) | 2: field 1, length-delimited. If rspHead was
                        // already read, its current value is turned into a builder and the new one
                        // merged into it, so a second occurrence adds fields to the first instead
                        // of replacing it.
                        case 10: {
                            PbCommon.RspHead.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = rspHead_.toBuilder();
                            }
                            // readMessage reads the length prefix and hands exactly that many
                            // bytes to the RspHead parser.
                            rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspHead_);
                                rspHead_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after a successful read, so a failure inside
                            // readMessage leaves hasRspHead as it was.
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
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {
                    // Should not happen
                } finally {
                    this.unknownFields = unknownFields.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<GameUserOnlineReportRsp> PARSER =
                new com.google.protobuf.AbstractParser<GameUserOnlineReportRsp>() {
                    @Override
                    public GameUserOnlineReportRsp parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameUserOnlineReportRsp(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<GameUserOnlineReportRsp> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        /**
         * Starts as the RspHead default instance through initFields, so getRspHead returns that
         * default rather than null when the field never arrived.
         */
        private PbCommon.RspHead rspHead_;

        @Override
        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public PbCommon.RspHead getRspHead() {
            // Returns the held header whether or not hasRspHead is true; check hasRspHead to tell
            // a received header from the default.
            return rspHead_;
        }

        private void initFields() {
            rspHead_ = PbCommon.RspHead.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // A present rspHead must report itself initialized. The answer is cached as 0 or 1, so
            // the nested check runs at most once per message; an absent rspHead is not checked at
            // all.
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
            // Fills the size cache first; writeMessage needs the nested header's size for its
            // length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // writeMessage emits tag 10, then the nested message's size as a varint, then its
                // bytes. An unset rspHead writes nothing.
                output.writeMessage(1, rspHead_);
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeMessageSize counts the tag, the length varint and the nested bytes. A
                // 20-byte header costs 1 + 1 + 20 = 22.
                size += CodedOutputStream
                        .computeMessageSize(1, rspHead_);
            }
            size += unknownFields.size();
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
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameUserOnlineReportRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameUserOnlineReportRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameUserOnlineReportRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameUserOnlineReportRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameUserOnlineReportRsp parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameUserOnlineReportRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameUserOnlineReportRsp parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameUserOnlineReportRsp parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameUserOnlineReportRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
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

        /**
         * Builder for the reply. Its rspHead_ starts at the RspHead default instance, not null,
         * and its methods only ever replace that reference, never change the held object.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GameUserOnlineReportRsp,Builder>
                implements GameUserOnlineReportRspOrBuilder {
            private int bitField0_;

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
            public Builder clear() {
                super.clear();
                // Reset to the shared default instance rather than null, so getRspHead on a
                // cleared builder still returns a usable message.
                rspHead_ = PbCommon.RspHead.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameUserOnlineReportRsp getDefaultInstanceForType() {
                return GameUserOnlineReportRsp.getDefaultInstance();
            }

            @Override
            public GameUserOnlineReportRsp build() {
                // Throws when a present header reports itself incomplete; the partially built
                // result is discarded in that case.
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
                // The reference is shared with the result, not copied. This works because the
                // builder never changes the object in place: setRspHead, mergeRspHead and clear
                // all assign a new reference.
                result.rspHead_ = rspHead_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(GameUserOnlineReportRsp other) {
                if (other == GameUserOnlineReportRsp.getDefaultInstance()) return this;
                if (other.hasRspHead()) {
                    // A set rspHead in other goes through mergeRspHead, so its fields are merged
                    // into ours field by field rather than replacing our header.
                    mergeRspHead(other.getRspHead());
                }
                this.setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached, unlike the message's isInitialized, because the builder's rspHead
                // can change between calls.
                if (hasRspHead()) {
                    if (!getRspHead().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GameUserOnlineReportRsp parsedMessage = null;
                try {
                    // Parses without the initialization check; a failed parse still merges
                    // whatever was read before the exception leaves.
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

            private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();

            @Override
            public boolean hasRspHead() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public PbCommon.RspHead getRspHead() {
                return rspHead_;
            }

            /**
             * Rejects null explicitly and replaces the whole header; mergeRspHead is the way to
             * combine fields instead.
             */
            public Builder setRspHead(PbCommon.RspHead value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                rspHead_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setRspHead(
                    PbCommon.RspHead.Builder builderForValue) {
                // build is called on the given builder at once, so an incomplete RspHead throws
                // here rather than at this builder's own build.
                rspHead_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeRspHead(PbCommon.RspHead value) {
                // Merges only when a real value is already held. If the bit is clear or the held
                // value is the default instance, value is stored as is. Otherwise a builder copy
                // of the held header absorbs value's set fields, and buildPartial skips the
                // initialization check.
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

            public Builder clearRspHead() {
                // Back to the default instance with the bit cleared, matching a freshly created
                // builder.
                rspHead_ = PbCommon.RspHead.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
        }

        static {
            // Runs once when the class is initialised; afterwards getDefaultInstance returns a
            // message whose rspHead is the RspHead default and whose bit is clear.
            defaultInstance = new GameUserOnlineReportRsp(true);
            defaultInstance.initFields();
        }
    }

    public interface GameUserOnlineReportRspOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasRspHead();

        PbCommon.RspHead getRspHead();
    }


    /**
     * Declared ahead of its message class, which Java allows. The message and its Builder both
     * implement it, giving one read-only view of uin.
     */
    public interface GameTaskCheckReqOrBuilder extends MessageLiteOrBuilder {

        boolean hasUin();

        long getUin();
    }

    /**
     * Request carrying only uin, as fixed64 field 1. Its parse, write and build paths are the
     * one-field form of those in GameUserOnlineReportReq.
     */
    public static final class GameTaskCheckReq extends GeneratedMessageLite
            implements GameTaskCheckReqOrBuilder {
        // Use GameTaskCheckReq.newBuilder() to construct.
        private GameTaskCheckReq(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GameTaskCheckReq(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        private static final GameTaskCheckReq defaultInstance;

        public static GameTaskCheckReq getDefaultInstance() {
            return defaultInstance;
        }

        public GameTaskCheckReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;

        private GameTaskCheckReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFields = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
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
                        // Tag 9 is field 1 with the fixed 64-bit wire type. A uin sent as a
                        // varint, tag 8, is not matched here and ends up in unknownFields instead.
                        case 9:
                            {
                                bitField0_ |= 0x00000001;
                                uin_ = input.readFixed64();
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
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {
                    // Should not happen
                } finally {
                    this.unknownFields = unknownFields.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<GameTaskCheckReq> PARSER
                = new com.google.protobuf.AbstractParser<GameTaskCheckReq>() {
            public GameTaskCheckReq parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GameTaskCheckReq(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public Parser<GameTaskCheckReq> getParserForType() {
            return PARSER;
        }

        /**
         * Only bit 0x1, for uin, is used.
         */
        private int bitField0_;
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;

        public boolean hasUin() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getUin() {
            return uin_;
        }

        private void initFields() {
            uin_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Any cached value other than -1 is returned directly: 1 as true and 0 as false.
            if (isInitialized != -1)
                return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fills the size cache before writing; the returned value is not used.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeFixed64(1, uin_);
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            // With uin set the size is 9, one tag byte plus eight fixed bytes, whatever the value.
            // An empty message with no unknown bytes has size 0.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeFixed64Size(1, uin_);
            }
            size += unknownFields.size();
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
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameTaskCheckReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameTaskCheckReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameTaskCheckReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameTaskCheckReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameTaskCheckReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameTaskCheckReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameTaskCheckReq parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameTaskCheckReq parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameTaskCheckReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {return Builder.create();}

        public Builder newBuilderForType() {return newBuilder();}

        public static Builder newBuilder(GameTaskCheckReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {return newBuilder(this);}

        /**
         * Builder for GameTaskCheckReq. Its bitField0_ and uin_ are declared further down, after
         * mergeFrom, which makes no difference to Java.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<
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

            public Builder clear() {
                // Base builder state first, then uin back to 0 with its bit cleared.
                super.clear();
                uin_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public GameTaskCheckReq getDefaultInstanceForType() {
                return GameTaskCheckReq.getDefaultInstance();
            }

            public GameTaskCheckReq build() {
                GameTaskCheckReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GameTaskCheckReq buildPartial() {
                // Copies uin and its bit into a new message. The value is copied even when the bit
                // is clear, in which case it is the 0 left by clear or clearUin.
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
                // Early return for the default instance, which has nothing to merge. Otherwise a
                // set uin in other overwrites ours and unknown bytes are concatenated, ours first.
                if (other == GameTaskCheckReq.getDefaultInstance())
                    return this;
                if (other.hasUin()) {
                    setUin(other.getUin());
                }
                this.setUnknownFields(
                        this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameTaskCheckReq parsedMessage = null;
                try {
                    // On failure, the partial message from the exception is merged in the finally
                    // block before the exception leaves, as in the other builders.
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

            /**
             * Sets the presence bit so that writeTo sends uin even when the value is 0.
             */
            public Builder setUin(long value) {
                bitField0_ |= 0x00000001;
                uin_ = value;

                return this;
            }

            public Builder clearUin() {
                bitField0_ = (bitField0_ & ~0x00000001);
                uin_ = 0L;

                return this;
            }
        }

        static {
            // Creates the default instance without field initialisation, then applies initFields
            // so uin is 0 with no bit set.
            defaultInstance = new GameTaskCheckReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view of the check reply, implemented by both the message and its Builder.
     */
    public interface GameTaskCheckRspOrBuilder extends MessageLiteOrBuilder {

        boolean hasRspHead();

        PbCommon.RspHead getRspHead();

        boolean hasIsUpdate();

        boolean getIsUpdate();
    }

    /**
     * Reply with rspHead as message field 1 and isUpdate as bool field 2. It combines the
     * nested-header handling of GameUserOnlineReportRsp with one scalar flag.
     */
    public static final class GameTaskCheckRsp extends GeneratedMessageLite
            implements GameTaskCheckRspOrBuilder {
        // Use GameTaskCheckRsp.newBuilder() to construct.
        private GameTaskCheckRsp(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GameTaskCheckRsp(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        private static final GameTaskCheckRsp defaultInstance;

        public static GameTaskCheckRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GameTaskCheckRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;

        private GameTaskCheckRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFields = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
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
                        // Tag 10 is field 1, length-delimited. A second rspHead is merged into the
                        // first through a sub-builder, and the bit is set only after the read
                        // succeeds.
                        case 10:
                            {
                                PbCommon.RspHead.Builder subBuilder = null;
                                if (((bitField0_ & 0x00000001)
                                        == 0x00000001)) {
                                    subBuilder = rspHead_.toBuilder();
                                }
                                rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(rspHead_);
                                    rspHead_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000001;
                                break;
                            }
                        // Tag 16 is field 2 as a varint; readBool turns any nonzero varint into
                        // true.
                        case 16:
                            {
                                bitField0_ |= 0x00000002;
                                isUpdate_ = input.readBool();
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
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {
                    // Should not happen
                } finally {
                    this.unknownFields = unknownFields.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<GameTaskCheckRsp> PARSER
                = new com.google.protobuf.AbstractParser<GameTaskCheckRsp>() {
            public GameTaskCheckRsp parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GameTaskCheckRsp(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public Parser<GameTaskCheckRsp> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        /**
         * Never left null by the parse: initFields sets the RspHead default first, and the parse
         * only replaces it with a read or merged header.
         */
        private PbCommon.RspHead rspHead_;

        public boolean hasRspHead() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public PbCommon.RspHead getRspHead() {
            return rspHead_;
        }

        public static final int IS_UPDATE_FIELD_NUMBER = 2;
        /**
         * Defaults to false; only hasIsUpdate tells an explicit false apart from a field that
         * never arrived.
         */
        private boolean isUpdate_;

        public boolean hasIsUpdate() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public boolean getIsUpdate() {
            return isUpdate_;
        }

        private void initFields() {
            // The defaults here must match Builder.clear: the RspHead default instance and false.
            rspHead_ = PbCommon.RspHead.getDefaultInstance();
            isUpdate_ = false;
        }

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
            // Fills the size cache so the nested header's length prefix is ready when writeMessage
            // needs it.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, rspHead_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // An explicit false is still written, as tag 16 followed by a zero byte, whenever
                // the bit is set.
                output.writeBool(2, isUpdate_);
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeMessageSize(1, rspHead_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // A set bool always costs two bytes, one for the tag and one for the value.
                size += CodedOutputStream.computeBoolSize(2, isUpdate_);
            }
            size += unknownFields.size();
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
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameTaskCheckRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameTaskCheckRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameTaskCheckRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameTaskCheckRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameTaskCheckRsp parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameTaskCheckRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameTaskCheckRsp parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameTaskCheckRsp parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static GameTaskCheckRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {return Builder.create();}

        public Builder newBuilderForType() {return newBuilder();}

        public static Builder newBuilder(GameTaskCheckRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {return newBuilder(this);}

        /**
         * Builder for GameTaskCheckRsp. Bit 0x1 tracks rspHead and 0x2 isUpdate, matching the
         * message's mask one to one.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<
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

            public Builder clear() {
                super.clear();
                // Both fields go back to their initFields defaults with their bits removed, one
                // pair of steps per field.
                rspHead_ = PbCommon.RspHead.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                isUpdate_ = false;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public GameTaskCheckRsp getDefaultInstanceForType() {
                return GameTaskCheckRsp.getDefaultInstance();
            }

            public GameTaskCheckRsp build() {
                // Throws only when a present header reports itself incomplete; isUpdate cannot
                // make the check fail.
                GameTaskCheckRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GameTaskCheckRsp buildPartial() {
                // Both bits carry over unchanged, since builder and message number them the same
                // way. The header reference is shared because the builder only replaces it, never
                // edits it.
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
                if (other == GameTaskCheckRsp.getDefaultInstance())
                    return this;
                if (other.hasRspHead()) {
                    mergeRspHead(other.getRspHead());
                }
                if (other.hasIsUpdate()) {
                    // A set isUpdate in other overwrites ours even when it is false, because
                    // presence decides, not value.
                    setIsUpdate(other.getIsUpdate());
                }
                this.setUnknownFields(
                        this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                // True when rspHead is absent or reports itself initialized; this is the same test
                // the other builders spell out with nested ifs.
                return !hasRspHead() || getRspHead().isInitialized();
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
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

            /**
             * Starts at the shared default header, so getRspHead never returns null on a fresh
             * builder.
             */
            private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();

            public boolean hasRspHead() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public PbCommon.RspHead getRspHead() {
                return rspHead_;
            }

            public Builder setRspHead(PbCommon.RspHead value) {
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
                // Merges into the held header only when one is really present. If the bit is clear
                // or the held value is the shared default, value is taken as is.
                if (((bitField0_ & 0x00000001) == 0x00000001) && rspHead_ != PbCommon.RspHead.getDefaultInstance()) {
                    rspHead_ = PbCommon.RspHead.newBuilder(rspHead_).mergeFrom(value).buildPartial();
                } else {
                    rspHead_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearRspHead() {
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

            /**
             * Sets the bit, then stores the value; either order gives the same result, since
             * nothing between them can fail.
             */
            public Builder setIsUpdate(boolean value) {
                bitField0_ |= 0x00000002;
                isUpdate_ = value;

                return this;
            }

            public Builder clearIsUpdate() {
                bitField0_ = (bitField0_ & ~0x00000002);
                isUpdate_ = false;

                return this;
            }
        }

        static {
            // Builds the default reply: the default header, isUpdate false, and no bits set.
            defaultInstance = new GameTaskCheckRsp(true);
            defaultInstance.initFields();
        }
    }

    // 清空游戏任务Req.
    public static final class GameClearTaskReq extends
            GeneratedMessageLite implements GameClearTaskReqOrBuilder {
        // Use GameClearTaskReq.newBuilder() to construct.
        private GameClearTaskReq(GeneratedMessageLite.Builder<?, ?> builder) {
            // GameClearTaskReq carries only uin, as fixed64 field 1. This constructor takes a
            // wildcard-typed builder where the earlier classes use the raw type; the behaviour is
            // identical, and only buildPartial calls it.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Only for the default instance; initFields is applied afterwards in the static block.
         */
        private GameClearTaskReq(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

        private static final GameClearTaskReq defaultInstance;
        public static GameClearTaskReq getDefaultInstance() {
            return defaultInstance;
        }

        public GameClearTaskReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;
        private GameClearTaskReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException{
            // Same parse as GameTaskCheckReq: defaults first, then a tag loop handling end of
            // input, unknown fields and tag 9 for uin.
            initFields();
            ByteString.Output unknownFields =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(
                            unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:done = true;break;
                        default:{
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }break;
                        }
                        // Tag 9 is field 1 as eight fixed bytes. The bit is set before reading, so
                        // if readFixed64 fails, the partial message attached to the exception
                        // reports hasUin true with uin still 0.
                        case 9:{
                            bitField0_ |= 0x00000001;
                            uin_ = input.readFixed64();break;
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
                    // A failing flush is swallowed, but the inner finally still assigns
                    // unknownFields, so the final field is set on every path.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields.toByteString();
                }
                makeExtensionsImmutable();
            }
        }
        public static Parser<GameClearTaskReq> PARSER =
                new com.google.protobuf.AbstractParser<GameClearTaskReq>() {
                    @Override
                    public GameClearTaskReq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameClearTaskReq(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<GameClearTaskReq> getParserForType() {
            return PARSER;
        }

        /**
         * Only bit 0x1, for uin.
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

        private void initFields() {
            uin_ = 0L;
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // A cached 1 or 0 is returned at once; otherwise there is nothing to check and 1 is
            // stored.
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeFixed64(1, uin_);
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // One set uin costs nine bytes. The result is cached in memoizedSerializedSize for the
            // writeTo call that follows and for any later call.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeFixed64Size(1, uin_);
            }
            size += unknownFields.size();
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
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameClearTaskReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameClearTaskReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameClearTaskReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameClearTaskReq parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameClearTaskReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static GameClearTaskReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static GameClearTaskReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GameClearTaskReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameClearTaskReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the prototype into a fresh builder. Because mergeFrom returns early for the
         * default instance, newBuilder(getDefaultInstance()) is simply an empty builder.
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
                GeneratedMessageLite.Builder<
                        GameClearTaskReq, Builder>
                implements GameClearTaskReqOrBuilder {
            // Construct using GameClearTaskReq.newBuilder()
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
                // Base builder state is reset first, then uin goes back to 0 with its bit cleared.
                super.clear();
                uin_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameClearTaskReq getDefaultInstanceForType() {
                return GameClearTaskReq.getDefaultInstance();
            }

            @Override
            public GameClearTaskReq build() {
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
                // clear() or clearUin().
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
                // Identity shortcut for the default instance. Otherwise a set uin in other
                // replaces ours, and unknown bytes are concatenated, ours first.
                if (other == GameClearTaskReq.getDefaultInstance()) return this;
                if (other.hasUin()) {
                    setUin(other.getUin());
                }
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameClearTaskReq parsedMessage = null;
                try {
                    // Partial parses still reach this builder: the finally block merges whatever
                    // the exception carried before rethrowing.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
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
             * Any long value is accepted; the bit makes writeTo send it even when it is 0.
             */
            public Builder setUin(long value) {
                bitField0_ |= 0x00000001;
                uin_ = value;
                return this;
            }
            /**
             * Clears bit and value together, so getUin returns 0 while hasUin is false.
             */
            public Builder clearUin() {
                bitField0_ = (bitField0_ & ~0x00000001);
                uin_ = 0L;
                return this;
            }
        }

        static {
            // Default instance: uin 0 with no bit set.
            defaultInstance = new GameClearTaskReq(true);
            defaultInstance.initFields();
        }
    }

    public interface GameClearTaskReqOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasUin();
        long getUin();
    }

    // 清空游戏任务Rsp.
    public static final class GameClearTaskRsp extends
            GeneratedMessageLite implements GameClearTaskRspOrBuilder {
        // Use GameClearTaskRsp.newBuilder() to construct.
        private GameClearTaskRsp(GeneratedMessageLite.Builder<?, ?> builder) {
            // GameClearTaskRsp carries rspHead as message field 1; its parsing, merging and
            // initialization rules are those of GameUserOnlineReportRsp. Like its request, this
            // constructor takes a wildcard-typed builder.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private GameClearTaskRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

        private static final GameClearTaskRsp defaultInstance;
        public static GameClearTaskRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GameClearTaskRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;
        private GameClearTaskRsp(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException{
            initFields();
            ByteString.Output unknownFields =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(
                            unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:done = true;break;
                        default:{
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }break;
                        }
                        // Tag 10 is field 1, length-delimited. A repeat is merged into the earlier
                        // header through toBuilder and buildPartial, so the later occurrence's set
                        // fields win while its unset ones keep the earlier values.
                        case 10:{
                            PbCommon.RspHead.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = rspHead_.toBuilder();
                            }
                            rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspHead_);
                                rspHead_ = subBuilder.buildPartial();
                            }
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
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields.toByteString();
                }
                makeExtensionsImmutable();
            }
        }
        public static Parser<GameClearTaskRsp> PARSER =
                new com.google.protobuf.AbstractParser<GameClearTaskRsp>() {
                    @Override
                    public GameClearTaskRsp parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameClearTaskRsp(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<GameClearTaskRsp> getParserForType() {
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
            rspHead_ = PbCommon.RspHead.getDefaultInstance();
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // The result for a present header is memoized as 0 or 1; an absent header counts as
            // initialized.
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
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Writes tag 10, the header's size and then its bytes, only when the bit is set.
                output.writeMessage(1, rspHead_);
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Counts the tag byte, the length varint and then the header's own serialized
                // size.
                size += CodedOutputStream
                        .computeMessageSize(1, rspHead_);
            }
            size += unknownFields.size();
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
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameClearTaskRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameClearTaskRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameClearTaskRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameClearTaskRsp parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameClearTaskRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static GameClearTaskRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static GameClearTaskRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GameClearTaskRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameClearTaskRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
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
                GeneratedMessageLite.Builder<
                        GameClearTaskRsp, Builder>
                implements GameClearTaskRspOrBuilder {
            // Construct using GameClearTaskRsp.newBuilder()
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
                super.clear();
                // Clearing swaps in the shared default header and clears bit 0x1.
                rspHead_ = PbCommon.RspHead.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameClearTaskRsp getDefaultInstanceForType() {
                return GameClearTaskRsp.getDefaultInstance();
            }

            @Override
            public GameClearTaskRsp build() {
                GameClearTaskRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GameClearTaskRsp buildPartial() {
                // The header reference is handed to the result unchanged. The builder only
                // reassigns rspHead_, so later builder calls cannot change the built message.
                GameClearTaskRsp result = new GameClearTaskRsp(
                        this);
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
                if (other == GameClearTaskRsp.getDefaultInstance()) return this;
                if (other.hasRspHead()) {
                    // mergeRspHead combines headers field by field; an unset header in other
                    // leaves ours as it is.
                    mergeRspHead(other.getRspHead());
                }
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Checked on every call, with no cache, since the builder's header can be replaced
                // between calls.
                if (hasRspHead()) {
                    if (!getRspHead().isInitialized()) {

                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameClearTaskRsp parsedMessage = null;
                try {
                    // Parses without the initialization check; a failure still merges the partial
                    // result first.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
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
                // Null is rejected before anything changes, so a failed call leaves the builder as
                // it was.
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
                // A held non-default header is merged with value through a temporary builder.
                // Otherwise value replaces it, including when value is itself the default
                // instance.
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
                rspHead_ = PbCommon.RspHead.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
        }

        static {
            // Default reply: the header is the RspHead default and its bit is clear.
            defaultInstance = new GameClearTaskRsp(true);
            defaultInstance.initFields();
        }
    }

    public interface GameClearTaskRspOrBuilder
            extends MessageLiteOrBuilder {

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
  /**
   * The static modifier is implicit for a nested interface and changes nothing. Both
   * GameUpdateTaskReadReq and its Builder implement this view of uin.
   */
  public static interface GameUpdateTaskReadReqOrBuilder
      extends MessageLiteOrBuilder {
    
    boolean hasUin();
    long getUin();
  }
  /**
   * Request with only uin, as fixed64 field 1, laid out like GameTaskCheckReq.
   */
  public static final class GameUpdateTaskReadReq extends
      GeneratedMessageLite
      implements GameUpdateTaskReadReqOrBuilder {
    // Use GameUpdateTaskReadReq.newBuilder() to construct.
    private GameUpdateTaskReadReq(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameUpdateTaskReadReq(boolean noInit) { this.unknownFields = ByteString.EMPTY;}
    
    private static final GameUpdateTaskReadReq defaultInstance;
    public static GameUpdateTaskReadReq getDefaultInstance() {
      return defaultInstance;
    }
    
    public GameUpdateTaskReadReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    // Reads tags until the end of input; unrecognised fields are kept in unknownFields.
    private GameUpdateTaskReadReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
            // Tag 9 is field 1 as eight fixed bytes; a repeat overwrites the earlier uin.
            case 9: {
              bitField0_ |= 0x00000001;
              uin_ = input.readFixed64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Rethrown with the partial message attached, so a builder merge can keep the fields read
        // so far.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Flushed before toByteString so buffered unknown bytes are not lost; a failure of the
          // flush is ignored.
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<GameUpdateTaskReadReq> PARSER =
        new com.google.protobuf.AbstractParser<GameUpdateTaskReadReq>() {
      @java.lang.Override
      public GameUpdateTaskReadReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameUpdateTaskReadReq(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public Parser<GameUpdateTaskReadReq> getParserForType() {
      return PARSER;
    }
    
    /**
     * Only bit 0x1 is used, for uin.
     */
    private int bitField0_;
    public static final int UIN_FIELD_NUMBER = 1;
    private long uin_;
    public boolean hasUin() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUin() {
      return uin_;
    }
    
    private void initFields() {
      uin_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // Cached results short-cut the method; the first call stores 1 because nothing can be
      // missing.
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before writing; the value itself is not needed for a fixed64 field.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFixed64(1, uin_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Nine bytes for a set uin plus the unknown bytes, so a message with uin set and no unknown
      // fields is always 9 bytes long.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeFixed64Size(1, uin_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object
        writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
  
    public static GameUpdateTaskReadReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUpdateTaskReadReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUpdateTaskReadReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUpdateTaskReadReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUpdateTaskReadReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUpdateTaskReadReq parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameUpdateTaskReadReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameUpdateTaskReadReq parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameUpdateTaskReadReq parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUpdateTaskReadReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameUpdateTaskReadReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder for GameUpdateTaskReadReq, with one bit, 0x1, and one value for uin.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameUpdateTaskReadReq, Builder>
        implements GameUpdateTaskReadReqOrBuilder {
      // Construct using PbGameTask.GameUpdateTaskReadReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
    
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
    
      public Builder clear() {
        // Base state first, then uin back to 0 with its bit cleared.
        super.clear();
        uin_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
    
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
    
      public GameUpdateTaskReadReq getDefaultInstanceForType() {
        return GameUpdateTaskReadReq.getDefaultInstance();
      }
    
      public GameUpdateTaskReadReq build() {
        GameUpdateTaskReadReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public GameUpdateTaskReadReq buildPartial() {
        // The new message gets a fresh mask holding only the uin bit, if set here. Later changes
        // to this builder do not reach it, since uin is a primitive copied by value.
        GameUpdateTaskReadReq result = new GameUpdateTaskReadReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uin_ = uin_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      public Builder mergeFrom(GameUpdateTaskReadReq other) {
        // The default instance returns at once; otherwise a set uin in other replaces ours.
        if (other == GameUpdateTaskReadReq.getDefaultInstance()) return this;
        if (other.hasUin()) {
          setUin(other.getUin());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GameUpdateTaskReadReq parsedMessage = null;
        try {
          // The partial result is merged even when parsing fails; then the exception is rethrown.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameUpdateTaskReadReq) e.getUnfinishedMessage();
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
      public boolean hasUin() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getUin() {
        return uin_;
      }
      /**
       * Stores the value and marks it present, so writeTo sends it even when it is 0.
       */
      public Builder setUin(long value) {
        bitField0_ |= 0x00000001;
        uin_ = value;
        
        return this;
      }
      public Builder clearUin() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uin_ = 0L;
        
        return this;
      }
    }
    
    static {
      // Default instance with uin 0 and no bit set.
      defaultInstance = new GameUpdateTaskReadReq(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view shared by GameUpdateTaskReadRsp and its Builder.
   */
  public static interface GameUpdateTaskReadRspOrBuilder
      extends MessageLiteOrBuilder {
    
    boolean hasRspHead();
    PbCommon.RspHead getRspHead();
  }
  /**
   * Reply with rspHead as message field 1, parsed, merged and checked like
   * GameUserOnlineReportRsp.
   */
  public static final class GameUpdateTaskReadRsp extends
      GeneratedMessageLite
      implements GameUpdateTaskReadRspOrBuilder {
    // Use GameUpdateTaskReadRsp.newBuilder() to construct.
    private GameUpdateTaskReadRsp(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameUpdateTaskReadRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}
    
    private static final GameUpdateTaskReadRsp defaultInstance;
    public static GameUpdateTaskReadRsp getDefaultInstance() {
      return defaultInstance;
    }
    
    public GameUpdateTaskReadRsp getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    // Reads tags until the end of input; unrecognised fields are kept in unknownFields.
    private GameUpdateTaskReadRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
            // Tag 10: a second header on the wire is merged into the first, and the bit is set
            // only after readMessage returns.
            case 10: {
              PbCommon.RspHead.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = rspHead_.toBuilder();
              }
              rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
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
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<GameUpdateTaskReadRsp> PARSER =
        new com.google.protobuf.AbstractParser<GameUpdateTaskReadRsp>() {
      @java.lang.Override
      public GameUpdateTaskReadRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameUpdateTaskReadRsp(input, extensionRegistry);
      }
    };
    
    @java.lang.Override
    public Parser<GameUpdateTaskReadRsp> getParserForType() {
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
    
    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // A present header must report itself initialized; the outcome is cached, so later calls
      // return at once.
      if (hasRspHead()) {
        if (!getRspHead().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      // Writes the header only when its bit is set; an absent header leaves only the unknown
      // bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Tag, length varint and header bytes, plus the unknown bytes added below.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, rspHead_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object
        writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
  
    public static GameUpdateTaskReadRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUpdateTaskReadRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUpdateTaskReadRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUpdateTaskReadRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUpdateTaskReadRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUpdateTaskReadRsp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameUpdateTaskReadRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameUpdateTaskReadRsp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameUpdateTaskReadRsp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUpdateTaskReadRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameUpdateTaskReadRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameUpdateTaskReadRsp, Builder>
        implements GameUpdateTaskReadRspOrBuilder {
      // Construct using PbGameTask.GameUpdateTaskReadRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
    
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
    
      /**
       * Back to the default header with the bit clear.
       */
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
    
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
    
      public GameUpdateTaskReadRsp getDefaultInstanceForType() {
        return GameUpdateTaskReadRsp.getDefaultInstance();
      }
    
      public GameUpdateTaskReadRsp build() {
        GameUpdateTaskReadRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public GameUpdateTaskReadRsp buildPartial() {
        // The result shares the builder's header reference. The builder only reassigns it, so
        // later builder changes cannot alter the built message.
        GameUpdateTaskReadRsp result = new GameUpdateTaskReadRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      public Builder mergeFrom(GameUpdateTaskReadRsp other) {
        if (other == GameUpdateTaskReadRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          // When other has a header, the two are merged rather than one replacing the other.
          mergeRspHead(other.getRspHead());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        // Re-evaluated on each call, since the builder's header can change between calls.
        if (hasRspHead()) {
          if (!getRspHead().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GameUpdateTaskReadRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameUpdateTaskReadRsp) e.getUnfinishedMessage();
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
      /**
       * Null is rejected before any state changes.
       */
      public Builder setRspHead(PbCommon.RspHead value) {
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
        // Merges only into a real held header; a clear bit or the default instance means value is
        // simply stored.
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
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
    }
    
    static {
      // Default reply: the default header and no bit set.
      defaultInstance = new GameUpdateTaskReadRsp(true);
      defaultInstance.initFields();
    }
  }
  

    /**
     * Reply to an award request: rspHead (message, field 1), element (repeated TaskItem, field 2),
     * checkId (fixed64, field 3) and levelInfo (GameUserLevelInfo, field 4). The repeated field
     * has no presence bit. Its list is unmodifiable in every built or parsed message and is copied
     * before any builder edit.
     */
    public static final class GameAwardGetRsp extends
            GeneratedMessageLite implements
            GameAwardGetRspOrBuilder {
        // Use GameAwardGetRsp.newBuilder() to construct.
        private GameAwardGetRsp(GeneratedMessageLite.Builder builder) {
            super(builder);
            // The two cache fields below have no initializers, so each constructor sets them to -1
            // itself. Left at Java's default 0, isInitialized would answer false and
            // getSerializedSize would return 0 without computing anything.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }
        private GameAwardGetRsp(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        private static final GameAwardGetRsp defaultInstance;
        /**
         * Shared default, created in the static block that sits before the Builder class below.
         */
        public static GameAwardGetRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GameAwardGetRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;
        private GameAwardGetRsp(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Local flag, bit 0x2, recording whether element_ has been swapped for a fresh
            // ArrayList during this parse. A repeated field has no presence bit, so this is kept
            // apart from bitField0_.
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFields =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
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
                        case 10: {
                            // A repeated occurrence of the field is merged into the earlier value.
                            PbCommon.RspHead.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = rspHead_.toBuilder();
                            }
                            rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rspHead_);
                                rspHead_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            // Tag 18 is (2 << 3) | 2: one TaskItem per occurrence. The first
                            // occurrence replaces the shared empty list from initFields with an
                            // ArrayList, and later ones append, so elements keep wire order.
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                element_ = new ArrayList<TaskItem>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // Each element is parsed with TaskItem's own parser from exactly the
                            // bytes its length prefix announces.
                            element_.add(input.readMessage(TaskItem.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 25 is field 3 as fixed64. checkId takes bit 0x2 here because the
                        // message mask numbers only singular fields: 0x1 rspHead, 0x2 checkId, 0x4
                        // levelInfo.
                        case 25: {
                            bitField0_ |= 0x00000002;
                            checkId_ = input.readFixed64();
                            break;
                        }
                        case 34: {
                            // Tag 34 is (4 << 3) | 2: levelInfo, length-delimited. A second
                            // levelInfo is merged into the first through its builder, the same way
                            // rspHead is handled.
                            GameUserLevelInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = levelInfo_.toBuilder();
                            }
                            levelInfo_ = input.readMessage(GameUserLevelInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(levelInfo_);
                                levelInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The list is frozen in finally, so both a finished message and the partial one
                // attached to an exception hold an unmodifiable list. Without bit 0x2, element_ is
                // still the immutable empty list from initFields.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    element_ = Collections.unmodifiableList(element_);
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<GameAwardGetRsp> PARSER =
                new com.google.protobuf.AbstractParser<GameAwardGetRsp>() {
                    public GameAwardGetRsp parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameAwardGetRsp(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<GameAwardGetRsp> getParserForType() {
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

        public static final int ELEMENT_FIELD_NUMBER = 2;
        /**
         * Unmodifiable in every finished message: the parser wraps it, buildPartial freezes a
         * builder-owned list, and otherwise it is the empty list or one adopted from another
         * message.
         */
        private List<TaskItem> element_;
        /**
         * Returns the stored list itself, not a copy; callers cannot change it.
         */
        public List<TaskItem> getElementList() {
            return element_;
        }
        public List<? extends TaskItemOrBuilder>
        getElementOrBuilderList() {
            // Returns the same list object, typed with the read-only TaskItemOrBuilder element
            // type.
            return element_;
        }
        public int getElementCount() {
            return element_.size();
        }
        /**
         * An index outside 0 to getElementCount() - 1 throws IndexOutOfBoundsException from the
         * list.
         */
        public TaskItem getElement(int index) {
            return element_.get(index);
        }
        public TaskItemOrBuilder getElementOrBuilder(
                int index) {
            return element_.get(index);
        }

        public static final int CHECK_ID_FIELD_NUMBER = 3;
        private long checkId_;
        public boolean hasCheckId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getCheckId() {
            return checkId_;
        }

        public static final int LEVEL_INFO_FIELD_NUMBER = 4;
        /**
         * Starts as the GameUserLevelInfo default instance through initFields, so getLevelInfo
         * returns that default rather than null when the field never arrived.
         */
        private GameUserLevelInfo levelInfo_;
        public boolean hasLevelInfo() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public GameUserLevelInfo getLevelInfo() {
            return levelInfo_;
        }

        /**
         * The defaults here must match Builder.clear: default header, empty list, checkId 0 and
         * default levelInfo.
         */
        private void initFields() {
            rspHead_ = PbCommon.RspHead.getDefaultInstance();
            element_ = Collections.emptyList();
            checkId_ = 0L;
            levelInfo_ = GameUserLevelInfo.getDefaultInstance();
        }
        private byte memoizedIsInitialized;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Only rspHead is consulted. TaskItem and GameUserLevelInfo both report initialized
            // unconditionally, so checking element or levelInfo could not change the answer.
            if (hasRspHead() && !getRspHead().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            // Fields are written in field-number order: header, elements, checkId, levelInfo, then
            // unknown bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, rspHead_);
            }
            // Each element is written as its own field-2 record, in list order; an empty list
            // writes nothing.
            for (int i = 0; i < element_.size(); i++) {
                output.writeMessage(2, element_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeFixed64(3, checkId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(4, levelInfo_);
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, rspHead_);
            }
            for (int i = 0; i < element_.size(); i++) {
                // Each element adds its own tag and length prefix. Two TaskItems of 6 and 10 bytes
                // add (1 + 1 + 6) + (1 + 1 + 10) = 20.
                size += CodedOutputStream
                        .computeMessageSize(2, element_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeFixed64Size(3, checkId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // levelInfo is counted only with bit 0x4 set, the same test writeTo applies, so
                // the computed size matches what is written.
                size += CodedOutputStream
                        .computeMessageSize(4, levelInfo_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameAwardGetRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameAwardGetRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameAwardGetRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameAwardGetRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameAwardGetRsp parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameAwardGetRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static GameAwardGetRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static GameAwardGetRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GameAwardGetRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameAwardGetRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GameAwardGetRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        static {
            // This static block sits ahead of the Builder declaration; that placement has no
            // effect, since the nested Builder class is initialised on its own.
            defaultInstance = new GameAwardGetRsp(true);
            defaultInstance.initFields();
        }
        /**
         * The builder mask differs from the message's: 0x1 rspHead, 0x2 means element_ is a
         * private ArrayList this builder may edit, 0x4 checkId, 0x8 levelInfo. buildPartial
         * translates 0x4 and 0x8 into the message's 0x2 and 0x4.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameAwardGetRsp, Builder> implements
                GameAwardGetRspOrBuilder {
            // Construct using PbGameTask.GameAwardGetRsp.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // Every field returns to its default and each of the four builder bits is cleared,
                // including the list-ownership bit 0x2.
                super.clear();
                rspHead_ = PbCommon.RspHead.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                element_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                checkId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                levelInfo_ = GameUserLevelInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }
            public GameAwardGetRsp getDefaultInstanceForType() {
                return GameAwardGetRsp.getDefaultInstance();
            }

            public GameAwardGetRsp build() {
                // Throws only when a present header reports itself incomplete; elements and
                // levelInfo cannot make the check fail.
                GameAwardGetRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GameAwardGetRsp buildPartial() {
                GameAwardGetRsp result = new GameAwardGetRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.rspHead_ = rspHead_;
                // A privately owned list is frozen, and the ownership bit dropped, before the
                // result shares it. The next builder edit then copies the list first, so the built
                // message never sees later changes.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    element_ = Collections.unmodifiableList(element_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.element_ = element_;
                // Builder bit 0x4 becomes message bit 0x2, and 0x8 becomes 0x4. A builder mask of
                // 0xD (rspHead, checkId, levelInfo) yields 0x7 in the result.
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.checkId_ = checkId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.levelInfo_ = levelInfo_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(GameAwardGetRsp other) {
                if (other == GameAwardGetRsp.getDefaultInstance()) return this;
                if (other.hasRspHead()) {
                    mergeRspHead(other.getRspHead());
                }
                // An empty list in other is skipped. If ours is empty, we adopt other's
                // unmodifiable list and clear the ownership bit, copying nothing until an edit. If
                // ours has elements, it is made private and other's are appended after them.
                if (!other.element_.isEmpty()) {
                    if (element_.isEmpty()) {
                        element_ = other.element_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureElementIsMutable();
                        element_.addAll(other.element_);
                    }

                }
                if (other.hasCheckId()) {
                    setCheckId(other.getCheckId());
                }
                if (other.hasLevelInfo()) {
                    // levelInfo is merged field by field through mergeLevelInfo, like the header,
                    // rather than replaced.
                    mergeLevelInfo(other.getLevelInfo());
                }
                this.setUnknownFields(
                        this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                // Same rule as the message's check: only the header is examined, since TaskItem
                // and GameUserLevelInfo report initialized unconditionally.
                if (hasRspHead() && !getRspHead().isInitialized()) {

                    return false;
                }
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameAwardGetRsp parsedMessage = null;
                try {
                    // Parses without the initialization check; a partial result is still merged
                    // before an error is rethrown.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameAwardGetRsp) e.getUnfinishedMessage();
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
            /**
             * Rejects null before storing, and replaces the whole header rather than merging.
             */
            public Builder setRspHead(PbCommon.RspHead value) {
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
            /**
             * Merges into the held header only when bit 0x1 is set and the held value is not the
             * default instance; otherwise value is stored as is.
             */
            public Builder mergeRspHead(PbCommon.RspHead value) {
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
            public Builder clearRspHead() {
                rspHead_ = PbCommon.RspHead.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private List<TaskItem> element_ = Collections.emptyList();
            /**
             * Copy-on-write step, run before every list edit. With bit 0x2 clear, the current list
             * may be shared with a built message or be unmodifiable, so it is copied into a new
             * ArrayList that this builder then owns.
             */
            private void ensureElementIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    element_ = new ArrayList<TaskItem>(element_);
                    bitField0_ |= 0x00000002;
                }
            }

            public List<TaskItem> getElementList() {
                // Wraps the list current at the time of the call in a read-only view, so callers
                // cannot edit the builder through the returned object.
                return Collections.unmodifiableList(element_);
            }
            public int getElementCount() {
                return element_.size();
            }
            public TaskItem getElement(int index) {
                return element_.get(index);
            }
            public Builder setElement(
                    int index, TaskItem value) {
                // Null is checked before the copy-on-write step, so a rejected call leaves the
                // list untouched.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureElementIsMutable();
                element_.set(index, value);

                return this;
            }
            public Builder setElement(
                    int index, TaskItem.Builder builderForValue) {
                ensureElementIsMutable();
                // The element is built at once; only the built message is stored, not the builder
                // passed in.
                element_.set(index, builderForValue.build());

                return this;
            }
            public Builder addElement(TaskItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureElementIsMutable();
                // Appends at the end, after making the list private; null is refused first.
                element_.add(value);

                return this;
            }
            public Builder addElement(
                    int index, TaskItem value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureElementIsMutable();
                // Inserts at index, shifting later elements; an index outside 0 to the current
                // size throws IndexOutOfBoundsException.
                element_.add(index, value);

                return this;
            }
            public Builder addElement(
                    TaskItem.Builder builderForValue) {
                ensureElementIsMutable();
                element_.add(builderForValue.build());

                return this;
            }
            public Builder addElement(
                    int index, TaskItem.Builder builderForValue) {
                ensureElementIsMutable();
                element_.add(index, builderForValue.build());

                return this;
            }
            public Builder addAllElement(
                    Iterable<? extends TaskItem> values) {
                ensureElementIsMutable();
                // After the list is made private, addAll appends the values in their iteration
                // order.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, element_);

                return this;
            }
            public Builder clearElement() {
                // Points back at the shared empty list and drops ownership, so the next add starts
                // from a fresh copy.
                element_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                return this;
            }
            public Builder removeElement(int index) {
                ensureElementIsMutable();
                // The list is made private first; an index outside it then throws
                // IndexOutOfBoundsException.
                element_.remove(index);

                return this;
            }

            private long checkId_;
            public boolean hasCheckId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public long getCheckId() {
                return checkId_;
            }
            public Builder setCheckId(long value) {
                // checkId uses builder bit 0x4, which buildPartial maps to message bit 0x2.
                bitField0_ |= 0x00000004;
                checkId_ = value;

                return this;
            }
            public Builder clearCheckId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                checkId_ = 0L;

                return this;
            }

            /**
             * Starts at the shared default, so getLevelInfo on a fresh builder returns a usable
             * message.
             */
            private GameUserLevelInfo levelInfo_ = GameUserLevelInfo.getDefaultInstance();
            public boolean hasLevelInfo() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public GameUserLevelInfo getLevelInfo() {
                return levelInfo_;
            }
            /**
             * Rejects null and replaces any held levelInfo outright, setting builder bit 0x8.
             */
            public Builder setLevelInfo(GameUserLevelInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                levelInfo_ = value;

                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder setLevelInfo(
                    GameUserLevelInfo.Builder builderForValue) {
                levelInfo_ = builderForValue.build();

                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder mergeLevelInfo(GameUserLevelInfo value) {
                // Merges into the held levelInfo only when bit 0x8 is set and it is not the
                // default instance; otherwise value is stored as is.
                if (((bitField0_ & 0x00000008) == 0x00000008) &&
                        levelInfo_ != GameUserLevelInfo.getDefaultInstance()) {
                    levelInfo_ =
                            GameUserLevelInfo.newBuilder(levelInfo_).mergeFrom(value).buildPartial();
                } else {
                    levelInfo_ = value;
                }

                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearLevelInfo() {
                levelInfo_ = GameUserLevelInfo.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }
        }

    }
    /**
     * Read-only view shared by GameAwardGetRsp and its Builder. It exposes the list, one element
     * by index and the count, but not the OrBuilder list accessors that the message class also
     * has.
     */
    public interface GameAwardGetRspOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasRspHead();
        PbCommon.RspHead getRspHead();

        List<TaskItem>
        getElementList();
        TaskItem getElement(int index);
        int getElementCount();

        boolean hasCheckId();
        long getCheckId();

        boolean hasLevelInfo();
        GameUserLevelInfo getLevelInfo();
    }

    /**
     * Award request with five optional scalars: uin (fixed64, field 1), taskId (TaskId enum, field
     * 2), checkId (fixed64, field 3), timeZone (int32, field 4) and versionCode (uint32, field 5).
     * Enum numbers it does not know are kept as unknown bytes rather than rejected.
     */
    public static final class GameAwardGetReq extends GeneratedMessageLite implements GameAwardGetReqOrBuilder
    {

        private GameAwardGetReq(GeneratedMessageLite.Builder builder)
        {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        private GameAwardGetReq(boolean noInit)
        {
            unknownFields = ByteString.EMPTY;
        }

        /**
         * Created in its declaration, unlike the other messages, and then given field defaults by
         * the static block at the end of the class. PARSER is declared later, but the noInit
         * constructor does not touch it.
         */
        private static final GameAwardGetReq defaultInstance = new GameAwardGetReq(true);

        public static GameAwardGetReq getDefaultInstance()
        {
            return defaultInstance;
        }

        public GameAwardGetReq getDefaultInstanceForType()
        {
            return defaultInstance;
        }

        private final ByteString unknownFields;


        private GameAwardGetReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            // Same flow as the other stream constructors: defaults, a tag loop, then unknown bytes
            // and extension freezing in finally.
            initFields();
            // Named with a trailing underscore so it does not shadow the final field it is copied
            // into at the end.
            ByteString.Output unknownFields_ = ByteString.newOutput();
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(unknownFields_);
            boolean done = false;
            try
            {
                while (!done)
                {
                    int tag = input.readTag();
                    switch (tag)
                    {
                        case 0:
                            done = true;
                            break;
                        default:
                        {
                            if (!parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag))
                            {
                                done = true;
                            }
                            break;
                        }
                        case 9:
                        {
                            // Tag 9: uin as eight fixed bytes, bit 0x1.
                            bitField0_ |= 0x00000001;
                            uin_ = input.readFixed64();
                            break;
                        }
                        case 16:
                        {
                            // Tag 16 is field 2 as a varint enum. valueOf returns null for a
                            // number TaskId lacks, such as 7. The tag and number are then written
                            // to the unknown bytes, and taskId keeps its default with the bit
                            // clear, so the number goes back out on write but getTaskId never
                            // shows it.
                            int rawValue = input.readEnum();
                            TaskId value = TaskId.valueOf(rawValue);
                            if (value == null)
                            {
                                // Unknown enum values are kept as unknown fields
                                unknownFieldsOutput.writeRawVarint32(tag);
                                unknownFieldsOutput.writeRawVarint32(rawValue);
                            }
                            else
                            {
                                bitField0_ |= 0x00000002;
                                taskId_ = value;
                            }
                            break;
                        }
                        case 25:
                        {
                            // Tag 25 is (3 << 3) | 1: checkId as eight fixed bytes, bit 0x4.
                            bitField0_ |= 0x00000004;
                            checkId_ = input.readFixed64();
                            break;
                        }
                        case 32:
                        {
                            bitField0_ |= 0x00000008;
                            // readInt32 accepts the ten-byte encoding a negative int32 uses, so a
                            // timeZone of -5 reads back as -5.
                            timeZone_ = input.readInt32();
                            break;
                        }
                        case 40:
                        {
                            bitField0_ |= 0x00000010;
                            // Tag 40 is field 5 as a varint read as unsigned 32 bits; values above
                            // Integer.MAX_VALUE come back negative in the Java int.
                            versionCode_ = input.readUInt32();
                            break;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e)
            {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            }
            finally
            {
                try
                {
                    unknownFieldsOutput.flush();
                }
                catch (IOException e)
                {
                }
                finally
                {
                    // Assigned even when the parse fails, so the partial message handed to the
                    // exception also carries the unknown bytes.
                    unknownFields = unknownFields_.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static Parser<GameAwardGetReq> PARSER = new com.google.protobuf.AbstractParser<GameAwardGetReq>()
        {
            public GameAwardGetReq parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException
            {
                return new GameAwardGetReq(input, extensionRegistry);
            }
        };

        @Override
        public Parser<GameAwardGetReq> getParserForType()
        {
            return PARSER;
        }

        /**
         * Mask bits: 0x1 uin, 0x2 taskId, 0x4 checkId, 0x8 timeZone, 0x10 versionCode.
         */
        private int bitField0_;
        public static final int UIN_FIELD_NUMBER = 1;
        private long uin_;


        public boolean hasUin()
        {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getUin()
        {
            return uin_;
        }

        public static final int TASK_ID_FIELD_NUMBER = 2;
        private TaskId taskId_;

        public boolean hasTaskId()
        {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public TaskId getTaskId()
        {
            return taskId_;
        }

        public static final int CHECK_ID_FIELD_NUMBER = 3;
        private long checkId_;

        public boolean hasCheckId()
        {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getCheckId()
        {
            return checkId_;
        }

        public static final int TIME_ZONE_FIELD_NUMBER = 4;
        private int timeZone_;


        public boolean hasTimeZone()
        {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getTimeZone()
        {
            return timeZone_;
        }

        public static final int VERSION_CODE_FIELD_NUMBER = 5;
        private int versionCode_;


        public boolean hasVersionCode()
        {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getVersionCode()
        {
            return versionCode_;
        }

        private void initFields()
        {
            uin_ = 0L;
            // An absent taskId reads as kTaskUnKnown, number 0; hasTaskId tells it apart from an
            // explicit kTaskUnKnown.
            taskId_ = TaskId.kTaskUnKnown;
            checkId_ = 0L;
            timeZone_ = 0;
            versionCode_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized()
        {
            byte isInitialized = memoizedIsInitialized;
            // Returns a cached answer; with no required or nested fields, the first call stores 1.
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException
        {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                output.writeFixed64(1, uin_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                // The enum is sent by its wire number from getNumber, not by ordinal or name.
                output.writeEnum(2, taskId_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                output.writeFixed64(3, checkId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008))
            {
                output.writeInt32(4, timeZone_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010))
            {
                output.writeUInt32(5, versionCode_);
            }
            // Unknown bytes, including any unrecognised taskId numbers kept by the parser, go out
            // after the known fields.
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize()
        {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001))
            {
                size += CodedOutputStream
                        .computeFixed64Size(1, uin_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
                size += CodedOutputStream
                        .computeEnumSize(2, taskId_.getNumber());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004))
            {
                size += CodedOutputStream
                        .computeFixed64Size(3, checkId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008))
            {
                // A negative int32 is sign-extended to ten varint bytes, so timeZone -5 costs 11
                // bytes with its tag while 5 costs 2.
                size += CodedOutputStream
                        .computeInt32Size(4, timeZone_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010))
            {
                size += CodedOutputStream
                        .computeUInt32Size(5, versionCode_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws ObjectStreamException
        {
            return super.writeReplace();
        }

        public static GameAwardGetReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static GameAwardGetReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameAwardGetReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static GameAwardGetReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameAwardGetReq parseFrom(InputStream input)
                throws IOException
        {
            return PARSER.parseFrom(input);
        }

        public static GameAwardGetReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameAwardGetReq parseDelimitedFrom(InputStream input)
                throws IOException
        {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameAwardGetReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameAwardGetReq parseFrom(CodedInputStream input)
                throws IOException
        {
            return PARSER.parseFrom(input);
        }

        public static GameAwardGetReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder()
        {
            return Builder.create();
        }

        public Builder newBuilderForType()
        {
            return newBuilder();
        }

        public static Builder newBuilder(GameAwardGetReq prototype)
        {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder()
        {
            return newBuilder(this);
        }

        /**
         * Builder for GameAwardGetReq. Its bits match the message's one to one, so buildPartial
         * copies them unchanged.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<GameAwardGetReq, Builder>
                implements GameAwardGetReqOrBuilder
        {
            private Builder()
            {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization()
            {
            }

            private static Builder create()
            {
                return new Builder();
            }

            public Builder clear()
            {
                // All five fields return to their initFields defaults, taskId to kTaskUnKnown,
                // each with its bit cleared.
                super.clear();
                uin_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                taskId_ = TaskId.kTaskUnKnown;
                bitField0_ = (bitField0_ & ~0x00000002);
                checkId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                timeZone_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                versionCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone()
            {
                return create().mergeFrom(buildPartial());
            }

            public GameAwardGetReq getDefaultInstanceForType()
            {
                return GameAwardGetReq.getDefaultInstance();
            }

            public GameAwardGetReq build()
            {
                // Cannot throw for this type: nothing here can be uninitialized.
                GameAwardGetReq result = buildPartial();
                if (!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GameAwardGetReq buildPartial()
            {
                GameAwardGetReq result = new GameAwardGetReq(this);
                // Each of the five bits carries over in place. Values are copied even when unset,
                // where they are the defaults left by clear or the clear methods.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001))
                {
                    to_bitField0_ |= 0x00000001;
                }
                result.uin_ = uin_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002))
                {
                    to_bitField0_ |= 0x00000002;
                }
                result.taskId_ = taskId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004))
                {
                    to_bitField0_ |= 0x00000004;
                }
                result.checkId_ = checkId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008))
                {
                    to_bitField0_ |= 0x00000008;
                }
                result.timeZone_ = timeZone_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010))
                {
                    to_bitField0_ |= 0x00000010;
                }
                result.versionCode_ = versionCode_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(GameAwardGetReq other)
            {
                // Identity check against the default instance first. Then each field set in other
                // replaces ours, in field order, and unknown bytes are appended after ours.
                if (other == GameAwardGetReq.getDefaultInstance())
                    return this;
                if (other.hasUin())
                {
                    setUin(other.getUin());
                }
                if (other.hasTaskId())
                {
                    setTaskId(other.getTaskId());
                }
                if (other.hasCheckId())
                {
                    setCheckId(other.getCheckId());
                }
                if (other.hasTimeZone())
                {
                    setTimeZone(other.getTimeZone());
                }
                if (other.hasVersionCode())
                {
                    setVersionCode(other.getVersionCode());
                }
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized()
            {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                GameAwardGetReq parsedMessage = null;
                try
                {
                    // A partial parse is merged into this builder before the exception propagates.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage = (GameAwardGetReq) e.getUnfinishedMessage();
                    throw e;
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long uin_;

            public boolean hasUin()
            {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getUin()
            {
                return uin_;
            }

            public Builder setUin(long value)
            {
                bitField0_ |= 0x00000001;
                uin_ = value;
                return this;
            }

            public Builder clearUin()
            {
                bitField0_ = (bitField0_ & ~0x00000001);
                uin_ = 0L;
                return this;
            }

            /**
             * Starts at kTaskUnKnown, matching the message's default, with the bit clear.
             */
            private TaskId taskId_ = TaskId.kTaskUnKnown;

            public boolean hasTaskId()
            {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public TaskId getTaskId()
            {
                return taskId_;
            }

            public Builder setTaskId(TaskId value)
            {
                // A null enum is refused; clearTaskId is the way to make the field absent.
                if (value == null)
                {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                taskId_ = value;
                return this;
            }

            public Builder clearTaskId()
            {
                bitField0_ = (bitField0_ & ~0x00000002);
                taskId_ = TaskId.kTaskUnKnown;
                return this;
            }

            private long checkId_;

            public boolean hasCheckId()
            {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public long getCheckId()
            {
                return checkId_;
            }

            /**
             * Any long is accepted, and the bit makes writeTo send it even when it is 0.
             */
            public Builder setCheckId(long value)
            {
                bitField0_ |= 0x00000004;
                checkId_ = value;
                return this;
            }

            public Builder clearCheckId()
            {
                bitField0_ = (bitField0_ & ~0x00000004);
                checkId_ = 0L;
                return this;
            }

            private int timeZone_;

            public boolean hasTimeZone()
            {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public int getTimeZone()
            {
                return timeZone_;
            }

            /**
             * Any int is accepted, negatives included; on the wire these take the longer ten-byte
             * form.
             */
            public Builder setTimeZone(int value)
            {
                bitField0_ |= 0x00000008;
                timeZone_ = value;
                return this;
            }

            public Builder clearTimeZone()
            {
                bitField0_ = (bitField0_ & ~0x00000008);
                timeZone_ = 0;
                return this;
            }

            private int versionCode_;

            public boolean hasVersionCode()
            {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public int getVersionCode()
            {
                return versionCode_;
            }

            /**
             * Stored as a Java int but written as uint32, so a negative value is sent as its
             * unsigned 32-bit form and reads back as the same int.
             */
            public Builder setVersionCode(int value)
            {
                bitField0_ |= 0x00000010;
                versionCode_ = value;
                return this;
            }

            public Builder clearVersionCode()
            {
                bitField0_ = (bitField0_ & ~0x00000010);
                versionCode_ = 0;
                return this;
            }
        }

        static
        {
            // Runs after defaultInstance and PARSER are initialised, in text order, and sets the
            // instance's declared defaults.
            defaultInstance.initFields();
        }
    }

    /**
     * View of the award request shared by the message and its Builder.
     */
    public interface GameAwardGetReqOrBuilder
            extends
            MessageLiteOrBuilder
    {
        boolean hasUin();

        long getUin();

        boolean hasTaskId();

        TaskId getTaskId();

        boolean hasCheckId();

        long getCheckId();

        boolean hasTimeZone();

        int getTimeZone();

        boolean hasVersionCode();

        int getVersionCode();
    }


  public interface GameTaskGetRspOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional .RspHead rspHead = 1;</code>
     *
     * <pre>
     *header
     * </pre>
     */
    boolean hasRspHead();
    /**
     * <code>optional .RspHead rspHead = 1;</code>
     *
     * <pre>
     *header
     * </pre>
     */
    PbCommon.RspHead getRspHead();

    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    List<PbGameTask.TaskItem> 
        getElementList();
    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    PbGameTask.TaskItem getElement(int index);
    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    int getElementCount();

    boolean hasCheckId();
    long getCheckId();
  }
  /**
   * Protobuf type {@code PbGameTask.GameTaskGetRsp}
   */
  public static final class GameTaskGetRsp extends
      GeneratedMessageLite
      implements GameTaskGetRspOrBuilder {
    /**
     * Task list reply: rspHead (field 1), repeated TaskItem element (field 2) and checkId
     * (fixed64, field 3), laid out like GameAwardGetRsp without levelInfo. The serialVersionUID
     * only matters to Java serialization, which writeReplace hands to the base class.
     */
    private static final long serialVersionUID = 0L;

    // Use GameTaskGetRsp.newBuilder() to construct.
    private GameTaskGetRsp(GeneratedMessageLite.Builder<?, ?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameTaskGetRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final GameTaskGetRsp defaultInstance;
    public static GameTaskGetRsp getDefaultInstance() {
      return defaultInstance;
    }

    public GameTaskGetRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private GameTaskGetRsp(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Tracks with bit 0x2 whether element_ was swapped for a fresh ArrayList during this parse;
      // the finally block reads it.
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
            case 10: {
              // Tag 10: a second header on the wire is merged into the first through a
              // sub-builder.
              PbCommon.RspHead.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = rspHead_.toBuilder();
              }
              rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(rspHead_);
                rspHead_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              // Tag 18: the first TaskItem replaces the shared empty list with an ArrayList, and
              // later ones append in wire order.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                element_ = new ArrayList<PbGameTask.TaskItem>();
                mutable_bitField0_ |= 0x00000002;
              }
              element_.add(input.readMessage(PbGameTask.TaskItem.PARSER, extensionRegistry));
              break;
            }
            case 25: {
              // Tag 25: checkId, field 3 as eight fixed bytes, takes message bit 0x2 because the
              // repeated field has no bit.
              bitField0_ |= 0x00000002;
              checkId_ = input.readFixed64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Freezing happens on every path, so even the partial message attached to a parse error
        // exposes an unmodifiable list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          element_ = Collections.unmodifiableList(element_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<GameTaskGetRsp> PARSER =
        new com.google.protobuf.AbstractParser<GameTaskGetRsp>() {
      public GameTaskGetRsp parsePartialFrom(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameTaskGetRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameTaskGetRsp> getParserForType() {
      return PARSER;
    }

    /**
     * Message mask: 0x1 rspHead, 0x2 checkId.
     */
    private int bitField0_;
    public static final int RSP_HEAD_FIELD_NUMBER = 1;
    private PbCommon.RspHead rspHead_;
    /**
     * <code>optional .RspHead rspHead = 1;</code>
     *
     * <pre>
     *header
     * </pre>
     */
    public boolean hasRspHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .RspHead rspHead = 1;</code>
     *
     * <pre>
     *header
     * </pre>
     */
    public PbCommon.RspHead getRspHead() {
      return rspHead_;
    }

    public static final int ELEMENT_FIELD_NUMBER = 2;
    private List<PbGameTask.TaskItem> element_;
    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    public List<PbGameTask.TaskItem> getElementList() {
      // Returns the stored list itself, which is unmodifiable or the empty list, so callers cannot
      // alter the message through it.
      return element_;
    }
    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    public List<? extends PbGameTask.TaskItemOrBuilder>
        getElementOrBuilderList() {
      return element_;
    }
    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    public int getElementCount() {
      return element_.size();
    }
    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    public PbGameTask.TaskItem getElement(int index) {
      return element_.get(index);
    }
    /**
     * <code>repeated .PbGameTask.TaskItem element = 2;</code>
     */
    public PbGameTask.TaskItemOrBuilder getElementOrBuilder(
        int index) {
      return element_.get(index);
    }

    public static final int CHECK_ID_FIELD_NUMBER = 3;
    private long checkId_;
    public boolean hasCheckId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getCheckId() {
      return checkId_;
    }

    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      element_ = Collections.emptyList();
      checkId_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // Cached answer first; otherwise only a present header is checked, and the result is stored
      // as 0 or 1.
      if (isInitialized != -1) return isInitialized == 1;

      if (hasRspHead()) {
        if (!getRspHead().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache before writing; writeMessage needs each element's size for its length
      // prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      // Elements are written as separate field-2 records, in list order, between rspHead and
      // checkId.
      for (int i = 0; i < element_.size(); i++) {
        output.writeMessage(2, element_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFixed64(3, checkId_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, rspHead_);
      }
      for (int i = 0; i < element_.size(); i++) {
        // Each TaskItem adds a tag byte, its length varint and its bytes; three items of 4 bytes
        // each add 3 × 6 = 18.
        size += CodedOutputStream
          .computeMessageSize(2, element_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeFixed64Size(3, checkId_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static GameTaskGetRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameTaskGetRsp parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameTaskGetRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameTaskGetRsp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameTaskGetRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameTaskGetRsp parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameTaskGetRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameTaskGetRsp parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameTaskGetRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameTaskGetRsp parseFrom(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PbGameTask.GameTaskGetRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code PbGameTask.GameTaskGetRsp}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PbGameTask.GameTaskGetRsp, Builder>
        implements PbGameTask.GameTaskGetRspOrBuilder {
      /**
       * Builder mask: 0x1 rspHead, 0x2 ownership of element_ as a private ArrayList, 0x4 checkId.
       * The fields are declared at the top here, unlike the other builders, which has no effect on
       * behaviour.
       */
      private int bitField0_;
      private long checkId_;
      private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();
      private List<PbGameTask.TaskItem> element_ = Collections.emptyList();

      // Construct using PbGameTask.GameTaskGetRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        // Each field goes back to its default and all three builder bits are cleared, so the next
        // list edit copies from the empty list.
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        element_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        checkId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public PbGameTask.GameTaskGetRsp getDefaultInstanceForType() {
        return PbGameTask.GameTaskGetRsp.getDefaultInstance();
      }

      public PbGameTask.GameTaskGetRsp build() {
        // Throws only when a present header reports itself incomplete.
        PbGameTask.GameTaskGetRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public PbGameTask.GameTaskGetRsp buildPartial() {
        PbGameTask.GameTaskGetRsp result = new PbGameTask.GameTaskGetRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        // An owned list is frozen and ownership dropped before the result shares it; a later
        // builder edit copies first.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          element_ = Collections.unmodifiableList(element_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.element_ = element_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          // Builder bit 0x4 maps to message bit 0x2. A builder mask of 0x7 gives the result 0x3:
          // rspHead and checkId, with the ownership bit left behind.
          to_bitField0_ |= 0x00000002;
        }
        result.checkId_ = checkId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * <code>optional .RspHead rspHead = 1;</code>
       *
       * <pre>
       *header
       * </pre>
       */
      public boolean hasRspHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .RspHead rspHead = 1;</code>
       *
       * <pre>
       *header
       * </pre>
       */
      public PbCommon.RspHead getRspHead() {
        return rspHead_;
      }

      /**
       * <code>optional .RspHead rspHead = 1;</code>
       *
       * <pre>
       *header
       * </pre>
       */
      public Builder setRspHead(PbCommon.RspHead value) {
        // Null is refused before any state changes; the whole header is replaced.
        if (value == null) {
          throw new NullPointerException();
        }
        rspHead_ = value;
        bitField0_ |= 0x00000001;

        return this;
      }
      /**
       * <code>optional .RspHead rspHead = 1;</code>
       *
       * <pre>
       *header
       * </pre>
       */
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        rspHead_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .RspHead rspHead = 1;</code>
       *
       * <pre>
       *header
       * </pre>
       */
      public Builder mergeRspHead(PbCommon.RspHead value) {
        // Merges into a held header only when one is really present; otherwise value is stored as
        // is.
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
       * <code>optional .RspHead rspHead = 1;</code>
       *
       * <pre>
       *header
       * </pre>
       */
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private void ensureElementIsMutable() {
        // Copies the list into a new ArrayList unless this builder already owns one; every edit
        // method calls this first.
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          element_ = new ArrayList<PbGameTask.TaskItem>(element_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public List<PbGameTask.TaskItem> getElementList() {
        // A read-only view of the current list, so the builder cannot be edited through the
        // returned object.
        return Collections.unmodifiableList(element_);
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public int getElementCount() {
        return element_.size();
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public PbGameTask.TaskItem getElement(int index) {
        return element_.get(index);
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder setElement(
          int index, PbGameTask.TaskItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureElementIsMutable();
        // Replaces in place; an index outside the list throws IndexOutOfBoundsException.
        element_.set(index, value);

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder setElement(
          int index, PbGameTask.TaskItem.Builder builderForValue) {
        ensureElementIsMutable();
        element_.set(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder addElement(PbGameTask.TaskItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureElementIsMutable();
        // Appends at the end of the privately owned list after the null check.
        element_.add(value);

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder addElement(
          int index, PbGameTask.TaskItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureElementIsMutable();
        element_.add(index, value);

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder addElement(
          PbGameTask.TaskItem.Builder builderForValue) {
        ensureElementIsMutable();
        element_.add(builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder addElement(
          int index, PbGameTask.TaskItem.Builder builderForValue) {
        ensureElementIsMutable();
        element_.add(index, builderForValue.build());

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder addAllElement(
          Iterable<? extends PbGameTask.TaskItem> values) {
        ensureElementIsMutable();
        // Appends the values, in iteration order, to the privately owned list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, element_);

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder clearElement() {
        element_ = Collections.emptyList();
        // Back to the shared empty list without ownership, so the next add copies from empty.
        bitField0_ = (bitField0_ & ~0x00000002);

        return this;
      }
      /**
       * <code>repeated .PbGameTask.TaskItem element = 2;</code>
       */
      public Builder removeElement(int index) {
        ensureElementIsMutable();
        element_.remove(index);

        return this;
      }

      public boolean hasCheckId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getCheckId() {
        return checkId_;
      }

      /**
       * checkId is builder bit 0x4; buildPartial turns it into message bit 0x2.
       */
      public Builder setCheckId(long value) {
        bitField0_ |= 0x00000004;
        checkId_ = value;

        return this;
      }
      public Builder clearCheckId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        checkId_ = 0L;

        return this;
      }

      public final boolean isInitialized() {
        // Not cached, since the header can change. Only the header is checked, because TaskItem
        // reports initialized unconditionally.
        if (hasRspHead()) {
          if (!getRspHead().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PbGameTask.GameTaskGetRsp parsedMessage = null;
        try {
          // The partial result from a failed parse is merged in the finally block before the
          // exception leaves.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (PbGameTask.GameTaskGetRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public Builder mergeFrom(PbGameTask.GameTaskGetRsp other) {
        if (other == PbGameTask.GameTaskGetRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        // Skipped when other has no elements. An empty list here adopts other's unmodifiable list
        // without copying; a non-empty one is made private and other's elements are appended after
        // ours.
        if (!other.element_.isEmpty()) {
          if (element_.isEmpty()) {
            element_ = other.element_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureElementIsMutable();
            element_.addAll(other.element_);
          }
          
        }
        if (other.hasCheckId()) {
          setCheckId(other.getCheckId());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
    }

    static {
      // Default reply: default header, empty list, checkId 0, no bits set.
      defaultInstance = new GameTaskGetRsp(true);
      defaultInstance.initFields();
    }
  }


	/**
	 * View of the task list request shared by GameTaskGetReq and its Builder.
	 */
	public interface GameTaskGetReqOrBuilder extends MessageLiteOrBuilder {
		//uin
		boolean hasUin();
		long getUin();
		
		//time zone
		boolean hasTimeZone();
		int getTimeZone();
		
		//version code
		boolean hasVersionCode();
		int getVersionCode();
    }

	/**
	 * Task list request: uin (fixed64, field 1), timeZone (int32, field 2) and versionCode
	 * (uint32, field 3). Members come in a different order from the other classes, with the static
	 * block placed before the default instance's declaration, but the wire format and build flow
	 * are the same.
	 */
	public static final class GameTaskGetReq extends GeneratedMessageLite implements GameTaskGetReqOrBuilder {
		private GameTaskGetReq(boolean noInit) {
			this.unknownFields = ByteString.EMPTY;
		}

		private GameTaskGetReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this.initFields();
			ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
			CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsBuilder);
			boolean done = false;
			// Unknown fields are collected and the message is frozen once parsing ends, also on failure
			try {
				while (!done) {
					// The try sits inside the loop but rethrows, so one bad field still ends the
					// whole parse; the outer finally then keeps the unknown bytes read so far.
					try {
						int tag = input.readTag();
						switch (tag) {
						case 0:
							{
								done = true;
								break;
							}
						// Tag 9: uin as eight fixed bytes; bit 1 is the same 0x1 that hasUin
						// tests.
						case 9:
							{
								bitField0_ |= 1;
								uin_ = input.readFixed64();
								break;
							}
						// Tag 16 is field 2 as a varint, read as a signed int32, so negative
						// values arrive in ten bytes.
						case 16:
							{
								bitField0_ |= 0x2;
								timeZone_ = input.readInt32();
								break;
							}
						// Tag 24 is (3 << 3) | 0: versionCode, field 3, as a varint read as
						// unsigned 32 bits.
						case 24:
							{
								bitField0_ |= 0x4;
								versionCode_ = input.readUInt32();
								break;
							}
						// The default branch comes last here; its position inside the switch does
						// not change which case matches.
						default:
							{
								if(!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
									done = true;
								}
								break;
							}
						}
					} catch (InvalidProtocolBufferException e) {
						throw e.setUnfinishedMessage(this);
					} catch (IOException e) {
						throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
					}
				}
			} finally {
				try {
					unknownFieldsCodedOutput.flush();
				} catch (IOException e) {
				} finally {
					this.unknownFields = unknownFieldsBuilder.toByteString();
				}
				this.makeExtensionsImmutable();
			}
		}

		private GameTaskGetReq(GeneratedMessageLite.Builder builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		@Override
		public Parser<GameTaskGetReq> getParserForType() {
			return PARSER;
		}

		/**
		 * Declared after getParserForType, which is allowed because that method reads it only when
		 * called, after class initialisation has set it.
		 */
		public static Parser<GameTaskGetReq> PARSER = new com.google.protobuf.AbstractParser<GameTaskGetReq>() {
					public GameTaskGetReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
						return new GameTaskGetReq(input, extensionRegistry);
					}
				};

		public static final int UIN_FIELD_NUMBER = 1;

		/**
		 * Mask bits written in short form: 0x1 uin, 0x2 timeZone, 0x4 versionCode.
		 */
		private int bitField0_;

		private long uin_;

		public boolean hasUin() {
			return ((bitField0_ & 0x1) == 0x1);
		}

		public long getUin() {
			return uin_;
		}

		public static final int TIME_ZONE_FIELD_NUMBER = 2;

		private int timeZone_;

		public boolean hasTimeZone() {
			return ((bitField0_ & 0x2) == 0x2);
		}

		public int getTimeZone() {
			return timeZone_;
		}

		public static final int VERSION_CODE_FIELD_NUMBER = 3;

		private int versionCode_;

		public boolean hasVersionCode() {
			return ((bitField0_ & 0x4) == 0x4);
		}

		public int getVersionCode() {
			return versionCode_;
		}

		private void initFields() {
			uin_ = 0L;
			timeZone_ = 0;
			versionCode_ = 0;
		}

		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			// Returns the cached answer when there is one; otherwise nothing can be missing and 1
			// is stored.
			if (isInitialized != -1)
				return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			// Fills the size cache before writing; the returned size is not used.
			getSerializedSize();
			if (((bitField0_ & 0x1) == 0x1)) {
				output.writeFixed64(1, uin_);
			}
			if (((bitField0_ & 0x2) == 0x2)) {
				output.writeInt32(2, timeZone_);
			}
			if (((bitField0_ & 0x4) == 0x4)) {
				output.writeUInt32(3, versionCode_);
			}
			output.writeRawBytes(unknownFields);
		}

		private int memoizedSerializedSize = -1;

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;
			// Example: uin set, timeZone -5 and versionCode 3 cost 9 + 11 + 2 = 22 bytes before
			// unknown ones.
			size = 0;
			if (((bitField0_ & 0x1) == 0x1)) {
				size += CodedOutputStream.computeFixed64Size(1, uin_);
			}
			if (((bitField0_ & 0x2) == 0x2)) {
				size += CodedOutputStream.computeInt32Size(2, timeZone_);
			}
			if (((bitField0_ & 0x4) == 0x4)) {
				size += CodedOutputStream.computeUInt32Size(3, versionCode_);
			}
			size += unknownFields.size();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static GameTaskGetReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static GameTaskGetReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GameTaskGetReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static GameTaskGetReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GameTaskGetReq parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static GameTaskGetReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static GameTaskGetReq parseDelimitedFrom(InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static GameTaskGetReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static GameTaskGetReq parseFrom(CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static GameTaskGetReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(GameTaskGetReq prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Builder for GameTaskGetReq, with bits matching the message's one to one.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<GameTaskGetReq, Builder> implements GameTaskGetReqOrBuilder {

			private static Builder create() {
				return new Builder();
			}

			private Builder() {
				this.maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
			}

			@Override
			public Builder clear() {
				// Base state first, then each of the three fields back to its default with its bit
				// cleared.
				super.clear();
				uin_ = 0L;
				bitField0_ = (bitField0_ & (~0x1));
				timeZone_ = 0;
				bitField0_ = (bitField0_ & (~0x2));
				versionCode_ = 0;
				bitField0_ = (bitField0_ & (~0x4));
				return this;
			}

			@Override
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			@Override
			public GameTaskGetReq getDefaultInstanceForType() {
				return GameTaskGetReq.getDefaultInstance();
			}

			public GameTaskGetReq build() {
				GameTaskGetReq result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			public GameTaskGetReq buildPartial() {
				GameTaskGetReq result = new GameTaskGetReq(this);
				// Named fromBitField0_ and toBitField0_ here; the logic is the same per-bit copy
				// into a fresh mask.
				int fromBitField0_ = bitField0_;
				int toBitField0_ = 0;
				if (((fromBitField0_ & 0x1) == 0x1)) {
					toBitField0_ = (toBitField0_ | 0x1);
				}
				result.uin_ = uin_;
				if (((fromBitField0_ & 0x2) == 0x2)) {
					toBitField0_ = (toBitField0_ | 0x2);
				}
				result.timeZone_ = timeZone_;
				if (((fromBitField0_ & 0x4) == 0x4)) {
					toBitField0_ = (toBitField0_ | 0x4);
				}
				result.versionCode_ = versionCode_;
				result.bitField0_ = toBitField0_;
				return result;
			}

			public Builder mergeFrom(GameTaskGetReq other) {
				// The default instance returns at once; otherwise set fields in other win, in
				// field order.
				if (other == GameTaskGetReq.getDefaultInstance())
					return this;
				if (other.hasUin()) {
					setUin(other.getUin());
				}
				if (other.hasTimeZone()) {
					setTimeZone(other.getTimeZone());
				}
				if (other.hasVersionCode()) {
					setVersionCode(other.getVersionCode());
				}
				this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				GameTaskGetReq parsedMessage = null;
				try {
					// Partial results are merged in finally before a parse error is rethrown.
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (GameTaskGetReq) e.getUnfinishedMessage();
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
				return ((bitField0_ & 0x1) == 0x1);
			}

			public long getUin() {
				return uin_;
			}

			public Builder setUin(long value) {
				bitField0_ |= 0x1;
				uin_ = value;

				return this;
			}

			public Builder clearUin() {
				bitField0_ = (bitField0_ & (~0x1));
				uin_ = 0L;

				return this;
			}

			private int timeZone_;

			public boolean hasTimeZone() {
				return ((bitField0_ & 0x2) == 0x2);
			}

			public int getTimeZone() {
				return timeZone_;
			}

			/**
			 * Any int, negatives included, is accepted for timeZone.
			 */
			public Builder setTimeZone(int value) {
				bitField0_ |= 0x2;
				timeZone_ = value;

				return this;
			}

			public Builder clearTimeZone() {
				bitField0_ = (bitField0_ & (~0x2));
				timeZone_ = 0;

				return this;
			}

			private int versionCode_;

			public boolean hasVersionCode() {
				return ((bitField0_ & 0x4) == 0x4);
			}

			public int getVersionCode() {
				return versionCode_;
			}

			public Builder setVersionCode(int value) {
				bitField0_ |= 0x4;
				versionCode_ = value;

				return this;
			}

			public Builder clearVersionCode() {
				bitField0_ = (bitField0_ & (~0x4));
				versionCode_ = 0;

				return this;
			}

		}

		static {
			// This block precedes the declaration of defaultInstance in the text. Java allows
			// assigning a static final field by simple name before its declaration, and PARSER,
			// declared earlier, is already set when it runs.
			defaultInstance = new GameTaskGetReq(true);
			GameTaskGetReq.defaultInstance.initFields();
		}

		/**
		 * Assigned only in the static block above; getDefaultInstance and Builder.mergeFrom read
		 * it.
		 */
		private static final GameTaskGetReq defaultInstance;

		public static GameTaskGetReq getDefaultInstance() {
			return defaultInstance;
		}

		public GameTaskGetReq getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final ByteString unknownFields;
	}

  /**
   * View of the level data shared by GameUserLevelInfo and its Builder.
   */
  public interface GameUserLevelInfoOrBuilder
      extends MessageLiteOrBuilder {
    
    boolean hasUid();
    long getUid();
    
    boolean hasCurrentLevel();
    int getCurrentLevel();
    
    boolean hasCurrentScore();
    long getCurrentScore();
    
    boolean hasCurrentLevelScore();
    long getCurrentLevelScore();
    
    boolean hasNextLevelScore();
    long getNextLevelScore();
    
    boolean hasUpgrade();
    boolean getUpgrade();
  }
  /**
   * Level data with six optional fields: uid (fixed64, 1), currentLevel (uint32, 2), currentScore,
   * currentLevelScore and nextLevelScore (fixed64, 3 to 5) and upgrade (bool, 6). It serves as the
   * levelInfo field of GameAwardGetRsp, and with no required or nested fields its isInitialized is
   * always true.
   */
  public static final class GameUserLevelInfo extends
      GeneratedMessageLite
      implements GameUserLevelInfoOrBuilder {
    // Use GameUserLevelInfo.newBuilder() to construct.
    private GameUserLevelInfo(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GameUserLevelInfo(boolean noInit) { this.unknownFields = ByteString.EMPTY;}
    
    private static final GameUserLevelInfo defaultInstance;
    public static GameUserLevelInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public GameUserLevelInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    private GameUserLevelInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every field starts at 0 or false with no bits set, so fields missing from the input read
      // as those defaults.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
            // Tag 9: uid as eight fixed bytes.
            case 9: {
              bitField0_ |= 0x00000001;
              uid_ = input.readFixed64();
              break;
            }
            // Tag 16 is field 2 as a varint read as unsigned 32 bits into currentLevel.
            case 16: {
              bitField0_ |= 0x00000002;
              currentLevel_ = input.readUInt32();
              break;
            }
            // Tags 25, 33 and 41 are (3 << 3) | 1, (4 << 3) | 1 and (5 << 3) | 1: the three
            // fixed64 score fields, each read as eight bytes.
            case 25: {
              bitField0_ |= 0x00000004;
              currentScore_ = input.readFixed64();
              break;
            }
            case 33: {
              bitField0_ |= 0x00000008;
              currentLevelScore_ = input.readFixed64();
              break;
            }
            case 41: {
              bitField0_ |= 0x00000010;
              nextLevelScore_ = input.readFixed64();
              break;
            }
            // Tag 48 is (6 << 3) | 0: upgrade as a varint, true for any nonzero value.
            case 48: {
              bitField0_ |= 0x00000020;
              upgrade_ = input.readBool();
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
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
          // makeExtensionsImmutable runs inside the inner finally here rather than after it;
          // either way it runs on both paths.
          makeExtensionsImmutable();
        }
      }
    }
    public static Parser<GameUserLevelInfo> PARSER =
        new com.google.protobuf.AbstractParser<GameUserLevelInfo>() {
      public GameUserLevelInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameUserLevelInfo(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<GameUserLevelInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Mask bits 0x1 to 0x20 follow the field numbers 1 to 6 in order.
     */
    private int bitField0_;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    public boolean hasUid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUid() {
      return uid_;
    }
    
    public static final int CURRENT_LEVEL_FIELD_NUMBER = 2;
    private int currentLevel_;
    public boolean hasCurrentLevel() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getCurrentLevel() {
      return currentLevel_;
    }
    
    public static final int CURRENT_SCORE_FIELD_NUMBER = 3;
    private long currentScore_;
    public boolean hasCurrentScore() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getCurrentScore() {
      return currentScore_;
    }
    
    public static final int CURRENT_LEVEL_SCORE_FIELD_NUMBER = 4;
    private long currentLevelScore_;
    public boolean hasCurrentLevelScore() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getCurrentLevelScore() {
      return currentLevelScore_;
    }
    
    public static final int NEXT_LEVEL_SCORE_FIELD_NUMBER = 5;
    private long nextLevelScore_;
    public boolean hasNextLevelScore() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getNextLevelScore() {
      return nextLevelScore_;
    }
    
    public static final int UPGRADE_FIELD_NUMBER = 6;
    private boolean upgrade_;
    public boolean hasUpgrade() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getUpgrade() {
      return upgrade_;
    }
    
    private void initFields() {
      uid_ = 0L;
      currentLevel_ = 0;
      currentScore_ = 0L;
      currentLevelScore_ = 0L;
      nextLevelScore_ = 0L;
      upgrade_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // Cached answer first; otherwise 1 is stored, since nothing can be missing.
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before writing; the value is not used.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFixed64(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, currentLevel_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeFixed64(3, currentScore_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeFixed64(4, currentLevelScore_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeFixed64(5, nextLevelScore_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, upgrade_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Example with all six set and currentLevel 3: four fixed64 fields at 9 bytes each, plus 2
      // for currentLevel and 2 for upgrade, gives 40 before unknown bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeFixed64Size(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, currentLevel_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeFixed64Size(3, currentScore_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeFixed64Size(4, currentLevelScore_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeFixed64Size(5, nextLevelScore_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(6, upgrade_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static GameUserLevelInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUserLevelInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUserLevelInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUserLevelInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUserLevelInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUserLevelInfo parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GameUserLevelInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameUserLevelInfo parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameUserLevelInfo parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUserLevelInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameUserLevelInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameUserLevelInfo, Builder>
        implements GameUserLevelInfoOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * All six fields back to their initFields defaults, each with its bit cleared.
       */
      public Builder clear() {
        super.clear();
        uid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        currentLevel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        currentScore_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        currentLevelScore_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        nextLevelScore_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        upgrade_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public GameUserLevelInfo getDefaultInstanceForType() {
        return GameUserLevelInfo.getDefaultInstance();
      }
      
      public GameUserLevelInfo build() {
        GameUserLevelInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public GameUserLevelInfo buildPartial() {
        // Bits 0x1 to 0x20 carry over in place; values are copied even when unset, where they hold
        // defaults.
        GameUserLevelInfo result = new GameUserLevelInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uid_ = uid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.currentLevel_ = currentLevel_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.currentScore_ = currentScore_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.currentLevelScore_ = currentLevelScore_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.nextLevelScore_ = nextLevelScore_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.upgrade_ = upgrade_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      public Builder mergeFrom(GameUserLevelInfo other) {
        // Each field set in other overwrites ours, including upgrade false, because presence
        // decides, not value.
        if (other == GameUserLevelInfo.getDefaultInstance()) return this;
        if (other.hasUid()) {
          setUid(other.getUid());
        }
        if (other.hasCurrentLevel()) {
          setCurrentLevel(other.getCurrentLevel());
        }
        if (other.hasCurrentScore()) {
          setCurrentScore(other.getCurrentScore());
        }
        if (other.hasCurrentLevelScore()) {
          setCurrentLevelScore(other.getCurrentLevelScore());
        }
        if (other.hasNextLevelScore()) {
          setNextLevelScore(other.getNextLevelScore());
        }
        if (other.hasUpgrade()) {
          setUpgrade(other.getUpgrade());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GameUserLevelInfo parsedMessage = null;
        try {
          // A partial parse is merged before the exception is rethrown.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameUserLevelInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private long uid_ ;
      public boolean hasUid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getUid() {
        return uid_;
      }
      /**
       * Any long is accepted; the bit makes writeTo send uid even when it is 0.
       */
      public Builder setUid(long value) {
        bitField0_ |= 0x00000001;
        uid_ = value;
        
        return this;
      }
      public Builder clearUid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uid_ = 0L;
        return this;
      }
      
      private int currentLevel_ ;
      public boolean hasCurrentLevel() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getCurrentLevel() {
        return currentLevel_;
      }
      /**
       * Stored as a Java int and written as uint32, so a negative value goes out in its unsigned
       * 32-bit form.
       */
      public Builder setCurrentLevel(int value) {
        bitField0_ |= 0x00000002;
        currentLevel_ = value;
        
        return this;
      }
      public Builder clearCurrentLevel() {
        bitField0_ = (bitField0_ & ~0x00000002);
        currentLevel_ = 0;
        return this;
      }
      
      private long currentScore_ ;
      public boolean hasCurrentScore() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getCurrentScore() {
        return currentScore_;
      }
      public Builder setCurrentScore(long value) {
        bitField0_ |= 0x00000004;
        currentScore_ = value;
        
        return this;
      }
      public Builder clearCurrentScore() {
        bitField0_ = (bitField0_ & ~0x00000004);
        currentScore_ = 0L;
        return this;
      }
      
      private long currentLevelScore_ ;
      public boolean hasCurrentLevelScore() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getCurrentLevelScore() {
        return currentLevelScore_;
      }
      public Builder setCurrentLevelScore(long value) {
        bitField0_ |= 0x00000008;
        currentLevelScore_ = value;
        
        return this;
      }
      public Builder clearCurrentLevelScore() {
        bitField0_ = (bitField0_ & ~0x00000008);
        currentLevelScore_ = 0L;
        return this;
      }
      
      private long nextLevelScore_ ;
      public boolean hasNextLevelScore() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getNextLevelScore() {
        return nextLevelScore_;
      }
      public Builder setNextLevelScore(long value) {
        bitField0_ |= 0x00000010;
        nextLevelScore_ = value;
        
        return this;
      }
      public Builder clearNextLevelScore() {
        bitField0_ = (bitField0_ & ~0x00000010);
        nextLevelScore_ = 0L;
        return this;
      }
      
      private boolean upgrade_ ;
      public boolean hasUpgrade() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public boolean getUpgrade() {
        return upgrade_;
      }
      /**
       * Setting false still marks the field present, so writeTo sends it.
       */
      public Builder setUpgrade(boolean value) {
        bitField0_ |= 0x00000020;
        upgrade_ = value;
        
        return this;
      }
      public Builder clearUpgrade() {
        bitField0_ = (bitField0_ & ~0x00000020);
        upgrade_ = false;
        return this;
      }
    }
    
    static {
      // Default instance: every value zero or false, no bits set.
      defaultInstance = new GameUserLevelInfo(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Enum for TaskItem's calType. The second constructor argument is the wire number; the first is
   * not stored.
   */
  public enum ProgressCalType
      implements Internal.EnumLite {
    /**
     * 时长
     */
    kTime(0, 0),
    /**
     * 真实次数
     */
    kCount(1, 1),
    /**
     * 按日次数
     */
    kDaily(2, 2),
    /**
     * 增长值
     */
    kGrowth(3, 3),
    ;

    /**
     * 时长
     */
    public static final int kTime_VALUE = 0;
    /**
     * 真实次数
     */
    public static final int kCount_VALUE = 1;
    /**
     * 按日次数
     */
    public static final int kDaily_VALUE = 2;
    /**
     * 增长值
     */
    public static final int kGrowth_VALUE = 3;


    @Override
    public final int getNumber() { return value; }

    /**
     * Maps a wire number to its constant and returns null outside 0 to 3; the parsers treat null
     * as an unknown value and keep the raw number in unknown bytes.
     */
    public static ProgressCalType valueOf(int value) {
      switch (value) {
        case 0: return kTime;
        case 1: return kCount;
        case 2: return kDaily;
        case 3: return kGrowth;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ProgressCalType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Returned by internalGetValueMap; findValueByNumber simply calls valueOf, so it gives the
     * same null for unknown numbers.
     */
    private static Internal.EnumLiteMap<ProgressCalType>
        internalValueMap =
          new Internal.EnumLiteMap<ProgressCalType>() {
            public ProgressCalType findValueByNumber(int number) {
              return ProgressCalType.valueOf(number);
            }
          };

    private final int value;

    /**
     * index is not kept; only value is stored, and getNumber returns it.
     */
    private ProgressCalType(int index, int value) {
      this.value = value;
    }

  }

  /**
   * Enum for taskId in TaskItem and GameAwardGetReq. kTaskUnKnown, number 0, is the default those
   * messages use when taskId is absent.
   */
  public enum TaskId
      implements Internal.EnumLite {
    kTaskUnKnown(0, 0),
    /**
     * 每日签到
     */
    kTaskDailySignIn(1, 1),
    kTaskPlayGamesWithBuddy(2, 2),
    /**
     * 游戏获得第一名
     */
    kTaskPlayGamesGot1st(3, 3),
    ;

    public static final int kTaskUnKnown_VALUE = 0;
    /**
     * 每日签到
     */
    public static final int kTaskDailySignIn_VALUE = 1;
    public static final int kTaskPlayGamesWithBuddy_VALUE = 2;
    /**
     * 游戏获得第一名
     */
    public static final int kTaskPlayGamesGot1st_VALUE = 3;


    @Override
    public final int getNumber() { return value; }

    /**
     * Returns null for any number other than 0 to 3, which the parsers use to route the value into
     * unknown bytes.
     */
    public static TaskId valueOf(int value) {
      switch (value) {
        case 0: return kTaskUnKnown;
        case 1: return kTaskDailySignIn;
        case 2: return kTaskPlayGamesWithBuddy;
        case 3: return kTaskPlayGamesGot1st;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<TaskId>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<TaskId>
        internalValueMap =
          new Internal.EnumLiteMap<TaskId>() {
            public TaskId findValueByNumber(int number) {
              return TaskId.valueOf(number);
            }
          };

    private final int value;

    private TaskId(int index, int value) {
      this.value = value;
    }

  }

  /**
   * Unlike the other two enums, wire numbers start at 1: each constant's value is its index plus
   * one, so kTaskListFailed has number 1.
   */
  public enum TaskRetCode
      implements Internal.EnumLite {
    /**
     * 查询
     */
    kTaskListFailed(0, 1),
    /**
     * 计算进度失败
     */
    kTaskProgressFailed(1, 2),
    /**
     * 奖励失败
     */
    kTaskAwardGetFailed(2, 3),
    /**
     * 奖励失败 条件未满足
     */
    kTaskAwardNotSatisfy(3, 4),
    /**
     * 请求错误
     */
    kTaskClientReqArgError(4, 5),
    kTaskUpdateActiveFailed(5, 6),
    ;

    /**
     * 查询
     */
    public static final int kTaskListFailed_VALUE = 1;
    /**
     * 计算进度失败
     */
    public static final int kTaskProgressFailed_VALUE = 2;
    /**
     * 奖励失败
     */
    public static final int kTaskAwardGetFailed_VALUE = 3;
    /**
     * 奖励失败 条件未满足
     */
    public static final int kTaskAwardNotSatisfy_VALUE = 4;
    /**
     * 请求错误
     */
    public static final int kTaskClientReqArgError_VALUE = 5;
    public static final int kTaskUpdateActiveFailed_VALUE = 6;


    @Override
    public final int getNumber() { return value; }

    /**
     * There is no constant for 0, so valueOf(0) returns null, as does any number above 6.
     */
    public static TaskRetCode valueOf(int value) {
      switch (value) {
        case 1: return kTaskListFailed;
        case 2: return kTaskProgressFailed;
        case 3: return kTaskAwardGetFailed;
        case 4: return kTaskAwardNotSatisfy;
        case 5: return kTaskClientReqArgError;
        case 6: return kTaskUpdateActiveFailed;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<TaskRetCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static Internal.EnumLiteMap<TaskRetCode>
        internalValueMap =
          new Internal.EnumLiteMap<TaskRetCode>() {
            public TaskRetCode findValueByNumber(int number) {
              return TaskRetCode.valueOf(number);
            }
          };

    private final int value;

    /**
     * Only value is kept and getNumber returns it, so the index argument plays no part.
     */
    private TaskRetCode(int index, int value) {
      this.value = value;
    }

  }

  /**
   * 任务项
   */
  public static final class TaskItem extends
      GeneratedMessageLite implements
      TaskItemOrBuilder {
    /**
     * Task entry held in the element lists of GameAwardGetRsp and GameTaskGetRsp: taskId (enum,
     * field 1), calType (enum, field 2), progress and completeVar (uint32, fields 3 and 4), exp
     * (fixed64, field 5) and awarded (bool, field 6). Enum numbers it does not know are kept as
     * unknown bytes.
     */
    private static final long serialVersionUID = 0L;

    // Use TaskItem.newBuilder() to construct.
    private TaskItem(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private TaskItem(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final TaskItem defaultInstance;
    public static TaskItem getDefaultInstance() {
      return defaultInstance;
    }

    public TaskItem getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private TaskItem(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
        CodedOutputStream.newInstance(
            unknownFields);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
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
            // Tag 8 is (1 << 3) | 0: taskId as a varint enum. An unlisted number such as 9 is
            // written back to the unknown bytes with its tag, leaving taskId at kTaskUnKnown with
            // the bit clear.
            case 8: {
              int rawValue = input.readEnum();
              TaskId value = TaskId.valueOf(rawValue);
              if (value == null) {
                // Unknown enum values are kept as unknown fields.
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000001;
                taskId_ = value;
              }
              break;
            }
            // Tag 16 is field 2, calType. The same unknown-number rule applies, with
            // ProgressCalType.valueOf returning null outside 0 to 3.
            case 16: {
              int rawValue = input.readEnum();
              ProgressCalType value = ProgressCalType.valueOf(rawValue);
              if (value == null) {
                unknownFieldsCodedOutput.writeRawVarint32(tag);
                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
              } else {
                bitField0_ |= 0x00000002;
                calType_ = value;
              }
              break;
            }
            // Tags 24 and 32 are fields 3 and 4 as varints, read as unsigned 32-bit values into
            // Java ints.
            case 24: {
              bitField0_ |= 0x00000004;
              progress_ = input.readUInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              completeVar_ = input.readUInt32();
              break;
            }
            // Tag 41 is (5 << 3) | 1: exp as eight fixed bytes.
            case 41: {
              bitField0_ |= 0x00000010;
              exp_ = input.readFixed64();
              break;
            }
            // Tag 48 is field 6 as a varint; any nonzero value reads as true.
            case 48: {
              bitField0_ |= 0x00000020;
              awarded_ = input.readBool();
              break;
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
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<TaskItem> PARSER =
        new com.google.protobuf.AbstractParser<TaskItem>() {
      @Override
      public TaskItem parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new TaskItem(input, extensionRegistry);
      }
    };

    @Override
    public Parser<TaskItem> getParserForType() {
      return PARSER;
    }

    /**
     * Mask bits 0x1 to 0x20 follow field numbers 1 to 6.
     */
    private int bitField0_;
    public static final int TASK_ID_FIELD_NUMBER = 1;
    private TaskId taskId_;
    public boolean hasTaskId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public TaskId getTaskId() {
      return taskId_;
    }

    public static final int CAL_TYPE_FIELD_NUMBER = 2;
    private ProgressCalType calType_;
    public boolean hasCalType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ProgressCalType getCalType() {
      return calType_;
    }

    public static final int PROGRESS_FIELD_NUMBER = 3;
    private int progress_;
    /**
     * 进度
     */
    public boolean hasProgress() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * 进度
     */
    public int getProgress() {
      return progress_;
    }

    public static final int COMPLETE_VAR_FIELD_NUMBER = 4;
    private int completeVar_;
    /**
     * 进度参考值
     */
    public boolean hasCompleteVar() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * 进度参考值
     */
    public int getCompleteVar() {
      return completeVar_;
    }

    public static final int EXP_FIELD_NUMBER = 5;
    private long exp_;
    /**
     * 经验值
     */
    public boolean hasExp() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * 经验值
     */
    public long getExp() {
      return exp_;
    }

    public static final int AWARDED_FIELD_NUMBER = 6;
    private boolean awarded_;
    /**
     * 领取奖励
     */
    public boolean hasAwarded() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * 领取奖励
     */
    public boolean getAwarded() {
      return awarded_;
    }

    private void initFields() {
      // These are the values the getters return when a has-bit is clear. They must stay in step
      // with Builder.clear and the builder field initialisers.
      taskId_ = TaskId.kTaskUnKnown;
      calType_ = ProgressCalType.kTime;
      progress_ = 0;
      completeVar_ = 0;
      exp_ = 0L;
      awarded_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // Returns the cached answer when there is one; with no required or nested fields, the first
      // call stores 1.
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Both enums are written by wire number from getNumber.
        output.writeEnum(1, taskId_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, calType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, progress_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, completeVar_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeFixed64(5, exp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, awarded_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example with every field set, taskId number 1, calType number 1, progress 5 and
      // completeVar 10: five fields with one-byte values at 2 bytes each, plus 9 for exp, give 19
      // before unknown bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, taskId_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeEnumSize(2, calType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, progress_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, completeVar_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeFixed64Size(5, exp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(6, awarded_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static TaskItem parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TaskItem parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TaskItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TaskItem parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TaskItem parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TaskItem parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TaskItem parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static TaskItem parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TaskItem parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TaskItem parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(TaskItem prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * 任务项
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TaskItem, Builder> implements
        TaskItemOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameTask.TaskItem.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Each field goes back to the default initFields uses, with its bit cleared; the two enums
       * return to kTaskUnKnown and kTime.
       */
      public Builder clear() {
        super.clear();
        taskId_ = TaskId.kTaskUnKnown;
        bitField0_ = (bitField0_ & ~0x00000001);
        calType_ = ProgressCalType.kTime;
        bitField0_ = (bitField0_ & ~0x00000002);
        progress_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        completeVar_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        exp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        awarded_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public TaskItem getDefaultInstanceForType() {
        return TaskItem.getDefaultInstance();
      }

      public TaskItem build() {
        TaskItem result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public TaskItem buildPartial() {
        // Bits 0x1 to 0x20 carry over in place, and values are copied even when unset.
        TaskItem result = new TaskItem(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.taskId_ = taskId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.calType_ = calType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.progress_ = progress_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.completeVar_ = completeVar_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.exp_ = exp_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.awarded_ = awarded_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(TaskItem other) {
        // Each field set in other overwrites ours, whatever its value; unset ones leave ours
        // alone.
        if (other == TaskItem.getDefaultInstance()) return this;
        if (other.hasTaskId()) {
          setTaskId(other.getTaskId());
        }
        if (other.hasCalType()) {
          setCalType(other.getCalType());
        }
        if (other.hasProgress()) {
          setProgress(other.getProgress());
        }
        if (other.hasCompleteVar()) {
          setCompleteVar(other.getCompleteVar());
        }
        if (other.hasExp()) {
          setExp(other.getExp());
        }
        if (other.hasAwarded()) {
          setAwarded(other.getAwarded());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        TaskItem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TaskItem) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private TaskId taskId_ = TaskId.kTaskUnKnown;
      public boolean hasTaskId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public TaskId getTaskId() {
        return taskId_;
      }
      /**
       * Null is refused; clearTaskId is the way to make the field absent again.
       */
      public Builder setTaskId(TaskId value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        taskId_ = value;

        return this;
      }
      public Builder clearTaskId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        taskId_ = TaskId.kTaskUnKnown;
        return this;
      }

      private ProgressCalType calType_ = ProgressCalType.kTime;
      public boolean hasCalType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ProgressCalType getCalType() {
        return calType_;
      }
      /**
       * Null is refused; clearCalType returns the field to kTime with the bit clear.
       */
      public Builder setCalType(ProgressCalType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        calType_ = value;

        return this;
      }
      public Builder clearCalType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        calType_ = ProgressCalType.kTime;
        return this;
      }

      private int progress_ ;
      /**
       * 进度
       */
      public boolean hasProgress() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * 进度
       */
      public int getProgress() {
        return progress_;
      }
      /**
       * 进度
       */
      public Builder setProgress(int value) {
        // Any int is accepted. It is written as uint32, so setProgress(-1) goes out as 4294967295
        // in five varint bytes and reads back as -1.
        bitField0_ |= 0x00000004;
        progress_ = value;

        return this;
      }
      /**
       * 进度
       */
      public Builder clearProgress() {
        bitField0_ = (bitField0_ & ~0x00000004);
        progress_ = 0;
        return this;
      }

      private int completeVar_ ;
      /**
       * 进度参考值
       */
      public boolean hasCompleteVar() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * 进度参考值
       */
      public int getCompleteVar() {
        return completeVar_;
      }
      /**
       * 进度参考值
       */
      public Builder setCompleteVar(int value) {
        bitField0_ |= 0x00000008;
        completeVar_ = value;

        return this;
      }
      /**
       * 进度参考值
       */
      public Builder clearCompleteVar() {
        bitField0_ = (bitField0_ & ~0x00000008);
        completeVar_ = 0;
        return this;
      }

      private long exp_ ;
      /**
       * 经验值
       */
      public boolean hasExp() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * 经验值
       */
      public long getExp() {
        return exp_;
      }
      /**
       * 经验值
       */
      public Builder setExp(long value) {
        // Any long is accepted; exp always costs nine bytes on the wire when set.
        bitField0_ |= 0x00000010;
        exp_ = value;

        return this;
      }
      /**
       * 经验值
       */
      public Builder clearExp() {
        bitField0_ = (bitField0_ & ~0x00000010);
        exp_ = 0L;
        return this;
      }

      private boolean awarded_ ;
      /**
       * 领取奖励
       */
      public boolean hasAwarded() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * 领取奖励
       */
      public boolean getAwarded() {
        return awarded_;
      }
      /**
       * 领取奖励
       */
      public Builder setAwarded(boolean value) {
        // Setting false still marks the field present, so writeTo sends it.
        bitField0_ |= 0x00000020;
        awarded_ = value;

        return this;
      }
      /**
       * 领取奖励
       */
      public Builder clearAwarded() {
        bitField0_ = (bitField0_ & ~0x00000020);
        awarded_ = false;
        return this;
      }
    }

    static {
      // Default entry: kTaskUnKnown, kTime, zeros and false, with no bits set.
      defaultInstance = new TaskItem(true);
      defaultInstance.initFields();
    }
  }

  /**
   * View of a task entry shared by TaskItem and its Builder. GameAwardGetRsp and GameTaskGetRsp
   * also expose their elements through it in their OrBuilder accessors.
   */
  public interface TaskItemOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasTaskId();
    TaskId getTaskId();

    boolean hasCalType();
    ProgressCalType getCalType();

    /**
     * 进度
     */
    boolean hasProgress();
    /**
     * 进度
     */
    int getProgress();

    /**
     * 进度参考值
     */
    boolean hasCompleteVar();
    /**
     * 进度参考值
     */
    int getCompleteVar();

    /**
     * 经验值
     */
    boolean hasExp();
    /**
     * 经验值
     */
    long getExp();

    /**
     * 领取奖励
     */
    boolean hasAwarded();
    /**
     * 领取奖励
     */
    boolean getAwarded();
  }
}
