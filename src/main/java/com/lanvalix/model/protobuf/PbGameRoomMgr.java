/*
 * Holds seven protobuf-lite message types built on GeneratedMessageLite: three small messages of
 * unsigned scalar fields, three that pair a PbCommon.RspHead in field 1 with either one
 * GameRoomInfo or a repeated list of them in field 2, and GameRoomInfo itself, which nests a
 * PbLiveCommon.RoomIdentity beside strings, counters and a repeated string list. Each message is
 * immutable after construction and comes either from its nested Builder (set fields, then build or
 * buildPartial) or from its static PARSER, which runs a private constructor that reads tags from a
 * CodedInputStream until end of input. Inside every message and builder, bitField0_ bits record
 * which optional fields were set, and writeTo and getSerializedSize emit only those fields,
 * followed by the raw bytes of any unknown fields kept from parsing, so unrecognised data survives
 * a parse-and-write round trip. Parsing, merging and sizing recurse into the nested types through
 * their own PARSER, builder and getSerializedSize.
 */
package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static-only holder: the private constructor below blocks instantiation, and every message type
 * lives here as a public static nested class with its own parser and builder.
 */
public final class PbGameRoomMgr {
    private PbGameRoomMgr() {
    }

    /**
     * Leaves the given registry unchanged; nothing in this holder adds entries to it, so callers
     * can pass any registry, including an empty one, to the parse methods.
     */
    public static void registerAllExtensions(ExtensionRegistryLite f) {
    }

    /**
     * Read-only view shared by GameRoomQueryByIDRsp and its Builder, so code can inspect either
     * one through the same calls. Each has method reports presence from a bit in bitField0_, while
     * each get method returns the type's default instance rather than null when the field was
     * never set.
     */
    public interface GameRoomQueryByIDRspOrBuilder extends MessageLiteOrBuilder {
        GameRoomInfo getRoom();

        PbCommon.RspHead getRspHead();

        boolean hasRoom();

        boolean hasRspHead();
    }

    /**
     * Read view of the room-id request; getRoomid returns 0 when hasRoomid is false, so presence
     * must be checked with hasRoomid rather than by comparing against 0.
     */
    public interface GameRoomQueryByIDReqOrBuilder extends MessageLiteOrBuilder {
        long getRoomid();

        boolean hasRoomid();
    }

    /**
     * Read view shared by GameRoomChooseRsp and its Builder; like the by-id response it exposes a
     * head and a single GameRoomInfo, and absent fields come back as default instances.
     */
    public interface GameRoomChooseRspOrBuilder extends MessageLiteOrBuilder {
        GameRoomInfo getRoomElem();

        PbCommon.RspHead getRspHead();

        boolean hasRoomElem();

        boolean hasRspHead();
    }

    /**
     * Read view of the two unsigned 32-bit request fields; each getter returns 0 when its has
     * method is false, so an explicitly sent 0 can only be told apart from absence through
     * hasPkgId or hasGameid.
     */
    public interface GameRoomChooseReqOrBuilder extends MessageLiteOrBuilder {
        int getGameid();

        int getPkgId();

        boolean hasGameid();

        boolean hasPkgId();
    }

    /**
     * Read view of a response carrying a repeated GameRoomInfo list; an unset list reads as empty,
     * never null, and indexed access follows java.util.List bounds rules.
     */
    public interface GameRoomQueryRspOrBuilder extends MessageLiteOrBuilder {
        GameRoomInfo getRoomElem(int i);

        int getRoomElemCount();

        List<GameRoomInfo> getRoomElemList();

        PbCommon.RspHead getRspHead();

        boolean hasRspHead();
    }

    /**
     * Read view of the request that carries only pkgId; absence and an explicit 0 differ only
     * through hasPkgId.
     */
    public interface GameRoomQueryReqOrBuilder extends MessageLiteOrBuilder {
        int getPkgId();

        boolean hasPkgId();
    }

    /**
     * Read view of a room record; each string field is offered both as a decoded String and as raw
     * ByteString, and the repeated avatar strings can be read as a list, by index, or as bytes by
     * index.
     */
    public interface GameRoomInfoOrBuilder extends MessageLiteOrBuilder {
        String getAvatarElem(int i);

        ByteString getAvatarElemBytes(int i);

        int getAvatarElemCount();

        ProtocolStringList getAvatarElemList();

        String getCoverFid();

        ByteString getCoverFidBytes();

        int getGameType();

        int getMaxPlayer();

        int getPlayer();

        PbLiveCommon.RoomIdentity getRoomSession();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasCoverFid();

        boolean hasGameType();

        boolean hasMaxPlayer();

        boolean hasPlayer();

        boolean hasRoomSession();

        boolean hasTitle();
    }

    /**
     * Message with field 1 a PbCommon.RspHead and field 2 a GameRoomInfo, both optional and
     * singular; the layout matches GameRoomChooseRsp except for the name of field 2.
     */
    public static final class GameRoomQueryByIDRsp extends GeneratedMessageLite implements GameRoomQueryByIDRspOrBuilder {
        /**
         * Every static parseFrom and parseDelimitedFrom overload goes through this parser.
         * parsePartialFrom runs the streaming constructor and skips the initialization check,
         * while AbstractParser's parseFrom variants add that check and throw when isInitialized
         * returns false.
         */
        public static Parser<GameRoomQueryByIDRsp> PARSER = new com.google.protobuf.AbstractParser<GameRoomQueryByIDRsp>() {
            @Override
            public GameRoomQueryByIDRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GameRoomQueryByIDRsp(input, extensionRegistry);
            }
        };
        /**
         * Field numbers as they appear on the wire; with length-delimited wire type 2 they give
         * tag bytes 18 for room and 10 for rspHead, the values the parsing constructor switches
         * on.
         */
        public static final int ROOM_FIELD_NUMBER = 2;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        /**
         * Shared instance with every field absent; builders and merge code compare against it by
         * identity to skip work, so it must never be mutated.
         */
        private static final GameRoomQueryByIDRsp defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: 1 means rspHead was set and 2 means room was set; writeTo and
         * getSerializedSize consult these bits, not the field values, when deciding what to emit.
         */
        private int bitField0_;
        private GameRoomInfo room_;
        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 means false, 1 means true;
         * caching is valid because fields do not change after construction.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached byte count from getSerializedSize, -1 until first computed; writeTo relies on it
         * being filled before nested length prefixes are written.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Raw bytes of fields whose tags this type does not recognise, kept so they are re-emitted
         * verbatim by writeTo and concatenated during builder merges.
         */
        private final ByteString unknownFields;
        private PbCommon.RspHead rspHead_;

        static {
            // The default instance is created with the no-init constructor and then filled by
            // initFields; without that second step its message fields would be null and getRspHead
            // or getRoom would return null for it.
            GameRoomQueryByIDRsp defaultInstance2 = new GameRoomQueryByIDRsp(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        /**
         * Used only by Builder.buildPartial, which fills the field values and presence bits
         * afterwards; only the unknown fields are taken here.
         */
        private GameRoomQueryByIDRsp(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Leaves fields null; only the static block uses it, immediately followed by initFields.
         */
        private GameRoomQueryByIDRsp(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static GameRoomQueryByIDRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GameRoomQueryByIDRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Streaming parse: reads tag after tag until readTag returns 0, which happens at end of
         * input or at the end of the length limit set when this message is read as a nested field.
         * Known tags fill fields and set presence bits; anything else is copied into the
         * unknown-field buffer.
         */
        private GameRoomQueryByIDRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are installed before reading so that fields missing from the input read as
            // default instances instead of null.
            initFields();
            // Unknown fields are written through a CodedOutputStream into this in-memory buffer
            // and converted to a ByteString once parsing stops.
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsBuilder);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (tag != 18) {
                                // parseUnknownField copies the whole field into the buffer and
                                // returns false only for an end-group tag, which ends this
                                // message's loop.
                                if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                GameRoomInfo.Builder subBuilder;
                                // If room already appeared earlier in the same input, the new
                                // occurrence is merged into the old one field by field, following
                                // protobuf's rule that a repeated singular message field merges
                                // rather than replaces.
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.room_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.room_ = input.readMessage(GameRoomInfo.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.room_);
                                    this.room_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            }
                        } else {
                            PbCommon.RspHead.Builder subBuilder;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.rspHead_.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            this.rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.rspHead_);
                                this.rspHead_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this half-filled message lets
                        // Builder.mergeFrom(CodedInputStream) keep whatever fields were read
                        // before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Non-protocol I/O failures are rewrapped so callers only see
                        // InvalidProtocolBufferException, still carrying the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Failure path: the unknown-field buffer is still flushed and stored, and
                    // extensions frozen, so the unfinished message attached to the exception is
                    // complete as far as it got before the exception is rethrown.
                    try {
                        output.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal exit: flush errors from the in-memory buffer are ignored, and the finally
            // block guarantees unknownFields is assigned even then.
            try {
                output.flush();
            } catch (IOException e4) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.toByteString();
            }
            makeExtensionsImmutable();
        }

        public Parser<GameRoomQueryByIDRsp> getParserForType() {
            return PARSER;
        }

        public boolean hasRspHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public PbCommon.RspHead getRspHead() {
            return this.rspHead_;
        }

        public boolean hasRoom() {
            return (this.bitField0_ & 2) == 2;
        }

        public GameRoomInfo getRoom() {
            return this.room_;
        }

        private void initFields() {
            this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
            this.room_ = GameRoomInfo.getDefaultInstance();
        }

        /**
         * Only rspHead can make this false, and only when it is present and its own isInitialized
         * fails; room needs no check because GameRoomInfo.isInitialized always returns true. The
         * answer is stored in memoizedIsInitialized, so a repeated call costs one byte comparison.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasRspHead() || getRspHead().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        /**
         * getSerializedSize is called first so this message's size and, through
         * computeMessageSize, every nested message's size is cached before writeMessage needs them
         * for length prefixes. Fields go out in ascending number order, then unknown bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.rspHead_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.room_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Sums the tagged size of each present field plus unknown bytes. Example: a 3-byte rspHead
         * gives 1 tag byte + 1 length byte + 3 = 5; adding a 10-byte room gives 1 + 1 + 10 = 12
         * more, for 17; the result is cached.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.rspHead_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.room_);
            }
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through the superclass's replacement object rather than these
         * fields directly.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete message from the bytes and throws InvalidProtocolBufferException if
         * the bytes are malformed or the result fails isInitialized.
         */
        public static GameRoomQueryByIDRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomQueryByIDRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomQueryByIDRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomQueryByIDRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomQueryByIDRsp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomQueryByIDRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then that many bytes, so several messages can be
         * read one after another from one stream; returns null when the stream is already at its
         * end.
         */
        public static GameRoomQueryByIDRsp parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameRoomQueryByIDRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameRoomQueryByIDRsp parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomQueryByIDRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts an empty builder whose fields hold default instances and whose presence bits are
         * all clear.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Seeds a new builder with the prototype's set fields and unknown fields via mergeFrom, so
         * the prototype itself is never modified.
         */
        public static Builder newBuilder(GameRoomQueryByIDRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of GameRoomQueryByIDRsp; it keeps its own presence bits with the
         * same meaning as the message's and hands the current field objects to each message it
         * builds.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomQueryByIDRsp, Builder> implements GameRoomQueryByIDRspOrBuilder {
            private int bitField0_;
            private GameRoomInfo room_;
            private PbCommon.RspHead rspHead_;

            /**
             * Message fields start as default instances so getters never return null, and so
             * mergeRspHead and mergeRoom can recognise the untouched state by identity.
             */
            private Builder() {
                this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
                this.room_ = GameRoomInfo.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both fields to defaults and clears their presence bits along with the unknown
             * fields held by the superclass; &= -2 clears bit 1 and &= -3 clears bit 2.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
                this.bitField0_ &= -2;
                this.room_ = GameRoomInfo.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Copies by snapshotting through buildPartial and merging that snapshot into a fresh
             * builder; the two builders then share the same immutable submessages.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameRoomQueryByIDRsp getDefaultInstanceForType() {
                return GameRoomQueryByIDRsp.getDefaultInstance();
            }

            /**
             * Like buildPartial but throws the runtime uninitialized-message exception when
             * isInitialized fails, which can happen here only through an uninitialized rspHead.
             */
            public GameRoomQueryByIDRsp build() {
                GameRoomQueryByIDRsp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Transfers presence bits one by one and assigns field values unconditionally; absent
             * fields simply carry their default instances. The builder keeps its values, so it can
             * go on being edited and built again.
             */
            public GameRoomQueryByIDRsp buildPartial() {
                GameRoomQueryByIDRsp result = new GameRoomQueryByIDRsp(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 1;
                }
                result.rspHead_ = this.rspHead_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.room_ = this.room_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Merges only the fields other has set, each recursively into what is already here,
             * then appends other's unknown bytes; merging the shared default instance returns
             * immediately.
             */
            public Builder mergeFrom(GameRoomQueryByIDRsp other) {
                if (other == GameRoomQueryByIDRsp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRspHead()) {
                    mergeRspHead(other.getRspHead());
                }
                if (other.hasRoom()) {
                    mergeRoom(other.getRoom());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Same rule as the message's isInitialized, but computed fresh on each call because
             * builder fields can change.
             */
            public final boolean isInitialized() {
                if (!hasRspHead() || getRspHead().isInitialized()) {
                    return true;
                }
                return false;
            }

            /**
             * Parses a message from the stream and merges it in. The finally block merges even a
             * partial message taken from a failed parse, so fields read before the error are kept
             * before the exception propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameRoomQueryByIDRsp parsedMessage = null;
                try {
                    parsedMessage = GameRoomQueryByIDRsp.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameRoomQueryByIDRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            public boolean hasRspHead() {
                return (this.bitField0_ & 1) == 1;
            }

            public PbCommon.RspHead getRspHead() {
                return this.rspHead_;
            }

            /**
             * Rejects null with NullPointerException; any non-null value replaces the current head
             * wholesale and marks it present.
             */
            public Builder setRspHead(PbCommon.RspHead value) {
                if (value != null) {
                    this.rspHead_ = value;
                    this.bitField0_ |= 1;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Builds the given builder immediately, so later changes to that builder are not seen
             * here; build throws if the head it produces is uninitialized.
             */
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
                this.rspHead_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * When no head is present yet or the current one is the shared default, the value is
             * taken as is; otherwise the two are merged field by field into a new head. Either way
             * the field ends up marked present.
             */
            public Builder mergeRspHead(PbCommon.RspHead value) {
                if ((this.bitField0_ & 1) != 1 || this.rspHead_ == PbCommon.RspHead.getDefaultInstance()) {
                    this.rspHead_ = value;
                } else {
                    this.rspHead_ = PbCommon.RspHead.newBuilder(this.rspHead_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Restores the default head and clears bit 1, so hasRspHead returns false and writeTo
             * skips field 1.
             */
            public Builder clearRspHead() {
                this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public boolean hasRoom() {
                return (this.bitField0_ & 2) == 2;
            }

            public GameRoomInfo getRoom() {
                return this.room_;
            }

            /**
             * Rejects null; otherwise replaces room and sets presence bit 2.
             */
            public Builder setRoom(GameRoomInfo value) {
                if (value != null) {
                    this.room_ = value;
                    this.bitField0_ |= 2;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Builds the passed builder now; its later edits do not reach this field.
             */
            public Builder setRoom(GameRoomInfo.Builder builderForValue) {
                this.room_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Takes the value directly if room is unset or still the shared default; otherwise
             * merges the new room into the existing one field by field, for example appending its
             * avatar strings.
             */
            public Builder mergeRoom(GameRoomInfo value) {
                if ((this.bitField0_ & 2) != 2 || this.room_ == GameRoomInfo.getDefaultInstance()) {
                    this.room_ = value;
                } else {
                    this.room_ = GameRoomInfo.newBuilder(this.room_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearRoom() {
                this.room_ = GameRoomInfo.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }
        }
    }

    /**
     * Message with a single optional unsigned 64-bit field 1 and no nested messages.
     */
    public static final class GameRoomQueryByIDReq extends GeneratedMessageLite implements GameRoomQueryByIDReqOrBuilder {
        /**
         * Backs all static parse methods; this type has no required fields, so the initialization
         * check in parseFrom cannot fail.
         */
        public static Parser<GameRoomQueryByIDReq> PARSER = new com.google.protobuf.AbstractParser<GameRoomQueryByIDReq>() {
            @Override
            public GameRoomQueryByIDReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GameRoomQueryByIDReq(input, extensionRegistry);
            }
        };
        /**
         * With varint wire type 0, field 1 appears on the wire as tag byte 8.
         */
        public static final int ROOMID_FIELD_NUMBER = 1;
        private static final GameRoomQueryByIDReq defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Presence bit 1 marks roomid as set; an explicitly set 0 is therefore still written.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final ByteString unknownFields;
        /**
         * Holds an unsigned 64-bit value in a signed long, so wire values above Long.MAX_VALUE
         * come back negative.
         */
        private long roomid_;

        static {
            // Creates the shared empty instance; initFields sets roomid to 0 with its presence bit
            // clear.
            GameRoomQueryByIDReq defaultInstance2 = new GameRoomQueryByIDReq(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        private GameRoomQueryByIDReq(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GameRoomQueryByIDReq(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static GameRoomQueryByIDReq getDefaultInstance() {
            return defaultInstance;
        }

        public GameRoomQueryByIDReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until 0; only tag 8 is recognised, every other field goes to the
         * unknown-field buffer that writeTo re-emits.
         */
        private GameRoomQueryByIDReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsBuilder);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // The presence bit is set before reading the value; if readUInt64
                            // throws, the unfinished message still reports roomid as present with
                            // its previous value.
                            this.bitField0_ |= 1;
                            // A repeated occurrence of field 1 overwrites the earlier value, so
                            // the last one in the input wins.
                            this.roomid_ = input.readUInt64();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        output.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                output.flush();
            } catch (IOException e4) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.toByteString();
            }
            makeExtensionsImmutable();
        }

        public Parser<GameRoomQueryByIDReq> getParserForType() {
            return PARSER;
        }

        public boolean hasRoomid() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getRoomid() {
            return this.roomid_;
        }

        private void initFields() {
            this.roomid_ = 0;
        }

        /**
         * Nothing here can be missing, so the first call stores 1 and every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1 only when its presence bit is set, then the unknown bytes unchanged.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt64(1, this.roomid_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Example: roomid 1 costs 1 tag byte plus 1 varint byte, 2 in total; roomid 300 needs 2
         * varint bytes, 3 in total; a negative long takes the maximal 10 varint bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeUInt64Size(1, this.roomid_);
            }
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameRoomQueryByIDReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomQueryByIDReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomQueryByIDReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomQueryByIDReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomQueryByIDReq parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomQueryByIDReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameRoomQueryByIDReq parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameRoomQueryByIDReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameRoomQueryByIDReq parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomQueryByIDReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameRoomQueryByIDReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart holding the room id and its presence bit; it needs no null checks
         * because the only field is a primitive.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomQueryByIDReq, Builder> implements GameRoomQueryByIDReqOrBuilder {
            private int bitField0_;
            private long roomid_;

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
                this.roomid_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameRoomQueryByIDReq getDefaultInstanceForType() {
                return GameRoomQueryByIDReq.getDefaultInstance();
            }

            public GameRoomQueryByIDReq build() {
                GameRoomQueryByIDReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies the presence bit and the value into a fresh message; the builder can keep
             * being used afterwards.
             */
            public GameRoomQueryByIDReq buildPartial() {
                GameRoomQueryByIDReq result = new GameRoomQueryByIDReq(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.roomid_ = this.roomid_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites roomid only when other has it set, then appends other's unknown bytes;
             * the shared default instance is skipped.
             */
            public Builder mergeFrom(GameRoomQueryByIDReq other) {
                if (other == GameRoomQueryByIDReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRoomid()) {
                    setRoomid(other.getRoomid());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses from the stream and merges the result, keeping any partial message from a
             * failed parse before rethrowing.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameRoomQueryByIDReq parsedMessage = null;
                try {
                    parsedMessage = GameRoomQueryByIDReq.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameRoomQueryByIDReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            public boolean hasRoomid() {
                return (this.bitField0_ & 1) == 1;
            }

            public long getRoomid() {
                return this.roomid_;
            }

            /**
             * Accepts any long with no range check and marks the field present, even for 0.
             */
            public Builder setRoomid(long value) {
                this.bitField0_ |= 1;
                this.roomid_ = value;
                return this;
            }

            /**
             * Clears presence bit 1 and restores 0, so the field is no longer written.
             */
            public Builder clearRoomid() {
                this.bitField0_ &= -2;
                this.roomid_ = 0;
                return this;
            }
        }
    }

    /**
     * Message with field 1 a PbCommon.RspHead and field 2 a single GameRoomInfo named roomElem;
     * apart from that name it behaves exactly like GameRoomQueryByIDRsp.
     */
    public static final class GameRoomChooseRsp extends GeneratedMessageLite implements GameRoomChooseRspOrBuilder {
        /**
         * All static parse overloads delegate here; parseFrom variants reject results whose
         * rspHead is present but not initialized.
         */
        public static Parser<GameRoomChooseRsp> PARSER = new com.google.protobuf.AbstractParser<GameRoomChooseRsp>() {
            @Override
            public GameRoomChooseRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GameRoomChooseRsp(input, extensionRegistry);
            }
        };
        /**
         * Length-delimited field numbers; field 2 gives tag 18 and field 1 gives tag 10 in the
         * parse loop.
         */
        public static final int ROOM_ELEM_FIELD_NUMBER = 2;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private static final GameRoomChooseRsp defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Bit 1 marks rspHead present, bit 2 marks roomElem present.
         */
        private int bitField0_;
        /**
         * Singular despite the name; a second occurrence in the input is merged into the first
         * instead of being kept separately.
         */
        private GameRoomInfo roomElem_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final ByteString unknownFields;
        private PbCommon.RspHead rspHead_;

        static {
            // Shared empty instance whose fields point at the nested types' default instances
            // after initFields runs.
            GameRoomChooseRsp defaultInstance2 = new GameRoomChooseRsp(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        private GameRoomChooseRsp(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GameRoomChooseRsp(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static GameRoomChooseRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GameRoomChooseRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until readTag returns 0, dispatching 10 to rspHead, 18 to roomElem and
         * everything else to the unknown-field buffer.
         */
        private GameRoomChooseRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsBuilder);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (tag != 18) {
                                if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                GameRoomInfo.Builder subBuilder;
                                // A roomElem already read earlier in the same input is merged with
                                // the newly read one through a builder, so the fields of both
                                // occurrences combine.
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.roomElem_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.roomElem_ = input.readMessage(GameRoomInfo.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.roomElem_);
                                    this.roomElem_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            }
                        } else {
                            PbCommon.RspHead.Builder subBuilder;
                            // Same merge-on-repeat rule for the head: a second field 1 merges into
                            // the first rather than replacing it.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.rspHead_.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            this.rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.rspHead_);
                                this.rspHead_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Hands the partly filled message to the caller through the exception so
                        // builder-level merges can keep it.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        output.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                output.flush();
            } catch (IOException e4) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.toByteString();
            }
            makeExtensionsImmutable();
        }

        public Parser<GameRoomChooseRsp> getParserForType() {
            return PARSER;
        }

        public boolean hasRspHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public PbCommon.RspHead getRspHead() {
            return this.rspHead_;
        }

        public boolean hasRoomElem() {
            return (this.bitField0_ & 2) == 2;
        }

        public GameRoomInfo getRoomElem() {
            return this.roomElem_;
        }

        private void initFields() {
            this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
            this.roomElem_ = GameRoomInfo.getDefaultInstance();
        }

        /**
         * Returns false only when rspHead is present and its own check fails; the result is cached
         * in memoizedIsInitialized.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasRspHead() || getRspHead().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        /**
         * Forces size caching first, then writes field 1, field 2 and the unknown bytes, each
         * message field with its length prefix.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.rspHead_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.roomElem_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Example: an empty but present roomElem costs 1 tag byte + 1 length byte + 0 = 2 bytes;
         * an absent one costs nothing.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.rspHead_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.roomElem_);
            }
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameRoomChooseRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomChooseRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomChooseRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomChooseRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomChooseRsp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomChooseRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameRoomChooseRsp parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameRoomChooseRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameRoomChooseRsp parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomChooseRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameRoomChooseRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder mirroring the message's two fields, with presence bits 1 and 2 kept in step with
         * the setters, mergers and clearers.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomChooseRsp, Builder> implements GameRoomChooseRspOrBuilder {
            private int bitField0_;
            private GameRoomInfo roomElem_;
            private PbCommon.RspHead rspHead_;

            /**
             * Fields start at the nested default instances so reads never return null and the
             * merge helpers can detect the untouched state.
             */
            private Builder() {
                this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
                this.roomElem_ = GameRoomInfo.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Clears both fields back to defaults: &= -2 drops bit 1 (rspHead), &= -3 drops
                // bit 2 (roomElem).
                super.clear();
                this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
                this.bitField0_ &= -2;
                this.roomElem_ = GameRoomInfo.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameRoomChooseRsp getDefaultInstanceForType() {
                return GameRoomChooseRsp.getDefaultInstance();
            }

            public GameRoomChooseRsp build() {
                GameRoomChooseRsp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies presence bits individually, assigns both fields regardless of presence, and
             * leaves the builder usable for further edits.
             */
            public GameRoomChooseRsp buildPartial() {
                GameRoomChooseRsp result = new GameRoomChooseRsp(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 1;
                }
                result.rspHead_ = this.rspHead_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.roomElem_ = this.roomElem_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Field-by-field merge of what other has set; unknown fields are appended after this
             * builder's own.
             */
            public Builder mergeFrom(GameRoomChooseRsp other) {
                if (other == GameRoomChooseRsp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRspHead()) {
                    mergeRspHead(other.getRspHead());
                }
                if (other.hasRoomElem()) {
                    mergeRoomElem(other.getRoomElem());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                if (!hasRspHead() || getRspHead().isInitialized()) {
                    return true;
                }
                return false;
            }

            /**
             * Stream merge; a partially parsed message is merged in the finally block before any
             * exception leaves.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameRoomChooseRsp parsedMessage = null;
                try {
                    parsedMessage = GameRoomChooseRsp.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameRoomChooseRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            public boolean hasRspHead() {
                return (this.bitField0_ & 1) == 1;
            }

            public PbCommon.RspHead getRspHead() {
                return this.rspHead_;
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                if (value != null) {
                    this.rspHead_ = value;
                    this.bitField0_ |= 1;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
                this.rspHead_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Replaces the head when none is set or it is still the default instance; otherwise
             * merges the new one into the existing head and marks it present.
             */
            public Builder mergeRspHead(PbCommon.RspHead value) {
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
                this.bitField0_ &= -2;
                return this;
            }

            public boolean hasRoomElem() {
                return (this.bitField0_ & 2) == 2;
            }

            public GameRoomInfo getRoomElem() {
                return this.roomElem_;
            }

            public Builder setRoomElem(GameRoomInfo value) {
                if (value != null) {
                    this.roomElem_ = value;
                    this.bitField0_ |= 2;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setRoomElem(GameRoomInfo.Builder builderForValue) {
                this.roomElem_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Replaces roomElem when unset or default, otherwise merges into it; in both cases bit
             * 2 ends up set.
             */
            public Builder mergeRoomElem(GameRoomInfo value) {
                if ((this.bitField0_ & 2) != 2 || this.roomElem_ == GameRoomInfo.getDefaultInstance()) {
                    this.roomElem_ = value;
                } else {
                    this.roomElem_ = GameRoomInfo.newBuilder(this.roomElem_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Resets roomElem to the default room and clears bit 2 so it is no longer serialised.
             */
            public Builder clearRoomElem() {
                this.roomElem_ = GameRoomInfo.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }
        }
    }

    /**
     * Message with two optional unsigned 32-bit fields, pkgId as field 1 and gameid as field 2,
     * and no nested messages.
     */
    public static final class GameRoomChooseReq extends GeneratedMessageLite implements GameRoomChooseReqOrBuilder {
        public static final int GAMEID_FIELD_NUMBER = 2;
        /**
         * Backs all parse methods; with no required fields the initialization check always passes.
         */
        public static Parser<GameRoomChooseReq> PARSER = new com.google.protobuf.AbstractParser<GameRoomChooseReq>() {
            @Override
            public GameRoomChooseReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GameRoomChooseReq(input, extensionRegistry);
            }
        };
        public static final int PKG_ID_FIELD_NUMBER = 1;
        private static final GameRoomChooseReq defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Bit 1 marks pkgId present, bit 2 marks gameid present.
         */
        private int bitField0_;
        /**
         * Unsigned 32-bit values held in an int; wire values above Integer.MAX_VALUE read back as
         * negative numbers.
         */
        private int gameid_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final ByteString unknownFields;
        private int pkgId_;

        static {
            GameRoomChooseReq defaultInstance2 = new GameRoomChooseReq(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        private GameRoomChooseReq(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GameRoomChooseReq(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static GameRoomChooseReq getDefaultInstance() {
            return defaultInstance;
        }

        public GameRoomChooseReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Dispatches tag 8 ((1 << 3) | 0, varint) to pkgId and tag 16 ((2 << 3) | 0) to gameid;
         * other tags are kept as unknown fields.
         */
        private GameRoomChooseReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsBuilder);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Presence is marked before the varint is read, so an I/O failure in
                            // readUInt32 leaves pkgId flagged present in the unfinished message.
                            this.bitField0_ |= 1;
                            this.pkgId_ = input.readUInt32();
                        } else if (tag != 16) {
                            if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // For both fields a later occurrence in the input overwrites an
                            // earlier one.
                            this.bitField0_ |= 2;
                            this.gameid_ = input.readUInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        output.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                output.flush();
            } catch (IOException e4) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.toByteString();
            }
            makeExtensionsImmutable();
        }

        public Parser<GameRoomChooseReq> getParserForType() {
            return PARSER;
        }

        public boolean hasPkgId() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getPkgId() {
            return this.pkgId_;
        }

        public boolean hasGameid() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getGameid() {
            return this.gameid_;
        }

        private void initFields() {
            this.pkgId_ = 0;
            this.gameid_ = 0;
        }

        /**
         * No required fields, so the first call caches 1 and the result is always true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each field only when its bit is set, ascending by number, then unknown bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.pkgId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.gameid_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Example: pkgId 300 costs 1 tag byte + 2 varint bytes = 3 and gameid 5 costs 1 + 1 = 2,
         * giving 5 plus unknown bytes; a negative int costs 5 varint bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeUInt32Size(1, this.pkgId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.gameid_);
            }
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameRoomChooseReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomChooseReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomChooseReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomChooseReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomChooseReq parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomChooseReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameRoomChooseReq parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameRoomChooseReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameRoomChooseReq parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomChooseReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameRoomChooseReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder for the two scalar fields; setters take any int and mark the field present.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomChooseReq, Builder> implements GameRoomChooseReqOrBuilder {
            private int bitField0_;
            private int gameid_;
            private int pkgId_;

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
                this.pkgId_ = 0;
                this.bitField0_ &= -2;
                this.gameid_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameRoomChooseReq getDefaultInstanceForType() {
                return GameRoomChooseReq.getDefaultInstance();
            }

            public GameRoomChooseReq build() {
                GameRoomChooseReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Transfers presence bits and values to a new message; values of absent fields are
             * their defaults of 0.
             */
            public GameRoomChooseReq buildPartial() {
                GameRoomChooseReq result = new GameRoomChooseReq(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 1;
                }
                result.pkgId_ = this.pkgId_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.gameid_ = this.gameid_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies each scalar only if other has it set, so an explicit 0 in other does
             * overwrite a value here while an absent field leaves it alone.
             */
            public Builder mergeFrom(GameRoomChooseReq other) {
                if (other == GameRoomChooseReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPkgId()) {
                    setPkgId(other.getPkgId());
                }
                if (other.hasGameid()) {
                    setGameid(other.getGameid());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameRoomChooseReq parsedMessage = null;
                try {
                    parsedMessage = GameRoomChooseReq.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameRoomChooseReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            public boolean hasPkgId() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getPkgId() {
                return this.pkgId_;
            }

            /**
             * Marks pkgId present before storing it; no range check, and a negative int is written
             * as a large unsigned value.
             */
            public Builder setPkgId(int value) {
                this.bitField0_ |= 1;
                this.pkgId_ = value;
                return this;
            }

            /**
             * Drops bit 1 and resets to 0 so pkgId disappears from the output.
             */
            public Builder clearPkgId() {
                this.bitField0_ &= -2;
                this.pkgId_ = 0;
                return this;
            }

            public boolean hasGameid() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getGameid() {
                return this.gameid_;
            }

            /**
             * Marks gameid present (bit 2) and stores the value unchecked.
             */
            public Builder setGameid(int value) {
                this.bitField0_ |= 2;
                this.gameid_ = value;
                return this;
            }

            /**
             * Drops bit 2 (&= -3) and resets gameid to 0.
             */
            public Builder clearGameid() {
                this.bitField0_ &= -3;
                this.gameid_ = 0;
                return this;
            }
        }
    }

    /**
     * Message with field 1 an optional PbCommon.RspHead and field 2 a repeated GameRoomInfo list;
     * the list has no presence bit, only a length.
     */
    public static final class GameRoomQueryRsp extends GeneratedMessageLite implements GameRoomQueryRspOrBuilder {
        /**
         * Parses through the streaming constructor; parseFrom variants then check that any present
         * head is initialized.
         */
        public static Parser<GameRoomQueryRsp> PARSER = new com.google.protobuf.AbstractParser<GameRoomQueryRsp>() {
            @Override
            public GameRoomQueryRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GameRoomQueryRsp(input, extensionRegistry);
            }
        };
        public static final int ROOM_ELEM_FIELD_NUMBER = 2;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        private static final GameRoomQueryRsp defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Only bit 1 (rspHead) is used in the message; list presence is simply whether roomElem_
         * is non-empty.
         */
        private int bitField0_;
        /**
         * Either the shared empty list or an unmodifiable list; in a built message it is never
         * changed in place.
         */
        private List<GameRoomInfo> roomElem_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final ByteString unknownFields;
        private PbCommon.RspHead rspHead_;

        static {
            // Shared empty instance with a default head and an empty list.
            GameRoomQueryRsp defaultInstance2 = new GameRoomQueryRsp(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        private GameRoomQueryRsp(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GameRoomQueryRsp(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static GameRoomQueryRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GameRoomQueryRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until 0; each tag 18 appends one room to the list, tag 10 fills or merges the
         * head, and others are kept as unknown fields.
         */
        private GameRoomQueryRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsBuilder);
            // Local flag, bit 2, recording whether a private ArrayList has replaced the shared
            // empty list; it decides both lazy allocation and the final unmodifiable wrap.
            int mutable_bitField0_ = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (tag != 18) {
                                if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                // The list is allocated only on the first element, so a response
                                // with no rooms keeps the shared empty list and allocates nothing.
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.roomElem_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }
                                // Each tag-18 entry is one element; elements are appended in input
                                // order and never merged with one another.
                                this.roomElem_.add(input.readMessage(GameRoomInfo.PARSER, extensionRegistry));
                            }
                        } else {
                            PbCommon.RspHead.Builder subBuilder;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.rspHead_.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            this.rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.rspHead_);
                                this.rspHead_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // On failure the list collected so far is also wrapped unmodifiable, so the
                    // unfinished message passed to callers cannot be altered through it.
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.roomElem_ = Collections.unmodifiableList(this.roomElem_);
                    }
                    try {
                        output.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Freezes the list after a successful parse; without this the built message would
            // expose a mutable ArrayList.
            if ((mutable_bitField0_ & 2) == 2) {
                this.roomElem_ = Collections.unmodifiableList(this.roomElem_);
            }
            try {
                output.flush();
            } catch (IOException e4) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.toByteString();
            }
            makeExtensionsImmutable();
        }

        public Parser<GameRoomQueryRsp> getParserForType() {
            return PARSER;
        }

        public boolean hasRspHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public PbCommon.RspHead getRspHead() {
            return this.rspHead_;
        }

        /**
         * Returns the internal list directly; it is unmodifiable or the empty list, so callers
         * cannot change the message through it.
         */
        public List<GameRoomInfo> getRoomElemList() {
            return this.roomElem_;
        }

        /**
         * Same list viewed through the read interface type, for callers that handle messages and
         * builders alike.
         */
        public List<? extends GameRoomInfoOrBuilder> getRoomElemOrBuilderList() {
            return this.roomElem_;
        }

        public int getRoomElemCount() {
            return this.roomElem_.size();
        }

        /**
         * Follows java.util.List.get, so an index outside 0 to count - 1 throws
         * IndexOutOfBoundsException.
         */
        public GameRoomInfo getRoomElem(int index) {
            return this.roomElem_.get(index);
        }

        public GameRoomInfoOrBuilder getRoomElemOrBuilder(int index) {
            return this.roomElem_.get(index);
        }

        private void initFields() {
            this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
            this.roomElem_ = Collections.emptyList();
        }

        /**
         * Checks only the head; list elements need no check because GameRoomInfo.isInitialized
         * always returns true. The outcome is memoised.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            if (!hasRspHead() || getRspHead().isInitialized()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.rspHead_);
            }
            // Writes each room as its own tag-18 length-delimited entry in list order, so order
            // and duplicates survive a round trip.
            for (int i = 0; i < this.roomElem_.size(); i++) {
                output.writeMessage(2, this.roomElem_.get(i));
            }
            output.writeRawBytes(this.unknownFields);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.rspHead_);
            }
            // Example: two rooms of serialized size 4 each cost (1 tag + 1 length + 4) × 2 = 12
            // bytes; an empty list adds nothing.
            for (int i = 0; i < this.roomElem_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, this.roomElem_.get(i));
            }
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameRoomQueryRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomQueryRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomQueryRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomQueryRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomQueryRsp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomQueryRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameRoomQueryRsp parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameRoomQueryRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameRoomQueryRsp parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomQueryRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameRoomQueryRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder whose bit 2 in bitField0_ records that roomElem_ is a private ArrayList it may
         * change; when the bit is clear the list may be shared with a built message or another
         * message and must be copied first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomQueryRsp, Builder> implements GameRoomQueryRspOrBuilder {
            private int bitField0_;
            private List<GameRoomInfo> roomElem_;
            private PbCommon.RspHead rspHead_;

            /**
             * Starts with the shared empty list and bit 2 clear, so the first edit copies into a
             * new ArrayList.
             */
            private Builder() {
                this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
                this.roomElem_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Drops the head and the list; clearing bit 2 makes the next list edit start from
                // a fresh copy rather than the shared empty list.
                super.clear();
                this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
                this.bitField0_ &= -2;
                this.roomElem_ = Collections.emptyList();
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameRoomQueryRsp getDefaultInstanceForType() {
                return GameRoomQueryRsp.getDefaultInstance();
            }

            public GameRoomQueryRsp build() {
                GameRoomQueryRsp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Hands the current list to the new message after wrapping it unmodifiable and
             * clearing bit 2, so the message and builder share one frozen list and any later
             * builder edit copies it first instead of changing the built message.
             */
            public GameRoomQueryRsp buildPartial() {
                GameRoomQueryRsp result = new GameRoomQueryRsp(this);
                int to_bitField0_ = 0;
                if ((this.bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.rspHead_ = this.rspHead_;
                if ((this.bitField0_ & 2) == 2) {
                    this.roomElem_ = Collections.unmodifiableList(this.roomElem_);
                    this.bitField0_ &= -3;
                }
                result.roomElem_ = this.roomElem_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(GameRoomQueryRsp other) {
                if (other == GameRoomQueryRsp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRspHead()) {
                    mergeRspHead(other.getRspHead());
                }
                // When this builder's list is empty it adopts other's list object directly,
                // clearing bit 2 so it is copied before any change; otherwise it copies its own
                // list if needed and appends other's elements. Example: 2 rooms here plus 3 from
                // other gives 5, in that order.
                if (!other.roomElem_.isEmpty()) {
                    if (this.roomElem_.isEmpty()) {
                        this.roomElem_ = other.roomElem_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureRoomElemIsMutable();
                        this.roomElem_.addAll(other.roomElem_);
                    }
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                if (!hasRspHead() || getRspHead().isInitialized()) {
                    return true;
                }
                return false;
            }

            /**
             * Parses from the stream into a message and merges it, including a partial message
             * from a failed parse, before rethrowing.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameRoomQueryRsp parsedMessage = null;
                try {
                    parsedMessage = GameRoomQueryRsp.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameRoomQueryRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            public boolean hasRspHead() {
                return (this.bitField0_ & 1) == 1;
            }

            public PbCommon.RspHead getRspHead() {
                return this.rspHead_;
            }

            public Builder setRspHead(PbCommon.RspHead value) {
                if (value != null) {
                    this.rspHead_ = value;
                    this.bitField0_ |= 1;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
                this.rspHead_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Replaces the head when absent or still the default instance; otherwise merges into
             * the existing head, then marks it present.
             */
            public Builder mergeRspHead(PbCommon.RspHead value) {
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
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Copy-on-write step: when bit 2 is clear the current list, possibly shared or
             * unmodifiable, is copied into a new ArrayList and bit 2 is set; every list mutator
             * calls this first.
             */
            private void ensureRoomElemIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.roomElem_ = new ArrayList<>(this.roomElem_);
                    this.bitField0_ |= 2;
                }
            }

            /**
             * Wraps the list in an unmodifiable view, so callers see later builder edits through
             * it but cannot make edits themselves.
             */
            public List<GameRoomInfo> getRoomElemList() {
                return Collections.unmodifiableList(this.roomElem_);
            }

            public int getRoomElemCount() {
                return this.roomElem_.size();
            }

            public GameRoomInfo getRoomElem(int index) {
                return this.roomElem_.get(index);
            }

            /**
             * Replaces the element at index after the copy-on-write step; a null value throws
             * NullPointerException and an index out of range follows List.set.
             */
            public Builder setRoomElem(int index, GameRoomInfo value) {
                if (value != null) {
                    ensureRoomElemIsMutable();
                    this.roomElem_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Builds the given builder immediately and stores the result at index.
             */
            public Builder setRoomElem(int index, GameRoomInfo.Builder builderForValue) {
                ensureRoomElemIsMutable();
                this.roomElem_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Appends one room after ensuring the list is private to this builder; null throws
             * NullPointerException.
             */
            public Builder addRoomElem(GameRoomInfo value) {
                if (value != null) {
                    ensureRoomElemIsMutable();
                    this.roomElem_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Inserts at index, shifting later rooms right; null is rejected before the list is
             * touched.
             */
            public Builder addRoomElem(int index, GameRoomInfo value) {
                if (value != null) {
                    ensureRoomElemIsMutable();
                    this.roomElem_.add(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder addRoomElem(GameRoomInfo.Builder builderForValue) {
                ensureRoomElemIsMutable();
                this.roomElem_.add(builderForValue.build());
                return this;
            }

            public Builder addRoomElem(int index, GameRoomInfo.Builder builderForValue) {
                ensureRoomElemIsMutable();
                this.roomElem_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Copies the list if needed, then appends all given rooms through the runtime's addAll
             * helper, in iteration order.
             */
            public Builder addAllRoomElem(Iterable<? extends GameRoomInfo> values) {
                ensureRoomElemIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.roomElem_);
                return this;
            }

            /**
             * Points back at the shared empty list and clears bit 2 instead of clearing in place,
             * because the current list may be shared with a built message.
             */
            public Builder clearRoomElem() {
                this.roomElem_ = Collections.emptyList();
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Removes the room at index after the copy-on-write step; later rooms shift left.
             */
            public Builder removeRoomElem(int index) {
                ensureRoomElemIsMutable();
                this.roomElem_.remove(index);
                return this;
            }
        }
    }

    /**
     * Message with a single optional unsigned 32-bit field 1, pkgId, and no nested messages.
     */
    public static final class GameRoomQueryReq extends GeneratedMessageLite implements GameRoomQueryReqOrBuilder {
        /**
         * Backs all parse methods; there are no required fields, so parseFrom never fails the
         * initialization check.
         */
        public static Parser<GameRoomQueryReq> PARSER = new com.google.protobuf.AbstractParser<GameRoomQueryReq>() {
            @Override
            public GameRoomQueryReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GameRoomQueryReq(input, extensionRegistry);
            }
        };
        public static final int PKG_ID_FIELD_NUMBER = 1;
        private static final GameRoomQueryReq defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Bit 1 marks pkgId present, letting an explicitly sent 0 be written and detected.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final ByteString unknownFields;
        private int pkgId_;

        static {
            GameRoomQueryReq defaultInstance2 = new GameRoomQueryReq(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        private GameRoomQueryReq(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GameRoomQueryReq(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static GameRoomQueryReq getDefaultInstance() {
            return defaultInstance;
        }

        public GameRoomQueryReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Recognises only tag 8, varint field 1; every other field is stored unchanged in
         * unknownFields.
         */
        private GameRoomQueryReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsBuilder);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // Presence is flagged before the value is read; a later occurrence of
                            // field 1 overwrites an earlier one.
                            this.bitField0_ |= 1;
                            this.pkgId_ = input.readUInt32();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        output.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                output.flush();
            } catch (IOException e4) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.toByteString();
            }
            makeExtensionsImmutable();
        }

        public Parser<GameRoomQueryReq> getParserForType() {
            return PARSER;
        }

        public boolean hasPkgId() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getPkgId() {
            return this.pkgId_;
        }

        private void initFields() {
            this.pkgId_ = 0;
        }

        /**
         * Always true once computed, as there is nothing required to check.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.pkgId_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Example: pkgId 1 costs 2 bytes and pkgId 300 costs 3; a negative pkgId is encoded as a
         * 5-byte varint.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeUInt32Size(1, this.pkgId_);
            }
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameRoomQueryReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomQueryReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomQueryReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomQueryReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomQueryReq parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomQueryReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameRoomQueryReq parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameRoomQueryReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameRoomQueryReq parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomQueryReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameRoomQueryReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder for the single pkgId field and its presence bit.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomQueryReq, Builder> implements GameRoomQueryReqOrBuilder {
            private int bitField0_;
            private int pkgId_;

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
                this.pkgId_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameRoomQueryReq getDefaultInstanceForType() {
                return GameRoomQueryReq.getDefaultInstance();
            }

            public GameRoomQueryReq build() {
                GameRoomQueryReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies presence and value into a fresh message; the builder remains reusable.
             */
            public GameRoomQueryReq buildPartial() {
                GameRoomQueryReq result = new GameRoomQueryReq(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.pkgId_ = this.pkgId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies pkgId only when other has it set, then appends other's unknown bytes.
             */
            public Builder mergeFrom(GameRoomQueryReq other) {
                if (other == GameRoomQueryReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasPkgId()) {
                    setPkgId(other.getPkgId());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameRoomQueryReq parsedMessage = null;
                try {
                    parsedMessage = GameRoomQueryReq.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameRoomQueryReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            public boolean hasPkgId() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getPkgId() {
                return this.pkgId_;
            }

            /**
             * Marks pkgId present and stores the value without a range check.
             */
            public Builder setPkgId(int value) {
                this.bitField0_ |= 1;
                this.pkgId_ = value;
                return this;
            }

            /**
             * Clears bit 1 and restores 0.
             */
            public Builder clearPkgId() {
                this.bitField0_ &= -2;
                this.pkgId_ = 0;
                return this;
            }
        }
    }

    /**
     * Room record with seven optional or repeated fields: field 1 a PbLiveCommon.RoomIdentity,
     * fields 2 and 3 strings, fields 4 to 6 unsigned 32-bit counters and field 7 a repeated string
     * list. Strings are held as String or ByteString and converted lazily on access.
     */
    public static final class GameRoomInfo extends GeneratedMessageLite implements GameRoomInfoOrBuilder {
        /**
         * With length-delimited wire type, field 7 has tag 58, field 3 tag 26, field 2 tag 18 and
         * field 1 tag 10; the varint fields 4, 5 and 6 have tags 32, 40 and 48.
         */
        public static final int AVATAR_ELEM_FIELD_NUMBER = 7;
        public static final int COVER_FID_FIELD_NUMBER = 3;
        public static final int GAME_TYPE_FIELD_NUMBER = 4;
        public static final int MAX_PLAYER_FIELD_NUMBER = 5;
        /**
         * Backs all parse methods; GameRoomInfo has no required fields, so the initialization
         * check always passes, and the same parser serves nested reads from the response types.
         */
        public static Parser<GameRoomInfo> PARSER = new com.google.protobuf.AbstractParser<GameRoomInfo>() {
            @Override
            public GameRoomInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GameRoomInfo(input, extensionRegistry);
            }
        };
        public static final int PLAYER_FIELD_NUMBER = 6;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        public static final int TITLE_FIELD_NUMBER = 2;
        private static final GameRoomInfo defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Each element may hold a String or a ByteString; the list converts per element when read
         * as the other form.
         */
        private LazyStringList avatarElem_;
        /**
         * Presence bits: 1 roomSession, 2 title, 4 coverFid, 8 gameType, 16 maxPlayer, 32 player;
         * the repeated list has no bit in the message.
         */
        private int bitField0_;
        private int gameType_;
        private int maxPlayer_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final ByteString unknownFields;
        private int player_;
        /**
         * Holds either a String or the ByteString read from the wire, whichever was last produced
         * by a getter or setter; the same applies to title_.
         */
        private Object coverFid_;
        private PbLiveCommon.RoomIdentity roomSession_;
        private Object title_;

        static {
            // Shared empty record; initFields gives it empty strings, zero counters, a default
            // RoomIdentity and the empty string list.
            GameRoomInfo defaultInstance2 = new GameRoomInfo(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        private GameRoomInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GameRoomInfo(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static GameRoomInfo getDefaultInstance() {
            return defaultInstance;
        }

        public GameRoomInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until 0 and dispatches each through the switch; bytes for unrecognised tags
         * go to the unknown-field buffer.
         */
        private GameRoomInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Local bit 64 records that a private LazyStringArrayList has replaced the shared
            // empty list during this parse.
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsBuilder);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        ByteString bs;
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                PbLiveCommon.RoomIdentity.Builder subBuilder;
                                // A second RoomIdentity occurrence in the same input is merged
                                // into the first rather than replacing it.
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.roomSession_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.roomSession_ = input.readMessage(PbLiveCommon.RoomIdentity.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.roomSession_);
                                    this.roomSession_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                                break;
                            case 18:
                                // Stores the raw bytes without decoding, so invalid UTF-8 is not
                                // rejected here; decoding is deferred to getTitle.
                                bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.title_ = bs;
                                break;
                            case 26:
                                // Same deferred decoding for coverFid; a later occurrence replaces
                                // an earlier one.
                                bs = input.readBytes();
                                this.bitField0_ |= 4;
                                this.coverFid_ = bs;
                                break;
                            case 32:
                                // The three counters are varints read as unsigned 32-bit; a repeat
                                // overwrites the earlier value.
                                this.bitField0_ |= 8;
                                this.gameType_ = input.readUInt32();
                                break;
                            case 40:
                                this.bitField0_ |= 16;
                                this.maxPlayer_ = input.readUInt32();
                                break;
                            case 48:
                                this.bitField0_ |= 32;
                                this.player_ = input.readUInt32();
                                break;
                            case 58:
                                // Each tag-58 entry is one avatar string, appended as raw bytes in
                                // input order; duplicates are kept.
                                ByteString bs2 = input.readBytes();
                                // The list is created only on the first avatar, so a record
                                // without avatars keeps the shared empty list.
                                if ((mutable_bitField0_ & 64) != 64) {
                                    this.avatarElem_ = new LazyStringArrayList();
                                    mutable_bitField0_ |= 64;
                                }
                                this.avatarElem_.add(bs2);
                                break;
                            default:
                                // Unknown fields are copied to the buffer; an end-group tag makes
                                // parseUnknownField return false and stops the loop.
                                if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Even on failure the collected avatars are frozen, so the unfinished message
                    // attached to the exception exposes only an unmodifiable view.
                    if ((mutable_bitField0_ & 64) == 64) {
                        this.avatarElem_ = this.avatarElem_.getUnmodifiableView();
                    }
                    try {
                        output.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Successful parse: freezes the avatar list before the message becomes visible.
            if ((mutable_bitField0_ & 64) == 64) {
                this.avatarElem_ = this.avatarElem_.getUnmodifiableView();
            }
            try {
                output.flush();
            } catch (IOException e4) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.toByteString();
            }
            makeExtensionsImmutable();
        }

        public Parser<GameRoomInfo> getParserForType() {
            return PARSER;
        }

        public boolean hasRoomSession() {
            return (this.bitField0_ & 1) == 1;
        }

        public PbLiveCommon.RoomIdentity getRoomSession() {
            return this.roomSession_;
        }

        public boolean hasTitle() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Decodes the stored bytes on first use; the decoded String replaces the bytes only when
         * they are valid UTF-8, so invalid input keeps its original bytes for re-serialisation
         * while each call returns a decoded copy with replacement characters.
         */
        public String getTitle() {
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.title_ = s;
            }
            return s;
        }

        /**
         * Encodes a stored String once and caches the bytes, so repeated serialisation does not
         * re-encode; this and the decoding getter may switch the stored form back and forth.
         */
        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title_ = b;
            return b;
        }

        public boolean hasCoverFid() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Lazy decoding for coverFid: caches the String only for valid UTF-8 so the original bytes
         * survive otherwise.
         */
        public String getCoverFid() {
            Object ref = this.coverFid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.coverFid_ = s;
            }
            return s;
        }

        /**
         * Encodes and caches the coverFid bytes used by writeTo and getSerializedSize.
         */
        public ByteString getCoverFidBytes() {
            Object ref = this.coverFid_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.coverFid_ = b;
            return b;
        }

        public boolean hasGameType() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getGameType() {
            return this.gameType_;
        }

        public boolean hasMaxPlayer() {
            return (this.bitField0_ & 16) == 16;
        }

        public int getMaxPlayer() {
            return this.maxPlayer_;
        }

        public boolean hasPlayer() {
            return (this.bitField0_ & 32) == 32;
        }

        public int getPlayer() {
            return this.player_;
        }

        /**
         * Returns the stored list; after parsing or building it is an unmodifiable view or the
         * shared empty list.
         */
        public ProtocolStringList getAvatarElemList() {
            return this.avatarElem_;
        }

        public int getAvatarElemCount() {
            return this.avatarElem_.size();
        }

        public String getAvatarElem(int index) {
            return this.avatarElem_.get(index);
        }

        /**
         * Returns the element as bytes, converting a stored String to UTF-8 if needed.
         */
        public ByteString getAvatarElemBytes(int index) {
            return this.avatarElem_.getByteString(index);
        }

        /**
         * Defaults: default RoomIdentity, empty strings, zero counters, and the shared empty lazy
         * string list, so no getter returns null.
         */
        private void initFields() {
            this.roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
            this.title_ = "";
            this.coverFid_ = "";
            this.gameType_ = 0;
            this.maxPlayer_ = 0;
            this.player_ = 0;
            this.avatarElem_ = LazyStringArrayList.EMPTY;
        }

        /**
         * No required fields here or below, so the answer is always true and cached on first call.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Forces size caching, then writes fields 1 to 6 only when their bits are set, then every
         * avatar, then unknown bytes; strings are written through the byte getters, which cache
         * the encoding.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.roomSession_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getCoverFidBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeUInt32(4, this.gameType_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeUInt32(5, this.maxPlayer_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeUInt32(6, this.player_);
            }
            // Each avatar is written as its own tag-58 entry in list order.
            for (int i = 0; i < this.avatarElem_.size(); i++) {
                output.writeBytes(7, this.avatarElem_.getByteString(i));
            }
            output.writeRawBytes(this.unknownFields);
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.roomSession_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getTitleBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeBytesSize(3, getCoverFidBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeUInt32Size(4, this.gameType_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeUInt32Size(5, this.maxPlayer_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeUInt32Size(6, this.player_);
            }
            // Sums each avatar's length prefix plus bytes; tag bytes are added once per element in
            // the next step.
            int dataSize = 0;
            for (int i = 0; i < this.avatarElem_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(this.avatarElem_.getByteString(i));
            }
            // Multiplies by 1 because tag 58 fits in one varint byte. Example: avatars "ab" and
            // "c" give dataSize (1 + 2) + (1 + 1) = 5, plus 2 tag bytes, so 7 bytes for field 7.
            size = ((size + dataSize) + (getAvatarElemList().size() * 1)) + this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static GameRoomInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static GameRoomInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameRoomInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameRoomInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameRoomInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder whose bitField0_ reuses the message's bits 1 to 32 and adds bit 64 to mark that
         * avatarElem_ is a private mutable list; when bit 64 is clear the list may be shared and
         * is copied before any change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomInfo, Builder> implements GameRoomInfoOrBuilder {
            private LazyStringList avatarElem_;
            private int bitField0_;
            private int gameType_;
            private int maxPlayer_;
            private int player_;
            private Object coverFid_;
            private PbLiveCommon.RoomIdentity roomSession_;
            private Object title_;

            /**
             * Starts with defaults matching initFields, leaving every presence bit and bit 64
             * clear.
             */
            private Builder() {
                this.roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
                this.title_ = "";
                this.coverFid_ = "";
                this.avatarElem_ = LazyStringArrayList.EMPTY;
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
                this.roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
                this.bitField0_ &= -2;
                this.title_ = "";
                this.bitField0_ &= -3;
                this.coverFid_ = "";
                this.bitField0_ &= -5;
                this.gameType_ = 0;
                this.bitField0_ &= -9;
                this.maxPlayer_ = 0;
                this.bitField0_ &= -17;
                this.player_ = 0;
                this.bitField0_ &= -33;
                this.avatarElem_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -65;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameRoomInfo getDefaultInstanceForType() {
                return GameRoomInfo.getDefaultInstance();
            }

            public GameRoomInfo build() {
                GameRoomInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Transfers presence bits 1 to 32 to the message; the avatar list is handed over as an
             * unmodifiable view and bit 64 is cleared, so the next builder edit copies it instead
             * of changing the built message.
             */
            public GameRoomInfo buildPartial() {
                GameRoomInfo result = new GameRoomInfo(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 1;
                }
                result.roomSession_ = this.roomSession_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.title_ = this.title_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.coverFid_ = this.coverFid_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.gameType_ = this.gameType_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.maxPlayer_ = this.maxPlayer_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.player_ = this.player_;
                if ((this.bitField0_ & 64) == 64) {
                    this.avatarElem_ = this.avatarElem_.getUnmodifiableView();
                    this.bitField0_ &= -65;
                }
                result.avatarElem_ = this.avatarElem_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Merges what other has set: roomSession recursively, strings and counters by
             * overwrite, avatars by appending; the shared default instance is skipped.
             */
            public Builder mergeFrom(GameRoomInfo other) {
                if (other == GameRoomInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRoomSession()) {
                    mergeRoomSession(other.getRoomSession());
                }
                if (other.hasTitle()) {
                    // Takes other's stored form as is, whether String or ByteString, without
                    // decoding it.
                    this.bitField0_ |= 2;
                    this.title_ = other.title_;
                }
                if (other.hasCoverFid()) {
                    this.bitField0_ |= 4;
                    this.coverFid_ = other.coverFid_;
                }
                if (other.hasGameType()) {
                    setGameType(other.getGameType());
                }
                if (other.hasMaxPlayer()) {
                    setMaxPlayer(other.getMaxPlayer());
                }
                if (other.hasPlayer()) {
                    setPlayer(other.getPlayer());
                }
                if (!other.avatarElem_.isEmpty()) {
                    // An empty list here adopts other's list object and clears bit 64 so it is
                    // copied before any change; otherwise other's avatars are appended after the
                    // existing ones.
                    if (this.avatarElem_.isEmpty()) {
                        this.avatarElem_ = other.avatarElem_;
                        this.bitField0_ &= -65;
                    } else {
                        ensureAvatarElemIsMutable();
                        this.avatarElem_.addAll(other.avatarElem_);
                    }
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Stream merge that keeps a partially parsed record by merging it in the finally block
             * before the exception propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameRoomInfo parsedMessage = null;
                try {
                    parsedMessage = GameRoomInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameRoomInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            public boolean hasRoomSession() {
                return (this.bitField0_ & 1) == 1;
            }

            public PbLiveCommon.RoomIdentity getRoomSession() {
                return this.roomSession_;
            }

            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                if (value != null) {
                    this.roomSession_ = value;
                    this.bitField0_ |= 1;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                this.roomSession_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Replaces roomSession when unset or still the default instance; otherwise merges the
             * new value into the existing one, then marks it present.
             */
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                if ((this.bitField0_ & 1) != 1 || this.roomSession_ == PbLiveCommon.RoomIdentity.getDefaultInstance()) {
                    this.roomSession_ = value;
                } else {
                    this.roomSession_ = PbLiveCommon.RoomIdentity.newBuilder(this.roomSession_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearRoomSession() {
                this.roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public boolean hasTitle() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Builder version of the lazy decoder: caches the String only for valid UTF-8 bytes.
             */
            public String getTitle() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.title_ = s;
                }
                return s;
            }

            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            }

            /**
             * Stores the String as given and marks title present; null throws
             * NullPointerException.
             */
            public Builder setTitle(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.title_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Clears bit 2 and restores the default instance's title, which initFields sets to the
             * empty string.
             */
            public Builder clearTitle() {
                this.bitField0_ &= -3;
                this.title_ = GameRoomInfo.getDefaultInstance().getTitle();
                return this;
            }

            /**
             * Stores raw bytes with no UTF-8 check; getTitle later decodes them, replacing
             * malformed sequences, while serialisation writes the bytes unchanged.
             */
            public Builder setTitleBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.title_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasCoverFid() {
                return (this.bitField0_ & 4) == 4;
            }

            public String getCoverFid() {
                Object ref = this.coverFid_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.coverFid_ = s;
                }
                return s;
            }

            public ByteString getCoverFidBytes() {
                Object ref = this.coverFid_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.coverFid_ = b;
                return b;
            }

            /**
             * Stores the String and marks coverFid present (bit 4); null is rejected.
             */
            public Builder setCoverFid(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.coverFid_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Clears bit 4 (&= -5) and restores the default coverFid.
             */
            public Builder clearCoverFid() {
                this.bitField0_ &= -5;
                this.coverFid_ = GameRoomInfo.getDefaultInstance().getCoverFid();
                return this;
            }

            /**
             * Raw bytes accepted without validation; decoding is deferred to getCoverFid.
             */
            public Builder setCoverFidBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.coverFid_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasGameType() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getGameType() {
                return this.gameType_;
            }

            /**
             * Marks gameType present (bit 8) and stores the value unchecked; a negative int
             * serialises as a large unsigned value.
             */
            public Builder setGameType(int value) {
                this.bitField0_ |= 8;
                this.gameType_ = value;
                return this;
            }

            public Builder clearGameType() {
                this.bitField0_ &= -9;
                this.gameType_ = 0;
                return this;
            }

            public boolean hasMaxPlayer() {
                return (this.bitField0_ & 16) == 16;
            }

            public int getMaxPlayer() {
                return this.maxPlayer_;
            }

            /**
             * Marks maxPlayer present (bit 16); nothing compares it with player.
             */
            public Builder setMaxPlayer(int value) {
                this.bitField0_ |= 16;
                this.maxPlayer_ = value;
                return this;
            }

            public Builder clearMaxPlayer() {
                this.bitField0_ &= -17;
                this.maxPlayer_ = 0;
                return this;
            }

            public boolean hasPlayer() {
                return (this.bitField0_ & 32) == 32;
            }

            public int getPlayer() {
                return this.player_;
            }

            /**
             * Marks player present (bit 32) and stores the value unchecked.
             */
            public Builder setPlayer(int value) {
                this.bitField0_ |= 32;
                this.player_ = value;
                return this;
            }

            public Builder clearPlayer() {
                this.bitField0_ &= -33;
                this.player_ = 0;
                return this;
            }

            /**
             * Copy-on-write step: when bit 64 is clear the current list, possibly the shared empty
             * list or a built message's view, is copied into a new LazyStringArrayList and bit 64
             * is set.
             */
            private void ensureAvatarElemIsMutable() {
                if ((this.bitField0_ & 64) != 64) {
                    this.avatarElem_ = new LazyStringArrayList(this.avatarElem_);
                    this.bitField0_ |= 64;
                }
            }

            /**
             * Unmodifiable view over the current list; it reflects later builder edits but rejects
             * changes of its own.
             */
            public ProtocolStringList getAvatarElemList() {
                return this.avatarElem_.getUnmodifiableView();
            }

            public int getAvatarElemCount() {
                return this.avatarElem_.size();
            }

            public String getAvatarElem(int index) {
                return this.avatarElem_.get(index);
            }

            public ByteString getAvatarElemBytes(int index) {
                return this.avatarElem_.getByteString(index);
            }

            /**
             * Replaces the avatar at index after the copy-on-write step; null is rejected.
             */
            public Builder setAvatarElem(int index, String value) {
                if (value != null) {
                    ensureAvatarElemIsMutable();
                    this.avatarElem_.set(index, value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Appends one avatar after making the list private; null throws NullPointerException.
             */
            public Builder addAvatarElem(String value) {
                if (value != null) {
                    ensureAvatarElemIsMutable();
                    this.avatarElem_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Copies the list if needed and appends all given strings through the runtime's addAll
             * helper, in iteration order.
             */
            public Builder addAllAvatarElem(Iterable<String> values) {
                ensureAvatarElemIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.avatarElem_);
                return this;
            }

            /**
             * Points back at the shared empty list and clears bit 64, rather than clearing a list
             * that a built message may share.
             */
            public Builder clearAvatarElem() {
                this.avatarElem_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -65;
                return this;
            }

            /**
             * Appends raw bytes without UTF-8 validation; they are decoded only when read back as
             * a String.
             */
            public Builder addAvatarElemBytes(ByteString value) {
                if (value != null) {
                    ensureAvatarElemIsMutable();
                    this.avatarElem_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }
        }
    }
}
