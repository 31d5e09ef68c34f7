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
    public interface GameViewerListReqOrBuilder
            extends o {
        boolean hasRoomSession();

        PbLiveCommon.RoomIdentity getRoomSession();
    }

    /**
     * Request message with one optional embedded field, roomSession (field 1).
     */
    public static final class GameViewerListReq extends
            GeneratedMessageLite implements GameViewerListReqOrBuilder {
        private GameViewerListReq(GeneratedMessageLite.a_2 builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GameViewerListReq(boolean noInit) {
            this.unknownFields = d.a;
        }

        /**
         * Single shared instance returned by every getDefaultInstance call; mergeFrom and
         * mergeRoomSession compare against it by identity.
         */
        private static final GameViewerListReq defaultInstance;

        public static GameViewerListReq getDefaultInstance() {
            return defaultInstance;
        }

        public GameViewerListReq getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        /**
         * This overload delegates to the typed one so both return the same shared instance.
         */
        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        private final d unknownFields;

        private GameViewerListReq(
                e input,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            d.c unknownFields =
                    d.i();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.a(unknownFields);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        // A tag of 0 means the input is exhausted, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags go into the unknown-field buffer so writeTo can
                            // emit them again unchanged. A false result stops the loop without an
                            // error.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10. Field 1 sent with any other wire type falls to the default branch
                        // and is kept as an unknown field.
                        case 10: {
                            PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                            // When field 1 appears more than once in the input, the new value is
                            // merged into the one already read instead of replacing it, so
                            // sub-fields set only in the earlier copy survive.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = roomSession_.toBuilder();
                            }
                            roomSession_ = input.a(PbLiveCommon.RoomIdentity.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(roomSession_);
                                roomSession_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are rewrapped so callers only see
                // InvalidProtocolBufferException, still carrying the partly built message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The unknown fields are captured even when parsing throws, so the unfinished
                // message attached to the exception still holds what was read before the failure.
                // An error while flushing is ignored so it cannot mask the original exception.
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
         * Every static parseFrom and parseDelimitedFrom overload goes through this parser, which
         * builds the message with the parsing constructor.
         */
        public static p<GameViewerListReq> PARSER =
                new com.google.protobuf.b_2<GameViewerListReq>() {
                    public GameViewerListReq parsePartialFrom(
                            e input,
                            f extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameViewerListReq(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public p<GameViewerListReq> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 records whether field 1 was set; it drives hasRoomSession, writeTo and
         * getSerializedSize.
         */
        private int bitField0_;
        /**
         * Must stay in step with tag 10 in the parsing constructor and the field number passed
         * when writing.
         */
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;

        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * When unset this returns the shared default RoomIdentity rather than null.
         */
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_;
        }

        private void initFields() {
            roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No field is required, so this is always true. The 0 branch is never taken because
         * nothing here stores 0.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called first so memoizedSerializedSize is filled before any bytes are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, roomSession_);
            }
            output.c(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        /**
         * The size is cached after the first call, with -1 meaning "not yet computed". The cache
         * holds because nothing in this class changes the fields once an instance has been
         * returned.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .b(1, roomSession_);
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameViewerListReq parseFrom(
                d data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameViewerListReq parseFrom(
                d data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameViewerListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameViewerListReq parseFrom(
                byte[] data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameViewerListReq parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameViewerListReq parseFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a length prefix before the message bytes, so several messages can be read one
         * after another from the same stream.
         */
        public static GameViewerListReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameViewerListReq parseDelimitedFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameViewerListReq parseFrom(
                e input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameViewerListReq parseFrom(
                e input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies prototype by merging it into an empty builder, so only fields set on prototype
         * are marked as set.
         */
        public static Builder newBuilder(GameViewerListReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        GameViewerListReq, Builder>
                implements GameViewerListReqOrBuilder {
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
             * Resets the field to its default and clears its presence bit, so hasRoomSession() is
             * false afterwards.
             */
            public Builder clear_2() {
                super.clear_2();
                roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public n.a_2 clone() {
                return clone_2();
            }

            /**
             * Snapshots the current state through buildPartial and replays it into a fresh
             * builder; the RoomIdentity reference ends up shared by both.
             */
            public Builder clone_2() {
                return create().mergeFrom(buildPartial());
            }

            public GameViewerListReq getDefaultInstanceForType_2() {
                return GameViewerListReq.getDefaultInstance();
            }

            public n getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            public GameViewerListReq build() {
                GameViewerListReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GameViewerListReq buildPartial() {
                GameViewerListReq result = new GameViewerListReq(this);
                // Only the presence bit is carried over. A field that was set and then cleared
                // leaves the bit off, so hasRoomSession() is false on the result.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The reference is shared, not copied: the builder and the built message point to
                // the same RoomIdentity object.
                result.roomSession_ = roomSession_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(GameViewerListReq other) {
                // The shared default instance has no field set and no unknown fields, so merging
                // it would change nothing.
                if (other == GameViewerListReq.getDefaultInstance()) return this;
                if (other.hasRoomSession()) {
                    mergeRoomSession(other.getRoomSession());
                }
                this.setUnknownFields(
                        this.getUnknownFields().a(other.unknownFields));
                return this;
            }

            /**
             * Always true, so build() never throws for this message.
             */
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    e input,
                    f extensionRegistry)
                    throws IOException {
                GameViewerListReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure the partly read message is still merged into this builder
                    // before the exception is rethrown, so the builder keeps the fields read up to
                    // the error.
                    parsedMessage = (GameViewerListReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private PbLiveCommon.RoomIdentity roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();

            public boolean hasRoomSession() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public PbLiveCommon.RoomIdentity getRoomSession() {
                return roomSession_;
            }

            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                // null is rejected here; clearRoomSession() is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                roomSession_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setRoomSession(
                    PbLiveCommon.RoomIdentity.Builder builderForValue) {
                roomSession_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Combines value into the current roomSession field by field and marks the field as
             * set.
             */
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                // Merging happens only when a non-default value is already present; otherwise the
                // incoming value is taken as is. The check compares identity with the shared
                // default instance.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                    roomSession_ =
                            PbLiveCommon.RoomIdentity.newBuilder(roomSession_).mergeFrom(value).buildPartial();
                } else {
                    roomSession_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearRoomSession() {
                roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
        }

        static {
            // The no-init constructor skips initFields, so the field defaults are applied right
            // after the instance is created.
            defaultInstance = new GameViewerListReq(true);
            defaultInstance.initFields();
        }
    }

    public interface GameChangeRoomNtyOrBuilder
            extends o {

        boolean hasRoomid();

        long getRoomid();
    }

    /**
     * Notification message with one optional 64-bit field, roomid (field 1).
     */
    public static final class GameChangeRoomNty extends
            GeneratedMessageLite implements GameChangeRoomNtyOrBuilder {
        // Use GameChangeRoomNty.newBuilder() to construct.
        private GameChangeRoomNty(GeneratedMessageLite.a_2 builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GameChangeRoomNty(boolean noInit) {
            this.unknownFields = d.a;
        }

        private static final GameChangeRoomNty defaultInstance;

        public static GameChangeRoomNty getDefaultInstance() {
            return defaultInstance;
        }

        public GameChangeRoomNty getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        private final d unknownFields;

        private GameChangeRoomNty(
                e input,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            d.c unknownFields =
                    d.i();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.a(unknownFields);
            boolean done = false;
            try {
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
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. If the
                        // field repeats in the input, the last value read wins.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            roomid_ = input.d();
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
                    unknownFieldsCodedOutput.a();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields.a();
                }
                makeExtensionsImmutable();
            }
        }

        public static p<GameChangeRoomNty> PARSER =
                new com.google.protobuf.b_2<GameChangeRoomNty>() {
                    public GameChangeRoomNty parsePartialFrom(
                            e input,
                            f extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameChangeRoomNty(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public p<GameChangeRoomNty> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int ROOMID_FIELD_NUMBER = 1;
        private long roomid_;

        public boolean hasRoomid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when the field is unset; use hasRoomid() to tell that from an explicit 0.
         */
        public long getRoomid() {
            return roomid_;
        }

        private void initFields() {
            roomid_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            // Written only when the presence bit is set. Example: roomid 5 takes 2 bytes, tag 8
            // then varint 5.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, roomid_);
            }
            output.c(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .c(1, roomid_);
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameChangeRoomNty parseFrom(
                d data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameChangeRoomNty parseFrom(
                d data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameChangeRoomNty parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameChangeRoomNty parseFrom(
                byte[] data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameChangeRoomNty parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameChangeRoomNty parseFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a length prefix first, matching a stream of several length-prefixed messages.
         */
        public static GameChangeRoomNty parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameChangeRoomNty parseDelimitedFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameChangeRoomNty parseFrom(
                e input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameChangeRoomNty parseFrom(
                e input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameChangeRoomNty prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        GameChangeRoomNty, Builder>
                implements GameChangeRoomNtyOrBuilder {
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
                roomid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public n.a_2 clone() {
                return clone_2();
            }

            /**
             * Snapshots the current state through buildPartial and replays it into a fresh
             * builder.
             */
            public Builder clone_2() {
                return create().mergeFrom(buildPartial());
            }

            public GameChangeRoomNty getDefaultInstanceForType_2() {
                return GameChangeRoomNty.getDefaultInstance();
            }

            public n getDefaultInstanceForType() {
                return getDefaultInstanceForType_2();
            }

            public GameChangeRoomNty build() {
                GameChangeRoomNty result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GameChangeRoomNty buildPartial() {
                GameChangeRoomNty result = new GameChangeRoomNty(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.roomid_ = roomid_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * An incoming roomid overwrites the builder's value; unknown fields of both sides are
             * combined.
             */
            public Builder mergeFrom(GameChangeRoomNty other) {
                if (other == GameChangeRoomNty.getDefaultInstance()) return this;
                if (other.hasRoomid()) {
                    setRoomid(other.getRoomid());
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
                GameChangeRoomNty parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameChangeRoomNty) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long roomid_;

            public boolean hasRoomid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getRoomid() {
                return roomid_;
            }

            /**
             * The presence bit is set even for 0, so an explicit 0 is written and hasRoomid()
             * tells it apart from an unset field.
             */
            public Builder setRoomid(long value) {
                bitField0_ |= 0x00000001;
                roomid_ = value;

                return this;
            }

            /**
             * Clears the presence bit and resets the value, so the field is no longer written.
             */
            public Builder clearRoomid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                roomid_ = 0L;

                return this;
            }
        }

        static {
            defaultInstance = new GameChangeRoomNty(true);
            defaultInstance.initFields();
        }
    }

}
