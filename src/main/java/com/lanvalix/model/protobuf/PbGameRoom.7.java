package com.lanvalix.model.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.d;
import com.google.protobuf.e;
import com.google.protobuf.f;
import com.google.protobuf.n;
import com.google.protobuf.o;
import com.google.protobuf.p;

import java.io.ObjectStreamException;

public final class PbGameRoom {

    public interface GameSeatOnoffReqOrBuilder
            extends o {

        boolean hasRoomSession();

        PbLiveCommon.RoomIdentity getRoomSession();

        boolean hasAct();

        boolean getAct();

        boolean hasSeatNo();

        int getSeatNo();
    }

    public static final class GameSeatOnoffReq extends
            com.google.protobuf.GeneratedMessageLite
            implements GameSeatOnoffReqOrBuilder {
        // Use GameSeatOnoffReq.newBuilder() to construct.
        private GameSeatOnoffReq(com.google.protobuf.GeneratedMessageLite.a_2 builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private GameSeatOnoffReq(boolean noInit) { this.unknownFields = d.a; }

        private static final GameSeatOnoffReq defaultInstance;
        public static GameSeatOnoffReq getDefaultInstance() {
            return defaultInstance;
        }

        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        public GameSeatOnoffReq getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        private final d unknownFields;
        private GameSeatOnoffReq(
                e input,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            // Fields start at their defaults so any field absent from the input reads as default
            // with its presence bit clear.
            initFields();
            d.c unknownFields =
                    d.i();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.a(
                            unknownFields);
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 marks the end of the input and ends the loop; any other value is
                    // read as (field number << 3) | wire type.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognized tags are kept in unknownFields so they are written back out
                        // unchanged. A false return stops parsing without an error.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, wire type 2 (1 << 3 | 2 = 10), a length-delimited
                        // embedded message. If field 1 has already been seen (bit 0x1 set), this
                        // occurrence is merged into the earlier one instead of replacing it.
                        case 10: {
                            PbLiveCommon.RoomIdentity.Builder subBuilder = null;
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
                        // Tag 16 is field 2 as a varint (2 << 3 | 0 = 16). A later occurrence
                        // simply overwrites an earlier one.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            act_ = input.i();
                            break;
                        }
                        // Tag 24 is field 3 as a varint (3 << 3 | 0 = 24). A later occurrence
                        // overwrites an earlier one.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            seatNo_ = input.m();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception so a caller can keep what
                // was read before the failure. Builder.mergeFrom relies on this.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // unknownFields is final and must be assigned on every path, including a failed
                // parse. The inner finally assigns it even when the flush throws.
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
        public static p<GameSeatOnoffReq> PARSER =
                new com.google.protobuf.b_2<GameSeatOnoffReq>() {
                    @Override
                    public GameSeatOnoffReq parsePartialFrom(
                            e input,
                            f extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameSeatOnoffReq(input, extensionRegistry);
                    }
                };

        @Override
        public p<GameSeatOnoffReq> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 roomSession, 0x2 act, 0x4 seatNo. Presence is tracked apart from the
         * value, so a field set to its default (for example act = false) still counts as present
         * and is still serialized.
         */
        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_;
        }

        public static final int ACT_FIELD_NUMBER = 2;
        private boolean act_;
        public boolean hasAct() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public boolean getAct() {
            return act_;
        }

        public static final int SEAT_NO_FIELD_NUMBER = 3;
        private int seatNo_;
        public boolean hasSeatNo() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getSeatNo() {
            return seatNo_;
        }

        private void initFields() {
            roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
            act_ = false;
            seatNo_ = 0;
        }
        /**
         * -1 means unknown and 1 means true. The message has no required fields, so the answer is
         * always true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // The returned size is discarded. The call fills the memoized sizes before any bytes
            // are written, and the length-prefixed field 1 needs those sizes.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, roomSession_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, act_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.c(3, seatNo_);
            }
            output.c(unknownFields);
        }

        /**
         * -1 means not yet computed. The cached value stays valid because a built message is not
         * changed afterwards.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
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

        public static GameSeatOnoffReq parseFrom(
                d data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameSeatOnoffReq parseFrom(
                d data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameSeatOnoffReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameSeatOnoffReq parseFrom(
                byte[] data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameSeatOnoffReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static GameSeatOnoffReq parseFrom(
                java.io.InputStream input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static GameSeatOnoffReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static GameSeatOnoffReq parseDelimitedFrom(
                java.io.InputStream input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GameSeatOnoffReq parseFrom(
                e input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static GameSeatOnoffReq parseFrom(
                e input,
                f extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GameSeatOnoffReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.a_2<
                        GameSeatOnoffReq, Builder>
                implements GameSeatOnoffReqOrBuilder {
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

            // Construct using com.lanvalix.model.protobuf.PbGameRoom.GameSeatOnoffReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Each field goes back to its default and loses its presence bit, so has* reports
             * false and nothing is written for it.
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
                // buildPartial skips the initialization check, so any builder state can be cloned.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameSeatOnoffReq getDefaultInstanceForType_2() {
                return GameSeatOnoffReq.getDefaultInstance();
            }

            /**
             * isInitialized on the result always returns true, so this never throws for this type.
             */
            public GameSeatOnoffReq build() {
                GameSeatOnoffReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GameSeatOnoffReq buildPartial() {
                // Values are copied whether or not their bit is set. Presence passes only through
                // to_bitField0_, and cleared builder fields already hold their defaults.
                GameSeatOnoffReq result = new GameSeatOnoffReq(this);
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

            public Builder mergeFrom(GameSeatOnoffReq other) {
                // Merging the shared default instance changes nothing, so it returns at once.
                if (other == GameSeatOnoffReq.getDefaultInstance()) return this;
                // Only fields present in other are applied. roomSession is merged field by field,
                // while act and seatNo overwrite.
                if (other.hasRoomSession()) {
                    mergeRoomSession(other.getRoomSession());
                }
                if (other.hasAct()) {
                    setAct(other.getAct());
                }
                if (other.hasSeatNo()) {
                    setSeatNo(other.getSeatNo());
                }
                // Unknown fields from both sides are kept, with other's after this builder's.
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
                    throws java.io.IOException {
                // Stays null only if parsing fails before any message object exists. Otherwise the
                // fields read so far are merged before the exception propagates.
                GameSeatOnoffReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameSeatOnoffReq) e.getUnfinishedMessage();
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
                // Null is rejected here. An absent value is expressed with clearRoomSession, not
                // null.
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
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                // A real merge happens only when a non-default roomSession is already present.
                // Otherwise value is taken as it is.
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
             * Restores the shared default and drops bit 0x1, so field 1 is no longer serialized.
             */
            public Builder clearRoomSession() {
                roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private boolean act_ ;
            public boolean hasAct() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public boolean getAct() {
                return act_;
            }
            public Builder setAct(boolean value) {
                bitField0_ |= 0x00000002;
                act_ = value;

                return this;
            }
            /**
             * Dropping bit 0x2 means field 2 is not written, which differs from setAct(false).
             */
            public Builder clearAct() {
                bitField0_ = (bitField0_ & ~0x00000002);
                act_ = false;

                return this;
            }

            private int seatNo_ ;
            public boolean hasSeatNo() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getSeatNo() {
                return seatNo_;
            }
            public Builder setSeatNo(int value) {
                bitField0_ |= 0x00000004;
                seatNo_ = value;

                return this;
            }
            /**
             * Dropping bit 0x4 means field 3 is not written, which differs from setSeatNo(0). That
             * call still writes the field.
             */
            public Builder clearSeatNo() {
                bitField0_ = (bitField0_ & ~0x00000004);
                seatNo_ = 0;

                return this;
            }
        }

        static {
            // One shared instance is built with the no-parse constructor and then given default
            // field values. getDefaultInstance returns it, and mergeFrom compares against it by
            // identity.
            defaultInstance = new GameSeatOnoffReq(true);
            defaultInstance.initFields();
        }
    }
}
