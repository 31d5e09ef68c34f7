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

    public interface GameMicOnoffReqOrBuilder extends o {

        /**
         * <code>optional .RoomIdentity room_session = 1;</code>
         */
        boolean hasRoomSession();

        /**
         * <code>optional .RoomIdentity room_session = 1;</code>
         */
        PbLiveCommon.RoomIdentity getRoomSession();

        /**
         * <code>optional bool act = 2;</code>
         */
        boolean hasAct();

        /**
         * <code>optional bool act = 2;</code>
         */
        boolean getAct();

        /**
         * <code>optional int32 seat_no = 3;</code>
         */
        boolean hasSeatNo();

        /**
         * <code>optional int32 seat_no = 3;</code>
         */
        int getSeatNo();
    }

    /**
     * Protobuf type {@code GameMicOnoffReq}
     */
    public static final class GameMicOnoffReq extends com.google.protobuf.GeneratedMessageLite implements GameMicOnoffReqOrBuilder {
        // Use GameMicOnoffReq.newBuilder() to construct.
        private GameMicOnoffReq(GeneratedMessageLite.a_2 builder) {
            super(builder);
            // Unknown fields from the builder are carried over so that they are written out again.
            this.unknownFields = builder.getUnknownFields();
        }

        private GameMicOnoffReq(boolean noInit) {
            // Used only for the default instance, which has no unknown fields; initFields is
            // called separately in the static block.
            this.unknownFields = d.a;
        }

        private static final GameMicOnoffReq defaultInstance;

        public static GameMicOnoffReq getDefaultInstance() {
            return defaultInstance;
        }

        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        public GameMicOnoffReq getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        private final d unknownFields;

        /**
         * Presence bits: 0x1 room_session, 0x2 act, 0x4 seat_no. A field counts as present only
         * through its bit, so act set to false still reports hasAct true.
         */
        private int bitField0_;

        private GameMicOnoffReq(
                e input,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults go in before the loop, so an absent field reads as the default room
            // session, false or 0.
            initFields();
            d.c unknownFields =
                    d.i();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.a(
                    unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    // Tags are (field number << 3) | wire type: 10 is field 1 length-delimited, 16
                    // is field 2 varint, 24 is field 3 varint, and 0 means the input has ended.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any field this type does not declare is kept in the unknown-field
                            // bytes so it is written out again unchanged; a false return ends
                            // parsing.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                            // If room_session shows up more than once in one input, later copies
                            // are merged into the earlier one instead of replacing it.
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
                        case 16: {
                            bitField0_ |= 0x00000002;
                            act_ = input.i();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            seatNo_ = input.m();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message is attached so Builder.mergeFrom can still keep the
                // fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.a();
                } catch (IOException e) {
                } finally {
                    // This runs even when parsing fails, so the unknown fields gathered so far are
                    // never lost from the partial message.
                    this.unknownFields = unknownFields.a();
                }
                makeExtensionsImmutable();
            }
        }

        public static p<GameMicOnoffReq> PARSER =
                new com.google.protobuf.b_2<GameMicOnoffReq>() {
                    @Override
                    public GameMicOnoffReq parsePartialFrom(
                            e input,
                            f extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameMicOnoffReq(input, extensionRegistry);
                    }
                };

        @Override
        public p<GameMicOnoffReq> getParserForType() {
            return PARSER;
        }

        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;

        /**
         * <code>optional .RoomIdentity room_session = 1;</code>
         */
        @Override
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional .RoomIdentity room_session = 1;</code>
         */
        @Override
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_;
        }

        public static final int ACT_FIELD_NUMBER = 2;
        private boolean act_;

        /**
         * <code>optional bool act = 2;</code>
         */
        @Override
        public boolean hasAct() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional bool act = 2;</code>
         */
        @Override
        public boolean getAct() {
            return act_;
        }

        public static final int SEAT_NO_FIELD_NUMBER = 3;
        private int seatNo_;

        /**
         * <code>optional int32 seat_no = 3;</code>
         */
        @Override
        public boolean hasSeatNo() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional int32 seat_no = 3;</code>
         */
        @Override
        public int getSeatNo() {
            return seatNo_;
        }

        private void initFields() {
            roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
            act_ = false;
            seatNo_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // -1 means not checked yet. No field is required, so the check always ends in true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Sizes are computed and cached first, because the nested room session is written with
            // a length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, roomSession_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Fields are written in field number order, and each only when its presence bit is
                // set.
                output.a(2, act_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.c(3, seatNo_);
            }
            // Unknown fields are written last, after the known ones.
            output.c(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            // The message cannot change after it is built, so the size is computed once; -1 means
            // it has not been computed yet.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .b(1, roomSession_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .b(2, act_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // An int32 is written as a varint, so a negative seat number takes ten bytes plus
                // the one-byte tag.
                size += CodedOutputStream
                        .h(3, seatNo_);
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

        public static GameMicOnoffReq parseFrom(
                d data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameMicOnoffReq parseFrom(
                d data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameMicOnoffReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameMicOnoffReq parseFrom(
                byte[] data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameMicOnoffReq parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameMicOnoffReq parseFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameMicOnoffReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameMicOnoffReq parseDelimitedFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameMicOnoffReq parseFrom(
                e input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameMicOnoffReq parseFrom(
                e input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameMicOnoffReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code GameMicOnoffReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        GameMicOnoffReq, Builder>
                implements GameMicOnoffReqOrBuilder {
            // Construct using PbGameRoom.GameMicOnoffReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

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

            /**
             * Every value goes back to its default, and its bit is cleared as well.
             */
            @Override
            public Builder clear_2() {
                super.clear_2();
                roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                act_ = false;
                bitField0_ = (bitField0_ & ~0x00000002);
                seatNo_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            @Override
            public Builder clone_2() {
                // The copy goes through a built message, so later changes to this builder do not
                // reach the clone.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameMicOnoffReq getDefaultInstanceForType_2() {
                return GameMicOnoffReq.getDefaultInstance();
            }

            @Override
            public GameMicOnoffReq build() {
                GameMicOnoffReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GameMicOnoffReq buildPartial() {
                // Values are copied whether or not they are set, and only the bits decide
                // presence, so an unset field carries its default.
                GameMicOnoffReq result = new GameMicOnoffReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.roomSession_ = roomSession_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.act_ = act_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.seatNo_ = seatNo_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(GameMicOnoffReq other) {
                // Merging the default instance would change nothing, so it returns at once.
                if (other == GameMicOnoffReq.getDefaultInstance()) return this;
                if (other.hasRoomSession()) {
                    mergeRoomSession(other.getRoomSession());
                }
                // Scalars that are set in other overwrite ours, while room_session is merged field
                // by field.
                if (other.hasAct()) {
                    setAct(other.getAct());
                }
                if (other.hasSeatNo()) {
                    setSeatNo(other.getSeatNo());
                }
                // Unknown fields from both messages are concatenated, ours first.
                this.setUnknownFields(
                        this.getUnknownFields().a(other.unknownFields));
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
                GameMicOnoffReq parsedMessage = null;
                try {
                    parsedMessage = GameMicOnoffReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is merged in the finally block before the exception
                    // reaches the caller, so the builder keeps every field that was read.
                    parsedMessage = (GameMicOnoffReq) e.getUnfinishedMessage();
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

            /**
             * <code>optional .RoomIdentity room_session = 1;</code>
             */
            @Override
            public boolean hasRoomSession() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional .RoomIdentity room_session = 1;</code>
             */
            @Override
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return roomSession_;
            }

            /**
             * <code>optional .RoomIdentity room_session = 1;</code>
             */
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                // Null is rejected here; use clearRoomSession to drop the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                roomSession_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>optional .RoomIdentity room_session = 1;</code>
             */
            public Builder setRoomSession(
                    PbLiveCommon.RoomIdentity.Builder builderForValue) {
                roomSession_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>optional .RoomIdentity room_session = 1;</code>
             */
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                // If nothing has been set, or only the default instance is held, the value is
                // taken as is; otherwise its set fields are merged over the current ones.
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

            /**
             * <code>optional .RoomIdentity room_session = 1;</code>
             */
            public Builder clearRoomSession() {
                // The value goes back to the default instance, so getRoomSession never returns
                // null.
                roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private boolean act_;

            /**
             * <code>optional bool act = 2;</code>
             */
            @Override
            public boolean hasAct() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional bool act = 2;</code>
             */
            @Override
            public boolean getAct() {
                return act_;
            }

            /**
             * <code>optional bool act = 2;</code>
             */
            public Builder setAct(boolean value) {
                // The bit is set even when value is false, so an explicit false is written out.
                bitField0_ |= 0x00000002;
                act_ = value;

                return this;
            }

            /**
             * <code>optional bool act = 2;</code>
             */
            public Builder clearAct() {
                bitField0_ = (bitField0_ & ~0x00000002);
                act_ = false;

                return this;
            }

            private int seatNo_;

            /**
             * <code>optional int32 seat_no = 3;</code>
             */
            @Override
            public boolean hasSeatNo() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional int32 seat_no = 3;</code>
             */
            @Override
            public int getSeatNo() {
                return seatNo_;
            }

            /**
             * <code>optional int32 seat_no = 3;</code>
             */
            public Builder setSeatNo(int value) {
                // The bit is set even for 0, so an explicit zero seat number is still written out.
                bitField0_ |= 0x00000004;
                seatNo_ = value;

                return this;
            }

            /**
             * <code>optional int32 seat_no = 3;</code>
             */
            public Builder clearSeatNo() {
                bitField0_ = (bitField0_ & ~0x00000004);
                seatNo_ = 0;

                return this;
            }
        }

        static {
            // Built once when the class loads. getDefaultInstance and the identity checks in
            // mergeFrom and mergeRoomSession depend on this one instance.
            defaultInstance = new GameMicOnoffReq(true);
            // The noInit constructor skips initFields, so the defaults have to be filled in here.
            defaultInstance.initFields();
        }
    }

}
