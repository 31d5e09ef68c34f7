package com.lanvalix.model.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.d;
import com.google.protobuf.e;
import com.google.protobuf.f;
import com.google.protobuf.h;
import com.google.protobuf.n;
import com.google.protobuf.o;
import com.google.protobuf.p;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PbGameRoom {

    /**
     * Wire values are None = 0, Ready = 1 and Onlook = 2. Renumbering would break messages that
     * are already serialized.
     */
    public static enum GameUserStatus implements h.a_2 {
        kGameUserStatus_None(0, 0),
        kGameUserStatus_Ready(1, 1),
        kGameUserStatus_Onlook(2, 2),
        ;

        public static final int kGameUserStatus_None_VALUE = 0;
        public static final int kGameUserStatus_Ready_VALUE = 1;
        public static final int kGameUserStatus_Onlook_VALUE = 2;


        public final int getNumber() {
            return this.value;
        }

        /**
         * Returns null for numbers outside 0 to 2, so callers must handle values sent by a peer
         * with a newer enum.
         */
        public static GameUserStatus valueOf(int value) {
            switch (value) {
                case 0:
                    return kGameUserStatus_None;
                case 1:
                    return kGameUserStatus_Ready;
                case 2:
                    return kGameUserStatus_Onlook;
                default:
                    return null;
            }
        }

        public static h.b_2<GameUserStatus> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * This maps wire numbers back to constants through valueOf, so unknown numbers also come
         * back as null here.
         */
        private static h.b_2<GameUserStatus> internalValueMap = new h.b_2<GameUserStatus>() {
            public GameUserStatus findValueByNumber(int number) {
                return GameUserStatus.valueOf(number);
            }
        };
        private final int value;

        private GameUserStatus(int index, int value) {
            this.value = value;
        }
    }


    /**
     * Field 1 is room_session, a RoomIdentity. Field 2 is onlook_prior, a bool. Bit 0 of
     * bitField0_ marks room_session as present and bit 1 marks onlook_prior.
     */
    public static final class GameRoomInOutReq extends GeneratedMessageLite implements GameRoomInOutReqOrBuilder {
        private static final long serialVersionUID = 0;
        private static final GameRoomInOutReq defaultInstance = new GameRoomInOutReq(true);
        private final d unknownFields;

        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        public static final int ONLOOK_PRIOR_FIELD_NUMBER = 2;
        private boolean onlookPrior_;

        static {
            // initFields runs after defaultInstance is constructed, so the shared default carries
            // default field values with no presence bits set.
            defaultInstance.initFields();
        }

        public GameRoomInOutReq getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        private GameRoomInOutReq(GeneratedMessageLite.a_2 builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        private GameRoomInOutReq(boolean noInit) {
            this.unknownFields = d.a;
        }

        public static GameRoomInOutReq getDefaultInstance() {
            return defaultInstance;
        }

        private GameRoomInOutReq(e input, f extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            d.c unknownFields = d.i();
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.a(unknownFields);

            boolean done = false;
            try {
                while (!done) {
                    // Each tag packs field number and wire type as (field << 3) | type, so 10 is
                    // field 1 length-delimited (1 << 3 | 2) and 16 is field 2 varint (2 << 3 | 0).
                    // Tag 0 ends the loop, and any other tag goes to the unknown-field path.
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFieldsOutput, extensionRegistry, tag)) {
                                done = true;
                            }

                            break;
                        }
                        case 10: {
                            PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                            // If room_session appears more than once in the input, the later copy
                            // is merged into the earlier one rather than replacing it, matching
                            // protobuf's rule for repeated singular message fields.
                            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = this.roomSession_.toBuilder();
                            }
                            this.roomSession_ = input.a(PbLiveCommon.RoomIdentity.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.roomSession_);
                                this.roomSession_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x00000001;

                            break;
                        }
                        case 16: {
                            this.bitField0_ |= 0x00000002;
                            this.onlookPrior_ = input.i();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so callers can still
                // recover whatever fields were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing fails, so unknown fields read so far are flushed and
                // kept, and the message is made immutable in every outcome.
                try {
                    unknownFieldsOutput.a();
                } catch (IOException ignored) {
                }
                this.unknownFields = unknownFields.a();
                makeExtensionsImmutable();
            }
        }

        public static p<GameRoomInOutReq> PARSER =
                new com.google.protobuf.b_2<GameRoomInOutReq>() {
                    public GameRoomInOutReq parsePartialFrom(e input, f extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameRoomInOutReq(input, extensionRegistry);
                    }
                };

        public p<GameRoomInOutReq> getParserForType() {
            return PARSER;
        }

        /**
         * Presence is tracked separately from the value, so an unset field still returns its
         * default from the getter.
         */
        public boolean hasRoomSession() {
            return ((this.bitField0_ & 0x00000001) == 0x00000001);
        }

        public PbLiveCommon.RoomIdentity getRoomSession() {
            return this.roomSession_;
        }

        public boolean hasOnlookPrior() {
            return ((this.bitField0_ & 0x00000002) == 0x00000002);
        }

        public boolean getOnlookPrior() {
            return this.onlookPrior_;
        }

        private void initFields() {
            // The defaults are an empty RoomIdentity and false. The getters return these when a
            // field was never set or parsed.
            this.roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
            this.onlookPrior_ = false;
        }

        /**
         * The state is -1 for unknown, 1 for initialized and 0 for not initialized. With no
         * required fields this always ends up as 1.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The size is computed and cached before any bytes are written, so later size lookups
            // during the write come from the memo.
            getSerializedSize();
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                output.a(1, this.roomSession_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                output.a(2, this.onlookPrior_);
            }
            output.c(this.unknownFields);
        }

        private int memoizedSerializedSize = -1;

        /**
         * A value of -1 means the size is not yet computed. The result is cached because the
         * message cannot change after it is built.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.b(1, this.roomSession_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.b(2, this.onlookPrior_);
            }
            size += this.unknownFields.a();
            this.memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameRoomInOutReq parseFrom(d data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomInOutReq parseFrom(d data, f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomInOutReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomInOutReq parseFrom(byte[] data, f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomInOutReq parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomInOutReq parseFrom(InputStream input, f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }


        public static GameRoomInOutReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameRoomInOutReq parseDelimitedFrom(InputStream input, f extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameRoomInOutReq parseFrom(e input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomInOutReq parseFrom(e input, f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }


        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(PbGameRoom.GameRoomInOutReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }


        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.a_2<GameRoomInOutReq, Builder>
                implements GameRoomInOutReqOrBuilder {
            private int bitField0_;
            private PbLiveCommon.RoomIdentity roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();

            private boolean onlookPrior_;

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
                this.roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
                // 0xFFFFFFFE clears bit 0, the room_session presence bit, and leaves the rest
                // unchanged.
                this.bitField0_ &= 0xFFFFFFFE;
                this.onlookPrior_ = false;
                // 0xFFFFFFFD clears bit 1, the onlook_prior presence bit.
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            public Builder clone_2() {
                // The copy goes through buildPartial, so the clone holds the same field values and
                // presence bits but has its own state.
                return create().mergeFrom(buildPartial());
            }


            public GameRoomInOutReq getDefaultInstanceForType_2() {
                return GameRoomInOutReq.getDefaultInstance();
            }

            public GameRoomInOutReq build() {
                PbGameRoom.GameRoomInOutReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public PbGameRoom.GameRoomInOutReq buildPartial() {
                PbGameRoom.GameRoomInOutReq result = new PbGameRoom.GameRoomInOutReq(this);
                // Values are copied whether or not they were set. The copied presence bits alone
                // decide what hasX reports and what writeTo emits.
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                // The nested message reference is shared with the builder rather than copied. This
                // is sound only because built messages are immutable.
                result.roomSession_ = this.roomSession_;
                if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.onlookPrior_ = this.onlookPrior_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(PbGameRoom.GameRoomInOutReq other) {
                // Merging the shared default instance would change nothing, so it returns early.
                // Only fields whose presence bit is set in the other message are copied.
                if (other == PbGameRoom.GameRoomInOutReq.getDefaultInstance()) return this;
                if (other.hasRoomSession()) {
                    mergeRoomSession(other.getRoomSession());
                }
                if (other.hasOnlookPrior()) {
                    setOnlookPrior(other.getOnlookPrior());
                }
                setUnknownFields(
                        getUnknownFields().a(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(e input, f extensionRegistry)
                    throws IOException {
                PbGameRoom.GameRoomInOutReq parsedMessage = null;
                try {
                    parsedMessage = PbGameRoom.GameRoomInOutReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, whatever was read before the failure is still merged into
                    // this builder in the finally block, and then the exception is rethrown.
                    parsedMessage = (PbGameRoom.GameRoomInOutReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasRoomSession() {
                return ((this.bitField0_ & 0x00000001) == 0x00000001);
            }

            public PbLiveCommon.RoomIdentity getRoomSession() {
                return this.roomSession_;
            }

            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                // A null is rejected here so the builder never holds a null nested message.
                if (value == null) throw new NullPointerException();
                this.roomSession_ = value;
                this.bitField0_ |= 0x00000001;
                return this;
            }

            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                this.roomSession_ = builderForValue.build();
                this.bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                if (((this.bitField0_ & 0x00000001) == 0x00000001) &&
                        (this.roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance())) {
                    // The field is merged only when it was already set to a non-default value.
                    // Otherwise the incoming value replaces it outright, which skips an unneeded
                    // builder round trip.
                    this.roomSession_ = PbLiveCommon.RoomIdentity.newBuilder(this.roomSession_).mergeFrom(value).buildPartial();
                } else {
                    this.roomSession_ = value;
                }
                this.bitField0_ |= 0x00000001;
                return this;
            }

            public Builder clearRoomSession() {
                this.roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            public boolean hasOnlookPrior() {
                return ((this.bitField0_ & 0x00000002) == 0x00000002);
            }

            public boolean getOnlookPrior() {
                return this.onlookPrior_;
            }

            public Builder setOnlookPrior(boolean value) {
                // Setting false still marks the field present, so it is written explicitly rather
                // than being treated as absent.
                this.bitField0_ |= 0x00000002;
                this.onlookPrior_ = value;
                return this;
            }

            public Builder clearOnlookPrior() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.onlookPrior_ = false;
                return this;
            }
        }
    }

    public static interface GameRoomInOutReqOrBuilder extends o {
        public abstract boolean hasRoomSession();

        public abstract PbLiveCommon.RoomIdentity getRoomSession();

        public abstract boolean hasOnlookPrior();

        public abstract boolean getOnlookPrior();
    }
}
