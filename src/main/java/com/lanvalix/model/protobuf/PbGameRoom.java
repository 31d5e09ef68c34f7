/*
 * Defines protobuf-lite message classes for the game room messages, each with a nested Builder, a
 * read-only OrBuilder interface, a static PARSER and a shared default instance, plus the
 * GameUserStatus enum. A message is filled either by its private stream constructor, which reads
 * tags until tag 0 and keeps unrecognised fields as raw bytes, or by Builder.buildPartial, which
 * copies builder fields and presence bits into a new instance. Presence of each optional field
 * lives in a bit of bitField0_, and repeated fields are frozen as unmodifiable lists before a
 * message is handed out. Serialising first computes and caches the byte size, then writes set
 * fields in field-number order followed by the saved unknown bytes. RoomIdentity and RspHead come
 * from PbLiveCommon and PbCommon; GameUserInfo, GameSeatInfo and GameRank are nested inside other
 * messages here.
 */
package com.lanvalix.model.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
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
 * Outer holder for every nested message, builder, OrBuilder interface and the enum; it has no
 * state of its own and is never instantiated.
 */
public final class PbGameRoom {

  private PbGameRoom() {}
  /**
   * No extension fields are declared here, so the body is empty and a registry passed in comes
   * back unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by GameUserInfo and its Builder; each hasX reports the presence bit of a
   * field, while getX returns the stored value or the field default when the bit is clear.
   */
  public interface GameUserInfoOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasUid();
    long getUid();

    boolean hasNickname();
    String getNickname();
    ByteString
        getNicknameBytes();

    boolean hasAvatar();
    String getAvatar();
    ByteString
        getAvatarBytes();

    boolean hasBirthday();
    long getBirthday();

    boolean hasGender();
    int getGender();
  }
  /**
   * Message with one repeated field, user_info = 1, of GameUserInfo records; a repeated field has
   * no presence bit, so bitField0_ is absent from this message and an empty list means the field
   * was not sent.
   */
  public static final class GameViewerListRsp extends
      GeneratedMessageLite
      implements GameViewerListRspOrBuilder {
    /**
     * Java serialisation is routed through writeReplace further down, which hands the work to the
     * library's serialised form.
     */
    private static final long serialVersionUID = 0L;

    // Use GameViewerListRsp.newBuilder() to construct.
    private GameViewerListRsp(GeneratedMessageLite.Builder builder) {
      // Used only by Builder.buildPartial, which assigns userInfo_ right after this returns; the
      // unknown fields are taken from the builder at this point.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Builds the instance used as the shared default; userInfo_ stays null here until the static
     * block calls initFields.
     */
    private GameViewerListRsp(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    /**
     * Shared empty instance; Builder.mergeFrom compares against it by identity to skip merging
     * when nothing can be gained.
     */
    private static final GameViewerListRsp defaultInstance;
    public static GameViewerListRsp getDefaultInstance() {
      return defaultInstance;
    }

    public GameViewerListRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bytes of fields this class does not recognise, kept exactly as read and written back after
     * the known fields by writeTo.
     */
    private final ByteString unknownFields;
    /**
     * Parsing constructor behind PARSER: it reads one tag at a time, appends every user_info entry
     * to a list and copies any other field into the unknown-field buffer.
     */
    private GameViewerListRsp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Run first so that, if parsing fails part way, the partial message still holds an empty
      // list instead of null.
      initFields();
      // Local flag whose bit 0x1 records that a private ArrayList was created; it is separate from
      // any builder bits and lives only for this parse.
      int mutable_bitField0_ = 0;
      // Unknown fields are streamed into this growable buffer through a CodedOutputStream and
      // turned into a ByteString in the finally block.
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFields);
      try {
        boolean done = false;
        while (!done) {
          // A tag packs field number and wire type as (field << 3) | type; readTag returns 0 at
          // the end of the input, which is the normal exit of the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField copies the whole field into the unknown buffer and returns false
              // when the tag closes the message, such as an end-group tag, which stops the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2, field 1 length-delimited; each occurrence adds one
            // GameUserInfo, so three occurrences on the wire give a list of three in wire order.
            case 10: {
              // The first element replaces the shared empty list with a private ArrayList; the
              // flag bit keeps later elements from creating another one.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                userInfo_ = new ArrayList<GameUserInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              userInfo_.add(input.readMessage(GameUserInfo.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so Builder.mergeFrom can still
        // merge what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped as a protocol exception carrying the same partial
        // message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a half-parsed message exposes only an
        // unmodifiable list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          userInfo_ = Collections.unmodifiableList(userInfo_);
        }
        try {
          // Buffered bytes must be flushed before toByteString, otherwise the tail of the last
          // unknown field would be lost; a flush error is ignored and the bytes gathered so far
          // are kept.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        // Library hook called once the fields are final.
        makeExtensionsImmutable();
      }
    }
    /**
     * Every static parseFrom overload and Builder.mergeFrom come here; parsePartialFrom skips the
     * isInitialized check, while the parser's parseFrom variants apply it before returning.
     */
    public static Parser<GameViewerListRsp> PARSER =
        new com.google.protobuf.AbstractParser<GameViewerListRsp>() {
      public GameViewerListRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameViewerListRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GameViewerListRsp> getParserForType() {
      return PARSER;
    }

    // repeated GameUserInfo user_info = 1;
    public static final int USER_INFO_FIELD_NUMBER = 1;
    /**
     * Always an immutable list after initFields, parsing or buildPartial: either the shared empty
     * list or an unmodifiable one, never a list a builder can still change.
     */
    private List<GameUserInfo> userInfo_;
    /**
     * Returns the stored list itself; it cannot be altered through this reference.
     */
    public List<GameUserInfo> getUserInfoList() {
      return userInfo_;
    }
    /**
     * Same list object typed through the OrBuilder interface so callers can treat entries as
     * read-only views.
     */
    public List<? extends GameUserInfoOrBuilder>
        getUserInfoOrBuilderList() {
      return userInfo_;
    }
    public int getUserInfoCount() {
      return userInfo_.size();
    }
    /**
     * Plain list access, so an index outside 0 to count minus 1 throws IndexOutOfBoundsException.
     */
    public GameUserInfo getUserInfo(int index) {
      return userInfo_.get(index);
    }
    public GameUserInfoOrBuilder getUserInfoOrBuilder(
        int index) {
      return userInfo_.get(index);
    }

    /**
     * Resets the field to the shared empty list; used by the parser and by the default instance.
     */
    private void initFields() {
      userInfo_ = Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 not yet checked, 1 known valid, 0 known invalid.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each entry as field 1 in list order, then the saved unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called for its side effect: it caches the size of this message and, through
      // computeMessageSize, of each entry, which writeMessage then uses for the length prefixes.
      getSerializedSize();
      for (int i = 0; i < userInfo_.size(); i++) {
        output.writeMessage(1, userInfo_.get(i));
      }
      // Unknown bytes always go last, so a field that came before the known ones on the wire will
      // follow them after a round trip.
      output.writeRawBytes(unknownFields);
    }

    /**
     * Cached byte size, -1 until first computed; the message is immutable, so the value never
     * needs to be reset.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < userInfo_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, userInfo_.get(i));
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates Java serialisation to the library's replacement object, which stores the encoded
     * bytes.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The parseFrom overloads differ only in input type and optional extension registry; all go
     * through PARSER and throw when the data is malformed.
     */
    public static GameViewerListRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameViewerListRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameViewerListRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameViewerListRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the stream to its end, so the whole remaining stream must be this one message.
     */
    public static GameViewerListRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameViewerListRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message, which lets several messages be read back
     * from one stream; at a clean end of stream the parser returns null.
     */
    public static GameViewerListRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameViewerListRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads until tag 0 or the current limit of the coded stream, leaving the stream positioned
     * after the message.
     */
    public static GameViewerListRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameViewerListRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from an empty builder whose list is the shared empty list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a message by merging it into a fresh builder; the builder adopts the prototype's
     * immutable list and only copies it when first modified.
     */
    public static Builder newBuilder(GameViewerListRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }
    /**
     * Mutable counterpart of the message; bit 0x1 of bitField0_ means userInfo_ is a private
     * ArrayList this builder may change in place.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameViewerListRsp, Builder>
         implements GameViewerListRspOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameRoom.GameViewerListRsp.newBuilder()
      private Builder() {
        // Calls an empty hook, so a new builder has only its field initialisers applied.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      /**
       * Drops back to the shared empty list and clears the ownership bit, so the next add starts a
       * fresh copy.
       */
      public Builder clear() {
        super.clear();
        userInfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * buildPartial freezes the current list and gives up ownership, so the clone and this
       * builder share one immutable list until either adds and copies it.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public GameViewerListRsp getDefaultInstanceForType() {
        return GameViewerListRsp.getDefaultInstance();
      }
      /**
       * Throws an uninitialized-message exception when the result fails isInitialized, which
       * cannot happen for this type.
       */
      public GameViewerListRsp build() {
        GameViewerListRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * The message takes the builder's list reference; freezing it first means later builder
       * calls cannot change an already built message.
       */
      public GameViewerListRsp buildPartial() {
        GameViewerListRsp result
            = new GameViewerListRsp(this);
        int from_bitField0_ = bitField0_;
        // When the builder owns a mutable list it is wrapped unmodifiable and ownership is
        // cleared, so the next builder mutation copies rather than touching the built message.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          userInfo_ = Collections.unmodifiableList(userInfo_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.userInfo_ = userInfo_;
        return result;
      }
      /**
       * Appends the other message's entries after the current ones, so merging [b, c] into a
       * builder holding [a] gives [a, b, c]; unknown fields are appended too.
       */
      public Builder mergeFrom(GameViewerListRsp other) {
        if (other == GameViewerListRsp.getDefaultInstance())
          return this;
        if (!other.userInfo_.isEmpty()) {
          // An empty builder simply adopts the other immutable list without copying; the ownership
          // bit is cleared so a later add copies it first.
          if (userInfo_.isEmpty()) {
            userInfo_ = other.userInfo_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureUserInfoIsMutable();
            userInfo_.addAll(other.userInfo_);
          }

        }
        // Unknown bytes are concatenated as this builder's first, then the other message's.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Always true because the message has no required fields.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a complete message and merges it in; on a parse error the partial message from the
       * exception is merged in the finally block before the error is rethrown, so fields read
       * before the failure are kept.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameViewerListRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameViewerListRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1 alone is used, as the list ownership flag.
       */
      private int bitField0_;

      // repeated GameUserInfo user_info = 1;
      private List<GameUserInfo> userInfo_ =
        Collections.emptyList();
      /**
       * Copy-on-write step: a list that is shared or immutable is copied into a new ArrayList
       * once, and the bit marks it as owned.
       */
      private void ensureUserInfoIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          userInfo_ = new ArrayList<GameUserInfo>(userInfo_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Returns a read-only wrapper so entries can only be changed through the builder methods.
       */
      public List<GameUserInfo> getUserInfoList() {
        return Collections.unmodifiableList(userInfo_);
      }
      public int getUserInfoCount() {
        return userInfo_.size();
      }
      public GameUserInfo getUserInfo(int index) {
        return userInfo_.get(index);
      }
      /**
       * Rejects null values and replaces the entry at index, which must already exist.
       */
      public Builder setUserInfo(
          int index, GameUserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserInfoIsMutable();
        userInfo_.set(index, value);

        return this;
      }
      /**
       * Stores a snapshot built from the given builder; later changes to that builder do not reach
       * this list.
       */
      public Builder setUserInfo(
          int index, GameUserInfo.Builder builderForValue) {
        ensureUserInfoIsMutable();
        userInfo_.set(index, builderForValue.build());

        return this;
      }
      /**
       * Rejects null, ensures a private list and appends at the end.
       */
      public Builder addUserInfo(GameUserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserInfoIsMutable();
        userInfo_.add(value);

        return this;
      }
      /**
       * Inserts at index and shifts later entries right; index may equal the count to append.
       */
      public Builder addUserInfo(
          int index, GameUserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserInfoIsMutable();
        userInfo_.add(index, value);

        return this;
      }
      /**
       * Appends a snapshot built from the given builder.
       */
      public Builder addUserInfo(
          GameUserInfo.Builder builderForValue) {
        ensureUserInfoIsMutable();
        userInfo_.add(builderForValue.build());

        return this;
      }
      public Builder addUserInfo(
          int index, GameUserInfo.Builder builderForValue) {
        ensureUserInfoIsMutable();
        userInfo_.add(index, builderForValue.build());

        return this;
      }
      /**
       * Ensures a private list, then lets the library helper append each element of values in
       * iteration order.
       */
      public Builder addAllUserInfo(
          Iterable<? extends GameUserInfo> values) {
        ensureUserInfoIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, userInfo_);

        return this;
      }
      /**
       * Replaces the list with the shared empty list instead of clearing it in place, since it may
       * be shared with a built message.
       */
      public Builder clearUserInfo() {
        userInfo_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);

        return this;
      }
      /**
       * Copies first if needed, then removes the entry at index, shifting later entries left.
       */
      public Builder removeUserInfo(int index) {
        ensureUserInfoIsMutable();
        userInfo_.remove(index);

        return this;
      }
    }

    static {
      // The default instance is built without field setup, then initFields gives it the empty
      // list.
      defaultInstance = new GameViewerListRsp(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by GameViewerListRsp and its Builder.
   */
  public interface GameViewerListRspOrBuilder extends
      MessageLiteOrBuilder {

    // repeated GameUserInfo user_info = 1;
    List<GameUserInfo>
        getUserInfoList();
    GameUserInfo getUserInfo(int index);
    int getUserInfoCount();
  }

    /**
     * Read-only view shared by GameViewerListReq and its Builder.
     */
    public interface GameViewerListReqOrBuilder
            extends MessageLiteOrBuilder {
        boolean hasRoomSession();

        PbLiveCommon.RoomIdentity getRoomSession();
    }

    /**
     * Message with one optional embedded RoomIdentity, room_session = 1, whose presence is bit 0x1
     * of bitField0_.
     */
    public static final class GameViewerListReq extends
            GeneratedMessageLite implements GameViewerListReqOrBuilder {
        /**
         * Used by Builder.buildPartial, which then sets roomSession_ and the presence bits.
         */
        private GameViewerListReq(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Constructor for the default instance; fields are set later by the static block.
         */
        private GameViewerListReq(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Shared empty instance compared by identity in Builder.mergeFrom.
         */
        private static final GameViewerListReq defaultInstance;

        public static GameViewerListReq getDefaultInstance() {
            return defaultInstance;
        }

        public GameViewerListReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;

        /**
         * Parsing constructor: reads room_session and copies any other field into the unknown
         * buffer until tag 0.
         */
        private GameViewerListReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, so an absent or failed session leaves the RoomIdentity default
            // instance instead of null.
            initFields();
            ByteString.Output unknownFields =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(unknownFields);
            boolean done = false;
            try {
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
                        // Tag 10 is field 1 length-delimited; if the field appears twice the
                        // second copy is merged into the first, so fields set in the later copy
                        // win and the rest are kept.
                        case 10: {
                            PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                            // The presence bit shows an earlier copy was already read and must
                            // serve as the base of the merge.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = roomSession_.toBuilder();
                            }
                            roomSession_ = input.readMessage(PbLiveCommon.RoomIdentity.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(roomSession_);
                                roomSession_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after the nested message was read in full.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message for Builder.mergeFrom to keep.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Flushes the unknown buffer even after a failure so the bytes read so far are
                // kept.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Entry point for all parse methods; it does not check required fields itself.
         */
        public static Parser<GameViewerListReq> PARSER =
                new com.google.protobuf.AbstractParser<GameViewerListReq>() {
                    public GameViewerListReq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameViewerListReq(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public Parser<GameViewerListReq> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 marks room_session as present.
         */
        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        /**
         * Holds the RoomIdentity default instance while the field is absent, so the getter never
         * returns null.
         */
        private PbLiveCommon.RoomIdentity roomSession_;

        /**
         * Tells an explicitly set session apart from an absent one, since both can return a
         * message with default contents.
         */
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_;
        }

        /**
         * Sets the session to the RoomIdentity default instance.
         */
        private void initFields() {
            roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
        }

        /**
         * Cache for isInitialized: -1 unknown, 1 valid, 0 invalid.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No required fields and no nested checks, so the first call stores 1 and returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * The session is written only when its bit is set, so a message with nothing set encodes
         * to its unknown bytes alone, often zero bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Caches the sizes used for the nested length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, roomSession_);
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        /**
         * For a present session the size is 1 tag byte, the varint length and the nested message
         * size; the total is cached in memoizedSerializedSize.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, roomSession_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialisation goes through writeReplace.
         */
        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parse overloads delegate to PARSER, which rejects malformed input.
         */
        public static GameViewerListReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameViewerListReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameViewerListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameViewerListReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameViewerListReq parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameViewerListReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first; returns null when the stream is already at its end.
         */
        public static GameViewerListReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameViewerListReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameViewerListReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameViewerListReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder with no presence bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype by merging it into a fresh builder.
         */
        public static Builder newBuilder(GameViewerListReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart; bit 0x1 of bitField0_ marks room_session as set, matching the
         * message layout.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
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

            /**
             * Restores the default session and clears its presence bit.
             */
            public Builder clear() {
                super.clear();
                roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Builds a partial copy and merges it into a fresh builder; RoomIdentity is immutable,
             * so sharing the reference is enough.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public GameViewerListReq getDefaultInstanceForType() {
                return GameViewerListReq.getDefaultInstance();
            }

            /**
             * Throws when isInitialized fails, which never happens for this type.
             */
            public GameViewerListReq build() {
                GameViewerListReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the presence bit and the session reference into a new message.
             */
            public GameViewerListReq buildPartial() {
                GameViewerListReq result = new GameViewerListReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.roomSession_ = roomSession_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Uses mergeRoomSession so an existing session is combined field by field rather than
             * replaced.
             */
            public Builder mergeFrom(GameViewerListReq other) {
                if (other == GameViewerListReq.getDefaultInstance()) return this;
                if (other.hasRoomSession()) {
                    mergeRoomSession(other.getRoomSession());
                }
                // Appends the other message's unknown bytes after the builder's.
                this.setUnknownFields(
                        this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message and merges it; on failure the partial message is merged before
             * the error is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameViewerListReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameViewerListReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder presence bits, same layout as the message.
             */
            private int bitField0_;

            /**
             * Starts at the default instance so getRoomSession never returns null.
             */
            private PbLiveCommon.RoomIdentity roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();

            public boolean hasRoomSession() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public PbLiveCommon.RoomIdentity getRoomSession() {
                return roomSession_;
            }

            /**
             * Replaces the whole session; a null value throws NullPointerException before anything
             * changes.
             */
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                roomSession_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Stores a snapshot built from the given builder and marks the field set.
             */
            public Builder setRoomSession(
                    PbLiveCommon.RoomIdentity.Builder builderForValue) {
                roomSession_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * When a non-default session is already set, the new value is merged into it, so a
             * session with fields A and B merged with one holding B' and C ends as A, B', C;
             * otherwise the value simply replaces it.
             */
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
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
             * Returns the session to the default instance and clears bit 0x1.
             */
            public Builder clearRoomSession() {
                roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
        }

        static {
            // Creates the default instance and fills its default session.
            defaultInstance = new GameViewerListReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by GameChangeRoomNty and its Builder.
     */
    public interface GameChangeRoomNtyOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasRoomid();

        long getRoomid();
    }

    /**
     * Message with one optional uint64 field, roomid = 1, whose presence is bit 0x1.
     */
    public static final class GameChangeRoomNty extends
            GeneratedMessageLite implements GameChangeRoomNtyOrBuilder {
        // Use GameChangeRoomNty.newBuilder() to construct.
        private GameChangeRoomNty(GeneratedMessageLite.Builder builder) {
            // Used by Builder.buildPartial, which fills roomid_ and the bits next.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Constructor for the default instance.
         */
        private GameChangeRoomNty(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Shared empty instance used by mergeFrom's identity check.
         */
        private static final GameChangeRoomNty defaultInstance;

        public static GameChangeRoomNty getDefaultInstance() {
            return defaultInstance;
        }

        public GameChangeRoomNty getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;

        /**
         * Parsing constructor: reads roomid and copies everything else into the unknown buffer.
         */
        private GameChangeRoomNty(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFields =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(unknownFields);
            boolean done = false;
            try {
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
                        // Tag 8 is (1 << 3) | 0, field 1 varint; a repeated occurrence overwrites
                        // the earlier value, and uint64 values above Long.MAX_VALUE appear as
                        // negative longs.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            roomid_ = input.readUInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial message attached for the builder to keep.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Flushes unknown bytes on every exit path; a flush error is ignored.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Entry point for all parse methods.
         */
        public static Parser<GameChangeRoomNty> PARSER =
                new com.google.protobuf.AbstractParser<GameChangeRoomNty>() {
                    public GameChangeRoomNty parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameChangeRoomNty(input, extensionRegistry);
                    }
                };

        @java.lang.Override
        public Parser<GameChangeRoomNty> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 marks roomid as present.
         */
        private int bitField0_;
        public static final int ROOMID_FIELD_NUMBER = 1;
        /**
         * Holds 0 when absent; only hasRoomid tells an explicit 0 from an absent value.
         */
        private long roomid_;

        public boolean hasRoomid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getRoomid() {
            return roomid_;
        }

        /**
         * Sets roomid to 0 for the parser and the default instance.
         */
        private void initFields() {
            roomid_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, so this always stores and returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * roomid is written whenever its bit is set, even when zero, so an explicit 0 costs 2
         * bytes while an unset field costs none.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, roomid_);
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        /**
         * A roomid of 300 costs 1 tag byte plus a 2-byte varint, 3 bytes in all; the result is
         * cached.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt64Size(1, roomid_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialisation goes through writeReplace.
         */
        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parse overloads delegate to PARSER.
         */
        public static GameChangeRoomNty parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameChangeRoomNty parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameChangeRoomNty parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameChangeRoomNty parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameChangeRoomNty parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameChangeRoomNty parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed variant; returns null at a clean end of stream.
         */
        public static GameChangeRoomNty parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameChangeRoomNty parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameChangeRoomNty parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameChangeRoomNty parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Starts from an empty builder.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype by merging into a fresh builder.
         */
        public static Builder newBuilder(GameChangeRoomNty prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart with the same single presence bit 0x1 for roomid.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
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

            /**
             * Resets roomid to 0 and clears its bit.
             */
            public Builder clear() {
                super.clear();
                roomid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public GameChangeRoomNty getDefaultInstanceForType() {
                return GameChangeRoomNty.getDefaultInstance();
            }

            /**
             * Never throws here, since isInitialized is always true.
             */
            public GameChangeRoomNty build() {
                GameChangeRoomNty result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the presence bit and value into a new message.
             */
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
             * Takes roomid only when the other message has it set, so an unset 0 never overwrites
             * a value in the builder.
             */
            public Builder mergeFrom(GameChangeRoomNty other) {
                if (other == GameChangeRoomNty.getDefaultInstance()) return this;
                if (other.hasRoomid()) {
                    setRoomid(other.getRoomid());
                }
                this.setUnknownFields(
                        this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses and merges; partial data is merged before a parse error is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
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

            /**
             * Builder presence bits, same layout as the message.
             */
            private int bitField0_;

            private long roomid_;

            public boolean hasRoomid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getRoomid() {
                return roomid_;
            }

            /**
             * Any value, 0 included, marks the field present.
             */
            public Builder setRoomid(long value) {
                bitField0_ |= 0x00000001;
                roomid_ = value;

                return this;
            }

            /**
             * Clears the bit and restores 0.
             */
            public Builder clearRoomid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                roomid_ = 0L;

                return this;
            }
        }

        static {
            // Creates the default instance with roomid 0.
            defaultInstance = new GameChangeRoomNty(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Message with room_session = 1 (bit 0x1), uint64 reqid = 2 (bit 0x2) and repeated string
     * text_elem = 3, which has no presence bit.
     */
    public static final class GameSetSensitiveTextReq extends
            GeneratedMessageLite
            implements GameSetSensitiveTextReqOrBuilder {
        // Use GameSetSensitiveTextReq.newBuilder() to construct.
        private GameSetSensitiveTextReq(GeneratedMessageLite.Builder builder) {
            // Used by Builder.buildPartial, which sets the fields next.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Constructor for the default instance.
         */
        private GameSetSensitiveTextReq(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Shared empty instance compared by identity in mergeFrom.
         */
        private static final GameSetSensitiveTextReq defaultInstance;
        public static GameSetSensitiveTextReq getDefaultInstance() {
            return defaultInstance;
        }

        public GameSetSensitiveTextReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unknown-field bytes kept verbatim and re-emitted last.
         */
        private final ByteString unknownFields;

        /**
         * Parsing constructor: reads the session, the reqid and each text element, copying other
         * fields to the unknown buffer.
         */
        private GameSetSensitiveTextReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 0x4 of this local flag records that a private LazyStringArrayList was created
            // during the parse.
            int mutable_bitField0_ = 0;
            // Buffer that collects the unknown fields.
            ByteString.Output unknownFields_ =
                    ByteString.newOutput();
            CodedOutputStream unknownFields_output =
                    CodedOutputStream.newInstance(
                            unknownFields_);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields_output,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 length-delimited; a second copy is merged into the
                        // first.
                        case 10: {
                            PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = roomSession_.toBuilder();
                            }
                            roomSession_ = input.readMessage(PbLiveCommon.RoomIdentity.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(roomSession_);
                                roomSession_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 16 is (2 << 3) | 0, field 2 varint; the last occurrence wins.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            reqid_ = input.readUInt64();
                            break;
                        }
                        // Tag 26 is (3 << 3) | 2, field 3 length-delimited; each occurrence is
                        // stored as raw bytes without a UTF-8 check, and decoding waits until
                        // getTextElem is called.
                        case 26: {
                            ByteString bs = input.readBytes();
                            // The first element replaces the shared empty list with a private one.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                textElem_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            textElem_.add(bs);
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
                // Runs after success or failure, so the message only ever exposes a read-only view
                // of the list.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    textElem_ = textElem_.getUnmodifiableView();
                }
                // Flushes the unknown buffer so its last bytes are kept; a flush error is ignored.
                try {
                    unknownFields_output.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields_.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Entry point for every parse method.
         */
        public static Parser<GameSetSensitiveTextReq> PARSER =
                new com.google.protobuf.AbstractParser<GameSetSensitiveTextReq>() {
                    public GameSetSensitiveTextReq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameSetSensitiveTextReq(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<GameSetSensitiveTextReq> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 marks room_session, bit 0x2 marks reqid; the list has no bit.
         */
        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        /**
         * Holds the default RoomIdentity while absent, never null.
         */
        private PbLiveCommon.RoomIdentity roomSession_;
        public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_;
        }

        public static final int REQID_FIELD_NUMBER = 2;
        /**
         * Holds 0 when absent; hasReqid tells the two cases apart.
         */
        private long reqid_;
        public boolean hasReqid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public long getReqid() {
            return reqid_;
        }

        public static final int TEXT_ELEM_FIELD_NUMBER = 3;
        /**
         * Each element is stored as a String or a ByteString; the list converts on access.
         */
        private LazyStringList textElem_;
        /**
         * Returns the stored list, which is a read-only view after parsing or buildPartial, or the
         * shared empty list.
         */
        public ProtocolStringList
        getTextElemList() {
            return textElem_;
        }
        public int getTextElemCount() {
            return textElem_.size();
        }
        /**
         * Returns the element decoded as a String; an element read from the wire is decoded at
         * this point.
         */
        public String getTextElem(int index) {
            return textElem_.get(index);
        }
        /**
         * Returns the element as bytes, encoding a String element as UTF-8 when needed.
         */
        public ByteString
        getTextElemBytes(int index) {
            return textElem_.getByteString(index);
        }

        /**
         * Default session, reqid 0 and the shared empty string list.
         */
        private void initFields() {
            roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
            reqid_ = 0L;
            textElem_ = LazyStringArrayList.EMPTY;
        }
        private byte memoizedIsInitialized = -1;
        /**
         * Always true once computed, because no field is required.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes session, reqid, each text element as field 3 in list order, then unknown bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Caches sizes, including the nested session length.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, roomSession_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, reqid_);
            }
            // Each element is written in its byte form, so a String element is encoded as UTF-8
            // here.
            for (int i = 0; i < textElem_.size(); i++) {
                output.writeBytes(3, textElem_.getByteString(i));
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Adds each present field, the text elements and the unknown bytes, then caches the total.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, roomSession_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt64Size(2, reqid_);
            }
            {
                // Sums length prefix plus bytes for each element; elements "ab" and "" give (1 +
                // 2) + (1 + 0) = 4.
                int dataSize = 0;
                for (int i = 0; i < textElem_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(textElem_.getByteString(i));
                }
                size += dataSize;
                // Adds one tag byte per element, since tag 26 fits in one byte; the two elements
                // above total 4 + 2 = 6.
                size += 1 * getTextElemList().size();
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        /**
         * Java serialisation goes through the library's replacement object.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parse overloads all delegate to PARSER.
         */
        public static GameSetSensitiveTextReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameSetSensitiveTextReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameSetSensitiveTextReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameSetSensitiveTextReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameSetSensitiveTextReq parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameSetSensitiveTextReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Length-prefixed variant; returns null at a clean end of stream.
         */
        public static GameSetSensitiveTextReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static GameSetSensitiveTextReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GameSetSensitiveTextReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static GameSetSensitiveTextReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * newBuilder starts empty; newBuilder(prototype) and toBuilder copy through mergeFrom.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GameSetSensitiveTextReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameSetSensitiveTextReq, Builder>
                implements GameSetSensitiveTextReqOrBuilder {

            /**
             * Runs an empty hook, so only field initialisers apply.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all three fields and clears bits 0x1, 0x2 and the list ownership bit 0x4.
             */
            public Builder clear() {
                super.clear();
                roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                reqid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                textElem_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * buildPartial freezes the list, so the clone and this builder share it until either
             * copies on write.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public GameSetSensitiveTextReq getDefaultInstanceForType() {
                return GameSetSensitiveTextReq.getDefaultInstance();
            }

            /**
             * Never throws for this type.
             */
            public GameSetSensitiveTextReq build() {
                GameSetSensitiveTextReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies presence bits 0x1 and 0x2 to the message; bit 0x4 is builder-only ownership
             * and is not copied.
             */
            public GameSetSensitiveTextReq buildPartial() {
                GameSetSensitiveTextReq result = new GameSetSensitiveTextReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.roomSession_ = roomSession_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.reqid_ = reqid_;
                // An owned list is frozen to a read-only view and ownership dropped, so later
                // builder changes copy instead of altering the built message.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    textElem_ = textElem_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.textElem_ = textElem_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Merges the session, overwrites reqid when set in other, and appends other's text
             * elements after the current ones.
             */
            public Builder mergeFrom(GameSetSensitiveTextReq other) {
                if (other == GameSetSensitiveTextReq.getDefaultInstance()) return this;
                if (other.hasRoomSession()) mergeRoomSession(other.getRoomSession());
                if (other.hasReqid()) setReqid(other.getReqid());
                if (!other.textElem_.isEmpty()) {
                    // An empty builder list adopts the other read-only list without copying and
                    // clears ownership, so a later add copies it.
                    if (textElem_.isEmpty()) {
                        textElem_ = other.textElem_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureTextElemIsMutable();
                        textElem_.addAll(other.textElem_);
                    }

                }
                // Appends the other message's unknown bytes.
                this.setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses and merges; on error the partial message is merged before the exception is
             * rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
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
            /**
             * Bits 0x1 session and 0x2 reqid as in the message, plus 0x4 for list ownership.
             */
            private int bitField0_;

            /**
             * Starts at the default instance so getRoomSession never returns null.
             */
            private PbLiveCommon.RoomIdentity roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
            public boolean hasRoomSession() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return roomSession_;
            }
            /**
             * Replaces the session; null throws before any change.
             */
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                roomSession_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Stores a snapshot built from the given builder.
             */
            public Builder setRoomSession(
                    PbLiveCommon.RoomIdentity.Builder builderForValue) {
                roomSession_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Merges into an existing non-default session, otherwise replaces it; the bit is set
             * in both cases.
             */
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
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
             * Restores the default session and clears bit 0x1.
             */
            public Builder clearRoomSession() {
                roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Holds 0 while unset.
             */
            private long reqid_;
            public boolean hasReqid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public long getReqid() {
                return reqid_;
            }
            /**
             * Any value, 0 included, marks reqid present.
             */
            public Builder setReqid(long value) {
                bitField0_ |= 0x00000002;
                reqid_ = value;

                return this;
            }
            /**
             * Clears bit 0x2 and restores 0.
             */
            public Builder clearReqid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                reqid_ = 0L;

                return this;
            }

            /**
             * Starts as the shared empty list, which must be copied before any change.
             */
            private LazyStringList textElem_ = LazyStringArrayList.EMPTY;
            /**
             * Copy-on-write: a list not owned yet is copied into a new LazyStringArrayList and bit
             * 0x4 is set.
             */
            private void ensureTextElemIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    textElem_ = new LazyStringArrayList(textElem_);
                    bitField0_ |= 0x00000004;
                }
            }
            /**
             * Read-only view, so elements can only be changed through the builder methods.
             */
            public ProtocolStringList
            getTextElemList() {
                return textElem_.getUnmodifiableView();
            }
            public int getTextElemCount() {
                return textElem_.size();
            }
            public String getTextElem(int index) {
                return textElem_.get(index);
            }
            public ByteString
            getTextElemBytes(int index) {
                return textElem_.getByteString(index);
            }
            /**
             * Rejects null and replaces the element at an existing index.
             */
            public Builder setTextElem(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTextElemIsMutable();
                textElem_.set(index, value);

                return this;
            }
            /**
             * Rejects null and appends.
             */
            public Builder addTextElem(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTextElemIsMutable();
                textElem_.add(value);

                return this;
            }
            /**
             * Ensures an owned list, then appends every value in iteration order through the
             * library helper.
             */
            public Builder addAllTextElem(
                    Iterable<String> values) {
                ensureTextElemIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, textElem_);

                return this;
            }
            /**
             * Swaps in the shared empty list rather than clearing in place, since the old list may
             * be shared.
             */
            public Builder clearTextElem() {
                textElem_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000004);

                return this;
            }
            /**
             * Appends raw bytes without any UTF-8 check; getTextElem decodes them later.
             */
            public Builder addTextElemBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTextElemIsMutable();
                textElem_.add(value);

                return this;
            }
        }

        static {
            // Creates the default instance and fills its defaults.
            defaultInstance = new GameSetSensitiveTextReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by GameSetSensitiveTextReq and its Builder.
     */
    public interface GameSetSensitiveTextReqOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();

        boolean hasReqid();
        long getReqid();

        ProtocolStringList
        getTextElemList();
        int getTextElemCount();
        String getTextElem(int index);
        ByteString
        getTextElemBytes(int index);
    }


  /**
   * Message with room_session = 1 (bit 0x1), uint64 reqid = 2 (bit 0x2), int32 result = 3 (bit
   * 0x4) and repeated GameRank rank_elem = 4.
   */
  public static final class GameEndReq extends
      GeneratedMessageLite implements
      GameEndReqOrBuilder {
    // Use GameEndReq.newBuilder() to construct.
    private GameEndReq(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Used by Builder.buildPartial, which fills the fields next.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Constructor for the default instance.
     */
    private GameEndReq(boolean noInit) { this.unknownFields = ByteString.EMPTY; }
    
    /**
     * Created here without field setup; the static block at the end of the class calls initFields
     * on it.
     */
    private static final GameEndReq defaultInstance = new GameEndReq(true);
    public static GameEndReq getDefaultInstance() {
      return defaultInstance;
    }
    
    public GameEndReq getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Unknown-field bytes kept verbatim and written last.
     */
    private final ByteString unknownFields;
    /**
     * Parsing constructor: reads all four fields and copies others to the unknown buffer until tag
     * 0.
     */
    private GameEndReq(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x8 of this local flag marks that a private rank list was created.
      int mutable_bitField0_ = 0;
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
            // Tag 10 is field 1 length-delimited; a later copy is merged into the earlier one.
            case 10: {
              PbLiveCommon.RoomIdentity.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = roomSession_.toBuilder();
              }
              roomSession_ = input.readMessage(PbLiveCommon.RoomIdentity.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(roomSession_);
                roomSession_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 is field 2 varint; the last occurrence wins.
            case 16: {
              bitField0_ |= 0x00000002;
              reqid_ = input.readUInt64();
              break;
            }
            // Tag 24 is (3 << 3) | 0, field 3 varint read as int32; a negative result arrives as a
            // 10-byte varint.
            case 24: {
              bitField0_ |= 0x00000004;
              result_ = input.readInt32();
              break;
            }
            // Tag 34 is (4 << 3) | 2, field 4 length-delimited; each occurrence appends one
            // GameRank in wire order.
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                rankElem_ = new ArrayList<GameRank>();
                mutable_bitField0_ |= 0x00000008;
              }
              rankElem_.add(input.readMessage(GameRank.PARSER, extensionRegistry));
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
        // Runs after success or failure, freezing the list before the message is exposed.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          rankElem_ = Collections.unmodifiableList(rankElem_);
        }
        // Flushes the unknown buffer; a flush error is ignored.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Entry point for every parse method.
     */
    public static Parser<GameEndReq> PARSER =
        new com.google.protobuf.AbstractParser<GameEndReq>() {
      public GameEndReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameEndReq(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<GameEndReq> getParserForType() {
      return PARSER;
    }
    
    /**
     * Bits 0x1, 0x2 and 0x4 mark session, reqid and result; the list has no bit.
     */
    private int bitField0_;
    public static final int ROOM_SESSION_FIELD_NUMBER = 1;
    /**
     * Default RoomIdentity while absent, never null.
     */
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
    
    public static final int RESULT_FIELD_NUMBER = 3;
    /**
     * Holds 0 when absent; hasResult tells an explicit 0 apart.
     */
    private int result_;
    
    public boolean hasResult() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getResult() {
      return result_;
    }
    
    public static final int RANK_ELEM_FIELD_NUMBER = 4;
    /**
     * Always an immutable list: the shared empty list or an unmodifiable one.
     */
    private List<GameRank> rankElem_;
    
    /**
     * Returns the stored immutable list.
     */
    public List<GameRank> getRankElemList() {
      return rankElem_;
    }
    public List<? extends GameRankOrBuilder>
        getRankElemOrBuilderList() {
      return rankElem_;
    }
    public int getRankElemCount() {
      return rankElem_.size();
    }
    public GameRank getRankElem(int index) {
      return rankElem_.get(index);
    }
    public GameRankOrBuilder getRankElemOrBuilder(
        int index) {
      return rankElem_.get(index);
    }
    
    /**
     * Defaults for all four fields.
     */
    private void initFields() {
      roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
      reqid_ = 0L;
      result_ = 0;
      rankElem_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields, so the cached answer is always true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes present fields in order 1 to 3, each rank as field 4 in list order, then unknown
     * bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Caches sizes so nested length prefixes are known.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, roomSession_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, reqid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, result_);
      }
      for (int i = 0; i < rankElem_.size(); i++) {
        output.writeMessage(4, rankElem_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Sums the present fields, each rank and the unknown bytes; a result of -1 costs 1 tag byte
     * plus 10 varint bytes, 11 in all, because int32 values are sign-extended to 64 bits.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, roomSession_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, reqid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, result_);
      }
      for (int i = 0; i < rankElem_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, rankElem_.get(i));
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Java serialisation goes through writeReplace.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Parse overloads delegate to PARSER.
     */
    public static GameEndReq parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameEndReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameEndReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameEndReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameEndReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameEndReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed variant; returns null at a clean end of stream.
     */
    public static GameEndReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameEndReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameEndReq parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameEndReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * newBuilder starts empty; the prototype form and toBuilder copy through mergeFrom.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameEndReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable counterpart: bits 0x1, 0x2 and 0x4 mirror the message, and bit 0x8 marks rankElem_
     * as a private list.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GameEndReq, Builder>
        implements
        GameEndReqOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameRoom.GameEndReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field and clears all four bits.
       */
      @Override
      public Builder clear() {
        super.clear();
        roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        reqid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        result_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        rankElem_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      /**
       * Copies through buildPartial, which freezes the rank list so both builders share it until
       * one copies.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      @Override
      public GameEndReq getDefaultInstanceForType() {
        return GameEndReq.getDefaultInstance();
      }
      
      /**
       * Never throws for this type.
       */
      public GameEndReq build() {
        GameEndReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies bits 0x1, 0x2 and 0x4 one to one; bit 0x8 stays in the builder.
       */
      public GameEndReq buildPartial() {
        GameEndReq result = new GameEndReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.roomSession_ = roomSession_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.reqid_ = reqid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.result_ = result_;
        // An owned list is frozen and ownership dropped before the message takes it.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          rankElem_ = Collections.unmodifiableList(rankElem_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.rankElem_ = rankElem_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Merges the session, overwrites reqid and result when set in other, and appends other's
       * ranks after the current ones.
       */
      public Builder mergeFrom(GameEndReq other) {
        if (other == GameEndReq.getDefaultInstance()) return this;
        if (other.hasRoomSession()) {
          mergeRoomSession(other.getRoomSession());
        }
        if (other.hasReqid()) {
          setReqid(other.getReqid());
        }
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (!other.rankElem_.isEmpty()) {
          // An empty builder adopts the other immutable list without copying and clears ownership.
          if (rankElem_.isEmpty()) {
            rankElem_ = other.rankElem_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureRankElemIsMutable();
            rankElem_.addAll(other.rankElem_);
          }
          
        }
        // Appends the other message's unknown bytes.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parses and merges; partial data is merged before a parse error is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameEndReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameEndReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bit layout: 0x1 session, 0x2 reqid, 0x4 result, 0x8 list ownership.
       */
      private int bitField0_;
      
      /**
       * Starts at the default instance.
       */
      private PbLiveCommon.RoomIdentity roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
      
      public boolean hasRoomSession() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public PbLiveCommon.RoomIdentity getRoomSession() {
        return roomSession_;
      }
      
      /**
       * Replaces the session; null throws before any change.
       */
      public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
        if (value == null) {
          throw new NullPointerException();
        }
        roomSession_ = value;
        
        bitField0_ |= 0x00000001;
        return this;
      }
      
      /**
       * Stores a snapshot built from the given builder.
       */
      public Builder setRoomSession(
          PbLiveCommon.RoomIdentity.Builder builderForValue) {
        roomSession_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      
      /**
       * Merges into a present non-default session, otherwise replaces it; bit 0x1 is set either
       * way.
       */
      public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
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
       * Restores the default session and clears bit 0x1.
       */
      public Builder clearRoomSession() {
        roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      /**
       * Holds 0 while unset.
       */
      private long reqid_ ;
      
      public boolean hasReqid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getReqid() {
        return reqid_;
      }
      
      /**
       * Any value marks reqid present.
       */
      public Builder setReqid(long value) {
        bitField0_ |= 0x00000002;
        reqid_ = value;
        
        return this;
      }
      
      /**
       * Clears bit 0x2 and restores 0.
       */
      public Builder clearReqid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        reqid_ = 0L;
        
        return this;
      }
      
      /**
       * Holds 0 while unset.
       */
      private int result_ ;
      
      public boolean hasResult() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getResult() {
        return result_;
      }
      
      /**
       * Any value, 0 included, marks result present.
       */
      public Builder setResult(int value) {
        bitField0_ |= 0x00000004;
        result_ = value;
        
        return this;
      }
      
      /**
       * Clears bit 0x4 and restores 0.
       */
      public Builder clearResult() {
        bitField0_ = (bitField0_ & ~0x00000004);
        result_ = 0;
        
        return this;
      }
      
      /**
       * Starts as the shared empty list, which is immutable.
       */
      private List<GameRank> rankElem_ = Collections.emptyList();
      /**
       * Copy-on-write: copies into a new ArrayList once and sets bit 0x8.
       */
      private void ensureRankElemIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          rankElem_ = new ArrayList<GameRank>(rankElem_);
          bitField0_ |= 0x00000008;
        }
      }
      
      /**
       * Read-only wrapper so ranks change only through builder methods.
       */
      public List<GameRank> getRankElemList() {
        return Collections.unmodifiableList(rankElem_);
      }
      public int getRankElemCount() {
        return rankElem_.size();
      }
      public GameRank getRankElem(int index) {
        return rankElem_.get(index);
      }
      /**
       * Rejects null and replaces the rank at an existing index.
       */
      public Builder setRankElem(
          int index, GameRank value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRankElemIsMutable();
        rankElem_.set(index, value);
        
        return this;
      }
      /**
       * Stores a snapshot built from the given builder at index.
       */
      public Builder setRankElem(
          int index, GameRank.Builder builderForValue) {
        ensureRankElemIsMutable();
        rankElem_.set(index, builderForValue.build());
        
        return this;
      }
      /**
       * Rejects null and appends.
       */
      public Builder addRankElem(GameRank value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRankElemIsMutable();
        rankElem_.add(value);
        
        return this;
      }
      /**
       * Inserts at index, shifting later ranks right.
       */
      public Builder addRankElem(
          int index, GameRank value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRankElemIsMutable();
        rankElem_.add(index, value);
        
        return this;
      }
      /**
       * Appends a snapshot built from the given builder.
       */
      public Builder addRankElem(
          GameRank.Builder builderForValue) {
        ensureRankElemIsMutable();
        rankElem_.add(builderForValue.build());
        
        return this;
      }
      public Builder addRankElem(
          int index, GameRank.Builder builderForValue) {
        ensureRankElemIsMutable();
        rankElem_.add(index, builderForValue.build());
        
        return this;
      }
      /**
       * Ensures an owned list, then appends every element of values in order.
       */
      public Builder addAllRankElem(
          Iterable<? extends GameRank> values) {
        ensureRankElemIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, rankElem_);
        
        return this;
      }
      /**
       * Swaps in the shared empty list and clears ownership instead of clearing in place.
       */
      public Builder clearRankElem() {
        rankElem_ = Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Copies first if needed, then removes the rank at index.
       */
      public Builder removeRankElem(int index) {
        ensureRankElemIsMutable();
        rankElem_.remove(index);
        
        return this;
      }
    }
    
    static {
      // Fills defaults on the instance created at the declaration.
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view of GameEndReq implemented by the message and its Builder.
   */
  public interface GameEndReqOrBuilder extends MessageLiteOrBuilder {
    GameRank getRankElem(int index);

    int getRankElemCount();

    List<GameRank> getRankElemList();

    long getReqid();

    int getResult();

    PbLiveCommon.RoomIdentity getRoomSession();

    boolean hasReqid();

    boolean hasResult();

    boolean hasRoomSession();
  }

/**
 * Protobuf type {@code GameRank}
 */
public  static final class GameRank extends
                              GeneratedMessageLite
                              implements GameRankOrBuilder {
        // Use GameRank.newBuilder() to construct.
        private GameRank(GeneratedMessageLite.Builder builder) {
          // Used by Builder.buildPartial, which assigns the three values and the bits next.
          super(builder);
          this.unknownFields = builder.getUnknownFields();
        }
        private GameRank(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

        /**
         * Shared empty instance used by mergeFrom's identity check.
         */
        private static final GameRank defaultInstance;
        public static GameRank getDefaultInstance() {
          return defaultInstance;
        }

        public GameRank getDefaultInstanceForType() {
          return defaultInstance;
        }

        private final ByteString unknownFields;
        /**
         * Parsing constructor: reads uid, score and exp and copies other fields to the unknown
         * buffer until tag 0.
         */
        private GameRank(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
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
                // Tag 8 is field 1 varint read as uint64; a repeated occurrence overwrites the
                // earlier value.
                case 8: {
                  bitField0_ |= 0x00000001;
                  uid_ = input.readUInt64();
                  break;
                }
                // Tag 16 is field 2 varint read as int32.
                case 16: {
                  bitField0_ |= 0x00000002;
                  score_ = input.readInt32();
                  break;
                }
                // Tag 24 is field 3 varint read as int32.
                case 24: {
                  bitField0_ |= 0x00000004;
                  exp_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Partial message attached for the builder to keep.
            throw e.setUnfinishedMessage(this);
          } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
          } finally {
            // Flushes the unknown buffer on every exit path and freezes the message afterwards.
            try {
              unknownFieldsCodedOutput.flush();
            } catch (java.io.IOException e) {
            } finally {
              this.unknownFields = unknownFields.toByteString();
              makeExtensionsImmutable();
            }
          }
        }
        /**
         * Entry point for every parse method.
         */
        public static Parser<GameRank> PARSER =
            new com.google.protobuf.AbstractParser<GameRank>() {
          public GameRank parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new GameRank(input, extensionRegistry);
          }
        };

        @java.lang.Override
        public Parser<GameRank> getParserForType() {
          return PARSER;
        }

        /**
         * GameRank has three optional scalars: uint64 uid = 1 (bit 0x1), int32 score = 2 (bit 0x2)
         * and int32 exp = 3 (bit 0x4).
         */
        private int bitField0_;
        public static final int UID_FIELD_NUMBER = 1;
        /**
         * Holds 0 while absent; hasUid tells an explicit 0 apart.
         */
        private long uid_;
        public boolean hasUid() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public long getUid() {
          return uid_;
        }

        public static final int SCORE_FIELD_NUMBER = 2;
        /**
         * Holds 0 while absent.
         */
        private int score_;
        public boolean hasScore() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getScore() {
          return score_;
        }

        public static final int EXP_FIELD_NUMBER = 3;
        /**
         * Holds 0 while absent.
         */
        private int exp_;
        public boolean hasExp() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getExp() {
          return exp_;
        }

        /**
         * All three values back to 0.
         */
        private void initFields() {
          uid_ = 0L;
          score_ = 0;
          exp_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        /**
         * No required fields, so the cached answer is always true.
         */
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          memoizedIsInitialized = 1;
          return true;
        }

        /**
         * Writes each present scalar in field order, then unknown bytes.
         */
        public void writeTo(CodedOutputStream output)
                            throws java.io.IOException {
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeUInt64(1, uid_);
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, score_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, exp_);
          }
          output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Sums present fields; uid 1, score 10 and exp 0, all set, cost 2 + 2 + 2 = 6 bytes, and
         * the total is cached.
         */
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
              .computeUInt64Size(1, uid_);
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
              .computeInt32Size(2, score_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
              .computeInt32Size(3, exp_);
          }
          size += unknownFields.size();
          memoizedSerializedSize = size;
          return size;
        }

        /**
         * Java serialisation goes through writeReplace.
         */
        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
          return super.writeReplace();
        }

        /**
         * Parse overloads delegate to PARSER.
         */
        public static GameRank parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static GameRank parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameRank parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static GameRank parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameRank parseFrom(java.io.InputStream input)
            throws java.io.IOException {
          return PARSER.parseFrom(input);
        }
        public static GameRank parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Length-prefixed variant; returns null at a clean end of stream.
         */
        public static GameRank parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
          return PARSER.parseDelimitedFrom(input);
        }
        public static GameRank parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GameRank parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
          return PARSER.parseFrom(input);
        }
        public static GameRank parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * newBuilder starts empty; the prototype form and toBuilder copy through mergeFrom.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GameRank prototype) {
          return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code GameRank}
         */
        public static final class Builder extends
                                    GeneratedMessageLite.Builder<
                                      GameRank, Builder>
                                  implements GameRankOrBuilder {
          // Construct using com.lanvalix.model.protobuf.PbGameRoom.GameRank.newBuilder()
          private Builder() {
            // Runs an empty hook, so only field initialisers apply.
            maybeForceBuilderInitialization();
          }

          private void maybeForceBuilderInitialization() {
          }
          private static Builder create() {
            return new Builder();
          }

          /**
           * Resets all three values to 0 and clears their bits.
           */
          public Builder clear() {
            super.clear();
            uid_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000001);
            score_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            exp_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
          }

          /**
           * Copies through buildPartial and mergeFrom.
           */
          public Builder clone() {
            return create().mergeFrom(buildPartial());
          }

          public GameRank getDefaultInstanceForType() {
            return GameRank.getDefaultInstance();
          }

          /**
           * Never throws for this type.
           */
          public GameRank build() {
            GameRank result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Copies each presence bit and value one to one into a new message.
           */
          public GameRank buildPartial() {
            GameRank result = new GameRank(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              to_bitField0_ |= 0x00000001;
            }
            result.uid_ = uid_;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
              to_bitField0_ |= 0x00000002;
            }
            result.score_ = score_;
            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
              to_bitField0_ |= 0x00000004;
            }
            result.exp_ = exp_;
            result.bitField0_ = to_bitField0_;
            return result;
          }

          /**
           * Takes each value only when the other message has it set, so unset zeros never
           * overwrite builder values.
           */
          public Builder mergeFrom(GameRank other) {
            if (other == GameRank.getDefaultInstance()) return this;
            if (other.hasUid()) {
              setUid(other.getUid());
            }
            if (other.hasScore()) {
              setScore(other.getScore());
            }
            if (other.hasExp()) {
              setExp(other.getExp());
            }
            this.setUnknownFields(
                this.getUnknownFields().concat(other.unknownFields));
            return this;
          }

          public final boolean isInitialized() {
            return true;
          }

          /**
           * Parses and merges; partial data is merged before a parse error is rethrown.
           */
          public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            GameRank parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (GameRank) e.getUnfinishedMessage();
              throw e;
            } finally {
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }
          /**
           * Builder presence bits, same layout as the message.
           */
          private int bitField0_;

          private long uid_ ;
          public boolean hasUid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          public long getUid() {
            return uid_;
          }
          /**
           * Any value marks uid present.
           */
          public Builder setUid(long value) {
            bitField0_ |= 0x00000001;
            uid_ = value;

            return this;
          }
          /**
           * Clears bit 0x1 and restores 0.
           */
          public Builder clearUid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            uid_ = 0L;
            return this;
          }

          private int score_ ;
          public boolean hasScore() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }
          public int getScore() {
            return score_;
          }
          /**
           * Any value marks score present.
           */
          public Builder setScore(int value) {
            bitField0_ |= 0x00000002;
            score_ = value;

            return this;
          }
          /**
           * Clears bit 0x2 and restores 0.
           */
          public Builder clearScore() {
            bitField0_ = (bitField0_ & ~0x00000002);
            score_ = 0;
            return this;
          }

          private int exp_ ;
          public boolean hasExp() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
          }
          public int getExp() {
            return exp_;
          }
          /**
           * Any value marks exp present.
           */
          public Builder setExp(int value) {
            bitField0_ |= 0x00000004;
            exp_ = value;

            return this;
          }
          /**
           * Clears bit 0x4 and restores 0.
           */
          public Builder clearExp() {
            bitField0_ = (bitField0_ & ~0x00000004);
            exp_ = 0;
            return this;
          }
        }

        static {
          // Creates the default instance with all values 0.
          defaultInstance = new GameRank(true);
          defaultInstance.initFields();
        }
      }

/**
 * Read-only view shared by GameRank and its Builder.
 */
public interface GameRankOrBuilder
      extends MessageLiteOrBuilder {

        boolean hasUid();
        long getUid();

        boolean hasScore();
        int getScore();

        boolean hasExp();
        int getExp();
      }

/**
       * Protobuf type {@code GameHeartbeatReq}
       */
      public static final class GameHeartbeatReq extends
              GeneratedMessageLite
              implements GameHeartbeatReqOrBuilder {
        // Use GameHeartbeatReq.newBuilder() to construct.
        private GameHeartbeatReq(GeneratedMessageLite.Builder builder) {
          // Used by Builder.buildPartial, which sets roomSession_ and the bit next.
          super(builder);
          this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Constructor for the default instance.
         */
        private GameHeartbeatReq(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

        /**
         * Shared empty instance compared by identity in mergeFrom.
         */
        private static final GameHeartbeatReq defaultInstance;
        public static GameHeartbeatReq getDefaultInstance() {
          return defaultInstance;
        }

        public GameHeartbeatReq getDefaultInstanceForType() {
          return defaultInstance;
        }

        private final ByteString unknownFields;
        /**
         * Parsing constructor with the same single field as GameViewerListReq: room_session = 1,
         * copying other fields to the unknown buffer.
         */
        private GameHeartbeatReq(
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
                // Tag 10 is field 1 length-delimited; a second copy is merged into the first.
                case 10: {
                  PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = roomSession_.toBuilder();
                  }
                  roomSession_ = input.readMessage(PbLiveCommon.RoomIdentity.PARSER, extensionRegistry);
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
            // Partial message attached for the builder to keep.
            throw e.setUnfinishedMessage(this);
          } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
          } finally {
            // Flushes unknown bytes and freezes the message on every exit path.
            try {
              unknownFieldsCodedOutput.flush();
            } catch (java.io.IOException e) {
            } finally {
              this.unknownFields = unknownFields.toByteString();
              makeExtensionsImmutable();
            }
          }
        }
        /**
         * Entry point for every parse method.
         */
        public static Parser<GameHeartbeatReq> PARSER =
                new com.google.protobuf.AbstractParser<GameHeartbeatReq>() {
                  public GameHeartbeatReq parsePartialFrom(
                          CodedInputStream input,
                          ExtensionRegistryLite extensionRegistry)
                          throws InvalidProtocolBufferException {
                    return new GameHeartbeatReq(input, extensionRegistry);
                  }
                };

        @java.lang.Override
        public Parser<GameHeartbeatReq> getParserForType() {
          return PARSER;
        }

        /**
         * Bit 0x1 marks room_session as present.
         */
        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        /**
         * Default RoomIdentity while absent, never null.
         */
        private PbLiveCommon.RoomIdentity roomSession_;
        public boolean hasRoomSession() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public PbLiveCommon.RoomIdentity getRoomSession() {
          return roomSession_;
        }

        /**
         * Sets the default session.
         */
        private void initFields() {
          roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
        }
        private byte memoizedIsInitialized = -1;
        /**
         * No checks, so the cached answer is always true.
         */
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          memoizedIsInitialized = 1;
          return true;
        }

        /**
         * The session is written only when present; otherwise only unknown bytes are written.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, roomSession_);
          }
          output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        /**
         * Tag byte, length varint and nested size when present, plus unknown bytes; cached after
         * the first call.
         */
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeMessageSize(1, roomSession_);
          }
          size += unknownFields.size();
          memoizedSerializedSize = size;
          return size;
        }

        /**
         * Java serialisation goes through writeReplace.
         */
        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
          return super.writeReplace();
        }

        /**
         * Parse overloads delegate to PARSER.
         */
        public static GameHeartbeatReq parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static GameHeartbeatReq parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameHeartbeatReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static GameHeartbeatReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameHeartbeatReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
          return PARSER.parseFrom(input);
        }
        public static GameHeartbeatReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Length-prefixed variant; returns null at a clean end of stream.
         */
        public static GameHeartbeatReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
          return PARSER.parseDelimitedFrom(input);
        }
        public static GameHeartbeatReq parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
          return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GameHeartbeatReq parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
          return PARSER.parseFrom(input);
        }
        public static GameHeartbeatReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * newBuilder starts empty; the prototype form and toBuilder copy through mergeFrom.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GameHeartbeatReq prototype) {
          return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code GameHeartbeatReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GameHeartbeatReq, Builder>
                implements GameHeartbeatReqOrBuilder {
          // Construct using com.lanvalix.model.protobuf.PbGameRoom.GameHeartbeatReq.newBuilder()
          private Builder() {
            maybeForceBuilderInitialization();
          }

          private void maybeForceBuilderInitialization() {
          }
          private static Builder create() {
            return new Builder();
          }

          /**
           * Restores the default session and clears bit 0x1.
           */
          public Builder clear() {
            super.clear();
            roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
          }

          /**
           * Copies through buildPartial and mergeFrom.
           */
          public Builder clone() {
            return create().mergeFrom(buildPartial());
          }

          public GameHeartbeatReq getDefaultInstanceForType() {
            return GameHeartbeatReq.getDefaultInstance();
          }

          /**
           * Never throws for this type.
           */
          public GameHeartbeatReq build() {
            GameHeartbeatReq result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Copies the presence bit and session reference.
           */
          public GameHeartbeatReq buildPartial() {
            GameHeartbeatReq result = new GameHeartbeatReq(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              to_bitField0_ |= 0x00000001;
            }
            result.roomSession_ = roomSession_;
            result.bitField0_ = to_bitField0_;
            return result;
          }

          /**
           * Merges the session field by field through mergeRoomSession and appends unknown bytes.
           */
          public Builder mergeFrom(GameHeartbeatReq other) {
            if (other == GameHeartbeatReq.getDefaultInstance()) return this;
            if (other.hasRoomSession()) {
              mergeRoomSession(other.getRoomSession());
            }
            this.setUnknownFields(
                    this.getUnknownFields().concat(other.unknownFields));
            return this;
          }

          public final boolean isInitialized() {
            return true;
          }

          /**
           * Parses and merges; partial data is merged before a parse error is rethrown.
           */
          public Builder mergeFrom(
                  CodedInputStream input,
                  ExtensionRegistryLite extensionRegistry)
                  throws IOException {
            GameHeartbeatReq parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (GameHeartbeatReq) e.getUnfinishedMessage();
              throw e;
            } finally {
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }
          /**
           * Builder presence bit 0x1, as in the message.
           */
          private int bitField0_;

          private PbLiveCommon.RoomIdentity roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
          public boolean hasRoomSession() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          public PbLiveCommon.RoomIdentity getRoomSession() {
            return roomSession_;
          }
          /**
           * Replaces the session; null throws before any change.
           */
          public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
            if (value == null) {
              throw new NullPointerException();
            }
            roomSession_ = value;

            bitField0_ |= 0x00000001;
            return this;
          }
          /**
           * Stores a snapshot built from the given builder.
           */
          public Builder setRoomSession(
                  PbLiveCommon.RoomIdentity.Builder builderForValue) {
            roomSession_ = builderForValue.build();

            bitField0_ |= 0x00000001;
            return this;
          }
          /**
           * Merges into a present non-default session, otherwise replaces it.
           */
          public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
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
           * Restores the default session and clears bit 0x1.
           */
          public Builder clearRoomSession() {
            roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();

            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
          }
        }

        static {
          // Creates the default instance and fills its default session.
          defaultInstance = new GameHeartbeatReq(true);
          defaultInstance.initFields();
        }
      }

      /**
       * Read-only view shared by GameHeartbeatReq and its Builder.
       */
      public interface GameHeartbeatReqOrBuilder
              extends MessageLiteOrBuilder {

        boolean hasRoomSession();
        PbLiveCommon.RoomIdentity getRoomSession();
      }


    /**
     * Read-only view shared by GameSeatOnoffRsp and its Builder.
     */
    public interface GameSeatOnoffRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasRspHead();

        PbCommon.RspHead getRspHead();
    }

    /**
     * Message with one optional PbCommon.RspHead, rsp_head = 1 (bit 0x1); unlike the request
     * types, its isInitialized depends on that nested head.
     */
    public static final class GameSeatOnoffRsp extends GeneratedMessageLite implements GameSeatOnoffRspOrBuilder {
        /**
         * Declared first; every parse overload and Builder.mergeFrom go through it.
         */
        public static Parser<GameSeatOnoffRsp> PARSER = new com.google.protobuf.AbstractParser<GameSeatOnoffRsp>() {
            public GameSeatOnoffRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GameSeatOnoffRsp(input, extensionRegistry);
            }
        };
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        /**
         * Created at the declaration without field setup; the static block below fills its default
         * head.
         */
        private static final GameSeatOnoffRsp defaultInstance = new GameSeatOnoffRsp(true);
        private static final long serialVersionUID = 0;
        /**
         * Bit 0x1 marks rsp_head as present.
         */
        private int bitField0_;
        /**
         * Cache for isInitialized: -1 unknown, 1 valid, 0 invalid.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached byte size, -1 until computed.
         */
        private int memoizedSerializedSize = -1;
        /**
         * Default RspHead while absent, never null.
         */
        private PbCommon.RspHead rspHead_;
        /**
         * Unknown-field bytes kept verbatim and written last.
         */
        private final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        /**
         * Used by Builder.buildPartial, which sets the head and bit next.
         */
        private GameSeatOnoffRsp(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GameSeatOnoffRsp(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static GameSeatOnoffRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GameSeatOnoffRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parsing constructor with the try inside the loop: a failure flushes and keeps unknown
         * bytes and rethrows, while the normal end of the loop runs the same steps below it.
         */
        private GameSeatOnoffRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            PbCommon.RspHead.Builder subBuilder;
            initFields();
            ByteString.Output c = ByteString.newOutput();
            CodedOutputStream output = CodedOutputStream.newInstance(c);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                subBuilder = null;
                                // An earlier copy of the head becomes the base, so a second copy
                                // on the wire is merged into the first.
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.rspHead_.toBuilder();
                                }
                                this.rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.rspHead_);
                                    this.rspHead_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                                break;
                            default:
                                // Unrecognised fields go to the unknown buffer; a false return
                                // ends the loop.
                                if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                    done = true;
                                    break;
                                } else {
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Failure path: keeps the unknown bytes read so far, then rethrows the
                    // exception carrying the partial message.
                    try {
                        output.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = c.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Success path: flushes the buffer so its last bytes are not lost, then stores them.
            try {
                output.flush();
            } catch (IOException e4) {
            } finally {
                this.unknownFields = c.toByteString();
            }
            makeExtensionsImmutable();
        }

        public Parser<GameSeatOnoffRsp> getParserForType() {
            return PARSER;
        }

        public boolean hasRspHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public PbCommon.RspHead getRspHead() {
            return this.rspHead_;
        }

        private void initFields() {
            this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
        }

        /**
         * The result is cached, so the nested head is checked at most once per message.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            // Valid when the head is absent or reports itself initialized; an absent head gives
            // true.
            if (!hasRspHead() || getRspHead().isInitialized()) {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }

        /**
         * Writes the head only when present, then unknown bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.rspHead_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Head size when present plus unknown bytes, cached in memoizedSerializedSize.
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
            int size2 = size + this.unknownFields.size();
            this.memoizedSerializedSize = size2;
            return size2;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parse overloads delegate to PARSER; its parseFrom variants also reject a message whose
         * head is not initialized.
         */
        public static GameSeatOnoffRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameSeatOnoffRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameSeatOnoffRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameSeatOnoffRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameSeatOnoffRsp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameSeatOnoffRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed variant; returns null at a clean end of stream.
         */
        public static GameSeatOnoffRsp parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameSeatOnoffRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameSeatOnoffRsp parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameSeatOnoffRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * newBuilder starts empty; the prototype form and toBuilder copy through mergeFrom.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GameSeatOnoffRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart; bit 0x1 of bitField0_ marks the head as set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameSeatOnoffRsp, Builder> implements GameSeatOnoffRspOrBuilder {
            private int bitField0_;
            private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * -2 is every bit but 0x1, so the AND clears only the head's presence bit.
             */
            public Builder clear() {
                super.clear();
                this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public GameSeatOnoffRsp getDefaultInstanceForType() {
                return GameSeatOnoffRsp.getDefaultInstance();
            }

            /**
             * Throws an uninitialized-message exception when a present head is not initialized;
             * otherwise returns the built message.
             */
            public GameSeatOnoffRsp build() {
                GameSeatOnoffRsp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies the presence bit and head reference into a new message.
             */
            public GameSeatOnoffRsp buildPartial() {
                GameSeatOnoffRsp result = new GameSeatOnoffRsp(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.rspHead_ = this.rspHead_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Skips the default instance; otherwise merges the head and appends unknown bytes.
             */
            public Builder mergeFrom(GameSeatOnoffRsp other) {
                if (other != GameSeatOnoffRsp.getDefaultInstance()) {
                    if (other.hasRspHead()) {
                        mergeRspHead(other.getRspHead());
                    }
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                }
                return this;
            }

            /**
             * Same rule as the message: true when the head is absent or initialized.
             */
            public final boolean isInitialized() {
                return !hasRspHead() || getRspHead().isInitialized();
            }

            /**
             * Parses a full message and merges it; on any failure the partial message from the
             * exception is merged before rethrowing.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GameSeatOnoffRsp parsedMessage = null;
                GameSeatOnoffRsp result;
                try {
                    try {
                        result = GameSeatOnoffRsp.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (GameSeatOnoffRsp) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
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

            public boolean hasRspHead() {
                return (this.bitField0_ & 1) == 1;
            }

            public PbCommon.RspHead getRspHead() {
                return this.rspHead_;
            }

            /**
             * Replaces the head; null throws before any change.
             */
            public Builder setRspHead(PbCommon.RspHead value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.rspHead_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Stores a snapshot built from the given builder.
             */
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
                this.rspHead_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Replaces the head when none is set or it is the default instance; otherwise merges
             * the value into it field by field.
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
             * Restores the default head and clears bit 0x1.
             */
            public Builder clearRspHead() {
                this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }
        }
    }

    /**
     * Read-only view shared by GameSeatOnoffReq and its Builder.
     */
    public interface GameSeatOnoffReqOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasRoomSession();

        PbLiveCommon.RoomIdentity getRoomSession();

        boolean hasAct();

        boolean getAct();

        boolean hasSeatNo();

        int getSeatNo();
    }

    /**
     * Message with room_session = 1 (bit 0x1), bool act = 2 (bit 0x2) and uint32 seat_no = 3 (bit
     * 0x4).
     */
    public static final class GameSeatOnoffReq extends
            com.google.protobuf.GeneratedMessageLite
            implements GameSeatOnoffReqOrBuilder {
        // Use GameSeatOnoffReq.newBuilder() to construct.
        private GameSeatOnoffReq(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            // Used by Builder.buildPartial, which fills the fields next.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        private GameSeatOnoffReq(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

        /**
         * Shared empty instance compared by identity in mergeFrom.
         */
        private static final GameSeatOnoffReq defaultInstance;
        public static GameSeatOnoffReq getDefaultInstance() {
            return defaultInstance;
        }

        public GameSeatOnoffReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;
        /**
         * Parsing constructor: reads the three fields and copies others to the unknown buffer
         * until tag 0.
         */
        private GameSeatOnoffReq(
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
                        // Tag 10 is field 1 length-delimited; a second copy is merged into the
                        // first.
                        case 10: {
                            PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = roomSession_.toBuilder();
                            }
                            roomSession_ = input.readMessage(PbLiveCommon.RoomIdentity.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(roomSession_);
                                roomSession_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 16 is field 2 varint; readBool gives true for any nonzero value.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            act_ = input.readBool();
                            break;
                        }
                        // Tag 24 is field 3 varint read as uint32 into a Java int, so values of
                        // 2^31 and above appear negative.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            seatNo_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial message attached for the builder to keep.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Flushes unknown bytes on every exit path.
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
        /**
         * Entry point for every parse method.
         */
        public static Parser<GameSeatOnoffReq> PARSER =
                new com.google.protobuf.AbstractParser<GameSeatOnoffReq>() {
                    @Override
                    public GameSeatOnoffReq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameSeatOnoffReq(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<GameSeatOnoffReq> getParserForType() {
            return PARSER;
        }

        /**
         * Bits 0x1, 0x2 and 0x4 mark session, act and seat_no.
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
        /**
         * false while absent; hasAct tells an explicit false apart.
         */
        private boolean act_;
        public boolean hasAct() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public boolean getAct() {
            return act_;
        }

        public static final int SEAT_NO_FIELD_NUMBER = 3;
        /**
         * 0 while absent; hasSeatNo tells an explicit 0 apart.
         */
        private int seatNo_;
        public boolean hasSeatNo() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getSeatNo() {
            return seatNo_;
        }

        /**
         * Defaults for all three fields.
         */
        private void initFields() {
            roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
            act_ = false;
            seatNo_ = 0;
        }
        private byte memoizedIsInitialized = -1;
        /**
         * No required fields, so the cached answer is always true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field order, then unknown bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, roomSession_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBool(2, act_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, seatNo_);
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        /**
         * act costs 2 bytes and seat_no 3 costs 2 bytes, so with no session the total is 4; the
         * result is cached.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, roomSession_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBoolSize(2, act_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeUInt32Size(3, seatNo_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialisation goes through writeReplace.
         */
        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parse overloads delegate to PARSER.
         */
        public static GameSeatOnoffReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameSeatOnoffReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameSeatOnoffReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GameSeatOnoffReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GameSeatOnoffReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static GameSeatOnoffReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Length-prefixed variant; returns null at a clean end of stream.
         */
        public static GameSeatOnoffReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static GameSeatOnoffReq parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static GameSeatOnoffReq parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static GameSeatOnoffReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * newBuilder starts empty; the prototype form and toBuilder copy through mergeFrom.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(GameSeatOnoffReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable counterpart with the same three presence bits as the message.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GameSeatOnoffReq, Builder>
                implements GameSeatOnoffReqOrBuilder {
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
             * Resets all three fields and clears their bits.
             */
            @Override
            public Builder clear() {
                super.clear();
                roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                act_ = false;
                bitField0_ = (bitField0_ & ~0x00000002);
                seatNo_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameSeatOnoffReq getDefaultInstanceForType() {
                return GameSeatOnoffReq.getDefaultInstance();
            }

            /**
             * Never throws for this type.
             */
            public GameSeatOnoffReq build() {
                GameSeatOnoffReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each bit and value one to one.
             */
            public GameSeatOnoffReq buildPartial() {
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

            /**
             * act and seat_no are copied only when set in other, so an unset false or 0 never
             * overwrites the builder's values.
             */
            public Builder mergeFrom(GameSeatOnoffReq other) {
                if (other == GameSeatOnoffReq.getDefaultInstance()) return this;
                if (other.hasRoomSession()) {
                    mergeRoomSession(other.getRoomSession());
                }
                if (other.hasAct()) {
                    setAct(other.getAct());
                }
                if (other.hasSeatNo()) {
                    setSeatNo(other.getSeatNo());
                }
                this.setUnknownFields(
                        this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses and merges; partial data is merged before a parse error is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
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
            /**
             * Builder bits, same layout as the message.
             */
            private int bitField0_;

            private PbLiveCommon.RoomIdentity roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
            public boolean hasRoomSession() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public PbLiveCommon.RoomIdentity getRoomSession() {
                return roomSession_;
            }
            /**
             * Replaces the session; null throws before any change.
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
            /**
             * Merges into a present non-default session, otherwise replaces it.
             */
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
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
             * Restores the default session and clears bit 0x1.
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
            /**
             * Either value, false included, marks act present.
             */
            public Builder setAct(boolean value) {
                bitField0_ |= 0x00000002;
                act_ = value;

                return this;
            }
            /**
             * Clears bit 0x2 and restores false.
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
            /**
             * Any value marks seat_no present.
             */
            public Builder setSeatNo(int value) {
                bitField0_ |= 0x00000004;
                seatNo_ = value;

                return this;
            }
            /**
             * Clears bit 0x4 and restores 0.
             */
            public Builder clearSeatNo() {
                bitField0_ = (bitField0_ & ~0x00000004);
                seatNo_ = 0;

                return this;
            }
        }

        static {
            // Creates the default instance and fills its defaults.
            defaultInstance = new GameSeatOnoffReq(true);
            defaultInstance.initFields();
        }
    }
	
	/**
	 * Message with PbCommon.RspHead rsp_head = 1 (bit 0x1) and string streamId = 2 (bit 0x2);
	 * isInitialized depends on the head.
	 */
	public static final class GameMicOnoffRsp extends GeneratedMessageLite implements GameMicOnoffRspOrBuilder {
		/**
		 * Used by Builder.buildPartial, which fills the fields next.
		 */
		private GameMicOnoffRsp(GeneratedMessageLite.Builder builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private GameMicOnoffRsp(boolean noInit) {
			this.unknownFields = ByteString.EMPTY;
		}

		/**
		 * Built in the static block that follows, which also gives it a default head and an empty
		 * streamId.
		 */
		private static final GameMicOnoffRsp defaultInstance;
		static {
			defaultInstance = new GameMicOnoffRsp(true);
            defaultInstance.initFields();
		}

		public static GameMicOnoffRsp getDefaultInstance() {
			return defaultInstance;
		}

		public GameMicOnoffRsp getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Unknown-field bytes kept verbatim and written last.
		 */
		private final ByteString unknownFields;

		/**
		 * Parsing constructor: reads the head and streamId and copies other fields to the unknown
		 * buffer.
		 */
		private GameMicOnoffRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			ByteString.Output unknownFields = ByteString
					.newOutput();
            CodedOutputStream output = CodedOutputStream.newInstance(unknownFields);
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, output, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// Tag 10 is field 1 length-delimited; a second copy is merged into the first.
					case 10: {
						PbCommon.RspHead.Builder subBuilder = null;
						if (((bitField0_ & 0x00000001) == 0x00000001)) {
							subBuilder = rspHead_.toBuilder();
						}
						rspHead_ = input.readMessage(PbCommon.RspHead.PARSER,
	                            extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(rspHead_);
							rspHead_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000001;
						break;
					}
					// Tag 18 is (2 << 3) | 2, field 2 length-delimited; the raw bytes are kept and
					// decoded only when getStreamId is called.
					case 18: {
						ByteString bs = input.readBytes();
						bitField0_ |= 0x00000002;
						streamId_ = bs;
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException ex) {
				// Partial message attached for the builder to keep.
				throw ex.setUnfinishedMessage(this);
			} catch (IOException ex) {
				throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Flushes unknown bytes on every exit path.
				try {
	                output.flush();
				} catch (IOException ex) {
				} finally {
					this.unknownFields = unknownFields.toByteString();
				}
				makeExtensionsImmutable();
			}
		}
		/**
		 * Entry point for every parse method.
		 */
		public static Parser<GameMicOnoffRsp> PARSER = new com.google.protobuf.AbstractParser<GameMicOnoffRsp>() {
			public GameMicOnoffRsp parsePartialFrom(CodedInputStream input,
			                                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new GameMicOnoffRsp(input, extensionRegistry);
			}
		};

		@Override
        public Parser<GameMicOnoffRsp> getParserForType() {
			return PARSER;
		}

		/**
		 * Bit 0x1 marks the head, bit 0x2 marks streamId.
		 */
		private int bitField0_;
		// optional .PbCommon.RspHead rspHead = 1;
		public static final int RSP_HEAD_FIELD_NUMBER = 1;
		/**
		 * Default RspHead while absent, never null.
		 */
		private PbCommon.RspHead rspHead_;

		public boolean hasRspHead() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public PbCommon.RspHead getRspHead() {
			return rspHead_;
		}

		// optional string streamId = 2;
		public static final int STREAM_ID_FIELD_NUMBER = 2;
		/**
		 * Holds a String or a ByteString, switching form as the two getters convert.
		 */
		private Object streamId_;

		public boolean hasStreamId() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public String getStreamId() {
			// streamId_ holds either a String or a ByteString. The converted String is stored back only
			// when bs.isValidUtf8() is true; otherwise each call converts again.
			Object ref = streamId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
                ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					streamId_ = s;
				}
				return s;
			}
		}

		/**
		 * A String value is encoded as UTF-8 and the ByteString replaces it, so the next
		 * getStreamId decodes again and may swap back.
		 */
		public ByteString getStreamIdBytes() {
			Object ref = streamId_;
			if (ref instanceof String) {
                ByteString b = ByteString
						.copyFromUtf8((String) ref);
				streamId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Default head and empty streamId.
		 */
		private void initFields() {
			rspHead_ = PbCommon.RspHead.getDefaultInstance();
			streamId_ = "";
		}

		private byte memoizedIsInitialized = -1;

		/**
		 * Checks a present head once and caches the answer; an absent head gives true.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
				return isInitialized == 1;

			if (hasRspHead()) {
				if (!getRspHead().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes the head and then streamId in byte form, each only when its bit is set.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeMessage(1, rspHead_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getStreamIdBytes());
			}
			output.writeRawBytes(unknownFields);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * A streamId of "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all; the
		 * total is cached.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeMessageSize(1, rspHead_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeBytesSize(2, getStreamIdBytes());
			}
			size += unknownFields.size();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Java serialisation goes through writeReplace.
		 */
		private static final long serialVersionUID = 0L;
		@Override
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Parse overloads delegate to PARSER.
		 */
		public static GameMicOnoffRsp parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static GameMicOnoffRsp parseFrom(ByteString data,
		                                                  ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GameMicOnoffRsp parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static GameMicOnoffRsp parseFrom(byte[] data,
		                                                  ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GameMicOnoffRsp parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static GameMicOnoffRsp parseFrom(InputStream input,
		                                                  ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Length-prefixed variant; returns null at a clean end of stream.
		 */
		public static GameMicOnoffRsp parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

        public static GameMicOnoffRsp parseDelimitedFrom(InputStream input,
		                                                           ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static GameMicOnoffRsp parseFrom(CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static GameMicOnoffRsp parseFrom(CodedInputStream input,
		                                                  ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * newBuilder starts empty; the prototype form and toBuilder copy through mergeFrom.
		 */
		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(
				GameMicOnoffRsp prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Mutable counterpart with the same two presence bits as the message.
		 */
		public static final class Builder
				extends
				GeneratedMessageLite.Builder<GameMicOnoffRsp, Builder>
				implements GameMicOnoffRspOrBuilder {
			// Construct using com.lanvalix.model.protobuf.PbGameRoom.GameMicOnoffRsp.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets the head and streamId and clears both bits.
			 */
			public Builder clear() {
				super.clear();
				rspHead_ = PbCommon.RspHead.getDefaultInstance();
				bitField0_ = (bitField0_ & ~0x00000001);
				streamId_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			/**
			 * Copies through buildPartial and mergeFrom.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public GameMicOnoffRsp getDefaultInstanceForType() {
				return GameMicOnoffRsp.getDefaultInstance();
			}

			/**
			 * Throws when a present head is not initialized.
			 */
			public GameMicOnoffRsp build() {
				GameMicOnoffRsp result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies both bits and shares the streamId object, whichever form it currently has.
			 */
			public GameMicOnoffRsp buildPartial() {
				GameMicOnoffRsp result = new GameMicOnoffRsp(
						this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.rspHead_ = rspHead_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.streamId_ = streamId_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			/**
			 * streamId is copied as the stored object without decoding, so raw bytes stay raw.
			 */
			public Builder mergeFrom(GameMicOnoffRsp other) {
				if (other == GameMicOnoffRsp.getDefaultInstance())
					return this;
				if (other.hasRspHead()) {
					mergeRspHead(other.getRspHead());
				}
				if (other.hasStreamId()) {
					bitField0_ |= 0x00000002;
					streamId_ = other.streamId_;
				}
				this.setUnknownFields(this.getUnknownFields().concat(
						other.unknownFields));
				return this;
			}

			/**
			 * True unless a present head reports itself not initialized.
			 */
			public final boolean isInitialized() {
				if (hasRspHead()) {
					if (!getRspHead().isInitialized()) {

						return false;
					}
				}
				return true;
			}

			/**
			 * Parses and merges; partial data is merged before a parse error is rethrown.
			 */
			public Builder mergeFrom(CodedInputStream input,
			                         ExtensionRegistryLite extensionRegistry) throws IOException {
				GameMicOnoffRsp parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException ex) {
					parsedMessage = (GameMicOnoffRsp) ex
							.getUnfinishedMessage();
					throw ex;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * Builder bits, same layout as the message.
			 */
			private int bitField0_;

			// optional .PbCommon.RspHead rspHead = 1;
			private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();

			public boolean hasRspHead() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public PbCommon.RspHead getRspHead() {
				return rspHead_;
			}

			/**
			 * Replaces the head; null throws before any change.
			 */
			public Builder setRspHead(PbCommon.RspHead value) {
				if (value == null) {
					throw new NullPointerException();
				}
				rspHead_ = value;

				bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * Stores a snapshot built from the given builder.
			 */
			public Builder setRspHead(
					PbCommon.RspHead.Builder builderForValue) {
				rspHead_ = builderForValue.build();

				bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * Merges into a present non-default head, otherwise replaces it.
			 */
			public Builder mergeRspHead(
					PbCommon.RspHead value) {
				if (((bitField0_ & 0x00000001) == 0x00000001)
						&& rspHead_ != PbCommon.RspHead
						.getDefaultInstance()) {
					rspHead_ = PbCommon.RspHead
							.newBuilder(rspHead_).mergeFrom(value)
							.buildPartial();
				} else {
					rspHead_ = value;
				}

				bitField0_ |= 0x00000001;
				return this;
			}

			/**
			 * Restores the default head and clears bit 0x1.
			 */
			public Builder clearRspHead() {
				rspHead_ = PbCommon.RspHead.getDefaultInstance();

				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}

			// optional string streamId = 2;
			private Object streamId_ = "";

			public boolean hasStreamId() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			/**
			 * Decodes bytes to a String and keeps the String only when the bytes are valid UTF-8;
			 * invalid sequences come back as replacement characters on every call.
			 */
			public String getStreamId() {
				Object ref = streamId_;
				if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						streamId_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}

			/**
			 * Encodes a String value as UTF-8 and keeps the bytes in its place.
			 */
			public ByteString getStreamIdBytes() {
				Object ref = streamId_;
				if (ref instanceof String) {
                    ByteString b = ByteString
							.copyFromUtf8((String) ref);
					streamId_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * Rejects null and marks streamId present.
			 */
			public Builder setStreamId(String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				streamId_ = value;

				return this;
			}

			/**
			 * Clears the bit and takes the default instance's value, which is the empty string.
			 */
			public Builder clearStreamId() {
				bitField0_ = (bitField0_ & ~0x00000002);
				streamId_ = GameMicOnoffRsp.getDefaultInstance().getStreamId();

				return this;
			}

			/**
			 * Stores raw bytes without a UTF-8 check; getStreamId decodes them later.
			 */
			public Builder setStreamIdBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				streamId_ = value;

				return this;
			}
		}

	}

	/**
	 * Read-only view shared by GameMicOnoffRsp and its Builder.
	 */
	public interface GameMicOnoffRspOrBuilder extends MessageLiteOrBuilder {
		// optional .PbCommon.RspHead rspHead = 1;
		boolean hasRspHead();

		PbCommon.RspHead getRspHead();

		// optional string streamId = 2;
		boolean hasStreamId();

		String getStreamId();

		ByteString getStreamIdBytes();
	}


    /**
     * Read-only view shared by GameMicOnoffReq and its Builder.
     */
    public interface GameMicOnoffReqOrBuilder extends MessageLiteOrBuilder {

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
        private GameMicOnoffReq(GeneratedMessageLite.Builder builder) {
            // Used by Builder.buildPartial, which fills the fields next.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GameMicOnoffReq(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Shared empty instance compared by identity in mergeFrom.
         */
        private static final GameMicOnoffReq defaultInstance;

        public static GameMicOnoffReq getDefaultInstance() {
            return defaultInstance;
        }

        public GameMicOnoffReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;

        /**
         * Same fields as GameSeatOnoffReq: bit 0x1 room_session, bit 0x2 act, bit 0x4 seat_no.
         */
        private int bitField0_;

        /**
         * Parsing constructor: reads the three fields and copies others to the unknown buffer
         * until tag 0.
         */
        private GameMicOnoffReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFields =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(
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
                        // Tag 10 is field 1 length-delimited; a second copy is merged into the
                        // first.
                        case 10: {
                            PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = roomSession_.toBuilder();
                            }
                            roomSession_ = input.readMessage(PbLiveCommon.RoomIdentity.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(roomSession_);
                                roomSession_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 16 is field 2 varint; any nonzero value reads as true.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            act_ = input.readBool();
                            break;
                        }
                        // Tag 24 is field 3 varint, read with readUInt32 and written back with
                        // writeUInt32.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            seatNo_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial message attached for the builder to keep.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Flushes unknown bytes on every exit path.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFields.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Entry point for every parse method.
         */
        public static Parser<GameMicOnoffReq> PARSER =
                new com.google.protobuf.AbstractParser<GameMicOnoffReq>() {
                    @Override
                    public GameMicOnoffReq parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameMicOnoffReq(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<GameMicOnoffReq> getParserForType() {
            return PARSER;
        }

        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        /**
         * Default RoomIdentity while absent, never null.
         */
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
        /**
         * false while absent.
         */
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
        /**
         * 0 while absent.
         */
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
         * Defaults for all three fields.
         */
        private void initFields() {
            roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
            act_ = false;
            seatNo_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, so the cached answer is always true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field order, then unknown bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, roomSession_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBool(2, act_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, seatNo_);
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        /**
         * A present session adds tag, length and body; act adds 2 bytes; seat_no 200 adds 1 tag
         * byte and a 2-byte varint.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, roomSession_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBoolSize(2, act_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeUInt32Size(3, seatNo_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialisation goes through writeReplace.
         */
        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parse overloads delegate to PARSER.
         */
        public static GameMicOnoffReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameMicOnoffReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameMicOnoffReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameMicOnoffReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameMicOnoffReq parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameMicOnoffReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed variant; returns null at a clean end of stream.
         */
        public static GameMicOnoffReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameMicOnoffReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameMicOnoffReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameMicOnoffReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * newBuilder starts empty; the prototype form and toBuilder copy through mergeFrom.
         */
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
                GeneratedMessageLite.Builder<
                        GameMicOnoffReq, Builder>
                implements GameMicOnoffReqOrBuilder {
            // Construct using PbGameRoom.GameMicOnoffReq.newBuilder()
            private Builder() {
                // Runs an empty hook, so only field initialisers apply.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all three fields and clears their bits.
             */
            @Override
            public Builder clear() {
                super.clear();
                roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                act_ = false;
                bitField0_ = (bitField0_ & ~0x00000002);
                seatNo_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameMicOnoffReq getDefaultInstanceForType() {
                return GameMicOnoffReq.getDefaultInstance();
            }

            /**
             * Never throws for this type.
             */
            @Override
            public GameMicOnoffReq build() {
                GameMicOnoffReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each bit and value one to one.
             */
            @Override
            public GameMicOnoffReq buildPartial() {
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

            /**
             * Copies act and seat_no only when set in other and merges the session.
             */
            @Override
            public Builder mergeFrom(GameMicOnoffReq other) {
                if (other == GameMicOnoffReq.getDefaultInstance()) return this;
                if (other.hasRoomSession()) {
                    mergeRoomSession(other.getRoomSession());
                }
                if (other.hasAct()) {
                    setAct(other.getAct());
                }
                if (other.hasSeatNo()) {
                    setSeatNo(other.getSeatNo());
                }
                this.setUnknownFields(
                        this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses and merges; partial data is merged before a parse error is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GameMicOnoffReq parsedMessage = null;
                try {
                    parsedMessage = GameMicOnoffReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameMicOnoffReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder bits, same layout as the message.
             */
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
                // null throws before the session is replaced.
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
                // Stores a snapshot built from the given builder.
                roomSession_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>optional .RoomIdentity room_session = 1;</code>
             */
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                // A present non-default session absorbs the value field by field; otherwise the
                // value replaces it.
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
                // Restores the default session and clears bit 0x1.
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
                // Either value marks act present.
                bitField0_ |= 0x00000002;
                act_ = value;

                return this;
            }

            /**
             * <code>optional bool act = 2;</code>
             */
            public Builder clearAct() {
                // Clears bit 0x2 and restores false.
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
                // Any value marks seat_no present.
                bitField0_ |= 0x00000004;
                seatNo_ = value;

                return this;
            }

            /**
             * <code>optional int32 seat_no = 3;</code>
             */
            public Builder clearSeatNo() {
                // Clears bit 0x4 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000004);
                seatNo_ = 0;

                return this;
            }
        }

        static {
            // Creates the default instance and fills its defaults.
            defaultInstance = new GameMicOnoffReq(true);
            defaultInstance.initFields();
        }
    }


    /**
     * Message with one optional PbCommon.RspHead, rsp_head = 1 (bit 0x1); same behaviour as
     * GameSeatOnoffRsp, with the caches set in every constructor.
     */
    public static final class GameRoomOutRsp extends GeneratedMessageLite implements GameRoomOutRspOrBuilder {
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        /**
         * Entry point for every parse method.
         */
        public static Parser<GameRoomOutRsp> PARSER = new com.google.protobuf.AbstractParser<GameRoomOutRsp>() {
            @Override
            public GameRoomOutRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GameRoomOutRsp(input, extensionRegistry);
            }
        };
        /**
         * Created at the declaration; the static block at the end fills its default head.
         */
        private static final GameRoomOutRsp defaultInstance = new GameRoomOutRsp(true);
        private static final long serialVersionUID = 0;
        /**
         * Cache for isInitialized, set to -1 in each constructor: -1 unknown, 1 valid, 0 invalid.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached byte size, set to -1 in each constructor.
         */
        private int memoizedSerializedSize;
        private final ByteString unknownFields;
        private int bitField0_;
        private PbCommon.RspHead rspHead_;

        /**
         * Used by Builder.buildPartial, which fills the head and bit next.
         */
        private GameRoomOutRsp(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private GameRoomOutRsp(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static GameRoomOutRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GameRoomOutRsp getDefaultInstanceForType() {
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
         * Parsing constructor with the try inside the loop; both the failure path and the normal
         * path flush and keep the unknown bytes.
         */
        private GameRoomOutRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            ByteString.Output unknownFields2 = ByteString.newOutput();
            CodedOutputStream output = CodedOutputStream.newInstance(unknownFields2);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Tag 10 is field 1 length-delimited; an earlier copy is the base
                                // for merging a later one.
                                PbCommon.RspHead.Builder subBuilder = null;
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.rspHead_.toBuilder();
                                }
                                this.rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.rspHead_);
                                    this.rspHead_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                                break;
                            default:
                                // Unrecognised fields go to the unknown buffer; a false return
                                // ends the loop.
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
                    // Failure path: keeps unknown bytes read so far, then rethrows with the
                    // partial message.
                    try {
                        output.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFields2.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Success path: flushes and stores the unknown bytes.
            try {
                output.flush();
            } catch (IOException e4) {
            } finally {
                this.unknownFields = unknownFields2.toByteString();
            }
            makeExtensionsImmutable();
        }

        @Override
        public Parser<GameRoomOutRsp> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
        }

        /**
         * Checks a present head once and caches the result; an absent head gives true.
         */
        @Override
        public final boolean isInitialized() {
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

        /**
         * Writes the head only when present, then unknown bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.rspHead_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Head size when present plus unknown bytes, cached.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.rspHead_);
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Java serialisation goes through writeReplace.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parse overloads delegate to PARSER, whose parseFrom variants reject a message with an
         * uninitialized head.
         */
        public static GameRoomOutRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomOutRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomOutRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomOutRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomOutRsp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomOutRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed variant; returns null at a clean end of stream.
         */
        public static GameRoomOutRsp parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameRoomOutRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameRoomOutRsp parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomOutRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * newBuilder starts empty; the prototype form and toBuilder copy through mergeFrom.
         */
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

        /**
         * Mutable counterpart; bit 0x1 marks the head as set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomOutRsp, Builder> implements GameRoomOutRspOrBuilder {
            private int bitField0_;
            private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * -2 clears only bit 0x1 while resetting the head.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public GameRoomOutRsp getDefaultInstanceForType() {
                return GameRoomOutRsp.getDefaultInstance();
            }

            /**
             * Throws when a present head is not initialized.
             */
            @Override
            public GameRoomOutRsp build() {
                GameRoomOutRsp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies the presence bit and head reference into a new message.
             */
            @Override
            public GameRoomOutRsp buildPartial() {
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

            /**
             * Skips the default instance; otherwise merges the head and appends unknown bytes.
             */
            @Override
            public Builder mergeFrom(GameRoomOutRsp other) {
                if (other != GameRoomOutRsp.getDefaultInstance()) {
                    if (other.hasRspHead()) {
                        mergeRspHead(other.getRspHead());
                    }
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                }
                return this;
            }

            /**
             * True unless a present head reports itself not initialized.
             */
            @Override
            public final boolean isInitialized() {
                return !hasRspHead() || getRspHead().isInitialized();
            }

            /**
             * Parses a full message and merges it; on failure the partial message is merged before
             * rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GameRoomOutRsp parsedMessage = null;
                GameRoomOutRsp result;
                try {
                    try {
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

            /**
             * Stores a non-null head and marks it present; null throws without any change.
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
             * Stores a snapshot built from the given builder.
             */
            public Builder setRspHead(PbCommon.RspHead.Builder builderForValue) {
                this.rspHead_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Replaces the head when none is set or it is the default instance; otherwise merges
             * into it.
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
             * Restores the default head and clears bit 0x1.
             */
            public Builder clearRspHead() {
                this.rspHead_ = PbCommon.RspHead.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }
        }

        static {
            // Fills the default head on the instance created at the declaration.
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by GameRoomOutRsp and its Builder.
     */
    public interface GameRoomOutRspOrBuilder extends MessageLiteOrBuilder {
        PbCommon.RspHead getRspHead();

        boolean hasRspHead();
    }

    /**
     * Message with rsp_head = 1, uint32 room_status = 2, user_status = 3 and game_status = 4,
     * repeated GameSeatInfo seat_elem = 5, uint32 countdown = 6, string session = 7, uint32
     * viewer_num = 8 and uint64 roomid = 100.
     */
    public static final class GameRoomInRsp extends GeneratedMessageLite implements GameRoomInRspOrBuilder {
        public static final int COUNTDOWN_FIELD_NUMBER = 6;
        public static final int GAME_STATUS_FIELD_NUMBER = 4;
        public static Parser<GameRoomInRsp> PARSER = new com.google.protobuf.AbstractParser<GameRoomInRsp>() {
            @Override
            public GameRoomInRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GameRoomInRsp(input, extensionRegistry);
            }
        };
        /**
         * Field 100 needs a two-byte tag on the wire, unlike fields 1 to 15.
         */
        public static final int ROOMID_FIELD_NUMBER = 100;
        public static final int ROOM_STATUS_FIELD_NUMBER = 2;
        public static final int RSP_HEAD_FIELD_NUMBER = 1;
        public static final int SEAT_ELEM_FIELD_NUMBER = 5;
        public static final int SESSION_FIELD_NUMBER = 7;
        public static final int USER_STATUS_FIELD_NUMBER = 3;
        public static final int VIEWER_NUM_FIELD_NUMBER = 8;
        /**
         * Created at the declaration; the static block at the end fills its defaults.
         */
        private static final GameRoomInRsp defaultInstance = new GameRoomInRsp(true);
        private static final long serialVersionUID = 0;

    /**
     * Unknown-field bytes kept verbatim and written last.
     */
    private final ByteString unknownFields;

    /**
     * Message bit layout: 1 head, 2 room_status, 4 user_status, 8 game_status, 16 countdown, 32
     * session, 64 viewer_num, 128 roomid; the seat list has no bit.
     */
    private int bitField0_;
    private PbCommon.RspHead rspHead_;
    private int roomStatus_;
    private int userStatus_;
    private int gameStatus_;
    /**
     * Always immutable once exposed: the shared empty list or an unmodifiable one.
     */
    private List<GameSeatInfo> seatElem_;
    private int countdown_;
    /**
     * Holds a String or a ByteString, switching form as the two session getters convert.
     */
    private Object session_;
    private int viewerNum_;
    private long roomid_;

        /**
         * Used by Builder.buildPartial, which fills the fields and remapped bits next.
         */
        private GameRoomInRsp(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Constructor for the default instance.
         */
        private GameRoomInRsp(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static GameRoomInRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GameRoomInRsp getDefaultInstanceForType() {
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

        /**
         * Returns the stored immutable list.
         */
        @Override
        public List<GameSeatInfo> getSeatElemList() {
            return this.seatElem_;
        }

        /**
         * Same list typed as read-only OrBuilder entries.
         */
        public List<? extends GameSeatInfoOrBuilder> getSeatElemOrBuilderList() {
            return this.seatElem_;
        }

        @Override
        public int getSeatElemCount() {
            return this.seatElem_.size();
        }

        @Override
        public GameSeatInfo getSeatElem(int index) {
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
            // bytes only when bs.isValidUtf8() holds; otherwise the bytes are kept and decoded again on
            // every call.
            Object ref = this.session_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.session_ = s;
            }
            return s;
        }

        /**
         * Encodes a String session as UTF-8 and keeps the bytes in its place; stored bytes are
         * returned as they are.
         */
        @Override
        public ByteString getSessionBytes() {
            Object ref = this.session_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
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
         * Parsing constructor: reads all nine fields, copying other fields to the unknown buffer,
         * and freezes the seat list on both exit paths.
         */
        private GameRoomInRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this.memoizedIsInitialized = (byte) -1;
                this.memoizedSerializedSize = -1;
                initFields();
                // Local bit 16 records that a private seat list was created; it is separate from
                // bit 16 of bitField0_, which marks countdown.
                int mutable_bitField0_ = 0;
                ByteString.Output unknownFields2 = ByteString.newOutput();
                CodedOutputStream output = CodedOutputStream.newInstance(unknownFields2);
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 length-delimited; a later copy of the head is
                                // merged into the earlier one.
                                case 10:
                                    PbCommon.RspHead.Builder subBuilder = null;
                                    if ((this.bitField0_ & 1) == 1) {
                                        subBuilder = this.rspHead_.toBuilder();
                                    }
                                    this.rspHead_ = input.readMessage(PbCommon.RspHead.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.rspHead_);
                                        this.rspHead_ = subBuilder.buildPartial();
                                    }
                                    this.bitField0_ |= 1;
                                    break;
                                // Tag 16 is field 2 varint read as uint32 into an int.
                                case 16:
                                    this.bitField0_ |= 2;
                                    this.roomStatus_ = input.readUInt32();
                                    break;
                                // Tag 24 is field 3 varint.
                                case 24:
                                    this.bitField0_ |= 4;
                                    this.userStatus_ = input.readUInt32();
                                    break;
                                // Tag 32 is field 4 varint.
                                case 32:
                                    this.bitField0_ |= 8;
                                    this.gameStatus_ = input.readUInt32();
                                    break;
                                // Tag 42 is (5 << 3) | 2; each occurrence appends one GameSeatInfo
                                // in wire order.
                                case 42:
                                    if ((mutable_bitField0_ & 16) != 16) {
                                        this.seatElem_ = new ArrayList<>();
                                        mutable_bitField0_ |= 16;
                                    }
                                    this.seatElem_.add(input.readMessage(GameSeatInfo.PARSER, extensionRegistry));
                                    break;
                                // Tag 48 is (6 << 3) | 0, the countdown varint.
                                case 48:
                                    this.bitField0_ |= 16;
                                    this.countdown_ = input.readUInt32();
                                    break;
                                // Tag 58 is (7 << 3) | 2; the session bytes are kept raw and
                                // decoded only by getSession.
                                case 58:
                                    ByteString v = input.readBytes();
                                    this.bitField0_ |= 32;
                                    this.session_ = v;
                                    break;
                                // Tag 64 is (8 << 3) | 0, the viewer_num varint.
                                case 64:
                                    this.bitField0_ |= 64;
                                    this.viewerNum_ = input.readUInt32();
                                    break;
                                // Tag 800 is (100 << 3) | 0, which readTag returns after reading
                                // the two tag bytes 0xA0 0x06.
                                case 800:
                                    this.bitField0_ |= 128;
                                    this.roomid_ = input.readUInt64();
                                    break;
                                // Unrecognised fields go to the unknown buffer; a false return
                                // ends the loop.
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
                        // Failure path: the seat list is frozen and unknown bytes kept before the
                        // exception is rethrown.
                        if ((mutable_bitField0_ & 16) == 16) {
                            this.seatElem_ = Collections.unmodifiableList(this.seatElem_);
                        }
                        try {
                            output.flush();
                        } catch (IOException e3) {
                        } finally {
                            this.unknownFields = unknownFields2.toByteString();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                // Success path: the same freezing and flushing as on failure.
                if ((mutable_bitField0_ & 16) == 16) {
                    this.seatElem_ = Collections.unmodifiableList(this.seatElem_);
                }
                try {
                    output.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = unknownFields2.toByteString();
                }
                makeExtensionsImmutable();
        }

        @Override
        public Parser<GameRoomInRsp> getParserForType() {
            return PARSER;
        }


    /**
     * Defaults for all nine fields, with the shared empty seat list and an empty session.
     */
    private void initFields() {
      rspHead_ = PbCommon.RspHead.getDefaultInstance();
      roomStatus_ = 0;
      userStatus_ = 0;
      gameStatus_ = 0;
      seatElem_ = Collections.emptyList();
      countdown_ = 0;
      session_ = "";
      viewerNum_ = 0;
      roomid_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks a present head once and caches the result; the other fields have no checks.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (hasRspHead()) {
        if (!getRspHead().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in field-number order, seats as field 5 in list order, roomid (field
     * 100) last, then unknown bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, roomStatus_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, userStatus_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, gameStatus_);
      }
      for (int i = 0; i < seatElem_.size(); i++) {
        output.writeMessage(5, seatElem_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(6, countdown_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(7, getSessionBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(8, viewerNum_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt64(100, roomid_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * room_status 1, viewer_num 200 and roomid 5, all set, give 2 + 3 + 3 = 8 bytes, since tag 800
     * alone takes two bytes; the total is cached.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, rspHead_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, roomStatus_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, userStatus_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, gameStatus_);
      }
      for (int i = 0; i < seatElem_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(5, seatElem_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeUInt32Size(6, countdown_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(7, getSessionBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeUInt32Size(8, viewerNum_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeUInt64Size(100, roomid_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialisation goes through writeReplace.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parse overloads delegate to PARSER, whose parseFrom variants reject an uninitialized head.
     */
    public static GameRoomInRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameRoomInRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameRoomInRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameRoomInRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameRoomInRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameRoomInRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed variant; returns null at a clean end of stream.
     */
    public static GameRoomInRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameRoomInRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameRoomInRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameRoomInRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder starts empty; the prototype form and toBuilder copy through mergeFrom.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameRoomInRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code GameRoomInRsp}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GameRoomInRsp, Builder>
        implements GameRoomInRspOrBuilder {
      // Construct using PbGameRoom.GameRoomInRsp.newBuilder()
      private Builder() {
        // Runs an empty hook, so only field initialisers apply.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Builder bits differ from the message: 0x10 marks seat list ownership, so countdown,
       * session, viewer_num and roomid sit at 0x20, 0x40, 0x80 and 0x100.
       */
      @Override
      public Builder clear() {
        super.clear();
        rspHead_ = PbCommon.RspHead.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        roomStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        userStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        gameStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        seatElem_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        countdown_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        session_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        viewerNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        roomid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      /**
       * buildPartial freezes the seat list, so the clone and this builder share it until one
       * copies.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public GameRoomInRsp getDefaultInstanceForType() {
        return GameRoomInRsp.getDefaultInstance();
      }

      /**
       * Throws when a present head is not initialized.
       */
      @Override
      public GameRoomInRsp build() {
        GameRoomInRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Shifts builder bits onto the message layout: 0x20 becomes 0x10, 0x40 becomes 0x20, 0x80
       * becomes 0x40 and 0x100 becomes 0x80; builder bits 0x121 become message bits 0x91.
       */
      @Override
      public GameRoomInRsp buildPartial() {
        GameRoomInRsp result = new GameRoomInRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rspHead_ = rspHead_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.roomStatus_ = roomStatus_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.userStatus_ = userStatus_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.gameStatus_ = gameStatus_;
        // Checks ownership on the live bitField0_, freezes an owned list and drops ownership so
        // the next builder change copies.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          seatElem_ = Collections.unmodifiableList(seatElem_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.seatElem_ = seatElem_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.countdown_ = countdown_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.session_ = session_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.viewerNum_ = viewerNum_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.roomid_ = roomid_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Scalars and session are taken only when set in other; the head is merged and seats
       * appended after the current ones.
       */
      @Override
      public Builder mergeFrom(GameRoomInRsp other) {
        if (other == GameRoomInRsp.getDefaultInstance()) return this;
        if (other.hasRspHead()) {
          mergeRspHead(other.getRspHead());
        }
        if (other.hasRoomStatus()) {
          setRoomStatus(other.getRoomStatus());
        }
        if (other.hasUserStatus()) {
          setUserStatus(other.getUserStatus());
        }
        if (other.hasGameStatus()) {
          setGameStatus(other.getGameStatus());
        }
        if (!other.seatElem_.isEmpty()) {
          // An empty builder list adopts other's immutable list and clears ownership, so a later
          // add copies it.
          if (seatElem_.isEmpty()) {
            seatElem_ = other.seatElem_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureSeatElemIsMutable();
            seatElem_.addAll(other.seatElem_);
          }

        }
        if (other.hasCountdown()) {
          setCountdown(other.getCountdown());
        }
        // Copies the stored session object without decoding and sets builder bit 0x40.
        if (other.hasSession()) {
          bitField0_ |= 0x00000040;
          session_ = other.session_;

        }
        if (other.hasViewerNum()) {
          setViewerNum(other.getViewerNum());
        }
        if (other.hasRoomid()) {
          setRoomid(other.getRoomid());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * True unless a present head reports itself not initialized.
       */
      @Override
      public final boolean isInitialized() {
        if (hasRspHead()) {
          if (!getRspHead().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Parses and merges; partial data is merged before a parse error is rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameRoomInRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GameRoomInRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder layout: 0x1 head, 0x2 room_status, 0x4 user_status, 0x8 game_status, 0x10 list
       * ownership, 0x20 countdown, 0x40 session, 0x80 viewer_num, 0x100 roomid.
       */
      private int bitField0_;

      private PbCommon.RspHead rspHead_ = PbCommon.RspHead.getDefaultInstance();
      public boolean hasRspHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public PbCommon.RspHead getRspHead() {
        return rspHead_;
      }
      /**
       * Replaces the head; null throws before any change.
       */
      public Builder setRspHead(PbCommon.RspHead value) {
        if (value == null) {
          throw new NullPointerException();
        }
        rspHead_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Stores a snapshot built from the given builder.
       */
      public Builder setRspHead(
          PbCommon.RspHead.Builder builderForValue) {
        rspHead_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into a present non-default head, otherwise replaces it.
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
      /**
       * Restores the default head and clears bit 0x1.
       */
      public Builder clearRspHead() {
        rspHead_ = PbCommon.RspHead.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private int roomStatus_ ;
      public boolean hasRoomStatus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getRoomStatus() {
        return roomStatus_;
      }
      /**
       * Any value marks room_status present.
       */
      public Builder setRoomStatus(int value) {
        bitField0_ |= 0x00000002;
        roomStatus_ = value;

        return this;
      }
      public Builder clearRoomStatus() {
        bitField0_ = (bitField0_ & ~0x00000002);
        roomStatus_ = 0;
        return this;
      }

      private int userStatus_ ;
      public boolean hasUserStatus() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getUserStatus() {
        return userStatus_;
      }
      /**
       * Any value marks user_status present.
       */
      public Builder setUserStatus(int value) {
        bitField0_ |= 0x00000004;
        userStatus_ = value;

        return this;
      }
      public Builder clearUserStatus() {
        bitField0_ = (bitField0_ & ~0x00000004);
        userStatus_ = 0;
        return this;
      }

      private int gameStatus_ ;
      public boolean hasGameStatus() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getGameStatus() {
        return gameStatus_;
      }
      /**
       * Any value marks game_status present.
       */
      public Builder setGameStatus(int value) {
        bitField0_ |= 0x00000008;
        gameStatus_ = value;

        return this;
      }
      public Builder clearGameStatus() {
        bitField0_ = (bitField0_ & ~0x00000008);
        gameStatus_ = 0;
        return this;
      }

      /**
       * Starts as the shared empty list, which is immutable.
       */
      private List<GameSeatInfo> seatElem_ = Collections.emptyList();
      /**
       * Copy-on-write: copies into a new ArrayList once and sets bit 0x10.
       */
      private void ensureSeatElemIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          seatElem_ = new ArrayList<GameSeatInfo>(seatElem_);
          bitField0_ |= 0x00000010;
         }
      }

      /**
       * Read-only wrapper, so seats change only through builder methods.
       */
      public List<GameSeatInfo> getSeatElemList() {
        return Collections.unmodifiableList(seatElem_);
      }
      public int getSeatElemCount() {
        return seatElem_.size();
      }
      public GameSeatInfo getSeatElem(int index) {
        return seatElem_.get(index);
      }
      /**
       * Rejects null and replaces the seat at an existing index.
       */
      public Builder setSeatElem(
          int index, GameSeatInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSeatElemIsMutable();
        seatElem_.set(index, value);

        return this;
      }
      /**
       * Stores a snapshot built from the given builder at index.
       */
      public Builder setSeatElem(
          int index, GameSeatInfo.Builder builderForValue) {
        ensureSeatElemIsMutable();
        seatElem_.set(index, builderForValue.build());

        return this;
      }
      /**
       * Rejects null and appends.
       */
      public Builder addSeatElem(GameSeatInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSeatElemIsMutable();
        seatElem_.add(value);

        return this;
      }
      /**
       * Inserts at index, shifting later seats right.
       */
      public Builder addSeatElem(
          int index, GameSeatInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSeatElemIsMutable();
        seatElem_.add(index, value);

        return this;
      }
      /**
       * Appends a snapshot built from the given builder.
       */
      public Builder addSeatElem(
          GameSeatInfo.Builder builderForValue) {
        ensureSeatElemIsMutable();
        seatElem_.add(builderForValue.build());

        return this;
      }
      public Builder addSeatElem(
          int index, GameSeatInfo.Builder builderForValue) {
        ensureSeatElemIsMutable();
        seatElem_.add(index, builderForValue.build());

        return this;
      }
      /**
       * Ensures an owned list, then appends every element of values in order.
       */
      public Builder addAllSeatElem(
          Iterable<? extends GameSeatInfo> values) {
        ensureSeatElemIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, seatElem_);

        return this;
      }
      /**
       * Swaps in the shared empty list and clears ownership instead of clearing in place.
       */
      public Builder clearSeatElem() {
        seatElem_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);

        return this;
      }
      /**
       * Copies first if needed, then removes the seat at index.
       */
      public Builder removeSeatElem(int index) {
        ensureSeatElemIsMutable();
        seatElem_.remove(index);

        return this;
      }

      /**
       * Builder countdown uses bit 0x20, which buildPartial maps to message bit 0x10.
       */
      private int countdown_ ;
      public boolean hasCountdown() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getCountdown() {
        return countdown_;
      }
      /**
       * Any value marks countdown present.
       */
      public Builder setCountdown(int value) {
        bitField0_ |= 0x00000020;
        countdown_ = value;

        return this;
      }
      public Builder clearCountdown() {
        bitField0_ = (bitField0_ & ~0x00000020);
        countdown_ = 0;
        return this;
      }

      /**
       * Holds a String or raw bytes; builder bit 0x40 marks it present.
       */
      private Object session_ = "";
      public boolean hasSession() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * Decodes bytes and keeps the String only when the bytes are valid UTF-8.
       */
      public String getSession() {
        Object ref = session_;
        if (!(ref instanceof String)) {
          ByteString blob = (ByteString) ref;
          String s = blob.toStringUtf8();
          if (blob.isValidUtf8()) {
            session_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a String as UTF-8 and keeps the bytes in its place.
       */
      public ByteString
          getSessionBytes() {
        Object ref = session_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          session_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null and marks the session present.
       */
      public Builder setSession(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        session_ = value;

        return this;
      }
      /**
       * Clears bit 0x40 and takes the default instance's empty session.
       */
      public Builder clearSession() {
        bitField0_ = (bitField0_ & ~0x00000040);
        session_ = GameRoomInRsp.getDefaultInstance().getSession();

        return this;
      }
      /**
       * Stores raw bytes without a UTF-8 check.
       */
      public Builder setSessionBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        session_ = value;

        return this;
      }

      /**
       * Builder viewer_num uses bit 0x80, mapped to message bit 0x40.
       */
      private int viewerNum_ ;
      public boolean hasViewerNum() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getViewerNum() {
        return viewerNum_;
      }
      public Builder setViewerNum(int value) {
        bitField0_ |= 0x00000080;
        viewerNum_ = value;

        return this;
      }
      public Builder clearViewerNum() {
        bitField0_ = (bitField0_ & ~0x00000080);
        viewerNum_ = 0;
        return this;
      }

      /**
       * Builder roomid uses bit 0x100, mapped to message bit 0x80.
       */
      private long roomid_ ;
      public boolean hasRoomid() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public long getRoomid() {
        return roomid_;
      }
      /**
       * Any value, 0 included, marks roomid present.
       */
      public Builder setRoomid(long value) {
        bitField0_ |= 0x00000100;
        roomid_ = value;

        return this;
      }
      public Builder clearRoomid() {
        bitField0_ = (bitField0_ & ~0x00000100);
        roomid_ = 0L;
        return this;
      }
    }

        static {
            // Fills the defaults on the instance created at the declaration.
            defaultInstance.initFields();
        }
    }

  /**
   * Read-only view shared by GameRoomInRsp and its Builder.
   */
  public interface GameRoomInRspOrBuilder extends MessageLiteOrBuilder {

    boolean hasRspHead();

    PbCommon.RspHead getRspHead();

    boolean hasRoomStatus();

    int getRoomStatus();

    boolean hasUserStatus();

    int getUserStatus();

    boolean hasGameStatus();

    int getGameStatus();

    List<GameSeatInfo> getSeatElemList();

    GameSeatInfo getSeatElem(int index);

    int getSeatElemCount();

    boolean hasCountdown();

    int getCountdown();

    boolean hasSession();

    String getSession();

    ByteString getSessionBytes();

    boolean hasViewerNum();

    int getViewerNum();

    boolean hasRoomid();

    long getRoomid();
  }

	/**
	 * Message with uint32 seat_no = 1 (bit 0x1), uint32 status = 2 (0x2), GameUserInfo user_info =
	 * 3 (0x4), bool is_mic = 4 (0x8) and string stream_id = 5 (0x10).
	 */
	public static final class GameSeatInfo extends
			GeneratedMessageLite implements
			GameSeatInfoOrBuilder {
		// Use GameSeatInfo.newBuilder() to construct.
		private GameSeatInfo(GeneratedMessageLite.Builder builder) {
			// Used by Builder.buildPartial, which fills the fields next.
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		/**
		 * Constructor for the default instance.
		 */
		private GameSeatInfo(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

		/**
		 * Shared empty instance compared by identity in mergeFrom.
		 */
		private static final GameSeatInfo defaultInstance;
		public static GameSeatInfo getDefaultInstance() {
			return defaultInstance;
		}

		public GameSeatInfo getDefaultInstanceForType() {
			return defaultInstance;
		}
		
		private final ByteString unknownFields;
		// Reads tagged fields until the end tag; unrecognised fields are kept as unknown fields.
		private GameSeatInfo(
	            CodedInputStream input,
	            ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
			// Defaults first, so a failed parse leaves no null fields.
			initFields();
			ByteString.Output unknownFields =
					ByteString.newOutput();
			CodedOutputStream output =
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
							if (!parseUnknownField(input, output,
			                           extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tag 8 is field 1 varint read as uint32.
						case 8: {
							bitField0_ |= 0x00000001;
							seatNo_ = input.readUInt32();
							break;
						}
						// Tag 16 is field 2 varint.
						case 16: {
							bitField0_ |= 0x00000002;
							status_ = input.readUInt32();
							break;
						}
						// Tag 26 is field 3 length-delimited; a second GameUserInfo is merged into
						// the first rather than replacing it.
						case 26: {
							GameUserInfo.Builder subBuilder = null;
							if (((bitField0_ & 0x00000004) == 0x00000004)) {
								subBuilder = userInfo_.toBuilder();
							}
							userInfo_ = input.readMessage(GameUserInfo.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(userInfo_);
								userInfo_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000004;
							break;
						}
						// Tag 32 is field 4 varint; any nonzero value reads as true.
						case 32: {
							bitField0_ |= 0x00000008;
							isMic_ = input.readBool();
							break;
						}
						// Tag 42 is field 5 length-delimited; the bytes are kept raw until
						// getStreamId decodes them.
						case 42: {
							ByteString bs = input.readBytes();
							bitField0_ |= 0x00000010;
							streamId_ = bs;
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Partial message attached for the builder to keep.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
		               e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Flushes unknown bytes and freezes the message on every exit path.
				try {
					output.flush();
				} catch (IOException e) {
				} finally {
					this.unknownFields = unknownFields.toByteString();
					makeExtensionsImmutable();
				}
			}
		}
		/**
		 * Entry point for every parse method.
		 */
		public static Parser<GameSeatInfo> PARSER =
		    new com.google.protobuf.AbstractParser<GameSeatInfo>() {
		  @Override
		  public GameSeatInfo parsePartialFrom(
		      CodedInputStream input,
		      ExtensionRegistryLite extensionRegistry)
		      throws InvalidProtocolBufferException {
		    return new GameSeatInfo(input, extensionRegistry);
		  }
		};

		@Override
		public Parser<GameSeatInfo> getParserForType() {
			return PARSER;
		}

		/**
		 * Five presence bits, 0x1 to 0x10, one per field in field order.
		 */
		private int bitField0_;
		public static final int SEAT_NO_FIELD_NUMBER = 1;
		private int seatNo_;
		public boolean hasSeatNo() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		public int getSeatNo() {
			return seatNo_;
		}

		public static final int STATUS_FIELD_NUMBER = 2;
		private int status_;
		public boolean hasStatus() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		public int getStatus() {
			return status_;
		}

		public static final int USER_INFO_FIELD_NUMBER = 3;
		/**
		 * The GameUserInfo default instance while absent, never null.
		 */
		private GameUserInfo userInfo_;
		public boolean hasUserInfo() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		public GameUserInfo getUserInfo() {
			return userInfo_;
		}

		public static final int IS_MIC_FIELD_NUMBER = 4;
		private boolean isMic_;
		public boolean hasIsMic() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		public boolean getIsMic() {
			return isMic_;
		}

		public static final int STREAM_ID_FIELD_NUMBER = 5;
		/**
		 * Holds a String or a ByteString.
		 */
		private Object streamId_;
		public boolean hasStreamId() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		/**
		 * streamId_ holds either a String or a ByteString value. The decoded String replaces the stored
		 * value only when bs.isValidUtf8() holds; otherwise every call decodes again.
		 */
		public String getStreamId() {
			Object ref = streamId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = 
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					streamId_ = s;
				}
				return s;
			}
		}
		/**
		 * Encodes a String as UTF-8 and keeps the bytes in its place.
		 */
		public ByteString getStreamIdBytes() {
			Object ref = streamId_;
			if (ref instanceof String) {
				ByteString b = 
						ByteString.copyFromUtf8((String) ref);
				streamId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Defaults for all five fields.
		 */
		private void initFields() {
			seatNo_ = 0;
			status_ = 0;
			userInfo_ = GameUserInfo.getDefaultInstance();
			isMic_ = false;
			streamId_ = "";
		}
		private byte memoizedIsInitialized = -1;
		/**
		 * No required fields, so the cached answer is always true.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes present fields in field order, stream_id in byte form, then unknown bytes.
		 */
		public void writeTo(CodedOutputStream output)
		                    throws IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeUInt32(1, seatNo_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeUInt32(2, status_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeMessage(3, userInfo_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBool(4, isMic_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBytes(5, getStreamIdBytes());
			}
			output.writeRawBytes(unknownFields);
		}

		private int memoizedSerializedSize = -1;
		/**
		 * seat_no 3 and is_mic true, both set, cost 2 + 2 = 4 bytes; the total is cached.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream
						.computeUInt32Size(1, seatNo_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream
						.computeUInt32Size(2, status_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
						.computeMessageSize(3, userInfo_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream
						.computeBoolSize(4, isMic_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream
						.computeBytesSize(5, getStreamIdBytes());
			}
			size += unknownFields.size();
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Java serialisation goes through writeReplace.
		 */
		private static final long serialVersionUID = 0L;
		@Override
		protected Object writeReplace()
		        throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Parse overloads delegate to PARSER.
		 */
		public static GameSeatInfo parseFrom(
		    ByteString data)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static GameSeatInfo parseFrom(
		    ByteString data,
		    ExtensionRegistryLite extensionRegistry)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static GameSeatInfo parseFrom(byte[] data)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static GameSeatInfo parseFrom(
		    byte[] data,
		    ExtensionRegistryLite extensionRegistry)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static GameSeatInfo parseFrom(InputStream input)
		    throws IOException {
			return PARSER.parseFrom(input);
		}
		public static GameSeatInfo parseFrom(
		    InputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		/**
		 * Length-prefixed variant; returns null at a clean end of stream.
		 */
		public static GameSeatInfo parseDelimitedFrom(InputStream input)
		    throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static GameSeatInfo parseDelimitedFrom(
		    InputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static GameSeatInfo parseFrom(
		    CodedInputStream input)
		    throws IOException {
			return PARSER.parseFrom(input);
		}
		public static GameSeatInfo parseFrom(
		    CodedInputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * newBuilder starts empty; the prototype form and toBuilder copy through mergeFrom.
		 */
		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(GameSeatInfo prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }

		/**
		 * Mutable counterpart with the same five presence bits as the message.
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder<GameSeatInfo, Builder>
				implements GameSeatInfoOrBuilder {
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
			}
			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets all five fields and clears their bits.
			 */
			public Builder clear() {
				super.clear();
				seatNo_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				status_ = 0;
				bitField0_ = (bitField0_ & ~0x00000002);
				userInfo_ = GameUserInfo.getDefaultInstance();
				bitField0_ = (bitField0_ & ~0x00000004);
				isMic_ = false;
				bitField0_ = (bitField0_ & ~0x00000008);
				streamId_ = "";
				bitField0_ = (bitField0_ & ~0x00000010);
				return this;
			}

			/**
			 * Copies through buildPartial and mergeFrom.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}
			
			public GameSeatInfo getDefaultInstanceForType() {
				return GameSeatInfo.getDefaultInstance();
			}
			
			/**
			 * Never throws for this type.
			 */
			public GameSeatInfo build() {
				GameSeatInfo result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies each bit and value one to one; stream_id is shared in whichever form it has.
			 */
			public GameSeatInfo buildPartial() {
				GameSeatInfo result = new GameSeatInfo(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.seatNo_ = seatNo_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.status_ = status_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.userInfo_ = userInfo_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.isMic_ = isMic_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.streamId_ = streamId_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			/**
			 * Scalars are taken only when set in other, user_info is merged field by field, and
			 * stream_id is copied raw.
			 */
			public Builder mergeFrom(GameSeatInfo other) {
				if (other == GameSeatInfo.getDefaultInstance()) return this;
				if (other.hasSeatNo()) {
					setSeatNo(other.getSeatNo());
				}
				if (other.hasStatus()) {
					setStatus(other.getStatus());
				}
				if (other.hasUserInfo()) {
					mergeUserInfo(other.getUserInfo());
				}
				if (other.hasIsMic()) {
					setIsMic(other.getIsMic());
				}
				if (other.hasStreamId()) {
					bitField0_ |= 0x00000010;
					streamId_ = other.streamId_;
				}
				this.setUnknownFields(
						getUnknownFields().concat(other.unknownFields));
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses and merges; partial data is merged before a parse error is rethrown.
			 */
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				GameSeatInfo parsedMessage = null;
				try {
					parsedMessage = GameSeatInfo.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (GameSeatInfo) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			/**
			 * Builder bits, same layout as the message.
			 */
			private int bitField0_;

			private int seatNo_ ;
			public boolean hasSeatNo() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			public int getSeatNo() {
				return seatNo_;
			}
			/**
			 * Any value marks seat_no present.
			 */
			public Builder setSeatNo(int value) {
				bitField0_ |= 0x00000001;
				seatNo_ = value;
				return this;
			}
			public Builder clearSeatNo() {
				bitField0_ = (bitField0_ & ~0x00000001);
				seatNo_ = 0;
				return this;
			}

			private int status_ ;
			public boolean hasStatus() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			public int getStatus() {
				return status_;
			}
			/**
			 * Any value marks status present.
			 */
			public Builder setStatus(int value) {
				bitField0_ |= 0x00000002;
				status_ = value;
				return this;
			}
			public Builder clearStatus() {
				bitField0_ = (bitField0_ & ~0x00000002);
				status_ = 0;
				return this;
			}

			private GameUserInfo userInfo_ = GameUserInfo.getDefaultInstance();
			public boolean hasUserInfo() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			public GameUserInfo getUserInfo() {
				return userInfo_;
			}
			/**
			 * Replaces user_info; null throws before any change.
			 */
			public Builder setUserInfo(GameUserInfo value) {
				if (value == null) {
					throw new NullPointerException();
				}
				userInfo_ = value;

				bitField0_ |= 0x00000004;
				return this;
			}
			/**
			 * Stores a snapshot built from the given builder.
			 */
			public Builder setUserInfo(
					GameUserInfo.Builder builderForValue) {
				userInfo_ = builderForValue.build();

				bitField0_ |= 0x00000004;
				return this;
			}
			/**
			 * A present non-default user_info absorbs the value field by field, so later values
			 * win and others are kept; otherwise the value replaces it.
			 */
			public Builder mergeUserInfo(GameUserInfo value) {
				if (((bitField0_ & 0x00000004) == 0x00000004) &&
						userInfo_ != GameUserInfo.getDefaultInstance()) {
					userInfo_ =
							GameUserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
				} else {
					userInfo_ = value;
				}

				bitField0_ |= 0x00000004;
				return this;
			}
			/**
			 * Restores the default user_info and clears bit 0x4.
			 */
			public Builder clearUserInfo() {
				userInfo_ = GameUserInfo.getDefaultInstance();

				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}

			private boolean isMic_ ;
			public boolean hasIsMic() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			public boolean getIsMic() {
				return isMic_;
			}
			/**
			 * Either value marks is_mic present.
			 */
			public Builder setIsMic(boolean value) {
				bitField0_ |= 0x00000008;
				isMic_ = value;
				return this;
			}
			public Builder clearIsMic() {
				bitField0_ = (bitField0_ & ~0x00000008);
				isMic_ = false;
				return this;
			}

			private Object streamId_ = "";
			public boolean hasStreamId() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			/**
			 * Decodes bytes and keeps the String only when the bytes are valid UTF-8.
			 */
			public String getStreamId() {
				Object ref = streamId_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						streamId_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			/**
			 * Encodes a String as UTF-8 and keeps the bytes in its place.
			 */
			public ByteString getStreamIdBytes() {
				Object ref = streamId_;
				if (ref instanceof String) {
					ByteString b = 
							ByteString.copyFromUtf8((String) ref);
					streamId_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * Rejects null and marks stream_id present.
			 */
			public Builder setStreamId(
					String value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				streamId_ = value;

				return this;
			}
			/**
			 * Clears bit 0x10 and takes the default instance's empty string.
			 */
			public Builder clearStreamId() {
				bitField0_ = (bitField0_ & ~0x00000010);
				streamId_ = GameSeatInfo.getDefaultInstance().getStreamId();
				return this;
			}
			/**
			 * Stores raw bytes without a UTF-8 check.
			 */
			public Builder setStreamIdBytes(
					ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000010;
				streamId_ = value;

				return this;
			}
		}

		static {
			// Creates the default instance and fills its defaults.
			defaultInstance = new GameSeatInfo(true);
			defaultInstance.initFields();
		}
	}

	/**
	 * Read-only view shared by GameSeatInfo and its Builder.
	 */
	public interface GameSeatInfoOrBuilder extends
	MessageLiteOrBuilder {

		boolean hasSeatNo();
		int getSeatNo();

		boolean hasStatus();
		int getStatus();

		boolean hasUserInfo();
		GameUserInfo getUserInfo();

		boolean hasIsMic();
		boolean getIsMic();

		boolean hasStreamId();
		String getStreamId();
		ByteString getStreamIdBytes();
	}
  /**
   * Message with fixed64 uid = 1 (bit 0x1), string avatar = 2 (0x2), string nickname = 3 (0x4),
   * uint32 gender = 4 (0x8) and fixed64 birthday = 5 (0x10).
   */
  public static final class GameUserInfo extends
      GeneratedMessageLite
      implements GameUserInfoOrBuilder {
    // Use GameUserInfo.newBuilder() to construct.
    private GameUserInfo(GeneratedMessageLite.Builder builder) {
      // Used by Builder.buildPartial, which fills the fields next.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Constructor for the default instance.
     */
    private GameUserInfo(boolean noInit) {
      this.unknownFields = ByteString.EMPTY;
    }
    
    /**
     * Shared empty instance compared by identity in mergeFrom.
     */
    private static final GameUserInfo defaultInstance;
    public static GameUserInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public GameUserInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    /**
     * Parsing constructor: reads the five fields, copying others to the unknown buffer until tag
     * 0.
     */
    private GameUserInfo(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 9 is (1 << 3) | 1, a 64-bit fixed field; readFixed64 reads exactly 8 bytes, so
            // uid always costs 9 bytes with its tag.
            case 9: {
              bitField0_ |= 0x00000001;
              uid_ = input.readFixed64();
              break;
            }
            // Tag 18 is field 2 length-delimited; the avatar bytes are kept raw until getAvatar
            // decodes them.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              avatar_ = bs;
              break;
            }
            // Tag 26 is field 3 length-delimited; the nickname is kept raw the same way.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              nickname_ = bs;
              break;
            }
            // Tag 32 is field 4 varint read as uint32.
            case 32: {
              bitField0_ |= 0x00000008;
              gender_ = input.readUInt32();
              break;
            }
            // Tag 41 is (5 << 3) | 1, the 8-byte birthday value.
            case 41: {
              bitField0_ |= 0x00000010;
              birthday_ = input.readFixed64();
              break;
            }
            // Case order does not matter in the switch; every unmatched tag lands here and goes to
            // the unknown buffer.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException ex) {
        // Partial message attached for the builder to keep.
        throw ex.setUnfinishedMessage(this);
      } catch (IOException ex) {
        throw new InvalidProtocolBufferException(
            ex.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Flushes the unknown buffer on every exit path; a flush error is ignored.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException ignored) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Entry point for every parse method.
     */
    public static Parser<GameUserInfo> PARSER =
        new com.google.protobuf.AbstractParser<GameUserInfo>() {
      @Override
      public GameUserInfo parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GameUserInfo(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<GameUserInfo> getParserForType() {
      return PARSER;
    }
    
    /**
     * Five presence bits, 0x1 to 0x10, one per field in field order.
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
    
    public static final int AVATAR_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString.
     */
    private Object avatar_;
    public boolean hasAvatar() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes bytes and keeps the String only when they are valid UTF-8; otherwise it decodes
     * again on every call.
     */
    public String getAvatar() {
      Object ref = avatar_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          avatar_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String as UTF-8 and keeps the bytes in its place.
     */
    public ByteString
        getAvatarBytes() {
      Object ref = avatar_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        avatar_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int NICKNAME_FIELD_NUMBER = 3;
    /**
     * Holds a String or a ByteString.
     */
    private Object nickname_;
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Decodes bytes and keeps the String only when they are valid UTF-8.
     */
    public String getNickname() {
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String as UTF-8 and keeps the bytes in its place.
     */
    public ByteString
        getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int GENDER_FIELD_NUMBER = 4;
    /**
     * 0 while absent.
     */
    private int gender_;
    public boolean hasGender() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getGender() {
      return gender_;
    }
    
    public static final int BIRTHDAY_FIELD_NUMBER = 5;
    /**
     * 0 while absent; stored as a raw 64-bit value.
     */
    private long birthday_;
    public boolean hasBirthday() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getBirthday() {
      return birthday_;
    }
    
    /**
     * Defaults for all five fields, with empty strings for avatar and nickname.
     */
    private void initFields() {
      uid_ = 0L;
      avatar_ = "";
      nickname_ = "";
      gender_ = 0;
      birthday_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields, so the cached answer is always true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes present fields in field order; uid and birthday go out as fixed 8-byte values
     * whatever their size.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeFixed64(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, gender_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeFixed64(5, birthday_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * uid and birthday set plus nickname "Al" give 9 + 9 + (1 + 1 + 2) = 22 bytes; the total is
     * cached.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeFixed64Size(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, gender_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeFixed64Size(5, birthday_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Java serialisation goes through writeReplace.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Parse overloads delegate to PARSER.
     */
    public static GameUserInfo parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUserInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUserInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GameUserInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameUserInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUserInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed variant; returns null at a clean end of stream.
     */
    public static GameUserInfo parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GameUserInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GameUserInfo parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static GameUserInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * newBuilder starts empty; the prototype form and toBuilder copy through mergeFrom.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GameUserInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable counterpart with the same five presence bits as the message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<GameUserInfo, Builder>
        implements GameUserInfoOrBuilder {
      // Construct using com.lanvalix.model.protobuf.PbGameRoom.GameUserInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets all five fields and clears their bits.
       */
      @Override
      public Builder clear() {
        super.clear();
        uid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        avatar_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        nickname_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        gender_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        birthday_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      /**
       * Copies through buildPartial and mergeFrom.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      @Override
      public GameUserInfo getDefaultInstanceForType() {
        return com.lanvalix.model.protobuf.PbGameRoom.GameUserInfo.getDefaultInstance();
      }
      
      /**
       * Never throws for this type.
       */
      public GameUserInfo build() {
        GameUserInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
              result);
        }
        return result;
      }
      
      /**
       * Copies each bit and value one to one; string fields are shared in whichever form they
       * have.
       */
      public GameUserInfo buildPartial() {
        GameUserInfo result = new GameUserInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uid_ = uid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.avatar_ = avatar_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.nickname_ = nickname_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.gender_ = gender_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.birthday_ = birthday_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Scalars are taken only when set in other; avatar and nickname are copied as stored objects
       * without decoding.
       */
      public Builder mergeFrom(GameUserInfo other) {
        if (other == com.lanvalix.model.protobuf.PbGameRoom.GameUserInfo.getDefaultInstance()) return this;
        if (other.hasUid()) {
          setUid(other.getUid());
        }
        if (other.hasAvatar()) {
          bitField0_ |= 0x00000002;
          avatar_ = other.avatar_;
        }
        if (other.hasNickname()) {
          bitField0_ |= 0x00000004;
          nickname_ = other.nickname_;
        }
        if (other.hasGender()) {
          setGender(other.getGender());
        }
        if (other.hasBirthday()) {
          setBirthday(other.getBirthday());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parses and merges; partial data is merged before a parse error is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GameUserInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException ex) {
          parsedMessage = (GameUserInfo) ex.getUnfinishedMessage();
          throw ex;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits, same layout as the message.
       */
      private int bitField0_;
      
      private long uid_ ;
      public boolean hasUid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getUid() {
        return uid_;
      }
      /**
       * Any value marks uid present.
       */
      public Builder setUid(long value) {
        bitField0_ |= 0x00000001;
        uid_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x1 and restores 0.
       */
      public Builder clearUid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uid_ = 0L;
        
        return this;
      }
      
      /**
       * Holds a String or raw bytes.
       */
      private Object avatar_ = "";
      public boolean hasAvatar() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes bytes and keeps the String only when they are valid UTF-8.
       */
      public String getAvatar() {
        Object ref = avatar_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            avatar_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a String as UTF-8 and keeps the bytes in its place.
       */
      public ByteString
          getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          avatar_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null and marks avatar present.
       */
      public Builder setAvatar(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        avatar_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x2 and takes the default instance's empty avatar.
       */
      public Builder clearAvatar() {
        bitField0_ = (bitField0_ & ~0x00000002);
        avatar_ = getDefaultInstance().getAvatar();
        
        return this;
      }
      /**
       * Stores raw bytes without a UTF-8 check.
       */
      public Builder setAvatarBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        avatar_ = value;
        
        return this;
      }
      
      /**
       * Holds a String or raw bytes.
       */
      private Object nickname_ = "";
      public boolean hasNickname() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Decodes bytes and keeps the String only when they are valid UTF-8.
       */
      public String getNickname() {
        Object ref = nickname_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            nickname_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a String as UTF-8 and keeps the bytes in its place.
       */
      public ByteString
          getNicknameBytes() {
        Object ref = nickname_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          nickname_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null and marks nickname present.
       */
      public Builder setNickname(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        nickname_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x4 and takes the default instance's empty nickname.
       */
      public Builder clearNickname() {
        bitField0_ = (bitField0_ & ~0x00000004);
        nickname_ = getDefaultInstance().getNickname();
        
        return this;
      }
      /**
       * Stores raw bytes without a UTF-8 check.
       */
      public Builder setNicknameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        nickname_ = value;
        
        return this;
      }
      
      private int gender_ ;
      public boolean hasGender() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getGender() {
        return gender_;
      }
      /**
       * Any value marks gender present.
       */
      public Builder setGender(int value) {
        bitField0_ |= 0x00000008;
        gender_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x8 and restores 0.
       */
      public Builder clearGender() {
        bitField0_ = (bitField0_ & ~0x00000008);
        gender_ = 0;
        
        return this;
      }
      
      private long birthday_ ;
      public boolean hasBirthday() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getBirthday() {
        return birthday_;
      }
      /**
       * Any value marks birthday present.
       */
      public Builder setBirthday(long value) {
        bitField0_ |= 0x00000010;
        birthday_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x10 and restores 0.
       */
      public Builder clearBirthday() {
        bitField0_ = (bitField0_ & ~0x00000010);
        birthday_ = 0L;
        
        return this;
      }
    }
    
    static {
      // Creates the default instance and fills its defaults.
      defaultInstance = new GameUserInfo(true);
      defaultInstance.initFields();
    }
  }

    /**
     * Enum whose wire numbers are 0, 1 and 2, mapped back from int by valueOf and by the lite enum
     * map.
     */
    public static enum GameUserStatus implements Internal.EnumLite {
        /**
         * Each constant passes an index and a wire number; the constructor keeps only the wire
         * number.
         */
        kGameUserStatus_None(0, 0),
        kGameUserStatus_Ready(1, 1),
        kGameUserStatus_Onlook(2, 2),
        ;

        /**
         * Plain int copies of the wire numbers for use in switch statements and constants.
         */
        public static final int kGameUserStatus_None_VALUE = 0;
        public static final int kGameUserStatus_Ready_VALUE = 1;
        public static final int kGameUserStatus_Onlook_VALUE = 2;


        /**
         * Returns the wire number, for example 2 for kGameUserStatus_Onlook.
         */
        public final int getNumber() {
            return this.value;
        }

        /**
         * Maps 0, 1 and 2 to their constants and returns null for any other number, such as 3, so
         * callers must handle null.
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

        /**
         * Exposes the number-to-constant map that the lite runtime uses when reading this enum.
         */
        public static Internal.EnumLiteMap<GameUserStatus> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Delegates lookup to valueOf, so unknown numbers give null here too.
         */
        private static Internal.EnumLiteMap<GameUserStatus> internalValueMap = new Internal.EnumLiteMap<GameUserStatus>() {
            public GameUserStatus findValueByNumber(int number) {
                return GameUserStatus.valueOf(number);
            }
        };
        /**
         * Wire number of the constant.
         */
        private final int value;

        /**
         * Stores only the value argument as the wire number.
         */
        private GameUserStatus(int index, int value) {
            this.value = value;
        }
    }


    /**
     * Message with room_session = 1 (bit 0x1) and bool onlook_prior = 2 (bit 0x2).
     */
    public static final class GameRoomInOutReq extends GeneratedMessageLite implements GameRoomInOutReqOrBuilder {
        private static final long serialVersionUID = 0;
        /**
         * Created at the declaration; the static block below fills its defaults.
         */
        private static final GameRoomInOutReq defaultInstance = new GameRoomInOutReq(true);
        private final ByteString unknownFields;

        /**
         * Bit 0x1 marks room_session, bit 0x2 marks onlook_prior.
         */
        private int bitField0_;
        public static final int ROOM_SESSION_FIELD_NUMBER = 1;
        /**
         * Default RoomIdentity while absent, never null.
         */
        private PbLiveCommon.RoomIdentity roomSession_;
        public static final int ONLOOK_PRIOR_FIELD_NUMBER = 2;
        /**
         * false while absent; hasOnlookPrior tells an explicit false apart.
         */
        private boolean onlookPrior_;

        static {
            defaultInstance.initFields();
        }

        public GameRoomInOutReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Used by Builder.buildPartial, which fills the fields next.
         */
        private GameRoomInOutReq(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Constructor for the default instance.
         */
        private GameRoomInOutReq(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static GameRoomInOutReq getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Parsing constructor: reads both fields and copies others to the unknown buffer until tag
         * 0.
         */
        private GameRoomInOutReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFields = ByteString.newOutput();
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(unknownFields);

            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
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
                        // Tag 10 is field 1 length-delimited; a later copy is merged into the
                        // earlier one.
                        case 10: {
                            PbLiveCommon.RoomIdentity.Builder subBuilder = null;
                            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                                subBuilder = this.roomSession_.toBuilder();
                            }
                            this.roomSession_ = input.readMessage(PbLiveCommon.RoomIdentity.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.roomSession_);
                                this.roomSession_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x00000001;

                            break;
                        }
                        // Tag 16 is field 2 varint; any nonzero value reads as true.
                        case 16: {
                            this.bitField0_ |= 0x00000002;
                            this.onlookPrior_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Partial message attached for the builder to keep.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // A flush error is ignored; the bytes gathered so far are stored and the message
                // frozen either way.
                try {
                    unknownFieldsOutput.flush();
                } catch (IOException ignored) {
                }
                this.unknownFields = unknownFields.toByteString();
                makeExtensionsImmutable();
            }
        }

        /**
         * Entry point for every parse method.
         */
        public static Parser<GameRoomInOutReq> PARSER =
                new com.google.protobuf.AbstractParser<GameRoomInOutReq>() {
                    public GameRoomInOutReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new GameRoomInOutReq(input, extensionRegistry);
                    }
                };

        public Parser<GameRoomInOutReq> getParserForType() {
            return PARSER;
        }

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

        /**
         * Default session and false.
         */
        private void initFields() {
            this.roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
            this.onlookPrior_ = false;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, so the cached answer is always true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present fields in field order, then unknown bytes.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                output.writeMessage(1, this.roomSession_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                output.writeBool(2, this.onlookPrior_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        private int memoizedSerializedSize = -1;

        /**
         * onlook_prior set adds 2 bytes; a present session adds tag, length and body; the total is
         * cached.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((this.bitField0_ & 0x00000001) == 0x00000001) {
                size += CodedOutputStream.computeMessageSize(1, this.roomSession_);
            }
            if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                size += CodedOutputStream.computeBoolSize(2, this.onlookPrior_);
            }
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialisation goes through writeReplace.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parse overloads delegate to PARSER.
         */
        public static GameRoomInOutReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomInOutReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomInOutReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameRoomInOutReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameRoomInOutReq parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomInOutReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }


        /**
         * Length-prefixed variant; returns null at a clean end of stream.
         */
        public static GameRoomInOutReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static GameRoomInOutReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static GameRoomInOutReq parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static GameRoomInOutReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * newBuilder starts empty; the prototype form and toBuilder copy through mergeFrom.
         */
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

        /**
         * Mutable counterpart with the same two presence bits as the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GameRoomInOutReq, Builder>
                implements GameRoomInOutReqOrBuilder {
            private int bitField0_;
            private PbLiveCommon.RoomIdentity roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();

            private boolean onlookPrior_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }


            /**
             * 0xFFFFFFFE is every bit but 0x1 and 0xFFFFFFFD every bit but 0x2, so each AND clears
             * one presence bit.
             */
            public Builder clear() {
                super.clear();
                this.roomSession_ = PbLiveCommon.RoomIdentity.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFE;
                this.onlookPrior_ = false;
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            /**
             * Copies through buildPartial and mergeFrom.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }


            public GameRoomInOutReq getDefaultInstanceForType() {
                return GameRoomInOutReq.getDefaultInstance();
            }

            /**
             * Never throws for this type.
             */
            public GameRoomInOutReq build() {
                PbGameRoom.GameRoomInOutReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies both bits and values one to one.
             */
            public PbGameRoom.GameRoomInOutReq buildPartial() {
                PbGameRoom.GameRoomInOutReq result = new PbGameRoom.GameRoomInOutReq(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                    to_bitField0_ |= 0x00000001;
                }
                result.roomSession_ = this.roomSession_;
                if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                    to_bitField0_ |= 0x00000002;
                }
                result.onlookPrior_ = this.onlookPrior_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Merges the session field by field and takes onlook_prior only when set in other.
             */
            public Builder mergeFrom(PbGameRoom.GameRoomInOutReq other) {
                if (other == PbGameRoom.GameRoomInOutReq.getDefaultInstance()) return this;
                if (other.hasRoomSession()) {
                    mergeRoomSession(other.getRoomSession());
                }
                if (other.hasOnlookPrior()) {
                    setOnlookPrior(other.getOnlookPrior());
                }
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses and merges; partial data is merged before a parse error is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PbGameRoom.GameRoomInOutReq parsedMessage = null;
                try {
                    parsedMessage = PbGameRoom.GameRoomInOutReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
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

            /**
             * Replaces the session; null throws before any change.
             */
            public Builder setRoomSession(PbLiveCommon.RoomIdentity value) {
                if (value == null) throw new NullPointerException();
                this.roomSession_ = value;
                this.bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Stores a snapshot built from the given builder.
             */
            public Builder setRoomSession(PbLiveCommon.RoomIdentity.Builder builderForValue) {
                this.roomSession_ = builderForValue.build();
                this.bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Merges into a present non-default session, otherwise replaces it; bit 0x1 is set
             * either way.
             */
            public Builder mergeRoomSession(PbLiveCommon.RoomIdentity value) {
                if (((this.bitField0_ & 0x00000001) == 0x00000001) &&
                        (this.roomSession_ != PbLiveCommon.RoomIdentity.getDefaultInstance())) {
                    this.roomSession_ = PbLiveCommon.RoomIdentity.newBuilder(this.roomSession_).mergeFrom(value).buildPartial();
                } else {
                    this.roomSession_ = value;
                }
                this.bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Restores the default session and clears bit 0x1.
             */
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

            /**
             * Either value marks onlook_prior present.
             */
            public Builder setOnlookPrior(boolean value) {
                this.bitField0_ |= 0x00000002;
                this.onlookPrior_ = value;
                return this;
            }

            /**
             * Clears bit 0x2 and restores false.
             */
            public Builder clearOnlookPrior() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.onlookPrior_ = false;
                return this;
            }
        }
    }

    /**
     * Read-only view shared by GameRoomInOutReq and its Builder.
     */
    public static interface GameRoomInOutReqOrBuilder extends MessageLiteOrBuilder {
        public abstract boolean hasRoomSession();

        public abstract PbLiveCommon.RoomIdentity getRoomSession();

        public abstract boolean hasOnlookPrior();

        public abstract boolean getOnlookPrior();
    }
}
