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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PbGameRoom {

    /**
     * This message holds only an optional response head (field 1).
     */
    public static final class GameRoomOutRsp extends GeneratedMessageLite implements GameRoomOutRspOrBuilder {
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        public static p<GameRoomOutRsp> PARSER = new com.google.protobuf.b_2<GameRoomOutRsp>() {
            @Override
            public GameRoomOutRsp parsePartialFrom(e input, f extensionRegistry) throws InvalidProtocolBufferException {
                return new GameRoomOutRsp(input, extensionRegistry);
            }
        };
        /**
         * This is the shared instance with no fields set. Equality with it is used as the "empty"
         * test in mergeFrom and mergeRspHead.
         */
        private static final GameRoomOutRsp defaultInstance = new GameRoomOutRsp(true);
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final d unknownFields;
        private int bitField0_;
        private PbCommon.RspHead rspHead_;

        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        /**
         * The builder's unknown fields are taken over as they are; the field values are copied
         * separately in buildPartial.
         */
        private GameRoomOutRsp(GeneratedMessageLite.a_2 builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * This constructor is used only for defaultInstance. Its fields stay unset until the
         * static block calls initFields.
         */
        private GameRoomOutRsp(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = d.a;
        }

        public static GameRoomOutRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GameRoomOutRsp getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        @Override
        public boolean hasRspHead() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public PbCommon.RspHead getRspHead() {
            return this.rspHead_;
        }

        /**
         * This parses one message from the input. Each field's presence bit is set as the field is
         * read, so a message cut short by an error still reports which fields arrived.
         */
        private GameRoomOutRsp(e input, f extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            d.c unknownFields2 = d.i();
            CodedOutputStream output = CodedOutputStream.a(unknownFields2);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If field 1 arrives
                            // twice, the second value is merged into the first rather than
                            // replacing it, as protobuf requires for embedded messages.
                            case 10:
                                PbCommon.RspHead.Builder subBuilder = null;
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
                                if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e2) {
                        throw e2.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // The flush and the assignment of unknownFields run on the failure path as
                    // well, so the final field is always set before the exception leaves.
                    try {
                        output.a();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFields2.a();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // On the normal path this completes the fields collected from unrecognised tags.
            try {
                output.a();
            } catch (IOException e4) {
            } finally {
                this.unknownFields = unknownFields2.a();
            }
            makeExtensionsImmutable();
        }

        @Override
        public p<GameRoomOutRsp> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            // -1 means unknown, 0 means checked and false, 1 means checked and true. Only an
            // rspHead that is present can make this false.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (hasRspHead() && !getRspHead().isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The sizes are computed and memoised first, so the nested head's length is ready
            // before its length prefix is written.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.rspHead_);
            }
            output.c(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size is not computed yet. Once computed, the size is never recomputed,
            // which is sound only because the message does not change after it is built.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.b(1, this.rspHead_);
            }
            int size3 = size2 + this.unknownFields.a();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameRoomOutRsp parseFrom(d data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomOutRsp parseFrom(d data, f extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomOutRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomOutRsp parseFrom(byte[] data, f extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomOutRsp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomOutRsp parseFrom(InputStream input, f extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameRoomOutRsp parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameRoomOutRsp parseDelimitedFrom(InputStream input, f extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameRoomOutRsp parseFrom(e input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomOutRsp parseFrom(e input, f extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameRoomOutRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends GeneratedMessageLite.a_2<GameRoomOutRsp, Builder> implements GameRoomOutRspOrBuilder {
            private int bitField0_;
            private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();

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
                this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
                // -2 is ~1, so this clears only bit 1 (rspHead). For example, bitField0_ 1 becomes
                // 0, and any higher bits stay as they are.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clone_2() {
                // The clone is built from a partial copy, so it keeps an uninitialized head
                // without throwing.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameRoomOutRsp getDefaultInstanceForType_2() {
                return GameRoomOutRsp.getDefaultInstance();
            }

            @Override
            public GameRoomOutRsp build() {
                GameRoomOutRsp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                // Only build() enforces initialization; buildPartial() returns the message
                // unchecked.
                throw newUninitializedMessageException(result);
            }

            @Override
            public GameRoomOutRsp buildPartial() {
                // Only the presence bit is copied; rspHead_ is always passed along, even when
                // unset, in which case it is the default instance. The built message shares the
                // same head object with this builder.
                GameRoomOutRsp result = new GameRoomOutRsp(this);
                int to_bitField0_ = 0;
                int i = this.bitField0_;
                if ((i & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.rspHead_ = this.rspHead_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(GameRoomOutRsp other) {
                // Merging the default instance is skipped as a no-op, since it carries no set
                // fields and no unknown fields.
                if (other != GameRoomOutRsp.getDefaultInstance()) {
                    if (other.hasRspHead()) {
                        mergeRspHead(other.getRspHead());
                    }
                    // Unknown fields from other are appended after those already held, not
                    // replaced.
                    setUnknownFields(getUnknownFields().a(other.unknownFields));
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return !hasRspHead() || getRspHead().isInitialized();
            }

            @Override
            public Builder mergeFrom(e input, f extensionRegistry) throws IOException {
                GameRoomOutRsp parsedMessage = null;
                GameRoomOutRsp result;
                try {
                    try {
                        // The partial parse skips the initialization check, so the merged result
                        // may still fail build() later.
                        result = GameRoomOutRsp.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (GameRoomOutRsp) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was parsed before the failure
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

            @Override
            public boolean hasRspHead() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public PbCommon.RspHead getRspHead() {
                return this.rspHead_;
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                // A null value throws NullPointerException and leaves both the field and its bit
                // unchanged.
                if (value != null) {
                    this.rspHead_ = value;
                    this.bitField0_ |= 1;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
                // build() on the given builder throws if that head is uninitialized, before this
                // builder changes.
                this.rspHead_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeRspHead(PbCommon.RspHead value) {
                // The incoming head replaces the current one when no head is set or the current
                // one is the shared default instance; otherwise the two are merged field by field.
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
                // -2 clears only the rspHead bit. rspHead_ goes back to the default instance, not
                // null, so getRspHead never returns null.
                this.bitField0_ &= -2;
                return this;
            }
        }

        static {
            // This runs after defaultInstance is created, so before this point its rspHead_ is
            // still null. Code that runs during class initialization must not read it earlier.
            defaultInstance.initFields();
        }
    }

    public interface GameRoomOutRspOrBuilder extends o {
        PbCommon.RspHead getRspHead();

        boolean hasRspHead();
    }

    /**
     * Field numbers 1 to 8 and 100. Scalars carry presence bits, and the seat list is repeated.
     */
    public static final class GameRoomInRsp extends GeneratedMessageLite implements GameRoomInRspOrBuilder {
        public static final int COUNTDOWN_FIELD_NUMBER = 6;
        public static final int GAME_STATUS_FIELD_NUMBER = 4;
        public static p<GameRoomInRsp> PARSER = new com.google.protobuf.b_2<GameRoomInRsp>() {
            @Override
            public GameRoomInRsp parsePartialFrom(e input, f extensionRegistry) throws InvalidProtocolBufferException {
                return new GameRoomInRsp(input, extensionRegistry);
            }
        };
        public static final int ROOMID_FIELD_NUMBER = 100;
        public static final int ROOM_STATUS_FIELD_NUMBER = 2;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        public static final int SEAT_ELEM_FIELD_NUMBER = 5;
        public static final int SESSION_FIELD_NUMBER = 7;
        public static final int USER_STATUS_FIELD_NUMBER = 3;
        public static final int VIEWER_NUM_FIELD_NUMBER = 8;
        private static final GameRoomInRsp defaultInstance = new GameRoomInRsp(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int countdown_;
        private int gameStatus_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final d unknownFields;
        private long roomid_;
        private int roomStatus_;
        private PbCommon.RspHead rspHead_;
        private List<GameSeatInfo> seatElem_;
        private Object session_;
        private int userStatus_;
        private int viewerNum_;

        public n getDefaultInstanceForType() {
            return getDefaultInstanceForType_2();
        }

        private GameRoomInRsp(GeneratedMessageLite.a_2 builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GameRoomInRsp(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = d.a;
        }

        public static GameRoomInRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GameRoomInRsp getDefaultInstanceForType_2() {
            return defaultInstance;
        }

        @Override
        public boolean hasRspHead() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public PbCommon.RspHead getRspHead() {
            return this.rspHead_;
        }

        @Override
        public boolean hasRoomStatus() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getRoomStatus() {
            return this.roomStatus_;
        }

        @Override
        public boolean hasUserStatus() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getUserStatus() {
            return this.userStatus_;
        }

        @Override
        public boolean hasGameStatus() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public int getGameStatus() {
            return this.gameStatus_;
        }

        @Override
        public List<GameSeatInfo> getSeatElemList() {
            return this.seatElem_;
        }

        public List<? extends GameSeatInfoOrBuilder> getSeatElemOrBuilderList() {
            return this.seatElem_;
        }

        @Override
        public int getSeatElemCount() {
            return this.seatElem_.size();
        }

        @Override
        public GameSeatInfo getSeatElem(int index) {
            // Access goes straight to the list, so an index outside 0..count-1 throws
            // IndexOutOfBoundsException.
            return this.seatElem_.get(index);
        }

        public GameSeatInfoOrBuilder getSeatElemOrBuilder(int index) {
            return this.seatElem_.get(index);
        }

        @Override
        public boolean hasCountdown() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public int getCountdown() {
            return this.countdown_;
        }

        @Override
        public boolean hasSession() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public String getSession() {
            // session_ holds either a String or the byte form. The decoded String replaces the
            // bytes only when bs.g() holds; otherwise the bytes are kept and decoded again on
            // every call.
            Object ref = this.session_;
            if (ref instanceof String) {
                return (String) ref;
            }
            d bs = (d) ref;
            String s = bs.f();
            if (bs.g()) {
                this.session_ = s;
            }
            return s;
        }

        @Override
        public d getSessionBytes() {
            // This converts and stores the byte form, so session_ can switch back and forth
            // between its two forms across calls. Both getters must keep handling either type.
            Object ref = this.session_;
            if (!(ref instanceof String)) {
                return (d) ref;
            }
            d b = d.a((String) ref);
            this.session_ = b;
            return b;
        }

        @Override
        public boolean hasViewerNum() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public int getViewerNum() {
            return this.viewerNum_;
        }

        @Override
        public boolean hasRoomid() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public long getRoomid() {
            return this.roomid_;
        }

        /**
         * This parses one message. Presence bits in bitField0_: 1 rspHead, 2 roomStatus, 4
         * userStatus, 8 gameStatus, 16 countdown, 32 session, 64 viewerNum, 128 roomid.
         */
        private GameRoomInRsp(e input, f extensionRegistry) throws InvalidProtocolBufferException {
            try {
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                initFields();
                // Bit 16 of this local value guards the one-time allocation of seatElem_ during
                // this parse.
                int mutable_bitField0_ = 0;
                d.c unknownFields2 = d.i();
                CodedOutputStream output = CodedOutputStream.a(unknownFields2);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                // Protobuf never uses tag 0 for a field, so a 0 ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1, length-delimited. A repeated occurrence is
                                // merged into the head already read, not substituted for it.
                                case 10:
                                    PbCommon.RspHead.Builder subBuilder = null;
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
                                // Tags 16, 24, 32, 48 and 64 are fields 2, 3, 4, 6 and 8 with wire
                                // type 0. A later occurrence overwrites an earlier one.
                                case 16:
                                    this.bitField0_ |= 2;
                                    this.roomStatus_ = input.m();
                                    break;
                                case 24:
                                    this.bitField0_ |= 4;
                                    this.userStatus_ = input.m();
                                    break;
                                case 32:
                                    this.bitField0_ |= 8;
                                    this.gameStatus_ = input.m();
                                    break;
                                // Tag 42 is field 5, length-delimited. Each occurrence appends one
                                // seat in arrival order, and duplicates are kept.
                                case 42:
                                    // The 16 tested here is a bit of the local mutable_bitField0_,
                                    // not of bitField0_; it only records that this parse has
                                    // allocated its own seat list. In bitField0_ the same value 16
                                    // marks countdown, and the repeated seat field has no presence
                                    // bit at all.
                                    if ((mutable_bitField0_ & 16) != 16) {
                                        this.seatElem_ = new ArrayList<>();
                                        mutable_bitField0_ |= 16;
                                    }
                                    this.seatElem_.add(input.a(GameSeatInfo.PARSER, extensionRegistry));
                                    break;
                                case 48:
                                    this.bitField0_ |= 16;
                                    this.countdown_ = input.m();
                                    break;
                                // Tag 58 is field 7, length-delimited. The raw bytes are stored as
                                // they arrive, and getSession turns them into a String only on
                                // demand.
                                case 58:
                                    d v = input.l();
                                    this.bitField0_ |= 32;
                                    this.session_ = v;
                                    break;
                                case 64:
                                    this.bitField0_ |= 64;
                                    this.viewerNum_ = input.m();
                                    break;
                                // Tag 800 is field 100 with wire type 0 (100 << 3 | 0 = 800). The
                                // field number jumps past 8, so this bit (128) does not follow
                                // field order.
                                case 800:
                                    this.bitField0_ |= 128;
                                    this.roomid_ = input.d();
                                    break;
                                // Fields this code does not know are copied into unknownFields so
                                // they survive a later write. A false return stops parsing of this
                                // message.
                                default:
                                    if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                        done = true;
                                        break;
                                    } else {
                                        break;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e2) {
                            // The message read so far is attached so callers such as
                            // Builder.mergeFrom can keep it.
                            throw e2.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Even on failure the list is made read-only, because the partly built
                        // message travels out attached to the exception and must not expose a list
                        // its reader could change.
                        if ((mutable_bitField0_ & 16) == 16) {
                            this.seatElem_ = Collections.unmodifiableList(this.seatElem_);
                        }
                        try {
                            output.a();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFields2.a();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                if ((mutable_bitField0_ & 16) == 16) {
                    this.seatElem_ = Collections.unmodifiableList(this.seatElem_);
                }
                try {
                    output.a();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFields2.a();
                }
                makeExtensionsImmutable();
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        @Override
        public p<GameRoomInRsp> getParserForType() {
            return PARSER;
        }

        static {
            // This fills the default instance's fields after its construction at the top of the
            // class.
            defaultInstance.initFields();
        }
    }

    /**
     * This is the read-only view shared by the message and its builder.
     */
    public interface GameRoomInRspOrBuilder extends o {
        int getCountdown();

        int getGameStatus();

        int getRoomStatus();

        long getRoomid();

        PbCommon.RspHead getRspHead();

        GameSeatInfo getSeatElem(int i);

        int getSeatElemCount();

        List<GameSeatInfo> getSeatElemList();

        String getSession();

        d getSessionBytes();

        int getUserStatus();

        int getViewerNum();

        boolean hasCountdown();

        boolean hasGameStatus();

        boolean hasRoomStatus();

        boolean hasRoomid();

        boolean hasRspHead();

        boolean hasSession();

        boolean hasUserStatus();

        boolean hasViewerNum();
    }

    public interface GameSeatInfoOrBuilder extends o {
        boolean getIsMic();

        int getSeatNo();

        int getStatus();

        String getStreamId();

        d getStreamIdBytes();

        GameUserInfo getUserInfo();

        boolean hasIsMic();

        boolean hasSeatNo();

        boolean hasStatus();

        boolean hasStreamId();

        boolean hasUserInfo();
    }
}
