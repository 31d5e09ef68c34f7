package com.lanvalix.model.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.d;
import com.google.protobuf.e;
import com.google.protobuf.f;
import com.google.protobuf.k;
import com.google.protobuf.l;
import com.google.protobuf.n;
import com.google.protobuf.o;
import com.google.protobuf.p;
import com.google.protobuf.q;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PbGameRoom {
    /**
     * Request carrying a room identity (field 1), a request id (field 2) and a repeated list of
     * text strings (field 3). Fields 1 and 2 track presence through bitField0_. Instances are not
     * changed after they are built.
     */
    public static final class GameSetSensitiveTextReq extends
            GeneratedMessageLite
            implements GameSetSensitiveTextReqOrBuilder {
        // Use GameSetSensitiveTextReq.newBuilder() to construct.
        private GameSetSensitiveTextReq(GeneratedMessageLite.a_2 builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance. It leaves field setup to initFields in the static
         * block.
         */
        private GameSetSensitiveTextReq(boolean noInit) {
            this.unknownFields = d.a;
        }

        private static final GameSetSensitiveTextReq defaultInstance;
        public static GameSetSensitiveTextReq getDefaultInstance() {
            return defaultInstance;
        }

        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        public GameSetSensitiveTextReq getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        private final d unknownFields;

        /**
         * Parsing constructor: reads tags until the end of input or an end-group tag. It is
         * reached through PARSER.
         */
        private GameSetSensitiveTextReq(
                e input,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            d.c unknownFields_ =
                    d.i();
            CodedOutputStream unknownFields_output =
                    CodedOutputStream.a(
                            unknownFields_);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    // Each tag is (field number << 3) | wire type: 10 is field 1 length-delimited,
                    // 16 is field 2 varint, 26 is field 3 length-delimited. A tag of 0 means the
                    // input has ended.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are kept in unknownFields so they are written back
                            // out unchanged. A false return also ends the loop.
                            if (!parseUnknownField(input, unknownFields_output,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                            // If field 1 appears more than once, the later value is merged into
                            // the earlier one instead of replacing it.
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
                            reqid_ = input.d();
                            break;
                        }
                        case 26: {
                            d bs = input.l();
                            // mutable_bitField0_ bit 0x4 records that this parse created its own
                            // list. It is created on the first field-3 element only, so a message
                            // with no elements keeps the shared empty list from initFields.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                textElem_ = new k();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            textElem_.a(bs);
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
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    textElem_ = textElem_.b();
                }
                try {
                    unknownFields_output.a();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields_.a();
                }
                makeExtensionsImmutable();
            }
        }

        public static p<GameSetSensitiveTextReq> PARSER =
                new com.google.protobuf.b_2<GameSetSensitiveTextReq>() {
                    public GameSetSensitiveTextReq parsePartialFrom(
                            e input,
                            f extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameSetSensitiveTextReq(input, extensionRegistry);
                    }
                };

        @Override
        public p<GameSetSensitiveTextReq> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        /**
         * The field-number constants match the tags handled in the parsing constructor: 1 → 10, 2
         * → 16, 3 → 26.
         */
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        private PbLiveCommon.RoomIdentity roomSession_;
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_;
        }

        public static final int REQID_FIELD_NUMBER = 2;
        private long reqid_;
        public boolean hasReqid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getReqid() {
            return reqid_;
        }

        public static final int TEXT_ELEM_FIELD_NUMBER = 3;
        private l textElem_;
        public q
        getTextElemList() {
            return textElem_;
        }
        public int getTextElemCount() {
            return textElem_.size();
        }
        public String getTextElem(int index) {
            return textElem_.get(index);
        }
        public d
        getTextElemBytes(int index) {
            return textElem_.c(index);
        }

        /**
         * Defaults for every field. Called before parsing and for the default instance, so the
         * getters never return null.
         */
        private void initFields() {
            roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
            reqid_ = 0L;
            textElem_ = k.a;
        }
        /**
         * -1 means not yet checked. This message has no required fields, so the check always ends
         * as true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields are written in field-number order, and only fields 1 and 2 with their presence
         * bit set are written. Each list element is written as its own field-3 entry, followed by
         * any unknown fields that were kept.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Called first so the memoized size is filled in before any bytes are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, roomSession_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, reqid_);
            }
            for (int i = 0; i < textElem_.size(); i++) {
                output.a(3, textElem_.c(i));
            }
            output.c(unknownFields);
        }

        /**
         * -1 means the size has not been computed yet. A built message does not change, so the
         * cached value stays valid after the first call.
         */
        private int memoizedSerializedSize = -1;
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
                        .c(2, reqid_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < textElem_.size(); i++) {
                    dataSize += CodedOutputStream
                            .b(textElem_.c(i));
                }
                size += dataSize;
                // Each field-3 element adds one tag byte, because tag 26 is below 128 and fits in
                // a single varint byte. Three elements add 3 bytes of tags on top of dataSize.
                size += 1 * getTextElemList().size();
            }
            size += unknownFields.a();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameSetSensitiveTextReq parseFrom(
                d data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameSetSensitiveTextReq parseFrom(
                d data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameSetSensitiveTextReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameSetSensitiveTextReq parseFrom(
                byte[] data,
                f extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameSetSensitiveTextReq parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameSetSensitiveTextReq parseFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static GameSetSensitiveTextReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static GameSetSensitiveTextReq parseDelimitedFrom(
                InputStream input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GameSetSensitiveTextReq parseFrom(
                e input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameSetSensitiveTextReq parseFrom(
                e input,
                f extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GameSetSensitiveTextReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        GameSetSensitiveTextReq, Builder>
                implements GameSetSensitiveTextReqOrBuilder {

            @Override
            public n.a_2 clear() {
                return this.clear_2();
            }

            @Override
            public n.a_2 clone() {
                return this.clone_2();
            }

            @Override
            public n getDefaultInstanceForType() {
                return this.getDefaultInstanceForType_2();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Each field goes back to its default and its bit is cleared. Resetting the list to
             * the shared empty one with bit 0x4 cleared means the next add copies it first.
             */
            public Builder clear_2() {
                super.clear_2();
                roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                reqid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                textElem_ = k.a;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Copies by building a snapshot and merging it into a fresh builder. The snapshot step
             * also hands the list over, so both builders copy it before their next edit.
             */
            public Builder clone_2() {
                return create().mergeFrom(buildPartial());
            }

            public GameSetSensitiveTextReq getDefaultInstanceForType_2() {
                return GameSetSensitiveTextReq.getDefaultInstance();
            }

            /**
             * Like buildPartial, but throws if the result is not initialized. For this message
             * that never happens, because isInitialized is always true.
             */
            public GameSetSensitiveTextReq build() {
                GameSetSensitiveTextReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GameSetSensitiveTextReq buildPartial() {
                GameSetSensitiveTextReq result = new GameSetSensitiveTextReq(this);
                int from_bitField0_ = bitField0_;
                // Presence bits are copied one by one from the builder. Field values are copied
                // whether or not their bit is set, so an unset field carries its default.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.roomSession_ = roomSession_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.reqid_ = reqid_;
                // Bit 0x4 means the builder owns its list. The list is passed to the result and
                // the bit is cleared, so the next edit on this builder copies it first through
                // ensureTextElemIsMutable and leaves the built message unchanged.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    textElem_ = textElem_.b();
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.textElem_ = textElem_;
                // Only bits 0x1 and 0x2 are presence bits on the message. The repeated field has
                // no "has" bit, and its presence is its element count.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(GameSetSensitiveTextReq other) {
                // Merging the default instance would add nothing, so it returns early.
                if (other == GameSetSensitiveTextReq.getDefaultInstance()) return this;
                if (other.hasRoomSession()) mergeRoomSession(other.getRoomSession());
                if (other.hasReqid()) setReqid(other.getReqid());
                if (!other.textElem_.isEmpty()) {
                    // An empty builder list simply shares the other message's list. The bit is
                    // cleared so any later edit copies the list before changing it.
                    if (textElem_.isEmpty()) {
                        textElem_ = other.textElem_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        // Otherwise the builder takes its own copy before appending, so the other
                        // message's list is never altered.
                        ensureTextElemIsMutable();
                        textElem_.addAll(other.textElem_);
                    }

                }
                // Unknown fields from the other message are combined with this builder's own
                // instead of replacing them.
                this.setUnknownFields(getUnknownFields().a(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    e input,
                    f extensionRegistry)
                    throws IOException {
                GameSetSensitiveTextReq parsedMessage = null;
                try {
                    parsedMessage = GameSetSensitiveTextReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameSetSensitiveTextReq) e.getUnfinishedMessage();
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
            /**
             * Null is rejected here, so getRoomSession never returns null.
             */
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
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
                // The value is merged field by field only when a non-default value is already set.
                // Otherwise the incoming value replaces it outright.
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

            private long reqid_;
            public boolean hasReqid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public long getReqid() {
                return reqid_;
            }
            public Builder setReqid(long value) {
                bitField0_ |= 0x00000002;
                reqid_ = value;

                return this;
            }
            public Builder clearReqid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                reqid_ = 0L;

                return this;
            }

            private l textElem_ = k.a;
            /**
             * Copy-on-write: the list is copied only when the builder does not already own it,
             * which is when bit 0x4 is clear. Every mutator below calls this first.
             */
            private void ensureTextElemIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    textElem_ = new k(textElem_);
                    bitField0_ |= 0x00000004;
                }
            }
            public q
            getTextElemList() {
                return textElem_.b();
            }
            public int getTextElemCount() {
                return textElem_.size();
            }
            public String getTextElem(int index) {
                return textElem_.get(index);
            }
            public d
            getTextElemBytes(int index) {
                return textElem_.c(index);
            }
            public Builder setTextElem(
                    int index, String value) {
                // Null elements are rejected, so the list only ever holds non-null strings.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTextElemIsMutable();
                textElem_.set(index, value);

                return this;
            }
            public Builder addTextElem(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTextElemIsMutable();
                textElem_.add(value);

                return this;
            }
            public Builder addAllTextElem(
                    Iterable<String> values) {
                ensureTextElemIsMutable();
                com.google.protobuf.a_2.a_3.addAll(
                        values, textElem_);

                return this;
            }
            public Builder clearTextElem() {
                textElem_ = k.a;
                bitField0_ = (bitField0_ & ~0x00000004);

                return this;
            }
            public Builder addTextElemBytes(
                    d value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTextElemIsMutable();
                textElem_.a(value);

                return this;
            }
        }

        static {
            // The shared default instance has every field at its default and no presence bits set.
            // mergeFrom and mergeRoomSession compare against it by identity.
            defaultInstance = new GameSetSensitiveTextReq(true);
            defaultInstance.initFields();
        }
    }

    public interface GameSetSensitiveTextReqOrBuilder extends
            o {

        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();

        boolean hasReqid();
        long getReqid();

        q
        getTextElemList();
        int getTextElemCount();
        String getTextElem(int index);
        d
        getTextElemBytes(int index);
    }

}
